/*
 * Reads manual ECG records one ID at a time: for each ID it writes a request, collects the reply
 * frames, and on the record's closing frame parses the joined payload into an EcgDetectResult. The
 * payload is a tag-length stream whose blocks set the waveform coding flag, the start time and
 * duration, sample and draw frequencies, summary fields, and nested single records with heart,
 * breath, HRV, QT and waveform data. advanceIndex walks ids up to count, requesting the next ID
 * or, at the end, delivering all results to the listener.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.BatchListener;
import app.data.EcgDetectResult;
import app.data.EcgSingle;
import app.data.TimeData;
import app.health.ByteUtil;
import app.health.LogUtil;
import app.health.ValueConverter;
import com.veepoo.protocol.model.enums.EECGResultType;
import com.inuker.bluetooth.library.BluetoothClient;
import app.protocol.ProtocolCallback;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 手动测量心电数据处理类
 */
public class ManualEcgReceiver extends BaseWatchOperation {

    /**
     * IDs to read, in order; only the first count entries are requested.
     */
    public int[] ids;
    public String address;
    public ProtocolCallback transport;
    public BluetoothClient connection;
    /**
     * When true, fillEcgFields also decodes the eight result codes into a disease result with
     * ReadingDecoder.
     */
    public boolean analysisEnabled = false;

    /**
     * Frames of the record being received; a frame whose third byte is 0 clears it.
     */
    public List<byte[]> packets = new ArrayList<>();
    public List<EcgDetectResult> results = new ArrayList<>();
    public BatchListener resultCallback;
    /**
     * Number of IDs to read and the position of the one in progress; advanceIndex stops requesting
     * when index reaches count.
     */
    public int count = 0;
    public int index = 0;
    /**
     * 根据id开始同步
     */
    public final void requestEcgById(int id) {
        // Opcode 0x97 with type 0x02 is the same pair that EcgDataDispatcher routes back to this
        // class.
        byte[] bytes = buildRequest((byte) 0x02, id);
        LogUtil.debug("readEcgDataById: cmdECGData：" + ByteUtil.toHexString(bytes));
        super.writeValue(bytes, connection, address, transport);
    }

    /**
     * 汇总负载字节：每包从索引5开始的内容拼成 payload
     */
    public final byte[] joinPayloads(final List<byte[]> list) {
        // The first five bytes of each packet are prefix bytes and are skipped, so packets of five
        // bytes or fewer add nothing: two 20-byte packets give a 30-byte payload.
        if (list.isEmpty()) {
            return new byte[0];
        }
        List<Byte> ids2 = new ArrayList<Byte>();
        for (int m = 0; m < list.size(); m++) {
            final byte[] arr = list.get(m);
            if (arr.length > 5) {
                for (int n = 5; n < arr.length; n++) {
                    ids2.add(arr[n]);
                }
            }
        }
        // 结构数据（拼到一个数组）
        int lenData = ids2.size();
        byte[] byteData = new byte[lenData];
        for (int m = 0; m < lenData; m++) {
            byteData[m] = ids2.get(m);
        }
        return byteData;
    }

    /**
     * 解析并提取 EcgDetectResult 通用字段（leadSign / result8 / disease / ave*）
     */
    public final void fillEcgFields(final byte[] stateBytes, final EcgDetectResult r) {
        // Needs at least 14 bytes, which parseEcgResult checks: byte 0 is the lead sign, bytes 1
        // to 8 are the result codes, bytes 9 to 11 are the average heart, respiration rate and
        // HRV, and bytes 12-13 are a little-endian QT average.
        final int[] ints = ByteUtil.toIntArray(stateBytes);
        r.setLeadSign(ints[0]);
        final int[] result8 = {ints[1], ints[2], ints[3], ints[4], ints[5], ints[6], ints[7], ints[8]};
        r.setResult8(result8);
        if (this.analysisEnabled) {
            final ReadingDecoder disease = new ReadingDecoder();
            r.setDiseaseResult(disease.decodeCodes(result8));
        }
        r.setAveHeart(ints[9]);
        r.setAveResRate(ints[10]);
        r.setAveHrv(ints[11]);
        final String[] hexStr = ByteUtil.toHexStrings(stateBytes);
        int aveQT = Integer.valueOf(hexStr[13]+hexStr[12],16).intValue();
        r.setAveQT(aveQT);
    }

