package com.velradex.core.ui.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import java.util.List;

import app.shared.SharedConfig;
import app.shared.SharedHolder;
import util.AppConfig;

/**
 * 描述：显示网页的activity基类。子类在 setWebView 中给出布局里的 WebView。
 */
public abstract class BaseWebViewActivity<VB extends ViewBinding> extends BaseActivity<VB> {

    /**
     * The subclass's WebView; set at the start of init, null after onDestroy.
     */
    public WebView mWebView;

    public abstract WebView setWebView();

    /**
     * Pages run JavaScript with DOM storage, and links open inside this WebView rather than in a
     * browser.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void init() {
        super.init();
        mWebView = setWebView();
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(pageUrl(url));
    }

    /**
     * Where an http(s) page is loaded from. With the default API root the page is loaded as given.
     * With the API root set to another server (AppConfig's base URL, e.g. a test's stand-in), the
     * pages on outside hosts come from that server as well, at /web/host/path (query and fragment
     * kept).
     */
    public static String pageUrl(String url) {
        SharedConfig config = SharedHolder.getInstance().getConfig();
        Uri api = Uri.parse((config != null ? config : new AppConfig()).getBaseUrl());
        Uri page = url == null ? null : Uri.parse(url);
        if (page == null || page.getHost() == null || api.getHost() == null
                || page.getHost().equalsIgnoreCase(api.getHost())
                || !("http".equals(page.getScheme()) || "https".equals(page.getScheme()))
                || api.getHost().equals(Uri.parse(AppConfig.DEFAULT_BASE_URL).getHost())) {
            return url;
        }
        String path = page.getEncodedPath() == null ? "/" : page.getEncodedPath();
        return api.getScheme() + "://" + api.getEncodedAuthority() + "/web/" + page.getHost() + path
                + (page.getEncodedQuery() == null ? "" : "?" + page.getEncodedQuery())
                + (page.getEncodedFragment() == null ? "" : "#" + page.getEncodedFragment());
    }

    /**
     * The host a page loaded through pageUrl is from: for a page on the API server under
     * /web/host/, that outside host; else the page's own host.
     */
    public static String pageHost(String url) {
        Uri page = Uri.parse(url == null ? "" : url);
        List<String> path = page.getPathSegments();
        if (page.getHost() != null && page.getHost().equalsIgnoreCase(apiHost()) && path.size() > 1 && "web".equals(path.get(0))) {
            return path.get(1);
        }
        return page.getHost();
    }

    public static String apiHost() {
        SharedConfig config = SharedHolder.getInstance().getConfig();
        return Uri.parse((config != null ? config : new AppConfig()).getBaseUrl()).getHost();
    }

    @Override
    protected void onDestroy() {
        // Torn down before super.onDestroy, which drops the binding that holds the WebView.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
