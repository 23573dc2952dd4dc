/*
 * Holds one banner entry as mutable fields with plain getters and setters, except for the redirect
 * parameters. The setter keeps those as raw text, and they become a RedirectParamBean only when
 * the getter is called. The stored text and the value the getter returns therefore have different
 * types, and parsing happens at read time rather than at store time.
 */
package com.synedex.quanjiyang.beans.home;

import com.blankj.utilcode.util.ObjectUtils;
import com.synedex.quanjiyang.beans.RedirectParamBean;

public class BannerBean {

    private String backColour;
    private boolean colourEnable;
    /**
     * coordinate stays plain text here, unlike HomeActivityBean, which parses its coordinate field
     * into an object.
     */
    private String coordinate;
    private boolean forcedLogin;
    private String id;
    private String imgUrl;
    private String name;
    /**
     * normalIcon and selectIcon are ints that default to 0 when unset.
     */
    private int normalIcon;
    /**
     * Stored exactly as the setter receives it. It is read back only in parsed form, since no
     * getter returns this text.
     */
    private String redirectParamJson;
    private String redirectType;
    private String seconds;
    private int selectIcon;
    /**
     * sort is an int that defaults to 0, so entries that never had it set all share 0.
     */
    private int sort; // 顺序排序
    private String subTitle;
    private String title;
    private String type;
    private String uiType;

    public String getBackColour() {
        return backColour;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public int getNormalIcon() {
        return normalIcon;
    }

    /**
     * Parses on every call and keeps no result, so each call invokes
     * RedirectParamBean.objectFromData again. A change made through setRedirectParamJson shows on
     * the next call.
     */
    public RedirectParamBean getRedirectParamJson() {
        // When ObjectUtils.isEmpty accepts the raw text, the result is null and no parse is attempted, so
        // callers must handle null.
        if (ObjectUtils.isEmpty(redirectParamJson)) {
            return null;
        }
        return RedirectParamBean.objectFromData(redirectParamJson);
    }

    public String getRedirectType() {
        return redirectType;
    }

    public String getSeconds() {
        return seconds;
    }

    public int getSelectIcon() {
        return selectIcon;
    }

    public int getSort() {
        return sort;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUiType() {
        return uiType;
    }

    public boolean isColourEnable() {
        return colourEnable;
    }

    public boolean isForcedLogin() {
        return forcedLogin;
    }

    public void setBackColour(String backColour) {
        this.backColour = backColour;
    }

    public void setColourEnable(boolean colourEnable) {
        this.colourEnable = colourEnable;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setForcedLogin(boolean forcedLogin) {
        this.forcedLogin = forcedLogin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNormalIcon(int normalIcon) {
        this.normalIcon = normalIcon;
    }

    public void setRedirectParamJson(String redirectParamJson) {
        this.redirectParamJson = redirectParamJson;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    public void setSelectIcon(int selectIcon) {
        this.selectIcon = selectIcon;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }
}
