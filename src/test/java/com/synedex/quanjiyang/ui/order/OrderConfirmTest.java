package com.synedex.quanjiyang.ui.order;

import static com.synedex.quanjiyang.ui.order.OrderFixtures.popup;
import static com.synedex.quanjiyang.ui.order.OrderFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.ApiServerRule.latestToast;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;

import android.content.Intent;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;
import com.synedex.quanjiyang.beans.shop.PayBean;
import com.synedex.quanjiyang.beans.shop.TranExpensesBean;
import com.synedex.quanjiyang.dialogs.GoodsOrderPayDialog;
import com.synedex.quanjiyang.dialogs.VerifyPayPwdDialog;
import com.synedex.quanjiyang.enums.OrderType;
import com.synedex.quanjiyang.ui.shop.CreateOrderActivity;
import com.synedex.quanjiyang.ui.shop.GoodsPayResultActivity;
import com.synedex.quanjiyang.ui.shop.createorder.CreateGoodsOrderActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.FormatUtils;
import server.AddressRoutes;
import server.ApiServer;
import server.ApiServerRule;
import server.CartRoutes;
import server.GoodsRoutes;
import server.OrderRoutes;

@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    private ApiServer.User shopper;

    @Before
    public void setUp() {
        shopper = OrderFixtures.shopper(server);
    }

    /**
     * The classic confirm page for buying the SKU now, with the shopper's address; its pay button
     * works once the prices are drawn.
     */
    private CreateOrderActivity confirmPage(String skuId, int count) {
        CreateOrderDetail preview = OrderFixtures.bean(OrderFixtures.call(server, "POST", "qjy/shopping/cart/detail:generate",
                "{\"skuId\":\"" + skuId + "\",\"purchases\":" + count + ",\"userLat\":39.9,\"userLng\":116.47}"), CreateOrderDetail.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateOrderActivity.class)
                .putExtra("key_address", address())
                .putExtra("key_order_detail", preview);
        CreateOrderActivity page = Robolectric.buildActivity(CreateOrderActivity.class, intent).setup().get();
        waitFor(() -> page.tranExpenses != null && page.userInfo != null);
        assertEquals("王芳  " + shopper.mobile, text(page.mViewBinding.tvContact));
        return page;
    }

    private ReceiveAddressBean address() {
        return OrderFixtures.bean(server.api().toJson(server.api().area(AddressRoutes.class).addressesOf(shopper).get(0)),
                ReceiveAddressBean.class);
    }

    /**
     * The device's location fix, as AMap hands it to the app.
     */
    private static void locationArrives(CreateOrderActivity page) {
        waitFor(() -> page.presenter.locationHelper != null);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(39.9087);
        fix.setLongitude(116.477);
        page.presenter.locationHelper.onLocationChanged(fix);
    }

    // J23 + J38: buying two now by courier and paying from the wallet: the order is paid for
    // what the page showed, the stock goes down, and the result page shows the payment.
    @Test
    public void confirmsAndPaysFromTheWallet() {
        GoodsRoutes.Sku sku = server.api().area(GoodsRoutes.class).sku("s31");
        int stock = sku.stock;
        double balance = shopper.balance;
        CreateOrderActivity page = confirmPage("s31", 2);
        String shown = text(page.mViewBinding.tvPayAmount);
        page.mViewBinding.btnSubmit.performClick();
        GoodsOrderPayDialog pay = popup(GoodsOrderPayDialog.class);
        waitFor(() -> text(pay.binding.firstButton).contains("可用"));
        pay.binding.firstButton.performClick();
        popup(VerifyPayPwdDialog.class).binding.editText.setText(OrderFixtures.PAY_PASSWORD);
        locationArrives(page);

        Intent result = nextStartedActivity();
        assertEquals(GoodsPayResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(page.isFinishing());
        PayBean paid = (PayBean) result.getSerializableExtra("KEY_PAY_DATA");
        OrderRoutes.Order order = server.api().area(OrderRoutes.class).orderBySn(paid.getOrderSn());
        assertEquals(OrderRoutes.INSHIP, order.status);
        assertEquals(shown, FormatUtils.formatPriceValue(order.payAmount));
        assertEquals(stock - 2, sku.stock);
        assertEquals(balance - order.payAmount, shopper.balance, 0.001);
        assertEquals("王芳", order.toUser);

        GoodsPayResultActivity done = Robolectric.buildActivity(GoodsPayResultActivity.class, result).setup().get();
        assertEquals("支付金额：" + FormatUtils.formatPrice(order.payAmount), text(done.mViewBinding.resultMessage));
        assertEquals("订单号：" + order.orderSn, text(done.mViewBinding.orderNumber));
        app.util.ClickUtils.lastClickTime = 0;
        done.mViewBinding.confirmButton.performClick();
        assertEquals(OrderMainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(done.isFinishing());
    }

    // J39: Alipay answers for itself; with no Alipay here the order stays unpaid and the page
    // goes to the order list.
    @Test
    public void alipayLeavesTheOrderUnpaid() {
        CreateOrderActivity page = confirmPage("s11", 1);
        page.mViewBinding.btnSubmit.performClick();
        GoodsOrderPayDialog pay = popup(GoodsOrderPayDialog.class);
        pay.binding.thirdButton.performClick();
        locationArrives(page);

        waitFor(page::isFinishing);
        assertEquals(OrderMainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        OrderRoutes.Order order = server.api().area(OrderRoutes.class).order("o1");
        assertEquals(OrderRoutes.UNPAID, order.status);
        assertEquals("ali_pay", order.payType);
    }

    // J24: the new confirm page for two goods from the cart, sent by courier: the freight of the
    // parcel is added, Alipay (not here) leaves the order unpaid, the lines leave the cart and the
    // page goes to the order list.
    @Test
    public void newConfirmPageOrdersCartGoods() {
        CartRoutes cart = server.api().area(CartRoutes.class);
        cart.putLine(shopper.id, "s11", 1);
        cart.putLine(shopper.id, "s31", 1);
        CreateOrderDetail preview = OrderFixtures.bean(OrderFixtures.call(server, "POST", "qjy/shopping/cart/list:generate",
                "{\"goodSkuGiftInfoList\":[{\"skuId\":\"s11\"},{\"skuId\":\"s31\"}],\"userLat\":39.9,\"userLng\":116.47}"), CreateOrderDetail.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateGoodsOrderActivity.class)
                .putExtra("key_address", address())
                .putExtra("key_order_detail", preview);
        CreateGoodsOrderActivity page = Robolectric.buildActivity(CreateGoodsOrderActivity.class, intent).setup().get();
        // the bar shows the goods with the parcel's freight once the freight has come
        waitFor(() -> page.orderData.getTransExpenses() != null && page.mViewBinding.bottomPayBar.orderInfo != null
                && text(page.mViewBinding.bottomPayBar.binding.priceText).equals(FormatUtils.formatPriceValue(
                page.orderData.getOrderDetail().getGoodsAmount() + page.orderData.getTransExpenses().getDvyfee())));
        String shown = text(page.mViewBinding.bottomPayBar.binding.priceText);
        page.mViewBinding.bottomPayBar.binding.firstText.performClick();
        popup(GoodsOrderPayDialog.class).binding.thirdButton.performClick();

        waitFor(page::isFinishing);
        assertEquals(OrderMainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        OrderRoutes.Order order = server.api().area(OrderRoutes.class).order("o1");
        assertEquals(OrderRoutes.UNPAID, order.status);
        assertEquals(2, order.lines.size());
        assertEquals(shown, FormatUtils.formatPriceValue(order.payAmount));
        assertTrue(order.deliveryAmount > 0);
        assertEquals(OrderType.NORMAL.getValue(), order.splitOrderType);
        assertTrue(cart.lines(shopper.id).isEmpty());
    }

    // The price rules of the classic page: a black-card member pays the black-card price and no
    // freight, as the page shows it.
    @Test
    public void blackCardMemberPaysMemberPriceWithoutFreight() {
        shopper = OrderFixtures.shopper(server, "13900000001");
        CreateOrderActivity page = confirmPage("s21", 1);
        assertEquals(View.VISIBLE, page.mViewBinding.layoutVipPrice.getVisibility());
        String shown = text(page.mViewBinding.tvPayAmount);
        page.mViewBinding.btnSubmit.performClick();
        popup(GoodsOrderPayDialog.class).binding.thirdButton.performClick();
        locationArrives(page);

        waitFor(page::isFinishing);
        OrderRoutes.Order order = server.api().area(OrderRoutes.class).order("o1");
        assertEquals(0, order.deliveryAmount, 0);
        assertEquals(server.api().area(GoodsRoutes.class).sku("s21").vipPrice, order.payAmount, 0.001);
        assertEquals(shown, FormatUtils.formatPriceValue(order.payAmount));
    }

    // A freight reply that comes after the black-card member's prices are drawn leaves the
    // member total to pay; the freight is not added to it.
    @Test
    public void lateFreightKeepsTheMemberTotal() {
        shopper = OrderFixtures.shopper(server, "13900000001");
        CreateOrderActivity page = confirmPage("s21", 1);
        String shown = text(page.mViewBinding.tvPayAmount);
        TranExpensesBean freight = new TranExpensesBean();
        freight.setDvyfee(8.0);
        page.setFreight(freight);
        assertEquals(shown, text(page.mViewBinding.tvPayAmount));
        assertEquals(FormatUtils.formatPriceValue(server.api().area(GoodsRoutes.class).sku("s21").vipPrice), shown);
    }

    // A courier order needs a receive address: with none the page says so and opens no payment.
    @Test
    public void courierOrderNeedsAnAddress() {
        server.loginAs("13700000000");
        CreateOrderDetail preview = OrderFixtures.bean(OrderFixtures.call(server, "POST", "qjy/shopping/cart/detail:generate",
                "{\"skuId\":\"s11\",\"purchases\":1}"), CreateOrderDetail.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateOrderActivity.class).putExtra("key_order_detail", preview);
        CreateOrderActivity page = Robolectric.buildActivity(CreateOrderActivity.class, intent).setup().get();
        waitFor(() -> page.userInfo != null);
        page.mViewBinding.btnSubmit.performClick();
        assertEquals("请选择收货地址", latestToast());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog.isShowing()));
    }
}
