/*
 * Checks the leave guard of the add-address form: pressing back opens a confirm dialog instead of
 * finishing, the negative button discards and finishes the screen, and the positive button closes
 * the dialog and keeps the form. pressBack opens the dialog and checks its title and message, and
 * click checks a button's label before pressing it, so both tests share one dialog flow.
 */
package com.synedex.quanjiyang.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddReceiveAddressLeaveTest {

    private static AlertDialog pressBack(AddReceiveAddressActivity activity) {
        activity.onBackPressed();
        // Idling the main looper runs the posted work, so the dialog is showing before
        // ShadowDialog.getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("提示信息", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("是否放弃本次编辑", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    private static void click(AlertDialog dialog, int which, String text) {
        Button button = dialog.getButton(which);
        // Checking the label ties each button constant to its text, so the tests fail on the label
        // if the two roles are swapped.
        assertEquals(text, button.getText().toString());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backAsksFirstAndDiscardLeaves() {
        AddReceiveAddressActivity activity = Robolectric.buildActivity(AddReceiveAddressActivity.class).setup().get();

        AlertDialog dialog = pressBack(activity);
        // While the dialog shows, the form must still be alive: back alone does not finish it.
        assertFalse(activity.isFinishing());

        click(dialog, DialogInterface.BUTTON_NEGATIVE, "放弃");
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void continueEditingKeepsTheForm() {
        AddReceiveAddressActivity activity = Robolectric.buildActivity(AddReceiveAddressActivity.class).setup().get();

        AlertDialog dialog = pressBack(activity);
        click(dialog, DialogInterface.BUTTON_POSITIVE, "继续编辑");

        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
