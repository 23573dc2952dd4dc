/*
 * Callback interface receiving a list of byte-array packets tagged with an integer context.
 */
package app.ble.packet;

import java.util.List;

public interface PacketListener {
    public void onPackets(int context, List<byte[]> packets);
}
