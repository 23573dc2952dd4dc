/*
 * Counts down from totalSeconds on a one-thread scheduled executor. It reports each remaining
 * value through onTick and the end through onFinish on the main thread; subclasses override these
 * hooks and onStart. value is passed to every hook as it stands.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CountdownTimer<T> {

    public ScheduledThreadPoolExecutor executor = null;
    public long intervalSeconds = 1;
    public long leftTime = 0;
    public long totalSeconds = 0;

    public T value = null;

    public void setTotalSeconds(long totalSeconds) {
        this.totalSeconds = totalSeconds;
    }

    public void start() {
        // A non-positive total never starts. Otherwise any running countdown is shut down first,
        // so only the new one ticks.
        if (totalSeconds <= 0) return;
        stop();
        executor = new ScheduledThreadPoolExecutor(1);
        leftTime = totalSeconds;
        onStart(leftTime, value);
        // The first run fires at once (delay 0), then every intervalSeconds seconds, and onTick
        // runs on the executor thread. Example: totalSeconds 3 gives onStart(3), then ticks 2, 1
        // and 0; the tick at 0 shuts down the executor and posts the finish message.
        executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    leftTime--;
                    onTick(leftTime, value);

                    if (leftTime <= 0) {
                        stop();
                        // onFinish is posted through handler so it runs on the main looper, not
                        // the executor thread.
                        handler.obtainMessage(-2000).sendToTarget();
                    }

                } catch (Exception e) {
                }
            }
        }, 0, intervalSeconds, TimeUnit.SECONDS);
    }

    public void stop() {
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }

    }

    public void onStart(long leftTime, T value){
    }

    public void onTick(long leftTime, T value) {
	}

	public void onFinish(T value) throws InterruptedException {
	}

    // 在主线程回调计时结束
    public Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            try {
                // Only messages tagged -2000 end the countdown. Exceptions thrown by onFinish are
                // caught and discarded here.
                if (msg.what == -2000) {
                    onFinish(value);
                }

            } catch (Exception e) {
            }
        }

    };

}
