package app.listener;

/**
 * Result of enabling notifications on a connected watch; 0 means connected and ready.
 */
public interface ConnectResultCallback {
    void onNotifyResponse(int code);
}
