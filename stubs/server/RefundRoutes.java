// Part of the backend API stand-in (see ApiServer): after-sale. A paid item not yet shipped can
// be refunded (qjy/order/refund); a received item can be returned for a refund within the
// after-sale time, with photos uploaded first (order/refund). Each request waits for the shop's
// review: approve(..) and refuse(..) stand in for it. An approved unshipped refund is paid back at
// once; an approved return waits for the user to send the parcel back (PUT order/refund with the
// courier and waybill), for the courier (returnTrack(..)) and for the shop to receive it
// (receiveReturn(..)), and then is paid back. A refund goes back to the wallet when the wallet paid;
// the goods go back to stock. Statuses are the app's (LocalOrderStatusEnum refund_*).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Tracks after-sale requests in an insertion-ordered map keyed by refundSn, and mirrors each step
 * onto the ordered item's own status, so order pages and the refund agree. The only exception is
 * refusing an unshipped refund, which puts back the item's earlier status. Both the endpoints and
 * the shop-side methods lock on the server object, so a request and a review never interleave. A
 * late return is closed only when it is read, either through refund(..), which the shop methods
 * and ownRefund use, or when the list is built. Uploaded picture addresses are remembered so that
 * a return can only cite pictures uploaded here. payBack puts the stock back, credits the wallet
 * only for wallet-paid orders, and then lets OrderRoutes decide whether the whole order is done.
 */
public class RefundRoutes implements ApiServer.Area {

    public static final String REVIEW = "refund_waiting_for_review";
    public static final String WAIT_RETURN = "refund_waiting_for_refund";
    public static final String WAIT_RECEIVE = "refund_waiting_for_receiving";
    public static final String REFUSED = "refund_refused";
    public static final String CANCEL = "refund_cancel";
    public static final String DONE = "refund_completed";
    public static final String PICK_UP_DONE = "pick_up_refund_completed";

    /**
     * How long the user has to send an approved return back.
     */
    public static final long RETURN_TIME_MS = 7L * 24 * 60 * 60 * 1000;

    /**
     * The most photos one return carries.
     */
    public static final int MAX_PHOTOS = 3;

    public static class Refund {
        public String refundSn;
        public String userId;
        public String orderId;
        public String orderTermId;
        /**
         * True for a return of received goods, false for a refund of goods not shipped.
         */
        public boolean returnGoods;
        public String status;
        public String reason;
        public List<String> images = new ArrayList<>();
        public long applyTime;
        public long returnBefore;
        public String auditComment;
        public String expressName;
        public String expressNo;
        public final List<OrderRoutes.Track> tracks = new ArrayList<>();
        public double refundAmount;
        public int refundCounts;
        /**
         * The line's status before the request, for a refusal to put back.
         */
        public String lineStatusBefore;
    }

