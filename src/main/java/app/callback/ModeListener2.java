/*
 * Frame callback passing a single int mode value to onMode, its only method.
 */
package app.callback;

import app.listener.Frame;

public interface ModeListener2 extends Frame {
    void onMode(int mode);
}
