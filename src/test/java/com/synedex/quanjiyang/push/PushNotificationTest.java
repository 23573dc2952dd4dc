package com.synedex.quanjiyang.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.blankj.utilcode.util.SPUtils;
import com.synedex.quanjiyang.ui.LaunchActivity;
import com.synedex.quanjiyang.ui.mine.ProtocolTipsActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /**
     * The agreement is kept where the next test's application would find it.
     */
    @After
    public void forgetTheAgreement() {
        SPUtils.getInstance().remove("KEY_AGREEMENT");
    }

    /**
     * J77: once push has started (after 同意), a notification message from JPush reaches the
     * receiver the manifest names for it and shows as a notification, which opens the launcher.
     */
    @Test
    public void aPushNotificationShowsAndOpensTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(ProtocolTipsActivity.class).setup().get().mViewBinding.firstButton.performClick();
        Intent push = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "订单已发货")
                .putExtra(JPushInterface.EXTRA_ALERT, "您的玫瑰花茶已发货");
        // as the system delivers it: to a new instance of the receiver that the manifest declares
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(push, 0);
        assertEquals(1, receivers.size());
        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).newInstance()).onReceive(app, push);

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("订单已发货", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("您的玫瑰花茶已发货", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(LaunchActivity.class.getName(), opens.getComponent().getClassName());
    }
}
