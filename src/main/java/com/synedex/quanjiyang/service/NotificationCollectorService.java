/*
 * Forwards each posted system notification to the connected watch, and helps the user grant the
 * notification-listener access this needs. The static helpers check whether this app's package is
 * among the enabled listener packages, show a permission dialog that leads to the system listener
 * settings screen, and switch this service component off and on so the system binds it again. Once
 * bound, onNotificationPosted reads the title and text from the notification extras, maps the
 * posting package to an SMS, WECHAT, QQ or OTHER message type, and hands the message to
 * WatchManager. The send result is discarded through a callback that does nothing.
 */
package com.synedex.quanjiyang.service;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import app.base.WatchManager;

import app.protocol.ProtocolCallback;

import com.blankj.utilcode.util.ActivityUtils;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.dialogs.WatchPermissionDialog;
import com.veepoo.protocol.model.enums.ESocailMsg;

import java.util.Set;

import app.model.MessageRemind;
import app.model.SmsRemind;
import app.model.OtherRemind;

/**
 * 手表后台消息通知功能--APP通知权限
 */
public class NotificationCollectorService extends NotificationListenerService {

    // 判断app是否已开启通知监听权限
    public static boolean  isListenerEnabled(Context context) {
        // Returns true only when this app's own package name is in the set of packages that
        // currently hold listener access.
        String pkgName = context.getPackageName();
        final Set<String> listenerNames = NotificationManagerCompat.getEnabledListenerPackages(context);
        if (listenerNames.contains(pkgName)) {
            return true;
        }

        return false;
    }

    // 跳转到消息通知管理页面
    public static void jumpToNotificationSettings() {
        NotificationCollectorService.openNotificationListenerSettings();
    }

    // 跳转到消息通知管理页面
    public static void openNotificationListenerSettings() {
        try {
            Intent intent;
            // Both branches build the same intent, so the SDK check does not change which settings
            // screen opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            } else {
                intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            }
            // Exceptions from starting the settings screen are caught and only printed, so the
            // caller goes on normally.
            ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void ensureNotificationPermission(Context context) {
        // The dialog appears only while access is missing, but refreshComponentState below runs in
        // either case, so every call rebinds the service.
        if (!isListenerEnabled(context)) {
            WatchPermissionDialog watchPermissionDialog = new WatchPermissionDialog(context,
                    "手表后台消息通知需要开启通知权限", "后台通知权限");
            watchPermissionDialog.showPopup();
            // The listener is attached after showPopup, so the button only opens the settings
            // screen once this line has run.
            watchPermissionDialog.setOpenWatchPermissionListener(() -> jumpToNotificationSettings());
        }
        // 刷新app的监听权限
        refreshComponentState();
    }

    /**
     * 先禁用再启用本服务组件，让系统重新绑定通知监听服务
     */
    public static void refreshComponentState() {
        // Order matters: disabling first and then enabling leaves the component enabled, while the
        // reverse order would leave it disabled. DONT_KILL_APP keeps the app process running while
        // the setting changes.
        PackageManager pm = QuanJiYangApplication.getInstance().getPackageManager();
        pm.setComponentEnabledSetting(new ComponentName(QuanJiYangApplication.getInstance(), NotificationCollectorService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(QuanJiYangApplication.getInstance(), NotificationCollectorService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    // 系统消息通知来了
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);

        Notification notification = sbn.getNotification();
        if (notification == null) {
            return;
        }

        // The getCharSequence default of "" covers a missing key or a null value, so toString is
        // never called on null. When extras itself is null, both fields stay empty and the watch
        // gets an empty title and text.
        Bundle extras = notification.extras;
        String CATEGORY_TRANSPORT = "";
        String EXTRA_TEXT = "";
        if (extras != null) {
            CATEGORY_TRANSPORT = extras.getCharSequence(Notification.EXTRA_TITLE, "").toString();//通知栏标题
            EXTRA_TEXT = extras.getCharSequence(Notification.EXTRA_TEXT, "").toString();//通知栏内容
        }

        MessageRemind msgRemid;
        // Any package whose name contains "mms" counts as SMS, and this test runs before the
        // exact-name switch.
        if (sbn.getPackageName().contains("mms")) {
            msgRemid = new SmsRemind(ESocailMsg.SMS, CATEGORY_TRANSPORT, EXTRA_TEXT);
        } else {
            String packageName = sbn.getPackageName();
            // Package names are matched exactly. Every other package falls to OTHER, so no posted
            // notification is dropped here.
            switch (packageName) {
                case "com.tencent.mm":
                    msgRemid = new OtherRemind(ESocailMsg.WECHAT, CATEGORY_TRANSPORT, EXTRA_TEXT);
                    break;
                case "com.tencent.mobileqq":
                    msgRemid = new OtherRemind(ESocailMsg.QQ, CATEGORY_TRANSPORT, EXTRA_TEXT);
                    break;
                default:
                    msgRemid = new OtherRemind(ESocailMsg.OTHER, CATEGORY_TRANSPORT, EXTRA_TEXT);
                    break;
            }
        }

        WatchManager watchManager = WatchManager.getInstance(getApplicationContext());
        // Each posted notification triggers one send, and the result code is ignored.
        watchManager.sendDeviceMessage(new EmptySendCallback(), msgRemid);
    }

    /**
     * A no-op ProtocolCallback, used so that sendDeviceMessage gets a callback whose result does
     * not need handling.
     */
    public static class EmptySendCallback implements ProtocolCallback {

        @Override
        public void onResult(int code) {
        }
    }

    // 系统消息通知没了
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        // A removed notification leads to no message to the watch; only its title and text are
        // read here.
        super.onNotificationRemoved(sbn);
        Notification notification = sbn.getNotification();
        if (notification == null) {
            return;
        }

        Bundle extras = notification.extras;
        if (extras != null) {
            String CATEGORY_TRANSPORT = extras.getString(Notification.EXTRA_TITLE, "");
            String EXTRA_TEXT = extras.getString(Notification.EXTRA_TEXT, "");
        }
    }

}
