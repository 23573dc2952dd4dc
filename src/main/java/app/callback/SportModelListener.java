/*
 * Frame callback receiving SportModelState values, plus a no-argument onFinish signal.
 */
package app.callback;

import app.data.SportModelState;

import app.listener.Frame;

/**
 * 运动模式监听
 */
public interface SportModelListener extends Frame {
    void onSportModelState(SportModelState state);

    void onFinish();
}
