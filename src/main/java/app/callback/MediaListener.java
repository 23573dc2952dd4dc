/*
 * Plain callback reporting progress, a command's status code, a SleepData result per MAC, and
 * completion.
 */
package app.callback;

import app.data.SleepData;

/**
 * 介质状态监听
 */
public interface MediaListener {
    void onProgress(float progress);

    void onStatus(String cmd, int code);

    void onResult(String mac, SleepData settings);

    void onComplete();
}
