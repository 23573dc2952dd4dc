/*
 * Runs the black-card membership page and its purchase flow. Once the presenter is ready it
 * requests VIP info, and showVipInfo fills the five-column voucher grid. It also shows either the
 * member detail card or the open-card card, based on the member type returned. For a non-member,
 * tapping textOne first checks location permissions. It then opens SelectVipGiveDialog and after
 * that VipPayDialog, and the chosen pay type goes with the earlier selections to
 * presenter.submitOrder. The view-contract methods startWechatPay and startAlipayPay launch the
 * payment. On success, both paths store the black-VIP member type in UserManager and request VIP
 * info again, which re-renders the page.
 */
package com.synedex.quanjiyang.ui.vip;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.vip.VipVoucherListAdapter;
import com.synedex.quanjiyang.beans.StoreBean;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import com.synedex.quanjiyang.beans.shop.PayBean;
import com.synedex.quanjiyang.beans.vip.VipGiftOneItem;
import com.synedex.quanjiyang.beans.vip.VipVoucherBean;
import com.synedex.quanjiyang.databinding.ActivityOpenVipBinding;
import com.synedex.quanjiyang.dialogs.SelectVipGiveDialog;
import com.synedex.quanjiyang.dialogs.VipPayDialog;
import com.synedex.quanjiyang.enums.PayType;
import com.synedex.quanjiyang.enums.UserLevelEnum;
import com.synedex.quanjiyang.fragments.vip.VipInterestsGiveFragment;
import com.synedex.quanjiyang.utils.alipay.PayResultType;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import contract.OpenVipView;

import app.route.RouteHelper;
import app.wxpay.WechatPayHelper;

import java.util.Calendar;

import app.alipay.AliPayHelper;

import presenter.OpenVipPresenter;

import pub.devrel.easypermissions.EasyPermissions;

import app.util.FormatUtils;
import app.util.FragmentUtils;
import app.util.LocationPermissions;
import app.util.UserManager;

/**
 * 开通VIP会员
 */
public class OpenVipActivity extends BaseMvpActivity<ActivityOpenVipBinding, OpenVipPresenter> implements OpenVipView {
    /**
     * Stays null until the first WeChat payment, is reused for later ones, and is released in
     * onDestroy.
     */
    public WechatPayHelper payHelper;  //微信支付
    public VipVoucherListAdapter voucherAdapter;   //VIP优惠券列表

    @Override
    public OpenVipPresenter getPresenter() {
        return new OpenVipPresenter();
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        presenter.refreshVipInfo();   //刷新VIP信息
    }

    @Override
    public ActivityOpenVipBinding getViewBinding() {
        return ActivityOpenVipBinding.inflate(getLayoutInflater());
    }

    @Override
    public void startWechatPay(PayBean bean) {
        // The helper is created once and tagged with this class's simple name, "OpenVipActivity".
        if (payHelper == null) {
            payHelper = new WechatPayHelper(getClass().getSimpleName());
        }
        payHelper.pay(bean);   //调起微信
        // The result listener is attached right after pay, and every error code is routed to
        // onWechatPayResult.
        payHelper.setOnWechatPayResultListener(errCode -> onWechatPayResult(errCode));
    }


    @Override
    public void startAlipayPay(PayBean bean) {
        // A new anonymous helper is built for each payment. Only PAY_SUCCESS is handled; every
        // other result type leaves the page unchanged and shows no message.
        new AliPayHelper(this) {
            @Override
            public void onPayResult(PayResultType type, String message) {
                switch (type) {
                    case PAY_SUCCESS:
                        // The level is saved locally so that code reading
                        // UserManager.getUserLevel, such as init, sees black VIP. The refresh then
                        // redraws the page from the returned data.
                        UserManager.saveMemberType(UserLevelEnum.USER_LEVEL_BLACK_VIP.getMemberType());
                        presenter.refreshVipInfo();   //刷新VIP信息
                        break;
                }
            }
        }.pay(bean.getPayBody());
    }


