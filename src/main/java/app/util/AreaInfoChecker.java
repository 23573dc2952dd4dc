/*
 * Asks the server for the user's area record. Depending on whether an area code is set, it either
 * prompts the user to fill it in or runs the caller's callback. The request follows the caller's
 * lifecycle through the transformer passed in, and the loading view is handed to ResponseObserver.
 * The callback runs only when the code is present, so callers should put the gated action inside
 * it rather than after the call.
 */
package app.util;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.synedex.quanjiyang.beans.AreaBean;
import com.synedex.quanjiyang.ui.shop.EdiltAreaActivity;

import app.api.ClientManager;
import app.net.ResponseObserver;
import app.loading.LoadingView;
import app.ui.dialog.MessageDialogBuilder;

/**
 * 地区信息检查工具类
 * 用于检查用户是否已填写所在区域信息，如果未填写则弹窗提示
 */
public class AreaInfoChecker {

    /**
     * 检查区域信息是否已填写
     * @param provider 生命周期提供者
     * @param loading Loading View
     * @param context 上下文
     * @param onComplete 完成回调，在区域信息已填写时调用
     */
    public static void checkAreaInfo(com.trello.rxlifecycle4.LifecycleTransformer provider,
                                     LoadingView loading,
                                     Context context,
                                     AreaCheckCallback onComplete) {
        ClientManager.getInstance().getConfig().getAreaList()
                .compose(provider)
                .subscribe(new ResponseObserver<AreaBean>(loading) {
                    @Override
                    public void onNext(AreaBean model) {
                        AreaBean data = model.getData();
                        // An empty response does nothing: no dialog and no callback.
                        if (ObjectUtils.isEmpty(data)) {
                            return;
                        }
                        // A missing code shows a two-button dialog on the given context.
                        // Cancelling just closes it, and filling opens the area editor. In neither
                        // case does the callback run, so the user has to start the check again
                        // after editing.
                        if (ObjectUtils.isEmpty(data.getAreaCode())) {
                            // 区域信息未填写，弹窗提示
                            new MessageDialogBuilder(context)
                                    .create()
                                    .setTitle("提示信息")
                                    .setMessage("请补充所在区域信息")
                                    .addNegativeButton("取消", 0, "", "", v -> {})
                                    .addPositiveButton("填写", 0, "", "", v -> {
                                        ActivityUtils.startActivity(EdiltAreaActivity.class);
                                    })
                                    .show();
                        } else {
                            // 区域信息已填写，执行完成回调
                            if (onComplete != null) {
                                onComplete.onAreaChecked();
                            }
                        }
                    }
                });
    }

    /**
     * 区域信息检查完成回调接口
     */
    public interface AreaCheckCallback {
        void onAreaChecked();
    }
}
