/*
 * Opens the user agreement screen and checks that its web view is given HTML from the API server
 * rule, carrying the agreement heading and a device-width viewport setting.
 */
package com.synedex.quanjiyang.ui.setting;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServerRule.waitFor;


import com.synedex.quanjiyang.ui.mine.UserAgreementActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import server.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class SettingAgreementTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    // J7: the user agreement is the server's text (dict key user_rule), shown as a page.
    @Test
    public void showsTheUserAgreementFromTheServer() {
        UserAgreementActivity page = Robolectric.buildActivity(UserAgreementActivity.class).setup().get();
        ShadowWebView web = shadowOf(page.mViewBinding.webView);
        // The text arrives from the server after setup, so the test waits until
        // loadDataWithBaseURL has been called; its data is the HTML checked below.
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);

        String html = web.getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<h2>全纪养用户协议</h2>"));
        assertTrue(html.contains("width=device-width"));
    }
}
