/*
 * Stores one set of body-composition figures as doubles, together with an obesity level typed as
 * the library's MoreFatData.FatLevel, and renders them all in toString. Values are only held and
 * returned, and no figure is computed from another here.
 */
package com.synedex.quanjiyang.beans.scale;

import cn.net.aicare.MoreFatData;

public class BodyFatDetailsDataBean {
    /*
     * 标准体重
     */
    private double standardWeight;
    /*
     * 体重控制量
     */
    private double controlWeight;
    /*
     * 脂肪量
     */
    private double fat;
    /*
     * 去脂体重
     */
    private double removeFatWeight;
    /*
     * 肌肉量
     */
    private double muscleMass;
    /*
     * 蛋白量
     */
    private double protein;
    /**
     * 肥胖等级
     */
    private MoreFatData.FatLevel fatLevel;

    public enum FatLevel {
        UNDER,
        THIN,
        NORMAL,
        OVER,
        FAT
    }

    /**
     * All double fields default to 0.0 until their setters run, and toString prints that default
     * as-is.
     */
    public double getStandardWeight() {
        return standardWeight;
    }

    public void setStandardWeight(double standardWeight) {
        this.standardWeight = standardWeight;
    }

    public double getControlWeight() {
        return controlWeight;
    }

    public void setControlWeight(double controlWeight) {
        this.controlWeight = controlWeight;
    }

    public double getFat() {
        return fat;
    }

    public void setFat(double fat) {
        this.fat = fat;
    }

    public double getRemoveFatWeight() {
        return removeFatWeight;
    }

    public void setRemoveFatWeight(double removeFatWeight) {
        this.removeFatWeight = removeFatWeight;
    }

    public double getMuscleMass() {
        return muscleMass;
    }

    public void setMuscleMass(double muscleMass) {
        this.muscleMass = muscleMass;
    }

    public double getProtein() {
        return protein;
    }

    public void setProtein(double protein) {
        this.protein = protein;
    }

    public MoreFatData.FatLevel getFatLevel() {
        return fatLevel;
    }

    /**
     * Accepts null, in which case toString prints fatLevel(肥胖等级)=null.
     */
    public void setFatLevel(MoreFatData.FatLevel fatLevel) {
        this.fatLevel = fatLevel;
    }

    /**
     * Builds one line that lists each field with its label in parentheses. Doubles print in Java's
     * default form, so a standardWeight of 60 appears as standardWeight(标准体重)=60.0, a protein of
     * 8.25 as protein(蛋白量)=8.25, and the level prints through its own toString.
     */
    @Override
    public String toString() {
        return "MoreFatData{" +
                "standardWeight(标准体重)=" + standardWeight +
                ", controlWeight(体重控制量)=" + controlWeight +
                ", fat(脂肪量)=" + fat +
                ", removeFatWeight(去脂体重)=" + removeFatWeight +
                ", muscleMass(肌肉量)=" + muscleMass +
                ", protein(蛋白量)=" + protein +
                ", fatLevel(肥胖等级)=" + fatLevel +
                '}';
    }
}
