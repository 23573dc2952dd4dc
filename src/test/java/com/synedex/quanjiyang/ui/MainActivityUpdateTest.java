/*
 * Checks the app-update prompt that MainActivity shows when the test server publishes a newer
 * Android version. The test publishes a mandatory release and then an optional one, builds a fresh
 * main screen after each, and waits for the dialog with a polling helper. Cancelling the mandatory
 * dialog must finish the activity, while cancelling the optional one only closes the dialog. Both
 * controllers are kept to the end so that each can be destroyed.
 */
package com.synedex.quanjiyang.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.synedex.quanjiyang.R;


import server.ApiServerRule;
import server.SysRoutes;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityUpdateTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    /**
     * J78: a newer version on the server shows the update dialog with its notes; the main screen
     * closes when a mandatory update is turned down, and stays for an optional one.
     */
    @Test
    public void newerVersionShowsTheDialogAndAMandatoryOneClosesOnCancel() {
        // Published before the activity is built, so that the check made during setup already
        // finds this release, with the mandatory flag as its last argument.
        server.api().area(SysRoutes.class).publish("Android", 2, "http://127.0.0.1:9/qjy.apk", "修复已知问题", SysRoutes.MANDATORY_UPDATE);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = first.get();
        // The dialog appears only after the server's reply, so a fixed idle is not enough and the
        // helper polls for it.
        Dialog update = waitForUpdateDialog();
        assertEquals("发现新版本", ((TextView) update.findViewById(R.id.app_update_title)).getText().toString());
        assertEquals("修复已知问题", ((TextView) update.findViewById(R.id.app_update_content)).getText().toString());
        update.findViewById(R.id.versionchecklib_version_dialog_cancel).performClick();
        // The cancel click's follow-up work runs on the paused main looper, so it must be drained
        // before isFinishing can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());

        // The second release carries a plain "optional_update" flag rather than the mandatory
        // constant, and it replaces the first so that the next screen finds it.
        server.api().area(SysRoutes.class).publish("Android", 3, "http://127.0.0.1:9/qjy.apk", "新增功能", "optional_update");
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        main = second.get();
        update = waitForUpdateDialog();
        update.findViewById(R.id.versionchecklib_version_dialog_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(update.isShowing());
        assertFalse(main.isFinishing());
        // Both screens are destroyed only here, after the last assertion, including the first
        // screen that is already finishing.
        first.destroy();
        second.destroy();
    }

    /**
     * The update dialog once the check's reply has arrived (at most 10 s).
     */
    private static Dialog waitForUpdateDialog() {
        // The deadline is 10 000 ms ahead. With a 20 ms sleep per round, that is roughly 500
        // rounds before the assertion fails.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each round first drains the main looper, so any reply delivered meanwhile gets to
            // show its dialog.
            shadowOf(Looper.getMainLooper()).idle();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Other dialogs may be on show. Only a dialog that is still showing and holds the
                // update-content view counts, and the first such dialog found is returned.
                if (dialog.isShowing() && dialog.findViewById(R.id.app_update_content) != null) {
                    return dialog;
                }
            }
            // This runs after the search, so one last look is always taken before the wait fails
            // with "no update dialog".
            assertTrue("no update dialog", System.currentTimeMillis() < end);
            try {
                // The sleep hands real time to work running off the main thread; idling the looper
                // alone would not advance it.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // an interrupt left on this thread by earlier code must not end the wait
            }
        }
    }
}
