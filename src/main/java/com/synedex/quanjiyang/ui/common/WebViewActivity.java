/*
 * Shows a web page inside a WebView with a native title bar and an optional right-hand menu, and
 * gives the page a JsBridge object named jsForAndroid. Callers open it through startAty, which
 * puts the title, URL and menu text into intent extras. init reads those extras to set up the bar,
 * load the URL, attach the bridge and add a marker to the user agent. The page then calls bridge
 * methods to close the screen, ask for the stored token, change the title or open native screens.
 * Back presses step through web history before leaving the activity.
 */
package com.synedex.quanjiyang.ui.common;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.velradex.core.ui.activity.BaseWebViewActivity;
import com.synedex.quanjiyang.beans.OpenAppViewMethod;
import com.synedex.quanjiyang.databinding.ActivityWebViewBinding;
import com.synedex.quanjiyang.ui.MainActivity;
import com.synedex.quanjiyang.ui.login.LoginMainActivity;
import com.synedex.quanjiyang.ui.mine.StoreListActivity;
import com.synedex.quanjiyang.ui.pulse.PulseMainActivity;
import com.synedex.quanjiyang.ui.shop.NewGoodsDetailActivity;

import java.util.Arrays;
import java.util.List;

import app.navigation.TabNavigator;

public class WebViewActivity extends BaseWebViewActivity<ActivityWebViewBinding> {

    //加载的网页
    public static final String KEY_URL = "KEY_URL";
    //标题
    public static final String KEY_TITLE_NAME = "KEY_TITLE_NAME";
    //右侧菜单名
    public static final String KEY_RIGHT_MEUN_TEXT = "KEY_RIGHT_MEUN_TEXT";

    private static final String TAG = "WebViewActivity";

    //可取得用户token的本应用网页所在域名（另有接口所在域名）
    private static final List<String> TOKEN_HOSTS = Arrays.asList("h5.health.example", "h5.pulse.example", "h5.shop.example", "h5.quanjiyang.cn");


    /**
     * Opens with no right-hand menu: the null menu text fails the isNotEmpty check in init, so
     * titleText is hidden.
     */
    public static final void startAty(String title, String url) {
        startAty(title, url, null);
    }

    public static final void startAty(String title, String url, String rightMeunText) {
        Bundle bundle = new Bundle();
        bundle.putString(WebViewActivity.KEY_TITLE_NAME, title);
        bundle.putString(WebViewActivity.KEY_URL, url);
        bundle.putString(WebViewActivity.KEY_RIGHT_MEUN_TEXT, rightMeunText);
        // The three bundle keys are the same constants that init reads back from the intent.
        ActivityUtils.startActivity(bundle, WebViewActivity.class);
    }

    //启动问卷回显
    public static void startQuestionnaireMainPage(){
        // The empty menu text hides the right-hand menu the same way null does, so the
        // questionnaire page opens with only its title.
        startAty("问卷定制", "https://h5.health.example/h5/#/testMain","");
    }

