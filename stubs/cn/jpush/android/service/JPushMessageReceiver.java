// Stand-in for JPush's JPushMessageReceiver: the receiver the app subclasses for JPush's
// RECEIVE_MESSAGE broadcasts. Its callbacks are left to the SDK default, which here is to do
// nothing, as no push server sends messages.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
