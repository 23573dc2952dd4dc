/*
 * Turns a list of raw watch packets into FiveMinuteBean objects in two passes. groupPackets walks
 * the packets in order, starts a group at each header packet, appends the 16 data bytes of every
 * following packet with the same block and package bytes, and keeps a group only if verifyChecksum
 * matches the header's check value. Each kept payload then goes through parseFiveMinute. There,
 * splitFrames cuts the payload into tagged segments (tag byte, length byte, data), and the
 * per-segment parsers build the bean's parts. A bean with null time data is left out of the
 * result.
 */
package app.response;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import app.model.AlarmData;
import app.model.DeviceInfo;
import app.model.FiveMinuteBean;
import app.model.SectionBlocks;
import app.data.TimeData;
import app.health.ByteUtil;
import app.health.Checksum;
import app.health.LogUtil;

/**
 * 解析手表返回的 5 分钟原始数据
 * 每组数据由 0xB1~0xBA 标记的若干数据段组成，解析为一个 FiveMinuteBean
 */

public class FiveMinuteParser {

    // ===================== 公开入口 =====================

    /**
     * 传入原始 byte[] 列表，分包→校验→解析→组装，返回所有数据包对象。
     */
    public List<FiveMinuteBean> parseAll(List<byte[]> packets) {
        List<PacketRecord> packetRecords = groupPackets(packets);
        List<FiveMinuteBean> fiveBeans = new ArrayList<>();
        if (!packetRecords.isEmpty()) {
            for (int i = 0; i < packetRecords.size(); i++) {
                FiveMinuteBean fbBean = parseFiveMinute(packetRecords.get(i).getPayload());
                // Only beans with non-null time data are kept; an empty packet list, or one with
                // no checksum-valid group, yields an empty list.
                if (fbBean.getTimeData() != null) {
                    fiveBeans.add(fbBean);
                }
            }
        }
        return fiveBeans;
    }

    // ===================== 核心解析 =====================

    /**
     * 接收单个已校验的 Payload，进行数据段提取与字段切片。
     * 出错时返回空对象而非抛异常，由调用方决定如何处理。
     */
    public final FiveMinuteBean parseFiveMinute(byte[] fiveMinData) {
        FiveMinuteBean bean = new FiveMinuteBean();
        String str;
        try {
            // A segment tag missing from the payload leaves its RawFrame field null; a null
            // summary, device or value block makes the matching parser throw on .length, which the
            // generic catch below turns into a logged error.
            RawFrame rf = splitFrames(fiveMinData);
            TimeData timeData = parseSummary(rf.getSummary());
            DeviceInfo deviceInfo = parseDeviceInfo(rf.getDevice());
            int[] fiveA = ByteUtil.toUnsignedInts(rf.getFiveMinA());
            int[] fiveB = ByteUtil.toUnsignedInts(rf.getFiveMinB());
            int[] fiveC = ByteUtil.toUnsignedInts(rf.getFiveMinC());
            int[] fiveD = ByteUtil.toUnsignedInts(rf.getFiveMinD());
            int[] fiveE = ByteUtil.toUnsignedInts(rf.getFiveMinE());
            // The 0xBA segment is optional: extra stays null and is set on the bean only when the
            // segment was present.
            int[] extra = null;
            byte[] extraData = rf.getExtra();
            if (extraData != null) {
                extra = ByteUtil.toUnsignedInts(extraData);
            }
            // parseSectionBlocks tolerates a missing 0xB9 segment and returns null for it.
            SectionBlocks sectionBlocks = parseSectionBlocks(rf.getSectionBlock());
            AlarmData valueBlock = parseValueBlock(rf.getValueBlock());
            bean = new FiveMinuteBean(timeData, deviceInfo, fiveA, fiveB, fiveC, fiveD, fiveE, valueBlock, sectionBlocks);
            if (extra != null) {
                bean.setExtraData(extra);
            }
            return bean;
        } catch (ArrayIndexOutOfBoundsException exception) {
            str = "getFiveMinuteBean: 5分钟数据解析出错";
        } catch (Exception exception2) {
            str = "getFiveMinuteBean:" + exception2.getMessage();
        }
        LogUtil.error(str);
        return bean;
    }

    // ===================== 块拆包 + 通用字节转数值集合 =====================

