// Part of the backend API stand-in (see ApiServer): the integral (points) mall. Each exchange rule
// of seed.json ("integralGoods") offers SKUs of a seeded goods item for points, each with its own
// allotment (stock). exchangeIntegral is in hundredths of a point, as the app formats it; a user's
// points (User.integral) are whole points. Exchanging checks the wallet pay password, then takes
// the points and the allotment, or refuses when the points fall short.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IntegralRoutes implements ApiServer.Area {

    private ApiServer server;
    /**
     * The exchange rules by integralRuleMerchandiseSn, in seed order; each rule's "skus" carry the
     * live stock.
     */
    private final Map<String, JsonObject> rules = new LinkedHashMap<>();

    @Override
    public void register(ApiServer server) {
        this.server = server;
        JsonArray seeded = server.seed().getAsJsonArray("integralGoods");
        if (seeded != null) {
            for (JsonElement rule : seeded) {
                JsonObject copy = rule.getAsJsonObject().deepCopy();
                rules.put(copy.get("integralRuleMerchandiseSn").getAsString(), copy);
            }
        }
        server.route("GET", "integral/rule/merchandises", this::list);
        server.route("GET", "integral/rule/giftdetail/{sn}", this::detail);
    }

    // **************************************************************
    // Rules and their goods
    // **************************************************************

    private JsonObject goods(String goodsId) {
        for (JsonElement goods : server.seed().getAsJsonArray("goods")) {
            if (goodsId.equals(goods.getAsJsonObject().get("id").getAsString())) {
                return goods.getAsJsonObject();
            }
        }
        throw new IllegalStateException("integral rule names no seeded goods " + goodsId);
    }

    private JsonObject goodsSku(JsonObject goods, String skuId) {
        for (JsonElement sku : goods.getAsJsonArray("merchandiseSkuList")) {
            if (skuId.equals(sku.getAsJsonObject().get("id").getAsString())) {
                return sku.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no sku " + skuId);
    }

    private JsonObject rule(String sn) {
        JsonObject rule = sn == null ? null : rules.get(sn);
        if (rule == null) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "积分商品不存在");
        }
        return rule;
    }

    private static JsonObject ruleSku(JsonObject rule, String skuId) {
        for (JsonElement sku : rule.getAsJsonArray("skus")) {
            if (sku.getAsJsonObject().get("skuId").getAsString().equals(skuId)) {
                return sku.getAsJsonObject();
            }
        }
        throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "该规格不可兑换");
    }

    /**
     * The allotment left of a rule's SKU.
     */
    public int stock(String sn, String skuId) {
        synchronized (server) {
            return ruleSku(rule(sn), skuId).get("stock").getAsInt();
        }
    }

    /**
     * ?pageNum, pageSize: one page of the exchange rules as IntegralItemBean (the first SKU).
     */
    private Object list(ApiServer.Request request) {
        int pageNum = Math.max(1, Integer.parseInt(request.param("pageNum") == null ? "1" : request.param("pageNum")));
        int pageSize = Math.max(1, Integer.parseInt(request.param("pageSize") == null ? "20" : request.param("pageSize")));
        List<JsonObject> all = new ArrayList<>(rules.values());
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            JsonObject rule = all.get(i);
            JsonObject goods = goods(rule.get("merchandiseId").getAsString());
            JsonObject first = rule.getAsJsonArray("skus").get(0).getAsJsonObject();
            JsonObject sku = goodsSku(goods, first.get("skuId").getAsString());
            JsonArray images = new JsonArray();
            images.add(server.json("url", goods.get("posterImg").getAsString(), "type", 1));
            page.add(server.json("integralRuleMerchandiseSn", rule.get("integralRuleMerchandiseSn").getAsString(),
                    "merchandiseId", goods.get("id").getAsString(),
                    "merchandiseSkuId", sku.get("id").getAsString(),
                    "name", goods.get("name").getAsString(),
                    "subName", goods.get("subName").getAsString(),
                    "imgJson", images.toString(),
                    "exchangeIntegral", first.get("exchangeIntegral").getAsInt(),
                    "price", sku.get("price").getAsDouble(),
                    "originalPrice", sku.get("originalPrice").getAsDouble(),
                    "vipPrice", sku.get("vipPrice").getAsDouble()));
        }
        return server.json("list", page);
    }

    /**
     * The rule's goods detail (GoodsDetailBean) with only the exchangeable SKUs, each carrying its
     * points and its allotment as stock.
     */
    private Object detail(ApiServer.Request request) {
        JsonObject rule = rule(request.param("sn"));
        JsonObject detail = goods(rule.get("merchandiseId").getAsString()).deepCopy();
        JsonArray skus = new JsonArray();
        for (JsonElement element : rule.getAsJsonArray("skus")) {
            JsonObject ruleSku = element.getAsJsonObject();
            JsonObject sku = goodsSku(detail, ruleSku.get("skuId").getAsString()).deepCopy();
            sku.add("exchangeIntegral", ruleSku.get("exchangeIntegral"));
            sku.add("stock", ruleSku.get("stock"));
            skus.add(sku);
        }
        detail.add("merchandiseSkuList", skus);
        detail.add("merchandiseImgList", new JsonArray());
        detail.addProperty("detailMobileHtml", "<p>" + detail.get("name").getAsString() + "</p>");
        return detail;
    }

    // **************************************************************
    // Exchanging
    // **************************************************************

    /**
     * The order preview of an exchange (CreateOrderDetail): the SKU line with its points.
     */
    public JsonObject preview(String sn, String skuId, int purchases) {
        synchronized (server) {
            JsonObject rule = rule(sn);
            JsonObject ruleSku = ruleSku(rule, skuId);
            if (purchases < 1) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请选择兑换数量");
            }
            if (purchases > ruleSku.get("stock").getAsInt()) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "库存不足");
            }
            JsonObject goods = goods(rule.get("merchandiseId").getAsString());
            JsonObject sku = goodsSku(goods, skuId);
            JsonObject line = server.json("goodId", goods.get("id").getAsString(),
                    "skuId", skuId,
                    "name", goods.get("name").getAsString(),
                    "avatar", goods.get("posterImg").getAsString(),
                    "skuAttrs", sku.getAsJsonArray("skuValueList").toString(),
                    "purchases", purchases,
                    "inventory", ruleSku.get("stock").getAsInt(),
                    "exchangeIntegral", ruleSku.get("exchangeIntegral").getAsInt(),
                    "price", sku.get("price").getAsDouble(),
                    "originalPrice", sku.get("originalPrice").getAsDouble(),
                    "vipPrice", sku.get("vipPrice").getAsDouble());
            JsonArray lines = new JsonArray();
            lines.add(line);
            return server.json("goodInfo", line, "goods", lines, "canCourierDelivery", true, "pickUpInStore", false);
        }
    }

    /**
     * Exchanges points for goods: checks the pay password and the points, then takes the points
     * and the allotment. lines: {skuId, purchases, integralRuleMerchandiseSn}. Answers the points
     * (hundredths) the exchange cost.
     */
    public int exchange(ApiServer.User user, String walletPayPassword, JsonArray lines) {
        synchronized (server) {
            if (user.walletPassword == null) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请先设置支付密码");
            }
            if (!user.walletPassword.equals(walletPayPassword)) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "支付密码错误");
            }
            if (lines == null || lines.size() == 0) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请选择兑换商品");
            }
            int cost = 0;
            for (JsonElement element : lines) {
                JsonObject line = element.getAsJsonObject();
                JsonObject ruleSku = ruleSku(rule(line.get("integralRuleMerchandiseSn").getAsString()), line.get("skuId").getAsString());
                int purchases = line.get("purchases").getAsInt();
                if (purchases < 1 || purchases > ruleSku.get("stock").getAsInt()) {
                    throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "库存不足");
                }
                cost += ruleSku.get("exchangeIntegral").getAsInt() * purchases;
            }
            if ((long) user.integral * 100 < cost) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "积分不足");
            }
            for (JsonElement element : lines) {
                JsonObject line = element.getAsJsonObject();
                JsonObject ruleSku = ruleSku(rule(line.get("integralRuleMerchandiseSn").getAsString()), line.get("skuId").getAsString());
                ruleSku.addProperty("stock", ruleSku.get("stock").getAsInt() - line.get("purchases").getAsInt());
            }
            user.integral -= (cost + 99) / 100;
            return cost;
        }
    }
}
