package app.callback;

/**
 * Push-to-talk mode entered and left; not a Frame, unlike most here.
 */
public interface ConnectListener {
    void onEnterPttModel();

    void onExitPttModel();
}
