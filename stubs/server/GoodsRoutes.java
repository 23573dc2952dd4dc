// Part of the backend API stand-in (see ApiServer): the goods catalogue. It keeps the categories,
// goods and their SKUs (price, black-card price, stock, sales) seeded from seed.json ("categories",
// "goods"), and serves the goods detail, the SKU list for a change of SKU in the cart, the
// mini-program QR code of a goods share and the freight to an address. Other areas use its
// public methods for the goods state (CartRoutes for stock and limits; an order area takes stock
// with takeStock when an order is placed). Amounts are in fen, as the app reads them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class GoodsRoutes implements ApiServer.Area {

    /**
     * The longest scene a mini-program code takes (WeChat's limit).
     */
    public static final int MAX_SCENE_LENGTH = 32;

    /**
     * Goods of at least this amount (in fen, as every amount here and on the wire) in one parcel
     * ship free.
     */
    public static final double FREE_FREIGHT_AMOUNT = 9900;

    /**
     * Freight (fen) of a parcel below FREE_FREIGHT_AMOUNT when the goods names none of its own.
     */
    public static final double DEFAULT_FREIGHT = 1000;

    /**
     * One value of a SKU's attributes, e.g. 规格: 50g.
     */
    public static class Attribute {
        public String name;
        public String value;
    }

    public static class Sku {
        public String id;
        public String skuCode;
        public String img;
        public double price;
        public double vipPrice;
        public double originalPrice;
        public int stock;
        public int sales;
        public String skuValues;
        public List<Attribute> skuValueList;
    }

    public static class Goods {
        public String id;
        public String name;
        public String subName;
        /**
         * The (sub-)category the goods is in.
         */
        public String categorySn;
        /**
         * "off": taken off sale (shown, not sold).
         */
        public String saleStatus;
        /**
         * "show": shown; anything else: no longer shown at all.
         */
        public String showStatus;
        public String posterImg;
        /**
         * The member type that alone may buy it (null: anyone).
         */
        public String buyMemberType;
        public Integer minBuyCounts;
        public Integer maxBuyCounts;
        public boolean recommend;
        public Double freight;
        public Boolean canCourierDelivery;
        public List<Sku> merchandiseSkuList = new ArrayList<>();
    }

    public static class Category {
        public String id;
        public String merOpeCatSn;
        public String name;
        public String parentSn;
        public int sort;
        public int categoryFlag;
        /**
         * The tab's two pictures, not chosen and chosen (JSON text of ImageJsonBean).
         */
        public String icon;
    }

    private ApiServer server;
    private final Map<String, Goods> goods = new LinkedHashMap<>();
    private final Map<String, Sku> skus = new LinkedHashMap<>();
    private final Map<String, Goods> goodsOfSku = new LinkedHashMap<>();
    private final List<Category> categories = new ArrayList<>();

    @Override
    public void register(ApiServer server) {
        this.server = server;
        List<Goods> seeded = server.gson.fromJson(server.seed().getAsJsonArray("goods"), new TypeToken<List<Goods>>() {
        }.getType());
        for (Goods item : seeded) {
            goods.put(item.id, item);
            for (Sku sku : item.merchandiseSkuList) {
                skus.put(sku.id, sku);
                goodsOfSku.put(sku.id, item);
            }
        }
        categories.addAll(server.gson.<List<Category>>fromJson(server.seed().getAsJsonArray("categories"), new TypeToken<List<Category>>() {
        }.getType()));
        server.route("GET", "merchandise/detailqjy/{id}", this::detail);
        server.route("GET", "merchandise/skuDetail/{id}", this::skuDetail);
        server.route("POST", "code/get", this::qrCode);
        server.route("GET", "qjy/order/good/dvyfee/{goodId}/{addressId}", this::freightToAddress);
    }

    // **************************************************************
    // The goods state, for the other areas
    // **************************************************************

    public synchronized Goods goods(String id) {
        return id == null ? null : goods.get(id);
    }

    public synchronized Sku sku(String id) {
        return id == null ? null : skus.get(id);
    }

    public synchronized Goods goodsOfSku(String skuId) {
        return skuId == null ? null : goodsOfSku.get(skuId);
    }

    public synchronized List<Goods> allGoods() {
        return new ArrayList<>(goods.values());
    }

    public synchronized List<Category> categories() {
        return new ArrayList<>(categories);
    }

    /**
     * Shown and on sale: what the lists offer.
     */
    public static boolean onSale(Goods item) {
        return "show".equals(item.showStatus) && !"off".equals(item.saleStatus);
    }

    /**
     * Sells count pieces of the SKU: stock goes down and sales up; refused when the stock is short.
     */
    public synchronized void takeStock(String skuId, int count) {
        Sku sku = requireSku(skuId);
        if (count <= 0 || sku.stock < count) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, goodsOfSku(skuId).name + "库存不足");
        }
        sku.stock -= count;
        sku.sales += count;
    }

    /**
     * Puts pieces back (a cancelled order).
     */
    public synchronized void returnStock(String skuId, int count) {
        Sku sku = requireSku(skuId);
        sku.stock += count;
        sku.sales = Math.max(0, sku.sales - count);
    }

    public synchronized Sku requireSku(String skuId) {
        Sku sku = sku(skuId);
        if (sku == null) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "商品规格不存在");
        }
        return sku;
    }

    /**
     * The SKU the lists and the detail price a goods at: the cheapest one in stock, else the
     * cheapest one.
     */
    public static Sku lowestPriceSku(Goods item) {
        Sku lowest = null;
        for (Sku sku : item.merchandiseSkuList) {
            boolean better = lowest == null
                    || (sku.stock > 0 && lowest.stock <= 0)
                    || ((sku.stock > 0) == (lowest.stock > 0) && sku.price < lowest.price);
            if (better) {
                lowest = sku;
            }
        }
        return lowest;
    }

    /**
     * The freight of a parcel of these goods worth amount.
     */
    public static double freight(Goods item, double amount) {
        if (amount >= FREE_FREIGHT_AMOUNT) {
            return 0;
        }
        return item.freight != null ? item.freight : DEFAULT_FREIGHT;
    }

    /**
     * The goods' pictures as the app reads them (ImageJsonBean: url, type): each SKU's own, once,
     * else the goods' placeholder.
     */
    public JsonArray images(Goods item) {
        JsonArray images = new JsonArray();
        for (Sku sku : item.merchandiseSkuList) {
            JsonObject image = server.json("url", sku.img, "type", 1);
            if (sku.img != null && !sku.img.isEmpty() && !images.contains(image)) {
                images.add(image);
            }
        }
        if (images.size() == 0) {
            images.add(server.json("url", server.picture("goods/" + item.id + ".jpg"), "type", 1));
        }
        return images;
    }

    /**
     * One goods in a list (GoodsInfoBean).
     */
    public synchronized JsonObject listItem(Goods item) {
        Sku lowest = lowestPriceSku(item);
        return server.json("id", item.id,
                "name", item.name,
                "subName", item.subName,
                "price", lowest == null ? 0 : lowest.price,
                "vipPrice", lowest == null ? 0 : lowest.vipPrice,
                "originalPrice", lowest == null ? 0 : lowest.originalPrice,
                "merchandiseCategoryId", item.categorySn,
                "merchandiseCategoryName", categoryName(item.categorySn),
                "imgJson", server.gson.toJson(images(item)));
    }

    private String categoryName(String sn) {
        for (Category category : categories) {
            if (category.merOpeCatSn.equals(sn)) {
                return category.name;
            }
        }
        return null;
    }

    // **************************************************************
    // Endpoints
    // **************************************************************

    /**
     * The goods detail (GoodsDetailBean); the app sums the stock and picks lowestPriceSkuId.
     */
    private synchronized Object detail(ApiServer.Request request) {
        Goods item = goods(request.param("id"));
        if (item == null) {
            throw new ApiServer.ApiError(ApiServer.NOT_FOUND, "商品不存在");
        }
        Sku lowest = lowestPriceSku(item);
        return server.json("id", item.id,
                "name", item.name,
                "subName", item.subName,
                "saleStatus", item.saleStatus,
                "showStatus", item.showStatus,
                "buyMemberType", item.buyMemberType,
                "minBuyCounts", item.minBuyCounts,
                "maxBuyCounts", item.maxBuyCounts,
                "lowestPrice", lowest == null ? 0 : lowest.price,
                "lowestPriceSkuId", lowest == null ? null : lowest.id,
                "posterImg", item.posterImg,
                "merchandiseServe", "正品保障,极速发货,七天无理由",
                "merchandiseImgList", images(item),
                "merchandisePropertiesList", new JsonArray(),
                "merchandiseSkuList", item.merchandiseSkuList,
                "detailMobileHtml", "<h3>" + item.name + "</h3><p>" + item.subName + "</p>",
                "detailHtml", "<h3>" + item.name + "</h3><p>" + item.subName + "</p>");
    }

    /**
     * The goods' SKUs (GaoodsSkuBean), for a change of SKU in the cart.
     */
    private synchronized Object skuDetail(ApiServer.Request request) {
        Goods item = goods(request.param("id"));
        if (item == null) {
            throw new ApiServer.ApiError(ApiServer.NOT_FOUND, "商品不存在");
        }
        return server.json("id", item.id, "name", item.name, "merchandiseSkuList", item.merchandiseSkuList);
    }

    /**
     * {hyaline, page, scene, width}: the mini-program code that opens the page with the scene, as
     * a PNG data URL of a QR code that holds the scene.
     */
    private Object qrCode(ApiServer.Request request) throws WriterException, IOException {
        String page = request.param("page");
        String scene = request.param("scene");
        if (page == null || page.isEmpty() || scene == null || scene.isEmpty()) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "参数错误");
        }
        if (scene.length() > MAX_SCENE_LENGTH) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "scene 超过32个字符");
        }
        Map<EncodeHintType, Object> hints = Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix = new QRCodeWriter().encode(scene, BarcodeFormat.QR_CODE, 0, 0, hints);
        int scale = 4;
        int size = matrix.getWidth() * scale;
        byte[] pixels = new byte[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = (byte) (matrix.get(x / scale, y / scale) ? 0 : 255);
            }
        }
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(grayPng(size, size, pixels));
    }

    /**
     * An 8-bit greyscale PNG of the pixels (one byte each, rows top down).
     */
    static byte[] grayPng(int width, int height, byte[] pixels) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < height; y++) {
                deflate.write(0);
                deflate.write(pixels, y * width, width);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream headerData = new DataOutputStream(header);
        headerData.writeInt(width);
        headerData.writeInt(height);
        headerData.write(new byte[]{8, 0, 0, 0, 0});
        chunk(png, "IHDR", header.toByteArray());
        chunk(png, "IDAT", raw.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        out.writeInt(data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }

    /**
     * ?purchase: the freight of purchase pieces of the goods to one of the user's addresses
     * (TranExpensesBean), priced at the goods' lowest price.
     */
    private synchronized Object freightToAddress(ApiServer.Request request) {
        request.requireUser();
        Goods item = goods(request.param("goodId"));
        if (item == null) {
            throw new ApiServer.ApiError(ApiServer.NOT_FOUND, "商品不存在");
        }
        int purchase = parseCount(request.param("purchase"));
        Sku lowest = lowestPriceSku(item);
        boolean sendable = !Boolean.FALSE.equals(item.canCourierDelivery);
        double amount = lowest == null ? 0 : lowest.price * purchase;
        return server.json("sendable", sendable,
                "dvyfee", sendable ? freight(item, amount) : 0,
                "unsendGoodId", sendable ? null : item.id);
    }

    static int parseCount(String text) {
        try {
            int count = Integer.parseInt(text);
            if (count >= 1) {
                return count;
            }
        } catch (NumberFormatException e) {
            // falls through to the refusal
        }
        throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "购买数量不能小于1");
    }
}
