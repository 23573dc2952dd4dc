/*
 * Reply typed over itself, so data is the packet: merchandise image, name and SKU text, pick-up
 * code and receive count, status, and the store's name, address, phone and coordinates.
 */
package com.synedex.quanjiyang.beans.vip;

import com.velradex.core.data.protocol.BaseDataBean;

public class MyGivePacketBean extends BaseDataBean<MyGivePacketBean> {

    private String merchandiseImg;
    private String merchandiseName;
    private String overTimeText;
    private String pickUpCode;
    /**
     * An int, so 0 when the reply leaves it out.
     */
    private int receiveNumber;
    private String skuValues;
    /**
     * "un_receive", "received" or "overtime".
     */
    private String status;
    private String storeAddress;
    /**
     * Both coordinates are doubles that read 0.0 when absent, which cannot be told apart from a
     * real zero.
     */
    private double storeLat;
    private double storeLng;
    private String storeMobile;
    private String storeName;

    public String getMerchandiseImg() {
        return merchandiseImg;
    }

    public String getMerchandiseName() {
        return merchandiseName;
    }

    public String getOverTimeText() {
        return overTimeText;
    }

    public String getPickUpCode() {
        return pickUpCode;
    }

    public int getReceiveNumber() {
        return receiveNumber;
    }

    public String getSkuValues() {
        return skuValues;
    }

    /**
     * Compare with the three values listed on the field; the text is not checked against them
     * here.
     */
    public String getStatus() {
        return status;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public double getStoreLat() {
        return storeLat;
    }

    public double getStoreLng() {
        return storeLng;
    }

    public String getStoreMobile() {
        return storeMobile;
    }

    public String getStoreName() {
        return storeName;
    }
}
