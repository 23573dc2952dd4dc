package app.listener;

/**
 * Marker for a caller-side watch callback that WatchManager keeps in a field.
 */
public interface WatchCallback {
}
