/*
 * Checks the gift-package rules of VipRoutes directly, and the gift store list over the server's
 * HTTP routes. refused runs a claim, fails the test if it returns, and compares the ApiError
 * message; any other exception is not caught and fails the test.
 */
package com.synedex.quanjiyang.ui.vip;

import static com.synedex.quanjiyang.ui.order.OrderFixtures.call;
import static com.synedex.quanjiyang.ui.vip.VipScreens.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import server.ApiServerRule;
import server.VipRoutes;

@RunWith(RobolectricTestRunner.class)
public class VipRulesTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    /**
     * Only ApiError counts as a refusal, and only with exactly the expected message.
     */
    private void refused(Runnable claim, String message) {
        try {
            claim.run();
            fail("not refused: " + message);
        } catch (ApiServer.ApiError e) {
            assertEquals(message, e.getMessage());
        }
    }

    // A package goes only to someone never a member, once each, at a store handing it out, while
    // the giver has chances; each claim uses one.
    @Test
    public void packagesFollowChancesAndWhoMayReceive() {
        VipRoutes vip = server.api().area(VipRoutes.class);
        // The receiver is a black-card member, so the claim is refused.
        refused(() -> vip.claim("u100", VipScreens.BLACK, "gp1", "st1"), "礼包仅限未开通过会员的用户领取");
        // Store st1 does not hand out gp2.
        refused(() -> vip.claim("u100", "13700000001", "gp2", "st1"), "该门店暂无此礼包");
        vip.claim("u100", "13700000001", "gp1", "st1");
        // A receiver who already claimed once is refused, even for another package.
        refused(() -> vip.claim("u100", "13700000001", "gp3", "st1"), "您已领取过礼包");
        vip.claim("u100", "13700000002", "gp3", "st3");
        // After two claims the giver has no chance left; the count of 3 used below shows one was
        // used before these claims.
        refused(() -> vip.claim("u100", "13700000003", "gp1", "st2"), "赠送机会已用完");
        login(server, VipScreens.BLACK);
        // The count is read for the logged-in black member, the giver u100.
        assertEquals(3, call(server, "GET", "gift/give/number", null).getAsJsonObject().get("usedNumber").getAsInt());
    }

    // With the phone's position, a gift's stores come nearest first with their distance.
    @Test
    public void giftStoresComeNearestFirst() {
        login(server, VipScreens.NORMAL);
        JsonArray stores = call(server, "GET", "gift/give/store/list?giftMerchandiseId=gp1&latitudeFrom=22.5430&longitudeFrom=114.0570", null)
                .getAsJsonArray();
        assertEquals("st2", stores.get(0).getAsJsonObject().get("id").getAsString());
        // From the given position st2 is 698m away and comes first, with st1 after it.
        assertEquals("698m", stores.get(0).getAsJsonObject().get("distance").getAsString());
        assertEquals("st1", stores.get(1).getAsJsonObject().get("id").getAsString());
    }
}