    private ApiServer server;
    private final Map<String, Refund> refunds = new LinkedHashMap<>();
    private final Set<String> uploaded = new HashSet<>();
    private int nextRefund = 1;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.route("GET", "dict/order/refundict/{orderTermId}", this::reasons);
        server.route("POST", "qjy/order/refund", this::refundUnshipped);
        server.route("POST", "upload/uploadImg/{type}", this::upload);
        server.route("POST", "order/refund", this::applyReturn);
        server.route("GET", "order/refund/orderinfo", this::refundOrderInfo);
        server.route("GET", "order/refund/info", this::info);
        server.route("GET", "order/refund/express/list", this::couriers);
        server.route("PUT", "order/refund", this::sendBack);
        server.route("GET", "order/refund/list", this::list);
        server.route("GET", "order/refund/{refundsn}", this::returnParcel);
    }

    private OrderRoutes orders() {
        return server.area(OrderRoutes.class);
    }

    // **************************************************************
    // The shop's side, for tests
    // **************************************************************

    public Refund refund(String refundSn) {
        synchronized (server) {
            Refund refund = refundSn == null ? null : refunds.get(refundSn);
            if (refund != null) {
                closeIfLate(refund);
            }
            return refund;
        }
    }

    /**
     * The shop approves a request: an unshipped item is paid back now, a return waits for the
     * parcel.
     */
    public void approve(String refundSn) {
        synchronized (server) {
            Refund refund = requireStatus(refundSn, REVIEW);
            if (refund.returnGoods) {
                refund.status = WAIT_RETURN;
                refund.returnBefore = System.currentTimeMillis() + RETURN_TIME_MS;
                line(refund).status = WAIT_RETURN;
            } else {
                payBack(refund);
            }
        }
    }

    /**
     * The shop refuses a request, saying why.
     */
    public void refuse(String refundSn, String comment) {
        synchronized (server) {
            Refund refund = requireStatus(refundSn, REVIEW);
            refund.status = REFUSED;
            refund.auditComment = comment;
            OrderRoutes.Line line = line(refund);
            line.status = refund.returnGoods ? REFUSED : refund.lineStatusBefore;
        }
    }

    /**
     * The courier reports where the returned parcel is.
     */
    public void returnTrack(String refundSn, String context) {
        synchronized (server) {
            Refund refund = requireStatus(refundSn, WAIT_RECEIVE);
            OrderRoutes.Track track = new OrderRoutes.Track();
            track.context = context;
            track.time = System.currentTimeMillis();
            refund.tracks.add(0, track);
        }
    }

    /**
     * The shop received the returned parcel: the refund is paid.
     */
    public void receiveReturn(String refundSn) {
        synchronized (server) {
            payBack(requireStatus(refundSn, WAIT_RECEIVE));
        }
    }

    private Refund requireStatus(String refundSn, String status) {
        Refund refund = refund(refundSn);
        if (refund == null || !status.equals(refund.status)) {
            throw new IllegalStateException("no refund " + refundSn + " in " + status);
        }
        return refund;
    }

    private OrderRoutes.Line line(Refund refund) {
        return OrderRoutes.line(orders().order(refund.orderId), refund.orderTermId);
    }

    private void payBack(Refund refund) {
        OrderRoutes.Order order = orders().order(refund.orderId);
        OrderRoutes.Line line = OrderRoutes.line(order, refund.orderTermId);
        refund.status = OrderRoutes.PICK_UP.equals(order.deliveryType) ? PICK_UP_DONE : DONE;
        line.status = refund.status;
        server.area(GoodsRoutes.class).returnStock(line.skuId, line.purchases);
        if (PayRoutes.WALLET_PAY.equals(order.payType)) {
            server.area(WalletRoutes.class).change(server.userById(order.userId), refund.refundAmount, "订单退款 " + order.orderSn);
        }
        orders().completeIfDone(order, System.currentTimeMillis());
    }

    /**
     * An approved return not sent back in time closes.
     */
    private void closeIfLate(Refund refund) {
        if (WAIT_RETURN.equals(refund.status) && System.currentTimeMillis() >= refund.returnBefore) {
            refund.status = CANCEL;
            line(refund).status = CANCEL;
        }
    }

    static String statusCn(String status) {
        switch (status) {
            case REVIEW:
                return "售后单待审核";
            case WAIT_RETURN:
                return "售后单待退货";
            case WAIT_RECEIVE:
                return "售后单待收货";
            case REFUSED:
                return "售后单已拒绝";
            case CANCEL:
                return "售后单已取消";
            case DONE:
                return "售后单已完成";
            case PICK_UP_DONE:
                return "自提订单已退货";
            default:
                return "未知状态";
        }
    }

    // **************************************************************
    // Endpoints
    // **************************************************************

    private OrderRoutes.Order ownOrderOfLine(ApiServer.User user, String orderTermId) {
        OrderRoutes.Order order = orderTermId == null ? null : orders().orderOfLine(orderTermId);
        if (order == null || !order.userId.equals(user.id)) {
            throw new ApiServer.ApiError(ApiServer.NOT_FOUND, "订单商品不存在");
        }
        return order;
    }

    private static boolean unshipped(OrderRoutes.Line line) {
        return OrderRoutes.INSHIP.equals(line.status) || OrderRoutes.PICK_UPING.equals(line.status);
    }

    /**
     * A received item may be returned within the after-sale time (again after a refusal).
     */
    private static boolean returnable(OrderRoutes.Order order, OrderRoutes.Line line) {
        return (OrderRoutes.COMPLETED.equals(line.status) || REFUSED.equals(line.status))
                && OrderRoutes.COURIER.equals(order.deliveryType) && !line.isMemberGift
                && line.integralRuleMerchandiseSn == null
                && System.currentTimeMillis() < line.receiveTime + OrderRoutes.AFTER_SALE_TIME_MS;
    }

    /**
     * The reasons offered for the item's request: a refund of an unshipped item or a return.
     */
    private Object reasons(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        synchronized (server) {
            OrderRoutes.Order order = ownOrderOfLine(user, request.param("orderTermId"));
            OrderRoutes.Line line = OrderRoutes.line(order, request.param("orderTermId"));
            if (unshipped(line)) {
                return server.seed().getAsJsonArray("refundReasonsUnshipped");
            }
            if (returnable(order, line)) {
                return server.seed().getAsJsonArray("refundReasonsReturn");
            }
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "该商品当前不可申请售后");
        }
    }

    private static boolean offered(JsonArray reasons, String reason) {
        for (JsonElement element : reasons) {
            if (element.getAsJsonObject().get("dictValue").getAsString().equals(reason)) {
                return true;
            }
        }
        return false;
    }

    private Refund newRefund(ApiServer.User user, OrderRoutes.Order order, OrderRoutes.Line line, boolean returnGoods, String reason) {
        Refund refund = new Refund();
        refund.refundSn = String.format(Locale.ROOT, "RF%d%04d", System.currentTimeMillis() / 1000, nextRefund++);
        refund.userId = user.id;
        refund.orderId = order.orderId;
        refund.orderTermId = line.orderTermId;
        refund.returnGoods = returnGoods;
        refund.status = REVIEW;
        refund.reason = reason;
        refund.applyTime = System.currentTimeMillis();
        refund.refundAmount = line.realAmount();
        refund.refundCounts = line.purchases;
        refund.lineStatusBefore = line.status;
        line.status = REVIEW;
        line.refundSn = refund.refundSn;
        refunds.put(refund.refundSn, refund);
        return refund;
    }

    /**
     * {orderTermId, reason}: asks for the money back for a paid item that was not shipped yet.
     */
    private Object refundUnshipped(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        synchronized (server) {
            OrderRoutes.Order order = ownOrderOfLine(user, request.param("orderTermId"));
            OrderRoutes.Line line = OrderRoutes.line(order, request.param("orderTermId"));
            if (!unshipped(line)) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "该商品当前不可申请退款");
            }
            if (!offered(server.seed().getAsJsonArray("refundReasonsUnshipped"), request.param("reason"))) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请选择退款原因");
            }
            newRefund(user, order, line, false, request.param("reason"));
            return null;
        }
    }

    /**
     * A multipart upload of one picture (part "file"): its address (UploadImageResult).
     */
    private Object upload(ApiServer.Request request) {
        request.requireUser();
        synchronized (server) {
            JsonObject file = request.body.isJsonObject() && request.body.getAsJsonObject().has("file")
                    ? request.body.getAsJsonObject().getAsJsonObject("file") : null;
            if (file == null || file.get("size").getAsInt() == 0) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请选择图片");
            }
            String path = request.param("type") + "/" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
            server.keepPicture(path, Base64.getDecoder().decode(file.get("base64").getAsString()));
            String url = server.picture(path);
            uploaded.add(url);
            return url;
        }
    }

    /**
     * {orderTermId, refundReason, refundImages (JSON of [{url}])}: asks to return a received item
     * for a refund; answers the request's refundSn.
     */
    private Object applyReturn(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        synchronized (server) {
            OrderRoutes.Order order = ownOrderOfLine(user, request.param("orderTermId"));
            OrderRoutes.Line line = OrderRoutes.line(order, request.param("orderTermId"));
            if (!returnable(order, line)) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "该商品当前不可申请退货");
            }
            if (!offered(server.seed().getAsJsonArray("refundReasonsReturn"), request.param("refundReason"))) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请选择退货原因");
            }
            List<String> images = new ArrayList<>();
            String imagesJson = request.param("refundImages");
            if (imagesJson != null && !imagesJson.isEmpty()) {
                for (JsonElement image : JsonParser.parseString(imagesJson).getAsJsonArray()) {
                    String url = OrderRoutes.text(image.getAsJsonObject(), "url");
                    if (!uploaded.contains(url)) {
                        throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "图片未上传");
                    }
                    images.add(url);
                }
            }
            if (images.size() > MAX_PHOTOS) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "最多上传" + MAX_PHOTOS + "张图片");
            }
            Refund refund = newRefund(user, order, line, true, request.param("refundReason"));
            refund.images.addAll(images);
            return refund.refundSn;
        }
    }

    /**
     * The item and its money (RefundOrderInfoBean), with its latest request if there is one.
     */
    private JsonObject refundInfo(OrderRoutes.Order order, OrderRoutes.Line line) {
        Refund refund = line.refundSn == null ? null : refund(line.refundSn);
        return server.json("orderTermId", line.orderTermId,
                "refundSn", line.refundSn,
                "merchandiseName", line.name,
                "merchandiseAvatar", line.avatar,
                "skuValues", line.skuValues,
                "buyPrice", Math.round(line.buyPrice),
                "refundCounts", line.purchases,
                "totalBuyPrice", Math.round(line.price * line.purchases),
                "totalRealAmount", Math.round(line.realAmount()),
                "refundAmount", Math.round(refund == null ? line.realAmount() : refund.refundAmount),
                "refundStatusEn", refund == null ? null : refund.status,
                "refundStatusCn", refund == null ? null : statusCn(refund.status));
    }

    private Object refundOrderInfo(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        synchronized (server) {
            OrderRoutes.Order order = ownOrderOfLine(user, request.param("orderTermId"));
            return refundInfo(order, OrderRoutes.line(order, request.param("orderTermId")));
        }
    }

    private Refund ownRefund(ApiServer.User user, String refundSn) {
        Refund refund = refund(refundSn);
        if (refund == null || !refund.userId.equals(user.id)) {
            throw new ApiServer.ApiError(ApiServer.NOT_FOUND, "售后单不存在");
        }
        return refund;
    }

    /**
     * ?refundSn: the request's state (ReturnGoodsDetailBean); autoCloseSeconds is the time left
     * (seconds) to send an approved return back.
     */
    private Object info(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        synchronized (server) {
            Refund refund = ownRefund(user, request.param("refundSn"));
            OrderRoutes.Line line = line(refund);
            JsonObject address = server.seed().getAsJsonObject("returnAddress");
            return server.json("title", (refund.returnGoods ? "退货退款：" : "仅退款：") + line.name,
                    "refundStatus", refund.status,
                    "applyTime", refund.applyTime,
                    "autoCloseSeconds", WAIT_RETURN.equals(refund.status) ? Math.max(0, refund.returnBefore - System.currentTimeMillis()) / 1000 : 0,
                    "auditComment", refund.auditComment,
                    "receiveName", address.get("receiveName").getAsString(),
                    "receivePhone", address.get("receivePhone").getAsString(),
                    "receiveAddress", address.get("receiveAddress").getAsString());
        }
    }

    private Object couriers(ApiServer.Request request) {
        request.requireUser();
        JsonArray list = new JsonArray();
        for (JsonElement name : server.seed().getAsJsonArray("expressCompanies")) {
            list.add(server.json("name", name.getAsString()));
        }
        return list;
    }

    /**
     * {expressName, expressNo, refundSn}: the user sent the approved return back.
     */
    private Object sendBack(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        synchronized (server) {
            Refund refund = ownRefund(user, request.param("refundSn"));
            if (!WAIT_RETURN.equals(refund.status)) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "售后单当前状态不可填写物流");
            }
            String company = request.param("expressName");
            boolean known = false;
            for (JsonElement name : server.seed().getAsJsonArray("expressCompanies")) {
                known |= name.getAsString().equals(company);
            }
            if (!known) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请选择物流公司");
            }
            String waybill = request.param("expressNo");
            if (waybill == null || !waybill.matches("[A-Za-z0-9]{6,30}")) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请输入正确的物流单号");
            }
            refund.expressName = company;
            refund.expressNo = waybill;
            refund.status = WAIT_RECEIVE;
            line(refund).status = WAIT_RECEIVE;
            OrderRoutes.Track track = new OrderRoutes.Track();
            track.context = "【" + company + "】快件已揽收";
            track.time = System.currentTimeMillis();
            refund.tracks.add(track);
            return refund.refundSn;
        }
    }

    /**
     * {pageNum, pageSize}: the user's after-sale requests, newest first.
     */
    private Object list(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        synchronized (server) {
            int pageNum = Math.max(1, OrderRoutes.parseInt(request.param("pageNum"), 1));
            int pageSize = Math.max(1, OrderRoutes.parseInt(request.param("pageSize"), 10));
            List<Refund> mine = new ArrayList<>();
            for (Refund refund : refunds.values()) {
                if (refund.userId.equals(user.id)) {
                    closeIfLate(refund);
                    mine.add(0, refund);
                }
            }
            JsonArray page = new JsonArray();
            for (int i = (pageNum - 1) * pageSize; i < Math.min(mine.size(), pageNum * pageSize); i++) {
                Refund refund = mine.get(i);
                OrderRoutes.Order order = orders().order(refund.orderId);
                JsonObject info = refundInfo(order, OrderRoutes.line(order, refund.orderTermId));
                info.addProperty("refundSn", refund.refundSn);
                info.addProperty("refundAmount", Math.round(refund.refundAmount));
                info.addProperty("refundStatusEn", refund.status);
                info.addProperty("refundStatusCn", statusCn(refund.status));
                page.add(info);
            }
            return server.json("list", page);
        }
    }

    /**
     * The returned parcel's tracking (OrderLogisticsBean).
     */
    private Object returnParcel(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        synchronized (server) {
            Refund refund = ownRefund(user, request.param("refundsn"));
            if (refund.expressNo == null) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "退货商品还未寄出");
            }
            return orders().logistics(refund.expressName, refund.expressNo, refund.tracks);
        }
    }
}
