/*
 * Runs the points-exchange flow from a goods detail page to the result page against the test
 * server. The shopper helper prepares the server user with a pay password and one address.
 * chooseAndConfirm opens the goods page for a rule number, picks SKU values in the select dialog,
 * confirms, and returns the intent that was started. confirmPage builds that confirm screen and
 * waits for its address. The tests then read the user's points, the stock and the orders back from
 * the server's areas. Three cases are covered: a paid exchange, a refusal for too few points, and
 * a prompt to set a pay password when none exists.
 */
package com.synedex.quanjiyang.ui.integral;

import static com.synedex.quanjiyang.ui.vip.VipScreens.login;
import static com.synedex.quanjiyang.ui.vip.VipScreens.popup;
import static com.synedex.quanjiyang.ui.vip.VipScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServerRule.latestToast;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.synedex.quanjiyang.dialogs.VerifyPayPwdDialog;
import com.synedex.quanjiyang.dialogs.sku.IntegralGoodsSkuSelectDialog;
import com.synedex.quanjiyang.ui.setting.EditPwdRelySmsCodeActivity;
import com.synedex.quanjiyang.ui.vip.VipScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.ClickUtils;
import server.AddressRoutes;
import server.ApiServer;
import server.ApiServerRule;
import server.IntegralRoutes;
import server.OrderRoutes;

@RunWith(RobolectricTestRunner.class)
public class IntegralExchangeTest {

    /**
     * The same value is stored as the user's wallet password and later typed into the password
     * dialog, so the two must stay equal.
     */
    private static final String PASSWORD = "135790";

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    /** A logged-in user with a pay password and one receive address. */
    private ApiServer.User shopper(String mobile) {
        ApiServer.User user = login(server, mobile);
        // The password is set on the server's user record. The no-password test clears it again
        // after shopper returns.
        user.walletPassword = PASSWORD;
        // One address is added for the user, because confirmPage waits until the confirm screen
        // has loaded a receive address.
        server.api().area(AddressRoutes.class).add(user, user.contactsName, mobile, "440305", "科技园南路18号", true);
        return user;
    }

    /** The goods page of a rule: choose the SKU (by its values) in the dialog and confirm. */
    private Intent chooseAndConfirm(String sn, String... values) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralGoodsDetailActivity.class)
                .putExtra("KEY_INTEGRAL_RULE_MERCHANDISE_SN", sn);
        IntegralGoodsDetailActivity detail = Robolectric.buildActivity(IntegralGoodsDetailActivity.class, intent).setup().get();
        // The exchange button gets its listener only once the goods have loaded, so clicking
        // earlier would do nothing.
        waitFor(() -> detail.mViewBinding.exchangeButton.hasOnClickListeners());
        detail.mViewBinding.exchangeButton.performClick();
        IntegralGoodsSkuSelectDialog dialog = popup(IntegralGoodsSkuSelectDialog.class);
        for (String value : values) {
            // Each SKU value is found by its visible text inside the dialog's scroll view and
            // tapped in the order given.
            withText(dialog.binding.skuScrollView, value).performClick();
        }
        ClickUtils.lastClickTime = 0;
        app.util.ClickUtils.lastClickTime = 0;
        dialog.binding.confirmButton.performClick();
        // The intent returned is whatever the confirm button started. Callers assert which screen
        // it targets.
        return nextStartedActivity();
    }

    /** The confirm page of the exchange, its address loaded. */
    private CreateIntegralOrderActivity confirmPage(Intent intent) {
        CreateIntegralOrderActivity confirm = Robolectric.buildActivity(CreateIntegralOrderActivity.class, intent).setup().get();
        // The confirm screen is handed back only after its address has arrived, since the payment
        // step comes after it.
        waitFor(() -> confirm.receiveAddress != null);
        return confirm;
    }

    // J49: choose the SKU, confirm with the pay password; the points and the allotment go down and
    // the result page shows the points taken.
    @Test
    public void exchangePointsForGoodsWithPayPassword() {
        ApiServer.User user = shopper(VipScreens.BLACK);
        // Rule IR002 with the values 250g and 袋装 selects the SKU whose stock is later read as s31.
        Intent toConfirm = chooseAndConfirm("IR002", "250g", "袋装");
        assertEquals(CreateIntegralOrderActivity.class.getName(), toConfirm.getComponent().getClassName());

        CreateIntegralOrderActivity confirm = confirmPage(toConfirm);
        assertEquals("300", confirm.mViewBinding.firstNumText.getText().toString());
        assertEquals("李明  13900000001", confirm.mViewBinding.secondText.getText().toString());
        // A tap on titleText starts the payment step, which opens the pay-password dialog.
        confirm.mViewBinding.titleText.performClick();
        waitFor(() -> popup(VerifyPayPwdDialog.class) != null);
        VerifyPayPwdDialog password = popup(VerifyPayPwdDialog.class);
        assertEquals("300积分", password.binding.textView.getText().toString());
        // No further tap follows: setting the full password text is enough to lead on to the
        // result page.
        password.binding.editText.setText(PASSWORD);

        Intent toResult = nextStartedActivity();
        assertEquals(IntegralPayResultActivity.class.getName(), toResult.getComponent().getClassName());
        // The black member starts with 1200 points, as the no-password test shows. After paying
        // 300, the remainder is 1200 − 300 = 900.
        assertEquals(900, user.integral);
        assertEquals(4, server.api().area(IntegralRoutes.class).stock("IR002", "s31"));
        OrderRoutes.Order order = server.api().area(OrderRoutes.class).ordersOf(user).get(0);
        // The exchange is stored as an order of the integral type, and its number appears on the
        // result page.
        assertEquals(OrderRoutes.INTEGRAL_ORDER, order.orderTypeEn);

        IntegralPayResultActivity result = Robolectric.buildActivity(IntegralPayResultActivity.class, toResult).setup().get();
        assertEquals("抵扣积分：300", result.mViewBinding.messageText.getText().toString());
        assertEquals("订单号：" + order.orderSn, result.mViewBinding.detailText.getText().toString());
    }

    // Points falling short are refused by the server: nothing is taken.
    @Test
    public void shortPointsAreRefusedAndNothingIsTaken() {
        // A normal member holds 100 points, which is not enough for IR001, so the server refuses
        // the exchange.
        ApiServer.User user = shopper(VipScreens.NORMAL);
        CreateIntegralOrderActivity confirm = confirmPage(chooseAndConfirm("IR001", "50g"));
        confirm.mViewBinding.titleText.performClick();
        waitFor(() -> popup(VerifyPayPwdDialog.class) != null);
        popup(VerifyPayPwdDialog.class).binding.editText.setText(PASSWORD);

        waitFor(() -> "积分不足".equals(latestToast()));
        assertEquals("积分不足", latestToast());
        assertEquals(100, user.integral);
        assertEquals(10, server.api().area(IntegralRoutes.class).stock("IR001", "s11"));
        // After the refusal no screen is started, and both the points and the stock stay as they
        // were.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // Without a pay password the confirm page asks to set one first instead of taking points.
    @Test
    public void noPayPasswordAsksToSetOneFirst() {
        ApiServer.User user = shopper(VipScreens.BLACK);
        // The password is cleared after shopper has set it, so the confirm step finds no pay
        // password.
        user.walletPassword = null;
        CreateIntegralOrderActivity confirm = confirmPage(chooseAndConfirm("IR003", "250g"));
        confirm.mViewBinding.titleText.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请先设置支付密码", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // The positive button of the prompt starts the SMS-based password screen. The points stay
        // untouched at 1200.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(EditPwdRelySmsCodeActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals(1200, user.integral);
    }
}
