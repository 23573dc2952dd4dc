/*
 * Drives the settings screen against the API server rule: logging out, deleting the account after
 * a confirm dialog, the rows that open other screens, and binding WeChat through an event posted
 * on EventBus. openSettings starts the screen from the mine page through StartRule, records its
 * controller and waits until the WeChat row has loaded. Every controller it records is destroyed
 * in closeSettings after the test. The opened() helper reads the class name of the next activity
 * started, so each assertion names the screen a click opened.
 */
package com.synedex.quanjiyang.ui.setting;

import static com.synedex.quanjiyang.ui.mine.MineViews.dialogWith;
import static com.synedex.quanjiyang.ui.mine.MineViews.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static server.ApiServerRule.latestToast;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;


import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.ui.MainActivity;
import com.synedex.quanjiyang.ui.mine.UserAgreementActivity;
import com.synedex.quanjiyang.ui.StartRule;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.util.UserManager;
import event.WechatAuthEvent;
import server.ApiServer;
import server.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class SettingAccountTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    @Rule
    public final StartRule start = new StartRule();

    /**
     * Controllers of every settings screen a test opens; theRowsOpenTheirScreens opens two, and
     * both are destroyed in closeSettings.
     */
    private final List<ActivityController<SettingActivity>> opened = new ArrayList<>();

    /**
     * Settings screens listen for WeChat's answers while they live: they go when the test ends.
     */
    @After
    public void closeSettings() {
        opened.forEach(ActivityController::destroy);
    }

    private SettingActivity openSettings() {
        ActivityController<SettingActivity> controller = start.fromMine(SettingActivity.class, "设置").setup();
        opened.add(controller);
        SettingActivity page = controller.get();
        // Both states of the WeChat row, unbound and bound, contain the bind word, so this waits
        // for the page to load the user's state rather than for one particular state.
        waitFor(() -> page.mViewBinding.tvWechatBind.getText().toString().contains("绑定"));
        return page;
    }

    private static String opened() {
        return nextStartedActivity().getComponent().getClassName();
    }

    // J8: logging out drops the login on the server and on the phone, back to the main screen.
    @Test
    public void logsOut() {
        server.loginAs("13800138000");
        // The token is kept before logging out so the server can be asked afterwards whether a
        // session under it still exists.
        String token = UserManager.getToken();
        SettingActivity page = openSettings();
        page.mViewBinding.tvLogout.performClick();

        waitFor(() -> !UserManager.isLogin());
        assertEquals("退出成功", latestToast());
        // A null user for the old token shows the login was dropped on the server, not only on the
        // phone.
        assertNull(server.api().userByToken(token));
        assertEquals(MainActivity.class.getName(), opened());
    }

    // J8: deleting the account, once confirmed, removes it from the server.
    @Test
    public void deletesTheAccountOnceConfirmed() {
        server.loginAs("13800138000");
        SettingActivity page = openSettings();
        page.mViewBinding.tvCancelAccount.performClick();
        // The delete goes through the confirm dialog, found by its message and then confirmed with
        // its button.
        dialogWith("确认注销账号？");
        tapInDialog("确认");

        waitFor(() -> !UserManager.isLogin());
        assertNull(server.api().userByMobile("13800138000"));
        assertEquals(MainActivity.class.getName(), opened());
    }

    // J62: the rows open their screens; the pay password row depends on whether one is set.
    @Test
    public void theRowsOpenTheirScreens() {
        ApiServer.User user = server.loginAs("13800138000");
        SettingActivity page = openSettings();
        page.mViewBinding.tvWalletPassword.performClick();
        assertEquals(EditPwdRelySmsCodeActivity.class.getName(), opened());
        page.mViewBinding.tvReceiveAddress.performClick();
        assertEquals(ReceiveAddressListActivity.class.getName(), opened());
        page.mViewBinding.tvUserAgreement.performClick();
        assertEquals(UserAgreementActivity.class.getName(), opened());
        page.mViewBinding.tvClearCache.performClick();
        assertEquals("清除缓存成功", latestToast());

        // A fresh settings screen is opened after this so it loads the user with a password set;
        // its row then opens the old-password screen instead of the SMS one.
        user.walletPassword = "135790";
        SettingActivity again = openSettings();
        again.mViewBinding.tvWalletPassword.performClick();
        assertEquals(EditPwdRelyOldPwdActivity.class.getName(), opened());
    }

    // J62 (J6): binding WeChat asks WeChat (not here) and binds the account WeChat answers for.
    @Test
    public void bindsWechat() {
        // An API instance is created so the bind click has something to call; with no WeChat
        // client in the test environment the click ends in the not-installed toast.
        QuanJiYangApplication.mWxApi = WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), null);
        ApiServer.User user = server.loginAs("13800138000");
        SettingActivity page = openSettings();
        assertEquals("未绑定/微信号", page.mViewBinding.tvWechatBind.getText().toString());
        page.mViewBinding.tvWechatBind.performClick();
        assertEquals("您还未安装微信客户端", latestToast());

        // The event carries the code and the name of the screen meant to take it; the open id
        // asserted below is what the server stores for the code zhangsan.
        EventBus.getDefault().post(new WechatAuthEvent("zhangsan", "SettingActivity"));
        waitFor(() -> user.wxOpenId != null);
        assertEquals("wx-openid-zhangsan", user.wxOpenId);
        waitFor(() -> "已绑定".equals(page.mViewBinding.tvWechatBind.getText().toString()));
        assertEquals("已绑定", page.mViewBinding.tvWechatBind.getText().toString());
        // Once bound, the row has no click listener left, so no second bind can start from it.
        assertFalse(page.mViewBinding.tvWechatBind.hasOnClickListeners());
    }
}
