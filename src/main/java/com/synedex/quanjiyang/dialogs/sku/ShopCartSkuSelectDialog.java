/*
 * Shopping-cart variant that reuses the goods-detail price display, starts the count at 0 with no
 * purchase limits, and hides the spec layout once the base setup is done.
 */
package com.synedex.quanjiyang.dialogs.sku;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.wuhenzhizao.sku.bean.SkuBean;

import java.util.List;

/**
 * 切换商品规格
 */
public class ShopCartSkuSelectDialog extends GoodsDetailSkuSelectDialog {

    public ShopCartSkuSelectDialog(@NonNull Context context, List<SkuBean> skuList, SkuBean selectedSku) {
        super(context, skuList, selectedSku, 0, null, null);
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.specLayout.setVisibility(View.GONE);
    }
}
