/*
 * Holds one home activity entry whose coordinate and redirect parameters arrive as JSON text. The
 * setters store that text unchanged. getCoordinate and getRedirectParamJson each build a new Gson
 * and parse the text into the nested Coordinate or RedirectParamJson type on every call. Nothing
 * is cached, so a setter call changes the next parsed result, and bad JSON surfaces only when a
 * getter runs. The remaining fields are returned exactly as set.
 */
package com.synedex.quanjiyang.beans.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HomeActivityBean {

    private String backColour;
    private boolean colourEnable;
    private String coordinate;
    private String id;
    private String imgUrl;
    private String redirectParamJson;
    private String redirectType;
    private String seconds;
    private String title;
    private String type;
    private String uiType;

    public String getBackColour() {
        return backColour;
    }

    public Coordinate getCoordinate() {
        // The local named type hides the type field in this method, and the field is not read
        // here. For a non-generic class, this TypeToken gives the same Type as Coordinate.class.
        Type type = new TypeToken<Coordinate>() {
        }.getType();
        // Gson returns null for null text and throws JsonSyntaxException on malformed text. Unlike
        // BannerBean, there is no emptiness check first, so callers must handle both outcomes.
        return new Gson().fromJson(coordinate, type);
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public RedirectParamJson getRedirectParamJson() {
        Type type = new TypeToken<RedirectParamJson>() {
        }.getType();
        // Follows the same parse path as getCoordinate. JSON keys absent from the text leave
        // needLogin and needVip false and the strings null.
        return new Gson().fromJson(redirectParamJson, type);
    }

    public String getRedirectType() {
        return redirectType;
    }

    public String getSeconds() {
        return seconds;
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

    public void setBackColour(String backColour) {
        this.backColour = backColour;
    }

    public void setColourEnable(boolean colourEnable) {
        this.colourEnable = colourEnable;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public static class Coordinate {

        /**
         * height and width are ints, so a fractional JSON value for either fails parsing, while x
         * and y as doubles accept one. For example, {"width":2.5} throws, but {"x":2.5} parses.
         */
        private int height;
        private int width;
        private double x;
        private double y;

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setX(double x) {
            this.x = x;
        }

        public void setY(double y) {
            this.y = y;
        }
    }

    /**
     * Target type of getRedirectParamJson. It is distinct from the RedirectParamBean used by
     * BannerBean, so the two redirect shapes are parsed separately.
     */
    public static class RedirectParamJson {

        private String id;
        private String name;
        private boolean needLogin;
        private boolean needVip;
        private String otherInfo;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOtherInfo() {
            return otherInfo;
        }

        public boolean isNeedLogin() {
            return needLogin;
        }

        public boolean isNeedVip() {
            return needVip;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNeedLogin(boolean needLogin) {
            this.needLogin = needLogin;
        }

        public void setNeedVip(boolean needVip) {
            this.needVip = needVip;
        }

        public void setOtherInfo(String otherInfo) {
            this.otherInfo = otherInfo;
        }
    }
}
