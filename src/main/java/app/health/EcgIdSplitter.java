package app.health;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the ECG record ids of the 0x96 data packets (96, type, 02, ids…): each id is 16 bits,
 * low byte first, from byte 3 on; a zero id ends a packet's ids. Packets of type 0x02 carry the
 * A ids, packets of type 0x03 the B ids.
 */
public class EcgIdSplitter {
    public final List<Integer> idsA = new ArrayList<>();
    public final List<Integer> idsB = new ArrayList<>();

    public EcgIdSplitter(List<byte[]> packets) {
        for (byte[] packet : packets) {
            if (packet == null || packet.length < 5) {
                continue;
            }
            List<Integer> target = packet[1] == (byte) 0x02 ? idsA : packet[1] == (byte) 0x03 ? idsB : null;
            if (target == null) {
                continue;
            }
            for (int i = 3; i + 1 < packet.length; i += 2) {
                int id = ByteUtil.combine(packet[i + 1], packet[i]);
                if (id == 0) {
                    break;
                }
                target.add(id);
            }
        }
    }

    public int[] getIdsA() {
        return toArray(idsA);
    }

    public int[] getIdsB() {
        return toArray(idsB);
    }

    public static int[] toArray(List<Integer> ids) {
        int[] result = new int[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(i);
        }
        return result;
    }
}
