// Stand-in for the AiCare body-fat scale SDK (aicare.net.cn.iweightlibrary, not served here):
// the service that holds the connection to a scale, and its binder. Device side: no scale takes a
// connection, so there is nothing to disconnect; the user profile goes to the simulated scale in
// range (devices.SimulatedScale), which answers with a body-fat record.
package aicare.net.cn.iweightlibrary.wby;

import aicare.net.cn.iweightlibrary.entity.User;

import devices.SimulatedScale;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class WBYService extends Service {

    private final WBYBinder binder = new WBYBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class WBYBinder extends Binder {

        /** Drops the connection to the scale; none is held here. */
        public void disconnect() {
        }

        /** Sends the user profile to the scale being weighed on. */
        public void syncUser(User user) {
            SimulatedScale scale = SimulatedScale.inRange();
            if (scale != null) {
                scale.receiveUser(user);
            }
        }
    }
}
