/*
 * Describes a store record with many fields, of which only address, distance, id, name, the
 * storeLat/storeLng coordinates, mobile and a recommend flag have accessors. Identity rests on id
 * alone, because equals and hashCode both use only that field. Two instances with the same id
 * therefore match in sets and maps whatever their other fields hold. The class implements
 * Serializable, so fields typed as Object serialize only if the values they hold do.
 */
package com.synedex.quanjiyang.beans;

import java.io.Serializable;
import java.util.Objects;

public class StoreBean implements Serializable {

    private String addressDetail;
    private String areaCode;
    private Object areaName;
    private Integer autoCreateId;
    private Boolean checkStatus;
    private Long checkTime;
    private Long createTime;
    private Boolean deleted;
    /**
     * Distance is a String, not a number, so whatever text was set is returned unchanged by
     * getDistance.
     */
    private String distance;
    private Object effectiveTimeEnd;
    private Object effectiveTimeStart;
    private Object enabled;
    private Boolean havePartner;
    private Object headImg;
    private String id;
    private String invitationCode;
    private Long jdCreateTime;
    private String jdEnable;
    private String jdLocationidGroupid;
    private String jdLocationidGroupname;
    private String jdLocationidId;
    private String jdLocationidName;
    private String jdLocationidNumber;
    private String jdSaledeptidId;
    private String jdSaledeptidName;
    private String jdSaledeptidNumber;
    private Boolean jdSynchronizeStatus;
    private Long jdSynchronizeTime;
    private Long jdUpdateTime;
    /**
     * The boxed lat and lng are separate from storeLat and storeLng below; getStoreLat and
     * getStoreLng read only the latter.
     */
    private Double lat;
    private Object linkmanMobile;
    private Object linkmanName;
    private Double lng;
    private Object loginFlag;
    private Long modifyTime;
    private Integer modifyUser;
    private String name;
    private String operateType;
    private Integer partnerId;
    private String password;
    private Object remark;
    private Boolean showFlag;
    private String storeContact;
    private String storeMobile;
    private String storeNumber;
    private String username;
    private Integer version;
    private Object withdrawFlag;
    /**
     * Its accessors are isRecommend and setRecommend, so the property name they expose is
     * recommend rather than the field name.
     */
    private boolean isRecommend = false;
    /**
     * Primitive doubles, so unset store coordinates read as 0.0 rather than null.
     */
    private double storeLat;
    private double storeLng;

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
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

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public void setStoreLat(double storeLat) {
        this.storeLat = storeLat;
    }

    public void setStoreLng(double storeLng) {
        this.storeLng = storeLng;
    }

    public void setStoreMobile(String storeMobile) {
        this.storeMobile = storeMobile;
    }

    /**
     * Stores are equal only when both are exactly StoreBean, checked with getClass rather than
     * instanceof, and their ids match through Objects.equals, so two null ids also count as equal.
     * For example, two beans with id "7" but different names are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StoreBean storeBean = (StoreBean) o;
        return Objects.equals(id, storeBean.id);
    }

    /**
     * Hashes only id to stay consistent with equals. Changing id after the bean is placed in a
     * HashSet or used as a HashMap key leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
