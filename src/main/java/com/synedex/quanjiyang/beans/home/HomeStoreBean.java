/*
 * Store entry for a store list: name, address, phone, coordinates and distance. Nothing in the
 * class assigns these fields, so an absent text reads as null and an absent number as 0.0.
 */
package com.synedex.quanjiyang.beans.home;

public class HomeStoreBean {

    private String address;
    /**
     * Metres from the user; the store list compares it with 50000.0.
     */
    private double distance;
    private double latitude;
    private double longitude;
    private String phone;
    private String storeName;

    public String getAddress() {
        return address;
    }

    public double getDistance() {
        return distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPhone() {
        return phone;
    }

    public String getStoreName() {
        return storeName;
    }
}
