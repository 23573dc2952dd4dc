/*
 * Lets the user enter and bind an inviter's invitation code, or view the one already bound. start
 * records whether the user is already bound, and if so onPresenterReady asks the presenter to
 * refresh the bound inviter, whose result switches the screen to a read-only state. Otherwise the
 * user types a code and taps to search. They then confirm the found inviter in a dialog, and the
 * presenter binds the code read through getInputCode.
 */
package com.synedex.quanjiyang.ui.mine;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.dialog.MessageDialogBuilder;

import com.blankj.utilcode.util.ActivityUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.login.InvCodeUserInfo;
import com.synedex.quanjiyang.databinding.ActivityMyInviteCodeBinding;

import account.InviteCodePresenter;

import app.mine.view.InviteCodeView;

public class MyInviteCodeActivity extends BaseMvpActivity<ActivityMyInviteCodeBinding, InviteCodePresenter> implements InviteCodeView {

    private void onBackClick(View view) {
        finish();
    }

    private void onShareCodeClick(View view) {
        presenter.searchInviteUser();
    }

    /**
     * Cancel runs no action of its own.
     */
    public static void onCancelBindClick(View view) {

    }

    private void onConfirmBindClick(View view) {
        presenter.bindInviteCode();
    }

    /**
     * The flag is stored under the key that onPresenterReady reads, which defaults to false when
     * absent.
     */
    public static void start(boolean binded) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBinding", binded);
        ActivityUtils.startActivity(bundle, MyInviteCodeActivity.class);
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();

        boolean isBinding = getIntent().getBooleanExtra("isBinding", false);
        if (isBinding) {
            presenter.refreshInviteUser();
        }
    }

    @Override
    public void showInviteCodeInfo(InvCodeUserInfo invCodeUserInfo) {
        // Locks the input to the bound code, hides the search and copy controls, and shows the
        // rule text and the inviter's name.
        mViewBinding.inviteCodeInput.setText(invCodeUserInfo.getInvCode());
        mViewBinding.inviteCodeInput.setEnabled(false);
        mViewBinding.subtitleText.setVisibility(View.GONE);
        mViewBinding.titleText.setVisibility(View.VISIBLE);
        mViewBinding.copyText.setVisibility(View.GONE);
        mViewBinding.codePanel.setBackgroundColor(ContextCompat.getColor(this, R.color.invite_code_panel_bg));
        mViewBinding.inviteCodeInput.setGravity(Gravity.CENTER);
        mViewBinding.ruleText.setVisibility(View.VISIBLE);
        mViewBinding.shareText.setVisibility(View.VISIBLE);
        mViewBinding.shareText.setText(invCodeUserInfo.getInvName());
    }

    @Override
    public InviteCodePresenter createPresenter() {
        return new InviteCodePresenter();
    }

    @Override
    public ActivityMyInviteCodeBinding getViewBinding() {
        return ActivityMyInviteCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEvent() {
        super.initEvent();

        mViewBinding.shareIcon.setOnClickListener(this::onBackClick);
        mViewBinding.subtitleText.setOnClickListener(this::onShareCodeClick);
    }

    @Override
    public void showSearchedUser(InvCodeUserInfo invCodeUserInfo) {
        MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(this);
        // Shows the found inviter's name for confirmation; only the positive button leads to
        // binding.
        messageDialogBuilder.init().setTitle("提示信息").setMessage("您即将绑定:" + invCodeUserInfo.getInvName()).setNegativeButton("取消", 0, "", "", view -> {
            onCancelBindClick(view);
        }).setPositiveButton("确认", 0, "", "", view -> {
            onConfirmBindClick(view);
        }).show();
    }

    @Override
    public String getInputCode() {
        // Trimmed, so leading and trailing spaces in the typed code never reach the presenter.
        return mViewBinding.inviteCodeInput.getText().toString().trim();
    }
}
