package com.synedex.quanjiyang.beans;

/**
 * One uploaded image address; a list of these is sent as JSON in the refund request.
 */
public class UpLoadImageJsonBean {

    private String url;

    public UpLoadImageJsonBean(String url) {
        this.url = url;
    }
}