    /**
     * $b9 块拆包：将 byte[] 按每段 5 个值连续拷贝为六个 int[] 数据段。
     */
    public final SectionBlocks parseSectionBlocks(byte[] sectionBlock) {
        // Null or empty input gives null rather than an empty SectionBlocks.
        if (sectionBlock == null || sectionBlock.length == 0) {
            return null;
        }
        int[] intArray = ByteUtil.toUnsignedInts(sectionBlock);
        int length = intArray.length;
        // Each of the six groups is copied only when the input holds all five of its values,
        // otherwise it stays all zeros. With 12 values, groups one and two are filled and group
        // three stays zero even though values 10 and 11 exist; values past the thirtieth are
        // ignored.
        int[] first = new int[5];
        if (length >= 5) System.arraycopy(intArray, 0, first, 0, 5);
        int[] second = new int[5];
        if (length >= 10) System.arraycopy(intArray, 5, second, 0, 5);
        int[] third = new int[5];
        if (length >= 15) System.arraycopy(intArray, 10, third, 0, 5);
        int[] fourth = new int[5];
        if (length >= 20) System.arraycopy(intArray, 15, fourth, 0, 5);
        int[] fifth = new int[5];
        if (length >= 25) System.arraycopy(intArray, 20, fifth, 0, 5);
        int[] sixth = new int[5];
        if (length >= 30) System.arraycopy(intArray, 25, sixth, 0, 5);
        return new SectionBlocks(first, second, third, fourth, fifth, sixth);
    }

    /**
     * 载入$b7（已切片）的数据
     *
     * @param value 手表返回的不包含名字前缀的数据$b7的数据
     * @return new AlarmData() 首字节、首字节各位的标志、50 个心率值以及每 10 个值的平均波动
     */
    public final AlarmData parseValueBlock(byte[] value) {
        int i = 0;
        AlarmData alarmData = new AlarmData();
        // Needs the header byte plus 50 values (51 bytes); shorter input returns a default
        // AlarmData, and bytes past index 50 are ignored.
        if (value.length < 1 + 50) {
            return alarmData;
        }
        int[] intArray = ByteUtil.toUnsignedInts(value);
        int header = intArray[0];
        int[] heart = new int[50];
        int j = 0;
        // Copies bytes 1 to 50 into heart, shifting by one to skip the header.
        while (j < 50) {
            int j2 = j + 1;
            heart[j] = intArray[j2];
            j = j2;
        }
        int[] alarmArray = new int[5];
        // alarmArray[0] is the header's top bit and alarmArray[4] is bit 3; header 0xA0 (binary
        // 10100000) gives [1,0,1,0,0]. The low three bits are not split out.
        for (int j3 = 0; j3 < 5; j3++) {
            alarmArray[j3] = (header >> (7 - j3)) & 1;
        }

        int[] baseLineHeart = new int[5];
        // One averageDelta result per group of ten heart values, so five groups cover all 50.
        while (i < 5) {
            baseLineHeart[i] = averageDelta(i, heart);
            i++;
        }
        return new AlarmData(header, alarmArray, heart, baseLineHeart);
    }

    /**
     * 获取$b2的数据
     *
     * @return 设备信息bean
     */
    public final DeviceInfo parseDeviceInfo(byte[] deviceInfoArray) {
        DeviceInfo deviceInfo = new DeviceInfo();
        // Fewer than 10 bytes returns a default DeviceInfo; bytes past index 9 are ignored.
        if (deviceInfoArray.length < 10) {
            return deviceInfo;
        }
        String[] strings = ByteUtil.toHexStrings(deviceInfoArray);
        int[] ints = ByteUtil.toUnsignedInts(deviceInfoArray);
        // Each two-byte field joins the hex text of its two bytes with the lower-indexed byte
        // written first and reads the result with hexToInt.
        int steps = ByteUtil.hexToInt(strings[0] + strings[1]);
        int distance = ByteUtil.hexToInt(strings[2] + strings[3]);
        int calories = ByteUtil.hexToInt(strings[4] + strings[5]);
        int lightsleep = ByteUtil.hexToInt(strings[6] + strings[7]);
        // The last two fields are single unsigned bytes.
        int physicalStrength = ints[8];
        int syBattery = ints[9];
        DeviceInfo deviceInfo1 = new DeviceInfo(steps, distance, calories, lightsleep, physicalStrength, syBattery);
        return deviceInfo1;
    }

