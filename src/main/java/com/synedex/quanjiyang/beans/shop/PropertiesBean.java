package com.synedex.quanjiyang.beans.shop;

/**
 * One entry of a goods detail's property list. Nothing reads a member of it.
 */
public class PropertiesBean {
}
