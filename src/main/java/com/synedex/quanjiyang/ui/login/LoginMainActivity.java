/*
 * Login entry screen: the agreement box must be ticked before either phone or WeChat login goes
 * ahead. Phone login opens PhoneLoginActivity. WeChat login sends an auth request tagged with this
 * class's simple name, and the matching event's code goes to LoginPresenter.handleWechatCode. When
 * the presenter calls showMessage2 with a WeChat login key, the user is sent to PhoneLoginActivity
 * in bind mode and this screen closes.
 */
package com.synedex.quanjiyang.ui.login;

import android.content.Intent;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.databinding.ActivityLoginMainBinding;
import com.synedex.quanjiyang.ui.common.WebViewActivity;
import com.synedex.quanjiyang.ui.mine.UserAgreementActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import event.WechatAuthEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import presenter.LoginPresenter;

import app.login.view.ToastView;

/**
 * 登录入口界面：勾选协议后可选择手机登录或微信登录
 */
public class LoginMainActivity extends BaseMvpActivity<ActivityLoginMainBinding, LoginPresenter> implements ToastView {
    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public ActivityLoginMainBinding getViewBinding() {
        return ActivityLoginMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.ivClose.setOnClickListener(v -> finish());

        // Builds the agreement sentence with two clickable, non-underlined spans; each
        // setClickSpan applies to the segment appended just before it, so only the bracketed
        // titles open the documents.
        SpanUtils.with(mViewBinding.agreementText)
                .append("我已阅读并同意")
                .append("《用户协议》")
                .setClickSpan(getResources().getColor(R.color.agreement_link_blue), false, LoginMainActivity::onUserAgreementClick)
                .append("以及")
                .append("《用户隐私政策》")
                .setClickSpan(getResources().getColor(R.color.agreement_link_blue), false, LoginMainActivity::onPrivacyPolicyClick)
                .setSpans(new ForegroundColorSpan(getResources().getColor(R.color.agreement_link_blue)))
                .create();


        mViewBinding.btnPhoneLogin.setOnClickListener(this::onPhoneLoginClick);
        mViewBinding.btnWechatLogin.setOnClickListener(this::onWechatLoginClick);
    }

    public static void onUserAgreementClick(View view) {
        UserAgreementActivity.launch();
    }

    public static void onPrivacyPolicyClick(View view) {
        WebViewActivity.startAty("", "http://gateway.example/protocal/privacyPolicy.html");
    }

    private void onPhoneLoginClick(View view) {
        // The checkbox is read at click time; without it ticked, neither login path starts.
        if (!isAgreementChecked()) {
            showMessage("请阅读并同意《用户协议》以及《用户隐私政策》");
            return;
        }
        ActivityUtils.startActivity(PhoneLoginActivity.class);
    }

    private void onWechatLoginClick(View view) {
        if (!isAgreementChecked()) {
            showMessage("请阅读并同意《用户协议》以及《用户隐私政策》");
            return;
        }
        requestWechatAuth();
    }

    public boolean isAgreementChecked() {
        return mViewBinding.cbAgreement.isChecked();
    }

    // **************************************************************
    // 微信事件处理
    // **************************************************************

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    public void requestWechatAuth() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The simple name is the tag that onWechatUserInfoEvent checks against event.getSource().
        req.state = getClass().getSimpleName();
        QuanJiYangApplication.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatUserInfoEvent(WechatAuthEvent event) {
        // 只处理本界面发起的授权
        if (event.getSource().equals(this.getClass().getSimpleName())) {
            // PhoneLoginActivity sends the same event type under its own name, so each screen only
            // acts on results tagged with its own name.
            presenter.handleWechatCode(event.getCode());
        }

    }

    @Override
    public void showMessage2(String wxLoginBackKey) {
        // With fromWxLogin set to true, PhoneLoginActivity retitles itself and hides its WeChat
        // button, and it forwards the key to InputSmsCodeActivity. Finishing here removes the
        // entry screen from the back stack.
        Intent intent = new Intent(this,PhoneLoginActivity.class);
        intent.putExtra("fromWxLogin",true);
        intent.putExtra("WxLoginBackKey",wxLoginBackKey);
        ActivityUtils.startActivity(intent);
        finish();
    }
}
