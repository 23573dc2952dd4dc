/*
 * Typed over itself, so data is this bean and its list holds one ItemBean per record, each with a
 * head image, nickname, mobile and message as strings.
 */
package com.synedex.quanjiyang.beans.vip;

import com.velradex.core.data.protocol.BaseDataBean;

import java.util.List;

/**
 * One page of gift packet give records.
 */
public class GivePacketRecordBean extends BaseDataBean<GivePacketRecordBean> {

    /**
     * Null if the reply omits it; check before iterating.
     */
    private List<ItemBean> list;

    public List<ItemBean> getList() {
        return list;
    }

    public static class ItemBean {

        private String headImg;
        private String message;
        private String mobile;
        private String nickname;

        public String getHeadImg() {
            return headImg;
        }

        public String getMessage() {
            return message;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
