// Stand-in for android-sku (com.wuhenzhizao.sku, not served here): what SkuSelectScrollView reports.
package com.wuhenzhizao.sku.view;

import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.bean.SkuBean;

public interface OnSkuListener {
    /** A chosen value was tapped again and is no longer chosen. */
    void onUnselect(SkuAttribute unselectAttribute);

    /** A value was chosen while some attribute is still unchosen. */
    void onSelect(SkuAttribute selectAttribute);

    /** Every attribute has a value and they name this in-stock SKU. */
    void onSkuSelected(SkuBean sku);
}
