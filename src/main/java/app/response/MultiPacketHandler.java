/*
 * Receives a multi-part transfer from the watch in packets of at least 20 bytes and reports
 * progress as they arrive. startSession writes a two-byte ack that requests a part; onPacket
 * collects packets for that part until the sequence number reaches lastIndex, then sendBatch hands
 * the collected packets to one of two parsers and either requests the next part through
 * restartSession or finishes. The part count is a static field, so every instance shares it and
 * each startSession overwrites it.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.MediaListener;
import app.health.ByteUtil;
import app.ble.packet.SegmentedPacketParser;
import app.ble.packet.TimedPacketParser;
import app.model.SessionInfo;
import com.inuker.bluetooth.library.BluetoothClient;
import app.protocol.ProtocolCallback;

import java.util.ArrayList;
import java.util.List;

public class MultiPacketHandler extends BaseWatchOperation {

    public static int totalPackets = 3;
    public byte lastIndex = 0;
    public List<byte[]> packets = new ArrayList<>();
    public int baseSeq;
    public float progress;
    public MediaListener progressListener;
    public boolean singleMode = false;
    public ProtocolCallback sendTarget;
    public BluetoothClient sessionRequest;
    public String deviceAddress;
    public boolean useAltSender = false;

    public final void sendBatch(int msgSeq) {
        if (useAltSender) {
            new TimedPacketParser(progressListener).onPackets(msgSeq, packets);
        } else {
            new SegmentedPacketParser(progressListener).onPackets(msgSeq, packets);
        }
        continueOrFinish(msgSeq + 1);
    }

    public final void finishSync() {
        progressListener.onProgress(1F);
        progressListener.onComplete();
    }

    public void reset() {
        baseSeq = 0;
        if (!packets.isEmpty()) {
            packets.clear();
        }
    }

    // Progress within the current packet, scaled to its share of all packets
    public final float calcProgress(int index, float seq, int baseSeq) {
        if (singleMode) {
            return (baseSeq != 0) ? (1F-(seq / (float) baseSeq)) : 1F;
        }

        float offset = 1F / totalPackets;
        float progress1 = offset;
        if (baseSeq != 0) {
            progress1 = (progress1 * (1-(seq / (float) baseSeq)));
        }
        return progress1 + (offset * index);
    }

    public void startSession(BluetoothClient target, String deviceAddress1, ProtocolCallback target1, SessionInfo mode) {
        reset();
        sessionRequest = target;
        deviceAddress = deviceAddress1;
        progress = 0F;
        sendTarget = target1;
        singleMode = mode.isSingleMode();
        totalPackets = mode.getTotalPackets();
        byte[] ack = buildAck(mode.getBaseSeq());
        super.writeValue(ack, target, deviceAddress1, target1);
    }

    public void handleChunk(byte[] data, MediaListener progressListener) {
        this.progressListener = progressListener;
        onPacket(data);
    }

    public void onPacket(byte[] data) {
        if (data.length < 20) {
            return;
        }

        int[] val = ByteUtil.toIntArray(data);
        int seqL = val[1];
        int segIndex = val[3];
        // The first packet of a part sets baseSeq so later sequence numbers are measured against
        // it; reset puts it back to zero before the next part.
        if (baseSeq == 0) {
            baseSeq = seqL;
        }

        progress = calcProgress(segIndex, seqL, baseSeq);
        progressListener.onStatus(segIndex+"", seqL);
        // Exactly 1 is not reported here; finishSync reports it once, right before onComplete.
        if (progress != 1F) {
            progressListener.onProgress(progress);
        }
        packets.add(data);
        if (seqL == lastIndex) {
            sendBatch(segIndex);
        }
    }

    public void setAltSender(boolean altSender) {
        useAltSender = altSender;
    }

    public final void continueOrFinish(int msgSeq) {
        // Moves on only while the next index is below totalPackets and not in single mode; e.g.
        // with 3 parts, the batch for index 2 arrives here with 3 and finishes.
        if (msgSeq <= totalPackets-1 && !singleMode) {
            restartSession(msgSeq);
        } else {
            finishSync();
        }
    }

    public final void restartSession(int msgSeq) {
        reset();
        SessionInfo sessionInfo = new SessionInfo(msgSeq, singleMode, totalPackets);
        startSession(sessionRequest, deviceAddress, sendTarget, sessionInfo);
    }

    public final byte[] buildAck(int messageSeq) {
        byte[] ackData = new byte[2];
        ackData[0] = -32;
        ackData[1] = ByteUtil.shortToByte((short)messageSeq);
        return ackData;
    }
}
