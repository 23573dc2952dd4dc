/*
 * Holds an id, a name and the list of SkuBean entries for one item, with plain getters and setters
 * and no logic; the list is stored and returned by reference, so a change made through either side
 * shows in both.
 */
package com.synedex.quanjiyang.beans.shop;

import com.velradex.core.data.protocol.BaseDataBean;
import com.wuhenzhizao.sku.bean.SkuBean;

import java.util.List;

public class GaoodsSkuBean extends BaseDataBean<GaoodsSkuBean> {

    private String id;

    private List<SkuBean> merchandiseSkuList;

    private String name;

    public String getId() {
        return id;
    }

    public List<SkuBean> getMerchandiseSkuList() {
        return merchandiseSkuList;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerchandiseSkuList(List<SkuBean> merchandiseSkuList) {
        this.merchandiseSkuList = merchandiseSkuList;
    }

    public void setName(String name) {
        this.name = name;
    }
}
