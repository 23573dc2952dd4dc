// Stand-in for JPush's JCommonService: the service the app subclasses so JPush can keep its
// connection in the app's process. With no push server there is nothing to bind to.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
