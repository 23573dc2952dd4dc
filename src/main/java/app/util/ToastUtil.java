package app.util;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short toasts; safe to call from any thread.
 */
public class ToastUtil {

    public static void show(String msg) {
        ToastUtils.showShort(msg);
    }
}
