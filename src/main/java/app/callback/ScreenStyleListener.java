/*
 * Frame callback receiving ScreenStyleData through onScreenStyle, the interface's only method.
 */
package app.callback;

import app.data.ScreenStyleData;

import app.listener.Frame;

public interface ScreenStyleListener extends Frame {
    void onScreenStyle(ScreenStyleData data);
}
