/*
 * Read-only title and subtitle text pair; both null unless set.
 */
package com.synedex.quanjiyang.beans.mine;

public class UserEquity {

    private String subtitle;
    private String title;

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