    /**
     * 递增索引并根据 count 决定继续下一条或结束
     */
    public final void advanceIndex() {
        // 一条结束，开始下一条
        this.index++;
        // With count 3 and index 1, the step moves to 2 and requests ids[2]; at 3 the results go
        // to the listener, and nothing in this class clears results between runs.
        if (this.index < this.count) {
            requestEcgById(this.ids[this.index]);
        } else {
            // 结束
            LogUtil.debug("\u624b\u52a8:\u8bfb\u53d6->\u7ed3\u675f");
            resultCallback.onEcgResults(results);
        }
    }

    @Override
    public void onNotify(byte[] value) {
        LogUtil.debug("\u624b\u52a8:\u5355\u6761->value=" + ByteUtil.toHexString(value));
        // The third byte gives the frame's role: 0 starts a record, 1 continues it, 2 closes it
        // with data to parse, and 3 closes it without data; other values are ignored.
        switch (value[2]) {
            case 0:
            case 1:
                // 存储心电片段
                if (value[2] == 0) {
                    this.packets.clear();
                }
                this.packets.add(value);
                return;
            case 2:
                //一条心电结果的合集
                // 解析只对合集部分：去掉前缀字节
                byte[] byteData = joinPayloads(packets);
                LogUtil.debug("手动:内容-> byteData=" + ByteUtil.toHexString(byteData));
                // A parse failure is printed and skipped, so that ID adds no result, but reading
                // still moves on to the next ID.
                try {
                    // 获取心电结果对象
                    final EcgDetectResult ecgDetectResult = this.parseEcgResult(byteData);
                    results.add(ecgDetectResult);
                    LogUtil.debug("手动:ecg结果->current_id=" + this.index + ",ecgResult=" + ecgDetectResult);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 一条结束，开始下一条
                advanceIndex();
                break;
            case 3:
                // 一条结束，开始下一条
                advanceIndex();
                break;
        }
    }

    /**
     * 解析二进制心电结果（扁平化 + 辅助方法）
     */
    public EcgDetectResult parseEcgResult(byte[] byteData) {
        final EcgDetectResult eecgDetectResult = new EcgDetectResult();
        eecgDetectResult.setSuccess(true);
        eecgDetectResult.setType(EECGResultType.DATA_FORM_HANDLER);

        final int bufLen = byteData.length;
        ByteBuffer buf = ByteBuffer.wrap(byteData).order(ByteOrder.LITTLE_ENDIAN);

        List<EcgSingle> singles = new ArrayList<>();
        int type = 1; // 波形是否需要转码
        int drawfrequency = 20; // 绘图频率

        // Each known tag is followed by a length byte and that many content bytes; an unknown tag
        // consumes only its own byte, and the next byte is read as a tag.
        while (buf.position() < bufLen) {
            int cmd = buf.get();
            switch ((byte) cmd) {
                case (byte) 0xB7:
                    byte[] contentB7 = readState(buf, "0xB7", byteData);
                    if (contentB7 != null && contentB7.length >= 1) {
                        // Sets the coding flag for every later B2 record, so it affects only the
                        // records that follow it in the stream.
                        type = contentB7[0] & 0xFF;
                    }
                    break;
                case (byte) 0xB1:
                    byte[] stateBytes = readState(buf, "0xB1", byteData);
                    // The first seven B1 bytes give the start time and the eighth gives the
                    // duration.
                    if (stateBytes.length >= 7) {
                        eecgDetectResult.setTimeBean(parseHeaderInfo(stateBytes));
                    }
                    if (stateBytes.length >= 8) {
                        eecgDetectResult.setDuration(stateBytes[7] & 0xFF);
                    }
                    break;
                case (byte) 0xB4:
                    byte[] stateBytes4 = readState(buf, "0xB4", byteData);
                    if (stateBytes4.length >= 4) {
                        fillLimits(stateBytes4, eecgDetectResult);
                    }
                    if (stateBytes4.length >= 5) {
                        // The fifth B4 byte becomes the value repeated in every entry of the wave
                        // signal array.
                        drawfrequency = stateBytes4[4] & 0xFF;
                    }
                    break;
                case (byte) 0xB3:
                    byte[] stateBytes3 = readState(buf, "0xB3", byteData);
                    if (stateBytes3 != null && stateBytes3.length >= 14) {
                        fillEcgFields(stateBytes3, eecgDetectResult);
                    }
                    break;
                case (byte) 0xB2:
                    byte[] singleBytesWrapper = readState(buf, "0xB2", byteData);
                    if (singleBytesWrapper != null) {
                        EcgSingle single = parseSingleRecord(singleBytesWrapper, type);
                        singles.add(single);
                    }
                    break;
                default:
                    break;
            }
        }

        // 聚合每条记录
        int len = singles.size();
        // Each single record fills one slot of the four per-record arrays, and all waveforms are
        // joined in record order.
        int[] heartArr = new int[len];
        int[] breathArr = new int[len];
        int[] hrvArr = new int[len];
        int[] qtArr = new int[len];
        List<Integer> waveList = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            EcgSingle s = singles.get(i);
            heartArr[i] = s.getHeart();
            breathArr[i] = s.getBreath();
            hrvArr[i] = s.getHrv();
            qtArr[i] = s.getQt();
            int[] wf = s.getWaveform();
            if (wf != null) {
                for (int j = 0; j < wf.length; j++) {
                    waveList.add(wf[j]);
                }
            }
        }

        // Per-record heart, breath, HRV and QT values go into the denoised, filter, baseline and
        // raw signal fields respectively, so consumers must read them under those names.
        eecgDetectResult.setDenoisedSignals(heartArr);
        eecgDetectResult.setFilterSignals(breathArr);
        eecgDetectResult.setBaselineSignals(hrvArr);
        eecgDetectResult.setRawSignals(qtArr);

        int wlen = waveList.size();
        int[] origin = new int[wlen];
        int[] wave = new int[wlen];
        for (int k = 0; k < wlen; k++) {
            origin[k] = waveList.get(k);
            // waveSignals matches originSign in length, and each entry holds the draw frequency,
            // which is 20 when no B4 block has a fifth byte.
            wave[k] = drawfrequency;
        }
        eecgDetectResult.setOriginSign(origin);
        eecgDetectResult.setWaveSignals(wave);

        return eecgDetectResult;
    }

