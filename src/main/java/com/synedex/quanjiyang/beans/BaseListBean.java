package com.synedex.quanjiyang.beans;

import java.util.List;

/**
 * Paged list payload inside a BaseDataBean reply; only the list is read.
 */
public class BaseListBean<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