    /**
     * 数据头文件解析
     *
     * @return 时间
     */
    public final TimeData parseSummary(byte[] fiveMinSummaryArray) {
        TimeData timeData = new TimeData();
        // At least four bytes are needed, otherwise the default TimeData is returned; only the
        // first four unsigned bytes are passed on, in order.
        if (fiveMinSummaryArray.length < 4) {
            return timeData;
        }
        int[] fiveMinSummaryInt = ByteUtil.toUnsignedInts(fiveMinSummaryArray);
        timeData = new TimeData(fiveMinSummaryInt[0], fiveMinSummaryInt[1], fiveMinSummaryInt[2], fiveMinSummaryInt[3]);
        return timeData;
    }

    /**
     * 数据分拆
     *
     * @param data 接收到的ByteArray的数据，解析出来
     * @return 按标记拆分后的各数据段
     */
    public final RawFrame splitFrames(byte[] data) {
        RawFrame raw = new RawFrame();
        int fulllen = data.length;
        // Byte order has no effect here because only single bytes are read.
        ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // Each pass reads one tag byte; a known tag is followed by a length byte and data, which
        // readSegment consumes. An unknown byte matches no case and is skipped alone, so the next
        // byte is read as a tag. A repeated tag overwrites the earlier segment. For B1 04 0A 0B 0C
        // 0D B7 ..., the summary is the four bytes after the length and scanning resumes at B7.
        while (buf.position() < fulllen) {
            switch (buf.get()) {
                case (byte) 0xb1:
                    raw.setSummary(readSegment(buf, "0xB1", data));
                    break;
                case (byte) 0xb2:
                    raw.setDevice(readSegment(buf, "0xB2", data));
                    break;
                case (byte) 0xb3:
                    raw.setFiveMinA(readSegment(buf, "0xB3", data));
                    break;
                case (byte) 0xb4:
                    raw.setFiveMinB(readSegment(buf, "0xB4", data));
                    break;
                case (byte) 0xb5:
                    raw.setFiveMinC(readSegment(buf, "0xB5", data));
                    break;
                case (byte) 0xb6:
                    raw.setFiveMinD(readSegment(buf, "0xB6", data));
                    break;
                case (byte) 0xb7:
                    raw.setValueBlock(readSegment(buf, "0xB7", data));
                    break;
                case (byte) 0xb8:
                    raw.setFiveMinE(readSegment(buf, "0xB8", data));
                    break;
                case (byte) 0xb9:
                    raw.setSectionBlock(readSegment(buf, "0xB9", data));
                    break;
                case (byte) 0xba:
                    raw.setExtra(readSegment(buf, "0xBA", data));
                    break;
            }
        }
        return raw;
    }

    /**
     * 按标记拆分出的各原始数据段
     */
    public class RawFrame {
        public byte[] summary = null; //开头
        public byte[] device = null;
        public byte[] fiveMinA = null;
        public byte[] fiveMinB = null;
        public byte[] fiveMinC = null;
        public byte[] fiveMinD = null;
        public byte[] valueBlock = null;
        public byte[] fiveMinE = null;
        public byte[] sectionBlock = null;
        public byte[] extra = null;

        public void setFiveMinE(byte[] fiveMinE) {
            this.fiveMinE = fiveMinE;
        }

        public void setSectionBlock(byte[] sectionBlock) {
            this.sectionBlock = sectionBlock;
        }

        public void setExtra(byte[] extra) {
            this.extra = extra;
        }

        public void setSummary(byte[] summary) {
            this.summary = summary;
        }

        public void setDevice(byte[] device) {
            this.device = device;
        }

        public void setFiveMinA(byte[] fiveMinA) {
            this.fiveMinA = fiveMinA;
        }

        public void setFiveMinB(byte[] fiveMinB) {
            this.fiveMinB = fiveMinB;
        }

        public void setFiveMinC(byte[] fiveMinC) {
            this.fiveMinC = fiveMinC;
        }

        public void setFiveMinD(byte[] fiveMinD) {
            this.fiveMinD = fiveMinD;
        }

        public void setValueBlock(byte[] valueBlock) {
            this.valueBlock = valueBlock;
        }

