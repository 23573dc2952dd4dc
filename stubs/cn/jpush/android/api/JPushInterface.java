// Stand-in for JPush's JPushInterface: init starts push for the application (kept, no push server
// is reached; JPushMessageReceiver shows notification messages only after it), setDebugMode
// switches the SDK's log, setSmartPushEnable switches smart push. The values are kept and can be
// read back (isInited, isSmartPushEnable) so tests can check them.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /**
     * A notification message's text and title, as they come with a RECEIVE_MESSAGE broadcast.
     */
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";

    private static boolean debugMode;
    private static Context initedContext;
    private static boolean smartPushEnable = true;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context) {
        initedContext = context.getApplicationContext();
    }

    /**
     * Whether init ran for this context's application.
     */
    public static boolean isInited(Context context) {
        return initedContext != null && initedContext == context.getApplicationContext();
    }

    public static void setSmartPushEnable(Context context, boolean enable) {
        smartPushEnable = enable;
    }

    public static boolean isSmartPushEnable() {
        return smartPushEnable;
    }
}
