package startup;

import android.app.Application;

/**
 * 初始化: the application's own start-up step, run from QuanJiYangApplication.onCreate on every
 * start, before the privacy agreement as well as after it, so it starts no SDK that needs the
 * agreement. Nothing in the app asks it for more than keeping the application; only the first
 * call's application is kept.
 */
public class Initializer {

    private static final Initializer INSTANCE = new Initializer();

    private Application application;

    public static Initializer getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        if (this.application == null) {
            this.application = application;
        }
    }
}