    public byte[] buildRequest(byte type, int id) {
        // 构建发包参数
        byte[] setting = new byte[20];
        setting[0] = (byte) 0x97;
        setting[1] = type;
        // The ID goes little-endian into bytes 2 and 3, so only its low 16 bits are sent.
        setting[2] = ByteUtil.lowByte((short) id);
        setting[3] = ByteUtil.highByte((short) id);
        return setting;
    }

    /**
     * 解析头部时间信息字节（foredata）
     */
    public final TimeData parseHeaderInfo(byte[] sBytes) {
        final int[] sInt = ByteUtil.toIntArray(sBytes);
        // The year is two bytes with the low byte first; month, day, hour, minute and second
        // follow in bytes 2 to 6.
        byte yearHigh = sBytes[1];
        byte yearLow = sBytes[0];
        TimeData bleDate = new TimeData();
        bleDate.setYear(ByteUtil.combineBytes(yearHigh, yearLow));
        bleDate.setMonth(sInt[2]);
        bleDate.setDay(sInt[3]);
        bleDate.setHour(sInt[4]);
        bleDate.setMinute(sInt[5]);
        bleDate.setSecond(sInt[6]);
        return bleDate;
    }

    /**
     * 读取一条长度+内容
     */
    public final byte[] readState(ByteBuffer buf, String tag, byte[] byteData) {
        // The length byte is read unsigned, so a block holds at most 255 bytes. A length past the
        // end makes position() or the copy throw.
        int len = buf.get() & 0xFF;
        // The buffer moves past the block before the copy so the caller's loop resumes at the next
        // tag; the copy is taken from byteData, which must be the array the buffer wraps.
        int blockStart = buf.position();
        ((Buffer) buf).position(blockStart + len);
        return copyRange(byteData, len, blockStart);
    }

    /**
     * 按给定长度读取内容
     */
    public final byte[] readFixed(ByteBuffer buf, String tag, byte[] byteData, int len) {
        // Same as readState, but the caller supplies the length, for blocks whose length field is
        // not a single byte.
        int blockStart = buf.position();
        ((Buffer) buf).position(blockStart + len);
        return copyRange(byteData, len, blockStart);
    }

