/*
 * Sets or changes a password after SMS verification, backed by UserInfoPresenter. Once the
 * presenter is ready it loads user info; setUserInfo puts the mobile number in tipText and wires
 * the next button to resetLoginPassword when isWalletPasswordStatus is true, otherwise to
 * resetPayPassword. Sending a code goes through the presenter, and showUserInfoSaved then starts a
 * 60-second countdown that keeps the send button disabled. The presenter reads phone, password,
 * code and tip text through the UserInfoView getters.
 */
package com.synedex.quanjiyang.ui.setting;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;
import com.synedex.quanjiyang.databinding.ActivityEditPwdRelySmscodeBinding;

import ui.input.SimpleTextWatcher;

import app.util.CountdownTimer;

import app.account.UserInfoPresenter;

import ui.view.UserInfoView;

public class EditPwdRelySmsCodeActivity extends BaseMvpActivity<ActivityEditPwdRelySmscodeBinding, UserInfoPresenter> implements UserInfoView {
    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    public ActivityEditPwdRelySmscodeBinding getViewBinding() {
        return ActivityEditPwdRelySmscodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.titleBar.titleText.setText("设置支付密码");
        mViewBinding.sendCodeButton.setText("发送验证码");
    }

    @Override
    public void showUserInfoSaved() {
        // Here showUserInfoSaved acts as the code-sent callback: it disables sending and counts 60
        // seconds down, with onTick relabelling the button each second.
        showMessage("验证码已发送");
        mViewBinding.sendCodeButton.setEnabled(false);
        smsCountDown.setTotalSeconds(60L);
        smsCountDown.start();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.titleBar.backButton.setOnClickListener(this::onCloseClick);
        mViewBinding.sendCodeButton.setOnClickListener(this::onSendCodeClick);
        // smsCodeInput gets two watchers that run in the order added: this one enables next for
        // any code, then inputWatcher sets it again from all three fields, so its combined check
        // decides.
        mViewBinding.smsCodeInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mViewBinding.nextButton.setEnabled(s.length() > 0);
            }
        });
        mViewBinding.smsCodeInput.addTextChangedListener(inputWatcher);
        mViewBinding.phoneInput.addTextChangedListener(inputWatcher);
        mViewBinding.passwordInput.addTextChangedListener(inputWatcher);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onSendCodeClick(View view) {
        presenter.sendVerificationCode();
    }

    private void onModifyPwdClick(View view) {
        presenter.resetLoginPassword();
    }

    private void onSetPwdClick(View view) {
        presenter.resetPayPassword();
    }

    @Override
    public String getUserHeight() {
        // The getter names do not match the fields: height gives the phone, name the password and
        // gender the SMS code, all trimmed; birthday returns the untrimmed tipText, which
        // setUserInfo fills with the mobile number.
        return mViewBinding.phoneInput.getText().toString().trim();
    }

    @Override
    public String getUserName() {
        return mViewBinding.passwordInput.getText().toString().trim();
    }

    @Override
    public String getUserGender() {
        return mViewBinding.smsCodeInput.getText().toString().trim();
    }

    @Override
    public String getUserBirthday() {
        return mViewBinding.tipText.getText().toString();
    }

    /**
     * onFinish re-enables sending and stops this same timer, and onDestroy also stops it, so ticks
     * end once the screen is destroyed.
     */
    public CountdownTimer smsCountDown = new CountdownTimer() {
        @Override
        public void onTick(long seconds, Object tag) {
            super.onTick(seconds, tag);
            // %d takes the remaining seconds; for example, 42 shows 重新发送（42）.
            mViewBinding.sendCodeButton.setText(StringUtils.format("重新发送（%d）", seconds));
        }

        @Override
        public void onFinish(Object tag) throws InterruptedException {
            super.onFinish(tag);
            mViewBinding.sendCodeButton.setEnabled(true);
            mViewBinding.sendCodeButton.setText("重新发送验证码");
            smsCountDown.stop();
        }
    };

    @Override
    public void onDestroy() {
        if (smsCountDown != null) {
            smsCountDown.stop();
        }
        super.onDestroy();
    }

    public static void launchPage() {
        ActivityUtils.startActivity(EditPwdRelySmsCodeActivity.class);
    }

    @Override
    public void setUserInfo(UserInfoBean userInfo) {
        mViewBinding.tipText.setText(userInfo.getMobile());
        // The title and the next action both follow the wallet-password flag; next has no click
        // listener until user info has arrived.
        if (userInfo.isWalletPasswordStatus()) {
            mViewBinding.titleBar.titleText.setText("修改支付密码");
            mViewBinding.nextButton.setOnClickListener(this::onModifyPwdClick);
        } else {
            mViewBinding.titleBar.titleText.setText("设置支付密码");
            mViewBinding.nextButton.setOnClickListener(EditPwdRelySmsCodeActivity.this::onSetPwdClick);
        }
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        // User info is requested only once the presenter reports ready; if loading fails,
        // showUserInfoError closes the screen.
        presenter.loadUserInfo();
    }

    @Override
    public void showUserInfoError() {
        finish();
    }

    public SimpleTextWatcher inputWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            mViewBinding.nextButton.setEnabled(
                    mViewBinding.smsCodeInput.length() > 0
                            && mViewBinding.phoneInput.length() > 0
                            && mViewBinding.passwordInput.length() > 0
            );
        }
    };
}
