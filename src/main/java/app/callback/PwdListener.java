package app.callback;

import app.data.PwdData;

import base.Frame;

/**
 * 密码监听
 */
public interface PwdListener extends Frame {
    /**
     * Frame listener with one callback carrying a PwdData object.
     */
    void onPwd(PwdData data);
}
