/*
 * Covers the login steps after the SMS code: binding an inviter's code, picking the home area, and
 * how the app reacts to a token the server rejects. Dialogs are taken from Robolectric's
 * ShadowDialog and searched by their text with views and textView, which walk the dialog's view
 * tree. Tests that start partway through the flow log in through server.loginAs first. What the
 * app sent is checked on the server's user object.
 */
package com.synedex.quanjiyang.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServerRule.latestToast;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.UserManager;
import server.ApiServer;
import server.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class LoginStepsTest {

    private static final String PHONE = "13800138000";

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    /**
     * Walks the tree depth-first, parents before children, and appends root and every descendant
     * that is an instance of type to found. It returns the same list it was given.
     */
    private static <T extends View> List<T> views(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views(((ViewGroup) root).getChildAt(i), type, found);
            }
        }
        return found;
    }

    /**
     * Returns the first TextView in the dialog's window whose text equals the given string
     * exactly, or null when none does; buttons are found by their label this way.
     */
    private static TextView textView(Dialog dialog, String text) {
        for (TextView view : views(dialog.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if (text.equals(view.getText().toString())) {
                return view;
            }
        }
        return null;
    }

    // J4: the new user binds the inviter's code after confirming who it belongs to.
    @Test
    public void newUserBindsInvitersCode() {
        ApiServer.User user = server.loginAs(PHONE);
        InputInviteCodeActivity invite = Robolectric.buildActivity(InputInviteCodeActivity.class).setup().get();
        // The code is padded with spaces, and the server must record it as QJY8001 without them.
        invite.mViewBinding.etInviteCode.setText(" QJY8001 ");
        assertTrue(invite.mViewBinding.btnNext.isEnabled());
        invite.mViewBinding.btnNext.performClick();

        // The confirm dialog only appears once the server's lookup answers, so the wait checks
        // both that a dialog exists and that it names the code's owner.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && textView(ShadowDialog.getLatestDialog(), "您即将绑定:李明") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(textView(dialog, "您即将绑定:李明"));
        // Nothing is bound until the user confirms in the dialog.
        assertNull(user.inviterCode);
        textView(dialog, "确认").performClick();

        assertEquals(SelectAreaActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals("QJY8001", user.inviterCode);
    }

    // J5: no location here, so the user picks the area by hand; it is saved as the home area.
    @Test
    public void newUserPicksHomeArea() {
        ApiServer.User user = server.loginAs(PHONE);
        SelectAreaActivity select = Robolectric.buildActivity(SelectAreaActivity.class).setup().get();
        // On start the screen asks for location permission, which Robolectric records as a started
        // intent with this action. No grant follows, so the area is picked by hand.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStartedActivity().getAction());
        select.mViewBinding.streetText.performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() != null && textView(ShadowDialog.getLatestDialog(), "选择地区") != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's three NumberPicker columns show province, city and district, and confirming
        // without scrolling takes the first entry of each.
        List<NumberPicker> columns = views(picker.getWindow().getDecorView(), NumberPicker.class, new ArrayList<>());
        assertEquals(3, columns.size());
        assertEquals("广东省", columns.get(0).getDisplayedValues()[0]);
        assertEquals("深圳市", columns.get(1).getDisplayedValues()[0]);
        assertEquals("南山区", columns.get(2).getDisplayedValues()[0]);
        textView(picker, "确定").performClick();
        assertEquals("广东省 深圳市 南山区", select.mViewBinding.districtText.getText().toString());
        // Once an area is chosen, provinceText is enabled and acts as the continue button.
        assertTrue(select.mViewBinding.provinceText.isEnabled());
        select.mViewBinding.provinceText.performClick();

        assertEquals(BindWechatActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // The chosen district is stored on the user as its area code.
        assertEquals("440305", user.areaCode);
    }

    // The invalid-token code logs the user out.
    @Test
    public void invalidTokenLogsTheUserOut() {
        // The server does not know this token, so the invite request is answered with the
        // invalid-token code.
        UserManager.saveToken("expired-token");
        InputInviteCodeActivity invite = Robolectric.buildActivity(InputInviteCodeActivity.class).setup().get();
        invite.mViewBinding.etInviteCode.setText("QJY8001");
        invite.mViewBinding.btnNext.performClick();

        // The logout happens when the response is handled, so the test waits for UserManager to
        // report no login before it checks the toast and that no screen was started.
        waitFor(() -> !UserManager.isLogin());
        assertFalse(UserManager.isLogin());
        assertEquals("登录已失效，请重新登录", latestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
