/*
 * Frame callback with two no-argument signals marking a load's start and end.
 */
package app.callback;

import app.listener.Frame;

public interface LoadingListener extends Frame {
    /**
     * 开始加载中
     */
    void onLoadStart();

    /**
     * 结束加载
     */
    void onLoadEnd();
}
