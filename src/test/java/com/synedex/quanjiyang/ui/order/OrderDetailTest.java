/*
 * Tests OrderDetailActivity and the logistics page against orders made in the fake server through
 * OrderFixtures or its create endpoint: a paid order's details, a line without SKU attributes,
 * cancelling with a reason, receiving one line then the rest, buying again and tracking. Each test
 * first makes or changes the server-side order, then opens the page with open, which waits for the
 * status text. Assertions check both the page and the server's records, such as order and line
 * status, SKU stock and cart quantities, so each step is seen to reach the server.
 */
package com.synedex.quanjiyang.ui.order;

import static com.synedex.quanjiyang.ui.order.OrderFixtures.popup;
import static com.synedex.quanjiyang.ui.order.OrderFixtures.row;
import static com.synedex.quanjiyang.ui.order.OrderFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.ApiServerRule.latestToast;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;

import android.content.Intent;
import android.view.View;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.dialogs.OrderCancelCauseDialog;
import com.synedex.quanjiyang.dialogs.OrderToReceiveDialog;
import com.synedex.quanjiyang.ui.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.FormatUtils;
import server.ApiServerRule;
import server.CartRoutes;
import server.GoodsRoutes;
import server.OrderRoutes;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    /**
     * The shopper's id, kept to read their cart after buying again.
     */
    private String userId;

    @Before
    public void logIn() {
        userId = OrderFixtures.shopper(server).id;
    }

    private static OrderDetailActivity open(OrderRoutes.Order order, String status) {
        // Only the order id is passed; everything shown comes from the server's reply.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("KEY_ORDER_ID", order.orderId);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // textEleventhView shows the status once the detail reply is handled, so its value is both
        // the wait condition and the first check.
        waitFor(() -> status.equals(text(detail.mViewBinding.textEleventhView)));
        assertEquals(status, text(detail.mViewBinding.textEleventhView));
        return detail;
    }

    // J26: the detail of a paid courier order: number, receiver, goods, totals, status.
    @Test
    public void showsThePaidOrder() {
        // A two-item wallet-paid order, which the detail shows as 待发货.
        OrderRoutes.Order order = OrderFixtures.order(server, "s11", 2, "wallet_pay");

        OrderDetailActivity detail = open(order, "待发货");
        assertEquals("订单编号：" + order.orderSn, text(detail.mViewBinding.textNinthView));
        assertEquals("王芳 13900000002", text(detail.mViewBinding.textEighteenthView));
        assertEquals("北京市  北京市  朝阳区  建国路93号", text(detail.mViewBinding.textSeventeenthView));
        assertEquals("共2件 小计", text(detail.mViewBinding.textThird));
        assertEquals(FormatUtils.formatPriceValue(order.totalGoodsAmount), text(detail.mViewBinding.numberBoldOne));
        // The total is checked with endsWith because the field holds more text before the amount.
        assertTrue(text(detail.mViewBinding.numberBoldFour).endsWith(FormatUtils.formatPriceValue(order.payAmount)));
        View goods = row(detail.mViewBinding.recyclerView, 0);
        assertEquals("玫瑰花茶", text(goods.findViewById(R.id.item_tv_goods_name)));
        assertEquals("x 2", text(goods.findViewById(R.id.item_tv_goods_amount)));
        // A paid order hides the bar with pay and cancel actions.
        assertEquals(View.GONE, detail.mViewBinding.bottomBarWaitPay.layoutWaitPay.getVisibility());
    }

    // A line whose SKU attributes the server leaves out (null) still shows its row, with no SKU
    // text.
    @Test
    public void showsALineWithoutSkuAttributes() {
        OrderRoutes.Order order = OrderFixtures.order(server, "s11", 2, "wallet_pay");
        // The server's line is changed before opening, so the reply the page receives carries null
        // SKU attributes.
        order.lines.get(0).skuAttrs = null;

        OrderDetailActivity detail = open(order, "待发货");
        View goods = row(detail.mViewBinding.recyclerView, 0);
        assertEquals("玫瑰花茶", text(goods.findViewById(R.id.item_tv_goods_name)));
        // The SKU field is left empty rather than filled with anything for the null attributes.
        assertEquals("", text(goods.findViewById(R.id.item_tv_skuValues)));
    }

    // J28: cancelling an unpaid order with a reason and a remark; its stock goes back.
    @Test
    public void cancelsAnUnpaidOrderWithAReason() {
        GoodsRoutes.Sku sku = server.api().area(GoodsRoutes.class).sku("s21");
        int stock = sku.stock;
        OrderRoutes.Order order = OrderFixtures.order(server, "s21", 1, "wx_pay");
        // Placing the order takes the stock at once, even before payment.
        assertEquals(stock - 1, sku.stock);

        OrderDetailActivity detail = open(order, "待付款");
        detail.mViewBinding.bottomBarWaitPay.tvCancelOrder.performClick();
        OrderCancelCauseDialog dialog = popup(OrderCancelCauseDialog.class);
        // Submitting before a reason is picked is refused with a toast and sends nothing.
        dialog.binding.tvSubmit.performClick();
        assertEquals("请选择原因", latestToast());
        // Row 1 of the cause list is the reason later found on the order.
        row(dialog.binding.mCauseRecycler, 1).findViewById(R.id.tv_cause).performClick();
        // The remark's outer spaces are trimmed before sending, as the stored remark shows.
        dialog.binding.etReason.setText("  买重了  ");
        dialog.binding.tvSubmit.performClick();

        waitFor(() -> "已取消".equals(text(detail.mViewBinding.textEleventhView)));
        assertEquals(OrderRoutes.CANCELED, order.status);
        assertEquals("商品/规格选错了", order.cancelReason);
        assertEquals("买重了", order.cancelRemark);
        // Cancelling returns the one unit taken when the order was placed.
        assertEquals(stock, sku.stock);
        assertEquals(View.VISIBLE, detail.mViewBinding.includeBottomBar.tvBuyAgain.getVisibility());
    }

    // J29: one item of a shipped order is received on its own, then the rest of the parcel.
    @Test
    public void confirmsReceiptOfOneItemThenTheRest() {
        // The order is made through the create endpoint because this test needs two lines in one
        // parcel; as the fresh server's first order it gets id o1.
        OrderFixtures.call(server, "POST", "qjy/order/create", "{\"deliveryType\":\"courier\",\"addressId\":\"a1\","
                + "\"payType\":\"wallet_pay\",\"orderType\":\"normal\",\"walletPayPassword\":\"" + OrderFixtures.PAY_PASSWORD + "\","
                + "\"goodsInfos\":[{\"skuId\":\"s11\",\"purchases\":1},{\"skuId\":\"s31\",\"purchases\":1}]}");
        OrderRoutes orders = server.api().area(OrderRoutes.class);
        OrderRoutes.Order order = orders.order("o1");
        // Shipping moves the order to 待收货, the state where receipt can be confirmed.
        orders.ship(order.orderId, "中通快递", "ZT20240001");

        OrderDetailActivity detail = open(order, "待收货");
        // Row 1 is confirmed on its own; it corresponds to the line at index 1 checked below.
        row(detail.mViewBinding.recyclerView, 1).findViewById(R.id.tv_confirm_receipt).performClick();
        // Clearing the last click time lets the next click, coming soon after this one, through
        // rather than being taken as a repeat.
        app.util.ClickUtils.lastClickTime = 0;
        popup(OrderToReceiveDialog.class).binding.secondTextView.performClick();
        waitFor(() -> OrderRoutes.COMPLETED.equals(order.lines.get(1).status));
        // Receiving one line leaves the other and the whole order still TO_RECEIVE.
        assertEquals(OrderRoutes.TO_RECEIVE, order.lines.get(0).status);
        assertEquals(OrderRoutes.TO_RECEIVE, order.status);

        // The row's status refreshes from a later reply, so the test waits for it before using the
        // bottom bar.
        waitFor(() -> "已完成".equals(text(row(detail.mViewBinding.recyclerView, 1).findViewById(R.id.tv_order_status))));
        detail.mViewBinding.includeBottomBar.tvConfirmReceive.performClick();
        OrderToReceiveDialog rest = popup(OrderToReceiveDialog.class);
        // The bar's receipt dialog lists only the line still to receive.
        assertEquals(1, rest.goodsList.size());
        app.util.ClickUtils.lastClickTime = 0;
        rest.binding.secondTextView.performClick();
        waitFor(() -> "已完成".equals(text(detail.mViewBinding.textEleventhView)));
        // With both lines received, the order itself becomes COMPLETED.
        assertEquals(OrderRoutes.COMPLETED, order.status);
    }

    // J30 from the detail: buy again fills the cart and goes to the main screen.
    @Test
    public void buysAgainFromTheDetail() {
        OrderRoutes.Order order = OrderFixtures.receivedOrder(server, "s41", 1);
        OrderDetailActivity detail = open(order, "已完成");
        detail.mViewBinding.includeBottomBar.tvBuyAgain.performClick();

        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // Buying again puts the order's quantity of s41 into the cart.
        assertEquals(1, server.api().area(CartRoutes.class).quantity(userId, "s41"));
    }

    // J31: the parcel's tracking, newest line first, signed once the courier says so.
    @Test
    public void tracksTheParcel() {
        OrderRoutes.Order order = OrderFixtures.shippedOrder(server, "s21", 1);
        // One tracking line is added before the detail opens.
        server.api().area(OrderRoutes.class).track(order.orderSn, "【深圳】快件已到达南山营业点");
        OrderDetailActivity detail = open(order, "待收货");
        detail.mViewBinding.includeBottomBar.tvLogistics.performClick();
        Intent intent = nextStartedActivity();
        assertEquals(OrderLogisticsInfoActivaity.class.getName(), intent.getComponent().getClassName());

        // A signed line is added after the detail but before the tracking page loads, so that page
        // sees it and reports the parcel signed.
        server.api().area(OrderRoutes.class).track(order.orderSn, "您的快件已签收，感谢使用顺丰");
        OrderLogisticsInfoActivaity tracking = Robolectric.buildActivity(OrderLogisticsInfoActivaity.class, intent).setup().get();
        waitFor(() -> "顺丰速运".equals(text(tracking.mViewBinding.textThree)));
        assertEquals("运单号 SF1234567890", text(tracking.mViewBinding.textTwo));
        assertEquals("已签收", text(tracking.mViewBinding.textFour));
        assertEquals("1件商品", text(tracking.mViewBinding.textOne));
        // Three tracking lines, the two added here among them.
        assertEquals(3, tracking.mViewBinding.secondRecyclerView.getAdapter().getItemCount());
        assertTrue(text(tracking.mViewBinding.textFive).contains("建国路93号"));
    }
}
