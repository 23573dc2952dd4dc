/*
 * Checks Mine's membership block before and after membership is granted on the server. The same
 * normal user is first shown without equities, then, after VipRoutes.grantMembership, with four
 * equity rows. Each state is read from a Mine tab got fresh through StartRule.tab, so the second
 * look shows the changed server state.
 */
package com.synedex.quanjiyang.ui.vip;

import static com.synedex.quanjiyang.ui.vip.VipScreens.login;
import static com.synedex.quanjiyang.ui.vip.VipScreens.row;
import static com.synedex.quanjiyang.ui.vip.VipScreens.text;
import static org.junit.Assert.assertEquals;
import static server.ApiServerRule.waitFor;

import android.view.View;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.fragments.mine.NewMineFragment;
import com.synedex.quanjiyang.ui.StartRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import server.ApiServerRule;
import server.VipRoutes;

@RunWith(RobolectricTestRunner.class)
public class VipEquityTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    @Rule
    public final StartRule start = new StartRule();

    // J47: Mine shows a member's equities; a normal member has none until the black card is paid for.
    @Test
    public void mineShowsEquitiesOfTheBlackCard() {
        ApiServer.User user = login(server, VipScreens.NORMAL);
        NewMineFragment before = start.tab(R.id.mineFragment);
        // Waiting for the masked phone number shows that the profile reply has landed before the
        // visibility checks run.
        waitFor(() -> "139****0002".contentEquals(before.binding.tvUserName.getText()));
        assertEquals(View.GONE, before.binding.rvEquity.getVisibility());
        assertEquals(View.VISIBLE, before.binding.layoutNotVip.getVisibility());

        // Changes only the server state; the fragment already shown is left alone, so a new tab is
        // opened to see the change.
        server.api().area(VipRoutes.class).grantMembership(user);
        NewMineFragment after = start.tab(R.id.mineFragment);
        // Both the row count and the VIP layout are waited for, since the adapter and the layout
        // are updated separately.
        waitFor(() -> after.equityAdapter.getItemCount() == 4 && after.binding.layoutVip.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, after.binding.rvEquity.getVisibility());
        assertEquals(View.VISIBLE, after.binding.layoutVip.getVisibility());
        // Row 1 is the gift-package equity, with its title and description.
        assertEquals("赠送礼包", text(row(after.binding.rvEquity, 1), R.id.tv_title));
        assertEquals("可赠亲友会员礼包", text(row(after.binding.rvEquity, 1), R.id.tv_description));
    }
}
