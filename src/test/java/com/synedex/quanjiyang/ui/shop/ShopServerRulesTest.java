/*
 * Checks the cart and checkout rules of ApiServer over plain HTTP, without an Android runtime.
 * Each test starts its own server with one new user and a token, sends JSON through OkHttp with
 * that token as a header, and reads the JSON reply. A refusal is recognised by the BAD_REQUEST
 * code and then compared by its message. Some tests seed cart lines directly through CartRoutes
 * instead of the add route and read quantities back from the same object, so HTTP calls and direct
 * calls work on one shared server state.
 */
package com.synedex.quanjiyang.ui.shop;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.ApiServer;
import server.CartRoutes;

/**
 * The cart and goods rules the stand-in server keeps, asked over HTTP as the app asks: who may
 * buy what, how many, and what a checkout is priced at.
 */
public class ShopServerRulesTest {

    private ApiServer server;
    private String token;
    /**
     * Kept so a test can change the member type on the live user object; the next request already
     * sees the change, as the add test shows.
     */
    private ApiServer.User user;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void start() throws IOException {
        server = ApiServer.start();
        user = server.newUser("13700000041");
        token = server.issueToken(user);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String verb, String path, String json) throws IOException {
        // A null json gives a null body, which OkHttp accepts for GET but rejects for POST, so
        // every POST here must pass some JSON.
        RequestBody body = json == null ? null : RequestBody.create(json, MediaType.get("application/json"));
        Request request = new Request.Builder().url(server.baseUrl() + path).header("token", token).method(verb, body).build();
        // try-with-resources closes the response and frees the connection; the whole body is
        // parsed as a JSON object, so a reply that is not an object throws instead of returning.
        try (Response response = http.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private String refusal(String verb, String path, String json) throws IOException {
        JsonObject reply = call(verb, path, json);
        // The whole reply is the assertion message, so a failed check shows what the server
        // answered instead of the refusal.
        assertEquals(reply.toString(), ApiServer.BAD_REQUEST, reply.get("code").getAsInt());
        return reply.get("message").getAsString();
    }

    // Adding: member-only goods, off-sale goods, more than the maximum at once, more than the stock.
    @Test
    public void addRefusesWhatMayNotBeBought() throws IOException {
        assertEquals("黑卡专享燕窝限黑卡会员购买", refusal("POST", "qjy/shopping/cart/add", "{\"skuId\":\"s221\",\"purchases\":1}"));
        assertEquals("老白茶饼已下架", refusal("POST", "qjy/shopping/cart/add", "{\"skuId\":\"s231\",\"purchases\":1}"));
        assertEquals("最大限购数量为2", refusal("POST", "qjy/shopping/cart/add", "{\"skuId\":\"s41\",\"purchases\":3}"));
        // Adding 2 of s42 succeeds once; the second add of 2 is refused as over the 3 in stock,
        // although 2 alone is within it, so the check counts the 2 already in the cart (2 + 2 = 4
        // > 3).
        assertEquals(200, call("POST", "qjy/shopping/cart/add", "{\"skuId\":\"s42\",\"purchases\":2}").get("code").getAsInt());
        assertEquals("智能体脂秤库存不足，仅剩3件", refusal("POST", "qjy/shopping/cart/add", "{\"skuId\":\"s42\",\"purchases\":2}"));

        // Raising the member type lets the member-only SKU s221 through, and the cart then holds
        // exactly the one unit.
        user.memberType = "black_card_member";
        assertEquals(200, call("POST", "qjy/shopping/cart/add", "{\"skuId\":\"s221\",\"purchases\":1}").get("code").getAsInt());
        assertEquals(1, server.area(CartRoutes.class).quantity(user.id, "s221"));
    }

    // A change of SKU keeps the count and joins a line of the new SKU; a SKU of other goods is
    // refused.
    @Test
    public void changeOfSkuJoinsLines() throws IOException {
        CartRoutes cart = server.area(CartRoutes.class);
        // putLine writes cart lines directly and skips the add route's checks, so both lines exist
        // before the SKU change.
        cart.putLine(user.id, "s31", 2);
        cart.putLine(user.id, "s32", 3);
        assertEquals("规格不属于该商品", refusal("POST", "qjy/shopping/cart/updateSku", "{\"oldSkuId\":\"s31\",\"newSkuId\":\"s11\"}"));
        // Moving s31's 2 onto the existing line of s32, which holds 3, joins them into one line of
        // 5 and leaves s31 at 0.
        call("POST", "qjy/shopping/cart/updateSku", "{\"oldSkuId\":\"s31\",\"newSkuId\":\"s32\",\"skuAttrs\":\"[]\"}");
        assertEquals(0, cart.quantity(user.id, "s31"));
        assertEquals(5, cart.quantity(user.id, "s32"));
    }

    // Checkout: the goods' minimum and the sale status are checked again; amounts in fen, points
    // one per yuan, stores nearest first.
    @Test
    public void checkoutChecksLimitsAndPrices() throws IOException {
        CartRoutes cart = server.area(CartRoutes.class);
        // One unit is below the minimum of 2 for s211, so generating the checkout is refused.
        cart.putLine(user.id, "s211", 1);
        assertEquals("人参蜂蜜茶最低限购数量为2", refusal("POST", "qjy/shopping/cart/list:generate",
                "{\"goodSkuGiftInfoList\":[{\"skuId\":\"s211\"}]}"));
        cart.putLine(user.id, "s231", 1);
        assertEquals("老白茶饼已下架", refusal("POST", "qjy/shopping/cart/list:generate",
                "{\"goodSkuGiftInfoList\":[{\"skuId\":\"s231\"}]}"));

        // putLine sets the quantity rather than adding to it: s211 now holds 3, not 4, as the
        // amounts below count 3 of it.
        cart.putLine(user.id, "s211", 3);
        cart.putLine(user.id, "s21", 1);
        JsonObject detail = call("POST", "qjy/shopping/cart/list:generate",
                "{\"goodSkuGiftInfoList\":[{\"skuId\":\"s211\"},{\"skuId\":\"s21\"}],\"userLat\":39.98,\"userLng\":116.30}")
                .getAsJsonObject("data");
        // Amounts are in fen and must match exactly: 3 × 5800 + 12800 = 30200 at the normal price,
        // 3 × 5200 + 11500 = 27100 at the VIP price.
        assertEquals(3 * 5800 + 12800, detail.get("goodsAmount").getAsDouble(), 0);
        assertEquals(3 * 5200 + 11500, detail.get("goodsVipAmount").getAsDouble(), 0);
        // Points are one per yuan of the normal amount: 30200 fen is 302 yuan, so 302.
        assertEquals(302, detail.get("gainNormalXidou").getAsInt());
        // The position sent, 39.98 / 116.30, makes the 海淀 store the nearest, so it heads
        // storeList.
        assertEquals("全纪养海淀店", detail.getAsJsonArray("storeList").get(0).getAsJsonObject().get("name").getAsString());
        // A GET with no body; the switch route answers "store".
        assertEquals("store", call("GET", "jindie/switch", null).get("data").getAsString());
    }
}
