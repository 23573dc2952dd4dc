/*
 * Writes each outgoing data packet after the base class has handled it, and reports byte 1 of each
 * notification as a mode to the ModeListener2 supplied with the response.
 */
package app.response;

import app.base.BaseWatchOperation;
import com.inuker.bluetooth.library.BluetoothClient;
import app.callback.ModeListener2;
import app.listener.Frame;
import app.health.ByteUtil;
import app.protocol.ProtocolCallback;

public class ValueHandler extends BaseWatchOperation {

    public ModeListener2 listener;

    @Override
    public void onDataPacket(BluetoothClient client, String address, ProtocolCallback pc, byte[] value) {
        super.onDataPacket(client, address, pc, value);
        super.writeValue(value, client, address, pc);
    }

    @Override
    public void onResponse(byte[] notify, Frame closeable) {
        // The cast throws ClassCastException for any other listener type; the last listener stays
        // in use for later notifications.
        listener = (ModeListener2) closeable;
        onNotify(notify);
    }

    @Override
    public void onNotify(byte[] value) {
        super.onNotify(value);
        int[] temp = ByteUtil.toIntArray(value);
        // Without a listener or at least two values, the notification only reaches the base class.
        if (null != listener && temp != null && temp.length > 1) {
            int state = temp[1];
            listener.onMode(state);
        }
    }
}
