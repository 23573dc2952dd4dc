/*
 * Tests WeChat login and binding with no WeChat client present under Robolectric. Each screen
 * first shows the not-installed toast, and the test then plays WeChat's side by sending an auth
 * response into the app through the open SDK. The test server turns each auth code into an openid,
 * as the wxOpenId asserts show. The state passed is the name of the screen that asked.
 */
package com.synedex.quanjiyang.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.ApiServerRule.latestToast;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.synedex.quanjiyang.ui.MainActivity;
import com.synedex.quanjiyang.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.UserManager;
import server.ApiServer;
import server.ApiServerRule;
import server.LoginRoutes;

@RunWith(RobolectricTestRunner.class)
public class LoginWechatTest {

    private static final String PHONE = "13800138000";

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    /**
     * WeChat grants an auth request: its answer comes as WeChat sends it, through the SDK's
     * message channel to this app's WXEntryActivity.
     */
    private static void wechatGrantsAuth(String code, String state) {
        // Builds a successful SendAuth response and packs it into a Bundle the way the SDK's
        // message channel carries it.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        args.launchMode = 1;
        // MMessageActV2.send starts an activity aimed at this app's package. Robolectric only
        // records that start, so the test builds WXEntryActivity from the recorded intent itself.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent answer = nextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // WXEntryActivity handles the response during setup and finishes at once.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get().isFinishing());
    }

    // J3: a WeChat account with no phone binds one by SMS code and logs in as a new user.
    @Test
    public void newWechatUserBindsPhoneAndLogsIn() {
        LoginMainActivity main = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        main.mViewBinding.cbAgreement.setChecked(true);
        main.mViewBinding.btnWechatLogin.performClick();
        // With no client installed, the tap only shows this toast; the auth answer below then
        // arrives as if WeChat had granted it.
        assertEquals("您还未安装微信客户端", latestToast());

        wechatGrantsAuth("zhao.1", "LoginMainActivity");
        Intent toPhone = nextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), toPhone.getComponent().getClassName());
        // The login screen finishes once it hands over to the phone-binding screen.
        assertTrue(main.isFinishing());

        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class, toPhone).setup().get();
        // When opened for binding, the phone screen changes its title and hides its own WeChat
        // button.
        assertEquals("绑定手机号", phone.mViewBinding.tvTitle.getText().toString());
        assertEquals(View.GONE, phone.mViewBinding.btnWechatLogin.getVisibility());
        phone.mViewBinding.phoneEdit.setText(PHONE);
        phone.mViewBinding.btnNext.performClick();

        InputSmsCodeActivity sms = Robolectric.buildActivity(InputSmsCodeActivity.class, nextStartedActivity()).setup().get();
        LoginRoutes login = server.api().area(LoginRoutes.class);
        // Here the wait is on the code stored by the server, not on the sent toast that
        // LoginSmsTest waits for.
        waitFor(() -> login.lastSmsCode(PHONE) != null);
        sms.mViewBinding.etSmsCode.setText(login.lastSmsCode(PHONE));
        sms.mViewBinding.btnConfirm.performClick();

        assertEquals(InputInviteCodeActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        ApiServer.User user = server.api().userByMobile(PHONE);
        // The new user carries the openid the server derived from this auth code.
        assertEquals("wx-openid-zhao", user.wxOpenId);
        assertEquals(user, server.api().userByToken(UserManager.getToken()));
    }

    // A WeChat account already bound to a user logs that user straight in.
    @Test
    public void boundWechatAccountLogsStraightIn() {
        // Only the login screen has to exist to receive the answer. The seeded user already bound
        // to this account is logged in without any phone step.
        Robolectric.buildActivity(LoginMainActivity.class).setup();
        wechatGrantsAuth("liming.1", "LoginMainActivity");

        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals("u100", server.api().userByToken(UserManager.getToken()).id);
    }

    // J6: a logged-in user binds WeChat, then goes to the main screen.
    @Test
    public void loggedInUserBindsWechat() {
        ApiServer.User user = server.loginAs(PHONE);
        BindWechatActivity bind = Robolectric.buildActivity(BindWechatActivity.class).setup().get();
        bind.mViewBinding.btnBindWechat.performClick();
        assertEquals("您还未安装微信客户端", latestToast());

        wechatGrantsAuth("qian.1", "BindWechatActivity");
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // Binding finishes the bind screen, opens the main screen and stores the openid on the
        // logged-in user.
        assertTrue(bind.isFinishing());
        assertEquals("wx-openid-qian", user.wxOpenId);
    }
}