    @Override
    public void init() {
        super.init();
        mViewBinding.titleBar.titleText.setText("黑卡会员");  //标题
        mViewBinding.titleBar.backButton.setOnClickListener(v -> finish());
        mViewBinding.titleBar.helpButton.setImageResource(R.mipmap.icon_faq);
        mViewBinding.titleBar.helpButton.setVisibility(View.VISIBLE);

        //VIP优惠券列表
        voucherAdapter = new VipVoucherListAdapter();
        mViewBinding.recyclerView.setAdapter(voucherAdapter);
        // Vouchers are laid out five per row, so for example 7 vouchers fill one full row and two
        // cells of a second row.
        mViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5));

        //赠送的权益列表
        VipInterestsGiveFragment frgInterestsGive = new VipInterestsGiveFragment();
        FragmentUtils.addFragmentToActivity(this, mViewBinding.frameLayout.getId(), frgInterestsGive);


        //根据用户会员类型显示不同的UI
        if (UserManager.getUserLevel().isBlackVip()) {
            //显示黑卡会员卡
            mViewBinding.detailCardLayout.detailContainer.setVisibility(View.VISIBLE);
            // init chooses this layout from the locally stored level, before any server data
            // arrives; showVipInfo later overrides it with the server's member type.
            mViewBinding.cardLayout.cardContainer.setVisibility(View.GONE);
            mViewBinding.textOne.setVisibility(View.GONE);
            mViewBinding.textThree.setText("我的专属权益");
            mViewBinding.textTwo.setText("我的专属会员好礼");

            // The greeting depends on the 24-hour hour: before 12 is morning, 12 to 17 is
            // afternoon, and 18 onward is evening, so hour 14 gives 下午好. The clear call runs after
            // the hour is read and does not change it.
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            calendar.clear();
            if (hour < 12) {
                mViewBinding.detailCardLayout.greetingText.setText("早上好!");
            } else if (hour < 18) {
                mViewBinding.detailCardLayout.greetingText.setText("下午好!");
            } else {
                mViewBinding.detailCardLayout.greetingText.setText("晚上好!");
            }
        } else {
            //显示开通会员卡
            mViewBinding.detailCardLayout.detailContainer.setVisibility(View.GONE);
            mViewBinding.cardLayout.cardContainer.setVisibility(View.VISIBLE);
            mViewBinding.textOne.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The help icon, made visible in init, opens the FAQ page through RouteHelper.
        mViewBinding.titleBar.helpButton.setOnClickListener(v -> onHelpClick(v));   //帮助
    }

    /**
     * 点击事件：帮助
     */
    public static void onHelpClick(View view) {
        RouteHelper.openHelp(); //常见问题
    }

    /**
     * The voucher grid is replaced by the bean's equity list on every call. The member type from
     * the bean, not the local UserManager value, then picks one of two branches, each of which
     * sets both card containers' visibility.
     */
    @Override
    public void showVipInfo(VipVoucherBean bean) {
        //显示VIP优惠卷
        voucherAdapter.setNewInstance(bean.getVipEquityList());

        //黑卡会员
        UserLevelEnum userLevelEnum = UserLevelEnum.getUserLevelEnum(bean.getMemberType());
        if (userLevelEnum.isBlackVip()) {
            //显示黑卡会员卡
            mViewBinding.detailCardLayout.detailContainer.setVisibility(View.VISIBLE);
            mViewBinding.cardLayout.cardContainer.setVisibility(View.GONE);
            mViewBinding.textOne.setVisibility(View.GONE);
            //昵称
            mViewBinding.detailCardLayout.nicknameText.setText(bean.getNickname());
            //到期时间
            String expireTime = TimeUtils.millis2String(bean.getVipEndTime(), "yyyy-MM-dd");
            // vipEndTime is passed to millis2String as epoch milliseconds and shown as yyyy-MM-dd
            // followed by 到期.
            mViewBinding.detailCardLayout.expireText.setText(expireTime + "到期");
            //累计省费用
            String price = FormatUtils.formatLongPrice(bean.getVipTotalSaveFee());
            // The saved total goes through formatLongPrice and gets a yuan sign prefix; the
            // expected saving in the other branch uses formatIntPrice instead.
            mViewBinding.detailCardLayout.savedFeeText.setText("¥" + price);
            //用户积分
            mViewBinding.detailCardLayout.integralText.setText(String.valueOf(bean.getTotalIntegral()));

            //修改UI
            mViewBinding.textThree.setText("我的专属权益");
            mViewBinding.textTwo.setText("我的专属会员好礼");
        } else {
            //显示开通会员卡
            mViewBinding.detailCardLayout.detailContainer.setVisibility(View.GONE);
            mViewBinding.cardLayout.cardContainer.setVisibility(View.VISIBLE);

            //预计可省
            String expectPrice = FormatUtils.formatIntPrice(bean.getExpectSaveFee());
            mViewBinding.cardLayout.saveFeeText.setText(String.format("预计可省 %s元 每年", expectPrice));

            //精选权益
            mViewBinding.textThree.setText(String.format("精选%s大权益", bean.getVipEquityList().size()));

            //标题
            mViewBinding.textTwo.setText("开卡享多重好礼");

            // In this branch the textThree heading counts the equity list, so 6 entries give
            // 精选6大权益. An empty list gives 精选0大权益, and a null list would throw here.
            mViewBinding.textOne.setVisibility(View.VISIBLE);
            // The listener captures this bean, and each showVipInfo call replaces it, so the
            // purchase flow always uses the latest VIP data.
            mViewBinding.textOne.setOnClickListener(v -> {
                showVipGiveDialog(bean, v); //选择会员赠送
            });
        }
    }

    /**
     * 选择会员赠送
     */
    private void showVipGiveDialog(VipVoucherBean bean, View view) {
        // If any location permission is missing, the request is made with code 102 and no dialog
        // opens. After granting, the user has to tap again to start the flow.
        String[] perms = LocationPermissions.PERMISSIONS;   //定位权限
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "开通黑卡会员，需要获取您当前位置", 102, perms);
        } else {
            SelectVipGiveDialog dialog = new SelectVipGiveDialog(this, true);
            dialog.showPopup();
            // The dialog hands back the chosen gift, delivery address, store and isGift flag.
            // These are carried unchanged into the pay dialog.
            dialog.setOnSelectVipGiveAndAddressListener((selectBean, addressBean, storeBean, isGift) -> {
                showVipPayDialog(bean, selectBean, addressBean, storeBean, isGift);   //显示VIP支付界面
            });
        }
    }

    /**
     * 显示VIP支付界面
     */
    private void showVipPayDialog(VipVoucherBean voucherBean, VipGiftOneItem selectBean, ReceiveAddressBean addressBean,
                                  StoreBean storeBean, boolean isGift) {
        VipPayDialog payDialog = new VipPayDialog(this, voucherBean);
        payDialog.showPopup();
        // Only the pay type comes from this dialog. The rest of the order data was captured from
        // the earlier selection.
        payDialog.setOnSelectPayTypeListener(payType -> {
            presenter.submitOrder(storeBean, addressBean, selectBean, isGift, payType);  //提交订单
        });
    }


    /**
     * 微信支付结果
     */
    private void onWechatPayResult(int errCode) {
        // ERR_OK upgrades the user and refreshes the page. User cancel and auth denied show 取消支付,
        // and any other error code is ignored with no message.
        switch (errCode) {
            case BaseResp.ErrCode.ERR_OK:  //支付成功
                //切换为黑卡会员，刷新界面
                UserManager.saveMemberType(UserLevelEnum.USER_LEVEL_BLACK_VIP.getMemberType());
                presenter.refreshVipInfo();   //刷新VIP信息
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:  //用户取消支付
            case BaseResp.ErrCode.ERR_AUTH_DENIED: {        //授权被拒绝
                showMessage("取消支付");
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // payHelper is non-null only if a WeChat payment was started during this activity's life.
        if (payHelper != null) {
            payHelper.release();
        }
    }

}
