package app.callback;

/**
 * Told the MTU the watch granted.
 */
public interface MtuCallback {
    void onMtuChanged(int mtu);
}
