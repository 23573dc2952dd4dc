/*
 * Collects history records that the watch sends across several 20-byte query notifications, and
 * dispatches call, music and volume events that use the same packet shape. Each data packet whose
 * byte 1 is 2 carries two 8-byte records, which are appended to the records list. A packet whose
 * byte 2 is 0 marks the end and hands the whole list to the listener. dispatchEvent is a separate
 * entry point that routes bytes 1 and 2 to an EventListener2 callback.
 */
package app.response;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseWatchOperation;
import app.callback.EventListener2;
import app.callback.ItemListListener;
import app.data.HistoryRecord;
import app.data.TimeData;
import app.health.ByteUtil;
import app.health.ChecksumUtil;

public class RecordListHandler extends BaseWatchOperation {

    public ItemListListener listener;
    /**
     * Grows across packets and is passed to the listener as it stands when the end packet arrives.
     */
    public List<HistoryRecord> records = new ArrayList<>();
    public byte TYPE_QUERY = 0x02;

    @Override
    public void onNotify(byte[] value) {
        if (null == value || value.length < 20) {
            return;
        }
        if (value[1] != TYPE_QUERY) {
            return;
        }

        // When a listener is present, byte 2 = 0 ends the transfer and returns before any parsing.
        if (value[2] == 0) {
            if (null != listener) {
                listener.onHistory(records);
                return;
            }
        }
        parseRecords(value);
    }

    public void dispatchEvent(byte[] response, EventListener2 eventListener) {
        if (null == response || response.length < 20) {
            return;
        }
        if (null == eventListener) {
            return;
        }
        // Byte 1 selects the group (1 call, 2 music, 3 volume) and byte 2 selects the action.
        // Unmatched codes, such as music code 0 or volume code 1, do nothing.
        byte type = response[1];
        byte value3 = response[2];
        switch (type) {
            case 0x1:
                switch (value3) {
                    case 0:
                        eventListener.onHangUp();
                        break;
                    case 1:
                        eventListener.onMute();
                        break;

                    default:
                        break;
                }
                break;
            case 0x2:
                switch (value3) {
                    case 1:
                        eventListener.onPlayMusic();

                        break;
                    case 2:
                        eventListener.onPauseMusic();
                        break;
                    case 3:
                        eventListener.onNextMusic();
                        break;
                    case 4:
                        eventListener.onPreviousMusic();
                        break;
                }
                break;
            case 0x3:

                switch (value3) {
                    case 5:
                        eventListener.onVolumeUp();
                        break;
                    case 6:
                        eventListener.onVolumeDown();
                        break;
                }
                break;
        }
    }

    public void parseRecords(byte[] value) {
        byte[] part1 = new byte[8];
        // The slots start at offsets 3 and 11, so a 20-byte packet uses bytes 3–18 and byte 19 is
        // not read.
        System.arraycopy(value, 3, part1, 0, 8);

        HistoryRecord history = parseRecord(part1);
        if (history != null) {
            records.add(history);
        }
        byte[] part2 = new byte[8];
        System.arraycopy(value, 11, part2, 0, 8);

        HistoryRecord history2 = parseRecord(part2);

        if (history2 != null) {
            records.add(history2);
        }
    }

    public final HistoryRecord parseRecord(byte[] part) {

        int portIntArray[] = ByteUtil.unpackBytes(part);
        // The year byte is an offset that is added to 2000.
        int year = portIntArray[0] + 2000;
        int month = portIntArray[1];
        int day = portIntArray[2];
        int hour = portIntArray[3];
        int min = portIntArray[4];
        int second = portIntArray[5];
        TimeData timeData = new TimeData(year, month, day, hour, min, second);
        int type = portIntArray[6];
        int v2 = portIntArray[7];

        // A slot whose time fails ChecksumUtil.isValidTime gives null, and parseRecords skips it.
        if (ChecksumUtil.isValidTime(timeData)) {
            HistoryRecord history = new HistoryRecord(timeData, type, v2);
            return history;
        } else {
            return null;
        }

    }

}
