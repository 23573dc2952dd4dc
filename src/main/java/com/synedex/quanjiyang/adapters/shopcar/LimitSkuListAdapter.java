/*
 * Shows purchase-limit groups, each as a title, a limit name and a nested horizontal list of the
 * SKU rows under that limit. convert reuses the nested SkuAdapter already attached to a recycled
 * row and only swaps its data, so the layout manager and the 10dp divider are set up once per row
 * view. Both adapters catch and log binding errors instead of failing the whole list.
 */
package com.synedex.quanjiyang.adapters.shopcar;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.ShopCarLimitSku;
import com.synedex.quanjiyang.beans.shopcar.ShopCarItemBean;
import com.synedex.quanjiyang.widgets.Divider;

import app.util.ImageLoader;

public class LimitSkuListAdapter extends BaseQuickAdapter<ShopCarLimitSku, BaseViewHolder> {
    public LimitSkuListAdapter() {
        super(R.layout.item_shop_car_top_limit);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopCarLimitSku item) {
        try {
            // The title comes from the first SKU, so an empty or null SKU list throws here and the
            // catch skips the rest of this row's binding.
            helper.setText(R.id.item_shopcar_goods_title, item.getLimitShopCarSkuList().get(0).getName());
            // The limit name follows a fixed Chinese prefix.
            helper.setText(R.id.item_shop_car_limit_name, "以下商品" + item.getLimitName());
            RecyclerView rv = helper.getView(R.id.item_shopcar_limit_rv);
            SkuAdapter adapter = (SkuAdapter) rv.getAdapter();
            // The adapter is created only when none is attached, which keeps decorations from
            // stacking; adding a divider on every bind would widen the gaps each time the view is
            // recycled.
            if (adapter == null) {
                adapter = new SkuAdapter();
                rv.setAdapter(adapter);
                rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                rv.addItemDecoration(Divider.newBuilder()
                        .setWidth(SizeUtils.dp2px(10.0F))
                        .build());
            }
            // The group's list becomes the nested adapter's data as passed.
            adapter.setNewInstance(item.getLimitShopCarSkuList());
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    public static class SkuAdapter extends BaseQuickAdapter<ShopCarItemBean, BaseViewHolder> {
        public SkuAdapter() {
            super(R.layout.item_shop_car_top_limit_sku);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ShopCarItemBean item) {
            try {
                helper.setText(R.id.item_shop_car_limit_sku, item.getSkuValues());
                // The quantity shows as "X" followed by the count, such as "X2".
                helper.setText(R.id.item_shop_car_limit_sku_count, "X" + item.getPurchases());
                ImageLoader.load(getContext(), helper.<ImageView>getView(R.id.item_shopcar_goods_icon), item.getAvatar());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
