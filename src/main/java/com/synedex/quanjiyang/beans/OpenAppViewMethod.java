/*
 * Describes a redirect as a type string plus a JSON parameter string. objectFromData builds an
 * instance from JSON with Gson, and getRedirectParamJson parses the stored parameter JSON into a
 * DetailBean.
 */
package com.synedex.quanjiyang.beans;

import com.google.gson.Gson;

public class OpenAppViewMethod {

    private String redirectParamJson;
    private String redirectType;

    public static OpenAppViewMethod objectFromData(String str) {

        return new Gson().fromJson(str, OpenAppViewMethod.class);
    }

    /**
     * Returns a parsed DetailBean rather than the stored string, even though the setter takes the
     * raw string; parsing happens again on every call.
     */
    public DetailBean getRedirectParamJson() {
        return DetailBean.objectFromData(redirectParamJson);
    }

    public String getRedirectType() {
        return redirectType;
    }

    public void setRedirectParamJson(String redirectParamJson) {
        this.redirectParamJson = redirectParamJson;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }
}
