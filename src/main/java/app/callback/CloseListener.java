package app.callback;

public interface CloseListener {
    /**
     * Single no-argument callback (the watch's SOS); not a Frame, unlike most.
     */
    void onModeChanged();
}
