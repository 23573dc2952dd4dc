/*
 * Shows each SKU image twice, in a watermarked and an unwatermarked view, and overlays a shared
 * app icon taken from shareImageUrl. setShareImageUrl stores the url and rebinds every row, so the
 * icon also appears on rows already on screen.
 */
package com.synedex.quanjiyang.adapters.shop;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.wuhenzhizao.sku.bean.SkuBean;

import app.util.ImageLoader;

public class ShareGoodsPhoneAdapter extends BaseQuickAdapter<SkuBean, BaseViewHolder> {

    public String shareImageUrl;

    public ShareGoodsPhoneAdapter() {
        super(R.layout.item_share_goods_phone);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        return holder;
    }

    @Override
    public void convert(BaseViewHolder helper, SkuBean item) {
        ImageLoader.load(getContext(), helper.<ImageView>getView(R.id.item_share_goods_watermark_icon), item.getImg());
        ImageLoader.load(getContext(), helper.<ImageView>getView(R.id.item_share_goods_without_watermark_icon), item.getImg());
        // The icon loads only for a non-null, non-empty url; otherwise this step leaves that view
        // untouched.
        if (ObjectUtils.isNotEmpty(shareImageUrl)) {
            ImageLoader.load(getContext(), helper.<ImageView>getView(R.id.item_share_goods_app_icon), shareImageUrl);
        }
    }

    public void setShareImageUrl(String imageUrl) {
        this.shareImageUrl = imageUrl;
        notifyDataSetChanged();
    }
}
