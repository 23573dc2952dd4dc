/*
 * Runnable that ConnectCallback posts with a delay; it subscribes to device notifications using
 * the owner's stored device name and connect listener.
 */
package app.base;

public class ReconnectTask implements Runnable {
    public final ConnectCallback owner;

    public ReconnectTask(ConnectCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ConnectCallback connect = owner;
        connect.manager.enableNotify(connect.deviceName, connect.connectCallback);
    }
}
