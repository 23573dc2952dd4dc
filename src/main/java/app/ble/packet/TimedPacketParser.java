/*
 * Decodes sleep reports carried as tagged fields across a stream of BLE packets, and passes one
 * SleepRecordData per usable frame to a MediaListener. concatPayloads joins the packet payloads,
 * and splitFrames cuts the result at 0xA1 markers using an embedded length. parseFrame then walks
 * each frame's tag-length-value fields into a ParsedFrame. buildRecord fills a record from the
 * header, schedule and status fields, and the frame's mode and level are copied onto it. Frames
 * that throw, or that lack 0xA2, 0xA3 or 0xA5, are skipped.
 */
package app.ble.packet;

import app.callback.MediaListener;

import app.data.InsomniaTimeData;
import app.data.SleepCrcData;
import app.data.SleepRecordData;
import app.data.TimeData;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import app.health.ByteUtil;

public class TimedPacketParser implements PacketListener {
    public MediaListener listener;

    public TimedPacketParser(MediaListener listener) {
        this.listener = listener;
    }
    @Override
    public void onPackets(int contxet, List<byte[]> packets) {
        // Payloads are joined before framing, so one frame may span several packets.
        byte[] pr = concatPayloads(packets);
        List<byte[]> packetList_full = splitFrames(pr);
        for (int i = 0; i < packetList_full.size(); i++) {
            byte[] f = packetList_full.get(i);
            ParsedFrame parsedFrame = null;
            // A malformed field throws inside parseFrame; the trace is printed, that frame is
            // skipped, and later frames are still processed.
            try{

                parsedFrame = parseFrame(f);
            }catch (Exception e){
                e.printStackTrace();
            }
            if (parsedFrame == null) {
                continue;
            }
            byte[] block3 = parsedFrame.getBlock3();
            byte[] block4 = parsedFrame.getBlock4();
            byte[] block7 = parsedFrame.getBlock7();
            byte[] block5 = parsedFrame.getBlock5();
            byte[] block2 = parsedFrame.getBlock2();
            if (block2 == null || block3 == null || block5 == null) {
                continue;
            }
            readCounters(block2);
            // Without an 0xA6 field, mode and level keep ParsedFrame's defaults of 0 and 1.
            SleepRecordData caVo = buildRecord(block3,block4, block7, block5);
            caVo.setMode(parsedFrame.getMode());
            caVo.setLevel(parsedFrame.getLevel());
            listener.onResult(String.valueOf(contxet), caVo);
        }
    }

    public final SleepRecordData buildRecord(byte[] block3, byte[] block4, byte[] block7, byte[] block5){
        SleepRecordData caVo = new SleepRecordData();
        readHeaderFields(caVo, block3);
        // 0xA4 takes precedence over 0xA7; with neither, the record gets no schedule fields.
        if(block4 != null){
            readSchedule(caVo, block4);
        }else if(block7 != null){
            readAltSchedule(caVo, block7);
        }
        readStatusCodes(caVo, block5);
        finishRecord(caVo);
        return caVo;
    }


    public final void finishRecord(SleepRecordData caVo) {
        caVo.computeSleepStages();
        caVo.setSleepStates(caVo.getSleepStates());
    }