        public byte[] getSummary() {
            return summary;
        }

        public byte[] getDevice() {
            return device;
        }

        public byte[] getFiveMinA() {
            return fiveMinA;
        }

        public byte[] getFiveMinB() {
            return fiveMinB;
        }

        public byte[] getFiveMinC() {
            return fiveMinC;
        }

        public byte[] getFiveMinD() {
            return fiveMinD;
        }

        public byte[] getFiveMinE() {
            return fiveMinE;
        }

        public byte[] getExtra() {
            return extra;
        }

        public byte[] getSectionBlock() {
            return sectionBlock;
        }

        public byte[] getValueBlock() {
            return valueBlock;
        }
    }

    // 读取长度字节后截取该段数据，并将位置移到段尾
    public final byte[] readSegment(ByteBuffer buffer, String tag, byte[] data) {
        // The length byte is signed, so 0x80 and above read as negative and are rejected, capping
        // a segment at 127 bytes; a length longer than what remains also throws.
        byte len = buffer.get();
        int pos = buffer.position();
        if (len < 0 || len > buffer.remaining()) {
            throw new IllegalArgumentException(tag + " 段长度无效: " + len);
        }
        ((Buffer) buffer).position(pos + len);
        // pos is also the offset in data, because the buffer wraps data directly from index zero.
        return copyRange(data, len, pos);
    }

    /**
     * Returns a new array of len bytes copied from src starting at off; throws if the range runs
     * past src.
     */
    public final byte[] copyRange(byte[] src, int len, int off) {
        byte[] result = new byte[len];
        System.arraycopy(src, off, result, 0, len);
        return result;
    }

    /**
     * One reassembled group: the header parsed from its first packet, null when that packet could
     * not serve as a header, and the concatenated 16-byte bodies of the packets after it.
     */
    public class PacketRecord {
        public DfHead head;
        public byte[] payload;

        public void setHead(DfHead head) {
            this.head = head;
        }

        public void setPayload(byte[] payload) {
            this.payload = payload;
        }

        public DfHead getHead() {
            return head;
        }

        public byte[] getPayload() {
            return payload;
        }
    }

    /**
     * Fields decoded from a group's header packet by parseDfHead; validBytes and checkParam are
     * what verifyChecksum uses.
     */
    public class DfHead {
        public int currentBlock;
        public int totalBlocks;
        public int currentPackage;
        public int totalPackages;
        public int readDate;
        public int readType;
        public int dataType;
        public int checkParam;
        public int validBytes;

        /**
         * Takes validBytes before checkParam, the reverse of the field order, and parseDfHead
         * passes them in that order.
         */
        public DfHead(int currentBlock, int totalBlocks, int currentPackage, int totalPackages, int readDate, int readType, int dataType, int validBytes, int checkParam) {
            this.currentBlock = currentBlock;
            this.totalBlocks = totalBlocks;
            this.currentPackage = currentPackage;
            this.totalPackages = totalPackages;
            this.readDate = readDate;
            this.readType = readType;
            this.dataType = dataType;
            this.checkParam = checkParam;
            this.validBytes = validBytes;
        }

        public int getValidBytes() {
            return validBytes;
        }

        public int getCheckParam() {
            return checkParam;
        }

        @Override
        public String toString() {
            return "DFHead{" +
                    "当前块=" + currentBlock +
                    ", 总块=" + totalBlocks +
                    ", 当前包=" + currentPackage +
                    ", 总包=" + totalPackages +
                    ", 读取日期=" + readDate +
                    ", 读取类型=" + readType +
                    ", 数据类型=" + dataType +
                    ", 有效字节=" + validBytes +
                    ", 检验参数=" + checkParam +
                    '}';
        }
    }

