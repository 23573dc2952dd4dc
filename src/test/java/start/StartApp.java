package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.synedex.quanjiyang.ui.LaunchActivity;
import com.synedex.quanjiyang.ui.MainActivity;
import com.synedex.quanjiyang.ui.mine.ProtocolTipsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.ApiServer;
import util.AppConfig;

/**
 * The start, with Robolectric as the host: starts the stand-in server on loopback, points the
 * app's base URL at it, runs the real application and LaunchActivity, lets the splash pass and
 * shows the screen that then opens, printing it and writing a PNG of it under target/start/.
 * Nothing is accepted on the user's behalf: the privacy tips are agreed to only when the user says
 * so with -Dagree=true, and then the main screen shows.
 * <p>
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dagree=true]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws IOException {
        ApiServer server = ApiServer.start();
        System.setProperty(AppConfig.BASE_URL_PROPERTY, server.baseUrl());
        System.out.println("Stand-in server: " + server.baseUrl());
        try {
            Robolectric.buildActivity(LaunchActivity.class).setup().visible();
            System.out.println("Screen: LaunchActivity (the splash)");
            // The splash stays for two seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Activity screen = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            if (screen instanceof ProtocolTipsActivity) {
                if (!Boolean.getBoolean("agree")) {
                    System.out.println("The privacy tips wait for the user: run with -Dagree=true to agree (同意).");
                    return;
                }
                System.out.println("The user agrees (-Dagree=true): 同意");
                ((ProtocolTipsActivity) screen).mViewBinding.firstButton.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                screen = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            }
            if (screen instanceof MainActivity) {
                MainActivity main = (MainActivity) screen;
                System.out.println("Tab: " + main.getResources().getResourceEntryName(main.mViewBinding.bottomNavigation.getSelectedItemId()));
            }
        } finally {
            server.stop();
            System.clearProperty(AppConfig.BASE_URL_PROPERTY);
        }
    }

    /**
     * Shows the started activity, prints its name and writes its picture; null when none started.
     */
    private static Activity open(Intent intent) throws IOException {
        if (intent == null) {
            System.out.println("Screen: none opened");
            return null;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        // Replies from the stand-in server come back on another thread.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start/" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " (picture: " + png.getPath() + ")");
        return activity;
    }
}
