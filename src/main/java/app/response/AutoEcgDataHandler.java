/*
 * Collects automatically recorded ECG records from the watch one at a time. onNotify gathers
 * frames according to value[2]: 0x00 starts a record, 0x01 carries data and 0x02 ends it.
 * joinPackets strips each frame's header, and parseEcgResult walks the joined bytes as
 * tag–length–value sections to fill an EcgDetectResult. After each end frame the handler requests
 * the next id from ecgIds through requestEcgData, and once currentIndex reaches totalCount it
 * hands the whole results list to ecgListener. ecgIds, totalCount, ecgListener, writer, address
 * and callback must be set, and the record at ecgIds[0] requested, before the first frame arrives;
 * onNotify only issues the later requests.
 */
package app.response;

import app.base.BaseWatchOperation;
import com.inuker.bluetooth.library.BluetoothClient;
import app.callback.BatchListener;
import app.data.EcgDetectResult;
import app.data.TimeData;
import app.health.ByteUtil;
import app.health.LogUtil;
import app.protocol.ProtocolCallback;
import com.veepoo.protocol.model.enums.EECGResultType;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class AutoEcgDataHandler extends BaseWatchOperation {
    /**
     * Data frames of the record now being received; each start frame (0x00) empties it, so frames
     * left over from an earlier record are dropped.
     */
    public List<byte[]> packets = new ArrayList<byte[]>();
    public int[] ecgIds;
    public int totalCount = 0;
    /**
     * Position in ecgIds of the record being received; it advances after every end frame, whether
     * or not parsing succeeded.
     */
    public int currentIndex = 0;
    public BatchListener ecgListener;
    public List<EcgDetectResult> results = new ArrayList<EcgDetectResult>();
    /**
     * When true, parseEcgSamples also decodes the first eight result values with ReadingDecoder.
     */
    public boolean withHrv = false;

    @Override
    public void onNotify(byte[] value) {
        LogUtil.debug("自动:单条->value=" + ByteUtil.toHexString(value));
        byte eccdata = value[2];
        if (eccdata == 0x00) {
            packets.clear();
        } else if (eccdata == 0x01) {
            packets.add(value);
        } else if (eccdata == 0x02) {
            byte[] allDataContent = joinPackets(packets);
            LogUtil.debug("自动:内容-> byteData=" + ByteUtil.toHexString(allDataContent));
            // A parse failure, such as a section length that runs past the data, is only printed,
            // so the bad record leaves no entry in results but the batch goes on.
            try {
                EcgDetectResult item = parseEcgResult(allDataContent);
                results.add(item);
                LogUtil.debug("自动:ecg结果->current_id=" + currentIndex + ",EcgDetectResult=" + item);
            } catch (Exception e) {
                e.printStackTrace();
            }
            currentIndex++;
            if (currentIndex < totalCount) {
                requestEcgData(ecgIds[currentIndex]);
                return;
            }
            // Reached once per batch; results holds only the records that parsed, so its size can
            // be smaller than totalCount.
            ecgListener.onEcgResults(results);
            LogUtil.debug("自动:读取->结束");
        }
    }

    /**
     * Each frame contributes its bytes from index 5 onward into a 15-byte slot at packageIndex *
     * 15, which fits 20-byte frames. For example, three frames give a 45-byte array, and byte 5 of
     * the second frame lands at index 15. A shorter frame leaves zeros at the end of its slot.
     */
    public final byte[] joinPackets(List<byte[]> packets) {
        if (packets.isEmpty()) {
            return new byte[0];
        }
        byte[] result = new byte[packets.size() * 15];
        for (int packageIndex = 0; packageIndex < packets.size(); packageIndex++) {
            byte[] currentPkg = packets.get(packageIndex);
            for (int i = 5; i < currentPkg.length; i++) {
                int realIndex = packageIndex * 15 + i - 5;
                result[realIndex] = currentPkg[i];
            }
        }
        return result;
    }

    /**
     * Reads one tag byte, then readSection reads the length and value and moves the buffer past
     * them. A byte that is not 0xA1–0xA4, including zero padding left by joinPackets, matches no
     * case, so the loop moves on one byte and treats the next byte as a tag.
     */
    public EcgDetectResult parseEcgResult(byte[] value) {
        EcgDetectResult ecgDetectResult = new EcgDetectResult();
        ecgDetectResult.setType(EECGResultType.DATA_FORM_AUTO);
        byte[] contents = value;
        int length = contents.length;
        ByteBuffer buffer = ByteBuffer.wrap(contents).order(ByteOrder.LITTLE_ENDIAN);

        TimeData startTimeBean;
        while (buffer.position() < length) {
            byte tag = buffer.get();
            switch (tag) {
                case ((byte) 0xA1):
                    byte[] byteDetTime = readSection(buffer, "0xA1", contents);
                    startTimeBean = parseEcgHeader(byteDetTime);
                    ecgDetectResult.setTimeBean(startTimeBean);
                    // Byte 7 of the 0xA1 section follows the seven date-time bytes that
                    // parseEcgHeader reads.
                    ecgDetectResult.setDuration(byteDetTime[7]);
                    LogUtil.debug("自动:0xA1->" + ByteUtil.toHexString(byteDetTime));
                    break;
                case ((byte) 0xA2):
                    byte[] byteOrgigin = readSection(buffer, "0xA2", contents);
                    int[] origin = ByteUtil.toIntArray(byteOrgigin);
                    ecgDetectResult.setOriginSign(origin);
                    break;
                case ((byte) 0xA3):
                    byte[] byteResult = readSection(buffer, "0xA3", contents);
                    LogUtil.debug("自动:0xA3->" + ByteUtil.toHexString(byteResult));
                    parseEcgSamples(byteResult, ecgDetectResult);
                    break;
                case ((byte) 0xA4):
                    byte[] byteValue = readSection(buffer, "0xA4", contents);
                    LogUtil.debug("自动:0xA4->" + ByteUtil.toHexString(byteValue));
                    int[] intarr = ByteUtil.toIntArray(byteValue);
                    // intarr[0] is only a first value; parseEcgInfo on the next line replaces it
                    // with the two-byte frequency.
                    ecgDetectResult.setFrequency(intarr[0]);
                    parseEcgInfo(byteValue, ecgDetectResult);
                    break;
            }
        }
        return ecgDetectResult;
    }

    /**
     * Section layout: bytes 0–1 hold the year, passed later byte first (the same order readSection
     * uses for two-byte lengths), then month, day, hour, minute and second sit in bytes 2–6.
     */
    public final TimeData parseEcgHeader(byte[] byteDetTime) {
        int[] intArray = ByteUtil.toIntArray(byteDetTime);
        TimeData startTimeBean = new TimeData();
        int year = ByteUtil.toInt16(byteDetTime[1], byteDetTime[0]);
        startTimeBean.setYear(year);
        startTimeBean.setMonth(intArray[2]);
        startTimeBean.setDay(intArray[3]);
        startTimeBean.setHour(intArray[4]);
        startTimeBean.setMinute(intArray[5]);
        startTimeBean.setSecond(intArray[6]);
        return startTimeBean;
    }

    /**
     * Each 16-bit value is built little-endian by putting the higher byte's hex first. For
     * example, bytes FA 00 give "00FA", which is a frequency of 250; bytes 2–3 give the draw
     * frequency the same way.
     */
    public final void parseEcgInfo(byte[] byteValue, EcgDetectResult ecgDetectResult) {
        String[] hexArray = ByteUtil.toHexArray(byteValue);
        int frequency = Integer.valueOf(hexArray[1] + hexArray[0], 16);
        int drawfrequency = Integer.valueOf(hexArray[3] + hexArray[2], 16);
        ecgDetectResult.setFrequency(frequency);
        ecgDetectResult.setDrawfrequency(drawfrequency);
    }

    /**
     * Builds a 20-byte command: 0x97, the type, then id as low byte and high byte, with the rest
     * left zero. The short cast drops any bits of id above 0xFFFF.
     */
    public byte[] buildEcgCmd(byte ecgType, int id) {
        byte[] value = new byte[20];
        value[0] = (byte) 0x97;
        value[1] = ecgType;
        byte lowByte = ByteUtil.lowByte((short) id);
        byte highByte = ByteUtil.highByte((short) id);
        value[2] = lowByte;
        value[3] = highByte;
        return value;
    }

    /**
     * The length is one unsigned byte, except for 0xA2, whose length takes two bytes so it can
     * exceed 255. The copy mixes the buffer's position with the contents array, which works
     * because the buffer wraps that same array.
     */
    public final byte[] readSection(ByteBuffer mInputStream, String flag, byte[] contents) {
        LogUtil.debug("--------" + flag + "----------");
        int size = mInputStream.get() & 0xFF;
        if (flag.equals("0xA2")) {
            byte second = mInputStream.get();
            size = ByteUtil.toInt16(second, (byte) size);
        }
        int indexFlag = mInputStream.position();
        //跳转到固定位置
        mInputStream.position(indexFlag + size);
        byte[] timeByte = copyBytes(contents, size, indexFlag);
        return timeByte;
    }

    public final byte[] copyBytes(byte[] b, int length, int distIndex) {
        byte[] copyOf = new byte[length];
        System.arraycopy(b, distIndex, copyOf, 0, copyOf.length);
        return copyOf;
    }

    public final void requestEcgData(int id) {
        byte[] cmdECGData = buildEcgCmd((byte) 0x03, id);
        LogUtil.debug("readEcgDataById: cmdECGData：" + ByteUtil.toHexString(cmdECGData));
        super.writeValue(cmdECGData, writer, address, callback);
    }

    public BluetoothClient writer;
    public String address;
    public ProtocolCallback callback;

    /**
     * Section layout: bytes 0–7 are result codes, byte 8 is average heart rate, 9 average
     * respiration rate, 10 average HRV, and 11–12 hold QT as a little-endian 16-bit value (90 01
     * gives 400). A section shorter than 13 bytes throws on indexing, and onNotify catches that.
     */
    public final void parseEcgSamples(byte[] byteResults, EcgDetectResult ecgDetectResult) {
        int[] result = ByteUtil.toIntArray(byteResults);
        int[] result8 = new int[]{result[0], result[1], result[2], result[3], result[4], result[5], result[6], result[7]};
        ecgDetectResult.setResult8(result8);

        if (withHrv) {
            ReadingDecoder decoder = new ReadingDecoder();
            ecgDetectResult.setDiseaseResult(decoder.decodeCodes(result8));
        }
        ecgDetectResult.setAveHeart(result[8]);
        ecgDetectResult.setAveResRate(result[9]);
        ecgDetectResult.setAveHrv(result[10]);

        String[] hexResult = ByteUtil.toHexArray(byteResults);
        ecgDetectResult.setAveQT(Integer.valueOf(hexResult[12] + hexResult[11], 16));
    }
}
