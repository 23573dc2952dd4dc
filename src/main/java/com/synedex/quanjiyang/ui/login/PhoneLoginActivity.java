/*
 * Collects a phone number and opens InputSmsCodeActivity for it, either as a plain phone login or,
 * when the fromWxLogin extra is set, as binding a phone number to a WeChat login. The field is
 * grouped 3-4-4 as the user types, so spaces are stripped before each check. Next is enabled only
 * while the stripped number passes RegexUtils.isMobileSimple. The WeChat button runs the same
 * tagged auth flow as LoginMainActivity, and showMessage2 reopens this screen in bind mode.
 */
package com.synedex.quanjiyang.ui.login;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.databinding.ActivityPhoneLoginBinding;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import event.WechatAuthEvent;

import ui.input.GroupedInputWatcher;
import ui.input.SimpleTextWatcher;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import presenter.LoginPresenter;

import app.login.view.ToastView;

/**
 * 手机登录界面
 */
public class PhoneLoginActivity extends BaseMvpActivity<ActivityPhoneLoginBinding, LoginPresenter> implements ToastView {
    /**
     * Set from the intent in initEvent and read when Next is clicked, so it decides which path
     * InputSmsCodeActivity takes.
     */
    public boolean fromWxLogin;

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public ActivityPhoneLoginBinding getViewBinding() {
        return ActivityPhoneLoginBinding.inflate(getLayoutInflater());
    }

    /**
     * 做手机号监听
     */
    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        mViewBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Grouping spaces are removed, so an input shown as 3, 4 and 4 digits becomes one
                // 11-digit string before validation.
                String phone = Objects.requireNonNull(mViewBinding.phoneEdit.getText()).toString().trim().replaceAll(" ", "");
                // The number is checked again on click, even though the watcher in initEvent
                // already keeps Next disabled for invalid input.
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                // The key is only present in bind mode; otherwise a null is passed along with
                // fromWxLogin false.
                String wxLoginBackKey = getIntent().getStringExtra("WxLoginBackKey");
                InputSmsCodeActivity.startInputSmsCode((BaseMvpActivity) activityContext, phone, wxLoginBackKey, fromWxLogin);
            }


        });
        mViewBinding.phoneEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the Done action, so the keyboard's default Done handling
                // is skipped and nothing is submitted.
                if (actionId == EditorInfo.IME_ACTION_DONE)
                    return true;
                return false;
            }
        });
        GroupedInputWatcher groupedInputWatcher = new GroupedInputWatcher(mViewBinding.phoneEdit);
        // The group sizes 3, 4 and 4 add up to an 11-digit number, displayed with spaces between
        // the groups.
        groupedInputWatcher.setGroupSizes(new int[]{3, 4, 4});
        mViewBinding.phoneEdit.addTextChangedListener(groupedInputWatcher);

    }

    @Override
    public void init() {
        super.init();
        ImmersionBar.with(this)
                .statusBarColor(R.color.status_bar_white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.btnWechatLogin.setOnClickListener(this::onWechatButtonClick);
        // In bind mode the screen is retitled and the WeChat button hidden.
        fromWxLogin = getIntent().getBooleanExtra("fromWxLogin", false);
        if (fromWxLogin) {
            mViewBinding.tvTitle.setText("绑定手机号");
            mViewBinding.btnWechatLogin.setVisibility(View.GONE);
        }
        mViewBinding.phoneEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The same space-stripping and check as the Next handler run on every edit to keep
                // the button's state in step with the input.
                String phone = Objects.requireNonNull(mViewBinding.phoneEdit.getText()).toString().trim().replaceAll(" ", "");
                mViewBinding.btnNext.setEnabled(RegexUtils.isMobileSimple(phone));
            }
        });
        mViewBinding.closeImage.setOnClickListener(this::onCloseClick);
    }


    private void onCloseClick(View v) {
        finish();
    }

    private void onWechatButtonClick(View v) {
        requestWechatAuth();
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
        // Tagging with this class's simple name keeps this screen's auth result apart from
        // LoginMainActivity's.
        req.state = getClass().getSimpleName();
        QuanJiYangApplication.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatUserInfoEvent(WechatAuthEvent event) {
        // 只处理本界面发起的授权
        if (event.getSource().equals(this.getClass().getSimpleName())) {
            presenter.handleWechatCode(event.getCode());
        }

    }

    @Override
    public void showMessage2(String wxLoginBackKey) {
        // A new bind-mode instance of this screen is started, and the current one finishes, so
        // only the bind-mode copy remains.
        Intent intent = new Intent(this,PhoneLoginActivity.class);
        intent.putExtra("fromWxLogin",true);
        intent.putExtra("WxLoginBackKey",wxLoginBackKey);
        ActivityUtils.startActivity(intent);
        finish();
    }
}
