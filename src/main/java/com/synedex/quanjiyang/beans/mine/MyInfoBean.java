/*
 * Profile reply typed with itself as its data: dateBirth and gender as text, height, nickname and
 * the scale serial number. Nothing in the class assigns these fields, so the text fields read null
 * when absent.
 */
package com.synedex.quanjiyang.beans.mine;

import com.velradex.core.data.protocol.BaseDataBean;

public class MyInfoBean extends BaseDataBean<MyInfoBean> {

    private String dateBirth;
    private String gender;
    /**
     * Centimetres; 0 means not filled in.
     */
    private int height;
    private String nickname;
    /**
     * Serial number of the bound body fat scale.
     */
    private String sn;

    public String getDateBirth() {
        return dateBirth;
    }

    public String getGender() {
        return gender;
    }

    public int getHeight() {
        return height;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSn() {
        return sn;
    }
}
