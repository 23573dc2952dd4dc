/*
 * Holds one stored body-measurement record: a result string, birth date, gender, height, record
 * and user ids, timestamps and a version. It subclasses BaseDataBean with itself as the type
 * argument. Every field here is only read and written through plain accessors, with no conversion
 * between types.
 */
package com.synedex.quanjiyang.beans.scale;

import com.velradex.core.data.protocol.BaseDataBean;

public class CurrentBodyHistoryBean extends BaseDataBean<CurrentBodyHistoryBean> {
    private String bfcResultJson;
    /**
     * Primitive long, so an unset value reads as 0 rather than null, unlike updateTime, which is
     * kept as a String.
     */
    private long createTime;
    /**
     * Kept as a String, and no date parsing happens in this class.
     */
    private String dateBirth;
    /**
     * The wrapper types on deleted, height, id, userId and version can be null. Unboxing one, as
     * in int h = getHeight(), throws NullPointerException when the value is absent.
     */
    private Boolean deleted;
    private String gender;
    private Integer height;
    private Integer id;
    private String sn;
    private String updateTime;
    private Integer userId;
    private Integer version;

    public String getBfcResultJson() {
        return bfcResultJson;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDateBirth() {
        return dateBirth;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public String getGender() {
        return gender;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getVersion() {
        return version;
    }

    /**
     * Stores the string exactly as given, and nothing here parses or checks it.
     */
    public void setBfcResultJson(String bfcResultJson) {
        this.bfcResultJson = bfcResultJson;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDateBirth(String dateBirth) {
        this.dateBirth = dateBirth;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
