/*
 * Pays unpaid orders from their detail screen and checks the wallet's checks, the home-area gate
 * and WeChat Pay's round trip. setUp gives each test a logged-in shopper, and the test places an
 * order through OrderFixtures. payDialogOf then opens OrderDetailActivity, waits for it to show
 * the order unpaid, taps pay, and waits for GoodsOrderPayDialog with its wallet line loaded. From
 * there the tests follow popups, toasts and started activities, and check the server's order and
 * user records. The tests also edit those records directly to set up balance, password and area
 * cases. WeChat is reached through a recording proxy over a real SDK api, and its answers are sent
 * back through the SDK's message channel.
 */
package com.synedex.quanjiyang.ui.order;

import static com.synedex.quanjiyang.ui.order.OrderFixtures.popup;
import static com.synedex.quanjiyang.ui.order.OrderFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServerRule.latestToast;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.beans.shop.PayBean;
import com.synedex.quanjiyang.dialogs.GoodsOrderPayDialog;
import com.synedex.quanjiyang.dialogs.VerifyPayPwdDialog;
import com.synedex.quanjiyang.ui.setting.EditPwdRelySmsCodeActivity;
import com.synedex.quanjiyang.ui.shop.EdiltAreaActivity;
import com.synedex.quanjiyang.ui.shop.GoodsPayResultActivity;
import com.synedex.quanjiyang.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;
import server.ApiServerRule;
import server.OrderRoutes;
import server.PayRoutes;

