/*
 * Shows the tracking history of a return shipment, its carrier and waybill number, the address the
 * goods are sent back to, and the refunded goods info. init reads the refund serial first, because
 * loadLogistics and loadReturnAddress both query by it. It then shows loading and issues both
 * requests, each bound to the activity lifecycle. The order term id is read afterwards and is used
 * only by the goods info fragment.
 */
package com.synedex.quanjiyang.ui.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import app.util.FragmentUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.data.protocol.BaseDataBean;
import com.velradex.core.ui.activity.BaseActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.order.OrderLogisticsInfoAdapter;
import com.synedex.quanjiyang.beans.order.OrderLogisticsBean;
import com.synedex.quanjiyang.beans.order.ReturnGoodsDetailBean;
import com.synedex.quanjiyang.databinding.ActivityReturnLogisticsInfoBinding;
import com.synedex.quanjiyang.fragments.order.RefundGoodsInfoFragment;

import app.api.ClientManager;

import app.net.ResponseObserver;

public class ReturnLogisticsInfoActivity extends BaseActivity<ActivityReturnLogisticsInfoBinding> {


    public OrderLogisticsInfoAdapter adapter;

    public String orderTermId;
    public RefundGoodsInfoFragment refundFragment;
    public String refundSn;

    @Override
    public ActivityReturnLogisticsInfoBinding getViewBinding() {
        return ActivityReturnLogisticsInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * init reads the refund serial back under this same key string, which differs from the one the
     * detail screen uses for its own extra.
     */
    public static void startAty(String orderTermId, String refundSn) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_ORDER_TERM_ID", orderTermId);
        bundle.putString("KEY_REFUNDSN", refundSn);
        ActivityUtils.startActivity(bundle, ReturnLogisticsInfoActivity.class);
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.titleBar.backButton.setOnClickListener(v -> finish());
        mViewBinding.titleBar.titleText.setText("查看物流");
        adapter = new OrderLogisticsInfoAdapter();
        adapter = new OrderLogisticsInfoAdapter();
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Must come before the two load calls, which put refundSn into their requests.
        refundSn = getIntent().getStringExtra("KEY_REFUNDSN");
        showLoading();
        loadLogistics();
        loadReturnAddress();
        orderTermId = getIntent().getStringExtra("KEY_ORDER_TERM_ID");
        refundFragment = RefundGoodsInfoFragment.newInstance();
        FragmentUtils.addFragment(getSupportFragmentManager(), R.id.contentLayout, refundFragment);
        // The order term id is passed right after the fragment is added, so the fragment starts
        // loading at once.
        refundFragment.fetchRefundInfo(orderTermId);
    }

    /**
     * Fills stateText with a label, the receiver's name and phone, a line break, and then the
     * address; if the response has no bean, stateText keeps its layout text.
     */
    public void loadReturnAddress() {
        ClientManager.getInstance().getConfig().getRefundDetail(refundSn).compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<ReturnGoodsDetailBean>>(this) {
                    @Override
                    public void onNext(BaseDataBean<ReturnGoodsDetailBean> data) {
                        ReturnGoodsDetailBean returnGoodsDetailBean = data.getData();
                        if (ObjectUtils.isNotEmpty(returnGoodsDetailBean)) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("【收货地址】");
                            stringBuilder.append(returnGoodsDetailBean.getReceiveName()).append(" ")
                                    .append(returnGoodsDetailBean.getReceivePhone()).append("\n")
                                    .append(returnGoodsDetailBean.getReceiveAddress());
                            mViewBinding.stateText.setText(stringBuilder);
                        }
                    }
                });
    }

    /**
     * Fetches tracking by refund serial; a response without data returns early and leaves every
     * view unchanged.
     */
    public void loadLogistics() {
        ClientManager.getInstance().getConfig().getLogisticsInfo(refundSn).compose(bindToLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<OrderLogisticsBean>>(this) {
                    @Override
                    public void onNext(BaseDataBean<OrderLogisticsBean> data) {
                        OrderLogisticsBean orderLogisticsBean = data.getData();
                        if (orderLogisticsBean == null) return;
                        // The carrier's status text is shown first. If any tracking entry mentions
                        // the signed-for text, the label is replaced by that text and the scan
                        // stops at the first match. For example, a status of "in transit" with the
                        // third entry signed for shows signed.
                        if (ObjectUtils.isNotEmpty(orderLogisticsBean.getStatusCn())) {
                            mViewBinding.timeText.setText(orderLogisticsBean.getStatusCn());
                        }
                        if (ObjectUtils.isNotEmpty(orderLogisticsBean.getItems())) {
                            for (OrderLogisticsBean.LogisticsItem item : orderLogisticsBean.getItems()) {
                                if (item.getContext().contains("已签收")) {
                                    mViewBinding.timeText.setText("已签收");
                                    break;
                                }
                            }
                        }
                        // numberText receives the carrier name and companyText receives the
                        // waybill number, as the code assigns them.
                        mViewBinding.numberText.setText(orderLogisticsBean.getDeliveryCompany());
                        mViewBinding.companyText.setText("运单号 " + orderLogisticsBean.getDeliverySn());
                        adapter.setNewInstance(orderLogisticsBean.getItems());
                        // The listener is set only once data arrives and captures this bean, so
                        // until then a tap on statusText does nothing from this code.
                        mViewBinding.statusText.setOnClickListener(v->copyDeliverySn(orderLogisticsBean,v));
                    }
                });
    }

    /**
     * Copies the waybill number to the clipboard and confirms with a short message; the clicked
     * view is not used.
     */
    private void copyDeliverySn(OrderLogisticsBean bean, View view) {
        ClipboardUtils.copyText(bean.getDeliverySn());
        showMessage("复制成功");
    }

}
