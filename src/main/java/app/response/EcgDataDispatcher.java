/*
 * Routes incoming notification frames by their lead byte: ID-list frames are buffered here, and
 * ECG frames go by their second byte to the manual receiver or the stream handler. ID frames
 * arrive as a start, data and end sequence. Only the end frame hands the buffered packets to
 * EcgIdSplitter and passes the list chosen by the frame's type byte to the listener. The buffer is
 * kept between calls, so the frames of one sequence must arrive in order.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.ArrayListener;
import app.health.EcgIdSplitter;
import app.health.ByteUtil;
import app.health.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class EcgDataDispatcher extends BaseWatchOperation {
    public ManualEcgReceiver manualEcgHandler;
    public AutoEcgDataHandler streamEcgHandler;
    public ArrayListener listener;
    /**
     * Holds the data frames of the ID sequence being received; each start frame clears it, so data
     * frames that arrive without a start frame are appended to the previous sequence.
     */
    public List<byte[]> pendingPackets = new ArrayList<>();
    public EcgIdSplitter idParser;

    public EcgDataDispatcher() {
        manualEcgHandler = new ManualEcgReceiver();
        streamEcgHandler = new AutoEcgDataHandler();
    }

    @Override
    public void onNotify(byte[] value) {
        super.onNotify(value);
        // Frames with any other lead byte, and 0x97 frames with any other second byte, are ignored
        // after the base call.
        if (value[0] == (byte) 0x96) {
            handleIdPacket(value);
        } else if (value[0] == (byte) 0x97) {
            if (value[1] == (byte) 0x02) {
                manualEcgHandler.onNotify(value);
            } else if (value[1] == (byte) 0x03) {
                streamEcgHandler.onNotify(value);
            }
        }
    }

    public void handleIdPacket(byte[] value) {
        // 第二字节为类型，第三字节为状态：01 开始，02 数据，03 结束，04 无数据
        byte type = value[1];
        byte state = value[2];
        LogUtil.debug("ecg->id=" + ByteUtil.toHexString(value));
        switch (state) {
            case (byte) 0x01:
                LogUtil.debug("ecg->start get id");
                this.pendingPackets.clear();
                return;
            case (byte) 0x02:
                this.pendingPackets.add(value);
                return;
            case (byte) 0x03:
                LogUtil.debug("ecg->stop get id");
                this.idParser = new EcgIdSplitter(this.pendingPackets);
                int[] idsA = this.idParser.getIdsA();
                int[] idsB = this.idParser.getIdsB();
                // Type 0x02 selects the splitter's first list and 0x03 its second; any other type
                // builds the splitter but notifies nothing.
                if (type == (byte) 0x02) {
                    listener.onIdsRead(idsA);
                    return;
                } else if (type == (byte) 0x03) {
                    listener.onIdsRead(idsB);
                    return;
                } else {
                    return;
                }
            case (byte) 0x04:
                LogUtil.debug("ecg->no id get:" + type);
                // A null array tells the listener that the device had no IDs; the listener must
                // accept null.
                listener.onIdsRead(null);
                return;
            default:
                return;
        }

    }


}