@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    /**
     * The server's own user record: tests change its balance, wallet password and area code in
     * place, and the next pay dialog opened reflects the change.
     */
    private ApiServer.User shopper;

    @Before
    public void setUp() {
        shopper = OrderFixtures.shopper(server);
    }

    /**
     * Opens the unpaid order's detail and taps its pay button: the pay dialog, with the wallet
     * balance loaded.
     */
    private GoodsOrderPayDialog payDialogOf(OrderRoutes.Order order) {
        // A fresh detail activity on each call lets a test reopen the pay dialog after editing the
        // user record.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("KEY_ORDER_ID", order.orderId);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // Waiting for the unpaid status means the order has loaded, so the tap lands on its pay
        // bar.
        waitFor(() -> "待付款".equals(text(detail.mViewBinding.textEleventhView)));
        detail.mViewBinding.bottomBarWaitPay.tvPay.performClick();
        GoodsOrderPayDialog dialog = popup(GoodsOrderPayDialog.class);
        // The wallet button's text is awaited so its enabled state and label are read only after
        // the balance reply has arrived.
        waitFor(() -> text(dialog.binding.firstButton).contains("可用"));
        return dialog;
    }

    // J27: an unpaid pick-up order paid from the wallet with the pay password waits at the store
    // with its pick-up code.
    @Test
    public void paysAnUnpaidOrderFromTheWallet() {
        // Created with wx_pay so it stays unpaid (a wallet order would be paid at once); the
        // wallet is then picked in the dialog.
        OrderRoutes.Order order = OrderFixtures.pickUpOrder(server, "s11", 1, "wx_pay");
        double balance = shopper.balance;
        GoodsOrderPayDialog dialog = payDialogOf(order);
        assertEquals(View.VISIBLE, dialog.binding.contentLayout.getVisibility());
        assertTrue(dialog.binding.firstButton.isEnabled());
        dialog.binding.firstButton.performClick();
        // Nothing is tapped after typing, so entering the password is what submits it.
        popup(VerifyPayPwdDialog.class).binding.editText.setText(OrderFixtures.PAY_PASSWORD);

        waitFor(() -> OrderRoutes.PICK_UPING.equals(order.status));
        assertEquals(OrderRoutes.PICK_UPING, order.status);
        // The balance drops by exactly the pay amount; the 0.001 tolerance absorbs floating-point
        // rounding.
        assertEquals(balance - order.payAmount, shopper.balance, 0.001);
        // The dialog's context is the detail activity that opened it, so the same screen is
        // checked once it reloads.
        OrderDetailActivity detail = (OrderDetailActivity) dialog.getContext();
        waitFor(() -> "待提货".equals(text(detail.mViewBinding.textEleventhView)));
        assertEquals(order.storePickUpCode, text(detail.mViewBinding.textFifteenthView));
        assertEquals(View.VISIBLE, detail.mViewBinding.layoutFive.getVisibility());
    }

    // The wallet's rules: a wrong pay password pays nothing; a balance short of the amount turns
    // the wallet off; without a pay password the user is sent to set one.
    @Test
    public void walletChecksPasswordBalanceAndPasswordSet() {
        OrderRoutes.Order order = OrderFixtures.pickUpOrder(server, "s21", 1, "wx_pay");
        GoodsOrderPayDialog dialog = payDialogOf(order);
        dialog.binding.firstButton.performClick();
        // 135791 differs from PAY_PASSWORD, so the server refuses it and the order stays unpaid.
        popup(VerifyPayPwdDialog.class).binding.editText.setText("135791");
        waitFor(() -> "支付密码错误".equals(latestToast()));
        assertEquals("支付密码错误", latestToast());
        assertEquals(OrderRoutes.UNPAID, order.status);

        // One less than the amount is the smallest shortfall: with a pay amount of 59 the balance
        // is 58, and the wallet button turns off with the shortfall label.
        shopper.balance = order.payAmount - 1;
        dialog = payDialogOf(order);
        assertFalse(dialog.binding.firstButton.isEnabled());
        assertTrue(text(dialog.binding.firstButton).contains("余额不足"));

        // Restoring the balance leaves the missing password as the only wallet obstacle for this
        // last case.
        shopper.balance = 100000;
        shopper.walletPassword = null;
        dialog = payDialogOf(order);
        dialog.binding.firstButton.performClick();
        AlertDialog ask = OrderFixtures.alert();
        assertEquals("请先设置支付密码", OrderFixtures.message(ask));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(EditPwdRelySmsCodeActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    // J39: WeChat Pay needs the WeChat app, which isn't here: its button is off and says so.
    @Test
    public void wechatPayIsOffWithoutWechat() {
        // Created with ali_pay so it stays unpaid; no WeChat package is installed in the test
        // package manager, so the WeChat button is off.
        GoodsOrderPayDialog dialog = payDialogOf(OrderFixtures.order(server, "s11", 1, "ali_pay"));
        assertFalse(dialog.binding.secondButton.isEnabled());
        assertTrue(text(dialog.binding.secondButton).endsWith("当前未安装微信"));
        // a courier order of the shop is paid by WeChat or Alipay only
        assertEquals(View.GONE, dialog.binding.contentLayout.getVisibility());
    }

    // J40: a user with no home area is asked to fill it in before paying; the area screen saves
    // the picked district.
    @Test
    public void areaGateAsksForTheHomeAreaFirst() {
        OrderRoutes.Order order = OrderFixtures.pickUpOrder(server, "s11", 1, "wx_pay");
        // Clearing the server user's area code makes the third button's tap ask for the area
        // instead of paying.
        shopper.areaCode = null;
        GoodsOrderPayDialog dialog = payDialogOf(order);
        dialog.binding.thirdButton.performClick();
        AlertDialog ask = OrderFixtures.alert();
        assertEquals("请补充所在区域信息", OrderFixtures.message(ask));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent toArea = nextStartedActivity();
        assertEquals(EdiltAreaActivity.class.getName(), toArea.getComponent().getClassName());

        EdiltAreaActivity area = Robolectric.buildActivity(EdiltAreaActivity.class, toArea).setup().get();
        area.mViewBinding.layoutSelectArea.performClick();
        // The area dialog is awaited until its third NumberPicker in depth-first order exists;
        // setting that picker to 1 and confirming gives the text asserted below.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, 2) != null);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(picker, NumberPicker.class, 2)).setValue(1);
        findText(picker, "确定").performClick();
        assertEquals("广东省 深圳市 福田区", text(area.mViewBinding.tvArea));
        area.mViewBinding.btnSave.performClick();

        waitFor(area::isFinishing);
        // Saving writes the chosen area's code to the server user and finishes the screen; payment
        // does not resume, so the order stays unpaid.
        assertEquals("440304", shopper.areaCode);
        assertEquals(OrderRoutes.UNPAID, order.status);
    }

    // J39: with WeChat there, WeChat Pay is asked for the order; WeChat's answer comes back to
    // the app's WXPayEntryActivity: a cancel leaves the order unpaid, a payment opens the result
    // page once the pay platform has told the shop.
    @Test
    public void wechatAnswersThroughItsPayEntry() {
        // A WeChat app can't be had here: a package of WeChat's name stands in for it, which
        // WeChat's signature check would refuse, so the app's api skips that check.
        PackageInfo wechat = new PackageInfo();
        // A PackageInfo carrying only the package name is enough for the shadow package manager to
        // report WeChat as installed.
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // The real SDK api is built with no app id, and the proxy forwards every call to it. It
        // also records each sendReq argument, so the test sees the PayReq the app builds.
        IWXAPI api = WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), null, false);
        java.util.List<BaseReq> sent = new java.util.ArrayList<>();
        // Replacing the application's static mWxApi before the dialog opens makes the app use the
        // recording proxy.
        QuanJiYangApplication.mWxApi = (IWXAPI) java.lang.reflect.Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                    }
                    return method.invoke(api, args);
                });
        OrderRoutes.Order order = OrderFixtures.order(server, "s21", 1, "ali_pay");
        GoodsOrderPayDialog dialog = payDialogOf(order);
        assertTrue(dialog.binding.secondButton.isEnabled());
        dialog.binding.secondButton.performClick();
        // Tapping WeChat switches the server order's pay type to wx_pay and sends one PayReq whose
        // extData names the detail activity, which the answer echoes back.
        waitFor(() -> sent.size() == 1);
        assertEquals("wx_pay", order.payType);
        assertEquals(OrderDetailActivity.class.getSimpleName(), ((PayReq) sent.get(0)).extData);

        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("取消支付", latestToast());
        assertEquals(OrderRoutes.UNPAID, order.status);

        // The pay notice reaches the server first, so the order is already paid (in shipping,
        // being a courier order) before the app's OK answer opens the result page.
        server.api().area(PayRoutes.class).paid(order.orderSn, "wx_pay");
        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        Intent result = nextStartedActivity();
        assertEquals(GoodsPayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(order.orderSn, ((PayBean) result.getSerializableExtra("KEY_PAY_DATA")).getOrderSn());
        assertEquals(OrderRoutes.INSHIP, order.status);
    }

    /**
     * WeChat's answer to the order detail's payment, sent as WeChat sends it, through the SDK's
     * message channel to this app's WXPayEntryActivity.
     */
    private static void wechatAnswers(int errCode) {
        // Packs a PayResp into a Bundle and sends it with MMessageActV2, addressed to
        // WXPayEntryActivity under the app's package name and carrying the shop's WeChat app id.
        // The activity handles the answer during setup and finishes, which the last assertion
        // checks.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.extData = OrderDetailActivity.class.getSimpleName();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = args.targetPkgName + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=" + PayRoutes.WECHAT_APP_ID;
        args.bundle = bundle;
        args.launchMode = 1;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent answer = nextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get().isFinishing());
    }

    /**
     * The index-th view of the type in the tree, depth first.
     */
    private static View find(View view, Class<?> type, int index) {
        // Collects every match first, then answers the one at the index, or null when there are
        // too few; with three pickers, index 2 gives the last one.
        java.util.List<View> found = new java.util.ArrayList<>();
        collect(view, type, found);
        return found.size() > index ? found.get(index) : null;
    }

    /**
     * Pre-order walk: a matching group is added before its children, so order follows depth-first
     * position.
     */
    private static void collect(View view, Class<?> type, java.util.List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /**
     * Answers the first TextView in depth-first order whose text equals the given text; buttons
     * are TextViews, so the confirm button is found this way, and no match fails the test.
     */
    private static View findText(View root, String text) {
        java.util.List<View> texts = new java.util.ArrayList<>();
        collect(root, android.widget.TextView.class, texts);
        for (View view : texts) {
            if (text.equals(text(view))) {
                return view;
            }
        }
        throw new AssertionError("no " + text);
    }
}
