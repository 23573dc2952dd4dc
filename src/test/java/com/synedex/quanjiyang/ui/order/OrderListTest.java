/*
 * Drives the order list screen under Robolectric against the API server rule. Each test logs in a
 * shopper and places or advances orders through OrderFixtures before any screen exists, so the
 * list's first load already sees them. It then opens OrderMainActivity on one tab and waits for
 * that tab's adapter to fill, because the reply arrives asynchronously. Finally it reads the
 * laid-out rows and checks both the UI and the server's own order, cart and stock records that the
 * row buttons change.
 */
package com.synedex.quanjiyang.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.order.OrderMainFragmentAdapter;
import com.synedex.quanjiyang.dialogs.OrderToReceiveDialog;
import com.synedex.quanjiyang.enums.OrderListType;
import com.synedex.quanjiyang.fragments.order.OrderListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.ApiServerRule;
import server.CartRoutes;
import server.GoodsRoutes;
import server.OrderRoutes;

@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own server rule
     * and no orders or users carry over.
     */
    @Rule
    public final ApiServerRule server = new ApiServerRule();

    /**
     * The tab type travels as the extra the activity reads; asserting the pager's current page
     * makes a wrong extra fail here rather than as an empty or wrong list later.
     */
    private OrderListFragment openTab(OrderListType type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderMainActivity.class)
                .putExtra("KEY_ORDER_LIST_TYPE", type);
        OrderMainActivity main = Robolectric.buildActivity(OrderMainActivity.class, intent).setup().get();
        assertEquals(type.getPageIndex(), main.mViewBinding.viewPager.getCurrentItem());
        return (OrderListFragment) ((OrderMainFragmentAdapter) main.mViewBinding.viewPager.getAdapter()).getItem(type.getPageIndex());
    }

    /**
     * Goes through OrderFixtures.row so the list is measured and laid out first; without that the
     * view holder for the position would not exist yet.
     */
    private static View row(OrderListFragment tab, int position) {
        return OrderFixtures.row(tab.binding.orderList, position);
    }

    private static String text(View row, int id) {
        return OrderFixtures.text(row.findViewById(id));
    }

    // J25: the unpaid tab lists only the order waiting for payment, with its pay countdown; the
    // all tab lists both, newest first.
    @Test
    public void listsOrdersByStatusTab() {
        OrderFixtures.shopper(server);
        OrderRoutes.Order paid = OrderFixtures.order(server, "s11", 2, "wallet_pay");
        OrderRoutes.Order unpaid = OrderFixtures.order(server, "s21", 1, "wx_pay");

        OrderListFragment unpaidTab = openTab(OrderListType.UNPAID);
        // The unpaid tab must settle at exactly one order: the wallet order was paid on creation,
        // so only the wx_pay one is waiting.
        waitFor(() -> unpaidTab.adapter.getData().size() == 1);
        assertEquals(unpaid.orderId, unpaidTab.adapter.getData().get(0).getOrderId());
        View row = row(unpaidTab, 0);
        assertEquals("待付款", text(row, R.id.orderStatusTextView));
        // The pay countdown starts around thirty minutes, so reading it a moment after creation
        // shows 30:00 or 29:5x; the pattern accepts either minute.
        assertTrue(text(row, R.id.leftButton).matches("支付 (29|30):\\d\\d"));
        assertEquals("共1件", text(row, R.id.purchasesTextView));

        OrderListFragment allTab = openTab(OrderListType.ALL);
        waitFor(() -> allTab.adapter.getData().size() == 2);
        // Newest first: the unpaid order was placed after the paid one, so it is at index 0 and
        // the paid one at index 1.
        assertEquals(unpaid.orderId, allTab.adapter.getData().get(0).getOrderId());
        assertEquals("待发货", text(row(allTab, 1), R.id.orderStatusTextView));
        assertEquals(paid.orderId, allTab.adapter.getData().get(1).getOrderId());
    }

    // J29 from the list: confirming receipt of a shipped order completes it.
    @Test
    public void confirmsReceiptFromTheList() {
        OrderFixtures.shopper(server);
        OrderRoutes.Order shipped = OrderFixtures.shippedOrder(server, "s31", 1);

        OrderListFragment tab = openTab(OrderListType.TO_RECEIVE);
        waitFor(() -> tab.adapter.getData().size() == 1);
        View button = row(tab, 0).findViewById(R.id.leftButton);
        assertEquals("确认收货", OrderFixtures.text(button));
        button.performClick();
        // Zeroing ClickUtils.lastClickTime between the row button's click and the dialog button's
        // click keeps the second click from being measured against the first.
        app.util.ClickUtils.lastClickTime = 0;
        OrderFixtures.popup(OrderToReceiveDialog.class).binding.secondTextView.performClick();

        // shipped is the server's own record, so its status changes when the app's receipt request
        // lands; the completed order then drops out of the to-receive tab.
        waitFor(() -> OrderRoutes.COMPLETED.equals(shipped.status));
        assertEquals(OrderRoutes.COMPLETED, shipped.status);
        waitFor(() -> tab.adapter.getData().isEmpty());
        assertTrue(tab.adapter.getData().isEmpty());
    }

    // J30 from the list: buying a finished order again puts its lines in the cart.
    @Test
    public void buysAgainIntoTheCart() {
        // receivedOrder ships the order and confirms receipt, leaving one finished order whose
        // right button offers buying again.
        String userId = OrderFixtures.shopper(server).id;
        OrderFixtures.receivedOrder(server, "s32", 2);

        OrderListFragment tab = openTab(OrderListType.ALL);
        waitFor(() -> tab.adapter.getData().size() == 1);
        View again = row(tab, 0).findViewById(R.id.rightButton);
        assertEquals("再来一单", OrderFixtures.text(again));
        again.performClick();

        CartRoutes cart = server.api().area(CartRoutes.class);
        // The cart is read from the server's cart routes; a quantity of 2 matches the order line's
        // count, and the screen finishes once the lines are added.
        waitFor(() -> cart.quantity(userId, "s32") == 2);
        assertEquals(2, cart.quantity(userId, "s32"));
        waitFor(() -> tab.getActivity().isFinishing());
        assertTrue(tab.getActivity().isFinishing());
    }

    // A row opens its order's detail.
    @Test
    public void rowOpensTheDetail() {
        OrderFixtures.shopper(server);
        OrderRoutes.Order order = OrderFixtures.order(server, "s11", 1, "wx_pay");
        OrderListFragment tab = openTab(OrderListType.ALL);
        waitFor(() -> tab.adapter.getData().size() == 1);
        row(tab, 0).performClick();
        // nextStartedActivity answers the intent the row click started; its order id extra is what
        // the detail screen loads.
        Intent detail = nextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order.orderId, detail.getStringExtra("KEY_ORDER_ID"));
    }

    // The pay time rule: an unpaid order whose pay time ran out is closed, gives its stock back,
    // and is offered again instead of paid.
    @Test
    public void unpaidOrderClosesWhenItsPayTimeRunsOut() {
        OrderFixtures.shopper(server);
        GoodsRoutes.Sku sku = server.api().area(GoodsRoutes.class).sku("s42");
        int stock = sku.stock;
        OrderRoutes.Order order = OrderFixtures.order(server, "s42", 2, "wx_pay");
        assertEquals(stock - 2, sku.stock);
        // An expire time one millisecond in the past makes the order already overdue when the list
        // first loads it.
        server.api().area(OrderRoutes.class).setExpireTime(order.orderId, System.currentTimeMillis() - 1);

        OrderListFragment unpaidTab = openTab(OrderListType.UNPAID);
        OrderListFragment allTab = openTab(OrderListType.ALL);
        // Only the all tab is awaited; by the time it shows the closed order, the unpaid tab's
        // emptiness is checked too.
        waitFor(() -> allTab.adapter.getData().size() == 1);
        View row = row(allTab, 0);
        assertEquals("订单超时关闭", text(row, R.id.orderStatusTextView));
        assertEquals(View.VISIBLE, row.findViewById(R.id.rightButton).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.leftButton).getVisibility());
        assertTrue(unpaidTab.adapter.getData().isEmpty());
        assertEquals(OrderRoutes.CLOSED, order.status);
        // Stock was lowered by 2 when the order was placed (e.g. 50 to 48) and is back to the
        // starting value once the order closes.
        assertEquals(stock, sku.stock);
    }

    // An unpaid order whose pay time runs out while the list shows it turns closed on the list:
    // its status says so and it has no pay button any more.
    @Test
    public void unpaidRowClosesWhenItsCountdownEnds() {
        OrderFixtures.shopper(server);
        OrderRoutes.Order order = OrderFixtures.order(server, "s11", 1, "wx_pay");
        // Five seconds to expiry; idling the main looper for eight seconds runs the countdown past
        // zero with three seconds to spare, without real waiting.
        server.api().area(OrderRoutes.class).setExpireTime(order.orderId, System.currentTimeMillis() + 5000);

        OrderListFragment tab = openTab(OrderListType.ALL);
        waitFor(() -> tab.adapter.getData().size() == 1);
        assertEquals("待付款", text(row(tab, 0), R.id.orderStatusTextView));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        View row = row(tab, 0);
        assertEquals("订单超时关闭", text(row, R.id.orderStatusTextView));
        assertEquals(View.GONE, row.findViewById(R.id.leftButton).getVisibility());
    }
}
