/*
 * Drives the cart tab end to end against the test API server. Each test seeds cart lines for a
 * logged-in user through CartRoutes, opens the tab through StartRule, taps views inside laid-out
 * rows, and then checks both the screen and the quantities the server stores. logIn runs before
 * every test, so user and cart are set before any line is put. openCart waits until the adapter
 * holds the expected number of entries, so the taps that follow find their rows. line resolves one
 * view inside a row by its adapter position.
 */
package com.synedex.quanjiyang.ui.shop;

import static com.synedex.quanjiyang.ui.shop.ShopScreens.popup;
import static com.synedex.quanjiyang.ui.shop.ShopScreens.row;
import static com.synedex.quanjiyang.ui.shop.ShopScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServerRule.latestToast;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;
import com.synedex.quanjiyang.dialogs.LimitSkuListDialog;
import com.synedex.quanjiyang.dialogs.sku.ShopCartSkuSelectDialog;
import com.synedex.quanjiyang.fragments.shop.RecommendGoodsListFragment;
import com.synedex.quanjiyang.fragments.shopcar.HomeShopCarFragment;
import com.synedex.quanjiyang.ui.shop.createorder.CreateGoodsOrderActivity;
import com.synedex.quanjiyang.ui.StartRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.LocationPermissions;
import server.ApiServer;
import server.ApiServerRule;
import server.CartRoutes;

