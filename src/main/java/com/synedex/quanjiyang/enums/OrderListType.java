/*
 * Describes the order-list tabs, each with a title, a status filter string and a page index from 0
 * to 4; getOrderListType finds the tab for a given status.
 */
package com.synedex.quanjiyang.enums;

public enum OrderListType {
    /**
     * 全部
     */
    ALL("全部", "", 0),
    /**
     * 待付款
     */
    UNPAID("待付款", "unpaid", 1),
    /**
     * 待发货
     */
    INSHIP("待发货", "inship", 2),
    /**
     * 待收货
     */
    TO_RECEIVE("待收货","to_receive", 3),
    /**
     * 售后
     */
    REFUND("售后", "???", 4);

    private String title;
    private String status;
    private int pageIndex;

    OrderListType(String title, String status, int pageIndex) {
        this.title = title;
        this.status = status;
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Matches the status with equals, so "inship" gives INSHIP at page 2, while null or a status
     * with no tab, such as "completed", gives ALL at page 0.
     */
    public static OrderListType getOrderListType(String status) {
        for (OrderListType type : values()) {
            if (type.getStatus().equals(status)) {
                return type;
            }
        }
        return ALL;
    }
}
