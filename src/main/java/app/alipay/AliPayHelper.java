package app.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.synedex.quanjiyang.utils.alipay.PayResultType;

import java.util.Map;

/**
 * Alipay launcher: hands the server's signed order string to the Alipay SDK on a worker thread
 * (PayTask blocks until Alipay answers) and reports the answer on the main thread. Result status
 * 9000 is paid, 6001 the user closing the payment; every other status is a failure.
 */
public abstract class AliPayHelper {

    public final Activity activity;

    public AliPayHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param orderInfo the order string the server signed (PayBean.payBody)
     */
    public void pay(final String orderInfo) {
        Thread thread = new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result == null ? null : result.get("resultStatus");
            final PayResultType type;
            if ("9000".equals(status)) {
                type = PayResultType.PAY_SUCCESS;
            } else if ("6001".equals(status)) {
                type = PayResultType.PAY_USER_CLOSE;
            } else {
                type = PayResultType.PAY_FAILURE;
            }
            final String memo = result == null ? null : result.get("memo");
            activity.runOnUiThread(() -> onPayResult(type, memo));
        }, "alipay");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Alipay's answer, on the main thread.
     *
     * @param resultType paid, closed by the user, or failed
     * @param resultInfo Alipay's memo for the answer
     */
    public abstract void onPayResult(PayResultType resultType, String resultInfo);
}
