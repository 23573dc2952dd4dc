package com.synedex.quanjiyang.beans.setting;

import com.velradex.core.data.protocol.BaseDataBean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * One receive address. The address list reply carries these in data. Serializable because it
 * is passed through Intent extras.
 */
public class ReceiveAddressBean extends BaseDataBean<List<ReceiveAddressBean>> implements Serializable {

    /**
     * The street part typed by the user; fullAddress adds province, city and area.
     */
    private String address;
    private String area;
    private String areaCode;
    private String city;
    private boolean defaultFlag;
    private String fullAddress;
    private String id;
    private String mobile;
    private String name;
    private String province;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCity() {
        return city;
    }

    public boolean isDefaultFlag() {
        return defaultFlag;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Two addresses are equal when their ids are, so a selection still matches after the list is
     * reloaded from the server.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ReceiveAddressBean that = (ReceiveAddressBean) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
