/*
 * Holds one dictionary entry, with its key, value, remark, sort order, parent id, version and
 * timestamps, behind plain getters and setters, and defines equality by field values. The base
 * type argument is a list of this same class. equals compares all eleven fields, while hashCode
 * uses only id and dictValue, which are two of those fields, so two entries that are equal always
 * hash alike.
 */
package com.synedex.quanjiyang.beans.order;

import com.velradex.core.data.protocol.BaseDataBean;

import java.util.List;
import java.util.Objects;

public class OrderCanceldictBean extends BaseDataBean<List<OrderCanceldictBean>> {
    private long createTime;
    private boolean deleted;
    private String dictKey;
    private String dictValue;
    private String id;
    /**
     * img and updateTime are typed Object, so equals compares them through the equals method of
     * whatever object they hold, and either may be null.
     */
    private Object img;
    private int pid;
    private String remark;
    private int sort;
    private Object updateTime;
    private int version;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test, rather than instanceof, makes a subclass instance never equal to an
        // instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        OrderCanceldictBean that = (OrderCanceldictBean) o;
        return createTime == that.createTime &&
                version == that.version &&
                deleted == that.deleted &&
                sort == that.sort &&
                pid == that.pid &&
                Objects.equals(id, that.id) &&
                Objects.equals(updateTime, that.updateTime) &&
                Objects.equals(dictKey, that.dictKey) &&
                Objects.equals(remark, that.remark) &&
                Objects.equals(dictValue, that.dictValue) &&
                Objects.equals(img, that.img);
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDictKey() {
        return dictKey;
    }

    public String getDictValue() {
        return dictValue;
    }

    public String getId() {
        return id;
    }

    public Object getImg() {
        return img;
    }

    public int getPid() {
        return pid;
    }

    public String getRemark() {
        return remark;
    }

    public int getSort() {
        return sort;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public int hashCode() {
        // Entries that differ only outside id and dictValue share a hash but still compare
        // unequal. Changing id or dictValue after the bean is put in a HashSet or used as a
        // HashMap key leaves it filed under its old hash.
        return Objects.hash(id, dictValue);
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDictKey(String dictKey) {
        this.dictKey = dictKey;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(Object img) {
        this.img = img;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
