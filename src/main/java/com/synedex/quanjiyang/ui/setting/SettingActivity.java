/*
 * Settings screen that links rows to other pages, web pages and presenter actions. User info is
 * loaded on each presenter resume, and setUserInfo then sets what the WeChat-binding and
 * wallet-password rows do. Binding sends an auth request whose state is this class's simple name.
 * The result comes back as a WechatAuthEvent on EventBus, and only an event carrying that same
 * state passes its code to the presenter. Cancelling the account only happens after a confirmation
 * dialog.
 */
package com.synedex.quanjiyang.ui.setting;

import android.view.View;
import android.widget.CompoundButton;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;
import com.synedex.quanjiyang.databinding.ActivitySettingBinding;
import com.synedex.quanjiyang.ui.MainActivity;
import com.synedex.quanjiyang.ui.common.WebViewActivity;
import com.synedex.quanjiyang.ui.mine.UserAgreementActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.ui.dialog.MessageDialogBuilder;

import event.WechatAuthEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.ClickUtils;
import app.util.UserManager;

import app.account.AccountPresenter;

import ui.view.UserInfoEditView;

public class SettingActivity extends BaseMvpActivity<ActivitySettingBinding, AccountPresenter> implements UserInfoEditView {

    private void onBackClick(View v) {
        finish();
    }

    private void onCacheClick(View v) {
        // Bound to tvLogout, so that row calls the presenter's logout.
        mPresenter.logout();
    }

    public static void onStoreClick(View v) {
        WebViewActivity.startAty("门店中心", "https://store.mall.example/login");
    }

    public static void onPartnerClick(View v) {
        WebViewActivity.startAty("合伙人中心", "https://partner.mall.example/login");
    }

    public static void onAboutUsClick(View v) {
        ActivityUtils.startActivity(AboutUsActivity.class);
    }

    public static void onPrivacyPolicyClick(View v) {
        WebViewActivity.startAty("", "http://gateway.mall.example/protocal/privacyPolicy.html");
    }

    private void onClearCacheClick(View v) {
        // Only shows a message; no other work is done here.
        showMessage("清除缓存成功");
    }

    public static void onUserAgreementClick(View v) {
        UserAgreementActivity.launch();
    }

    public static void onReceiveAddressClick(View v) {
        ActivityUtils.startActivity(ReceiveAddressListActivity.class);
    }

    /**
     * Does nothing, so choosing cancel leaves the account as it is.
     */
    public static void onCancelLogout(View v) {

    }

    private void onLogoutConfirm(View v) {
        // Reached only from the positive button of the dialog in onLogoutClick.
        mPresenter.cancelAccount();
    }

    private void onLogoutClick(View v) {
        new MessageDialogBuilder(activityContext)
                .builder().setTitle("提示").setMessage("确认注销账号？")
                .setNegativeButton("取消", 0, "", "", SettingActivity::onCancelLogout)
                .setPositiveButton("确认", 0, "", "", this::onLogoutConfirm)
                .show();
    }

    private void onBindWechatClick(View v) {
        bindWechat();
    }

    public static void onEditPwdClick(View v) {
        ActivityUtils.startActivity(EditPwdRelyOldPwdActivity.class);
    }

    public static void onSetPwdClick(View v) {
        EditPwdRelySmsCodeActivity.launchPage();
    }

    @Override
    public void onPresenterResume() {
        super.onPresenterResume();
        // Reloading on every resume updates the binding and password rows after the user returns
        // from the pages they open.
        mPresenter.loadUserInfo();
    }

    // The state carries this page's name so the auth result event can be matched back to it
    public void bindWechat() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = this.getClass().getSimpleName();
        // The request goes out through the application's static sendReq; the answer arrives later
        // in onWechatUserInfoEvent.
        QuanJiYangApplication.sendReq(req);
    }

    @Override
    public AccountPresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    public ActivitySettingBinding getViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.titleBar.tvTitle.setText("设置");
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.titleBar.ivBack.setOnClickListener(this::onBackClick);
        mViewBinding.tvLogout.setOnClickListener(this::onCacheClick);
        mViewBinding.tvAboutUs.setOnClickListener(SettingActivity::onAboutUsClick);
        mViewBinding.tvPrivacyPolicy.setOnClickListener(SettingActivity::onPrivacyPolicyClick);
        mViewBinding.tvClearCache.setOnClickListener(this::onClearCacheClick);
        // Only the user-agreement row uses a debounced listener; every other row takes a plain
        // one.
        ClickUtils.setDebouncedClickListener(mViewBinding.tvUserAgreement, SettingActivity::onUserAgreementClick);
        mViewBinding.tvReceiveAddress.setOnClickListener(SettingActivity::onReceiveAddressClick);
        mViewBinding.tvCancelAccount.setOnClickListener(this::onLogoutClick);
        mViewBinding.tvStoreCenter.setOnClickListener(SettingActivity::onStoreClick);
        mViewBinding.tvPartnerCenter.setOnClickListener(SettingActivity::onPartnerClick);
        //推送设置
        mViewBinding.switchPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle passes the switch's new state straight to JPush.
                JPushInterface.setSmartPushEnable(SettingActivity.this, isChecked);
            }
        });
    }

    @Override
    public boolean isRegisterEvent() {
        // Returning true lets onWechatUserInfoEvent receive events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatUserInfoEvent(WechatAuthEvent wechatAuthEvent) {
        // An event whose state is another page's name is ignored, so only a request sent from
        // here, carrying "SettingActivity", triggers binding.
        if (wechatAuthEvent.getState().equals(this.getClass().getSimpleName())) {
            mPresenter.bindWechat(wechatAuthEvent.getCode());
        }
    }

    @Override
    public void setUserInfo(UserInfoBean userInfo) {
        // An unbound account gets a click handler that starts binding; a bound one has the
        // listener removed, so tapping does nothing.
        if (!userInfo.isBindedWechat()) {//未绑定微信
            mViewBinding.tvWechatBind.setText("未绑定/微信号");
            mViewBinding.tvWechatBind.setOnClickListener(this::onBindWechatClick);
        } else {
            mViewBinding.tvWechatBind.setText("已绑定");
            mViewBinding.tvWechatBind.setOnClickListener(null);
        }
        // An account with a wallet password set opens the old-password change page; otherwise the
        // SMS-code page is opened to set one.
        if (userInfo.isWalletPasswordStatus()) {
            mViewBinding.tvWalletPassword.setOnClickListener(SettingActivity::onEditPwdClick);
        } else {
            mViewBinding.tvWalletPassword.setOnClickListener(SettingActivity::onSetPwdClick);
        }
    }

    @Override
    public void showUserInfoEditError() {
        // Shows a toast, clears the stored user, then opens the main activity.
        ToastUtils.showShort("退出成功");
        UserManager.clearUser();
        MainActivity.startMainActivity(this);
    }
}
