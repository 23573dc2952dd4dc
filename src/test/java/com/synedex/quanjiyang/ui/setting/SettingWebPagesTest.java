package com.synedex.quanjiyang.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServerRule.nextStartedActivity;

import android.content.Intent;
import android.view.View;

import com.synedex.quanjiyang.ui.common.WebViewActivity;
import com.synedex.quanjiyang.ui.login.LoginMainActivity;
import com.synedex.quanjiyang.ui.mine.StoreListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.util.UserManager;
import server.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class SettingWebPagesTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    private String webRoot() {
        return server.api().baseUrl().replace("/api/v1_0_0/", "/web/");
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /**
     * The web screen as the intent opens it, and its page.
     */
    private static ShadowWebView open(Intent intent, WebViewActivity[] screen) {
        screen[0] = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        return shadowOf(screen[0].mViewBinding.webView);
    }

    // J7: the privacy policy opens from the settings as a page of the stand-in server, not of the
    // outside host the code names.
    @Test
    public void thePrivacyPolicyIsServedThroughTheBaseUrl() throws Exception {
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        settings.get().mViewBinding.tvPrivacyPolicy.performClick();
        // gone at once: a settings screen left alive would take WeChat's answers in later tests
        settings.destroy();
        WebViewActivity[] screen = new WebViewActivity[1];
        ShadowWebView page = open(nextStartedActivity(), screen);

        String url = webRoot() + "gateway.mall.example/protocal/privacyPolicy.html";
        assertEquals(url, page.getLastLoadedUrl());
        assertTrue(fetch(url).contains("<h1>隐私政策</h1>"));
        assertEquals(View.GONE, screen[0].mViewBinding.container.getVisibility());
    }

    // J13: the pulse questionnaire page calls the app through jsForAndroid: each call reaches the
    // app (title, token, app screens, closing); the "重新开始" menu calls the page back.
    @Test
    public void theQuestionnairePageReachesTheAppThroughTheBridge() throws Exception {
        server.loginAs("13800138000");
        WebViewActivity.startAty("基本信息", "https://h5.pulse.example/h5/#/testContain", "重新开始");
        WebViewActivity[] screen = new WebViewActivity[1];
        ShadowWebView page = open(nextStartedActivity(), screen);
        String url = webRoot() + "h5.pulse.example/h5/#/testContain";
        assertEquals(url, page.getLastLoadedUrl());
        String html = fetch(url);
        assertTrue(html.contains("jsForAndroid.setPageTitle('健康问卷')") && html.contains("jsForAndroid.getAppToken('')"));

        // what the page's script and buttons call
        WebViewActivity.JsBridge bridge = (WebViewActivity.JsBridge) page.getJavascriptInterface("jsForAndroid");
        bridge.setPageTitle("健康问卷");
        assertEquals("健康问卷", screen[0].mViewBinding.subtitleText.getText().toString());
        bridge.getAppToken("");
        assertEquals("javascript:getToken('" + UserManager.getToken() + "')", page.getLastLoadedUrl());
        bridge.openAppViewMethod("{\"redirectType\":\"store_list\",\"redirectParamJson\":\"{}\"}");
        assertEquals(StoreListActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        bridge.openAppLoginMethod("");
        assertEquals(LoginMainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        screen[0].mViewBinding.titleText.performClick();
        assertEquals("javascript:__againWithNative__('')", page.getLastLoadedUrl());
        bridge.closePage("");
        assertTrue(screen[0].isFinishing());
    }

    // A page on another site (as a banner or a page's link opens it) gets no token.
    @Test
    public void anotherSitesPageGetsNoToken() {
        server.loginAs("13800138000");
        WebViewActivity.startAty("", "https://other.example/x");
        ShadowWebView page = open(nextStartedActivity(), new WebViewActivity[1]);
        ((WebViewActivity.JsBridge) page.getJavascriptInterface("jsForAndroid")).getAppToken("");
        assertEquals(webRoot() + "other.example/x", page.getLastLoadedUrl());
    }
}
