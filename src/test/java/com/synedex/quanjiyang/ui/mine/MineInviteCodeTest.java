/*
 * Exercises MyInviteCodeActivity under Robolectric against the fake API server of ApiServerRule:
 * binding an inviter found by code, a code that matches nobody, and the read-only view of an
 * inviter already bound. Each test logs a user in, opens the page through open, drives the view
 * binding, then waits for the server's reply before checking both the page and the server's user
 * record. The server record is checked before and after the confirm tap, so it is the tap, not the
 * search, that binds.
 */
package com.synedex.quanjiyang.ui.mine;

import static com.synedex.quanjiyang.ui.mine.MineViews.dialogWith;
import static com.synedex.quanjiyang.ui.mine.MineViews.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static server.ApiServerRule.latestToast;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import server.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class MineInviteCodeTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    /**
     * start is called first so that the intent it starts is recorded; nextStartedActivity then
     * hands that same intent to buildActivity, and setup runs create, start and resume with it, so
     * whatever start packs into the intent reaches the page as in the app.
     */
    private static MyInviteCodeActivity open(boolean bound) {
        MyInviteCodeActivity.start(bound);
        return Robolectric.buildActivity(MyInviteCodeActivity.class, nextStartedActivity()).setup().get();
    }

    // J60: the user finds the inviter by code, confirms the name and binds it.
    @Test
    public void bindsTheInviterByCode() {
        ApiServer.User user = server.loginAs("13800138000");
        MyInviteCodeActivity page = open(false);
        page.mViewBinding.inviteCodeInput.setText("QJY8001");
        // Clicking subtitleText runs the search for the typed code, as the confirm dialog that
        // follows shows.
        page.mViewBinding.subtitleText.performClick();
        dialogWith("您即将绑定:李明");
        // The dialog is up but nothing is bound yet: the search alone leaves inviterCode null.
        assertNull(user.inviterCode);
        tapInDialog("确认");

        // The inviter's name lands in shareText only once the bind reply has been handled, so the
        // test waits for it before checking the server.
        waitFor(() -> "李明".equals(page.mViewBinding.shareText.getText().toString()));
        assertEquals("QJY8001", user.inviterCode);
        // Once bound, the input is disabled so the code can't be changed.
        assertFalse(page.mViewBinding.inviteCodeInput.isEnabled());
    }

    // An unknown code finds nobody and binds nothing.
    @Test
    public void anUnknownCodeFindsNobody() {
        ApiServer.User user = server.loginAs("13800138000");
        MyInviteCodeActivity page = open(false);
        page.mViewBinding.inviteCodeInput.setText("QJY0000");
        page.mViewBinding.subtitleText.performClick();

        waitFor(() -> "未搜索到该邀请码用户信息".equals(latestToast()));
        assertEquals("未搜索到该邀请码用户信息", latestToast());
        assertNull(user.inviterCode);
        // With nothing bound the input stays enabled, so another code can be typed.
        assertEquals(true, page.mViewBinding.inviteCodeInput.isEnabled());
    }

    // J60: a user who has an inviter sees who it is, read-only.
    @Test
    public void showsTheBoundInviter() {
        // This seeded user already has the inviter whose code is QJY8001.
        server.loginAs("13900000002");
        MyInviteCodeActivity page = open(true);

        waitFor(() -> "李明".equals(page.mViewBinding.shareText.getText().toString()));
        assertEquals("QJY8001", page.mViewBinding.inviteCodeInput.getText().toString());
        assertFalse(page.mViewBinding.inviteCodeInput.isEnabled());
    }
}
