/*
 * Checks the points mall as it is reached through the Mine tab's "积分商城" row. A black member with
 * 1200 points sees four goods, and a tap on one opens its detail page with the rule number in the
 * extra. The records link opens the exchange records. After the server's points are changed, a
 * pause and resume of the mall re-reads them, which shows that the points are fetched again when
 * the screen comes back.
 */
package com.synedex.quanjiyang.ui.integral;

import static com.synedex.quanjiyang.ui.vip.VipScreens.login;
import static com.synedex.quanjiyang.ui.vip.VipScreens.row;
import static com.synedex.quanjiyang.ui.vip.VipScreens.text;
import static org.junit.Assert.assertEquals;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;

import android.content.Intent;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.ui.vip.VipScreens;
import com.synedex.quanjiyang.ui.StartRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.ApiServer;
import server.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class IntegralMallTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    @Rule
    public final StartRule start = new StartRule();

    // J48: the mall shows my points and the goods with their points; a tap opens the goods, the
    // records link the exchange records; coming back re-reads the points.
    @Test
    public void mallShowsPointsAndGoodsAndOpensThem() {
        ApiServer.User user = login(server, VipScreens.BLACK);
        // fromMine only builds the controller, and setup() creates the mall. The controller is
        // kept so that the mall can be paused and resumed later.
        ActivityController<IntegralMallMainActivity> controller = start.fromMine(IntegralMallMainActivity.class, "积分商城").setup();
        IntegralMallMainActivity mall = controller.get();
        // The goods list and the points arrive separately, so the test waits for both: four goods
        // and the 1200 points.
        waitFor(() -> mall.goodsAdapter.getItemCount() == 4 && "1200".contentEquals(mall.mViewBinding.pointsText.getText()));
        assertEquals("1200", mall.mViewBinding.pointsText.getText().toString());
        assertEquals("宁夏枸杞", text(row(mall.mViewBinding.recyclerView, 1), R.id.text_goods_title));
        assertEquals("300积分", text(row(mall.mViewBinding.recyclerView, 1), R.id.text_goods_jf_value));

        row(mall.mViewBinding.recyclerView, 1).performClick();
        Intent detail = nextStartedActivity();
        assertEquals(IntegralGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the rule number under the same key that IntegralExchangeTest
        // uses to open a goods page.
        assertEquals("IR002", detail.getStringExtra("KEY_INTEGRAL_RULE_MERCHANDISE_SN"));

        // emptyText is the records link here, and it starts IntegralExchangeRecordActivity.
        mall.mViewBinding.emptyText.performClick();
        assertEquals(IntegralExchangeRecordActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        // The points are changed on the server alone. Only a fresh fetch after the resume can
        // bring 700 to the screen.
        user.integral = 700;
        controller.pause().resume();
        waitFor(() -> "700".contentEquals(mall.mViewBinding.pointsText.getText()));
        assertEquals("700", mall.mViewBinding.pointsText.getText().toString());
    }
}
