package com.synedex.quanjiyang.beans;

import com.google.gson.Gson;

/**
 * Redirect parameter of an OpenAppViewMethod call, parsed from its JSON text.
 */
public class DetailBean {

    private String id;

    /**
     * A new Gson is built on each call; JSON keys must match the field names.
     */
    public static DetailBean objectFromData(String str) {
        return new Gson().fromJson(str, DetailBean.class);
    }

    public String getId() {
        return id;
    }
}
