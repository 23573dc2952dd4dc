// Stand-in for JPush's JPushMessageReceiver: the receiver the app subclasses for JPush's
// RECEIVE_MESSAGE broadcasts. The app overrides nothing, so the SDK's own part is what runs: once
// push has started (JPushInterface.init), a notification message (JPushInterface.EXTRA_ALERT, with
// an optional EXTRA_NOTIFICATION_TITLE) shows as a notification, and a tap on it opens the app's
// launcher screen. No push server is reached here: whoever sends the broadcast stands for it.
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cn.jpush.android.api.JPushInterface;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "jpush";
    private static int nextNotificationId = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        String alert = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
        if (alert == null || !JPushInterface.isInited(context)) {
            return;
        }
        String title = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        if (title == null) {
            title = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(alert)
                .setAutoCancel(true);
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(nextNotificationId++, builder.build());
    }
}
