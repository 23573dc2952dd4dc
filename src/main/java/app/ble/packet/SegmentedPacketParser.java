/*
 * Rebuilds sleep records from batches of short BLE packets and passes each accepted record to a
 * MediaListener. onPackets turns every packet into a SleepSegment. assembleSegments joins the
 * segments' hex text and cuts it into 192-character blocks. parseRecord decodes each block into
 * SleepData, and deliverRecord filters it before calling the listener.
 */
package app.ble.packet;

import android.text.TextUtils;

import app.callback.MediaListener;

import app.data.SleepData;
import app.data.TimeData;

import app.segment.SleepSegment;

import java.util.ArrayList;
import java.util.List;

import app.health.ByteUtil;
import app.health.ChecksumUtil;

public class SegmentedPacketParser implements PacketListener {
    public MediaListener listener;


    public SegmentedPacketParser(MediaListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPackets(int context, List<byte[]> packets) {
        // A batch needs at least six packets, because one record block is the hex text of six
        // 16-byte segments (6 × 32 = 192 characters).
        if(packets.size() < 6){
            return;
        }

        List<SleepSegment> list = new ArrayList<>();
        list.clear();

        for (int i = 0; i < packets.size(); i++) {
            byte[] packet = packets.get(i);
            SleepSegment pr = parseSegment(packet);
            list.add(pr);
        }
        assembleSegments(context, list);
    }

    public final void assembleSegments(int context, List<SleepSegment> list) {
        StringBuffer stringBuffer = new StringBuffer();
        if (stringBuffer.length() != 0) {
            stringBuffer.setLength(0);
        }
        // The group count of the last segment sets how many blocks are cut; it stays 1 for an
        // empty list.
        int xGroupnum = 1;
        for (SleepSegment sp : list
        ) {
            xGroupnum = sp.getGroupCount();
            stringBuffer.append(sp.getDetail());
        }

        // 按6个为一组进行裁剪
        int xStringLength = 64 * 3;
        String[] rangeStr = new String[xGroupnum];
        for (int i = 0; i < xGroupnum; i++) {
            try {
                // Block i covers characters i*192 up to (i+1)*192, so block 1 is 192..383. If the
                // joined text is too short, substring throws and the loop stops, which skips that
                // block and all later ones.
                rangeStr[i] = stringBuffer.substring(i * xStringLength, (i + 1) * xStringLength);
                String[] range = ByteUtil.splitHexString(rangeStr[i]);
                SleepData sData = parseRecord(range);
                deliverRecord(context, sData);
            } catch (StringIndexOutOfBoundsException e) {
                e.printStackTrace();
                break;
            }
        }
    }

    /**
     * A record is passed on only when its date is non-empty, both formatted times pass
     * ChecksumUtil.isValidTime, and the quality is not 255.
     */
    public final void deliverRecord(int context, SleepData sData) {
        if (!TextUtils.isEmpty(sData.getDate())) {
            String timeUp1 = sData.getSleepDown().formatDateHourMinute();
            String timeUp2 = sData.getSleepUp().formatDateHourMinute();
            boolean timeOk1 = ChecksumUtil.isValidTime(timeUp1);
            if (!timeOk1) {
                return;
            }
            boolean timeOk2 = ChecksumUtil.isValidTime(timeUp2);
            if (!timeOk2) {
                return;
            }

            if (sData.getSleepQuality()== 255){
                sData.getSleepQuality();
                return;
            }

            if (sData.getSleepQuality() > 5 || sData.getSleepQuality() < 1){
                sData.getSleepQuality();
            }
            listener.onResult(String.valueOf(context), sData);
        }
    }


    /**
     * 解析一个睡眠数据片段
     */
    public final SleepSegment parseSegment(byte[] rangeStr) {
        // Byte 1 is the record number, byte 2 the group count and byte 3 the group index. The hex
        // strings of bytes 4 to 19 are joined as the payload; byte 0 is not read.
        int[] array = ByteUtil.bytesToInts(rangeStr);
        String[] arrayStr = ByteUtil.bytesToHexStrings(rangeStr);
        int xRecnum = array[1];
        int xGroupnum = array[2];
        int xGroupidx = array[3];
        String xDet = "";
        // 拼接睡眠数据
        for (int i = 4; i < 20; i++) {
            xDet = xDet + arrayStr[i];
        }
        return new SleepSegment(xRecnum, xGroupnum, xGroupidx, xDet);
    }

    /**
     * 解析一段睡眠数据，返回SleepData对象
     *
     * @param d3 一段睡眠数据的十六进制字节
     */
    public final SleepData parseRecord(String[] d3) {
        int[] d = new int[d3.length];
        for (int t5 = 0; t5 < d3.length; t5++) {
            d[t5] = Integer.valueOf(d3[t5], 16);
        }

        // Entries 1-4 and 5-8 each build a TimeData. If the first formatted time sorts after the
        // second as a plain string, the record is rejected as an empty SleepData.
        int[] timeUp1 = new int[]{d[1], d[2], d[3], d[4]};
        int[] timeUp2 = new int[]{d[5], d[6], d[7], d[8]};
        TimeData sleepUp = new TimeData(timeUp1[0],timeUp1[1],timeUp1[2],timeUp1[3]);
        TimeData sleepDown = new TimeData(timeUp2[0],timeUp2[1],timeUp2[2],timeUp2[3]);
        String timeStr1 = sleepUp.formatDateHourMinute();
        String timeStr2 = sleepDown.formatDateHourMinute();
        if (timeStr1.compareTo(timeStr2) > 0) {
            return new SleepData();
        }


        int xDailyShality = d[9];
        int xDailyStrendpro = d[10];
        int xAnt101 = d[11];
        String xQuality8 = "";
        // Entries 12 to 42 (31 entries) form the state bitmap. Entry 43 is the number of bits
        // kept: more than 248 (31 × 8) rejects the record, otherwise the bit string is cut to that
        // length.
        for(int i = 12; i < 43; i++){
            xQuality8 = xQuality8 + d3[i];
        }


        int xAnt104 = d[43];
        String xInfo = hexToBits(xQuality8);
        if (xAnt104 > 31 * 8) {
            return new SleepData();
        }
        xInfo = xInfo.substring(0, xAnt104);


        int xNum114 = d[55];
        String xNsrnd115 = "";
        String xNsrnd116 = "";

        for(int i = 44; i <= 54; i++){
            xNsrnd115 = xNsrnd115+d3[i];
        }

        for(int i = 56; i <= 66; i++){
            xNsrnd116 = xNsrnd116+d3[i];
        }

        int[] xON115 = new int[xNum114];
        int[] xOFF117 = new int[xNum114];
        for (int i = 0; i < xNum114; i++) {
            xON115[i] = d[i + 45];
        }
        for (int i = 0; i < xNum114; i++) {
            xOFF117[i] = d[i + 57];
        }


        // Masking runs only when entry 9 is non-zero. Entry 10 is the longest interval that gets
        // masked. Any exception, such as an interval past the end of the bit string, rejects the
        // whole record.
        if (xDailyShality != 0) {
            try {
                xInfo = applyMask(xNum114, xON115, xOFF117, xInfo, xDailyStrendpro);
            } catch (Exception e) {
                return new SleepData();
            }
        }
        return new SleepData(0, xAnt101, xNum114, xDailyShality * 5, xDailyStrendpro * 5, xAnt104 * 5, xInfo, sleepUp, sleepDown);
    }

    /**
     * Each hex digit becomes four binary digits, padded on the left: "A3" gives "10100011", and
     * "3" gives "0011". Null or odd-length input yields null.
     */
    public final String hexToBits(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        String bits = "";
        for (int i = 0; i < hex.length(); i++) {
            int data = Integer.parseInt(hex.substring(i, i + 1), 16);
            String bindata = Integer.toBinaryString(data);
            // 转成4位二进制, 到字符串后
            String binParr = "0000" + bindata;
            binParr = binParr.substring(binParr.length() - 4);
            bits = bits + binParr;
        }
        return bits;
    }


    /**
     * Interval i is masked when off[i]-on[i] is at most permillage, and intervals apply in turn to
     * the running result. For example, on 10, off 14 and permillage 5 give length 4, so positions
     * 10 to 13 become '2'.
     */
    public final String applyMask(int num, int[] on, int[] off, String response, int permillage) {
        for (int i = 0; i < num; i++) {
            int t1 = (off[i] - on[i]);
            if (permillage >= t1) {
                response = maskChars(response, on[i], off[i] - on[i]);
            }
        }
        return response;
    }

    /**
     * A zero or negative length leaves the text unchanged; an end past the last character throws
     * ArrayIndexOutOfBoundsException.
     */
    public final String maskChars(String sleepStr, int start, int length) {
        char[] cl = sleepStr.toCharArray();
        for (int i = start; i < start + length; i++) {
            cl[i] = '2';
        }
        return new String(cl);
    }
}