    // 同一块、同一包号的后续包拼接数据；遇到新的包头时收尾上一组并校验
    public final List<PacketRecord> groupPackets(List<byte[]> dataLists) {
        List<PacketRecord> records = new ArrayList<>();
        // The pair being collected starts as (0, 0), so an item whose bytes 1 and 2 are both zero
        // before any header is treated as a continuation packet.
        byte currentBlock = 0;
        byte currentPackage = 0;
        DfHead currentHead = null;
        byte[] currentData = null;
        for (int i = 0; i < dataLists.size(); i++) {
            byte[] item = dataLists.get(i);
            // Items under three bytes cannot be classified by bytes 1 and 2 and are skipped.
            if (item == null || item.length < 3) {
                continue;
            }
            // A continuation must be at least 20 bytes; its bytes 4 to 19 are appended and
            // anything after byte 19 is dropped, so three continuations give a 48-byte payload.
            if (item[1] == currentBlock && item[2] == currentPackage) {
                if (item.length < 4 + 16) {
                    continue;
                }
                byte[] dataItem = new byte[16];
                System.arraycopy(item, 4, dataItem, 0, 16);
                currentData = ByteUtil.concat(currentData, dataItem);
            } else {
                // Bytes 1 and 2 both 0xFF, or fewer than 13 bytes, give no header; a group started
                // here then has a null head and verifyChecksum rejects it.
                DfHead dfHead = (item[1] == (byte) 0xff && item[2] == (byte) 0xff) || item.length < 13 ? null : parseDfHead(item);

                // The previous group is closed and checked only when an item with a different
                // block/package pair arrives, and only if at least one continuation added data.
                if (currentData != null) {
                    PacketRecord record = new PacketRecord();
                    record.setHead(currentHead);
                    record.setPayload(currentData);
                    if (verifyChecksum(record)) {
                        records.add(record);
                    }
                }
                currentBlock = item[1];
                currentPackage = item[2];
                currentHead = dfHead;
                // The header packet's own bytes are not part of the payload.
                currentData = null;
            }
        }
        return records;
    }

    // ===================== DF头/校验 =====================

    public final DfHead parseDfHead(byte[] item) {
        int[] dfHeadInt = ByteUtil.toUnsignedInts(item);
        int currentBlock = ByteUtil.combineBytes(item[2], item[1]);
        int totalBlocks = ByteUtil.combineBytes(item[5], item[4]);
        int checkParam = ByteUtil.combineBytes(item[12], item[11]);
        int currentPackage = dfHeadInt[3];
        int totalPackages = dfHeadInt[6];
        int readDate = dfHeadInt[7];
        int readType = dfHeadInt[8];
        int dataType = dfHeadInt[9];
        // validBytes comes from one byte, so at most 255 payload bytes are checked.
        int validBytes = dfHeadInt[10];
        DfHead dfHead = new DfHead(currentBlock, totalBlocks, currentPackage, totalPackages, readDate, readType, dataType, validBytes, checkParam);
        return dfHead;
    }

    // 第 index 组 10 个值中，30~210 范围内相邻有效值差的平均值（放大 10 倍）
    public final int averageDelta(int index, int[] data) {
        int totalSteps = 0;
        int count = 0;
        int prev = -1;
        // The group at index covers data[index*10] to data[index*10+9], so data needs at least
        // (index+1)*10 entries.
        int start = index * 10;
        int end = (index + 1) * 10;
        for (int i = start; i < end; i++) {
            int cur = data[i];
            // Values outside 30-210 are skipped without resetting prev, so a difference spans
            // across them. For 60, 20, 64, 61 with the rest out of range, the differences are 4
            // and 3, giving 70/2 = 35.
            if (cur < 30 || cur > 210) continue;
            if (prev != -1) {
                totalSteps += Math.abs(prev - cur);
                count++;
            }
            prev = cur;
        }
        totalSteps *= 10;
        // Fewer than two values in range means no difference was counted and the result is 0;
        // otherwise the tenfold sum over the count is rounded to the nearest integer.
        return count > 0 ? Math.round((float) totalSteps / count) : 0;
    }

    /**
     * Rejects a group with no payload, no head, or a payload shorter than validBytes. The checksum
     * covers only the first validBytes bytes: with validBytes 40 and a 48-byte payload, bytes
     * 40-47 are left out.
     */
    public final boolean verifyChecksum(PacketRecord record) {
        byte[] data = record.getPayload();
        if (data == null || record.getHead() == null) {
            return false;
        }
        int checkParam = record.getHead().getCheckParam();
        int validBytes = record.getHead().getValidBytes();
        if (data.length < validBytes) {
            return false;
        }
        byte[] cropped = new byte[validBytes];
        for (int i = 0; i < validBytes; i++) {
            cropped[i] = data[i];
        }
        return checkParam == Checksum.calculate(cropped);
    }
}
