/*
 * Binds equity entries into rows showing an icon and a name. The icon is loaded with the public
 * context field, not with the adapter's getContext, and the constructor does not set that field.
 */
package com.synedex.quanjiyang.adapters.vip;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.vip.VipEquityListBean;

import app.util.ImageLoader;

public class UserFiveRightListAdapter extends BaseQuickAdapter<VipEquityListBean, BaseViewHolder> {

    public Context context;

    @Override
    public void convert(BaseViewHolder helper, VipEquityListBean item) {
        ImageView iconImage = helper.getView(R.id.equity_icon);

        ImageLoader.loadImage(context, iconImage, item.getIcon());
        helper.setText(R.id.equity_name, item.getName());
    }

    /**
     * Protected, so instances come only from this package or from a subclass.
     */
    protected UserFiveRightListAdapter() {
        super(R.layout.user_five_rights_item_layout);
    }
}
