/*
 * Frame callback whose only method, onFinish, takes no arguments and carries no data.
 */
package app.callback;

import app.listener.Frame;

/**
 * 结束标识
 */
public interface FinishListener extends Frame {
    void onFinish();
}
