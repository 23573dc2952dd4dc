/*
 * Shows the user's membership card screen. On init it fetches the user info once, then fills the
 * avatar, masked phone number, level labels and card number, and draws the card number as a QR
 * bitmap. Balance, points and coupon count start masked. Tapping any of the three values flips one
 * shared flag and redraws all three together. The QR bitmap is held in a field so it can be
 * recycled when it is replaced or when the screen is destroyed.
 */
package com.synedex.quanjiyang.ui.mine;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.velradex.core.ui.activity.BaseActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;
import com.synedex.quanjiyang.databinding.ActivityUserQrcodeBinding;

import app.api.ClientManager;
import app.util.FormatUtils;
import app.util.ImageLoader;

import app.net.ResponseObserver;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

public class UserQRCodeActivity extends BaseActivity<ActivityUserQrcodeBinding> {
    /**
     * 用户信息
     */
    public UserInfoBean userInfo;
    /**
     * 二维码
     */
    public Bitmap qrBitmap;
    /**
     * 余额、积分、优惠券隐藏标记
     */
    public boolean balanceHidden = true;
    /**
     * One listener object shared by all three amount views, so a tap on any of them toggles the
     * same flag.
     */
    public View.OnClickListener toggleListener = this::onToggleClick;

    /**
     * 切换显示余额、积分、优惠券
     *
     * @param v View
     */
    private void onToggleClick(View v) {
        // Flips the flag and redraws, so each tap alternates between masked and real values.
        balanceHidden = !balanceHidden;
        updateAmountDisplay();
    }

    /**
     * 打开钱包充值页面
     *
     * @param view View
     */
    public static void openWalletRecharge(View view) {
        ActivityUtils.startActivity(WalletRechargeActivity.class);
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo() {
        showLoading();
        // The request is bound to the activity lifecycle and handled by ResponseObserver, which
        // receives this activity as its host.
        ClientManager.getInstance().getConfig()
                .getUserInfo()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<UserInfoBean>(this) {
                    @Override
                    public void onNext(UserInfoBean data) {
                        // If the response carries no data, nothing on screen changes and the
                        // toggle listeners are never attached.
                        if (ObjectUtils.isNotEmpty(data.getData())) {
                            userInfo = data.getData();
                            ImageLoader.load(UserQRCodeActivity.this, mViewBinding.avatar, R.mipmap.ic_user, userInfo.getHeadImg());
                            // The number is shown only in masked form.
                            String tel = FormatUtils.maskPhoneNumber(userInfo.getMobile());
                            mViewBinding.labelSecond.setText(tel);
                            // Exactly one of labelFirst and labelThird is visible, chosen by whether the level is
                            // above zero.
                            if (userInfo.getLevel() > 0) {
                                mViewBinding.labelFirst.setVisibility(View.GONE);
                                mViewBinding.labelThird.setVisibility(View.VISIBLE);
                            } else {
                                mViewBinding.labelFirst.setVisibility(View.VISIBLE);
                                mViewBinding.labelThird.setVisibility(View.GONE);
                            }
                            // The previous bitmap is recycled before a new one may be assigned, so
                            // a reload does not leave the old one alive.
                            if (qrBitmap != null) {
                                qrBitmap.recycle();
                            }
                            if (ObjectUtils.isNotEmpty(userInfo.getJindieMemberCardNo())) {
                                // The QR code is a square whose side is 167dp converted to pixels.
                                qrBitmap = QRCodeEncoder.syncEncodeQRCode(userInfo.getJindieMemberCardNo(), SizeUtils.dp2px(167));
                            }
                            if (qrBitmap != null) {
                                mViewBinding.icon.setImageBitmap(qrBitmap);
                            }
                            mViewBinding.countFourth.setText(userInfo.getJindieMemberCardNo());
                            // The toggle listeners are attached only after userInfo is set. This
                            // means the unmasked branch of updateAmountDisplay, which reads
                            // userInfo, can only run once data has loaded.
                            updateAmountDisplay();
                            mViewBinding.countFirst.setOnClickListener(toggleListener);
                            mViewBinding.countThird.setOnClickListener(toggleListener);
                            mViewBinding.countSecond.setOnClickListener(toggleListener);
                        }
                    }
                });
    }

    @Override
    public ActivityUserQrcodeBinding getViewBinding() {
        return ActivityUserQrcodeBinding.inflate(getLayoutInflater());
    }

    /**
     * 更新显示文本
     */
    public final void updateAmountDisplay() {
        // All three values are masked or shown together, never separately.
        if (balanceHidden) {
            mViewBinding.countFirst.setText("***");
            mViewBinding.countThird.setText("***");
            mViewBinding.countSecond.setText("***");
        } else {
            // The balance goes through the price formatter, while points and coupon count are
            // shown as plain text.
            mViewBinding.countFirst.setText(FormatUtils.formatPrice(userInfo.getBalance()));
            mViewBinding.countThird.setText(String.valueOf(userInfo.getIntegral()));
            mViewBinding.countSecond.setText(userInfo.getCouponCounts());
        }
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.image.setOnClickListener(v -> finish());
        // Uses the static method as a click handler to open the wallet recharge screen.
        mViewBinding.frame.setOnClickListener(UserQRCodeActivity::openWalletRecharge);
        loadUserInfo();
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the last QR bitmap's pixel memory when the screen goes away.
        if (qrBitmap != null) {
            qrBitmap.recycle();
        }
    }
}
