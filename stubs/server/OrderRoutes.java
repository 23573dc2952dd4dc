// Part of the backend API stand-in (see ApiServer): orders. Creating an order from the confirm
// page's lines takes the stock from the goods state GoodsRoutes keeps (and the points and
// allotment IntegralRoutes keeps, for an exchange), prices each line at the black-card price for
// a black-card member and adds the freight of a courier parcel; PayRoutes pays it. An order then
// moves through the statuses the app switches on (LocalOrderStatusEnum): unpaid -> inship (courier)
// or pick_uping (pick-up at a store) once paid -> to_receive once shipped -> completed once
// received; an unpaid order is cancelled (canceled) or closes when its pay time runs out
// (closed), and either gives its stock back. Shipping, a courier's tracking lines and a store's
// hand-over are the shop's side: ship(..), track(..) and pickUp(..) stand in for them. Amounts are
// those of the goods state (the app reads fen).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiFunction;

public class OrderRoutes implements ApiServer.Area {

    /**
     * How long an order waits for its payment.
     */
    public static final long PAY_TIME_MS = 30 * 60 * 1000L;

    /**
     * How long after receipt a received item may still be returned.
     */
    public static final long AFTER_SALE_TIME_MS = 7L * 24 * 60 * 60 * 1000;

    public static final String UNPAID = "unpaid";
    public static final String INSHIP = "inship";
    public static final String TO_RECEIVE = "to_receive";
    public static final String PICK_UPING = "pick_uping";
    public static final String COMPLETED = "completed";
    public static final String CANCELED = "canceled";
    public static final String CLOSED = "closed";

    public static final String COURIER = "courier";
    public static final String PICK_UP = "pick_up";

    public static final String GOODS_ORDER = "general_merchandise_order";
    public static final String INTEGRAL_ORDER = "general_integral_pay_order";

    /**
     * One line of an order (OrderGoodsBean): a SKU, how many, what each piece cost.
     */
    public static class Line {
        public String orderTermId;
        public String goodId;
        public String skuId;
        public String name;
        public String avatar;
        public String skuValues;
        public String skuAttrs;
        public double price;
        public double vipPrice;
        public double originalPrice;
        /**
         * What one piece cost in this order.
         */
        public double buyPrice;
        public int purchases;
        public boolean isMemberGift;
        public String giftid;
        public String integralRuleMerchandiseSn;
        public int exchangeIntegral;
        public String status;
        /**
         * The line's latest after-sale request, or null.
         */
        public String refundSn;
        public long receiveTime;

        public double realAmount() {
            return buyPrice * purchases;
        }
    }

    /**
     * A courier's tracking line.
     */
    public static class Track {
        public String context;
        public long time;
    }

    public static class Order {
        public String orderId;
        public String orderSn;
        public String userId;
        public String orderTypeEn;
        /**
         * The confirm page's order type (normal, normal_gift_merge, normal_gift_split).
         */
        public String splitOrderType;
        public String deliveryType;
        public String status;
        public String payType;
        public boolean vipUserOrder;
        public long orderTime;
        public long expireTime;
        public long payTime;
        public long finishTime;
        public long closeTime;
        public double totalGoodsAmount;
        public double totalGoodsVipAmount;
        public double deliveryAmount;
        public double payAmount;
        public int xidouToPay;
        public int rewardXidou;
        /**
         * The black-card fee the order carries (VipRoutes: an order with a member gift).
         */
        public int membershipFee;
        public String toUser;
        public String toPhone;
        public String province;
        public String city;
        public String district;
        public String detail;
        public JsonObject storeInfo;
        public String storePickUpCode;
        public String cancelReason;
        public String cancelRemark;
        public String deliveryCompany;
        public String deliverySn;
        public final List<Track> tracks = new ArrayList<>();
        public final List<Line> lines = new ArrayList<>();
    }

