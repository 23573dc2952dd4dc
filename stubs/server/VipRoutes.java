// Part of the backend API stand-in (see ApiServer): the black-card membership and its gift
// packages. Each user has a member record (end of membership, energy value, whether ever a
// member) and give chances: a black-card member buys a set of chances once per membership (a paid
// gift/give/create), and each chance lets one friend who never was a member claim a gift package,
// to pick up at a store with a code. WeChat Pay / Alipay can't be asked here: a pay order made by
// gift/give/create stays unpaid until a test hands in the pay platform's paid notice (paid(..)).
// Claiming happens in the WeChat mini program, which isn't here either: claim(..) stands in for it,
// and pickUp(..) for the store checking the code. Amounts are in fen, as the app reads them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class VipRoutes implements ApiServer.Area {

    public static final String BLACK_CARD = "black_card_member";
    public static final String NORMAL = "normal_memeber";
    public static final long YEAR_MS = 365L * 24 * 60 * 60 * 1000;
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /**
     * A user's membership and give chances.
     */
    public static class Member {
        public String userId;
        public long vipEndTime;
        public int energyValue;
        public int totalSaveFee;
        /**
         * Ever held a membership (no first-year price any more, can't be given a package).
         */
        public boolean everMember;
        /**
         * The give chances of this membership are bought.
         */
        public boolean giveBought;
        public int giveTotal;
        public int giveUsed;
    }

    /**
     * A pay order for give chances, unpaid until the pay platform's notice.
     */
    public static class PayOrder {
        public String orderSn;
        public String userId;
        public String payType;
        public int amount;
        public boolean paid;
    }

    /**
     * A gift package a friend claimed, as the app reads it (MyGivePacketBean), with its giver.
     */
    public static class Packet {
        public String giverId;
        public String giftId;
        public String pickUpCode;
        /**
         * un_receive, received or overtime.
         */
        public String status;
        public long overTime;
        public String merchandiseImg;
        public String merchandiseName;
        public String skuValues;
        public int receiveNumber = 1;
        public String storeName;
        public String storeAddress;
        public String storeMobile;
        public double storeLat;
        public double storeLng;
    }

    private ApiServer server;
    private JsonObject config;
    private final Random random = new Random();
    private final Map<String, JsonObject> gifts = new LinkedHashMap<>();
    private final Map<String, JsonObject> stores = new LinkedHashMap<>();
    private final Map<String, Member> members = new HashMap<>();
    private final Map<String, PayOrder> payOrders = new LinkedHashMap<>();
    /**
     * By the receiving user's id.
     */
    private final Map<String, Packet> packets = new LinkedHashMap<>();
    /**
     * By the giver's id: who claimed the giver's packages, oldest first.
     */
    private final Map<String, List<JsonObject>> giveRecords = new HashMap<>();
    private int nextOrder = 1;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        JsonObject seed = server.seed();
        config = seed.getAsJsonObject("vipConfig");
        for (JsonElement gift : seed.getAsJsonArray("giftPackages")) {
            gifts.put(gift.getAsJsonObject().get("id").getAsString(), gift.getAsJsonObject());
        }
        for (JsonElement store : seed.getAsJsonArray("stores")) {
            stores.put(store.getAsJsonObject().get("id").getAsString(), store.getAsJsonObject());
        }
        if (seed.has("vipMembers")) {
            for (JsonElement seeded : seed.getAsJsonArray("vipMembers")) {
                Member member = server.gson.fromJson(seeded, Member.class);
                members.put(member.userId, member);
            }
        }
        server.route("GET", "user/svip/voucherList", this::voucherList);
        server.route("GET", "user/equity", this::equities);
        server.route("GET", "giftMerchandise/list", this::giftList);
        server.route("GET", "merchandise/giftdetail/{id}", this::giftDetail);
        server.route("GET", "gift/give/store/list", this::giftStores);
        server.route("GET", "gift/give/purchase/qualification", this::chancePrice);
        server.route("GET", "gift/give/number", this::chances);
        server.route("GET", "gift/give/number2", request -> config.get("giveChancesPerPurchase").getAsInt());
        server.route("POST", "gift/give/create", this::buyChances);
        server.route("GET", "gift/give/record/list", this::giveRecords);
        server.route("GET", "gift/give/my", this::myPacket);
        // the fee an order with a member gift adds (the confirm page shows it as 会员费)
        server.addUserInfoPart((user, info) -> info.addProperty("vipPrice", memberFee(user)));
    }

    // **************************************************************
    // State a test (or another area) reads or moves on
    // **************************************************************

    /**
     * The user's member record, made on first ask.
     */
    public Member member(ApiServer.User user) {
        synchronized (server) {
            return members.computeIfAbsent(user.id, id -> {
                Member member = new Member();
                member.userId = id;
                member.everMember = BLACK_CARD.equals(user.memberType);
                return member;
            });
        }
    }

    /**
     * The membership fee the user pays now: the first-year fee until the user has been a member.
     */
    public int memberFee(ApiServer.User user) {
        synchronized (server) {
            return config.get(member(user).everMember ? "notFirstYearVipFee" : "firstYearVipFee").getAsInt();
        }
    }

    /**
     * A paid membership: the user is a black-card member (level 1 at least) for a year more (from
     * now, or from the end of the running membership); a new membership starts with its give
     * chances unbought.
     */
    public void grantMembership(ApiServer.User user) {
        synchronized (server) {
            Member member = member(user);
            long now = System.currentTimeMillis();
            boolean running = BLACK_CARD.equals(user.memberType) && member.vipEndTime > now;
            member.vipEndTime = (running ? member.vipEndTime : now) + YEAR_MS;
            if (!running) {
                member.giveBought = false;
                member.giveTotal = 0;
                member.giveUsed = 0;
            }
            member.everMember = true;
            user.memberType = BLACK_CARD;
            // a member's level is above 0 (the app's sign of a member)
            user.level = Math.max(user.level, 1);
        }
    }

    /**
     * What an order's member-gift line costs (the gift's giftPrice), or null for a line of no gift.
     */
    public Double giftPrice(String giftId) {
        synchronized (server) {
            JsonObject gift = giftId == null ? null : gifts.get(giftId);
            return gift == null ? null : gift.get("giftPrice").getAsDouble();
        }
    }

    /**
     * The membership fee an order of these lines carries: an order with a member-gift line opens
     * (or renews) the black card, so it pays the fee; other orders pay none.
     */
    public int memberFeeOf(ApiServer.User user, List<OrderRoutes.Line> lines) {
        for (OrderRoutes.Line line : lines) {
            if (line.isMemberGift) {
                return memberFee(user);
            }
        }
        return 0;
    }

    /**
     * An order was paid: one with a member-gift line makes its user a black-card member.
     */
    public void orderPaid(OrderRoutes.Order order) {
        synchronized (server) {
            if (memberFeeOf(server.userById(order.userId), order.lines) > 0) {
                grantMembership(server.userById(order.userId));
            }
        }
    }

    public PayOrder payOrder(String orderSn) {
        synchronized (server) {
            return payOrders.get(orderSn);
        }
    }

    /**
     * The latest pay order of the user, or null.
     */
    public PayOrder lastPayOrder(ApiServer.User user) {
        synchronized (server) {
            PayOrder last = null;
            for (PayOrder order : payOrders.values()) {
                if (order.userId.equals(user.id)) {
                    last = order;
                }
            }
            return last;
        }
    }

    /**
     * The pay platform's notice that the pay order was paid: the chances it bought are the user's.
     */
    public void paid(String orderSn) {
        synchronized (server) {
            PayOrder order = payOrders.get(orderSn);
            if (order == null || order.paid) {
                throw new IllegalStateException("no unpaid pay order " + orderSn);
            }
            order.paid = true;
            Member member = members.get(order.userId);
            member.giveBought = true;
            member.giveTotal += config.get("giveChancesPerPurchase").getAsInt();
        }
    }

    /**
     * Stands in for the WeChat mini program where a friend opens the giver's share and claims a gift
     * package to pick up at a store: uses one of the giver's chances. Refused (ApiError) as the
     * server would refuse it.
     */
    public Packet claim(String giverId, String receiverMobile, String giftId, String storeId) {
        synchronized (server) {
            ApiServer.User giver = server.userById(giverId);
            ApiServer.User receiver = server.userByMobile(receiverMobile);
            if (receiver == null) {
                receiver = server.newUser(receiverMobile);
            }
            Member giverMember = member(giver);
            if (giverMember.giveUsed >= giverMember.giveTotal) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "赠送机会已用完");
            }
            if (member(receiver).everMember || receiver == giver) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "礼包仅限未开通过会员的用户领取");
            }
            if (packets.containsKey(receiver.id)) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "您已领取过礼包");
            }
            JsonObject gift = gifts.get(giftId);
            if (gift == null || !storeIds(gift).contains(storeId)) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "该门店暂无此礼包");
            }
            JsonObject store = stores.get(storeId);
            Packet packet = new Packet();
            packet.giverId = giver.id;
            packet.giftId = giftId;
            packet.pickUpCode = String.format("%08d", random.nextInt(100000000));
            packet.status = "un_receive";
            packet.overTime = System.currentTimeMillis() + config.get("packetValidDays").getAsInt() * DAY_MS;
            packet.merchandiseImg = gift.get("img").getAsString();
            packet.merchandiseName = gift.get("goodName").getAsString();
            packet.skuValues = gift.get("skuValues").getAsString();
            packet.storeName = store.get("storeName").getAsString();
            packet.storeAddress = store.get("address").getAsString();
            packet.storeMobile = store.get("phone").getAsString();
            packet.storeLat = store.get("latitude").getAsDouble();
            packet.storeLng = store.get("longitude").getAsDouble();
            packets.put(receiver.id, packet);
            giverMember.giveUsed++;
            giveRecords.computeIfAbsent(giver.id, id -> new ArrayList<>()).add(server.json(
                    "headImg", receiver.headImg,
                    "nickname", receiver.contactsName,
                    "mobile", receiver.mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"),
                    "message", "已领取" + packet.merchandiseName));
            return packet;
        }
    }

    /**
     * Stands in for the store checking a pick-up code: the package is handed over.
     */
    public void pickUp(String pickUpCode) {
        synchronized (server) {
            for (Packet packet : packets.values()) {
                if (packet.pickUpCode.equals(pickUpCode)) {
                    if (!"un_receive".equals(packet.status)) {
                        throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "礼包已领取或已过期");
                    }
                    packet.status = "received";
                    return;
                }
            }
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "提货码错误");
        }
    }

    // **************************************************************
    // Membership
    // **************************************************************

    private Object voucherList(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        Member member = member(user);
        JsonObject voucher = config.deepCopy();
        voucher.remove("giveChancePrice");
        voucher.remove("giveChancesPerPurchase");
        voucher.remove("packetValidDays");
        voucher.addProperty("memberType", user.memberType);
        voucher.addProperty("mobile", user.mobile);
        voucher.addProperty("nickname", user.contactsName);
        voucher.addProperty("headImg", user.headImg);
        voucher.addProperty("vipLevel", user.level);
        voucher.addProperty("totalIntegral", user.integral);
        voucher.addProperty("energyValue", member.energyValue);
        voucher.addProperty("vipEndTime", BLACK_CARD.equals(user.memberType) ? member.vipEndTime : 0);
        voucher.addProperty("vipTotalSaveFee", member.totalSaveFee);
        voucher.addProperty("isFirstPurchase", !member.everMember);
        return voucher;
    }

    private Object equities(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        JsonArray equities = server.seed().getAsJsonObject("equities").getAsJsonArray(user.memberType);
        return equities == null ? new JsonArray() : equities.deepCopy();
    }

    // **************************************************************
    // Gift packages
    // **************************************************************

    private static List<String> storeIds(JsonObject gift) {
        List<String> ids = new ArrayList<>();
        for (JsonElement id : gift.getAsJsonArray("storeIds")) {
            ids.add(id.getAsString());
        }
        return ids;
    }

    private static JsonObject giftItem(JsonObject gift) {
        JsonObject item = gift.deepCopy();
        item.remove("storeIds");
        return item;
    }

    /**
     * ?storeId: the gift packages (empty id: all; else those the store hands out).
     */
    private Object giftList(ApiServer.Request request) {
        String storeId = request.param("storeId");
        JsonArray list = new JsonArray();
        for (JsonObject gift : gifts.values()) {
            if (storeId == null || storeId.isEmpty() || storeIds(gift).contains(storeId)) {
                list.add(giftItem(gift));
            }
        }
        return server.json("list", list);
    }

    /**
     * The gift package's goods detail, with the gift's SKU as its one SKU.
     */
    private Object giftDetail(ApiServer.Request request) {
        JsonObject gift = gifts.get(request.param("id"));
        if (gift == null) {
            throw new ApiServer.ApiError(ApiServer.NOT_FOUND, "礼包不存在");
        }
        String skuId = gift.get("skuId").getAsString();
        for (JsonElement element : server.seed().getAsJsonArray("goods")) {
            JsonObject goods = element.getAsJsonObject();
            for (JsonElement sku : goods.getAsJsonArray("merchandiseSkuList")) {
                if (skuId.equals(sku.getAsJsonObject().get("id").getAsString())) {
                    JsonObject detail = goods.deepCopy();
                    detail.addProperty("id", gift.get("id").getAsString());
                    detail.addProperty("name", gift.get("goodName").getAsString());
                    JsonArray skus = new JsonArray();
                    JsonObject giftSku = sku.getAsJsonObject().deepCopy();
                    giftSku.add("giftPrice", gift.get("giftPrice"));
                    skus.add(giftSku);
                    detail.add("merchandiseSkuList", skus);
                    detail.add("merchandiseImgList", new JsonArray());
                    detail.addProperty("detailMobileHtml", "<p>" + gift.get("goodName").getAsString() + "</p>");
                    return detail;
                }
            }
        }
        throw new ApiServer.ApiError(ApiServer.NOT_FOUND, "礼包商品不存在");
    }

    /**
     * Metres between two points on the earth.
     */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * ?giftMerchandiseId, latitudeFrom, longitudeFrom: the stores handing out the gift, nearest
     * first when a position is given (0, 0: none), as StoreBean.
     */
    private Object giftStores(ApiServer.Request request) {
        JsonObject gift = gifts.get(request.param("giftMerchandiseId"));
        if (gift == null) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "礼包不存在");
        }
        double lat = Double.parseDouble(request.param("latitudeFrom") == null ? "0" : request.param("latitudeFrom"));
        double lng = Double.parseDouble(request.param("longitudeFrom") == null ? "0" : request.param("longitudeFrom"));
        boolean located = lat != 0 || lng != 0;
        List<JsonObject> list = new ArrayList<>();
        for (String id : storeIds(gift)) {
            JsonObject store = stores.get(id);
            double metres = distance(lat, lng, store.get("latitude").getAsDouble(), store.get("longitude").getAsDouble());
            list.add(server.json("id", id,
                    "name", store.get("storeName").getAsString(),
                    "addressDetail", store.get("address").getAsString(),
                    "areaCode", store.get("areaCode").getAsString(),
                    "storeMobile", store.get("phone").getAsString(),
                    "lat", store.get("latitude").getAsDouble(),
                    "lng", store.get("longitude").getAsDouble(),
                    "storeLat", store.get("latitude").getAsDouble(),
                    "storeLng", store.get("longitude").getAsDouble(),
                    "metres", metres,
                    "distance", !located ? "" : metres >= 1000 ? String.format(Locale.US, "%.1fkm", metres / 1000) : Math.round(metres) + "m"));
        }
        if (located) {
            list.sort((a, b) -> Double.compare(a.get("metres").getAsDouble(), b.get("metres").getAsDouble()));
        }
        JsonArray reply = new JsonArray();
        for (JsonObject store : list) {
            store.remove("metres");
            reply.add(store);
        }
        return reply;
    }

    // **************************************************************
    // Give chances
    // **************************************************************

    /**
     * What the user pays now for give chances: the price while a black-card member who hasn't
     * bought this membership's chances; 0 (nothing to buy) otherwise.
     */
    private Object chancePrice(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        Member member = member(user);
        return BLACK_CARD.equals(user.memberType) && !member.giveBought ? config.get("giveChancePrice").getAsInt() : 0;
    }

    private Object chances(ApiServer.Request request) {
        Member member = member(request.requireUser());
        return server.json("totalNumber", member.giveTotal, "usedNumber", member.giveUsed);
    }

    /**
     * {h5Pay, payType}: a pay order for this membership's give chances, answered with what the pay
     * SDK needs; the chances come with the pay platform's notice (paid).
     */
    private Object buyChances(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        Member member = member(user);
        if (!BLACK_CARD.equals(user.memberType)) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请先开通黑卡会员");
        }
        if (member.giveBought) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "本会员期内已购买赠送机会");
        }
        String payType = request.param("payType");
        if (!"wx_pay".equals(payType) && !"ali_pay".equals(payType)) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "不支持的支付方式");
        }
        PayOrder order = new PayOrder();
        order.orderSn = String.format("GP%s%04d", new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()), nextOrder++);
        order.userId = user.id;
        order.payType = payType;
        order.amount = config.get("giveChancePrice").getAsInt();
        payOrders.put(order.orderSn, order);
        JsonObject pay = server.json("orderSn", order.orderSn, "payType", payType, "payAmount", order.amount,
                "orderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        if ("wx_pay".equals(payType)) {
            pay.addProperty("appId", "wx-stand-in");
            pay.addProperty("partnerId", "stand-in-partner");
            pay.addProperty("prepayId", "prepay-" + order.orderSn);
            pay.addProperty("noncestr", Long.toHexString(random.nextLong()));
        } else {
            pay.addProperty("payBody", "out_trade_no=" + order.orderSn + "&total_amount=" + order.amount / 100.0);
        }
        return pay;
    }

    /**
     * ?pageNum, pageSize: who claimed the user's packages, newest first.
     */
    private Object giveRecords(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        List<JsonObject> records = new ArrayList<>(giveRecords.getOrDefault(user.id, new ArrayList<>()));
        java.util.Collections.reverse(records);
        int pageNum = Math.max(1, Integer.parseInt(request.param("pageNum") == null ? "1" : request.param("pageNum")));
        int pageSize = Math.max(1, Integer.parseInt(request.param("pageSize") == null ? "10" : request.param("pageSize")));
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(records.size(), pageNum * pageSize); i++) {
            page.add(records.get(i).deepCopy());
        }
        return server.json("list", page);
    }

    /**
     * The package the user was given; no data when there is none. An unclaimed package past its
     * time is overtime.
     */
    private Object myPacket(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        Packet packet = packets.get(user.id);
        if (packet == null) {
            return null;
        }
        if ("un_receive".equals(packet.status) && System.currentTimeMillis() > packet.overTime) {
            packet.status = "overtime";
        }
        JsonObject reply = server.gson.toJsonTree(packet).getAsJsonObject();
        reply.remove("giverId");
        reply.remove("giftId");
        reply.remove("overTime");
        reply.addProperty("overTimeText", "有效期至" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(packet.overTime)));
        return reply;
    }
}
