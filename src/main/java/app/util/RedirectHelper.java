/*
 * Turns a tapped home banner or activity into navigation. It checks the item's login requirement,
 * and for activities also membership, and shows a prompt dialog on the top activity when a check
 * fails. Otherwise it maps the item's redirect type to a screen. Codes RedirectType.getType does
 * not recognise, and types missing from a switch, do nothing. Tab switching goes through
 * TabNavigator after MainActivity is started, and category selection through CategoryNavigator.
 */
package app.util;

import app.navigation.CategoryNavigator;
import app.navigation.TabNavigator;
import app.ui.dialog.MessageDialogBuilder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.synedex.quanjiyang.beans.home.BannerBean;
import com.synedex.quanjiyang.beans.home.HomeActivityBean;
import com.synedex.quanjiyang.enums.OrderListType;
import com.synedex.quanjiyang.enums.RedirectType;
import com.synedex.quanjiyang.enums.UserLevelEnum;
import com.synedex.quanjiyang.ui.MainActivity;
import com.synedex.quanjiyang.ui.common.WebViewActivity;
import com.synedex.quanjiyang.ui.coupon.WelfareCenterActivity;
import com.synedex.quanjiyang.ui.login.LoginMainActivity;
import com.synedex.quanjiyang.ui.mine.MyInviteUserActivity;
import com.synedex.quanjiyang.ui.mine.WalletRechargeActivity;
import com.synedex.quanjiyang.ui.order.OrderMainActivity;
import com.synedex.quanjiyang.ui.shop.NewGoodsDetailActivity;
import com.synedex.quanjiyang.ui.vip.GivePacketActivity;
import com.synedex.quanjiyang.ui.vip.VipCenterActivity;

/**
 * 首页重定向处理辅助类
 */
public class RedirectHelper {

    /**
     * 处理Banner重定向逻辑
     * 根据banner的redirectType和redirectParamJson执行相应的页面跳转
     */
    public static void handleBannerRedirect(BannerBean bean) {
        // A null banner is ignored.
        if (bean == null) {
            return;
        }
        // When login is forced and the user is logged out, only the prompt is shown and the
        // redirect is dropped. Logging in does not resume it, so the user must tap again.
        if (bean.isForcedLogin() && !UserManager.isLogin()) {
            new MessageDialogBuilder(ActivityUtils.getTopActivity())
                    .create()
                    .setTitle("提示信息")
                    .setMessage("需要登录进行操作")
                    .addNegativeButton("取消", 0, "", "", view -> {
                        // 用户取消，不执行任何操作
                    })
                    .addPositiveButton("登录", 0, "", "", view -> {
                        ActivityUtils.startActivity(LoginMainActivity.class);
                    })
                    .show();
            return;
        }
        // An unrecognised type code yields null, and nothing happens.
        RedirectType type = RedirectType.getType(bean.getRedirectType());
        if (type == null) {
            return;
        }
        switch (type) {
            case HOME:
                // 首页
                ActivityUtils.startActivity(MainActivity.class);
                // MainActivity is started before the tab is chosen. Tab 0 serves the home case
                // here, and tab 4 serves the ME case below.
                TabNavigator.selectTab(0);
                break;
            case WELFARE_CENTER:
                // 福利中心
                ActivityUtils.startActivity(WelfareCenterActivity.class);
                break;
            case OPEN_VIP:
                // 开通会员
                ActivityUtils.startActivity(VipCenterActivity.class);
                break;
            case ME:
                // 我的页面
                ActivityUtils.startActivity(MainActivity.class);
                TabNavigator.selectTab(4);
                break;
            case ORDER_LIST:
                // 全部订单
                OrderMainActivity.startAty(OrderListType.ALL);
                break;
            case MY_INVITE:
                // 我的邀请
                ActivityUtils.startActivity(MyInviteUserActivity.class);
                break;
            case VIP_RECHARGE:
                // 充值
                ActivityUtils.startActivity(WalletRechargeActivity.class);
                break;
            case MERCHANDISE_DETAIL:
                // 商品详情
                NewGoodsDetailActivity.start(bean.getRedirectParamJson().getId());
                break;
            case GIVE_GIFTS:
                // 送礼物
                GivePacketActivity.startSelf();
                break;
            case WEB:
                // 网页
                String url = bean.getRedirectParamJson().getId();
                // When RegexUtils.isURL does not hold for the id, it is treated as a path and the H5 host is
                // put in front. The page title comes from the param name.
                if (!RegexUtils.isURL(url)) {
                    url = "http://h5.shop.example/h5" + url;
                }
                WebViewActivity.startAty(bean.getRedirectParamJson().getName(), url);
                break;
        }
    }

