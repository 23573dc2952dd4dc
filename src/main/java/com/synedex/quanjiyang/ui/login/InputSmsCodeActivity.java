/*
 * Verifies a phone number by SMS code and then sends the user on according to account status. When
 * the presenter is ready, the screen disables resend and requests a code for the phone number
 * passed in the intent; typing a code enables Confirm. Confirm either verifies the SMS code or,
 * when the screen was started from WeChat login, passes the carried WeChat login key to
 * presenter.handleWechatCode. A login result is kept in loginInfo and followed by
 * presenter.requestUserStatus(), and showBindStatus then picks the next screen. A 60-second
 * countdown on the resend label controls when a new code may be requested.
 */
package com.synedex.quanjiyang.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.velradex.core.data.protocol.BaseDataBean;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.login.LoginBean;
import com.synedex.quanjiyang.beans.login.UserBindStatusBean;
import com.synedex.quanjiyang.databinding.ActivityInputSmsCodeBinding;
import com.synedex.quanjiyang.ui.MainActivity;

import ui.input.SimpleTextWatcher;

import app.util.CountdownTimer;
import app.util.UserManager;

import presenter.SmsCodePresenter;

import app.login.view.LoginView;

/**
 * 验证码验证界面
 */
public class InputSmsCodeActivity extends BaseMvpActivity<ActivityInputSmsCodeBinding, SmsCodePresenter> implements LoginView {
    /**
     * Read from the "phoneNum" extra in init and handed to the presenter through getPassword().
     */
    public String phoneNum;
    /**
     * Set by showLoginResult just before requestUserStatus. showBindStatus reads isNewFlag from
     * it, so a login result must arrive before the bind status.
     */
    public LoginBean loginInfo;

    public CountdownTimer countDownTimer = new CountdownTimer() {
        @Override
        public void onTick(long remainingSeconds, Object tag) {
            super.onTick(remainingSeconds, tag);
            // The label shows the seconds left; for example, at 42 seconds it reads 重新发送（42）.
            mViewBinding.tvResend.setText(StringUtils.format("重新发送（%d）", remainingSeconds));
        }

        @Override
        public void onFinish(Object tag) throws InterruptedException {
            super.onFinish(tag);
            // When the countdown ends, resend is re-enabled and its label reset, so another code
            // can be requested.
            mViewBinding.tvResend.setEnabled(true);
            mViewBinding.tvResend.setText("重新发送验证码");
            countDownTimer.stop();
        }
    };
    public TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        // Resend stays disabled from the first send until the countdown's onFinish enables it
        // again.
        mViewBinding.tvResend.setEnabled(false);
        presenter.sendSmsCode();
        mViewBinding.etSmsCode.addTextChangedListener(inputWatcher);
        mViewBinding.etSmsCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Confirm is enabled only while some SMS code text is present.
                mViewBinding.btnConfirm.setEnabled(!TextUtils.isEmpty(s));
            }
        });

    }

    @Override
    public SmsCodePresenter createPresenter() {
        return new SmsCodePresenter();
    }

    @Override
    public ActivityInputSmsCodeBinding getViewBinding() {
        return ActivityInputSmsCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getAccount() {
        // Returns the trimmed SMS code the user typed, which the presenter reads through
        // getAccount().
        return mViewBinding.etSmsCode.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return phoneNum;
    }

    @Override
    public void showLoginResult(LoginBean result) {
        loginInfo = result;
        presenter.requestUserStatus();

    }

    @Override
    public void showBindStatus(UserBindStatusBean status) {
        // The member type is stored for every account before routing, new or returning.
        UserManager.setMemberType(status.getMemberType());
        // Only new accounts go through the setup chain; returning accounts go straight to
        // MainActivity. For a new account the first missing item wins, in the order invite code,
        // area, WeChat. For example, haveInvCode true and haveAreaCode false opens
        // SelectAreaActivity.
        if (loginInfo.isNewFlag()) {
            if (!status.isHaveInvCode()) {
                ActivityUtils.startActivity(InputInviteCodeActivity.class);
            } else if (!status.isHaveAreaCode()) {
                ActivityUtils.startActivity(SelectAreaActivity.class);
            } else if (!status.isHaveBindWx()) {
                ActivityUtils.startActivity(BindWechatActivity.class);
            } else {
                ActivityUtils.startActivity(MainActivity.class);
            }
        } else {
            ActivityUtils.startActivity(MainActivity.class);
        }
    }


    @Override
    public void init() {
        super.init();
        ImmersionBar.with(this)
                .statusBarColor(R.color.status_bar_white)
                .statusBarDarkFont(true)
                .init();

        // phoneNum is filled here, so getPassword returns null until init has run.
        phoneNum = getIntent().getStringExtra("phoneNum");
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Both extras are read once and captured by the Confirm lambda below. WxLoginBackKey may
        // be null when the screen was not opened from WeChat login.
        boolean fromWxLogin = getIntent().getBooleanExtra("fromWxLogin", false);
        String wxLoginBackKey = getIntent().getStringExtra("WxLoginBackKey");
        mViewBinding.ivBack.setOnClickListener(this::onSmsBackClick);
        mViewBinding.btnConfirm.setOnClickListener(v -> this.onSmsVerifyClick(fromWxLogin, wxLoginBackKey, v));
        mViewBinding.tvResend.setOnClickListener(this::onResendClick);
    }

    private void onResendClick(View v) {
        presenter.sendSmsCode();
    }

    private void onSmsVerifyClick(boolean fromWxLogin, String wxLoginBackKey, View v) {
        // The WeChat path hands the carried login key to the presenter instead of verifying the
        // SMS code on its own.
        if (fromWxLogin) {
            presenter.handleWechatCode(wxLoginBackKey);
        } else {
            presenter.verifySmsCode();
        }
    }


    private void onSmsBackClick(View view) {
        ActivityUtils.finishActivity(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the countdown keeps its callbacks from updating the views of a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.stop();
        }
    }

    @Override
    public void showError(BaseDataBean errorDesc) {
        ToastUtils.showShort("验证码已发送");
        mViewBinding.tvResend.setEnabled(false);
        // Restarts the 60-second countdown, and resend stays disabled until it finishes.
        countDownTimer.setTotalSeconds(60L);
        countDownTimer.start();
    }

    /**
     * 开启验证码界面
     */
    public static void startInputSmsCode(BaseMvpActivity view, String phoneNum, String WxLoginBackKey, boolean fromWxLogin) {
        // The three extras written here are the ones read back in init and initEvent.
        Intent intent = new Intent(view, InputSmsCodeActivity.class);
        intent.putExtra("phoneNum", phoneNum);
        intent.putExtra("WxLoginBackKey", WxLoginBackKey);
        intent.putExtra("fromWxLogin", fromWxLogin);
        view.startActivityByLeft(intent);
    }
}
