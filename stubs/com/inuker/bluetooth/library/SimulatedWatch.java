// Stand-in device behind the BluetoothKit stand-in (not a library class): a simulated smart watch
// of the kind the app's watch protocol code (app/base, app/response) talks to. Off by default:
// a test (or a start switch) calls SimulatedWatch.install(), and from then on BluetoothClient
// finds it in a search, connects to it, enables its notifications, sets its MTU, and hands every
// write to it; its answers arrive as notifications on the main thread, as BluetoothKit delivers
// them. uninstall() takes it away again ("no device in range").
//
// The watch answers from its own state: a heart rate that wanders, steps that grow while it is
// worn, SpO2 around 97 %, a battery level, last night's sleep and five-minute origin records for
// the last three days (today one in each of the last three half hours, kept once made so every
// read agrees), and the last message (notification or call) shown on it. It always reports a real
// firmware version (never 00.00.00), so the app's licence upload runs on every password check.
//
// Packets (first byte = command), all 20 bytes unless noted:
//   A1 password check  -> A1 pwd pwd status(01 ok/00 wrong) devNo(2) version(3) test drink raise … antiLost wear,
//                         then on success the watch's own A7 function list (3 packets) and AD reminder status
//   A3 person info     -> A3 01
//   A8 00 / D8 00      -> A8 steps(4, big-endian) 00 peaks … / D8 00 00 steps, distance, calories (little-endian)
//   D0 01 / D0 00      -> heart-rate test on / off; while on, D0 hr 00 00 00 00 … once a second
//   AD …               -> the reminder settings echoed back (the watch takes them)
//   B3 …               -> B3 01 00 01 and the six values sent
//   E0 day (2 bytes)   -> that night's sleep as E0 seq(5..0) 01 day + 16 bytes; a night without sleep is one E0 00 00 day
//   DF blk blk day     -> the day's five-minute groups, one block each: a head packet
//                         (DF blk blk 00 total(2) packets day 0 0 valid crc(2)) and continuation packets
//                         (DF blk blk n + 16 bytes), then DF FF FF total(2) … day
//   C1 kind n i text   -> a message (kind 1 call, 2 SMS, 3 WeChat, 4 QQ, 5 other; packet i of n,
//                         16 bytes of UTF-8 text each): taken (the write is acknowledged) and, at
//                         packet n, shown as the last message; no notification back
//   AF 00              -> no answer
// Raised by the watch itself: rejectCall() -> 01 01 01 02 (call action, rejected).
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class SimulatedWatch {
    public static final String ADDRESS = "E8:5A:3C:21:07:4B";
    public static final String NAME = "P8";
    public static final int RSSI = -58;

    public static final UUID SERVICE = UUID.fromString("F0080001-0451-4000-B000-000000000000");
    public static final UUID NOTIFY = UUID.fromString("F0080002-0451-4000-B000-000000000000");
    public static final UUID WRITE = UUID.fromString("F0080003-0451-4000-B000-000000000000");

    /** Device number and firmware version the watch reports; never zero. */
    public static final int DEVICE_NUMBER = 0x0102;
    private static final byte[] VERSION = {0x01, 0x0A, 0x05, 0x02};

    private static volatile SimulatedWatch installed;

    /** Puts a simulated watch in range; returns it. */
    public static synchronized SimulatedWatch install() {
        uninstall();
        installed = new SimulatedWatch();
        return installed;
    }

    /** Takes the simulated watch away again. */
    public static synchronized void uninstall() {
        if (installed != null) {
            installed.disconnect();
            installed = null;
        }
    }

    /** The watch in range, or null. */
    public static SimulatedWatch get() {
        return installed;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random(20240611L);
    private final long startMillis = System.currentTimeMillis();
    private final List<byte[]> received = Collections.synchronizedList(new ArrayList<byte[]>());

    private String password = "0000";
    private boolean connected;
    private BleNotifyResponse notifyResponse;
    private UUID notifyService = SERVICE;
    private UUID notifyCharacter = NOTIFY;
    private int heartRate = 72;
    private int originRate = 70;
    private int battery = 86;
    private int stepReads;
    private int reportedSteps;
    private boolean heartTesting;
    private final Map<Integer, List<OriginRecord>> originRecords = new HashMap<>();
    private final List<byte[]> messageParts = new ArrayList<>();
    private String lastMessage;
    private int lastMessageKind;

    /** One five-minute origin record the watch holds: its start time and the heart rate of each minute. */
    public static final class OriginRecord {
        public final Calendar time;
        public final int[] heartRates;

        OriginRecord(Calendar time, int[] heartRates) {
            this.time = time;
            this.heartRates = heartRates;
        }
    }

    private final Runnable heartTick = new Runnable() {
        @Override
        public void run() {
            if (!heartTesting || !connected) {
                return;
            }
            byte[] packet = new byte[20];
            packet[0] = (byte) 0xD0;
            packet[1] = (byte) nextHeartRate();
            send(packet);
            handler.postDelayed(this, 1000);
        }
    };

    public boolean isConnected() {
        return connected;
    }

    /** Every command the app has written to the watch, oldest first. */
    public List<byte[]> getReceived() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The watch's own password (4 digits). */
    public void setPassword(String password) {
        this.password = password;
    }

    /** The text of the last message the watch was sent (title and text as it shows them), or null. */
    public String getLastMessage() {
        return lastMessage;
    }

    /** The kind byte of the last message: 1 call, 2 SMS, 3 WeChat, 4 QQ, 5 other. */
    public int getLastMessageKind() {
        return lastMessageKind;
    }

    /** The wearer rejects the incoming call on the watch: it reports the call action "rejected". */
    public void rejectCall() {
        send(packet(0x01, 0x01, 0x01, 0x02));
    }

    /** The five-minute origin records the watch holds for a day (0 = today), oldest first. */
    public synchronized List<OriginRecord> getOriginRecords(int day) {
        List<OriginRecord> records = originRecords.get(day);
        if (records == null) {
            records = new ArrayList<>();
            Calendar time = Calendar.getInstance();
            time.set(Calendar.SECOND, 0);
            time.set(Calendar.MILLISECOND, 0);
            time.add(Calendar.DAY_OF_MONTH, -day);
            if (day == 0) {
                time.set(Calendar.MINUTE, time.get(Calendar.MINUTE) / 5 * 5);
                time.add(Calendar.MINUTE, -65);
            } else {
                time.set(Calendar.HOUR_OF_DAY, 8);
                time.set(Calendar.MINUTE, 0);
            }
            for (int g = 0; g < 3; g++) {
                int[] hr = new int[5];
                for (int i = 0; i < 5; i++) {
                    originRate = Math.max(55, Math.min(105, originRate + random.nextInt(7) - 3));
                    hr[i] = originRate;
                }
                records.add(new OriginRecord((Calendar) time.clone(), hr));
                time.add(Calendar.MINUTE, day == 0 ? 30 : 5);
            }
            originRecords.put(day, records);
        }
        return records;
    }

    /** The heart rate of the last heart-rate test reading. */
    public int getHeartRate() {
        return heartRate;
    }

    /** The steps of the last step-count answer. */
    public int getReportedSteps() {
        return reportedSteps;
    }

    /** Steps so far today: they grow with the time the watch has been worn and with each read. */
    public int getSteps() {
        return 3265 + (int) ((System.currentTimeMillis() - startMillis) / 1000) + 13 * stepReads;
    }

    // ---- the radio side, called by BluetoothClient ----

    BluetoothDevice device() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null ? adapter.getRemoteDevice(ADDRESS) : null;
    }

    /** Advertisement: flags, the watch service in the 128-bit UUID list, the complete name. */
    byte[] scanRecord() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        out.write(17);
        out.write(0x07);
        long lsb = SERVICE.getLeastSignificantBits();
        long msb = SERVICE.getMostSignificantBits();
        for (int i = 0; i < 8; i++) {
            out.write((int) (lsb >> (8 * i)) & 0xFF);
        }
        for (int i = 0; i < 8; i++) {
            out.write((int) (msb >> (8 * i)) & 0xFF);
        }
        byte[] name = NAME.getBytes(StandardCharsets.UTF_8);
        out.write(name.length + 1);
        out.write(0x09);
        out.write(name, 0, name.length);
        return out.toByteArray();
    }

    /** The watch service with its notify and write characteristics; no DFU service. */
    BleGattProfile profile() {
        List<BleGattCharacter> characters = Arrays.asList(
                new BleGattCharacter(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY),
                new BleGattCharacter(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE));
        return new BleGattProfile(Collections.singletonList(new BleGattService(SERVICE, characters)));
    }

    boolean matches(String mac) {
        return ADDRESS.equalsIgnoreCase(mac);
    }

    void connect() {
        connected = true;
    }

    void disconnect() {
        connected = false;
        heartTesting = false;
        notifyResponse = null;
        handler.removeCallbacks(heartTick);
    }

    void enableNotify(UUID service, UUID character, BleNotifyResponse response) {
        notifyService = service;
        notifyCharacter = character;
        notifyResponse = response;
    }

    /** One written packet: the watch reads it and queues its answers. */
    void receive(byte[] command) {
        received.add(command.clone());
        for (byte[] answer : answer(command)) {
            send(answer);
        }
    }

    private void send(final byte[] packet) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                BleNotifyResponse response = notifyResponse;
                if (connected && response != null) {
                    response.onNotify(notifyService, notifyCharacter, packet);
                }
            }
        });
    }

    // ---- the watch's protocol ----

    List<byte[]> answer(byte[] c) {
        List<byte[]> out = new ArrayList<>();
        if (c.length == 0) {
            return out;
        }
        switch (c[0] & 0xFF) {
            case 0xA1:
                answerPassword(c, out);
                break;
            case 0xA3:
                out.add(packet(0xA3, 0x01));
                break;
            case 0xA8:
                out.add(stepsPacket());
                break;
            case 0xD8:
                out.add(sportModelStepsPacket());
                break;
            case 0xD0:
                heartTesting = c.length > 1 && c[1] == 0x01;
                handler.removeCallbacks(heartTick);
                if (heartTesting) {
                    handler.postDelayed(heartTick, 1000);
                }
                break;
            case 0xAD:
                out.add(Arrays.copyOf(c, 20));
                break;
            case 0xB3: {
                byte[] p = packet(0xB3, 0x01, c.length > 1 ? c[1] : 0, 0x01);
                for (int i = 2; i <= 7 && i < c.length; i++) {
                    p[i + 2] = c[i];
                }
                out.add(p);
                break;
            }
            case 0xE0:
                sleepPackets(c.length > 1 ? c[1] & 0xFF : 0, out);
                break;
            case 0xDF:
                originPackets(c.length > 3 ? c[3] & 0xFF : 0, out);
                break;
            case 0xC1:
                takeMessagePacket(c);
                break;
            default:
                break;
        }
        return out;
    }

    private void answerPassword(byte[] c, List<byte[]> out) {
        int sent = c.length >= 3 ? ((c[2] & 0xFF) << 8) | (c[1] & 0xFF) : -1;
        boolean ok = sent == Integer.parseInt(password);
        byte[] p = new byte[20];
        p[0] = (byte) 0xA1;
        p[1] = c.length > 1 ? c[1] : 0;
        p[2] = c.length > 2 ? c[2] : 0;
        p[3] = (byte) (ok ? 0x01 : 0x00);
        p[4] = (byte) (DEVICE_NUMBER >> 8);
        p[5] = (byte) DEVICE_NUMBER;
        System.arraycopy(VERSION, 0, p, 6, 4);
        p[10] = 0x00;
        p[11] = 0x01;
        p[18] = 0x01;
        p[19] = 0x01;
        out.add(p);
        if (!ok) {
            return;
        }
        // Function list: blood pressure … sport mode, night wrist turn … AGPS, then the numbers
        // (3 storage days, message push 0 + 4 packets, origin protocol version 3).
        out.add(packet(0xA7, 1, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0));
        out.add(packet(0xA7, 2, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0));
        out.add(packet(0xA7, 3, 3, 0, 4, 0, 0, 0, 0, 3, 0, 0, 0, 0));
        // Reminder status: calls, SMS, WeChat and QQ on, the rest off; byte 19 (other) on.
        byte[] remind = packet(0xAD, 0x01, 1, 1, 1, 1);
        remind[19] = 0x01;
        out.add(remind);
    }

    private byte[] stepsPacket() {
        stepReads++;
        int steps = getSteps();
        reportedSteps = steps;
        byte[] p = new byte[20];
        p[0] = (byte) 0xA8;
        p[1] = (byte) (steps >> 24);
        p[2] = (byte) (steps >> 16);
        p[3] = (byte) (steps >> 8);
        p[4] = (byte) steps;
        p[5] = 0x00;
        return p;
    }

    private byte[] sportModelStepsPacket() {
        stepReads++;
        int steps = getSteps();
        reportedSteps = steps;
        int metres = steps * 7 / 10;
        int kcalTenths = steps * 4 / 10;
        byte[] p = new byte[20];
        p[0] = (byte) 0xD8;
        putLittle(p, 2, steps);
        putLittle(p, 6, metres);
        putLittle(p, 10, kcalTenths);
        return p;
    }

    private static void putLittle(byte[] p, int at, int value) {
        for (int i = 0; i < 4; i++) {
            p[at + i] = (byte) (value >> (8 * i));
        }
    }

    private int nextHeartRate() {
        heartRate = Math.max(58, Math.min(110, heartRate + random.nextInt(7) - 3));
        return heartRate;
    }

    // ---- messages (C1) ----

    private void takeMessagePacket(byte[] c) {
        if (c.length < 4 || c[1] == 0 || c[2] == 0) {
            return;
        }
        if (c[3] == 1) {
            messageParts.clear();
        }
        messageParts.add(c);
        if (c[3] != c[2]) {
            return;
        }
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        for (byte[] part : messageParts) {
            int end = part.length;
            while (end > 4 && part[end - 1] == 0) {
                end--;
            }
            text.write(part, 4, end - 4);
        }
        messageParts.clear();
        lastMessageKind = c[1];
        lastMessage = new String(text.toByteArray(), StandardCharsets.UTF_8);
    }

    // ---- sleep (E0) ----

    private void sleepPackets(int day, List<byte[]> out) {
        if (day != 0) {
            out.add(packet(0xE0, 0x00, 0x00, day));
            return;
        }
        // Last night: fell asleep 23:10 yesterday, woke 07:00 today; 94 five-minute slots,
        // 30 of deep and 60 of light sleep, quality 4, one wake period (slots 40-42).
        Calendar down = Calendar.getInstance();
        down.add(Calendar.DAY_OF_MONTH, -1);
        Calendar up = Calendar.getInstance();
        byte[] record = new byte[96];
        record[1] = (byte) (down.get(Calendar.MONTH) + 1);
        record[2] = (byte) down.get(Calendar.DAY_OF_MONTH);
        record[3] = 23;
        record[4] = 10;
        record[5] = (byte) (up.get(Calendar.MONTH) + 1);
        record[6] = (byte) up.get(Calendar.DAY_OF_MONTH);
        record[7] = 7;
        record[8] = 0;
        record[9] = 30;
        record[10] = 60;
        record[11] = 4;
        for (int i = 12; i < 43; i++) {
            record[i] = (byte) (i % 3 == 0 ? 0x0F : 0xF0);
        }
        record[43] = 94;
        record[45] = 40;
        record[55] = 1;
        record[57] = 42;
        for (int seq = 5; seq >= 0; seq--) {
            byte[] p = packet(0xE0, seq, 0x01, day);
            System.arraycopy(record, (5 - seq) * 16, p, 4, 16);
            out.add(p);
        }
    }

    // ---- five-minute origin data (DF) ----

    private void originPackets(int day, List<byte[]> out) {
        List<byte[]> groups = new ArrayList<>();
        for (OriginRecord record : getOriginRecords(day)) {
            groups.add(fiveMinuteGroup(record));
        }
        int total = groups.size();
        for (int b = 0; b < total; b++) {
            int block = b + 1;
            byte[] payload = groups.get(b);
            int continuation = (payload.length + 15) / 16;
            int crc = crc16(payload);
            byte[] head = packet(0xDF, block & 0xFF, block >> 8, 0, total & 0xFF, total >> 8, continuation, day, 0, 0,
                    payload.length, crc & 0xFF, crc >> 8);
            out.add(head);
            for (int k = 1; k <= continuation; k++) {
                byte[] p = packet(0xDF, block & 0xFF, block >> 8, k);
                int from = (k - 1) * 16;
                System.arraycopy(payload, from, p, 4, Math.min(16, payload.length - from));
                out.add(p);
            }
        }
        byte[] end = packet(0xDF, 0xFF, 0xFF, total & 0xFF, total >> 8);
        end[7] = (byte) day;
        out.add(end);
    }

    /** One five-minute group: time, device block, per-minute values, heart alarm block, SpO2 blocks. */
    private byte[] fiveMinuteGroup(OriginRecord record) {
        Calendar time = record.time;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        segment(out, 0xB1, time.get(Calendar.MONTH) + 1, time.get(Calendar.DAY_OF_MONTH),
                time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
        int steps = getSteps();
        segment(out, 0xB2, steps >> 8, steps, (steps * 7 / 10) >> 8, steps * 7 / 10, (steps / 25) >> 8, steps / 25, 0, 0,
                90, battery);
        int[] hr = record.heartRates;
        int[] spo2 = new int[5];
        for (int i = 0; i < 5; i++) {
            spo2[i] = 95 + random.nextInt(5);
        }
        segment(out, 0xB3, hr);
        segment(out, 0xB4, hr);
        segment(out, 0xB5, 16, 15, 16, 17, 16);
        segment(out, 0xB6, 0, 0, 0, 0, 0);
        segment(out, 0xB8, 0x6D, 0x01, 0, 0, 0);
        int[] alarm = new int[51];
        for (int i = 1; i < 51; i++) {
            alarm[i] = hr[(i - 1) / 10] + random.nextInt(3) - 1;
        }
        segment(out, 0xB7, alarm);
        int[] blocks = new int[30];
        System.arraycopy(spo2, 0, blocks, 0, 5);
        for (int i = 20; i < 25; i++) {
            blocks[i] = 10 + random.nextInt(5);
        }
        segment(out, 0xB9, blocks);
        return out.toByteArray();
    }

    private static void segment(ByteArrayOutputStream out, int tag, int... values) {
        out.write(tag);
        out.write(values.length);
        for (int v : values) {
            out.write(v & 0xFF);
        }
    }

    /** The check value the watch puts in each head packet: CRC-16/CCITT-FALSE of the payload. */
    static int crc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
                crc &= 0xFFFF;
            }
        }
        return crc;
    }

    /** A 20-byte packet starting with these bytes, the rest zero. */
    private static byte[] packet(int... bytes) {
        byte[] p = new byte[20];
        for (int i = 0; i < bytes.length && i < 20; i++) {
            p[i] = (byte) bytes[i];
        }
        return p;
    }
}
