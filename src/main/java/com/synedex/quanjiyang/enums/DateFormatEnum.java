/*
 * Keeps date patterns; the scale history screen formats its query start and result date with
 * YYYYMMDD.
 */
package com.synedex.quanjiyang.enums;

/**
 * Date patterns for SimpleDateFormat.
 */
public enum DateFormatEnum {
    /**
     * 年-月-日
     */
    YYYYMMDD("yyyy-MM-dd");

    private String value;

    DateFormatEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
