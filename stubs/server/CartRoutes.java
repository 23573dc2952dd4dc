// Part of the backend API stand-in (see ApiServer): each user's shopping cart, and the order
// preview that a checkout (from the cart, or "buy now" of one SKU) opens. It checks the SKU's
// stock, the goods' sale status, its member type and its minimum/maximum counts against the goods
// state GoodsRoutes keeps, and works out the totals, the points and the nearest stores the
// confirm page shows. It also answers the dispatch switch (jindie/switch), which picks the
// confirm page; a test sets it with setDispatchMode.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CartRoutes implements ApiServer.Area {

    /**
     * The dispatch mode that opens the classic confirm page.
     */
    public static final String DISPATCH_STORE = "store";

    /**
     * One line of a cart: a SKU and how many of it.
     */
    public static class Line {
        public String skuId;
        public int purchases;
        /**
         * The chosen attribute values as the app sent them (JSON text).
         */
        public String skuAttrs;
    }

    private ApiServer server;
    private final Map<String, LinkedHashMap<String, Line>> carts = new HashMap<>();
    private String dispatchMode = DISPATCH_STORE;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.route("GET", "qjy/shopping/cart/get", this::cart);
        server.route("POST", "qjy/shopping/cart/add", this::add);
        server.route("POST", "qjy/shopping/cart/purchases", this::setPurchases);
        server.route("POST", "qjy/shopping/cart/updateSku", this::changeSku);
        server.route("DELETE", "qjy/shopping/cart/delete", this::delete);
        server.route("POST", "qjy/shopping/cart/list:generate", this::generateFromCart);
        server.route("POST", "qjy/shopping/cart/detail:generate", this::generateBuyNow);
        server.route("GET", "jindie/switch", request -> dispatchMode());
    }

    private GoodsRoutes catalogue() {
        return server.area(GoodsRoutes.class);
    }

    // **************************************************************
    // The carts, for tests and the other areas
    // **************************************************************

    /**
     * The user's cart lines, in the order they were added (a copy).
     */
    public synchronized List<Line> lines(String userId) {
        List<Line> copy = new ArrayList<>();
        for (Line line : cart(userId).values()) {
            Line same = new Line();
            same.skuId = line.skuId;
            same.purchases = line.purchases;
            same.skuAttrs = line.skuAttrs;
            copy.add(same);
        }
        return copy;
    }

    /**
     * How many of the SKU the user's cart holds (0 if none).
     */
    public synchronized int quantity(String userId, String skuId) {
        Line line = cart(userId).get(skuId);
        return line == null ? 0 : line.purchases;
    }

    /**
     * Puts a line in the user's cart as it is, with no checks (a test's starting state).
     */
    public synchronized void putLine(String userId, String skuId, int purchases) {
        Line line = new Line();
        line.skuId = skuId;
        line.purchases = purchases;
        cart(userId).put(skuId, line);
    }

    /**
     * Takes the SKUs out of the user's cart (e.g. once they are ordered).
     */
    public synchronized void removeLines(String userId, List<String> skuIds) {
        for (String skuId : skuIds) {
            cart(userId).remove(skuId);
        }
    }

    public synchronized String dispatchMode() {
        return dispatchMode;
    }

    /**
     * The value jindie/switch answers: "store" opens the classic confirm page, anything else the
     * new one.
     */
    public synchronized void setDispatchMode(String mode) {
        dispatchMode = mode;
    }

    private LinkedHashMap<String, Line> cart(String userId) {
        return carts.computeIfAbsent(userId, id -> new LinkedHashMap<>());
    }

    // **************************************************************
    // The cart
    // **************************************************************

    /**
     * The cart (ShopCarBean): its lines with the goods' current price, stock and state, and the
     * limits of each goods in it.
     */
    private synchronized Object cart(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        JsonArray goods = new JsonArray();
        Map<String, GoodsRoutes.Goods> inCart = new LinkedHashMap<>();
        for (Line line : cart(user.id).values()) {
            GoodsRoutes.Goods item = catalogue().goodsOfSku(line.skuId);
            GoodsRoutes.Sku sku = catalogue().sku(line.skuId);
            inCart.put(item.id, item);
            goods.add(server.json("skuId", sku.id,
                    "goodId", item.id,
                    "name", item.name,
                    "avatar", catalogue().images(item).get(0).getAsJsonObject().get("url").getAsString(),
                    "skuValues", sku.skuValues,
                    "price", sku.price,
                    "vipPrice", sku.vipPrice,
                    "inventory", sku.stock,
                    "purchases", line.purchases,
                    "expired", !GoodsRoutes.onSale(item)));
        }
        JsonArray limitInfos = new JsonArray();
        for (GoodsRoutes.Goods item : inCart.values()) {
            limitInfos.add(server.json("goodId", item.id,
                    "buyMemberType", item.buyMemberType,
                    "minBuyCounts", item.minBuyCounts,
                    "maxBuyCounts", item.maxBuyCounts));
        }
        return server.json("goods", goods, "limitInfos", limitInfos);
    }

    /**
     * Refuses a SKU the user may not put in the cart: gone, off sale, or kept for another member
     * type.
     */
    private GoodsRoutes.Goods checkBuyable(ApiServer.User user, String skuId) {
        GoodsRoutes.Sku sku = catalogue().requireSku(skuId);
        GoodsRoutes.Goods item = catalogue().goodsOfSku(sku.id);
        if (!GoodsRoutes.onSale(item)) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, item.name + "已下架");
        }
        if (item.buyMemberType != null && !item.buyMemberType.isEmpty() && !item.buyMemberType.equals(user.memberType)) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, item.name + "限" + memberName(item.buyMemberType) + "购买");
        }
        return item;
    }

    private static String memberName(String memberType) {
        return "black_card_member".equals(memberType) ? "黑卡会员" : "普通会员";
    }

    private static void checkStock(GoodsRoutes.Goods item, GoodsRoutes.Sku sku, int purchases) {
        if (purchases > sku.stock) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, item.name + "库存不足，仅剩" + sku.stock + "件");
        }
    }

    /**
     * {purchases, skuAttrs, skuId}: adds pieces of a SKU; with the SKU already in the cart, its
     * count goes up. One add may not take more than the goods' maximum, nor the line more than the
     * stock.
     */
    private synchronized Object add(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        String skuId = request.param("skuId");
        GoodsRoutes.Goods item = checkBuyable(user, skuId);
        GoodsRoutes.Sku sku = catalogue().sku(skuId);
        int purchases = GoodsRoutes.parseCount(request.param("purchases"));
        if (item.maxBuyCounts != null && purchases > item.maxBuyCounts) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "最大限购数量为" + item.maxBuyCounts);
        }
        Line line = cart(user.id).get(skuId);
        int total = (line == null ? 0 : line.purchases) + purchases;
        checkStock(item, sku, total);
        if (line == null) {
            line = new Line();
            line.skuId = skuId;
            cart(user.id).put(skuId, line);
        }
        line.purchases = total;
        line.skuAttrs = request.param("skuAttrs");
        return null;
    }

    private Line requireLine(ApiServer.User user, String skuId) {
        Line line = skuId == null ? null : cart(user.id).get(skuId);
        if (line == null) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "购物车中没有该商品");
        }
        return line;
    }

    /**
     * {skuId, purchases}: sets a line's count, within the stock.
     */
    private synchronized Object setPurchases(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        Line line = requireLine(user, request.param("skuId"));
        int purchases = GoodsRoutes.parseCount(request.param("purchases"));
        checkStock(catalogue().goodsOfSku(line.skuId), catalogue().sku(line.skuId), purchases);
        line.purchases = purchases;
        return null;
    }

    /**
     * {newSkuId, oldSkuId, skuAttrs}: moves a line to another SKU of the same goods, keeping its
     * count (added to the new SKU's line when that is in the cart already).
     */
    private synchronized Object changeSku(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        Line old = requireLine(user, request.param("oldSkuId"));
        String newSkuId = request.param("newSkuId");
        GoodsRoutes.Goods item = checkBuyable(user, newSkuId);
        if (item != catalogue().goodsOfSku(old.skuId)) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "规格不属于该商品");
        }
        if (newSkuId.equals(old.skuId)) {
            old.skuAttrs = request.param("skuAttrs");
            return null;
        }
        Line existing = cart(user.id).get(newSkuId);
        int total = old.purchases + (existing == null ? 0 : existing.purchases);
        checkStock(item, catalogue().sku(newSkuId), total);
        cart(user.id).remove(old.skuId);
        Line line = existing != null ? existing : new Line();
        line.skuId = newSkuId;
        line.purchases = total;
        line.skuAttrs = request.param("skuAttrs");
        cart(user.id).put(newSkuId, line);
        return null;
    }

    /**
     * {goodSkuGiftInfoList: [{skuId}]}: takes the lines out of the cart.
     */
    private synchronized Object delete(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        List<String> skuIds = skuIds(request);
        if (skuIds.isEmpty()) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请选择要删除的商品");
        }
        removeLines(user.id, skuIds);
        return null;
    }

    private static List<String> skuIds(ApiServer.Request request) {
        List<String> skuIds = new ArrayList<>();
        if (request.body.isJsonObject() && request.body.getAsJsonObject().has("goodSkuGiftInfoList")) {
            for (JsonElement entry : request.body.getAsJsonObject().getAsJsonArray("goodSkuGiftInfoList")) {
                JsonElement skuId = entry.getAsJsonObject().get("skuId");
                if (skuId != null && !skuId.isJsonNull()) {
                    skuIds.add(skuId.getAsString());
                }
            }
        }
        return skuIds;
    }

    // **************************************************************
    // Checkout: the order preview (CreateOrderDetail)
    // **************************************************************

    /**
     * {goodSkuGiftInfoList: [{skuId}], userLat, userLng}: the preview of ordering these cart
     * lines.
     */
    private synchronized Object generateFromCart(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        List<String> skuIds = skuIds(request);
        if (skuIds.isEmpty()) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请选择要结算的商品");
        }
        List<Line> lines = new ArrayList<>();
        for (String skuId : skuIds) {
            Line line = cart(user.id).get(skuId);
            if (line == null) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "购物车商品已变更，请刷新");
            }
            lines.add(line);
        }
        return preview(user, lines, request);
    }

    /**
     * {skuId, purchases, userLat, userLng}: the preview of buying one SKU now.
     */
    private synchronized Object generateBuyNow(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        if (request.param("integralRuleMerchandiseSn") != null) {
            // a points exchange is priced by its exchange rule (IntegralRoutes)
            return server.area(IntegralRoutes.class).preview(request.param("integralRuleMerchandiseSn"),
                    request.param("skuId"), GoodsRoutes.parseCount(request.param("purchases")));
        }
        Line line = new Line();
        line.skuId = request.param("skuId");
        line.purchases = GoodsRoutes.parseCount(request.param("purchases"));
        List<Line> lines = new ArrayList<>();
        lines.add(line);
        return preview(user, lines, request);
    }

    /**
     * Checks every line (on sale, member type, stock) and each goods' total against its
     * minimum and maximum, then prices the order.
     */
    private JsonObject preview(ApiServer.User user, List<Line> lines, ApiServer.Request request) {
        Map<GoodsRoutes.Goods, Integer> perGoods = new LinkedHashMap<>();
        for (Line line : lines) {
            GoodsRoutes.Goods item = checkBuyable(user, line.skuId);
            checkStock(item, catalogue().sku(line.skuId), line.purchases);
            perGoods.merge(item, line.purchases, Integer::sum);
        }
        for (Map.Entry<GoodsRoutes.Goods, Integer> entry : perGoods.entrySet()) {
            GoodsRoutes.Goods item = entry.getKey();
            if (item.maxBuyCounts != null && entry.getValue() > item.maxBuyCounts) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, item.name + "最大限购数量为" + item.maxBuyCounts);
            }
            if (item.minBuyCounts != null && entry.getValue() < item.minBuyCounts) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, item.name + "最低限购数量为" + item.minBuyCounts);
            }
        }
        JsonArray goods = new JsonArray();
        double amount = 0;
        double vipAmount = 0;
        boolean courier = true;
        for (Line line : lines) {
            GoodsRoutes.Goods item = catalogue().goodsOfSku(line.skuId);
            GoodsRoutes.Sku sku = catalogue().sku(line.skuId);
            amount += sku.price * line.purchases;
            vipAmount += sku.vipPrice * line.purchases;
            boolean sendable = !Boolean.FALSE.equals(item.canCourierDelivery);
            courier &= sendable;
            goods.add(server.json("goodId", item.id,
                    "skuId", sku.id,
                    "categoryId", item.categorySn,
                    "name", item.name,
                    "avatar", catalogue().images(item).get(0).getAsJsonObject().get("url").getAsString(),
                    "skuAttrs", server.gson.toJson(sku.skuValueList),
                    "price", sku.price,
                    "vipPrice", sku.vipPrice,
                    "originalPrice", sku.originalPrice,
                    "purchases", line.purchases,
                    "inventory", sku.stock,
                    "limitNum", item.maxBuyCounts == null ? 0 : item.maxBuyCounts,
                    "sendable", sendable,
                    "dvyfee", GoodsRoutes.freight(item, sku.price * line.purchases),
                    "expired", false));
        }
        amount = Math.round(amount);
        vipAmount = Math.round(vipAmount);
        // Amounts are in fen; the points are one per yuan paid.
        JsonObject detail = server.json("goods", goods,
                "goodsAmount", amount,
                "goodsVipAmount", vipAmount,
                "gainNormalXidou", (int) (amount / 100),
                "gainVipXidou", (int) (vipAmount / 100),
                "isVip", "black_card_member".equals(user.memberType),
                "canCourierDelivery", courier,
                "pickUpInStore", true,
                "storeList", storeList(request));
        if (lines.size() == 1) {
            detail.add("goodInfo", goods.get(0));
        }
        return detail;
    }

    /**
     * The stores (StoreBean), nearest first from the user when a location came, each with its
     * distance as the confirm page shows it.
     */
    private JsonArray storeList(ApiServer.Request request) {
        HomeRoutes home = server.area(HomeRoutes.class);
        double lat = coordinate(request.param("userLat"));
        double lng = coordinate(request.param("userLng"));
        boolean located = lat != 0 || lng != 0;
        JsonArray stores = new JsonArray();
        for (HomeRoutes.Store store : located ? home.storesByDistance(lat, lng) : home.stores()) {
            JsonObject json = server.json("id", store.id,
                    "name", store.storeName,
                    "addressDetail", store.address,
                    "storeMobile", store.phone,
                    "storeLat", store.latitude,
                    "storeLng", store.longitude,
                    "areaCode", store.areaCode);
            if (located) {
                double metres = HomeRoutes.distance(lat, lng, store.latitude, store.longitude);
                json.addProperty("distance", metres >= 1000
                        ? String.format(Locale.ROOT, "%.1fkm", metres / 1000) : Math.round(metres) + "m");
            }
            stores.add(json);
        }
        return stores;
    }

    private static double coordinate(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
