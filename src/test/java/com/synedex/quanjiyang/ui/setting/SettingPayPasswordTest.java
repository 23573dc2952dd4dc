/*
 * Tests setting, changing and resetting the wallet pay password against the API server rule.
 * openSmsPage builds the SMS page and records its controller so closePages destroys it after the
 * test; sendCode waits for the phone number, presses send and returns the code the server's
 * LoginRoutes recorded; enter fills the code and both passwords and presses next. The old-password
 * screen is driven directly, including its forgotten-password path into the SMS page.
 */
package com.synedex.quanjiyang.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static server.ApiServerRule.latestToast;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;

import android.content.Intent;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;
import server.ApiServerRule;
import server.LoginRoutes;

@RunWith(RobolectricTestRunner.class)
public class SettingPayPasswordTest {

    private static final String PHONE = "13800138000";

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    /**
     * Controllers of the SMS pages a test opens, destroyed in closePages.
     */
    private final List<ActivityController<EditPwdRelySmsCodeActivity>> opened = new ArrayList<>();

    /**
     * The SMS pages go when the test ends, and with them their 60-second countdowns.
     */
    @After
    public void closePages() {
        opened.forEach(ActivityController::destroy);
    }

    /**
     * A null intent opens the page for a first password; the intent from the old-password screen
     * opens it for a reset, as the titles asserted in the tests show.
     */
    private EditPwdRelySmsCodeActivity openSmsPage(Intent intent) {
        ActivityController<EditPwdRelySmsCodeActivity> controller = Robolectric.buildActivity(EditPwdRelySmsCodeActivity.class, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * The SMS page once it shows the phone number, with a code sent to it; answers the code.
     */
    private String sendCode(EditPwdRelySmsCodeActivity page) {
        // The phone number appears once the page has loaded the user, and only then is the send
        // button pressed.
        waitFor(() -> PHONE.equals(page.mViewBinding.tipText.getText().toString()));
        page.mViewBinding.sendCodeButton.performClick();
        LoginRoutes login = server.api().area(LoginRoutes.class);
        waitFor(() -> "验证码已发送".equals(latestToast()));
        assertEquals("验证码已发送", latestToast());
        // A disabled send button shows the countdown started after the send succeeded.
        assertFalse(page.mViewBinding.sendCodeButton.isEnabled());
        // The code is read back from the server, so the test never has to guess it.
        return login.lastSmsCode(PHONE);
    }

    private static void enter(EditPwdRelySmsCodeActivity page, String code, String password, String again) {
        page.mViewBinding.smsCodeInput.setText(code);
        // phoneInput receives the new password and passwordInput its repeat.
        page.mViewBinding.phoneInput.setText(password);
        page.mViewBinding.passwordInput.setText(again);
        page.mViewBinding.nextButton.performClick();
    }

    // J63: the first pay password, set with the SMS code sent to the user's phone.
    @Test
    public void setsThePayPasswordWithTheSmsCode() {
        ApiServer.User user = server.loginAs(PHONE);
        EditPwdRelySmsCodeActivity page = openSmsPage(null);
        String code = sendCode(page);
        assertEquals("设置支付密码", page.mViewBinding.titleBar.titleText.getText().toString());

        enter(page, code, "135790", "135790");
        waitFor(page::isFinishing);
        assertEquals("135790", user.walletPassword);
    }

    // Six digits, the same twice, and the code the server sent: anything else sets nothing.
    @Test
    public void aPasswordNeedsSixSameDigitsAndTheRightCode() {
        ApiServer.User user = server.loginAs(PHONE);
        EditPwdRelySmsCodeActivity page = openSmsPage(null);
        String code = sendCode(page);
        // The length and match checks toast at once, with no waitFor, while the wrong-code check
        // needs the server's answer.
        enter(page, code, "13579", "13579");
        assertEquals("密码长度为6位数", latestToast());
        enter(page, code, "135790", "135791");
        assertEquals("密码输入不一致", latestToast());
        // A wrong code is any six digits but the one sent: 000000, or 111111 when 000000 was the
        // code.
        enter(page, code.equals("000000") ? "111111" : "000000", "135790", "135790");
        waitFor(() -> "验证码错误".equals(latestToast()));

        assertEquals("验证码错误", latestToast());
        assertFalse(page.isFinishing());
        // None of the three tries set a password on the server user.
        assertNull(user.walletPassword);
    }

    // J64: the pay password changed with the old one; a wrong old one is refused by the server.
    @Test
    public void changesThePayPasswordWithTheOldOne() {
        ApiServer.User user = server.loginAs(PHONE);
        user.walletPassword = "135790";
        EditPwdRelyOldPwdActivity page = Robolectric.buildActivity(EditPwdRelyOldPwdActivity.class).setup().get();
        // 111111 is not the stored 135790, so the server refuses the change and the stored
        // password stays.
        page.mViewBinding.oldPasswordInput.setText("111111");
        page.mViewBinding.newPasswordInput.setText("246802");
        page.mViewBinding.confirmPasswordInput.setText("246802");
        page.mViewBinding.submitButton.performClick();
        waitFor(() -> "原支付密码错误".equals(latestToast()));
        assertEquals("135790", user.walletPassword);
        assertFalse(page.isFinishing());

        // Only the old password is corrected; the new and confirm fields keep 246802 from the
        // first try.
        page.mViewBinding.oldPasswordInput.setText("135790");
        page.mViewBinding.submitButton.performClick();
        waitFor(page::isFinishing);
        assertEquals("246802", user.walletPassword);
    }

    // J63 from J64: "忘记密码" opens the SMS page, which then resets the password it finds set.
    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() {
        ApiServer.User user = server.loginAs(PHONE);
        user.walletPassword = "135790";
        EditPwdRelyOldPwdActivity old = Robolectric.buildActivity(EditPwdRelyOldPwdActivity.class).setup().get();
        old.mViewBinding.forgotPasswordText.performClick();
        Intent next = nextStartedActivity();
        assertEquals(EditPwdRelySmsCodeActivity.class.getName(), next.getComponent().getClassName());
        // The old-password screen finishes as it hands over to the SMS page.
        assertEquals(true, old.isFinishing());

        EditPwdRelySmsCodeActivity page = openSmsPage(next);
        String code = sendCode(page);
        // With a password already set, the SMS page titles itself for changing rather than
        // setting.
        assertEquals("修改支付密码", page.mViewBinding.titleBar.titleText.getText().toString());
        enter(page, code, "864200", "864200");
        waitFor(page::isFinishing);
        assertEquals("864200", user.walletPassword);
    }
}
