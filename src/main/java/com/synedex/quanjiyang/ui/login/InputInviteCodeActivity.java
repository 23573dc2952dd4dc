/*
 * Collects an invite code during sign-up and works through InviteCodePresenter. Next is enabled
 * only while the field has text, and the presenter can read the trimmed code through
 * getInviteCode(). Tapping Next calls presenter.nextStep(). showInviteUser shows a confirm dialog
 * naming the inviting user, and its confirm button calls presenter.confirmInvite(). showBindStatus
 * then routes to area selection, WeChat binding or the main screen.
 */
package com.synedex.quanjiyang.ui.login;

import android.text.TextUtils;
import android.view.View;

import app.ui.dialog.MessageDialogBuilder;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.login.InvCodeUserInfo;
import com.synedex.quanjiyang.beans.login.UserBindStatusBean;
import com.synedex.quanjiyang.databinding.ActivityInputInviteCodeBinding;
import com.synedex.quanjiyang.ui.MainActivity;

import ui.input.SimpleTextWatcher;

import presenter.InviteCodePresenter;

import app.login.view.InviteCodeView;

/**
 * 邀请码输入
 */
public class InputInviteCodeActivity extends BaseMvpActivity<ActivityInputInviteCodeBinding, InviteCodePresenter>
        implements InviteCodeView {
    @Override
    public InviteCodePresenter createPresenter() {
        return new InviteCodePresenter();
    }

    @Override
    public ActivityInputInviteCodeBinding getViewBinding() {
        return ActivityInputInviteCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showBindStatus(UserBindStatusBean status) {
        // The checks run in a fixed order, so a user missing both an area code and a WeChat bind
        // goes to SelectAreaActivity first. This screen is not finished, so it stays on the back
        // stack.
        if (!status.isHaveAreaCode()) {
            ActivityUtils.startActivity(SelectAreaActivity.class);
        } else if (!status.isHaveBindWx()) {
            ActivityUtils.startActivity(BindWechatActivity.class);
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
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.btnCancel.setOnClickListener(this::onInviteCancelClick);
        mViewBinding.btnNext.setOnClickListener(this::onInviteNextClick);
        // Next is enabled for any non-empty text. Because getInviteCode trims, text made only of
        // spaces still enables the button but yields an empty code.
        mViewBinding.etInviteCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                mViewBinding.btnNext.setEnabled(!TextUtils.isEmpty(s));
            }
        });
    }


    private void onInviteNextClick(View view) {
        presenter.nextStep();
    }

    private void onInviteCancelClick(View view) {
        // Declining the invite is left entirely to the presenter's cancelInvite.
        presenter.cancelInvite();
    }

    @Override
    public void showInviteUser(InvCodeUserInfo userInfo) {
        // The message appends the inviter name from InvCodeUserInfo.getInvName(). Only the confirm
        // button leads to presenter.confirmInvite().
        new MessageDialogBuilder(this)
                .builder()
                .setTitle("提示信息")
                .setMessage("您即将绑定:"+userInfo.getInvName())
                .setNegativeButton("取消",0,"","", InputInviteCodeActivity::onBindCancelClick)
                .setPositiveButton("确认",0,"","",this::onInviteConfirmClick)
                .show();
    }


    private void onInviteConfirmClick(View view) {
        presenter.confirmInvite();

    }

    @Override
    public String getInviteCode() {
        // The code is trimmed so that leading and trailing spaces never reach the presenter.
        return mViewBinding.etInviteCode.getText().toString().trim();
    }

    public static void onBindCancelClick(View v) {

    }
}
