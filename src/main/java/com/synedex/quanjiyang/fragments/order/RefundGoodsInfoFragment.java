/*
 * Shows the goods summary of one refund. fetchRefundInfo requests the refund by its number, and on
 * success bindRefundInfo writes its image, name, SKU values, price and refund count into the
 * layout.
 */
package com.synedex.quanjiyang.fragments.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velradex.core.data.protocol.BaseDataBean;
import com.velradex.core.ui.fragment.BaseFragment;
import com.synedex.quanjiyang.beans.order.RefundOrderInfoBean;
import com.synedex.quanjiyang.databinding.FragmentRefundGoodsInfoBinding;

import app.net.ResponseObserver;

import app.util.FormatUtils;
import app.util.ImageLoader;

import app.api.ClientManager;

public class RefundGoodsInfoFragment extends BaseFragment<FragmentRefundGoodsInfoBinding> {

    public static RefundGoodsInfoFragment newInstance() {

        Bundle args = new Bundle();

        RefundGoodsInfoFragment fragment = new RefundGoodsInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentRefundGoodsInfoBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentRefundGoodsInfoBinding.inflate(inflater, container, false);
    }

    /**
     * Needs the binding to exist, so call it only after the view has been created. The
     * refundOrderInfoBean argument must be non-null.
     */
    public final void bindRefundInfo(RefundOrderInfoBean refundOrderInfoBean) {
        ImageLoader.load(getContext(), binding.photoItem.photoItem, refundOrderInfoBean.getMerchandiseAvatar());
        binding.photoItem.titleText.setText(refundOrderInfoBean.getMerchandiseName());
        binding.photoItem.skuText.setText(refundOrderInfoBean.getSkuValues());
        binding.photoItem.priceText.setText(FormatUtils.formatLongPrice(refundOrderInfoBean.getBuyPrice()));
        // The count is shown with an x prefix, so a count of 3 becomes "x 3".
        binding.countText.setText(String.format("x %s",refundOrderInfoBean.getRefundCounts()));
    }

    public void fetchRefundInfo(String refundSn) {
        // bindToLifecycle ties the request to the fragment's lifecycle. Only onNext is overridden,
        // so the response's data goes straight to bindRefundInfo without any extra check.
        ClientManager.getInstance().getConfig().getRefundOrderInfo(refundSn).compose(bindToLifecycle()).subscribe(new ResponseObserver<BaseDataBean<RefundOrderInfoBean>>(this) {
            @Override
            public void onNext(BaseDataBean<RefundOrderInfoBean> result) {
                RefundGoodsInfoFragment.this.bindRefundInfo(result.getData());
            }
        });
    }
}