    public final void readHeaderFields(SleepRecordData basic, byte[] a3) {
        // Needs at least 35 bytes; a shorter block returns with the header fields unset instead of
        // throwing.
        if (a3.length < 8 + 27) {
            // 解析错误，终止解析
            return;
        }

        int[] array = ByteUtil.bytesToInts(a3);
        String[] arrayStr = ByteUtil.bytesToHexStrings(a3);

        TimeData sleepUp = new TimeData(array[0], array[1], array[2], array[3]);
        TimeData sleepDown = new TimeData(array[4], array[5], array[6], array[7]);
        basic.setSleepTime(sleepUp,sleepDown);

        basic.setRecordType(array[8]);

        basic.setSleepLatency(array[9]);
        basic.setDeepSleep(array[10]);
        basic.setLightSleep(array[11]);
        basic.setAwakeCount(array[12]);
        basic.setWakeDuration(array[13]);
        basic.setTurnOverCount(array[14]);
        basic.setAntiSnoreCount(array[15]);
        basic.setAntiSnoreLevel(array[16]);

        // Bytes 17 to 34 hold nine two-byte little-endian values, built with the higher byte's hex
        // first: bytes 0x34, 0x12 give the text "1234". Byte 35 is optional.
        int xSleepCrc = ByteUtil.hexToInt(arrayStr[18] + arrayStr[17]);
        basic.setSleepCrc(xSleepCrc);

        int xInsmCrc = ByteUtil.hexToInt(arrayStr[20] + arrayStr[19]);
        basic.setInsomniaCrc(xInsmCrc);
        int xInsmScoreCrc = ByteUtil.hexToInt(arrayStr[22] + arrayStr[21]);
        basic.setInsomniaScoreCrc(xInsmScoreCrc);

        int xAntCrc = ByteUtil.hexToInt(arrayStr[24] + arrayStr[23]);
        basic.setAntCrc(xAntCrc);
        int xAntProCrc = ByteUtil.hexToInt(arrayStr[26] + arrayStr[25]);
        basic.setAntProCrc(xAntProCrc);

        int resetCrc = ByteUtil.hexToInt(arrayStr[28] + arrayStr[27]);
        basic.setResetCrc(resetCrc);

        int dangerCrc = ByteUtil.hexToInt(arrayStr[30] + arrayStr[29]);
        basic.setDangerCrc(dangerCrc);

        int bloodOxygenCrc = ByteUtil.hexToInt(arrayStr[32] + arrayStr[31]);
        basic.setBloodOxygenCrc(bloodOxygenCrc);


        int secondBloodOxygenCrc = ByteUtil.hexToInt(arrayStr[34] + arrayStr[33]);
        basic.setSecondBloodOxygenCrc(secondBloodOxygenCrc);

        if (array.length > 35) {
            basic.setDataVersion(array[35]);
        }
    }


    /**
     * The length is read as one signed byte, so lengths of 0x80 and above come out negative and
     * are rejected. For 0xA5 a second byte follows, and ByteUtil.combineBytes joins the two into a
     * longer length. A length past the remaining bytes throws IllegalArgumentException.
     */
    public final byte[] readField(ByteBuffer ba, String marker, byte[] data) {
        int size = ba.get();
        if (marker.equals("0xA5")) {
            byte third = ba.get();
            size = ByteUtil.combineBytes(third, (byte) size);
        }
        // The buffer is moved to the end of the field so the caller's loop resumes at the next
        // tag. The Buffer cast binds the call to Buffer.position(int) rather than the ByteBuffer
        // override that only newer Java runtimes provide.
        int ti = ba.position();
        if (size < 0 || size > ba.remaining() || ti + size > data.length) {
            throw new IllegalArgumentException("Invalid field size: " + size);
        }
        ((Buffer) ba).position(ti + size);
        return copyRange(data, size, ti);
    }

    public final byte[] copyRange(byte[] array, int size, int startIdx) {
        final byte[] range = new byte[size];
        System.arraycopy(array, startIdx, range, 0, size);
        return range;
    }


    /**
     * Needs 44 bytes: bytes 0 to 3 are mode, level, duration and score. Ten start values sit at
     * bytes 4 to 23 and ten end values at bytes 24 to 43, each two bytes little-endian.
     */
    public final void readSchedule(SleepRecordData basic, byte[] a4) {
        if (a4.length < 8 + 36) {
            // 解析错误，终止解析
            return;
        }
        int[] array = ByteUtil.bytesToInts(a4);
        String[] arrayStr = ByteUtil.bytesToHexStrings(a4);
        basic.setInsomniaMode(array[0]);
        basic.setInsomniaLevel(array[1]);
        basic.setInsomniaDuration(array[2]);
        basic.setInsomniaScore(array[3]);
        List<InsomniaTimeData> slf = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            int sstart = i * 2;
            int sup = ByteUtil.hexToInt(arrayStr[sstart + 5] + arrayStr[sstart + 4]);
            int sdown = ByteUtil.hexToInt(arrayStr[sstart + 25] + arrayStr[sstart + 24]);

            // Each value is a minute count split into hours and minutes, so 450 gives 7 and 30.
            TimeData up = new TimeData(sup/60, sup%60);
            TimeData down = new TimeData(sdown/60, sdown%60);

            InsomniaTimeData stime = new InsomniaTimeData(up, down);
            slf.add(stime);
        }

