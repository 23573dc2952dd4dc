// Part of the backend API stand-in (see ApiServer): the user's wallet. The balance is the user's own
// (ApiServer.User.balance, in fen as the app reads it) and every change to it made here is logged
// (wallet/change/list). Top-ups: the amounts on offer come from seed.json ("walletTopUpConfigs",
// WalletRechargeBean field names, fen: topUpAmount is paid, actualAmount credited, givenAmount the
// bonus in it); wallet/create makes a top-up order for WeChat Pay or Alipay, which can't be asked
// here: the order stays unpaid ("paying") until a test hands in the pay platform's paid notice
// (paid(..)), and only then is the balance credited.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WalletRoutes implements ApiServer.Area {

    public static final String WX_PAY = "wx_pay";
    public static final String ALI_PAY = "ali_pay";
    /**
     * The WeChat app id the pay data carries (QuanJiYangApplication registers the same one).
     */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String PAYING = "paying";
    public static final String SUCCESS = "success";
    /**
     * changeType of money coming in (shown with +); any other type is money going out.
     */
    public static final int IN = 1;
    public static final int OUT = 2;

    /**
     * A top-up order, as the recharge records show it (WalletRechargeRecordItemBean) with its owner.
     */
    public static class TopUp {
        public String orderSn;
        public String userId;
        public String configId;
        public String payType;
        public double topUpAmount;
        public double actualPayAmount;
        public double actualAmount;
        public long createTime;
        public String status;
    }

    /**
     * One change of a balance, as the wallet shows it (WalletChangeItemBean).
     */
    public static class Change {
        public String title;
        public double amount;
        public int changeType;
        public long createTime;
    }

    private ApiServer server;
    private final Map<String, JsonObject> configs = new LinkedHashMap<>();
    private final Map<String, TopUp> topUps = new LinkedHashMap<>();
    /**
     * Per user id, oldest first.
     */
    private final Map<String, List<Change>> changes = new HashMap<>();
    private int nextOrder = 1;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        JsonArray seeded = server.seed().getAsJsonArray("walletTopUpConfigs");
        if (seeded != null) {
            for (JsonElement config : seeded) {
                configs.put(config.getAsJsonObject().get("id").getAsString(), config.getAsJsonObject());
            }
        }
        server.route("GET", "wallet/info", this::info);
        server.route("GET", "wallet/change/list", this::changeList);
        server.route("GET", "wallet/config/list", request -> new ArrayList<>(configs.values()));
        server.route("POST", "wallet/create", this::create);
        server.route("GET", "wallet/topup/list", this::topUpList);
    }

    /**
     * Changes the user's balance by amount (fen; negative takes money out) and logs it. Refused
     * when the balance would go below zero.
     */
    public void change(ApiServer.User user, double amount, String title) {
        synchronized (server) {
            if (user.balance + amount < 0) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "余额不足");
            }
            user.balance += amount;
            Change change = new Change();
            change.title = title;
            change.amount = Math.abs(amount);
            change.changeType = amount >= 0 ? IN : OUT;
            change.createTime = System.currentTimeMillis();
            changes.computeIfAbsent(user.id, id -> new ArrayList<>()).add(change);
        }
    }

    /**
     * The user's top-up orders, oldest first.
     */
    public List<TopUp> topUpsOf(ApiServer.User user) {
        synchronized (server) {
            List<TopUp> mine = new ArrayList<>();
            for (TopUp topUp : topUps.values()) {
                if (topUp.userId.equals(user.id)) {
                    mine.add(topUp);
                }
            }
            return mine;
        }
    }

    /**
     * The pay platform's notice that the top-up order was paid: the actual amount is credited.
     */
    public void paid(String orderSn) {
        synchronized (server) {
            TopUp topUp = topUps.get(orderSn);
            if (topUp == null || !PAYING.equals(topUp.status)) {
                throw new IllegalStateException("no unpaid top-up order " + orderSn);
            }
            topUp.status = SUCCESS;
            change(server.userById(topUp.userId), topUp.actualAmount, "充值");
        }
    }

    private Object info(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        return server.json("balance", user.balance, "indexResList", server.seed().getAsJsonArray("walletBanners"));
    }

    private static int number(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "参数错误");
        }
    }

    /**
     * One page (pageNum from 1, pageSize) of the items, newest first.
     */
    private JsonObject page(ApiServer.Request request, List<?> oldestFirst) {
        int pageNum = number(request.param("pageNum"), 1);
        int pageSize = number(request.param("pageSize"), 10);
        if (pageNum < 1 || pageSize < 1) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "参数错误");
        }
        List<Object> items = new ArrayList<>(oldestFirst);
        Collections.reverse(items);
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(items.size(), pageNum * pageSize); i++) {
            list.add(server.toJson(items.get(i)));
        }
        return server.json("list", list, "total", items.size());
    }

    private Object changeList(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        return page(request, changes.getOrDefault(user.id, new ArrayList<>()));
    }

    private Object topUpList(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        List<JsonObject> records = new ArrayList<>();
        for (TopUp topUp : topUpsOf(user)) {
            records.add(server.json("topUpAmount", topUp.topUpAmount,
                    "actualPayAmount", topUp.actualPayAmount,
                    "createTime", topUp.createTime,
                    "status", topUp.status,
                    "statusText", PAYING.equals(topUp.status) ? "待支付" : "充值成功"));
        }
        return page(request, records);
    }

    /**
     * {h5Pay, payType, walletTopUpConfigId}: a top-up order for the amount on offer, answered with
     * what the pay SDK needs (PayBean).
     */
    private Object create(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        JsonObject config = configs.get(String.valueOf(request.param("walletTopUpConfigId")));
        if (config == null) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "充值金额不存在");
        }
        String payType = request.param("payType");
        if (!WX_PAY.equals(payType) && !ALI_PAY.equals(payType)) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请选择支付方式");
        }
        TopUp topUp = new TopUp();
        topUp.orderSn = String.format(Locale.ROOT, "TU%s%04d", new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()), nextOrder++);
        topUp.userId = user.id;
        topUp.configId = config.get("id").getAsString();
        topUp.payType = payType;
        topUp.topUpAmount = config.get("topUpAmount").getAsInt();
        topUp.actualPayAmount = topUp.topUpAmount;
        topUp.actualAmount = config.get("actualAmount").getAsInt();
        topUp.createTime = System.currentTimeMillis();
        topUp.status = PAYING;
        topUps.put(topUp.orderSn, topUp);
        JsonObject pay = server.json("orderSn", topUp.orderSn,
                "payAmount", topUp.actualPayAmount,
                "payType", payType,
                "orderTime", String.valueOf(topUp.createTime / 1000));
        if (WX_PAY.equals(payType)) {
            pay.addProperty("appId", WECHAT_APP_ID);
            pay.addProperty("partnerId", "1900000109");
            pay.addProperty("prepayId", "wx" + topUp.orderSn);
            pay.addProperty("noncestr", Integer.toHexString(topUp.orderSn.hashCode()));
            pay.addProperty("signType", "RSA");
            pay.addProperty("resign", "stand-in-signature");
        } else {
            pay.addProperty("payBody", String.format(Locale.ROOT,
                    "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                            + "{\"out_trade_no\":\"%s\",\"total_amount\":\"%.2f\",\"subject\":\"钱包充值\"}&sign=stand-in-signature",
                    topUp.orderSn, topUp.actualPayAmount / 100));
        }
        return pay;
    }
}
