/*
 * Tests the path from phone events to the simulated watch, then the packet encoding of messages.
 * The first test grants phone permissions, resets the WatchManager, SettingsWriter and
 * DeviceConfig singletons, installs the watch and opens the status screen. It then feeds a posted
 * notification through NotificationCollectorService and a ringing call through the shadow
 * TelephonyManager, checking what the watch last received. It also checks that a reject from the
 * watch reaches TelecomManager.endCall. The second test checks how MessageEncoder splits SMS and
 * other messages into packets with a 4-byte header.
 */
package com.synedex.quanjiyang.ui.watch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.SPUtils;
import com.inuker.bluetooth.library.SimulatedWatch;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.dialogs.WatchPermissionDialog;
import com.synedex.quanjiyang.service.NotificationCollectorService;
import com.synedex.quanjiyang.ui.mine.MineViews;
import com.veepoo.protocol.model.enums.ESocailMsg;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelecomManager;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.base.WatchManager;
import app.health.MessageEncoder;
import app.model.OtherRemind;
import app.model.SmsRemind;
import app.settings.DeviceConfig;
import app.settings.SettingsWriter;

// J70: a notification posted on the phone and a ringing call reach the connected simulated watch
// with their text, and a call rejected on the watch is ended on the phone; then how a message is
// cut into the watch's packets.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchMessagesTest.EndCallCounter.class)
public class WatchMessagesTest {

    /** TelecomManager that counts endCall (Robolectric's own ignores it). */
    @Implements(TelecomManager.class)
    public static class EndCallCounter extends ShadowTelecomManager {
        /**
         * This field is static, so the test reads and resets it without looking up the shadow
         * instance.
         */
        static int ended;

        @Implementation
        @Override
        public boolean endCall() {
            ended++;
            // Returning true reports the call as ended to whoever asked.
            return true;
        }
    }

    @After
    public void tearDown() {
        // Uninstalling the watch and dropping the WatchManager singleton keeps a connected manager
        // from carrying over into the next test, which builds its own.
        SimulatedWatch.uninstall();
        WatchManager.instance = null;
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void notificationsAndCallsReachTheWatchAndItsRejectEndsTheCall() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS, Manifest.permission.ANSWER_PHONE_CALLS);
        // The three singletons are cleared before the watch is installed so they are built afresh
        // against it, not reused from an earlier test.
        WatchManager.instance = null;
        SettingsWriter.instance = null;
        DeviceConfig.instance = null;
        SimulatedWatch watch = SimulatedWatch.install();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SPUtils.getInstance().put("bluetoothMac", SimulatedWatch.ADDRESS);
        SPUtils.getInstance().put("bluetoothName", SimulatedWatch.NAME);
        MyHeathStatusActivity status = Robolectric.buildActivity(MyHeathStatusActivity.class).setup().get();
        idle(5);

        // Without the notification listener the screen asks for it, and "open" leads to its settings.
        WatchPermissionDialog prompt = MineViews.popup(WatchPermissionDialog.class);
        assertEquals("手表后台消息通知需要开启通知权限", prompt.binding.thirdTextView.getText().toString());
        // firstTextView is the popup's "open" action, and the check below reads the settings
        // action it started.
        prompt.binding.firstTextView.performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        Notification wechat = new NotificationCompat.Builder(app, "chat").setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("张三").setContentText("今晚七点开会").build();
        // The service is called directly with a StatusBarNotification built for the com.tencent.mm
        // package, id 7, uid 10123. The watch then holds "title:text".
        Robolectric.setupService(NotificationCollectorService.class).onNotificationPosted(new StatusBarNotification(
                "com.tencent.mm", "com.tencent.mm", 7, null, 10123, 0, 0, wechat, Process.myUserHandle(), System.currentTimeMillis()));
        idle(1);
        assertEquals("张三:今晚七点开会", watch.getLastMessage());
        // The assertions pin the watch's kind number for this chat notification (3) and for the
        // ringing call below (1).
        assertEquals(3, watch.getLastMessageKind());

        // The counter is reset just before the call steps, so only the end caused by the watch's
        // reject is counted.
        EndCallCounter.ended = 0;
        // The shadow TelephonyManager reports a ringing call from this number, and one second
        // later the watch holds the bare number.
        shadowOf(status.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING, "13800001234");
        idle(1);
        assertEquals("13800001234", watch.getLastMessage());
        assertEquals(1, watch.getLastMessageKind());
        watch.rejectCall();
        idle(1);
        assertEquals(1, EndCallCounter.ended);
    }

    @Test
    public void messagePackets() throws Exception {
        // Older form: "title:text" in 16-byte pieces, a character never split, at most the
        // watch's packet count; each packet says kind, count and its number.
        SmsRemind sms = new SmsRemind(ESocailMsg.SMS, "李四", "明天上午十点在三楼会议室开项目评审会请准时参加谢谢");
        List<byte[]> packets = MessageEncoder.encodeSms(sms);
        // Only four packets come out, although the text runs past "项目评审会", because the rest is
        // cut. The first packet fills its 16 bytes exactly: "李四:" is 7 bytes in UTF-8 plus three
        // 3-byte characters. Each later packet holds five characters (15 bytes), since a sixth
        // would be split.
        assertEquals(4, packets.size());
        // After the leading 0xC1, byte 1 holds the kind (2 for this SMS), byte 2 the count 4 and
        // byte 3 the packet number, starting at 1.
        assertArrayEquals(new byte[]{(byte) 0xC1, 2, 4, 1}, Arrays.copyOf(packets.get(0), 4));
        assertEquals("李四:明天上", text(packets.get(0)));
        assertEquals("午十点在三", text(packets.get(1)));
        assertEquals("项目评审会", text(packets.get(3)));

        // Newer form: the title gets its own packets, the text the rest.
        OtherRemind qq = new OtherRemind(ESocailMsg.QQ, "群聊", "Hello, see you at 8 pm tonight!");
        qq.setMessagePostNumber(3);
        qq.setNicknamePostNumber(1);
        packets = MessageEncoder.encodeOther(qq);
        // The three packets are one for the title, at nickname post number 1, and two for the
        // 31-byte text, 16 and 15 bytes.
        assertEquals(3, packets.size());
        // Byte 1, the kind, is 4 for this QQ message, where the SMS above gave 2.
        assertEquals(4, packets.get(0)[1]);
        assertEquals("群聊", text(packets.get(0)));
        assertEquals("Hello, see you a", text(packets.get(1)));
        assertEquals("t 8 pm tonight!", text(packets.get(2)));
    }

    /**
     * Decodes a packet's payload: the bytes from index 4 on, after trailing zero padding is
     * trimmed. An all-zero payload gives an empty string, because end stops at 4.
     */
    private static String text(byte[] packet) {
        int end = packet.length;
        while (end > 4 && packet[end - 1] == 0) {
            end--;
        }
        return new String(packet, 4, end - 4, StandardCharsets.UTF_8);
    }
}
