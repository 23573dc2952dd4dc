/*
 * Points-mall variant with no minimum or maximum limit, so the count is bounded below by 1 and
 * above by each SKU's stock. Its price is the SKU's exchange points followed by a smaller 积分
 * suffix.
 */
package com.synedex.quanjiyang.dialogs.sku;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.synedex.quanjiyang.R;
import com.wuhenzhizao.sku.bean.SkuBean;

import java.util.List;

import app.util.FormatUtils;

/**
 * 积分商城sku弹窗
 */
public class IntegralGoodsSkuSelectDialog extends BaseSkuSdelectDialog {

    public IntegralGoodsSkuSelectDialog(@NonNull Context context, List<SkuBean> skuList, SkuBean selectedSku, int quantity) {
        super(context, skuList, selectedSku, quantity, null, null);
    }

    @Override
    public void setAmount(SkuBean sku) {
        super.setAmount(sku);
        // SpanUtils applies setFontSize to the most recent append, so only the 积分 suffix is drawn
        // at 12sp.
        SpanUtils.with(binding.skuPriceText)
                .append(FormatUtils.formatIntPrice(sku.getExchangeIntegral())).append(" 积分").setFontSize(SizeUtils.sp2px(12.0F))
                .create();
    }

    @Override
    public void initViews() {
        // Hidden before super.initViews runs; this class's setAmount never touches titleText or
        // notice, so they stay hidden.
        binding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.hint_color));
        binding.titleText.setVisibility(View.INVISIBLE);
        binding.notice.setVisibility(View.INVISIBLE);
        super.initViews();
    }
}
