/*
 * Goods-detail variant that fills the price fields according to whether UserManager reports the
 * current user as a black-card VIP. VIPs see the VIP price as the main price, the regular price
 * struck through in titleText, and the notice shown. Other users see the regular price as the main
 * price, a 黑卡价 label with the VIP price in gold, and the notice hidden.
 */
package com.synedex.quanjiyang.dialogs.sku;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.synedex.quanjiyang.R;
import com.wuhenzhizao.sku.bean.SkuBean;

import java.util.List;

import app.util.FormatUtils;
import app.util.UserManager;

public class GoodsDetailSkuSelectDialog extends BaseSkuSdelectDialog {

    public GoodsDetailSkuSelectDialog(@NonNull Context context, List<SkuBean> skuList, SkuBean selectedSku, int quantity, Integer minQuantity, Integer maxStock) {
        super(context, skuList, selectedSku, quantity, minQuantity, maxStock);
    }

    @Override
    public void setAmount(SkuBean sku) {
        super.setAmount(sku);
        if (UserManager.getUserInfo().isBlackVip()) {
            binding.skuPriceText.setText(String.format("%s", FormatUtils.formatYuan(sku.getVipPrice())));
            binding.titleText.setText(FormatUtils.formatYuan(sku.getPrice()));
            binding.titleText.setPaintFlags(binding.titleText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF714D));
            binding.notice.setVisibility(View.VISIBLE);
        } else {
            binding.skuPriceText.setText(String.format("%s", FormatUtils.formatYuan(sku.getPrice())));
            binding.titleText.setText(String.format("黑卡价 %s", FormatUtils.formatYuan(sku.getVipPrice())));
            // The strike flag is cleared explicitly because paint flags stay on the view from any
            // earlier call.
            binding.titleText.setPaintFlags(binding.titleText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            binding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.sku_vip_price_gold));
            binding.notice.setVisibility(View.INVISIBLE);
        }
    }
}