    private ApiServer server;
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private int nextOrder = 1;
    private int nextLine = 1;
    private int nextPickUpCode = 1;
    /**
     * Finds one of the user's receive addresses by id (the address area's state): JSON with
     * name, mobile, province, city, area, address; null when there is none.
     */
    private BiFunction<ApiServer.User, String, JsonObject> addressBook;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.route("POST", "qjy/order/create", this::create);
        server.route("POST", "qjy/order/list", this::list);
        server.route("GET", "qjy/order/detail", this::detail);
        server.route("GET", "dict/order/canceldict", request -> server.seed().getAsJsonArray("orderCancelReasons"));
        server.route("POST", "qjy/order/cancel", this::cancel);
        server.route("POST", "qjy/order/receipt", this::receipt);
        server.route("GET", "express/{ordersn}", this::express);
        server.route("POST", "qjy/shopping/cart/adds", this::buyAgain);
        server.route("POST", "qjy/order/good/dvyfee", this::freight);
        server.route("GET", "qjy/shopping/cart/gift/stores", this::giftAtStore);
    }

    private GoodsRoutes catalogue() {
        return server.area(GoodsRoutes.class);
    }

    /**
     * Where the orders find the user's receive addresses (set by the address area or a test).
     */
    public void setAddressBook(BiFunction<ApiServer.User, String, JsonObject> addressBook) {
        synchronized (server) {
            this.addressBook = addressBook;
        }
    }

    // **************************************************************
    // The orders, for tests and the other areas
    // **************************************************************

    public Order order(String orderId) {
        synchronized (server) {
            Order order = orderId == null ? null : orders.get(orderId);
            if (order != null) {
                closeIfExpired(order);
            }
            return order;
        }
    }

    public Order orderBySn(String orderSn) {
        synchronized (server) {
            for (Order order : orders.values()) {
                if (order.orderSn.equals(orderSn)) {
                    closeIfExpired(order);
                    return order;
                }
            }
            return null;
        }
    }

    /**
     * The user's orders, newest first.
     */
    public List<Order> ordersOf(ApiServer.User user) {
        synchronized (server) {
            List<Order> mine = new ArrayList<>();
            for (Order order : orders.values()) {
                if (order.userId.equals(user.id)) {
                    closeIfExpired(order);
                    mine.add(0, order);
                }
            }
            return mine;
        }
    }

    /**
     * The order line with this id, with its order.
     */
    public Order orderOfLine(String orderTermId) {
        synchronized (server) {
            for (Order order : orders.values()) {
                for (Line line : order.lines) {
                    if (line.orderTermId.equals(orderTermId)) {
                        return order;
                    }
                }
            }
            return null;
        }
    }

    public static Line line(Order order, String orderTermId) {
        for (Line line : order.lines) {
            if (line.orderTermId.equals(orderTermId)) {
                return line;
            }
        }
        return null;
    }

    /**
     * The shop sends a paid courier order: it goes to the user with a waybill, and the courier's
     * first tracking line says so.
     */
    public void ship(String orderId, String company, String waybill) {
        synchronized (server) {
            Order order = requireOrder(orderId);
            if (!INSHIP.equals(order.status)) {
                throw new IllegalStateException("order " + orderId + " is " + order.status + ", not waiting to ship");
            }
            order.deliveryCompany = company;
            order.deliverySn = waybill;
            order.status = TO_RECEIVE;
            for (Line line : order.lines) {
                if (INSHIP.equals(line.status)) {
                    line.status = TO_RECEIVE;
                }
            }
            track(order.orderSn, "【" + company + "】商家已发货，运单号 " + waybill);
        }
    }

    /**
     * The courier reports where the parcel is.
     */
    public void track(String orderSn, String context) {
        synchronized (server) {
            Order order = orderBySn(orderSn);
            Track track = new Track();
            track.context = context;
            track.time = System.currentTimeMillis();
            order.tracks.add(0, track);
        }
    }

    /**
     * The store hands a pick-up order over against its code.
     */
    public void pickUp(String pickUpCode) {
        synchronized (server) {
            for (Order order : orders.values()) {
                if (pickUpCode.equals(order.storePickUpCode) && PICK_UPING.equals(order.status)) {
                    long now = System.currentTimeMillis();
                    for (Line line : order.lines) {
                        if (PICK_UPING.equals(line.status)) {
                            line.status = COMPLETED;
                            line.receiveTime = now;
                        }
                    }
                    complete(order, now);
                    return;
                }
            }
            throw new IllegalStateException("no order waiting for pick-up code " + pickUpCode);
        }
    }

    /**
     * Sets the time the unpaid order's payment runs out (e.g. a test moving it into the past).
     */
    public void setExpireTime(String orderId, long expireTime) {
        synchronized (server) {
            requireOrder(orderId).expireTime = expireTime;
        }
    }

    // **************************************************************
    // Rules the endpoints share
    // **************************************************************

    Order requireOrder(String orderId) {
        Order order = order(orderId);
        if (order == null) {
            throw new ApiServer.ApiError(ApiServer.NOT_FOUND, "订单不存在");
        }
        return order;
    }

    Order requireOwnOrder(ApiServer.User user, String orderId) {
        Order order = requireOrder(orderId);
        if (!order.userId.equals(user.id)) {
            throw new ApiServer.ApiError(ApiServer.NOT_FOUND, "订单不存在");
        }
        return order;
    }

    /**
     * An unpaid order whose pay time ran out closes and gives its stock back.
     */
    private void closeIfExpired(Order order) {
        if (UNPAID.equals(order.status) && System.currentTimeMillis() >= order.expireTime) {
            close(order, CLOSED);
        }
    }

    private void close(Order order, String status) {
        order.status = status;
        order.closeTime = System.currentTimeMillis();
        for (Line line : order.lines) {
            line.status = status;
            if (line.integralRuleMerchandiseSn == null) {
                catalogue().returnStock(line.skuId, line.purchases);
            }
        }
    }

    /**
     * Payment arrived (PayRoutes): a courier order waits to be shipped, a pick-up order waits at
     * its store with a pick-up code.
     */
    void markPaid(Order order, String payType) {
        order.payType = payType;
        order.payTime = System.currentTimeMillis();
        order.status = COURIER.equals(order.deliveryType) ? INSHIP : PICK_UPING;
        if (PICK_UP.equals(order.deliveryType)) {
            order.storePickUpCode = String.format(Locale.ROOT, "%08d", 10000000 + nextPickUpCode++ * 7919);
        }
        for (Line line : order.lines) {
            line.status = order.status;
        }
        server.area(VipRoutes.class).orderPaid(order);
    }

    /**
     * Every line received (or refunded): the order is completed and earns its points.
     */
    void completeIfDone(Order order, long now) {
        if (COMPLETED.equals(order.status)) {
            return;
        }
        boolean waiting = false;
        boolean received = false;
        for (Line line : order.lines) {
            waiting |= TO_RECEIVE.equals(line.status) || INSHIP.equals(line.status) || PICK_UPING.equals(line.status);
            received |= COMPLETED.equals(line.status);
        }
        if (!waiting) {
            if (received) {
                complete(order, now);
            } else {
                order.status = CLOSED;
                order.closeTime = now;
            }
        }
    }

    private void complete(Order order, long now) {
        order.status = COMPLETED;
        order.finishTime = now;
        ApiServer.User user = server.userById(order.userId);
        if (user != null) {
            user.integral += order.rewardXidou;
        }
    }

    /**
     * The freight of a courier parcel of these lines: as GoodsRoutes prices one goods to an
     * address; for several goods, free from FREE_FREIGHT_AMOUNT on, else the dearest goods'
     * freight.
     */
    double freightOf(List<String> skuIds, List<Integer> counts) {
        Map<String, GoodsRoutes.Goods> goods = new LinkedHashMap<>();
        double amount = 0;
        for (int i = 0; i < skuIds.size(); i++) {
            GoodsRoutes.Goods item = catalogue().goodsOfSku(skuIds.get(i));
            goods.put(item.id, item);
            amount += catalogue().requireSku(skuIds.get(i)).price * counts.get(i);
        }
        if (goods.size() == 1) {
            GoodsRoutes.Goods item = goods.values().iterator().next();
            int count = 0;
            for (int c : counts) {
                count += c;
            }
            GoodsRoutes.Sku lowest = GoodsRoutes.lowestPriceSku(item);
            return GoodsRoutes.freight(item, lowest == null ? 0 : lowest.price * count);
        }
        double freight = 0;
        for (GoodsRoutes.Goods item : goods.values()) {
            freight = Math.max(freight, GoodsRoutes.freight(item, amount));
        }
        return freight;
    }

    static String statusCn(String status) {
        switch (status) {
            case UNPAID:
                return "待付款";
            case INSHIP:
                return "待发货";
            case TO_RECEIVE:
                return "待收货";
            case PICK_UPING:
                return "待提货";
            case COMPLETED:
                return "已完成";
            case CANCELED:
                return "已取消";
            case CLOSED:
                return "订单超时关闭";
            default:
                return RefundRoutes.statusCn(status);
        }
    }

    private static String orderTypeCn(String orderTypeEn) {
        return INTEGRAL_ORDER.equals(orderTypeEn) ? "积分订单" : "网店订单";
    }

    private static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    // **************************************************************
    // Creating an order
    // **************************************************************

    /**
     * {userLat, userLng, deliveryType, addressId | storeInfo, h5Pay, payType, orderType,
     * goodsInfos: [{skuId, purchases, isMemberGift, giftid, deliveryType, integralRuleMerchandiseSn}],
     * walletPayPassword}: makes the order, takes the stock, and starts its payment (PayBean).
     */
    private Object create(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        synchronized (server) {
            JsonObject body = request.body.isJsonObject() ? request.body.getAsJsonObject() : new JsonObject();
            JsonArray infos = body.has("goodsInfos") && body.get("goodsInfos").isJsonArray() ? body.getAsJsonArray("goodsInfos") : new JsonArray();
            if (infos.size() == 0) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请选择商品");
            }
            String payType = request.param("payType");
            PayRoutes pay = server.area(PayRoutes.class);
            pay.checkPayType(payType);
            if (text(infos.get(0).getAsJsonObject(), "integralRuleMerchandiseSn") != null) {
                return exchange(user, request, infos);
            }
            Order order = new Order();
            order.userId = user.id;
            order.orderTypeEn = GOODS_ORDER;
            order.splitOrderType = request.param("orderType");
            order.deliveryType = PICK_UP.equals(request.param("deliveryType")) ? PICK_UP : COURIER;
            order.vipUserOrder = VipRoutes.BLACK_CARD.equals(user.memberType);
            boolean courier = false;
            List<String> courierSkus = new ArrayList<>();
            List<Integer> courierCounts = new ArrayList<>();
            for (JsonElement element : infos) {
                JsonObject info = element.getAsJsonObject();
                Line line = newLine(user, info, order.vipUserOrder);
                order.lines.add(line);
                boolean lineCourier = !PICK_UP.equals(text(info, "deliveryType") == null ? order.deliveryType : text(info, "deliveryType"));
                if (lineCourier) {
                    courier = true;
                    if (!line.isMemberGift) {
                        courierSkus.add(line.skuId);
                        courierCounts.add(line.purchases);
                    }
                }
                order.totalGoodsAmount += line.price * line.purchases;
                order.totalGoodsVipAmount += line.vipPrice * line.purchases;
            }
            if (courier) {
                JsonObject address = addressBook == null ? null : addressBook.apply(user, request.param("addressId"));
                if (address == null) {
                    throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请选择收货地址");
                }
                order.toUser = text(address, "name");
                order.toPhone = text(address, "mobile");
                order.province = text(address, "province");
                order.city = text(address, "city");
                order.district = text(address, "area");
                order.detail = text(address, "address");
            }
            if (PICK_UP.equals(order.deliveryType)) {
                order.storeInfo = store(body.get("storeInfo"));
            }
            // a black-card member's courier parcel ships free, as the confirm page shows it
            order.deliveryAmount = courier && !order.vipUserOrder && !courierSkus.isEmpty() ? freightOf(courierSkus, courierCounts) : 0;
            double goodsAmount = 0;
            for (Line line : order.lines) {
                goodsAmount += line.realAmount();
            }
            order.totalGoodsAmount = money(order.totalGoodsAmount);
            order.totalGoodsVipAmount = money(order.totalGoodsVipAmount);
            order.membershipFee = server.area(VipRoutes.class).memberFeeOf(user, order.lines);
            order.payAmount = money(goodsAmount + order.deliveryAmount + order.membershipFee);
            order.rewardXidou = (int) Math.floor(goodsAmount / 100); // one point per yuan, as the confirm page promised
            // the wallet pays at once: its checks come before anything is taken
            if (PayRoutes.WALLET_PAY.equals(payType)) {
                pay.checkWallet(user, request.param("walletPayPassword"), order.payAmount);
            }
            List<Line> taken = new ArrayList<>();
            try {
                for (Line line : order.lines) {
                    catalogue().takeStock(line.skuId, line.purchases);
                    taken.add(line);
                }
            } catch (ApiServer.ApiError e) {
                for (Line line : taken) {
                    catalogue().returnStock(line.skuId, line.purchases);
                }
                throw e;
            }
            long now = System.currentTimeMillis();
            order.orderId = "o" + nextOrder;
            order.orderSn = String.format(Locale.ROOT, "QJY%d%04d", now / 1000, nextOrder++);
            order.orderTime = now;
            order.expireTime = now + PAY_TIME_MS;
            order.status = UNPAID;
            for (Line line : order.lines) {
                line.status = UNPAID;
            }
            orders.put(order.orderId, order);
            removeFromCart(user, order);
            return pay.startPayment(user, order, payType, request.param("walletPayPassword"));
        }
    }

    private Line newLine(ApiServer.User user, JsonObject info, boolean vip) {
        GoodsRoutes.Sku sku = catalogue().requireSku(text(info, "skuId"));
        GoodsRoutes.Goods item = catalogue().goodsOfSku(sku.id);
        if (!GoodsRoutes.onSale(item)) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, item.name + "已下架");
        }
        int purchases = GoodsRoutes.parseCount(text(info, "purchases"));
        Line line = new Line();
        line.orderTermId = "t" + nextLine++;
        line.goodId = item.id;
        line.skuId = sku.id;
        line.name = item.name;
        line.avatar = catalogue().images(item).get(0).getAsJsonObject().get("url").getAsString();
        line.skuValues = sku.skuValues;
        line.skuAttrs = server.gson.toJson(sku.skuValueList);
        line.price = sku.price;
        line.vipPrice = sku.vipPrice;
        line.originalPrice = sku.originalPrice;
        line.buyPrice = vip ? sku.vipPrice : sku.price;
        line.purchases = purchases;
        line.isMemberGift = "true".equals(text(info, "isMemberGift"));
        line.giftid = text(info, "giftid");
        if (line.isMemberGift && server.area(VipRoutes.class).giftPrice(line.giftid) != null) {
            line.buyPrice = server.area(VipRoutes.class).giftPrice(line.giftid);
        }
        return line;
    }

    /**
     * A points exchange (IntegralRoutes takes the points and the allotment): a paid order at once.
     */
    private Object exchange(ApiServer.User user, ApiServer.Request request, JsonArray infos) {
        JsonArray lines = new JsonArray();
        for (JsonElement element : infos) {
            JsonObject info = element.getAsJsonObject();
            lines.add(server.json("skuId", text(info, "skuId"),
                    "purchases", GoodsRoutes.parseCount(text(info, "purchases")),
                    "integralRuleMerchandiseSn", text(info, "integralRuleMerchandiseSn")));
        }
        Order order = new Order();
        order.userId = user.id;
        order.orderTypeEn = INTEGRAL_ORDER;
        order.splitOrderType = request.param("orderType");
        order.deliveryType = COURIER;
        JsonObject address = addressBook == null ? null : addressBook.apply(user, request.param("addressId"));
        if (address == null) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请选择收货地址");
        }
        for (JsonElement element : infos) {
            Line line = newLine(user, element.getAsJsonObject(), false);
            line.integralRuleMerchandiseSn = text(element.getAsJsonObject(), "integralRuleMerchandiseSn");
            line.buyPrice = 0;
            order.lines.add(line);
        }
        order.xidouToPay = server.area(IntegralRoutes.class).exchange(user, request.param("walletPayPassword"), lines);
        for (Line line : order.lines) {
            line.exchangeIntegral = order.xidouToPay / Math.max(1, line.purchases);
        }
        order.toUser = text(address, "name");
        order.toPhone = text(address, "mobile");
        order.province = text(address, "province");
        order.city = text(address, "city");
        order.district = text(address, "area");
        order.detail = text(address, "address");
        long now = System.currentTimeMillis();
        order.orderId = "o" + nextOrder;
        order.orderSn = String.format(Locale.ROOT, "QJY%d%04d", now / 1000, nextOrder++);
        order.orderTime = now;
        order.expireTime = now;
        orders.put(order.orderId, order);
        markPaid(order, PayRoutes.INTEGRAL_PAY);
        return server.area(PayRoutes.class).payBean(order, PayRoutes.INTEGRAL_PAY);
    }

    /**
     * Ordered cart lines leave the cart.
     */
    private void removeFromCart(ApiServer.User user, Order order) {
        List<String> skuIds = new ArrayList<>();
        for (Line line : order.lines) {
            skuIds.add(line.skuId);
        }
        server.area(CartRoutes.class).removeLines(user.id, skuIds);
    }

    private JsonObject store(JsonElement storeInfo) {
        String storeId = storeInfo != null && storeInfo.isJsonObject() ? text(storeInfo.getAsJsonObject(), "id") : null;
        for (JsonElement element : server.seed().getAsJsonArray("stores")) {
            JsonObject store = element.getAsJsonObject();
            if (store.get("id").getAsString().equals(storeId)) {
                return server.json("id", storeId,
                        "name", text(store, "storeName"),
                        "addressDetail", text(store, "address"),
                        "storeMobile", text(store, "phone"),
                        "storeLat", store.get("latitude").getAsDouble(),
                        "storeLng", store.get("longitude").getAsDouble(),
                        "distance", text(storeInfo.getAsJsonObject(), "distance"));
            }
        }
        throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请选择自提门店");
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    // **************************************************************
    // Reading orders
    // **************************************************************

    JsonObject lineJson(Order order, Line line) {
        long now = System.currentTimeMillis();
        long canRefund = COMPLETED.equals(line.status) || RefundRoutes.REFUSED.equals(line.status)
                ? Math.max(0, line.receiveTime + AFTER_SALE_TIME_MS - now) / 1000 : 0;
        return server.json("orderTermId", line.orderTermId,
                "goodId", line.goodId,
                "skuId", line.skuId,
                "name", line.name,
                "avatar", line.avatar,
                "skuValues", line.skuValues,
                "skuAttrs", line.skuAttrs,
                "price", line.price,
                "vipPrice", line.vipPrice,
                "originalPrice", line.originalPrice,
                "merchandisePrice", line.price,
                "merchandiseVipPrice", line.vipPrice,
                "buyPrice", line.buyPrice,
                "realAmount", money(line.realAmount()),
                "purchases", line.purchases,
                "isMemberGift", line.isMemberGift,
                "integralRuleMerchandiseSn", line.integralRuleMerchandiseSn,
                "exchangeIntegral", line.exchangeIntegral,
                "status", line.status,
                "statusCn", statusCn(line.status),
                "refundSn", line.refundSn,
                "canRefundSeconds", canRefund,
                "vipUserOrder", order.vipUserOrder,
                "expired", false);
    }

    private JsonArray linesJson(Order order) {
        JsonArray goods = new JsonArray();
        for (Line line : order.lines) {
            goods.add(lineJson(order, line));
        }
        return goods;
    }

    private long countDown(Order order) {
        return UNPAID.equals(order.status) ? Math.max(0, order.expireTime - System.currentTimeMillis()) : 0;
    }

    /**
     * One order in the list (OrderListItemBean).
     */
    private JsonObject listItem(Order order) {
        int pieces = 0;
        for (Line line : order.lines) {
            pieces += line.purchases;
        }
        return server.json("orderId", order.orderId,
                "orderSn", order.orderSn,
                "orderTypeEn", order.orderTypeEn,
                "orderTypeCn", orderTypeCn(order.orderTypeEn),
                "splitOrderType", order.splitOrderType,
                "deliveryType", order.deliveryType,
                "statusEn", order.status,
                "statusCn", statusCn(order.status),
                "orderAmount", order.payAmount,
                "xidouToPay", order.xidouToPay,
                "createTime", order.orderTime,
                "expireTime", order.expireTime,
                "countDownMillSecond", countDown(order),
                "kinds", order.lines.size(),
                "totalPurchases", pieces,
                "goods", linesJson(order));
    }

    /**
     * {orderType?, pageNum, pageSize, status?}: the user's orders of one status (to_receive
     * also lists those waiting at a store), newest first, a page at a time (OrderListDto).
     */
    private Object list(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        synchronized (server) {
            String status = request.param("status");
            String orderType = request.param("orderType");
            int pageNum = Math.max(1, parseInt(request.param("pageNum"), 1));
            int pageSize = Math.max(1, parseInt(request.param("pageSize"), 20));
            List<JsonObject> matching = new ArrayList<>();
            for (Order order : ordersOf(user)) {
                boolean statusMatches = status == null || status.isEmpty() || status.equals(order.status)
                        || (TO_RECEIVE.equals(status) && PICK_UPING.equals(order.status));
                boolean typeMatches = orderType == null || orderType.isEmpty() || orderType.equals(order.orderTypeEn);
                if (statusMatches && typeMatches) {
                    matching.add(listItem(order));
                }
            }
            JsonArray page = new JsonArray();
            for (int i = (pageNum - 1) * pageSize; i < Math.min(matching.size(), pageNum * pageSize); i++) {
                page.add(matching.get(i));
            }
            return server.json("list", page);
        }
    }

    static int parseInt(String text, int fallback) {
        try {
            return text == null ? fallback : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * ?orderId: one of the user's orders (OrderDetailBean).
     */
    private Object detail(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        synchronized (server) {
            Order order = requireOwnOrder(user, request.param("orderId"));
            boolean canRefund = false;
            for (Line line : order.lines) {
                canRefund |= INSHIP.equals(line.status) || COMPLETED.equals(line.status);
            }
            return server.json("orderId", order.orderId,
                    "orderSn", order.orderSn,
                    "orderTypeEn", order.orderTypeEn,
                    "orderTypeCn", orderTypeCn(order.orderTypeEn),
                    "splitOrderType", order.splitOrderType,
                    "deliveryType", order.deliveryType,
                    "statusEn", order.status,
                    "statusCn", statusCn(order.status),
                    "payType", PayRoutes.payTypeCn(order.payType),
                    "orderTime", order.orderTime,
                    "payTime", order.payTime,
                    "finishTime", order.finishTime,
                    "closeTime", order.closeTime,
                    "expireTime", order.expireTime,
                    "countDownMillSecond", countDown(order),
                    "totalGoodsAmount", order.totalGoodsAmount,
                    "totalGoodsVipAmount", order.totalGoodsVipAmount,
                    "deliveryAmount", order.deliveryAmount,
                    "payAmount", order.payAmount,
                    "membershipFee", order.membershipFee,
                    "vipUserOrder", order.vipUserOrder,
                    "rewardXidou", order.rewardXidou,
                    "xidouToPay", order.xidouToPay,
                    "toUser", order.toUser,
                    "toPhone", order.toPhone,
                    "province", order.province,
                    "city", order.city,
                    "district", order.district,
                    "detail", order.detail,
                    "storeInfo", order.storeInfo == null ? JsonNull.INSTANCE : order.storeInfo,
                    "storePickUpCode", order.storePickUpCode,
                    "canRefund", canRefund,
                    "goods", linesJson(order));
        }
    }

    // **************************************************************
    // Changing orders
    // **************************************************************

    /**
     * {orderId, reason (a cancel reason's id), remark}: cancels an unpaid order; its stock goes
     * back.
     */
    private Object cancel(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        synchronized (server) {
            Order order = requireOwnOrder(user, request.param("orderId"));
            if (!UNPAID.equals(order.status)) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "订单当前状态不可取消");
            }
            String reason = request.param("reason");
            String reasonText = null;
            for (JsonElement element : server.seed().getAsJsonArray("orderCancelReasons")) {
                if (element.getAsJsonObject().get("id").getAsString().equals(reason)) {
                    reasonText = element.getAsJsonObject().get("dictValue").getAsString();
                }
            }
            if (reasonText == null) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请选择取消原因");
            }
            order.cancelReason = reasonText;
            order.cancelRemark = request.param("remark");
            close(order, CANCELED);
            return null;
        }
    }

    /**
     * {orderId} or {orderTermId}: the user received the whole parcel, or one item of it.
     */
    private Object receipt(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        synchronized (server) {
            String orderTermId = request.param("orderTermId");
            Order order = orderTermId != null ? orderOfLine(orderTermId) : order(request.param("orderId"));
            if (order == null || !order.userId.equals(user.id)) {
                throw new ApiServer.ApiError(ApiServer.NOT_FOUND, "订单不存在");
            }
            long now = System.currentTimeMillis();
            int received = 0;
            for (Line line : order.lines) {
                if (TO_RECEIVE.equals(line.status) && (orderTermId == null || orderTermId.equals(line.orderTermId))) {
                    line.status = COMPLETED;
                    line.receiveTime = now;
                    received++;
                }
            }
            if (received == 0) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "没有待收货的商品");
            }
            completeIfDone(order, now);
            return null;
        }
    }

    /**
     * The parcel's tracking (OrderLogisticsBean), newest line first.
     */
    private Object express(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        synchronized (server) {
            Order order = orderBySn(request.param("ordersn"));
            if (order == null || !order.userId.equals(user.id)) {
                throw new ApiServer.ApiError(ApiServer.NOT_FOUND, "订单不存在");
            }
            if (order.deliverySn == null) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "商品还未发货");
            }
            return logistics(order.deliveryCompany, order.deliverySn, order.tracks);
        }
    }

    JsonObject logistics(String company, String waybill, List<Track> tracks) {
        JsonArray items = new JsonArray();
        boolean signed = false;
        for (Track track : tracks) {
            items.add(server.json("context", track.context, "time", track.time, "ftime", track.time));
            signed |= track.context.contains("已签收");
        }
        return server.json("deliveryCompany", company,
                "deliverySn", waybill,
                "status", signed ? "signed" : "on_the_way",
                "statusCn", signed ? "已签收" : "运输中",
                "items", items);
    }

    /**
     * {goodInfos: [{skuId, purchases}]}: buy again — the order's lines go (back) into the cart,
     * each within its stock.
     */
    private Object buyAgain(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        synchronized (server) {
            JsonArray infos = request.body.isJsonObject() && request.body.getAsJsonObject().has("goodInfos")
                    ? request.body.getAsJsonObject().getAsJsonArray("goodInfos") : new JsonArray();
            if (infos.size() == 0) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请选择商品");
            }
            CartRoutes cart = server.area(CartRoutes.class);
            Map<String, Integer> wanted = new LinkedHashMap<>();
            for (JsonElement element : infos) {
                JsonObject info = element.getAsJsonObject();
                GoodsRoutes.Sku sku = catalogue().requireSku(text(info, "skuId"));
                GoodsRoutes.Goods item = catalogue().goodsOfSku(sku.id);
                if (!GoodsRoutes.onSale(item)) {
                    throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, item.name + "已下架");
                }
                int total = wanted.getOrDefault(sku.id, cart.quantity(user.id, sku.id)) + GoodsRoutes.parseCount(text(info, "purchases"));
                if (total > sku.stock) {
                    throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, item.name + "库存不足，仅剩" + sku.stock + "件");
                }
                wanted.put(sku.id, total);
            }
            for (Map.Entry<String, Integer> entry : wanted.entrySet()) {
                cart.putLine(user.id, entry.getKey(), entry.getValue());
            }
            return null;
        }
    }

    /**
     * {goods: [{addressId, goodId, skuId, purchase}]}: the freight of sending these lines to the
     * address (TranExpensesBean); goods that only go by pick-up make it unsendable.
     */
    private Object freight(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        synchronized (server) {
            JsonArray goods = request.body.isJsonObject() && request.body.getAsJsonObject().has("goods")
                    ? request.body.getAsJsonObject().getAsJsonArray("goods") : new JsonArray();
            if (goods.size() == 0) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请选择商品");
            }
            List<String> skuIds = new ArrayList<>();
            List<Integer> counts = new ArrayList<>();
            for (JsonElement element : goods) {
                JsonObject line = element.getAsJsonObject();
                GoodsRoutes.Sku sku = catalogue().requireSku(text(line, "skuId"));
                GoodsRoutes.Goods item = catalogue().goodsOfSku(sku.id);
                if (addressBook != null && addressBook.apply(user, text(line, "addressId")) == null) {
                    throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "收货地址不存在");
                }
                if (Boolean.FALSE.equals(item.canCourierDelivery)) {
                    return server.json("sendable", false, "dvyfee", 0, "unsendGoodId", item.id);
                }
                skuIds.add(sku.id);
                counts.add(GoodsRoutes.parseCount(text(line, "purchase")));
            }
            return server.json("sendable", true, "dvyfee", freightOf(skuIds, counts), "unsendGoodId", null);
        }
    }

    /**
     * ?giftId&storeId: whether the store holds the member gift for pick-up (StoreHolderGiftBean).
     */
    private Object giftAtStore(ApiServer.Request request) {
        request.requireUser();
        String giftId = request.param("giftId");
        String storeId = request.param("storeId");
        for (JsonElement element : server.seed().getAsJsonArray("giftPackages")) {
            JsonObject gift = element.getAsJsonObject();
            if (gift.get("id").getAsString().equals(giftId)) {
                for (JsonElement store : gift.getAsJsonArray("storeIds")) {
                    if (store.getAsString().equals(storeId)) {
                        return true;
                    }
                }
                return false;
            }
        }
        throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "赠品不存在");
    }
}