        basic.setInsomniaTimes(slf);
    }

    /**
     * The two bytes after an 0xA1 marker give the frame length t, which includes the marker and
     * both length bytes. So t - 3 payload bytes follow: t = 10 copies 7 bytes. A t below 3 or
     * beyond the remaining data ends the scan and drops the rest of the input.
     */
    public final List<byte[]> splitFrames(byte[] pr) {
        int len = pr.length;
        List<byte[]> packets = new ArrayList<>();
        byte[] packet;
        ByteBuffer xBuf = ByteBuffer.wrap(pr).order(ByteOrder.LITTLE_ENDIAN);
        while (xBuf.position() < len) {
            // get() returns a signed byte, so the marker here and the tags in parseFrame are
            // compared against (byte) casts; 0xA1 compares as -95.
            int sign = xBuf.get();
            // 每一帧以0xA1开头
            if (sign != (byte) 0xa1) {
                continue;
            }

            if (xBuf.remaining() < 2) {
                break;
            }
            int type = xBuf.get();
            int first = xBuf.get();
            int t = ByteUtil.combineBytes((byte) first, (byte) type);
            int idx = xBuf.position();
            if (t < 3 || t - 3 > len - idx) {
                break;
            }
            ((Buffer) xBuf).position(idx + t - 3);
            packet = copyRange(pr, t - 3, idx);
            try {
                packets.add(packet);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return packets;
    }

    /**
     * Reads four two-byte little-endian counters from the first eight bytes. With fewer bytes, the
     * returned object has nothing set.
     */
    public final SleepCrcData readCounters(byte[] r) {
        SleepCrcData counter = new SleepCrcData();
        if (r.length < 8) {
            // 解析错误，终止解析
            return counter;
        }
        String[] arrayStr = ByteUtil.bytesToHexStrings(r);
        counter.setBaseSleepCrc(ByteUtil.hexToInt(arrayStr[1] + arrayStr[0]));
        counter.setInsomniaCrc(ByteUtil.hexToInt(arrayStr[3] + arrayStr[2]));
        counter.setSleepCurveCrc(ByteUtil.hexToInt(arrayStr[5] + arrayStr[4]));
        counter.setAllSleepCrc(ByteUtil.hexToInt(arrayStr[7] + arrayStr[6]));
        return counter;
    }


    /**
     * An unknown tag consumes only its own byte, so scanning resumes at the very next byte. A
     * repeated tag replaces the earlier block.
     */
    public final ParsedFrame parseFrame(byte[] packet) {
        ParsedFrame f = new ParsedFrame();
        int len = packet.length;
        ByteBuffer xBuf = ByteBuffer.wrap(packet).order(ByteOrder.LITTLE_ENDIAN);
        while (xBuf.position() < len) {
            int type = xBuf.get();
            byte[] block;
            switch (type) {
                case (byte) 0xA2:
                    block = readField(xBuf, "0xA2", packet);
                    f.setBlock2(block);
                    break;
                case (byte) 0xA3:
                    block = readField(xBuf, "0xA3", packet);
                    f.setBlock3(block);
                    break;
                case (byte) 0xA4:
                    block = readField(xBuf, "0xA4", packet);
                    f.setBlock4(block);
                    break;
                case (byte) 0xA5:
                    block = readField(xBuf, "0xA5", packet);
                    f.setBlock5(block);
                    break;
                case (byte) 0xA6:
                    block = readField(xBuf, "0xA6", packet);
                    // The 0xA6 field is not kept as a block: its first byte sets the mode and its
                    // second the level, each only if present.
                    int[] bingResult = ByteUtil.bytesToInts(block);
                    if (bingResult != null && bingResult.length >= 1) {
                        f.setMode(bingResult[0]);
                    }
                    if (bingResult != null && bingResult.length >= 2) {
                        f.setLevel(bingResult[1]);
                    }
                    break;
                case (byte) 0xA7:
                    block = readField(xBuf, "0xA7", packet);
                    f.setBlock7(block);
                    break;
                default:
                    break;
            }
        }

        return f;
    }

    /**
     * Like readSchedule but needs 45 bytes: the score takes two bytes at 3 and 4, which shifts
     * start values to bytes 5-24 and end values to bytes 25-44.
     */
    public void readAltSchedule(SleepRecordData basic, byte[] a7) {
        if (a7.length < 45) {
            // 解析错误，终止解析
            return;
        }
        int[] array = ByteUtil.bytesToInts(a7);
        String[] arrayStr = ByteUtil.bytesToHexStrings(a7);
        basic.setInsomniaMode(array[0]);
        basic.setInsomniaLevel(array[1]);
        basic.setInsomniaDuration(array[2]);

        int xAntProCrc = ByteUtil.hexToInt(arrayStr[4] + arrayStr[3]);
        basic.setInsomniaScore(xAntProCrc);
        List<InsomniaTimeData> slf = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            int sstart = i * 2;
            int sup = ByteUtil.hexToInt(arrayStr[sstart + 6] + arrayStr[sstart + 5]);
            int sdown = ByteUtil.hexToInt(arrayStr[sstart + 26] + arrayStr[sstart + 25]);
            TimeData up = new TimeData(sup/60, sup%60);
            TimeData down = new TimeData(sdown/60, sdown%60);

            InsomniaTimeData stime = new InsomniaTimeData(up, down);
            slf.add(stime);
        }

        basic.setInsomniaTimes(slf);
    }

    public final void readStatusCodes(SleepRecordData basic, byte[] codeByte) {
        int len = codeByte.length;
        if (len % 2 != 0) {
            // 解析错误，终止解析
            return;
        }

        String[] arrayStr = ByteUtil.bytesToHexStrings(codeByte);

        // 每两个字节取高3位作为状态码，统计状态码为3的个数
        int lightCount = 0;
        StringBuffer stringBuffer = new StringBuffer();
        for(int i = 0; i < len / 2; i++){
            // Unlike the header values, each pair here is read with the first byte high. For
            // example, 0x6A, 0x10 gives 0x6A10, masking leaves 0x6000, and shifting by 13 gives 3,
            // which increments lightCount.
            int result2byteInt = ByteUtil.hexToInt(arrayStr[2*i] + arrayStr[2*i+1]);
            result2byteInt = (result2byteInt & 0xe000) >> 13;
            // The top three bits range 0 to 7; values above 4 are capped at 4.
            result2byteInt = result2byteInt > 4 ? 4 : result2byteInt;
            if(result2byteInt == 3){
                lightCount = lightCount + 1;
            }
            stringBuffer.append(result2byteInt);
        }

        StringBuffer scoreBuffer = new StringBuffer();
        for(int i = 0; i < arrayStr.length; i++){
            scoreBuffer.append(arrayStr[i]);
        }
        basic.setStatusCodes(scoreBuffer.toString());
        basic.setSleepStates(stringBuffer.toString());
        // The result uses integer arithmetic, e.g. 30 × 60 / 60 = 30; the status codes keep the
        // whole block as hex text.
        basic.setLightSleepTime(lightCount * basic.getSampleInterval()/60);
    }


    /**
     * Each packet's bytes from index 4 onward fill a 16-byte slot at offset i × 16. Shorter
     * packets leave zeros in their slot, and an empty list gives an empty array.
     */
    public final byte[] concatPayloads(List<byte[]> packets) {
        if (packets.isEmpty()) return new byte[0];
        byte[] dataArr = new byte[packets.size() * 16];
        for (int i = 0; i < packets.size(); i++) {
            byte[] packet = packets.get(i);
            for (int j = 4; j < packet.length; j++) {
                dataArr[i * 16 + j - 4] = packet[j];
            }
        }
        return dataArr;
    }

    /**
     * Each block stays null until its tag appears. As a non-static inner class, it needs a
     * TimedPacketParser instance to be created.
     */
    public class ParsedFrame {
        public byte[] block2 = null;
        public byte[] block3 = null;
        public byte[] block4 = null;
        public byte[] block7 = null;
        public byte[] block5 = null;

        public int mode = 0;
        public int level = 1;

        public byte[] getBlock2() {
            return block2;
        }

        public byte[] getBlock3() {
            return block3;
        }

        public byte[] getBlock4() {
            return block4;
        }

        public byte[] getBlock5() {
            return block5;
        }

        public int getMode() {
            return mode;
        }

        public int getLevel() {
            return level;
        }

        public byte[] getBlock7(){
            return block7;
        }

        public void setBlock2(byte[] block2) {
            this.block2 = block2;
        }

        public void setBlock3(byte[] block3) {
            this.block3 = block3;
        }

        public void setBlock4(byte[] block4) {
            this.block4 = block4;
        }

        public void setBlock5(byte[] block5) {
            this.block5 = block5;
        }

        public void setBlock7(byte[] block7){
            this.block7 = block7;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
