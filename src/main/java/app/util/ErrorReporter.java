package app.util;

import app.health.LogUtil;

/**
 * Checks of values the watch handlers need: a required value that is null throws, a listener
 * that was never set is reported in the log.
 */
public class ErrorReporter {
    public static void requireNonNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void reportUninitialized(String name) {
        LogUtil.error(name + " has not been initialized");
    }
}
