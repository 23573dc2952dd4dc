// Stand-in for android-sku (com.wuhenzhizao.sku, not served here), in the form the project uses:
// one attribute of a SKU, e.g. name "颜色" with value "红色" (read from the server's JSON).
package com.wuhenzhizao.sku.bean;

public class SkuAttribute {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
