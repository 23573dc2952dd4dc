/*
 * Lists the order states shown in the local order list, each with a status string, a Chinese
 * label, a numeric code and a background drawable; getLocalOrderStatusEnum resolves a status
 * string and marks anything unlisted with UNKNOWN_STATUS. Several constants share a code and a
 * drawable, so those two fields group states for display rather than identify one state.
 */
package com.synedex.quanjiyang.enums;

import com.synedex.quanjiyang.R;

public enum LocalOrderStatusEnum {
    /**
     * 待付款
     */
    UNPAID("unpaid", "待付款", 1, R.drawable.bg_order_list_item_unpaid),
    /**
     * 待发货
     */
    INSHIP("inship", "待发货", 2, R.drawable.bg_order_list_item_inship),
    /**
     * 待收货
     */
    TO_RECEIVE("to_receive", "待收货", 3, R.drawable.bg_order_list_item_to_received),
    /**
     * 待提货
     */
    PICK_UPING("pick_uping", "待提货", 4, R.drawable.bg_order_list_item_to_received),
    /**
     * 已完成
     */
    COMPLETED("completed", "已完成", 5, R.drawable.bg_order_list_item_completed),
    /**
     * 售后单待审核
     */
    REFUND_WAITING_FOR_REVIEW("refund_waiting_for_review", "售后单待审核", 6, R.drawable.bg_order_list_item_closed),
    /**
     * 售后单待退货
     */
    REFUND_WAITING_FOR_REFUND("refund_waiting_for_refund", "售后单待退货", 6, R.drawable.bg_order_list_item_closed),
    /**
     * 售后单待收货
     */
    REFUND_WAITING_FOR_RECEIVING("refund_waiting_for_receiving", "售后单待收货", 6, R.drawable.bg_order_list_item_closed),
    /**
     * 售后单已拒绝
     */
    REFUND_REFUSED("refund_refused", "售后单已拒绝", 6, R.drawable.bg_order_list_item_closed),
    /**
     * 售后单已取消
     */
    REFUND_CANCEL("refund_cancel", "售后单已取消", 6, R.drawable.bg_order_list_item_closed),
    /**
     * 售后单已完成
     */
    REFUND_COMPLETED("refund_completed", "售后单已完成", 6, R.drawable.bg_order_list_item_closed),

    /**
     * 门店自提订单 退货完成
     */
    PICK_UP_REFUND_COMPLETED("pick_up_refund_completed", "自提订单已退货", 6, R.drawable.bg_order_list_item_closed),
    /**
     * 已取消
     */
    CANCELED("canceled", "已取消", 9, R.drawable.bg_order_list_item_closed),
    /**
     * 订单超时关闭
     */
    CLOSED("closed", "订单超时关闭", 10, R.drawable.bg_order_list_item_closed),
    /**
     * 未知状态
     */
    UNKNOWN_STATUS("unknown_status", "未知状态", 100, R.drawable.bg_order_list_item_closed)
    ;
    /**
     * The empty default is replaced by the constructor for every constant, so value only changes
     * afterwards through setValue.
     */
    private String value = "";
    private String name;
    /**
     * Code 6 is shared by all seven refund and return states, so code alone cannot pick out one of
     * them when mapping back.
     */
    private int code;
    private int iconResId;

    LocalOrderStatusEnum(String value, String name, int code, int iconResId) {
        this.value = value;
        this.name = name;
        this.code = code;
        this.iconResId = iconResId;
    }


    public int getCode() {
        return code;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * A miss returns UNKNOWN_STATUS instead of a real state, so null or unlisted strings stay
     * distinguishable from known orders; the string "unknown_status" also maps to it.
     */
    public static LocalOrderStatusEnum getLocalOrderStatusEnum(String value) {
        for (LocalOrderStatusEnum lose : values()) {
            if (lose.getValue().equals(value)) {
                return lose;
            }
        }
        return UNKNOWN_STATUS;
    }
}
