/*
 * Builds the account screen: a header with avatar, masked phone number, VIP state and three
 * figures (balance, points, coupons), a 4-column service grid, an equity grid and shortcut rows
 * that open other activities. onPreInit attaches both adapters and initView wires the click
 * handlers and pull-to-refresh. onPresenterReady then either asks the presenter for user info and
 * equities or resets the screen through logout. The fields userInfo and balanceHidden are shared:
 * showUserInfo stores userInfo and attaches the mask toggle, refreshBalanceViews reads both, and
 * logout clears userInfo and detaches the toggle. That keeps the unmasked branch from running
 * without loaded info.
 */
package com.synedex.quanjiyang.fragments.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.just.agentweb.R;
import com.velradex.core.ui.fragment.BaseMvpFragment;
import com.synedex.quanjiyang.adapters.mine.MineServiceAdapter;
import com.synedex.quanjiyang.adapters.mine.UserEquityAdapter;
import com.synedex.quanjiyang.beans.mine.UserEquity;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;
import com.synedex.quanjiyang.databinding.FragmentNewMineBinding;
import com.synedex.quanjiyang.dialogs.CustomServiceBottomDialog;
import com.synedex.quanjiyang.enums.OrderListType;
import com.synedex.quanjiyang.ui.common.WebViewActivity;
import com.synedex.quanjiyang.ui.coupon.WelfareCenterActivity;
import com.synedex.quanjiyang.ui.integral.IntegralMallMainActivity;
import com.synedex.quanjiyang.ui.login.LoginMainActivity;
import com.synedex.quanjiyang.ui.mine.MyInviteCodeActivity;
import com.synedex.quanjiyang.ui.mine.MyInviteUserActivity;
import com.synedex.quanjiyang.ui.mine.MyWalletActivity;
import com.synedex.quanjiyang.ui.mine.RechargeRecordActivity;
import com.synedex.quanjiyang.ui.mine.StoreListActivity;
import com.synedex.quanjiyang.ui.mine.UserInfoActivity;
import com.synedex.quanjiyang.ui.mine.UserQRCodeActivity;
import com.synedex.quanjiyang.ui.mine.WalletRechargeActivity;
import com.synedex.quanjiyang.ui.order.OrderMainActivity;
import com.synedex.quanjiyang.ui.pulse.PulseMainActivity;
import com.synedex.quanjiyang.ui.scale.BodyFatScaleActivity;
import com.synedex.quanjiyang.ui.setting.SettingActivity;
import com.synedex.quanjiyang.ui.vip.GivePacketActivity;
import com.synedex.quanjiyang.ui.vip.MyVipPacketActivity;
import com.synedex.quanjiyang.ui.vip.VipCenterActivity;
import com.synedex.quanjiyang.ui.watch.AddWatchDeviceActivity;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import account.UserInfoPresenter;

import app.util.ClickUtils;
import app.util.FormatUtils;
import app.util.ImageLoader;
import app.util.UserManager;

import view.MineView;

/**
 * Acts as the MineView for UserInfoPresenter, and the presenter type is fixed by the generic
 * parameter of BaseMvpFragment.
 */
