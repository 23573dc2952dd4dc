/*
 * Collects an old, a new and a confirmed password and has SetPasswordPresenter submit them,
 * reading them back through the ProfileView getters. A shared watcher enables submit only when all
 * three fields hold at least six characters. The forgot-password link opens the SMS-code screen
 * and closes this one, and showProfileError also closes the screen.
 */
package com.synedex.quanjiyang.ui.setting;

import android.view.View;

import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.databinding.ActivityEditPwdRelyOldPwdBinding;

import ui.input.SimpleTextWatcher;

import ui.view.ProfileView;

import app.account.SetPasswordPresenter;

public class EditPwdRelyOldPwdActivity extends BaseMvpActivity<ActivityEditPwdRelyOldPwdBinding, SetPasswordPresenter> implements ProfileView {
    @Override
    public SetPasswordPresenter createPresenter() {
        return new SetPasswordPresenter();
    }

    @Override
    public ActivityEditPwdRelyOldPwdBinding getViewBinding() {
        return ActivityEditPwdRelyOldPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showProfileError() {
        finish();
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.titleBar.titleText.setText("修改支付密码");
        mViewBinding.titleBar.backButton.setOnClickListener(view -> finish());
        mViewBinding.submitButton.setEnabled(false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.oldPasswordInput.addTextChangedListener(inputWatcher);
        mViewBinding.newPasswordInput.addTextChangedListener(inputWatcher);
        mViewBinding.confirmPasswordInput.addTextChangedListener(inputWatcher);
        mViewBinding.forgotPasswordText.setOnClickListener(this::onForgotPwdClick);
        mViewBinding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void onForgotPwdClick(View view) {
        // Finishing right after the launch leaves the SMS screen in place of this one, so going
        // back from it skips this form.
        EditPwdRelySmsCodeActivity.launchPage();
        finish();
    }

    private void onSubmitClick(View view) {
        presenter.submitPassword();
    }

    @Override
    public String getNickname() {
        // The ProfileView getters map onto password fields: nickname gives the confirmation,
        // avatar URL gives the new password, phone number gives the old one, and each is trimmed.
        return mViewBinding.confirmPasswordInput.getText().toString().trim();
    }

    @Override
    public String getAvatarUrl() {
        return mViewBinding.newPasswordInput.getText().toString().trim();
    }

    @Override
    public String getPhoneNumber() {
        return mViewBinding.oldPasswordInput.getText().toString().trim();
    }

    public SimpleTextWatcher inputWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // The lengths are of the raw text while the getters trim, so " 12345" passes here as 6
            // characters yet is read as "12345"; this check counts lengths only.
            mViewBinding.submitButton.setEnabled(
                    mViewBinding.oldPasswordInput.length() >= 6
                            && mViewBinding.newPasswordInput.length() >= 6
                            && mViewBinding.confirmPasswordInput.length() >= 6
            );
        }
    };
}
