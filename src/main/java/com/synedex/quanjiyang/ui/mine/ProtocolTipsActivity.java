/*
 * Acts as a gate that stays up until the user agrees to the privacy policy, storing that consent
 * in SharedPreferences under KEY_AGREEMENT. The text links to the policy page. The first button
 * agrees at once, and the second opens a dialog that either exits the app or agrees. Agreeing runs
 * agreeAndStart, which saves the flag, calls the application's initSDKForUserAgreement and opens
 * MainActivity after one second. Back presses are ignored, so agreeing or exiting are the only
 * ways out.
 */
package com.synedex.quanjiyang.ui.mine;

import android.os.Handler;
import android.view.View;

import app.ui.dialog.MessageDialogBuilder;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.velradex.core.ui.activity.BaseActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.databinding.ActivityProtocolTipsBinding;
import com.synedex.quanjiyang.ui.MainActivity;
import com.synedex.quanjiyang.ui.common.WebViewActivity;

/**
 * 用户协议与隐私授权页面
 */
public class ProtocolTipsActivity extends BaseActivity<ActivityProtocolTipsBinding> {

    /**
     * Reads the key that agreeAndStart writes; when nothing is stored it returns false, so the
     * policy counts as not yet accepted.
     */
    public static boolean isAgreementAccepted() {
        return SPUtils.getInstance().getBoolean("KEY_AGREEMENT", false);
    }

    /**
     * Left empty so the back key cannot dismiss the gate without a choice.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * 1.隐私协议弹窗内的接口：退出应用
     */
    public static void exitApp(View view) {
        AppUtils.exitApp();
    }

    /**
     * 2.隐私协议弹窗内的接口： 同意
     */
    private void onAgreeDialogConfirm(View v) {
        agreeAndStart();
    }

    /**
     * 点击显示隐私授权弹窗
     */
    private void showPrivacyDialog(View view) {
        new MessageDialogBuilder(mContext)
                .builder()
                .setTitle("提示信息")
                .setMessage("您需要同意隐私协议\n我们才能继续为您提供服务")
                .setNegativeButton("退出应用", 0, "", "", (v) -> ProtocolTipsActivity.exitApp(v))
                .setPositiveButton("同意", 0, "", "", this::onAgreeDialogConfirm)
                .show();
    }

    /**
     * 同意并启动
     */
    private void onAgreeClick(View view) {
        agreeAndStart();
    }

    public static void launchSelf() {
        ActivityUtils.startActivity(ProtocolTipsActivity.class);
    }

    @Override
    public ActivityProtocolTipsBinding getViewBinding() {
        return ActivityProtocolTipsBinding.inflate(getLayoutInflater());
    }


    public void agreeAndStart() {
        // Saved before the delay, so the consent is kept even if the page is destroyed before
        // MainActivity starts.
        SPUtils.getInstance().put("KEY_AGREEMENT", true);
        showLoading("启动中...");
        QuanJiYangApplication.getInstance().initSDKForUserAgreement();
        // The Handler is created on the main thread and so posts to its looper. After 1000 ms it
        // opens MainActivity and finishes this page, so back cannot return to the gate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityUtils.startActivity(MainActivity.class);
                ProtocolTipsActivity.this.finish();
            }
        }, 1000);
    }

    @Override
    public void init() {
        super.init();
        // INVISIBLE keeps the back view's space in the layout, while GONE removes the right view
        // entirely.
        mViewBinding.titleBar.backView.setVisibility(View.INVISIBLE);
        mViewBinding.titleBar.titleText.setText("温馨提示");
        mViewBinding.titleBar.rightView.setVisibility(View.GONE);
        // setBold and setClickSpan apply to the segment appended just before them, so only the
        // policy name is bold and clickable. A click opens the policy page in WebViewActivity with
        // an empty title.
        SpanUtils.with(mViewBinding.contentText)
                .append("我门依据最新的监管要求")
                .append("隐私政策")
                .setBold()
                .setClickSpan(getResources().getColor(R.color.agreement_link_blue), true, v -> WebViewActivity.startAty("", "http://gateway.app.example/protocal/privacyPolicy.html"))
                .append("，特向您说明如下")
                .create();
        mViewBinding.secondButton.setOnClickListener(this::showPrivacyDialog);
        mViewBinding.firstButton.setOnClickListener(this::onAgreeClick);
    }
}
