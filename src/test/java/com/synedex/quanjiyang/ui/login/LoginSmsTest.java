/*
 * Drives the phone-number login under Robolectric against the test API server, covering the
 * agreement checkbox, the phone entry, the SMS code and the screen the app goes to next. Each
 * step's activity is built from the intent the previous step started, as nextStartedActivity hands
 * it over. The code typed in is read back from the server's LoginRoutes, so no real SMS is
 * involved. Results are checked on screen (toasts and the next activity) and in the state held by
 * the server and by UserManager.
 */
package com.synedex.quanjiyang.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServerRule.latestToast;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;

import android.content.Intent;

import com.synedex.quanjiyang.ui.MainActivity;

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
public class LoginSmsTest {

    /**
     * This number is not seeded, so logging in with it creates a new user, and a failed attempt
     * must leave no user for it.
     */
    private static final String PHONE = "13800138000";

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    /**
     * Opens the SMS code screen as PhoneLoginActivity does and waits for the code to be sent.
     */
    private InputSmsCodeActivity openSmsScreen(Intent intent) {
        // The screen asks for the code by itself once it is set up. Waiting for the sent toast
        // makes sure the server holds a code before sentCode reads it.
        InputSmsCodeActivity sms = Robolectric.buildActivity(InputSmsCodeActivity.class, intent).setup().get();
        waitFor(() -> "验证码已发送".equals(latestToast()));
        return sms;
    }

    private String sentCode(String phone) {
        // Returns the code the test server last issued for this number, which the tests type in as
        // a user would.
        return server.api().area(LoginRoutes.class).lastSmsCode(phone);
    }

    // J2: agreement, phone number, SMS code; a new user goes on to the invite code step.
    @Test
    public void newUserLogsInWithPhoneAndSmsCode() {
        LoginMainActivity main = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        // Without the box checked, the phone button only shows a toast, as the last test checks.
        main.mViewBinding.cbAgreement.setChecked(true);
        main.mViewBinding.btnPhoneLogin.performClick();
        Intent toPhone = nextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), toPhone.getComponent().getClassName());

        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class, toPhone).setup().get();
        phone.mViewBinding.phoneEdit.setText(PHONE);
        // The field groups the 11 digits 3-4-4 as they are entered, yet the extra passed on to the
        // SMS screen carries the bare number.
        assertEquals("138 0013 8000", phone.mViewBinding.phoneEdit.getText().toString());
        assertTrue(phone.mViewBinding.btnNext.isEnabled());
        phone.mViewBinding.btnNext.performClick();
        Intent toSms = nextStartedActivity();
        assertEquals(InputSmsCodeActivity.class.getName(), toSms.getComponent().getClassName());
        assertEquals(PHONE, toSms.getStringExtra("phoneNum"));

        InputSmsCodeActivity sms = openSmsScreen(toSms);
        // Resend is disabled right after the first send.
        assertFalse(sms.mViewBinding.tvResend.isEnabled());
        sms.mViewBinding.etSmsCode.setText(sentCode(PHONE));
        sms.mViewBinding.btnConfirm.performClick();

        // A new user lands on the invite-code step, and the token UserManager stored belongs to
        // the user the server just created.
        assertEquals(InputInviteCodeActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        ApiServer.User user = server.api().userByMobile(PHONE);
        assertEquals(user, server.api().userByToken(UserManager.getToken()));
        // New users start at the normal member level reported by the server.
        assertEquals("normal_memeber", UserManager.getUserLevel().getMemberType());
    }

    // A returning user (seeded, every step done) goes straight to the main screen.
    @Test
    public void returningUserGoesToMain() {
        // The test starts directly at the SMS screen with a seeded number whose user has already
        // finished every login step.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputSmsCodeActivity.class)
                .putExtra("phoneNum", "13900000001");
        InputSmsCodeActivity sms = openSmsScreen(intent);
        sms.mViewBinding.etSmsCode.setText(sentCode("13900000001"));
        sms.mViewBinding.btnConfirm.performClick();

        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals("u100", server.api().userByToken(UserManager.getToken()).id);
        // The stored level comes from the seeded user, who is a black-card member.
        assertTrue(UserManager.getUserLevel().isBlackVip());
    }

    @Test
    public void wrongSmsCodeIsRefusedAndNoTokenIsStored() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputSmsCodeActivity.class)
                .putExtra("phoneNum", PHONE);
        InputSmsCodeActivity sms = openSmsScreen(intent);
        // This picks a code that differs from the issued one: 000000, or 111111 when 000000
        // happens to be the sent code.
        String wrong = "000000".equals(sentCode(PHONE)) ? "111111" : "000000";
        sms.mViewBinding.etSmsCode.setText(wrong);
        sms.mViewBinding.btnConfirm.performClick();

        waitFor(() -> "验证码错误".equals(latestToast()));
        assertEquals("验证码错误", latestToast());
        // After the wrong code, nothing is started, no token is saved and no user exists for the
        // number.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(UserManager.isLogin());
        assertNull(server.api().userByMobile(PHONE));
    }

    // The screens' own checks: no login without the agreement, no code for an empty number.
    @Test
    public void screensRefuseUncheckedAgreementAndEmptyPhone() {
        LoginMainActivity main = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        // With the agreement unchecked, both login buttons show the same toast and start nothing.
        main.mViewBinding.btnPhoneLogin.performClick();
        assertEquals("请阅读并同意《用户协议》以及《用户隐私政策》", latestToast());
        main.mViewBinding.btnWechatLogin.performClick();
        assertEquals("请阅读并同意《用户协议》以及《用户隐私政策》", latestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        // The screen itself refuses an empty phone field before any request is made.
        phone.mViewBinding.btnNext.performClick();
        assertEquals("请输入正确的手机号", latestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