    @Override
    public void init() {
        super.init();
        // The icon goes through onBackPressed, so it steps back in web history before closing the
        // screen.
        mViewBinding.icon.setOnClickListener(v -> onBackPressed());
        try {
            //初始化标题
            String title = getIntent().getStringExtra(KEY_TITLE_NAME);
            // An empty or null title hides the whole title container instead of showing a blank
            // bar; setPageTitle applies the same rule when the page sets the title later.
            if (ObjectUtils.isEmpty(title)) {
                mViewBinding.container.setVisibility(View.GONE);
            } else {
                mViewBinding.subtitleText.setText(title);
                mViewBinding.container.setVisibility(View.VISIBLE);
            }
            //初始化右侧菜单
            String rightMeunText = getIntent().getStringExtra(KEY_RIGHT_MEUN_TEXT);
            if (ObjectUtils.isNotEmpty(rightMeunText)) {
                mViewBinding.titleText.setText(rightMeunText);
                mViewBinding.titleText.setOnClickListener(v -> {
                    // The listener is attached for any menu text, but only the exact text 重新开始
                    // does anything: it calls the page's own __againWithNative__ function with an
                    // empty argument.
                    if (rightMeunText.equals("重新开始")){
                        mWebView.loadUrl("javascript:__againWithNative__('')");
                    }
                });
            } else {
                mViewBinding.titleText.setVisibility(View.GONE);
            }
            //初始化网页
            String url = getIntent().getStringExtra(KEY_URL);
            loadUrl(url);
            //初始化js桥梁
            mWebView.addJavascriptInterface(new JsBridge(), "jsForAndroid");
            //修改网页UA
            String ua = mWebView.getSettings().getUserAgentString();
            // Adds qjyapp straight onto the existing user agent with no separator, so a page can
            // detect the app by that suffix; the bridge is registered as jsForAndroid just before
            // this.
            mWebView.getSettings().setUserAgentString(ua + "qjyapp");
        } catch (Exception e) {
            // An exception here is only printed, and every set-up step after the one that failed
            // is skipped.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // While the WebView has history, back moves to the previous page; the activity closes only
        // from the first page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public ActivityWebViewBinding getViewBinding() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public WebView setWebView() {
        return mViewBinding.webView;
    }

    /**
     * The page calls these methods on a WebView background thread, so the ones that touch views
     * post their work through runOnUiThread.
     */
    public class JsBridge {

        @JavascriptInterface
        public void closePage(String s) {//接收js发来的数据
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The string argument is ignored; any call closes the screen.
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void getAppToken(String s) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Guards against the activity finishing, or the WebView being cleared, between
                    // the page's call and this posted runnable.
                    if (isFinishing() || mWebView == null) return;
                    // Only the app's own pages get the token, not a page that a link or a redirect opened.
                    String host = pageHost(mWebView.getUrl());
                    // The current page's host must exactly match an entry in TOKEN_HOSTS
                    // (case-sensitive) or match apiHost() ignoring case; a null host is refused.
                    if (host == null || !(TOKEN_HOSTS.contains(host) || host.equalsIgnoreCase(apiHost()))) return;
                    // The token goes back by calling the page's global getToken function, with the
                    // stored value inside single quotes.
                    mWebView.loadUrl("javascript:getToken('" + SPUtils.getInstance().getString("token") + "')");
                }
            });
        }

        @JavascriptInterface
        public void openAppLoginMethod(Object s) {
            // Opens the login screen with no extras; the argument is ignored.
            ActivityUtils.startActivity(LoginMainActivity.class);
        }

        @JavascriptInterface
        public void openWebPageCommonMethod(Object s) {
        }

        @JavascriptInterface
        public void openAppViewMethod(String json) {
            new StringBuilder().append("-----------------------json: ").append(json);
            OpenAppViewMethod openAppViewMethod = OpenAppViewMethod.objectFromData(json);
            String redirectType = openAppViewMethod.getRedirectType();
            // Redirect types not listed below fall through and do nothing.
            switch (redirectType) {
                case "web":
                    // For web, the id field is used as the URL; the new screen gets a fixed title
                    // and no right-hand menu.
                    WebViewActivity.startAty("健康报告", openAppViewMethod.getRedirectParamJson().getId());
                    break;
                case "merchandise_detail":
                    NewGoodsDetailActivity.start(openAppViewMethod.getRedirectParamJson().getId());
                    break;
                case "cart":
                    ActivityUtils.startActivity(MainActivity.class);
                    // The cart is tab index 3; the tab switch is requested right after
                    // MainActivity is started.
                    TabNavigator.switchTab(3);
                    break;
                case "store_list":
                    ActivityUtils.startActivity(StoreListActivity.class);
                    break;
            }
        }

        @JavascriptInterface
        public void openAppShareMethod(Object s) {
        }

        @JavascriptInterface
        public void setPageTitle(String title) {
            new StringBuilder().append("-----------------setPageTitle  s: ").append(title);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Same rule as in init: an empty title hides the container, and any other
                    // title is shown and makes the container visible.
                    if (ObjectUtils.isEmpty(title)) {
                        mViewBinding.container.setVisibility(View.GONE);
                    } else {
                        mViewBinding.subtitleText.setText(title);
                        mViewBinding.container.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        @JavascriptInterface
        public void againPhysicalExamMethod(String json) {
            // Opens the pulse main screen and closes this one, so back from there does not return
            // to this page.
            ActivityUtils.startActivity(PulseMainActivity.class);
            finish();
        }
    }
}
