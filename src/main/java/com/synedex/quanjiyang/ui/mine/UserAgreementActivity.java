/*
 * Shows the user agreement in a WebView. launch starts the screen. init sets up a fixed
 * single-column layout with zoom and JavaScript off, shows loading and fetches the config entry
 * "user_rule"; when it arrives, its dictValue HTML is handed to HtmlLoader.
 */
package com.synedex.quanjiyang.ui.mine;

import android.webkit.WebSettings;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.ui.activity.BaseActivity;
import com.synedex.quanjiyang.beans.mine.UserAgreementBean;
import com.synedex.quanjiyang.databinding.ActivityUserAgreementBinding;

import app.api.ClientManager;

import app.net.ResponseObserver;

import app.util.HtmlLoader;

public class UserAgreementActivity extends BaseActivity<ActivityUserAgreementBinding> {

    public static void launch() {
        ActivityUtils.startActivity(UserAgreementActivity.class);
    }



    @Override
    public ActivityUserAgreementBinding getViewBinding() {
        return ActivityUserAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.iconImage.setOnClickListener(v -> finish());
        mViewBinding.webView.getSettings().setJavaScriptEnabled(false);
        mViewBinding.webView.getSettings().setSupportZoom(false);
        mViewBinding.webView.getSettings().setBuiltInZoomControls(false);
        // SINGLE_COLUMN fits the content to the view width, and zoom is off in both settings
        // above.
        mViewBinding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mViewBinding.webView.getSettings().setDefaultFontSize(18);
        showLoading();
        ClientManager.getInstance().getConfig().getUserAgreement("user_rule")
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<UserAgreementBean>(this) {

                    @Override
                    public void onNext(UserAgreementBean result) {
                        // Empty data leaves the WebView blank.
                        if (ObjectUtils.isEmpty(result.getData())) return;
                        HtmlLoader.loadHtml(result.getData().getDictValue(), mViewBinding.webView);
                    }
                });
    }


}
