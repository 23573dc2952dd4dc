/*
 * Sends each message to android.util.Log under the one WatchProtocol tag. d, debug and log all
 * write at debug level, i and info at info level, and verbose, warn and error at their own levels.
 */
package app.health;

import android.util.Log;

/**
 * Log of the watch protocol code, one tag for all of it. The levels map to android.util.Log.
 */
public class LogUtil {
    public static final String TAG = "WatchProtocol";

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void verbose(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