    /**
     * 处理活动重定向逻辑
     * 根据activity的登录/会员权限要求和redirectType执行相应的页面跳转
     */
    public static void handleActivityRedirect(HomeActivityBean bean) {
        // Unlike the banner path, the requirements here come from the redirect params, and empty
        // params stop everything before any prompt.
        HomeActivityBean.RedirectParamJson redirectParamJson = bean.getRedirectParamJson();
        if (ObjectUtils.isEmpty(redirectParamJson)) {
            return;
        }
        // 1. 检查登录权限
        if (redirectParamJson.isNeedLogin() && !UserManager.isLogin()) {
            // Login is checked before membership, so a logged-out user asked for both sees only
            // the login prompt.
            new MessageDialogBuilder(ActivityUtils.getTopActivity())
                    .create()
                    .setTitle("提示信息")
                    .setMessage("需要登录进行操作")
                    .addNegativeButton("取消", 0, "", "", view -> {
                        // 用户取消，不执行任何操作
                    })
                    .addPositiveButton("登录", 0, "", "", view -> {
                        ActivityUtils.startActivity(LoginMainActivity.class);
                    })
                    .show();
            return;
        }
        // 2. 检查会员权限
        if (redirectParamJson.isNeedVip() && UserManager.getUserLevel() != UserLevelEnum.USER_LEVEL_BLACK_VIP) {
            // Any level other than USER_LEVEL_BLACK_VIP counts as not a member. The prompt offers
            // the VIP centre, and the redirect is dropped.
            new MessageDialogBuilder(ActivityUtils.getTopActivity())
                    .create()
                    .setTitle("提示信息")
                    .setMessage("开通会员后才能使用该功能哦")
                    .addNegativeButton("再等待", 0, "", "", view -> {
                        // 用户取消，不执行任何操作
                    })
                    .addPositiveButton("立即开通", 0, "", "", view -> {
                        ActivityUtils.startActivity(VipCenterActivity.class);
                    })
                    .show();
            return;
        }
        // 3. 根据redirectType执行页面跳转
        RedirectType type = RedirectType.getType(bean.getRedirectType());
        // Only WEB and MERCHANDISE_CATEGORY are handled for activities, and other types do
        // nothing.
        if (type == null) {
            return;
        }
        switch (type) {
            case WEB:
                // WebView
                if (RegexUtils.isURL(redirectParamJson.getId())) {
                    // Activity web pages open with an empty title, whereas banners use the param
                    // name. An id that is not a URL gets the H5 host in front, as in the banner
                    // path.
                    WebViewActivity.startAty("", redirectParamJson.getId());
                } else {
                    WebViewActivity.startAty("", "http://h5.shop.example/h5" + redirectParamJson.getId());
                }
                break;
            case MERCHANDISE_CATEGORY:
                // 商品分类
                ActivityUtils.startActivity(MainActivity.class);
                // Order matters: MainActivity is brought up, tab 1 is selected, and then the
                // category id from the params is chosen.
                TabNavigator.selectTab(1);
                CategoryNavigator.selectCategory(redirectParamJson.getId());
                break;
        }
    }
}
