package com.synedex.quanjiyang.beans;

import com.google.gson.Gson;

/**
 * Banner redirect parameter, parsed from BannerBean's raw redirectParamJson text.
 */
public class RedirectParamBean {

    private String id;
    private String name;

    /**
     * A new Gson is built on each call; JSON keys must match the field names.
     */
    public static RedirectParamBean objectFromData(String str) {
        return new Gson().fromJson(str, RedirectParamBean.class);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
