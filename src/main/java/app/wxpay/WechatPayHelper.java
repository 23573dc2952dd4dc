package app.wxpay;

import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.beans.shop.PayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

/**
 * WeChat Pay launcher. pay sends the server's prepay order to WeChat through the app's WeChat
 * api, tagged with this helper's tag (the asking screen's simple name); WeChat answers to
 * WXPayEntryActivity, which hands the answer's code to the helper of that tag and so to its
 * listener: 0 paid, -2 cancelled by the user, other codes failed. A screen releases its helper
 * when it goes away.
 */
public class WechatPayHelper {

    /**
     * The helpers waiting for an answer, by tag.
     */
    private static final Map<String, WechatPayHelper> HELPERS = new HashMap<>();

    public final String tag;
    public OnWechatPayResultListener listener;

    public WechatPayHelper(String tag) {
        this.tag = tag;
        HELPERS.put(tag, this);
    }

    /**
     * Opens WeChat's payment for the order. With WeChat not installed the app's WeChat sender
     * says so and nothing is sent.
     */
    public void pay(PayBean payBean) {
        HELPERS.put(tag, this);
        PayReq req = new PayReq();
        req.appId = payBean.getAppId();
        req.partnerId = payBean.getPartnerId();
        req.prepayId = payBean.getPrepayId();
        req.nonceStr = payBean.getNoncestr();
        req.timeStamp = payBean.getOrderTime();
        req.packageValue = "Sign=WXPay";
        req.sign = payBean.getResign();
        req.signType = payBean.getSignType() == null ? null : String.valueOf(payBean.getSignType());
        req.extData = tag;
        QuanJiYangApplication.sendReq(req);
    }

    public void setOnWechatPayResultListener(OnWechatPayResultListener listener) {
        this.listener = listener;
    }

    /**
     * Stops waiting for an answer.
     */
    public void release() {
        if (HELPERS.get(tag) == this) {
            HELPERS.remove(tag);
        }
        listener = null;
    }

    /**
     * WeChat's answer to the payment tagged so (from WXPayEntryActivity).
     */
    public static void onPayResp(String tag, int errCode) {
        WechatPayHelper helper = tag == null ? null : HELPERS.get(tag);
        if (helper != null && helper.listener != null) {
            helper.listener.onWechatPayResult(errCode);
        }
    }

    public interface OnWechatPayResultListener {
        /**
         * @param errCode WeChat's code: 0 paid, -2 cancelled, other codes failed
         */
        void onWechatPayResult(int errCode);
    }
}