@RunWith(RobolectricTestRunner.class)
public class ShopCartTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    @Rule
    public final StartRule start = new StartRule();

    private ApiServer.User user;
    private CartRoutes cart;

    @Before
    public void logIn() {
        // The logged-in user's id keys every putLine and quantity call in the tests below.
        user = server.loginAs("13700000011");
        cart = server.api().area(CartRoutes.class);
        // Location permission is granted before any tab opens, for every test in the class.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(LocationPermissions.LOCATION);
    }

    /**
     * rows counts adapter entries, not cart lines: in the first test, three lines give four
     * entries.
     */
    private HomeShopCarFragment openCart(int rows) {
        HomeShopCarFragment screen = start.tab(R.id.shopCarFragment);
        // The list fills only after the server answers, so the size is waited for before it is
        // asserted; openCart(0) waits for an empty list.
        waitFor(() -> screen.adapter.getData().size() == rows);
        assertEquals(rows, screen.adapter.getData().size());
        return screen;
    }

    private View line(HomeShopCarFragment screen, int position, int viewId) {
        // row measures and lays out the list first, so the returned row and the view found in it
        // can be clicked; a position with no bound holder gives null.
        return row(screen.binding.recyclerView, position).findViewById(viewId);
    }

    // J21: select a line (totals), count it up, switch a line to another SKU, clear the expired
    // goods; the server's cart follows each step.
    @Test
    public void cartSelectsCountsChangesSkuAndClearsExpired() {
        // Three lines (s11 at 2, s41 at 1, s231 at 1) show as four entries; after clear-all at
        // position 2, two entries go and two remain.
        cart.putLine(user.id, "s11", 2);
        cart.putLine(user.id, "s41", 1);
        cart.putLine(user.id, "s231", 1);
        HomeShopCarFragment screen = openCart(4);
        assertEquals(1, screen.adapter.getData().get(3).getItemType());

        line(screen, 0, R.id.item_shopcar_goods_select).performClick();
        assertEquals("结算 (2)", screen.binding.textView.getText().toString());
        assertEquals("¥ 79.8", screen.binding.boldNumberText.getText().toString());
        // The add goes through the server: the row's purchases reach 3 only after the update
        // returns, the server then stores 3 for s11, and the checkout count follows to 3.
        line(screen, 0, R.id.item_shopcar_goods_add).performClick();
        waitFor(() -> screen.adapter.getData().get(0).getPurchases() == 3);
        assertEquals(3, cart.quantity(user.id, "s11"));
        assertEquals("结算 (3)", screen.binding.textView.getText().toString());

        line(screen, 1, R.id.item_shopcar_goods_title_sku).performClick();
        waitFor(() -> popup(ShopCartSkuSelectDialog.class) != null);
        ShopCartSkuSelectDialog dialog = popup(ShopCartSkuSelectDialog.class);
        assertEquals(View.GONE, dialog.binding.specLayout.getVisibility());
        withText(dialog.binding.skuScrollView, "黑色").performClick();
        // ClickUtils.lastClickTime is set to zero just before the confirm tap, clearing the click
        // time recorded before it.
        app.util.ClickUtils.lastClickTime = 0;
        dialog.binding.confirmButton.performClick();
        // Switching the SKU moves the line: s42 gets the count of 1 and s41 drops to 0.
        waitFor(() -> cart.quantity(user.id, "s42") == 1);
        assertEquals(0, cart.quantity(user.id, "s41"));

        // Position 2 holds the clear-all button; clearing removes that entry and the s231 line,
        // leaving 2 entries, and the server drops s231.
        line(screen, 2, R.id.item_shopcar_clear_all).performClick();
        waitFor(() -> screen.adapter.getData().size() == 2);
        assertEquals(0, cart.quantity(user.id, "s231"));
    }

    // The count stops at the minimum; a sold-out line can't be chosen; a selection beyond the
    // goods' maximum is refused; select-all past it stops the checkout with the limits dialog.
    @Test
    public void limitsKeepCountsAndStopCheckout() {
        // Seeds s211 at 2, s31 at 15, s32 at 10 and s12 at 1; here the fourth entry has item type
        // 2, where the first test's fourth entry had type 1.
        cart.putLine(user.id, "s211", 2);
        cart.putLine(user.id, "s31", 15);
        cart.putLine(user.id, "s32", 10);
        cart.putLine(user.id, "s12", 1);
        HomeShopCarFragment screen = openCart(4);
        assertEquals(2, screen.adapter.getData().get(3).getItemType());

        line(screen, 0, R.id.item_shopcar_goods_minus).performClick();
        assertEquals("最低限购数量为2", latestToast());
        line(screen, 1, R.id.item_shopcar_goods_select).performClick();
        // Selecting s31 (15) is allowed; adding s32 (10) would make 25, over the limit of 20 named
        // in the dialog below, so it is refused and the count stays 15.
        line(screen, 2, R.id.item_shopcar_goods_select).performClick();
        assertEquals("超出购买限制数量", latestToast());
        assertEquals("结算 (15)", screen.binding.textView.getText().toString());

        // Select-all counts 2 + 15 + 10 = 27; the s12 line is left out, as the sold-out line can't
        // be chosen.
        screen.binding.button.performClick();
        assertEquals("结算 (27)", screen.binding.textView.getText().toString());
        // Checking out with 25 of the limited goods selected shows the limits dialog and starts no
        // screen, which the null next activity confirms.
        screen.binding.textView.performClick();
        LimitSkuListDialog limits = popup(LimitSkuListDialog.class);
        assertNotNull(limits);
        assertEquals("以下商品最大限购数量为20", ((TextView) row(limits.binding.skuList, 0)
                .findViewById(R.id.item_shop_car_limit_name)).getText().toString());
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // J22: checkout priced by the server; the dispatch switch picks the confirm page.
    @Test
    public void checkoutOpensTheConfirmPageTheDispatchSwitchPicks() {
        cart.putLine(user.id, "s11", 2);
        cart.putLine(user.id, "s21", 1);
        HomeShopCarFragment screen = openCart(2);
        line(screen, 0, R.id.item_shopcar_goods_select).performClick();
        screen.binding.textView.performClick();

        Intent confirm = nextStartedActivity();
        assertEquals(CreateOrderActivity.class.getName(), confirm.getComponent().getClassName());
        CreateOrderDetail detail = (CreateOrderDetail) confirm.getSerializableExtra("key_order_detail");
        assertEquals(1, detail.getGoods().size());
        assertEquals("s11", detail.getGoods().get(0).getSkuId());
        // The amounts are 100 times the shown prices: 2 × 39.9 = 79.8 arrives as 7980, and the
        // member amount 7180 gives 3590 per piece.
        assertEquals(7980, detail.getGoodsAmount(), 0);
        assertEquals(7180, detail.getGoodsVipAmount(), 0);
        assertTrue(detail.getStoreList().get(0).isRecommend());

        // With this dispatch mode set on the server, a second checkout tap with the same selection
        // opens the other confirm page.
        cart.setDispatchMode("jindie");
        screen.binding.textView.performClick();
        assertEquals(CreateGoodsOrderActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    // J16: recommended goods under the cart open their detail.
    @Test
    public void recommendedGoodsShowUnderTheCart() {
        // An empty cart still shows the recommended list in its child fragment.
        HomeShopCarFragment screen = openCart(0);
        RecommendGoodsListFragment recommend = (RecommendGoodsListFragment) screen.getChildFragmentManager()
                .findFragmentById(R.id.recommend_fragment_view_1);
        waitFor(() -> recommend.adapter.getItemCount() == 5);
        assertEquals(5, recommend.adapter.getItemCount());
        assertEquals("菊花茶", recommend.adapter.getItem(0).getName());

        // The first recommended row is g5, so its detail page is opened with that id.
        row(recommend.binding.goodsList, 0).performClick();
        Intent detail = nextStartedActivity();
        assertEquals(NewGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("g5", detail.getStringExtra("key_goods_id"));
    }
}
