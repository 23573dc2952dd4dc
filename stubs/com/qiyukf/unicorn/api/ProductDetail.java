// Stand-in for Qiyu's ProductDetail: a goods or order card (title, description, picture) that
// Unicorn.sendProductMessage posts into the chat; built with ProductDetail.Builder and passed
// between screens as a Serializable extra.
package com.qiyukf.unicorn.api;

import java.io.Serializable;

public class ProductDetail implements Serializable {
    private String title;
    private String desc;
    private String picture;
    private int show;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPicture() {
        return picture;
    }

    /**
     * 1 shows the card in the visitor's own message list; 0 sends it to the staff only.
     */
    public int getShow() {
        return show;
    }

    public static class Builder {
        private final ProductDetail detail = new ProductDetail();

        public Builder setTitle(String title) {
            detail.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            detail.desc = desc;
            return this;
        }

        public Builder setPicture(String picture) {
            detail.picture = picture;
            return this;
        }

        public Builder setShow(int show) {
            detail.show = show;
            return this;
        }

        public ProductDetail create() {
            return detail;
        }
    }
}
