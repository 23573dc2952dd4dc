// Part of the backend API stand-in (see ApiServer): paying orders, and the home area the app
// checks before paying. The wallet is the shop's own: a wallet payment checks the pay password and
// the balance and pays the order at once. WeChat Pay and Alipay can't be asked here: their
// payment data (PayBean) is made up in their form, and the order stays unpaid until a test hands
// in the pay platform's paid notice (paid(..)).
package server;

import com.google.gson.JsonObject;

import java.util.Locale;

public class PayRoutes implements ApiServer.Area {

    public static final String WX_PAY = "wx_pay";
    public static final String ALI_PAY = "ali_pay";
    public static final String WALLET_PAY = "wallet_pay";
    public static final String INTEGRAL_PAY = "integral_pay";

    /**
     * The WeChat app id the pay data carries (QuanJiYangApplication registers the same one).
     */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.route("POST", "qjy/order/delayed/pay/multi", this::payOrder);
        server.route("POST", "user/areainfo", this::areaInfo);
        // the black-card fee a member gift adds to an order, as the confirm pages show it
        server.addUserInfoPart((user, info) -> info.addProperty("vipPrice", server.area(VipRoutes.class).memberFee(user)));
    }

    private OrderRoutes orders() {
        return server.area(OrderRoutes.class);
    }

    /**
     * The pay platform's notice that the order was paid (WeChat Pay or Alipay).
     */
    public void paid(String orderSn, String payType) {
        synchronized (server) {
            OrderRoutes.Order order = orders().orderBySn(orderSn);
            if (order == null || !OrderRoutes.UNPAID.equals(order.status)) {
                throw new IllegalStateException("no unpaid order " + orderSn);
            }
            if (!WX_PAY.equals(payType) && !ALI_PAY.equals(payType)) {
                throw new IllegalArgumentException("no pay platform " + payType);
            }
            orders().markPaid(order, payType);
        }
    }

    void checkPayType(String payType) {
        if (!WX_PAY.equals(payType) && !ALI_PAY.equals(payType) && !WALLET_PAY.equals(payType) && !INTEGRAL_PAY.equals(payType)) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请选择支付方式");
        }
    }

    /**
     * Refuses a wallet payment without the right pay password or the balance for the amount.
     */
    void checkWallet(ApiServer.User user, String password, double amount) {
        if (user.walletPassword == null) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请先设置支付密码");
        }
        if (!user.walletPassword.equals(password)) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "支付密码错误");
        }
        if (user.balance < amount) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "余额不足");
        }
    }

    /**
     * Starts paying the order: the wallet pays it now; WeChat Pay and Alipay get their payment
     * data. Answers the PayBean.
     */
    JsonObject startPayment(ApiServer.User user, OrderRoutes.Order order, String payType, String password) {
        if (WALLET_PAY.equals(payType)) {
            checkWallet(user, password, order.payAmount);
            server.area(WalletRoutes.class).change(user, -order.payAmount, "订单支付 " + order.orderSn);
            orders().markPaid(order, WALLET_PAY);
        } else {
            order.payType = payType;
        }
        return payBean(order, payType);
    }

    /**
     * The PayBean of the order: for WeChat Pay the prepay order's fields, for Alipay the signed
     * order string (payBody).
     */
    JsonObject payBean(OrderRoutes.Order order, String payType) {
        JsonObject bean = server.json("orderSn", order.orderSn,
                "payAmount", order.payAmount,
                "payType", payType,
                "orderTime", String.valueOf(order.orderTime / 1000));
        if (WX_PAY.equals(payType)) {
            bean.addProperty("appId", WECHAT_APP_ID);
            bean.addProperty("partnerId", "1900000109");
            bean.addProperty("prepayId", "wx" + order.orderSn);
            bean.addProperty("noncestr", Integer.toHexString(order.orderSn.hashCode()));
            bean.addProperty("signType", "RSA");
            bean.addProperty("resign", "stand-in-signature");
        } else if (ALI_PAY.equals(payType)) {
            bean.addProperty("payBody", String.format(Locale.ROOT,
                    "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                            + "{\"out_trade_no\":\"%s\",\"total_amount\":\"%.2f\",\"subject\":\"全纪养订单\"}&sign=stand-in-signature",
                    order.orderSn, order.payAmount));
        }
        return bean;
    }

    static String payTypeCn(String payType) {
        if (payType == null) {
            return null;
        }
        switch (payType) {
            case WX_PAY:
                return "微信支付";
            case ALI_PAY:
                return "支付宝支付";
            case WALLET_PAY:
                return "余额支付";
            case INTEGRAL_PAY:
                return "积分支付";
            default:
                return payType;
        }
    }

    /**
     * {orderId, h5Pay, payType, redirectUrl, walletPayPassword}: pays an unpaid order of the
     * user's (PayBean).
     */
    private Object payOrder(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        synchronized (server) {
            OrderRoutes.Order order = orders().requireOwnOrder(user, request.param("orderId"));
            if (!OrderRoutes.UNPAID.equals(order.status)) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, OrderRoutes.CLOSED.equals(order.status)
                        ? "订单已超时关闭" : "订单当前状态不可支付");
            }
            String payType = request.param("payType");
            checkPayType(payType);
            if (INTEGRAL_PAY.equals(payType)) {
                throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请选择支付方式");
            }
            return startPayment(user, order, payType, request.param("walletPayPassword"));
        }
    }

    /**
     * The user's home area (AreaBean): no areaCode until the user chose one.
     */
    private Object areaInfo(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        return server.json("areaCode", user.areaCode, "registerType", "app");
    }
}
