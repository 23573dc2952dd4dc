package app.listener;

/**
 * Told what came of the watch-licence upload: the upload finished (with the parameters sent),
 * the server's licence record arrived (serialized), or the server gave no basic licence and the
 * watch is to be dropped.
 */
public interface SyncCallback {
    void onDisconnect();

    void onUpdateTime(String updateTime);

    void onSdkVersion(String sdkVersion);
}
