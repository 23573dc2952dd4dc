/*
 * Ends a loading cycle when the watch reports its last package. After the base class handles a
 * response, the frame is kept as the LoadingListener. A packet over 10 bytes, with byte 1 equal to
 * 0xFE and byte 3 positive and equal to byte 4, removes any queued RefreshTask from the
 * main-thread handler and calls onLoadEnd.
 */
package app.response;

import android.os.Handler;
import android.os.Looper;

import app.base.BaseWatchOperation;
import app.listener.Frame;
import app.callback.LoadingListener;
import app.util.ErrorReporter;

/**
 * 收到 0xFE 返回的最后一包时，取消等待任务并通知加载结束
 */

public final class Mg15ResponseHandler extends BaseWatchOperation {
    public LoadingListener listener;
    public Handler handler = new Handler(Looper.getMainLooper());
    public RefreshTask refreshTask = new RefreshTask();

    public final class RefreshTask implements Runnable {
        @Override
        public void run() {
            getMG15MessageListener().onLoadStart();
        }
    }

    @Override
    public void onResponse(byte[] value, Frame f) {
        super.onResponse(value, f);
        if (f != null) {
            listener = (LoadingListener) f;
            if (value != null && value.length > 10 && value[1] == (byte)0xfe && value[3]>0 && value[3]==value[4]) {
                handler.removeCallbacks(refreshTask);
                getMG15MessageListener().onLoadEnd();
            }
        }
    }

    public final LoadingListener getMG15MessageListener() {
        LoadingListener current = this.listener;
        if (current == null) {
            // Reports a missing listener but still returns null.
            ErrorReporter.reportUninitialized("mG15MessageListener");
        }

        return current;
    }
}
