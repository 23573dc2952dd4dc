package app.callback;

/**
 * One no-argument callback per lifecycle state, prepared through released.
 */
public interface EventListener2 {
    void onPrepared();

    void onStarted();

    void onPaused();

    void onResumed();

    void onStopped();

    void onCompleted();

    void onError();

    void onReset();

    void onReleased();
}
