/*
 * Represents one category with its id, serial numbers, name, sort order, flag, display device type
 * and an icon string. It also has a nested Icon type holding selected and unselected icon strings.
 * Equality and hashing use id only, so beans built through the name-only constructor, whose id
 * stays null, all compare equal to each other until setId is called. getImageList parses the icon
 * string as an image JSON list, while Icon.objectFromData parses a JSON string into an Icon with
 * Gson.
 */
package com.synedex.quanjiyang.beans.category;

import com.google.gson.Gson;
import com.synedex.quanjiyang.beans.ImageJsonBean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class CategoryItemBean implements Serializable {

    private int categoryFlag;
    private String displayDeviceType;
    /**
     * The icon text is read two ways: as-is by getIcon and as an image JSON list by getImageList.
     */
    private String icon;
    private String id;
    private String merOpeCatSn;
    private String name;
    private String parentSn;
    private int sort;

    /**
     * Sets only name; id stays null until setId, and categoryFlag and sort stay 0.
     */
    public CategoryItemBean(String name) {
        this.name = name;
    }

    public int getCategoryFlag() {
        return categoryFlag;
    }

    public String getDisplayDeviceType() {
        return displayDeviceType;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    /**
     * Parses icon on each call with ImageJsonBean.arrayImageJsonBeanFromData, so nothing is cached
     * between calls.
     */
    public List<ImageJsonBean> getImageList() {
        return ImageJsonBean.arrayImageJsonBeanFromData(icon);
    }

    public String getMerOpeCatSn() {
        return merOpeCatSn;
    }

    public String getName() {
        return name;
    }

    public String getParentSn() {
        return parentSn;
    }

    public int getSort() {
        return sort;
    }

    public void setCategoryFlag(int categoryFlag) {
        this.categoryFlag = categoryFlag;
    }

    public void setDisplayDeviceType(String displayDeviceType) {
        this.displayDeviceType = displayDeviceType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerOpeCatSn(String merOpeCatSn) {
        this.merOpeCatSn = merOpeCatSn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentSn(String parentSn) {
        this.parentSn = parentSn;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * The class check uses getClass, so a subclass instance never equals a CategoryItemBean. Ids
     * are compared with Objects.equals, so two null ids match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CategoryItemBean that = (CategoryItemBean) o;
        return Objects.equals(id, that.id);
    }


    /**
     * Hashes only id, matching equals. Changing id while the bean sits in a hash-based collection
     * leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * Nested static type holding a pair of icon strings for the selected and unselected states,
     * built from JSON text by objectFromData.
     */
    public static class Icon {

        private String notSelectedIcon;
        private String selectedIcon;

        public static Icon objectFromData(String str) {

            return new Gson().fromJson(str, Icon.class);
        }

        public String getNotSelectedIcon() {
            return notSelectedIcon;
        }

        public String getSelectedIcon() {
            return selectedIcon;
        }

        public void setNotSelectedIcon(String notSelectedIcon) {
            this.notSelectedIcon = notSelectedIcon;
        }

        public void setSelectedIcon(String selectedIcon) {
            this.selectedIcon = selectedIcon;
        }
    }
}
