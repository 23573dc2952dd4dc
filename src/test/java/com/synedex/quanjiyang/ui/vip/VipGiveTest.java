/*
 * Tests GivePacketActivity's single action button, whose state depends on the logged-in user's
 * membership and on the give chances kept by VipRoutes. open builds the activity and waits until
 * the button shows an expected label, so the label doubles as the sign that the chances have
 * loaded. The tests cover a black member with one chance left who gives and sees a claim, a new
 * member paying 2 yuan for chances through Alipay, and the states of a normal member and of a
 * member with no chances left.
 */
package com.synedex.quanjiyang.ui.vip;

import static com.synedex.quanjiyang.ui.vip.VipScreens.login;
import static com.synedex.quanjiyang.ui.vip.VipScreens.popup;
import static com.synedex.quanjiyang.ui.vip.VipScreens.row;
import static com.synedex.quanjiyang.ui.vip.VipScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static server.ApiServerRule.latestToast;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.vip.GivePacketFragmentAdapter;
import com.synedex.quanjiyang.dialogs.GoodsOrderPayDialog;
import com.synedex.quanjiyang.fragments.vip.GivePacketFragment;
import com.synedex.quanjiyang.fragments.vip.GivePacketRecordFragment;
import com.synedex.quanjiyang.utils.alipay.PayResultType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.util.UserManager;
import server.ApiServer;
import server.ApiServerRule;
import server.VipRoutes;

@RunWith(RobolectricTestRunner.class)
public class VipGiveTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    /**
     * Returns the controller rather than the activity, so the pay test can pause and resume the
     * screen.
     */
    private ActivityController<GivePacketActivity> open(String button) {
        ActivityController<GivePacketActivity> controller = Robolectric.buildActivity(GivePacketActivity.class).setup();
        waitFor(() -> button.contentEquals(controller.get().mViewBinding.actionButton.getText()));
        assertEquals(button, controller.get().mViewBinding.actionButton.getText().toString());
        return controller;
    }

    // J43: 李明 has chances left: the packages and rules show, giving goes to WeChat (no app here),
    // and a friend who claimed one shows in the records.
    @Test
    public void memberWithChancesGivesAndSeesWhoClaimed() {
        login(server, VipScreens.BLACK);
        // The black member starts with one of three chances used (VipRulesTest reaches 3 used
        // after two claims); this claim takes a second, leaving the one the label shows, and gives
        // the records page its only row.
        server.api().area(VipRoutes.class).claim("u100", "13700000001", "gp3", "st3");
        GivePacketActivity give = open("赠送礼包（剩余1次）").get();
        GivePacketFragmentAdapter pages = (GivePacketFragmentAdapter) give.mViewBinding.viewPager.getAdapter();
        // Page 0 of the pager is the package list; page 1 holds the records.
        GivePacketFragment packets = (GivePacketFragment) pages.getItem(0);
        String rule = "每位黑卡会员在会员有效期内可支付2元获得3个赠送礼包机会";
        // Waits for both the package count and the rule text before they are checked.
        waitFor(() -> packets.adapter.getItemCount() == 3 && packets.binding.textView.getText().toString().startsWith(rule));
        assertTrue(packets.binding.textView.getText().toString().startsWith(rule));
        assertEquals(3, packets.adapter.getItemCount());

        // With chances left the button shares through WeChat; WeChat is not installed, so only a
        // toast appears.
        give.mViewBinding.actionButton.performClick();
        waitFor(() -> "您还未安装微信客户端".equals(latestToast()));
        assertEquals("您还未安装微信客户端", latestToast());

        GivePacketRecordFragment records = (GivePacketRecordFragment) pages.getItem(1);
        waitFor(() -> records.adapter.getData().size() == 1);
        // The claimer's name and masked phone, as the server sends them.
        assertEquals("用户0001", text(row(records.binding.rv, 0), R.id.name_text));
        assertEquals("137****0001", text(row(records.binding.rv, 0), R.id.mobile_text));
        assertEquals("已领取智能体脂秤礼包", text(row(records.binding.rv, 0), R.id.message_text));
    }

    // A new black-card member buys the chances: Alipay answers unpaid and nothing is given; once
    // the pay platform's paid notice and Alipay's paid answer are handed in, the chances are there.
    @Test
    public void newMemberBuysChancesOnlyWhenPaid() {
        ApiServer.User user = login(server, VipScreens.NORMAL);
        VipRoutes vip = server.api().area(VipRoutes.class);
        vip.grantMembership(user);
        // The membership granted on the server is also saved locally, so the screen treats the
        // user as black-card and offers to pay 2 yuan.
        UserManager.saveMemberType(user.memberType);
        ActivityController<GivePacketActivity> controller = open("支付2元");
        controller.get().mViewBinding.actionButton.performClick();
        GoodsOrderPayDialog pay = popup(GoodsOrderPayDialog.class);
        // The dialog shows 2 yuan; the server order below holds the same price as 200 fen.
        assertEquals("2", pay.binding.amountText.getText().toString());
        // The third button pays with Alipay (the order's payType is ali_pay); with no paid answer
        // the app shows 购买取消.
        pay.binding.thirdButton.performClick();
        waitFor(() -> "购买取消".equals(latestToast()));
        assertEquals("购买取消", latestToast());
        VipRoutes.PayOrder order = vip.lastPayOrder(user);
        assertEquals("ali_pay", order.payType);
        assertEquals(200, order.amount);
        assertFalse(order.paid);
        // An unpaid order grants nothing: giveTotal stays 0.
        assertEquals(0, vip.member(user).giveTotal);

        // The order is marked paid on the server, then Alipay's success is handed to the helper
        // directly, since no real payment takes place here.
        vip.paid(order.orderSn);
        controller.get().aliPayHelper.onPayResult(PayResultType.PAY_SUCCESS, "");
        assertEquals("购买成功", latestToast());
        // Pausing and resuming makes the screen load the chances again, now 3.
        controller.pause().resume();
        waitFor(() -> "赠送礼包（剩余3次）".contentEquals(controller.get().mViewBinding.actionButton.getText()));
        assertEquals("赠送礼包（剩余3次）", controller.get().mViewBinding.actionButton.getText().toString());
    }

    // The button's other states: a normal member is sent to open the black card first; a member
    // who used every chance can't give.
    @Test
    public void normalMemberIsSentToOpenBlackCardAndUsedUpMemberCannotGive() {
        login(server, VipScreens.NORMAL);
        // For a normal member the tap asks, in an AlertDialog, to open the black card first; its
        // positive button leads to VipCenterActivity.
        open("支付两元").get().mViewBinding.actionButton.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您还不是黑卡会员，请开通\n黑卡会员后再赠送礼包", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(VipCenterActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        // The same test then switches to the black member and sets giveUsed equal to giveTotal, so
        // no chance is left and the button is disabled.
        login(server, VipScreens.BLACK);
        VipRoutes.Member member = server.api().area(VipRoutes.class).member(server.api().userById("u100"));
        member.giveUsed = member.giveTotal;
        assertFalse(open("您的机会已用完").get().mViewBinding.actionButton.isEnabled());
    }
}
