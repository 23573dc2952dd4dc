package app.callback;

/**
 * Connect and disconnect callbacks; not a Frame, unlike most here.
 */
public interface ConnectListener {
    void onConnect();

    void onDisconnect();
}
