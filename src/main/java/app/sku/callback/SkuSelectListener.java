/*
 * Concrete listener class whose sku-selected and quantity hooks do nothing by default, so
 * subclasses override only what they need.
 */
package app.sku.callback;

import com.wuhenzhizao.sku.bean.SkuBean;

public class SkuSelectListener {
    /**
     * 规则选择
     */
    public void onSkuSelected(SkuBean sku) {
    }

    /**
     * 商品数量的变化
     */
    public void onSkuCountChanged(SkuBean sku, int currentCount) {
        throw null;
    }

    public void onQuantityChanged(int quantity) {
    }
}