public class NewMineFragment
        extends BaseMvpFragment<FragmentNewMineBinding, UserInfoPresenter>
        implements MineView {

    /**
     * Service grid entries; the click listener in initView picks an action by comparing each
     * item's name with fixed strings, and the gift entry is added or removed according to the
     * loaded user info.
     */
    public MineServiceAdapter serviceAdapter;

    /**
     * Backs the equity grid; its data is replaced in showUserEquity, which also chooses the column
     * count.
     */
    public UserEquityAdapter equityAdapter;

    /**
     * Last loaded user info, or null before loading and after logout; the invitation entry and the
     * unmasked balance display both read it.
     */
    public UserInfoBean userInfo;

    /**
     * Starts true, so the three figures show a placeholder until the user taps one of them.
     */
    public boolean balanceHidden;

    /**
     * One listener instance is shared by the balance, points and coupon views; showUserInfo
     * attaches it and logout detaches it.
     */
    public View.OnClickListener toggleBalanceListener;

    /**
     * The arguments Bundle is empty; the fragment reads no arguments.
     */
    public static NewMineFragment newInstance() {
        Bundle args = new Bundle();
        NewMineFragment fragment = new NewMineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public NewMineFragment() {
        this.serviceAdapter = new MineServiceAdapter();
        this.balanceHidden = true;
        this.equityAdapter = new UserEquityAdapter();
        this.toggleBalanceListener = view -> this.toggleBalanceVisibility(view);
    }

    @Override // view.MineView
    public void showUserEquity(List<UserEquity> userEquities) {
        // When ObjectUtils.isNotEmpty returns false the grid is hidden and the adapter keeps its previous items.
        // Otherwise the column count is capped at 4: 2 equities give 2 columns, and 7 give 4
        // columns over 2 rows.
        if (!ObjectUtils.isNotEmpty(userEquities)) {
            this.binding.rvEquity.setVisibility(View.GONE);
            return;
        }

        this.binding.rvEquity.setLayoutManager(new GridLayoutManager(this.getContext(), Math.min(userEquities.size(), 4)));
        // setNewInstance swaps in the given list as the adapter's data instead of appending to the
        // old items.
        this.equityAdapter.setNewInstance(userEquities);
        this.binding.rvEquity.setVisibility(View.VISIBLE);
    }

    @Override // com.velradex.core.ui.fragment.BaseMvpFragment
    public void initView() {
        super.initView();

        // Each header region maps to one static handler; none of the handlers use the clicked
        // view, so they depend on no fragment state.
        ClickUtils.setGuardedClickListener(this.binding.tvUserName, view -> onPhoneClick(view));
        ClickUtils.setGuardedClickListener(this.binding.ivAvatar, view -> openUserInfo(view));
        ClickUtils.setGuardedClickListener(this.binding.layoutWallet, view -> openWallet(view));
        ClickUtils.setGuardedClickListener(this.binding.layoutIntegral, view -> openIntegralMall(view));
        ClickUtils.setGuardedClickListener(this.binding.layoutCoupon, view -> openWelfareCenter(view));
        ClickUtils.setGuardedClickListener(this.binding.layoutQrCode, view -> openQrCode(view));
        ClickUtils.setGuardedClickListener(this.binding.layoutVipCenter, view -> openVipCenter(view));
        ClickUtils.setGuardedClickListener(this.binding.layoutTestReport, view -> openTestReport(view));
        ClickUtils.setGuardedClickListener(this.binding.layoutAllOrders, view -> openOrders(view));
        ClickUtils.setGuardedClickListener(this.binding.layoutUnpaid, view -> openUnpaidOrders(view));
        ClickUtils.setGuardedClickListener(this.binding.layoutToShip, view -> openShippingOrders(view));
        ClickUtils.setGuardedClickListener(this.binding.layoutToReceive, view -> openReceivingOrders(view));
        ClickUtils.setGuardedClickListener(this.binding.layoutRefund, view -> openRefundOrders(view));

        this.serviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The login check runs before the name lookup, so for a logged-out user every
                // service item opens the login screen instead.
                if (!UserManager.isLoggedIn()) {
                    ActivityUtils.startActivity(LoginMainActivity.class);
                    return;
                }

                // Items whose name matches no case fall out of the switch and nothing happens.
                switch (NewMineFragment.this.serviceAdapter.getItem(position).getName()) {
                    case "充值记录":
                        ActivityUtils.startActivity(RechargeRecordActivity.class);
                        break;

                    case "储值":
                        ActivityUtils.startActivity(WalletRechargeActivity.class);
                        break;

                    case "我的邀请人":
                        // With no loaded user info this entry does nothing, even though the user
                        // passed the login check.
                        if (NewMineFragment.this.userInfo != null) {
                            // XOR with true negates the test, so the activity gets true when the
                            // contact name is non-empty; an empty or missing name gives isEmpty
                            // true, and true ^ true is false.
                            MyInviteCodeActivity.start(TextUtils.isEmpty(NewMineFragment.this.userInfo.getContactsName()) ^ true);
                        }
                        break;

                    case "我的邀请":
                        ActivityUtils.startActivity(MyInviteUserActivity.class);
                        break;
                    case "体脂称":
                        ActivityUtils.startActivity(BodyFatScaleActivity.class);
                        break;

                    case "健康状态":
                        AddWatchDeviceActivity.navigateByDevice();
                        break;

                    case "设置":
                        ActivityUtils.startActivity(SettingActivity.class);
                        break;

                    case "积分商城":
                        ActivityUtils.startActivity(IntegralMallMainActivity.class);
                        break;

                    case "我的礼包":
                        ActivityUtils.startActivity(MyVipPacketActivity.class);
                        break;

                    case "赠送礼包":
                        GivePacketActivity.startSelf();
                        break;

                    case "联系客服":
                        // The dialog gets the fragment's context and a fixed label naming this
                        // page as the source.
                        new CustomServiceBottomDialog(NewMineFragment.this.getContext(), "我的页面").showDialog();
                        break;

                    case "诊脉":
                        ActivityUtils.startActivity(PulseMainActivity.class);
                        break;

                    case "帮助中心":
                        break;

                    case "连锁门店":
                        ActivityUtils.startActivity(StoreListActivity.class);
                        break;
                }
            }
        });

        // Pull-to-refresh reruns the same load path as the first presenter setup; stopLoading
        // later hides the spinner.
        this.binding.refreshLayout.setOnRefreshListener(() -> this.refreshData());
    }

    public static void onPhoneClick(View v) {

    }

    public static void openUserInfo(View v) {
        ActivityUtils.startActivity(UserInfoActivity.class);
    }

    public static void openWallet(View v) {
        ActivityUtils.startActivity(MyWalletActivity.class);
    }

    public static void openIntegralMall(View v) {
        ActivityUtils.startActivity(IntegralMallMainActivity.class);
    }

    public static void openWelfareCenter(View v) {
        ActivityUtils.startActivity(WelfareCenterActivity.class);
    }

    public static void openQrCode(View v) {
        ActivityUtils.startActivity(UserQRCodeActivity.class);
    }

    public static void openVipCenter(View v) {
        ActivityUtils.startActivity(VipCenterActivity.class);
    }

    public static void openTestReport(View v) {
        WebViewActivity.startAty("", "https://h5.quanjiyang.cn/h5/#/testReportOnline");
    }

    public static void openOrders(View v) {
        ActivityUtils.startActivity(OrderMainActivity.class);
    }

    public static void openUnpaidOrders(View v) {
        // Each status shortcut opens the order screen preset to one OrderListType, while
        // openOrders starts it with no type.
        OrderMainActivity.startAty(OrderListType.UNPAID);
    }

    public static void openShippingOrders(View v) {
        OrderMainActivity.startAty(OrderListType.INSHIP);
    }

    public static void openReceivingOrders(View v) {
        OrderMainActivity.startAty(OrderListType.TO_RECEIVE);
    }

    public static void openRefundOrders(View v) {
        OrderMainActivity.startAty(OrderListType.REFUND);
    }

    private void toggleBalanceVisibility(View v) {
        // Flips the mask and redraws at once; this runs only from views that showUserInfo made
        // clickable, so userInfo is set when the unmasked branch runs.
        this.balanceHidden = !this.balanceHidden;
        this.refreshBalanceViews();
    }

    private void refreshData() {
        this.onPresenterReady();
    }

    @Override // com.velradex.core.ui.fragment.BaseMvpFragment
    public void onPresenterReady() {
        // The base setup runs first, then the login state decides between loading data and
        // clearing the screen.
        super.onPresenterReady();

        if (UserManager.isLoggedIn()) {
            // Two separate requests, so the header and the equity grid can update at different
            // times.
            this.presenter.loadUserInfo();
            this.presenter.loadUserEquities();
        } else {
            // No request is sent in this branch, so stopLoading is called here directly to end any
            // running refresh spinner.
            this.logout();
            this.stopLoading();
        }
    }

    @Override // com.velradex.core.ui.fragment.BaseMvpFragment
    public UserInfoPresenter getPresenter() {
        // Returns a fresh presenter on each call.
        return new UserInfoPresenter();
    }

    @Override // com.velradex.core.ui.fragment.BaseMvpFragment
    public FragmentNewMineBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentNewMineBinding.inflate(inflater, container, false);
    }

    /**
     * Only the service grid gets a fixed 4-column layout here. The equity grid's layout manager is
     * set in showUserEquity, because its column count depends on the item count.
     */
    @Override // com.velradex.core.ui.fragment.BaseMvpFragment
    public void onPreInit() {
        super.onPreInit();

        this.binding.rvService.setAdapter(this.serviceAdapter);
        this.binding.rvService.setLayoutManager(new GridLayoutManager(this.getContext(), 4));

        this.binding.rvEquity.setAdapter(this.equityAdapter);

        this.binding.refreshLayout.setColorSchemeResources(R.color.refresh_spinner_color);
        this.binding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
    }

    @Override // view.MineView
    public void logout() {
        // Resets the header to the placeholder avatar and fixed label and shows the non-VIP
        // layout; the figures show zeros, not the mask.
        this.binding.ivAvatar.setImageResource(R.mipmap.ic_user);
        this.binding.tvUserName.setText("未登录");
        this.binding.layoutNotVip.setVisibility(View.VISIBLE);
        this.binding.layoutVip.setVisibility(View.GONE);
        this.binding.rvEquity.setVisibility(View.GONE);
        this.binding.tvBalance.setText(FormatUtils.formatPrice(0.0d));
        this.binding.tvIntegral.setText(String.valueOf(0));
        this.binding.tvCouponCount.setText(String.valueOf(0));
        // Detaching the listeners and turning off clickability keeps the mask toggle from running
        // while userInfo is null, since the unmasked branch of refreshBalanceViews dereferences
        // it.
        this.binding.tvBalance.setOnClickListener(null);
        this.binding.tvBalance.setClickable(false);
        this.binding.tvIntegral.setOnClickListener(null);
        this.binding.tvIntegral.setClickable(false);
        this.binding.tvCouponCount.setOnClickListener(null);
        this.binding.tvCouponCount.setClickable(false);
        // Clearing userInfo makes the invitation entry and the mask toggle inert until
        // showUserInfo runs again.
        this.userInfo = null;
        this.serviceAdapter.removeGiftItem();
    }

    public final void refreshBalanceViews() {
        // The masked branch writes a fixed placeholder and reads nothing from userInfo; only the
        // unmasked branch needs loaded info.
        if (this.balanceHidden) {
            this.binding.tvBalance.setText("***");
            this.binding.tvIntegral.setText("***");
            this.binding.tvCouponCount.setText("***");
        } else {
            this.binding.tvBalance.setText(FormatUtils.formatPrice(this.userInfo.getBalance()));
            this.binding.tvIntegral.setText(String.valueOf(this.userInfo.getIntegral()));
            this.binding.tvCouponCount.setText(this.userInfo.getCouponCounts());
        }
    }

    @Override // com.velradex.core.ui.fragment.BaseMvpFragment
    public void stopLoading() {
        super.stopLoading();

        // Only a running spinner is stopped, so calls that did not come from pull-to-refresh leave
        // the layout unchanged.
        if (this.binding.refreshLayout.isRefreshing()) {
            this.binding.refreshLayout.setRefreshing(false);
        }
    }

    // Update the UI after the user info has been loaded
    @Override // view.MineView
    public void showUserInfo(UserInfoBean info) {
        // Stored before the redraw below, because refreshBalanceViews reads this field when the
        // figures are unmasked.
        this.userInfo = info;

        ImageLoader.loadImage(this.getContext(), this.binding.ivAvatar, R.mipmap.ic_user, info.getHeadImg());
        // The masked mobile number takes the place of a display name in the header.
        String mobile = FormatUtils.maskPhoneNumber(info.getMobile());

        this.binding.tvUserName.setText(mobile);

        // Any level above zero counts as VIP; zero or a negative level shows the non-VIP layout
        // together with its tip.
        if (info.getLevel() > 0) {
            this.binding.layoutNotVip.setVisibility(View.GONE);
            this.binding.layoutVip.setVisibility(View.VISIBLE);
            this.binding.layoutNotVipTip.setVisibility(View.GONE);
        } else {
            this.binding.layoutNotVip.setVisibility(View.VISIBLE);
            this.binding.layoutVip.setVisibility(View.GONE);
            this.binding.layoutNotVipTip.setVisibility(View.VISIBLE);
        }

        // Redraws with the current mask state; balanceHidden is not reset, so figures unmasked
        // before a refresh stay unmasked afterwards.
        this.refreshBalanceViews();

        // setOnClickListener also makes each view clickable again, undoing the setClickable(false)
        // calls in logout.
        this.binding.tvBalance.setOnClickListener(this.toggleBalanceListener);
        this.binding.tvIntegral.setOnClickListener(this.toggleBalanceListener);
        this.binding.tvCouponCount.setOnClickListener(this.toggleBalanceListener);

        // The gift item follows the server flag on every load, so it is restored or dropped each
        // time user info arrives.
        if (info.isShowGiftGiving()) {
            this.serviceAdapter.resetGiftItem();
        } else {
            this.serviceAdapter.removeGiftItem();
        }
    }
}
