// Stand-in for Qiyu's Unicorn, the customer-service SDK entry: config keeps the app key, options
// and image loader; initSdk marks the SDK started (only after config); setUserInfo keeps the
// visitor; newServiceFragment makes the plain chat page; sendProductMessage posts a goods card
// into the open chat. No server is reached. What the app hands over is kept and can be read back
// (getUserInfo, getSentProducts) so tests can check it.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Unicorn {

    private static Context context;
    private static String appKey;
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;
    private static boolean initialized;
    private static YSFUserInfo userInfo;
    private static final List<ProductDetail> sentProducts = new ArrayList<>();
    private static ServiceMessageFragment openChat;

    /**
     * Keeps the settings; the SDK starts only with initSdk.
     */
    public static boolean config(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Unicorn.context = context.getApplicationContext();
        Unicorn.appKey = appKey;
        Unicorn.options = options;
        Unicorn.imageLoader = imageLoader;
        return true;
    }

    /**
     * Starts the SDK with the settings given to config; does nothing before config.
     */
    public static void initSdk() {
        initialized = appKey != null;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static boolean setUserInfo(YSFUserInfo userInfo) {
        Unicorn.userInfo = userInfo;
        return true;
    }

    public static YSFUserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * A new chat page with this title, started from source; the container is left as the app
     * lays it out.
     */
    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source, ViewGroup container) {
        ServiceMessageFragment fragment = new ServiceMessageFragment();
        Bundle args = new Bundle();
        args.putString(ServiceMessageFragment.ARG_TITLE, title);
        args.putSerializable(ServiceMessageFragment.ARG_SOURCE, source);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends the card; an open chat page shows it when the card asks to be shown (show == 1).
     */
    public static void sendProductMessage(ProductDetail productDetail) {
        sentProducts.add(productDetail);
        if (openChat != null && productDetail.getShow() == 1) {
            openChat.showProduct(productDetail);
        }
    }

    /**
     * The cards sent so far, oldest first.
     */
    public static List<ProductDetail> getSentProducts() {
        return Collections.unmodifiableList(sentProducts);
    }

    public static UnicornImageLoader getImageLoader() {
        return imageLoader;
    }

    /**
     * Called by the chat page when its view comes and goes.
     */
    public static void setOpenChat(ServiceMessageFragment fragment) {
        openChat = fragment;
    }

    public static ServiceMessageFragment getOpenChat() {
        return openChat;
    }
}