    public final byte[] copyRange(byte[] byteData, int len, int blockStart) {
        byte[] stateBytes = new byte[len];
        System.arraycopy(byteData, blockStart, stateBytes, 0, len);
        return stateBytes;
    }

    /**
     * 解析单条记录的中间字节流（singleRecordBytes）
     */
    public final EcgSingle parseSingleRecord(byte[] singleRecordBytes, int type) {
        EcgSingle single = new EcgSingle();
        int bufLen = singleRecordBytes.length;
        ByteBuffer buf = ByteBuffer.wrap(singleRecordBytes).order(ByteOrder.LITTLE_ENDIAN);

        // Inside a single record, a B6 block holds up to five value bytes and a B5 block holds a
        // waveform behind a two-byte little-endian length; other bytes are skipped one at a time.
        while (buf.position() < bufLen) {
            int cmd = buf.get();
            switch ((byte) cmd) {
                case (byte) 0xB6: {
                    // 片段长度
                    int len6 = buf.get() & 0xFF;
                    byte[] content = readFixed(buf, "0xB6", singleRecordBytes, len6);
                    if (content != null) {
                        if (content.length >= 1) {
                            // Fields whose bytes are absent stay unset, so a 3-byte B6 block sets
                            // heart, breath and HRV but not QT.
                            single.setHeart(content[0] & 0xFF);
                        }
                        if (content.length >= 2) {
                            single.setBreath(content[1] & 0xFF);
                        }
                        if (content.length >= 3) {
                            single.setHrv(content[2] & 0xFF);
                        }
                        if (content.length >= 5) {
                            single.setQt(ByteUtil.combineBytes(content[4], content[3]));
                        }
                    }
                    break;
                }
                case (byte) 0xB5: {
                    // 读取 2 字节长度（小端）
                    int low = buf.get();
                    int high = buf.get();
                    int length = ByteUtil.combineBytes((byte) high, (byte) low);
                    byte[] wf = readFixed(buf, "0xB5", singleRecordBytes, length);
                    int[] original = null;
                    // With a coding flag other than 1, the waveform bytes are skipped but not
                    // kept, so the record's waveform is null and adds nothing to origin.
                    if(type == 1){
                        original = parseBlockIds(wf);
                    }
                    single.setWaveform(original);
                    break;
                }
                default:
                    break;
            }
        }
        LogUtil.debug("ecg single:" + single.toString());
        return single;
    }

    /**
     * 解析采样频率与绘图频率
     */
    public final void fillLimits(final byte[] stateBytes, final EcgDetectResult r) {
        final String[] hexStr = ByteUtil.toHexStrings(stateBytes);
        // The first and second little-endian 16-bit words: bytes 0x00, 0x02 give 0x0200 = 512.
        int frequency = Integer.valueOf(hexStr[1]+hexStr[0],16).intValue();
        int drawFrequency = Integer.valueOf(hexStr[3]+hexStr[2],16).intValue();
        r.setFrequency(frequency);
        r.setDrawfrequency(drawFrequency);
    }

    /**
     * 原始波形转码方法（contentB5 -> 采样值），每 4 字节得到一个值
     */
    public final int[] parseBlockIds(byte[] contentB5) {
        if (contentB5 == null || contentB5.length == 0) {
            return new int[0];
        }
        LogUtil.debug("blockContentB5:" + contentB5.length);
        LogUtil.debug("blockContentB5:" + ByteUtil.toHexString(contentB5));
        // 每 4 字节一组，取低 3 字节按小端组合
        int blockCount = contentB5.length / 4;
        int[] values = new int[blockCount];
        for (int i = 0; i < blockCount; i++) {
            int offset = i * 4;
            byte b0 = contentB5[offset + 0];
            byte b1 = contentB5[offset + 1];
            byte b2 = contentB5[offset + 2];
            byte b3 = contentB5[offset + 3];
            values[i] = ((b2 & 0xFF) << 16)
                    | ((b1 & 0xFF) << 8)
                    | (b0 & 0xFF);
        }
        int[] values_result = new int[values.length];
        for (int idx = 0; idx < values.length; idx++) {
            int val = values[idx];
            values_result[idx] = ValueConverter.convertSample(val);
        }
        LogUtil.debug("blockContentB5 data:" + Arrays.toString(values_result));
        return values_result;
    }
}
