/*
 * Seeds the test API server with a logged-in user, an address and two orders, one paid in points
 * and one from the wallet. It then opens the exchange-record screen and checks that the first page
 * lists only the points order. The orders are posted as raw JSON through OrderFixtures.call before
 * the activity is built, so the list finds them when it loads.
 */
package com.synedex.quanjiyang.ui.integral;

import static com.synedex.quanjiyang.ui.order.OrderFixtures.call;
import static com.synedex.quanjiyang.ui.vip.VipScreens.login;
import static com.synedex.quanjiyang.ui.vip.VipScreens.row;
import static com.synedex.quanjiyang.ui.vip.VipScreens.text;
import static org.junit.Assert.assertEquals;
import static server.ApiServerRule.waitFor;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.integral.IntegralExchangeRecordFragmentAdapter;
import com.synedex.quanjiyang.fragments.order.OrderListFragment;
import com.synedex.quanjiyang.ui.vip.VipScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AddressRoutes;
import server.ApiServer;
import server.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class IntegralRecordTest {

    /**
     * JUnit applies this rule around each test method, and the login and user fields set below
     * live in its server.
     */
    @Rule
    public final ApiServerRule server = new ApiServerRule();

    // J50: the exchange records list my points exchanges, not my other orders.
    @Test
    public void recordsListPointsExchangesOnly() {
        ApiServer.User user = login(server, VipScreens.BLACK);
        // The wallet password is set to the same value that both orders below send as
        // walletPayPassword.
        user.walletPassword = "135790";
        user.balance = 100000;
        String address = server.api().area(AddressRoutes.class).add(user, "李明", VipScreens.BLACK, "440305", "科技园南路18号", true).id;
        // The shared JSON prefix ends with an open comma, so each call appends its own payment
        // fields and goods list and closes the object.
        String order = "{\"deliveryType\":\"courier\",\"addressId\":\"" + address + "\",\"h5Pay\":false,\"walletPayPassword\":\"135790\",";
        // This is the points order for two units under an integral rule; the asserts below expect
        // it to total 600 points and leave the user's integral at 600.
        call(server, "POST", "qjy/order/create", order + "\"payType\":\"integral_pay\",\"orderType\":\"general_integral_pay_order\","
                + "\"goodsInfos\":[{\"skuId\":\"s31\",\"purchases\":2,\"integralRuleMerchandiseSn\":\"IR002\",\"deliveryType\":\"courier\"}]}");
        // This wallet order is of a different order type and must not appear in the
        // points-exchange list.
        call(server, "POST", "qjy/order/create", order + "\"payType\":\"wallet_pay\",\"orderType\":\"normal\","
                + "\"goodsInfos\":[{\"skuId\":\"s21\",\"purchases\":1,\"deliveryType\":\"courier\"}]}");

        IntegralExchangeRecordActivity records = Robolectric.buildActivity(IntegralExchangeRecordActivity.class).setup().get();
        assertEquals("兑换记录", records.mViewBinding.titleBinding.titleText.getText().toString());
        // The view pager's first page is an OrderListFragment, and it loads its data
        // asynchronously, so the test waits until the adapter holds rows.
        OrderListFragment list = (OrderListFragment) ((IntegralExchangeRecordFragmentAdapter) records.mViewBinding.viewPager.getAdapter()).getItem(0);
        waitFor(() -> !list.adapter.getData().isEmpty());
        // Only one row is expected, because the wallet order is left out.
        assertEquals(1, list.adapter.getData().size());
        assertEquals("合计：600 积分", text(row(list.binding.orderList, 0), R.id.amountTextView));
        assertEquals(600, user.integral);
    }
}
