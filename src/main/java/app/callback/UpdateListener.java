/*
 * Frame callback receiving CountDownData through onCountDown, the interface's only method.
 */
package app.callback;

import app.data.CountDownData;

import app.listener.Frame;

public interface UpdateListener extends Frame {
    void onCountDown(CountDownData countDown);
}
