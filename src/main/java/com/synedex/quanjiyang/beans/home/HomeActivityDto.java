/*
 * Groups a list of HomeActivityBean with a type string and a typeList declared as Object. Callers
 * must check and cast typeList themselves; every accessor stores or returns its value unchanged.
 */
package com.synedex.quanjiyang.beans.home;

import java.util.List;

public class HomeActivityDto {

    private List<HomeActivityBean> list;
    private String type;
    private Object typeList;

    public List<HomeActivityBean> getList() {
        return list;
    }

    public String getType() {
        return type;
    }

    public Object getTypeList() {
        return typeList;
    }

    public void setList(List<HomeActivityBean> list) {
        this.list = list;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeList(Object typeList) {
        this.typeList = typeList;
    }

}
