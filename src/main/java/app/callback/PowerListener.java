package app.callback;

/**
 * Start and end callbacks; not a Frame, unlike most.
 */
public interface PowerListener {
    void onSleepStart();

    void onSleepEnd();
}
