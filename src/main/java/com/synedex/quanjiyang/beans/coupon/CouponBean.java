/*
 * Holds one coupon record as plain mutable state. Each private field has a getter and a setter
 * that read or store it unchanged, with no validation, defaulting or derived values. Whatever a
 * caller or deserializer sets is exactly what every later getter returns.
 */
package com.synedex.quanjiyang.beans.coupon;

public class CouponBean {

    private String comment; //描述标识
    private String content; //优惠券详情
    private String contentTip; //优惠券使用提示
    /**
     * Unset primitive fields keep Java defaults. A coupon never given a type reports couponType 0,
     * and suitType, limitValue, value and writeOffStat likewise read 0.
     */
    private int couponType; //优惠券类型
    private long createTime; //创建时间
    /**
     * deleted is a boolean that reads false until set, whereas enable is stored as a String and
     * reads null until set. Callers testing enable must handle null as well as its text.
     */
    private boolean deleted; //是否删除
    private String enable; //是否可用
    private String id; //优惠券id
    /**
     * limitValue and value are separate ints. Nothing here ties one to the other, so any rule
     * comparing them lives with the caller.
     */
    private int limitValue; //限制满多少
    private String name; //优惠券名
    private String number; //优惠券编号
    /**
     * schemaName and version are opaque text carried through unchanged; no method here reads them
     * except their own getter.
     */
    private String schemaName;
    private int suitType; //优惠券使用类型
    private long updateTime; //跟新时间
    /**
     * The start and end bounds are independent longs that default to 0. The setters never check
     * that start precedes end.
     */
    private long vaildDateEnd; //有效期
    private long vaildDateStart;
    private int value; //优惠金额
    private String version;
    private int writeOffStat;

    public String getComment() {
        return comment;
    }

    public String getContent() {
        return content;
    }

    public String getContentTip() {
        return contentTip;
    }

    public int getCouponType() {
        return couponType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getEnable() {
        return enable;
    }

    public String getId() {
        return id;
    }

    public int getLimitValue() {
        return limitValue;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public int getSuitType() {
        return suitType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getVaildDateEnd() {
        return vaildDateEnd;
    }

    public long getVaildDateStart() {
        return vaildDateStart;
    }

    public int getValue() {
        return value;
    }

    public String getVersion() {
        return version;
    }

    public int getWriteOffStat() {
        return writeOffStat;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentTip(String contentTip) {
        this.contentTip = contentTip;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimitValue(int limitValue) {
        this.limitValue = limitValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public void setSuitType(int suitType) {
        this.suitType = suitType;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVaildDateEnd(long vaildDateEnd) {
        this.vaildDateEnd = vaildDateEnd;
    }

    public void setVaildDateStart(long vaildDateStart) {
        this.vaildDateStart = vaildDateStart;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWriteOffStat(int writeOffStat) {
        this.writeOffStat = writeOffStat;
    }
}
