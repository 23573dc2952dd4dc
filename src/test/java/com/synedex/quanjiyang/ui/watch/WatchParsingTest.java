/*
 * Checks the packet handlers the watch code uses by feeding them byte arrays built here, with no
 * live watch. It covers password, step and heart replies parsed into beans, short or corrupt
 * input, sleep-schedule byte order, alarm storage per watch address, multi-packet five-minute and
 * sleep streams, and the scan filter. bytes() narrows int literals so values above 0x7F can be
 * written plainly. originStream() wraps a payload in the head, continuation and end packets of one
 * origin block with its checksum, and fiveMinutePayload() builds the tag-count-values group that
 * goes into it.
 */
package com.synedex.quanjiyang.ui.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.content.Context;

import com.veepoo.protocol.model.enums.EHeartStatus;
import com.veepoo.protocol.model.enums.EMultiAlarmOprate;
import com.veepoo.protocol.model.enums.EPwdStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.alarm.Alarm;
import app.ble.packet.TimedPacketParser;
import app.callback.MediaListener;
import app.data.HeartData;
import app.data.PwdData;
import app.data.SleepData;
import app.data.SleepRecordData;
import app.health.AlarmStore;
import app.health.ByteUtil;
import app.health.Checksum;
import app.model.FiveMinuteBean;
import app.response.AlarmHandler;
import app.response.FiveMinuteParser;
import app.response.HeartStatusHandler;
import app.response.MultiAlarmHandler;
import app.response.MultiPacketHandler;
import app.response.PasswordHandler;
import app.response.SportResultHandler;

// The packet rules the watch jobs rest on: replies become beans, short or corrupt packets are
// rejected, multi-packet streams assemble, and the scan filter knows a watch.
@RunWith(RobolectricTestRunner.class)
public class WatchParsingTest {

