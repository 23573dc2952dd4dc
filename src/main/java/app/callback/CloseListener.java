package app.callback;

public interface CloseListener {
    /**
     * Single no-argument close callback; not a Frame, unlike most.
     */
    void onClose();
}
