package com.synedex.quanjiyang.beans;

import com.google.gson.Gson;
import com.velradex.core.data.protocol.BaseDataBean;

/**
 * Reply of the image upload call; data holds the uploaded image address.
 */
public class UploadImageResult extends BaseDataBean<String> {

    /**
     * A new Gson is built on each call; JSON keys must match the field names.
     */
    public static UploadImageResult objectFromData(String str) {
        return new Gson().fromJson(str, UploadImageResult.class);
    }
}
