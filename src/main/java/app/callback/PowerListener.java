package app.callback;

/**
 * Power off and on callbacks; not a Frame, unlike most.
 */
public interface PowerListener {
    void onPowerOff();

    void onPowerOn();
}
