/*
 * Centered popup that lists the given ShopCarLimitSku entries in a vertical RecyclerView; it has
 * no callbacks and no close button of its own.
 */
package com.synedex.quanjiyang.dialogs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velradex.core.ui.dialog.BaseCenterPopup;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.shopcar.LimitSkuListAdapter;
import com.synedex.quanjiyang.beans.ShopCarLimitSku;
import com.synedex.quanjiyang.databinding.DialogLimitSkulistBinding;

import java.util.List;

import com.lxj.xpopup.XPopup;

/**
 * 限购商品列表
 */
public class LimitSkuListDialog extends BaseCenterPopup<DialogLimitSkulistBinding> {

    /** 适配器 */
    public LimitSkuListAdapter skuAdapter;

    public LimitSkuListDialog(@NonNull Context context, List<ShopCarLimitSku> skuList) {
        super(context);
        // The adapter is filled in the constructor, before any view exists, and attached to the
        // list only in onCreate, when binding is available. The caller's list goes straight to
        // setNewInstance.
        skuAdapter = new LimitSkuListAdapter();
        skuAdapter.setNewInstance(skuList);
    }

    @Override
    public DialogLimitSkulistBinding getViewBinding() {
        return DialogLimitSkulistBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_limit_skulist;
    }

    public void showPopup() {
        // Back press is ignored, so within this code a touch outside is the only way to close it.
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(this)
                .show();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding.skuList.setAdapter(skuAdapter);
        binding.skuList.setLayoutManager(new LinearLayoutManager(getContext()));
    }
}
