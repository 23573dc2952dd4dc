/*
 * Returns t only when the flag is Boolean.TRUE; null or false yields t2.
 */
package app.ui;

public final class ConditionalKt {
    public static final <T> T select(Boolean whenBooleanTrue, T t, T t2) {
        return Boolean.TRUE.equals(whenBooleanTrue) ? t : t2;
    }
}
