package com.synedex.quanjiyang.beans;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * One image (or video) entry of a goods image list. type doubles as the banner view type;
 * 0 is the video entry.
 */
public class ImageJsonBean {

    private String url;
    private int type;

    /**
     * Parses a JSON array of image entries. A new Gson is built on each call; Gson returns null for
     * null text and throws JsonSyntaxException for malformed text.
     */
    public static List<ImageJsonBean> arrayImageJsonBeanFromData(String str) {
        Type listType = new TypeToken<ArrayList<ImageJsonBean>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
