/*
 * Gift variant that shows the gift price after a ¥ sign and the original value in gold without
 * strikethrough, then hides the spec layout and notice after the base setup. Its only constructor
 * is protected and passes nulls, so a subclass must assign skuList, which initViews reads, before
 * onCreate runs.
 */
package com.synedex.quanjiyang.dialogs.sku;

import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.synedex.quanjiyang.R;
import com.wuhenzhizao.sku.bean.SkuBean;

import app.util.FormatUtils;

public class VipGiftSkuSelectDialog extends BaseSkuSdelectDialog {


    @Override
    public void setAmount(SkuBean sku) {
        super.setAmount(sku);
        binding.skuPriceText.setText("¥" + FormatUtils.formatPriceValue(sku.getGiftPrice()));
        binding.titleText.setText(String.format("价值 %s", FormatUtils.formatYuan(sku.getOriginalPrice())));
        binding.titleText.setPaintFlags(binding.titleText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        binding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.sku_vip_price_gold));
    }


    @Override
    public void initViews() {
        super.initViews();
        binding.specLayout.setVisibility(View.INVISIBLE);
        binding.notice.setVisibility(View.INVISIBLE);
    }

    protected VipGiftSkuSelectDialog() {
        super(null, null, null, 0, null, null);
    }
}
