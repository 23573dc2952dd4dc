// Part of the backend API stand-in (see ApiServer): the home page and the catalogue lists. The
// banners, the activity windows and the brand pictures come from seed.json ("banners",
// "homeActivities", "aboutPics"); the category tabs, the goods lists (paged) and the recommended
// goods from the goods state GoodsRoutes keeps; the nearby stores (paged, nearest first) from
// seed.json ("stores").
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class HomeRoutes implements ApiServer.Area {

    /**
     * A chain store (HomeStoreBean fields).
     */
    public static class Store {
        public String id;
        public String storeName;
        public String address;
        public String phone;
        public double latitude;
        public double longitude;
        public String areaCode;
    }

    private ApiServer server;
    private final List<Store> stores = new ArrayList<>();

    @Override
    public void register(ApiServer server) {
        this.server = server;
        stores.addAll(server.gson.<List<Store>>fromJson(server.seed().getAsJsonArray("stores"), new TypeToken<List<Store>>() {
        }.getType()));
        server.route("GET", "qjy/index", request -> server.json("banner", server.seed().getAsJsonArray("banners")));
        server.route("GET", "qjy/index/about/pics", request -> server.seed().getAsJsonArray("aboutPics"));
        server.route("GET", "qjy/index/v2", request -> server.seed().getAsJsonArray("homeActivities"));
        server.route("GET", "qjy/index/list/merchandises", this::homeGoods);
        server.route("GET", "merche/opera/category/list/withChild", this::topCategories);
        server.route("GET", "merchandise/listBy/OperaCategory", this::categoryGoods);
        server.route("GET", "merchandise/recommend", this::recommendGoods);
        server.route("GET", "store/nearbystores", this::nearbyStores);
    }

    private GoodsRoutes catalogue() {
        return server.area(GoodsRoutes.class);
    }

    public synchronized List<Store> stores() {
        return new ArrayList<>(stores);
    }

    /**
     * The distance in metres between two points (haversine).
     */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * The stores nearest first from the point.
     */
    public synchronized List<Store> storesByDistance(double lat, double lng) {
        List<Store> sorted = new ArrayList<>(stores);
        sorted.sort(Comparator.comparingDouble(store -> distance(lat, lng, store.latitude, store.longitude)));
        return sorted;
    }

    /**
     * The page'th page (from 1) of the list: {list, total}.
     */
    private JsonObject page(List<JsonObject> all, ApiServer.Request request) {
        int pageNum = number(request.param("pageNum"), 1);
        int pageSize = number(request.param("pageSize"), 20);
        if (pageNum < 1 || pageSize < 1) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "分页参数错误");
        }
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            list.add(all.get(i));
        }
        return server.json("list", list, "total", all.size(), "pageNum", pageNum, "pageSize", pageSize);
    }

    private static int number(String text, int absent) {
        if (text == null || text.isEmpty()) {
            return absent;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "分页参数错误");
        }
    }

    private List<JsonObject> listItems(List<GoodsRoutes.Goods> goods) {
        List<JsonObject> items = new ArrayList<>();
        for (GoodsRoutes.Goods item : goods) {
            items.add(catalogue().listItem(item));
        }
        return items;
    }

    private Object homeGoods(ApiServer.Request request) {
        List<GoodsRoutes.Goods> shown = new ArrayList<>();
        for (GoodsRoutes.Goods item : catalogue().allGoods()) {
            if (GoodsRoutes.onSale(item)) {
                shown.add(item);
            }
        }
        return page(listItems(shown), request);
    }

    /**
     * ?sortFlag: the top-level categories (the tabs), in their order.
     */
    private Object topCategories(ApiServer.Request request) {
        List<GoodsRoutes.Category> tops = new ArrayList<>();
        for (GoodsRoutes.Category category : catalogue().categories()) {
            if (category.parentSn == null || category.parentSn.isEmpty()) {
                tops.add(category);
            }
        }
        tops.sort(Comparator.comparingInt(category -> category.sort));
        return tops;
    }

    /**
     * ?merOpeCatSn, pageNum, pageSize: the goods on sale in the category or its sub-categories.
     */
    private Object categoryGoods(ApiServer.Request request) {
        String sn = request.param("merOpeCatSn");
        if (sn == null || sn.isEmpty()) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请选择分类");
        }
        List<String> sns = new ArrayList<>();
        sns.add(sn);
        for (GoodsRoutes.Category category : catalogue().categories()) {
            if (sn.equals(category.parentSn)) {
                sns.add(category.merOpeCatSn);
            }
        }
        List<GoodsRoutes.Goods> inCategory = new ArrayList<>();
        for (GoodsRoutes.Goods item : catalogue().allGoods()) {
            if (GoodsRoutes.onSale(item) && sns.contains(item.categorySn)) {
                inCategory.add(item);
            }
        }
        return page(listItems(inCategory), request);
    }

    /**
     * ?pageNum, pageSize: the recommended goods on sale.
     */
    private Object recommendGoods(ApiServer.Request request) {
        List<GoodsRoutes.Goods> recommended = new ArrayList<>();
        for (GoodsRoutes.Goods item : catalogue().allGoods()) {
            if (item.recommend && GoodsRoutes.onSale(item)) {
                recommended.add(item);
            }
        }
        return page(listItems(recommended), request);
    }

    /**
     * ?latitudeFrom, longitudeFrom, pageNum, pageSize: the stores nearest first, each with its
     * distance in metres.
     */
    private Object nearbyStores(ApiServer.Request request) {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(request.param("latitudeFrom"));
            lng = Double.parseDouble(request.param("longitudeFrom"));
        } catch (NullPointerException | NumberFormatException e) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "缺少定位信息");
        }
        List<JsonObject> items = new ArrayList<>();
        for (Store store : storesByDistance(lat, lng)) {
            JsonElement json = server.toJson(store);
            json.getAsJsonObject().addProperty("distance", Math.round(distance(lat, lng, store.latitude, store.longitude)));
            items.add(json.getAsJsonObject());
        }
        return page(items, request);
    }
}
