// Part of the backend API stand-in (see ApiServer): the welfare centre's coupons. The coupons on
// offer come from seed.json ("coupons", CouponBean field names, amounts in fen); each user claims a
// coupon once and keeps it (to use, until an order writes it off) in "my coupons". The count of a
// user's coupons still to use joins the user/userInfo reply (couponCounts).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CouponRoutes implements ApiServer.Area {

    /**
     * writeOffStat of a claimed coupon still to use; any other value reads as used.
     */
    public static final int TO_USE = 1;

    private ApiServer server;
    /**
     * The coupons on offer by id, in seed order.
     */
    private final Map<String, JsonObject> coupons = new LinkedHashMap<>();
    /**
     * Per user id: the claimed coupons (copies carrying writeOffStat), by coupon id.
     */
    private final Map<String, Map<String, JsonObject>> claimed = new HashMap<>();

    @Override
    public void register(ApiServer server) {
        this.server = server;
        JsonArray seeded = server.seed().getAsJsonArray("coupons");
        if (seeded != null) {
            for (JsonElement coupon : seeded) {
                coupons.put(coupon.getAsJsonObject().get("id").getAsString(), coupon.getAsJsonObject());
            }
        }
        server.route("GET", "coupons/list", this::list);
        server.route("GET", "coupons/collect", this::collect);
        server.route("GET", "coupons/list/my/coupons", this::myCoupons);
        server.addUserInfoPart((user, info) -> info.addProperty("couponCounts", String.valueOf(toUseCount(user))));
    }

    /**
     * The user's claimed coupons as the app reads them, newest claim last.
     */
    public List<JsonObject> claimedBy(ApiServer.User user) {
        synchronized (server) {
            Map<String, JsonObject> mine = claimed.get(user.id);
            return mine == null ? new ArrayList<>() : new ArrayList<>(mine.values());
        }
    }

    private int toUseCount(ApiServer.User user) {
        int count = 0;
        for (JsonObject coupon : claimedBy(user)) {
            if (coupon.get("writeOffStat").getAsInt() == TO_USE) {
                count++;
            }
        }
        return count;
    }

    private static boolean enabled(JsonObject coupon) {
        return !coupon.has("enable") || "true".equals(coupon.get("enable").getAsString());
    }

    /**
     * The enabled coupons on offer; for a logged-in user, those not yet claimed.
     */
    private Object list(ApiServer.Request request) {
        ApiServer.User user = request.user();
        Map<String, JsonObject> mine = user == null ? null : claimed.get(user.id);
        JsonArray list = new JsonArray();
        for (JsonObject coupon : coupons.values()) {
            if (enabled(coupon) && (mine == null || !mine.containsKey(coupon.get("id").getAsString()))) {
                list.add(coupon.deepCopy());
            }
        }
        return list;
    }

    /**
     * ?couponId: claims the coupon for the user, once; the data is the message the app shows.
     */
    private Object collect(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        String couponId = request.param("couponId");
        JsonObject coupon = couponId == null ? null : coupons.get(couponId);
        if (coupon == null || !enabled(coupon)) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "优惠券不存在");
        }
        long now = System.currentTimeMillis();
        if (coupon.has("vaildDateEnd") && coupon.get("vaildDateEnd").getAsLong() < now) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "优惠券已过期");
        }
        Map<String, JsonObject> mine = claimed.computeIfAbsent(user.id, id -> new LinkedHashMap<>());
        if (mine.containsKey(couponId)) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "您已领取过该优惠券");
        }
        JsonObject copy = coupon.deepCopy();
        copy.addProperty("schemaName", coupon.get("name").getAsString());
        copy.addProperty("writeOffStat", TO_USE);
        if (!copy.has("comment")) {
            copy.addProperty("comment", coupon.get("content").getAsString() + "；" + coupon.get("contentTip").getAsString());
        }
        copy.addProperty("createTime", now);
        mine.put(couponId, copy);
        return "领取成功";
    }

    private Object myCoupons(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        JsonArray list = new JsonArray();
        for (JsonObject coupon : claimedBy(user)) {
            list.add(coupon.deepCopy());
        }
        return list;
    }
}