    @Test
    public void repliesBecomeBeans() {
        // In this 20-byte password reply, bytes 4 and 5 give the device number high byte first
        // (0x01, 0x02 becomes 0x0102). Bytes 6 to 8 give the version as two-digit hex joined by
        // dots (01.0A.05).
        PwdData pwd = new PasswordHandler().parsePasswordResponse(bytes(0xA1, 0, 0, 1, 0x01, 0x02, 0x01, 0x0A, 0x05, 0x02,
                0, 1, 0, 0, 0, 0, 0, 0, 1, 1));
        assertEquals(EPwdStatus.CHECK_SUCCESS, pwd.getPwdStatus());
        assertEquals(0x0102, pwd.getDeviceNumber());
        assertEquals("01.0A.05", pwd.getDeviceVersion());

        SportResultHandler steps = new SportResultHandler();
        steps.attachContext(RuntimeEnvironment.getApplication());
        // The step count 10000 is 0x2710, placed in bytes 3 and 4 high byte first.
        assertEquals(10000, steps.parseSportResult(bytes(0xA8, 0, 0, 0x27, 0x10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)).getStep());

        // Byte 1 carries the rate 72; with every other byte zero, the handler reports
        // STATE_HEART_NORMAL.
        HeartData heart = new HeartStatusHandler().parseStatus(bytes(0xD0, 72, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        assertEquals(72, heart.getData());
        assertEquals(EHeartStatus.STATE_HEART_NORMAL, heart.heartStatus);
    }

    @Test
    public void shortOrCorruptPacketsAreRejected() {
        // A four-byte reply is too short for the fields above, and it still yields a bean whose
        // status is UNKNOW.
        assertEquals(EPwdStatus.UNKNOW, new PasswordHandler().parsePasswordResponse(bytes(0xA1, 0, 0, 1)).getPwdStatus());

        List<byte[]> stream = originStream(fiveMinutePayload());
        // Packet 3 is the third continuation packet, carrying payload bytes 32 to 47. Flipping a
        // bit of its byte 10 changes payload byte 38, so the payload no longer matches the
        // checksum in the head packet.
        stream.get(3)[10] ^= 0x40;
        assertTrue("a payload that fails its check value is dropped", new FiveMinuteParser().parseAll(stream).isEmpty());

        SportResultHandler steps = new SportResultHandler();
        steps.attachContext(RuntimeEnvironment.getApplication());
        // An 8-byte reply still holds bytes 3 and 4, so the 10000 steps survive the missing tail.
        assertEquals("a step reply without the peak bytes keeps its steps", 10000,
                steps.parseSportResult(bytes(0xA8, 0, 0, 0x27, 0x10, 0, 0, 0)).getStep());
    }

    // Each 16-bit time of the sleep schedule is low byte first; a 35-byte header has no data version.
    @Test
    public void sleepScheduleTimesReadLowByteFirst() {
        TimedPacketParser parser = new TimedPacketParser(null);
        SleepRecordData record = new SleepRecordData();
        byte[] schedule = new byte[44];
        // 0x012C (300) at bytes 4 and 5, low byte first, is the first insomnia period's start, and
        // 300 / 60 gives hour 5. 0x01E0 (480) at bytes 24 and 25 is its stop, and 480 / 60 gives
        // hour 8.
        schedule[4] = 0x2C;
        schedule[5] = 0x01;
        schedule[24] = (byte) 0xE0;
        schedule[25] = 0x01;
        parser.readSchedule(record, schedule);
        assertEquals(5, record.insomniaTimes.get(0).startTime.hour);
        assertEquals(8, record.insomniaTimes.get(0).stopTime.hour);

        parser.readHeaderFields(record, new byte[35]);
        assertEquals(0, record.dataVersion);
    }

    // Alarms read from one watch are stored under it alone, an alarm without a watch wipes none,
    // and an alarm report after a bad one is still handled.
    @Test
    public void alarmRepliesAreKeptPerWatch() {
        // Clearing the store's singleton makes the test start without alarms left by earlier
        // tests.
        AlarmStore.instance = null;
        Context app = RuntimeEnvironment.getApplication();
        MultiAlarmHandler read = new MultiAlarmHandler();
        read.expectedCrc = new byte[]{0, 0};
        // Each reply is saved under the address passed with it. Bytes 6 and 7 hold 7, 30 for
        // "AA:AA" and 8, 0 for "BB:BB", and hour 8 is read back for "BB:BB".
        assertEquals(EMultiAlarmOprate.READ_SUCCESS_SAVE, read.parseAlarmResponse("AA:AA",
                bytes(0xB9, 1, 1, 1, 2, 1, 7, 30, 1, 0x7F, 0, 0xEA, 0x07, 6, 1, 0, 0, 0, 0x11, 0x22), app));
        assertEquals(EMultiAlarmOprate.READ_SUCCESS_SAVE, read.parseAlarmResponse("BB:BB",
                bytes(0xB9, 1, 1, 1, 2, 2, 8, 0, 1, 0x7F, 0, 0xEA, 0x07, 6, 1, 0, 0, 0, 0x33, 0x44), app));
        List<Alarm> second = AlarmStore.getInstance(app).getAlarms("BB:BB");
        assertEquals(1, second.size());
        assertEquals(8, second.get(0).getAlarmHour());
        // An Alarm with no watch set is saved, and AA:AA still has its one alarm afterwards.
        AlarmStore.getInstance(app).saveAlarm(new Alarm());
        assertEquals(1, AlarmStore.getInstance(app).getAlarms("AA:AA").size());

        List<EMultiAlarmOprate> reports = new ArrayList<>();
        AlarmHandler report = new AlarmHandler();
        // The two reports for AA:AA differ only in byte 6 (2, then 1). The first gives UNKONW and
        // the second ALARM_REPORT_DATE_ERROR, so the same handler still processes a report after
        // an unknown one.
        report.init("AA:AA", app, result -> reports.add(result.oprate), bytes(0, 4, 1, 1, 0, 0, 2, 0x12, 0x34));
        report.init("AA:AA", app, result -> reports.add(result.oprate), bytes(0, 4, 1, 1, 0, 0, 1, 0x12, 0x34));
        assertEquals(Arrays.asList(EMultiAlarmOprate.UNKONW, EMultiAlarmOprate.ALARM_REPORT_DATE_ERROR), reports);
    }

    @Test
    public void multiPacketStreamsAssemble() {
        // The assembled 138-byte payload holds one group. The 0xB1 values 6, 11, 8, 0 carry its
        // time, read back as hour 8, and the first five of the 30 0xB9 values are the SpO2
        // readings.
        List<FiveMinuteBean> beans = new FiveMinuteParser().parseAll(originStream(fiveMinutePayload()));
        assertEquals(1, beans.size());
        assertEquals(8, beans.get(0).getTime().getHour());
        assertEquals(Arrays.toString(new int[]{97, 96, 98, 97, 95}), Arrays.toString(beans.get(0).getSectionBlocks().getOxygens()));

        List<SleepData> nights = new ArrayList<>();
        MultiPacketHandler sleep = new MultiPacketHandler();
        sleep.singleMode = true;
        MediaListener listener = new MediaListener() {
            @Override public void onProgress(float progress) { }
            @Override public void onStatus(String day, int seq) { }
            @Override public void onResult(String day, SleepData data) { nights.add(data); }
            @Override public void onComplete() { }
        };
        // One 96-byte sleep record is split over six packets, each with 16 record bytes after a
        // 4-byte header whose byte 1 is the sequence number.
        byte[] record = new byte[96];
        // The head holds start 6-10 23:10 and end 6-11 07:00, then 0, 30, 60, 4, and byte 43 is
        // 94. Results read back as 470 minutes in all (94 × 5) and 150 deep minutes (30 × 5), with
        // sleep starting at hour 23.
        byte[] head = {0, 6, 10, 23, 10, 6, 11, 7, 0, 30, 60, 4};
        System.arraycopy(head, 0, record, 0, head.length);
        record[43] = 94;
        for (int seq = 5; seq >= 0; seq--) {
            byte[] p = bytes(0xE0, seq, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            // Sequence numbers count down from 5 to 0. Packet seq carries record bytes from (5 -
            // seq) × 16, so seq 5 carries the first 16 and seq 0 the last.
            System.arraycopy(record, (5 - seq) * 16, p, 4, 16);
            sleep.handleChunk(p, listener);
        }
        // Exactly one night reaches onResult once all six chunks are in.
        assertEquals(1, nights.size());
        assertEquals(470, nights.get(0).getAllSleepTime());
        assertEquals(150, nights.get(0).getDeepSleepTime());
        assertEquals(23, nights.get(0).getSleepDown().getHour());
    }

    @Test
    public void scanFilterKnowsAWatch() {
        // The two advertisements differ only at index 16 (0x08 against 0x09), and that alone
        // decides the filter. The 4-byte record 0x03 0x59 0xFE is accepted and flagged as upgrade
        // mode.
        byte[] watch = bytes(17, 0x07, 0, 0, 0, 0, 0, 0, 0, 0xB0, 0, 0x40, 0x51, 0x04, 0x01, 0, 0x08, 0xF0);
        byte[] other = bytes(17, 0x07, 0, 0, 0, 0, 0, 0, 0, 0xB0, 0, 0x40, 0x51, 0x04, 0x01, 0, 0x09, 0xF0);
        byte[] upgrade = bytes(3, 0x03, 0x59, 0xFE);
        assertTrue(ByteUtil.isSupportedDevice(watch));
        assertFalse(ByteUtil.isSupportedDevice(other));
        assertTrue(ByteUtil.isSupportedDevice(upgrade) && ByteUtil.isUpgradeMode(upgrade));
    }

    /** Head packet, continuation packets of 16 bytes, and the end packet of one origin block. */
    private static List<byte[]> originStream(byte[] payload) {
        List<byte[]> packets = new ArrayList<>();
        // Frames round up: 138 payload bytes need (138 + 15) / 16 = 9 continuation packets, the
        // last holding 10 bytes.
        int frames = (payload.length + 15) / 16;
        int crc = Checksum.calculate(payload);
        // The head packet carries the frame count at index 6, the payload length in the single
        // byte at index 10, and the checksum low byte then high byte. bytes() keeps only the low 8
        // bits of each value, so the payload length has to stay below 256.
        packets.add(bytes(0xDF, 1, 0, 0, 1, 0, frames, 0, 0, 0, payload.length, crc & 0xFF, crc >> 8, 0, 0, 0, 0, 0, 0, 0));
        for (int k = 1; k <= frames; k++) {
            byte[] p = bytes(0xDF, 1, 0, k, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            // Math.min stops the last packet from reading past the payload, and its unused tail
            // stays zero.
            System.arraycopy(payload, (k - 1) * 16, p, 4, Math.min(16, payload.length - (k - 1) * 16));
            packets.add(p);
        }
        // The end packet starts 0xDF, 0xFF, 0xFF and closes the block.
        packets.add(bytes(0xDF, 0xFF, 0xFF, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        return packets;
    }

    /** One five-minute group at 08:00 with SpO2 97, 96, 98, 97, 95. */
    private static byte[] fiveMinutePayload() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        segment(out, 0xB1, 6, 11, 8, 0);
        segment(out, 0xB2, 0x0C, 0xC1, 0, 0, 0, 0, 0, 0, 90, 86);
        for (int tag : new int[]{0xB3, 0xB4, 0xB5, 0xB6, 0xB8}) {
            segment(out, tag, 70, 71, 72, 71, 70);
        }
        // Each segment is a tag, a count, then one byte per value, and ByteArrayOutputStream.write
        // keeps only the low 8 bits of each. 0xB7 carries 51 zeros, and 0xB9 carries 30 values
        // with the five SpO2 readings first.
        segment(out, 0xB7, new int[51]);
        int[] blocks = new int[30];
        System.arraycopy(new int[]{97, 96, 98, 97, 95}, 0, blocks, 0, 5);
        segment(out, 0xB9, blocks);
        return out.toByteArray();
    }

    private static void segment(ByteArrayOutputStream out, int tag, int... values) {
        out.write(tag);
        out.write(values.length);
        for (int v : values) {
            out.write(v);
        }
    }

    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // The cast keeps the low eight bits, so 0xDF becomes a negative byte with the same bit
            // pattern.
            b[i] = (byte) values[i];
        }
        return b;
    }
}
