/*
 * Tests the wallet screens reached from the mine page: the balance with its change history, and
 * WeChat Pay top-ups through WalletRechargeActivity, its pay popup and the recharge records.
 * Amounts on the server's user and in WalletRoutes are in hundredths of a yuan, while the pages
 * show yuan. WeChat isn't installed under Robolectric, so topUp ends at the app's "not installed"
 * toast; a test then plays the platform's part itself by marking the order paid in WalletRoutes
 * and calling WechatPayHelper.onPayResp with the result code.
 */
package com.synedex.quanjiyang.ui.mine;

import static com.synedex.quanjiyang.ui.mine.MineViews.popup;
import static com.synedex.quanjiyang.ui.mine.MineViews.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static server.ApiServerRule.latestToast;
import static server.ApiServerRule.waitFor;

import android.view.View;
import android.widget.TextView;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.dialogs.WalletRechargeDialog;
import com.synedex.quanjiyang.ui.StartRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.wxpay.WechatPayHelper;
import server.ApiServer;
import server.ApiServerRule;
import server.WalletRoutes;

@RunWith(RobolectricTestRunner.class)
public class MineWalletTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    @Rule
    public final StartRule start = new StartRule();

    /**
     * The logged-in user whose balance and top-ups every test checks, set in setUp.
     */
    private ApiServer.User user;
    /**
     * The server's wallet area, used to seed changes, read top-up orders and mark them paid.
     */
    private WalletRoutes wallet;

    @Before
    public void setUp() {
        // 李明: ¥5 in the wallet, home area set
        user = server.loginAs("13900000001");
        wallet = server.api().area(WalletRoutes.class);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Picks the amount in the grid and asks to pay it with WeChat: the pay popup, confirmed.
     */
    private WalletRechargeActivity topUp(int position, String amount) {
        WalletRechargeActivity page = start.fromMine(WalletRechargeActivity.class, "储值").setup().get();
        // The amount grid holds three choices once loaded; clicks before that would find no row.
        waitFor(() -> page.amountAdapter.getData().size() == 3);
        // The row at position picks the amount: position 0 is 100 and position 1 is 500, as the
        // tests read them back.
        row(page.mViewBinding.recyclerView, position).performClick();
        page.mViewBinding.infoText.performClick();
        WalletRechargeDialog dialog = popup(WalletRechargeDialog.class);
        // The popup repeats the chosen amount, which checks the row click took effect.
        assertEquals(amount, dialog.binding.boldNumberTextView.getText().toString());
        dialog.findViewById(R.id.rechargeWxRadioButton).performClick();
        dialog.binding.textView.performClick();
        // the app's answer: the top-up order made, WeChat (not here) asked to pay it
        waitFor(() -> "您还未安装微信客户端".equals(latestToast()));
        return page;
    }

    // J54: the balance and its changes, newest first.
    @Test
    public void showsTheBalanceAndItsChanges() {
        // Changes are in hundredths: 20000 shows below as +200元 and -5000 as -50元.
        wallet.change(user, 20000, "充值");
        wallet.change(user, -5000, "订单支付");
        MyWalletActivity page = start.fromMine(MyWalletActivity.class, mine -> mine.layoutWallet).setup().get();

        // Both the rows and the balance text come from replies, so the wait covers both before
        // asserting.
        waitFor(() -> page.accountDetailAdapter.getData().size() == 2 && page.mViewBinding.numberText.length() > 0);
        // Seeded 500 plus 20000 minus 5000 is 15500 hundredths, shown as ¥ 155.
        assertEquals("¥ 155", page.mViewBinding.numberText.getText().toString());
        // Row 0 is the newest change, the later -5000.
        assertEquals("订单支付 -50元", text(row(page.mViewBinding.recyclerView, 0), R.id.tv_title) + " "
                + text(row(page.mViewBinding.recyclerView, 0), R.id.tv_amount));
        assertEquals("+200元", text(row(page.mViewBinding.recyclerView, 1), R.id.tv_amount));
    }

    // J55, J56: a top-up through WeChat Pay stays unpaid (no WeChat here) until the pay platform
    // says paid; then the balance grows by the amount with its bonus and the record says so.
    @Test
    public void aTopUpCreditsTheBalanceOnlyOncePaid() {
        WalletRechargeActivity page = topUp(1, "500");
        // The user's first and only top-up, made by topUp above.
        WalletRoutes.TopUp order = wallet.topUpsOf(user).get(0);
        assertEquals(WalletRoutes.PAYING + " wx_pay", order.status + " " + order.payType);
        assertEquals("您还未安装微信客户端", latestToast());
        // Unpaid, so the balance is still the seeded 500.
        assertEquals(500, user.balance, 0);

        // The server is marked paid first, so what the page does on the success code matches the
        // server's state.
        wallet.paid(order.orderSn);
        // Result code 0 is WeChat's success, delivered to the handler keyed by the page's name.
        WechatPayHelper.onPayResp("WalletRechargeActivity", 0);
        assertEquals("充值成功", latestToast());
        assertEquals(true, page.isFinishing());
        // A 500 yuan top-up is 50000 hundredths; 55000 over the seeded 500 means 50000 plus a 5000
        // bonus.
        assertEquals(500 + 55000, user.balance, 0);

        RechargeRecordActivity records = start.fromMine(RechargeRecordActivity.class, "充值记录").setup().get();
        waitFor(() -> records.rechargeRecordAdapter.getData().size() == 1);
        View record = row(records.mViewBinding.recyclerView, 0);
        assertEquals("充值金额：¥500 充值成功", text(record, R.id.text_top_up_amount) + " " + text(record, R.id.text_status));
    }

    // Cancelling in WeChat keeps the page and adds nothing; without an amount no popup opens.
    @Test
    public void aCancelledOrUnchosenTopUpAddsNothing() {
        WalletRechargeActivity page = topUp(0, "100");
        // -2 is WeChat's user-cancel code: the page stays open and the order stays PAYING.
        WechatPayHelper.onPayResp("WalletRechargeActivity", -2);
        assertEquals("取消支付", latestToast());
        assertFalse(page.isFinishing());
        assertEquals(WalletRoutes.PAYING, wallet.topUpsOf(user).get(0).status);
        assertEquals(500, user.balance, 0);

        // A second page, built directly, tries to pay with no amount picked.
        WalletRechargeActivity other = Robolectric.buildActivity(WalletRechargeActivity.class).setup().get();
        waitFor(() -> other.amountAdapter.getData().size() == 3);
        // Clearing recorded dialogs drops the popup from topUp, so a null latest dialog proves no
        // new popup opened.
        ShadowDialog.reset();
        other.mViewBinding.infoText.performClick();
        assertEquals("请选择充值金额", latestToast());
        assertNull(ShadowDialog.getLatestDialog());
        List<WalletRoutes.TopUp> orders = wallet.topUpsOf(user);
        // Still only the cancelled order: the refused attempt made none.
        assertEquals(1, orders.size());
    }
}
