/*
 * Frame callback receiving PwdData through onPasswordData, the interface's only method.
 */
package app.callback;

import app.data.PwdData;

import app.listener.Frame;

/**
 * 密码监听
 */
public interface PwdListener extends Frame {
    void onPasswordData(PwdData data);
}
