/*
 * Shows tracking for one shipment: a horizontal strip of the order's goods with a total item
 * count, the carrier, waybill number, delivery status, trace entries and the delivery address. The
 * goods, order serial and address come from extras set by startWithLogistics. The tracking itself
 * is fetched in init through ClientManager's getLogisticsDetail, bound to the activity lifecycle,
 * and shown when the response arrives. The copy button is wired only inside that response handler,
 * and only when the response carries data.
 */
package com.synedex.quanjiyang.ui.order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velradex.core.ui.activity.BaseActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.order.OrderLogisticsInfoAdapter;
import com.synedex.quanjiyang.beans.order.OrderGoodsBean;
import com.synedex.quanjiyang.beans.order.OrderLogisticsBean;
import com.synedex.quanjiyang.databinding.ActivityOrderLogisticsInfoBinding;
import com.synedex.quanjiyang.widgets.Divider;

import app.api.ClientManager;
import app.net.ResponseObserver;
import app.util.ImageLoader;

import java.io.Serializable;
import java.util.List;

public class OrderLogisticsInfoActivaity extends BaseActivity<ActivityOrderLogisticsInfoBinding> {
    /**
     * Lists the trace entries from the tracking response.
     */
    public OrderLogisticsInfoAdapter logisticsAdapter;
    /**
     * Fills the horizontal goods strip from the goodsBeanList extra.
     */
    public GooodsItemAdapter goodsAdapter;

    @Override
    public ActivityOrderLogisticsInfoBinding getViewBinding() {
        return ActivityOrderLogisticsInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();

        mViewBinding.commonTitle.back.setOnClickListener(v -> finish());
        mViewBinding.commonTitle.title.setText("查看物流");
        logisticsAdapter = new OrderLogisticsInfoAdapter();
        mViewBinding.secondRecyclerView.setAdapter(logisticsAdapter);
        mViewBinding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        goodsAdapter = new GooodsItemAdapter();
        mViewBinding.firstRecyclerView.setAdapter(goodsAdapter);
        mViewBinding.firstRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.firstRecyclerView.addItemDecoration(Divider.newBuilder()
                .setColor(getResources().getColor(R.color.logistics_divider))
                .setHeight(SizeUtils.dp2px(10.0F))
                .build());

        // Unchecked cast of the extra. If the extra is absent, the count loop below throws a
        // NullPointerException.
        final List<OrderGoodsBean> goodsBeans = (List<OrderGoodsBean>) getIntent().getSerializableExtra("goodsBeanList");
        goodsAdapter.setNewInstance(goodsBeans);
        // Adds up purchase counts across items, e.g. items of 2 and 3 give "5件商品".
        int sumCount = 0;
        for (OrderGoodsBean orderGoodsBeanList : goodsBeans) {
            sumCount += orderGoodsBeanList.getPurchases();
        }
        mViewBinding.textOne.setText(sumCount + "件商品");
        String orderSn = getIntent().getStringExtra("ordersn");
        showLoading();
        ClientManager.getInstance().getConfig().getLogisticsDetail(orderSn).compose(bindToLifecycle()).
                subscribe(new ResponseObserver<OrderLogisticsBean>(this) {
                    @Override
                    public void onNext(OrderLogisticsBean data) {
                        // The payload sits inside the response bean. A null payload returns early
                        // and leaves the tracking fields and copy button untouched.
                        OrderLogisticsBean logistics = data.getData();
                        if (logistics == null) return;
                        // The carrier's status text is shown first and may be replaced by the
                        // signed check below.
                        mViewBinding.textFour.setText(logistics.getStatusCn());
                        // A trace entry reporting the parcel as signed overrides the status text
                        if (ObjectUtils.isNotEmpty(logistics.getItems())) {
                            for (OrderLogisticsBean.LogisticsItem item : logistics.getItems()) {
                                // The first trace entry whose text contains the signed phrase sets
                                // the status to signed, and the loop stops there.
                                if (item.getContext().contains("已签收")) {
                                    mViewBinding.textFour.setText("已签收");
                                    break;
                                }
                            }
                        }
                        mViewBinding.textThree.setText(logistics.getDeliveryCompany());
                        mViewBinding.textTwo.setText("运单号 " + logistics.getDeliverySn());
                        logisticsAdapter.setNewInstance(logistics.getItems());

                        // The listener captures this response's bean, so a copy always uses the
                        // waybill number currently displayed.
                        mViewBinding.copyButton.setOnClickListener(view -> copyDeliverySn(logistics, view));
                    }

                    private void copyDeliverySn(OrderLogisticsBean logistics, View v) {
                        ClipboardUtils.copyText(logistics.getDeliverySn());
                        OrderLogisticsInfoActivaity.this.showMessage("复制成功");
                    }
                });

        // Set right away rather than in the response handler, because the address comes from the
        // extras and not from the network call.
        String address = getIntent().getStringExtra("receiveAddress");
        mViewBinding.textFive.setText("【收货地址】" + address);
    }

    /**
     * Binds each goods item to its image and a purchase count label, e.g. 3 gives "3件".
     */
    public static class GooodsItemAdapter extends BaseQuickAdapter<OrderGoodsBean, BaseViewHolder> {

        public GooodsItemAdapter() {
            super(R.layout.layout_logistics_goods_item);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, OrderGoodsBean orderGoodsBean) {
            ImageLoader.load(getContext(), baseViewHolder.getView(R.id.image_goods), orderGoodsBean.getAvatar());
            baseViewHolder.setText(R.id.text_goods_amount, orderGoodsBean.getPurchases() + "件");
        }
    }

    /**
     * The list is cast to Serializable, which throws ClassCastException if the list's runtime type
     * does not implement it. The keys must match those read in init.
     */
    public static void startWithLogistics(String orderSn, List<OrderGoodsBean> orderGoodsBean, String address) {
        Bundle bundle = new Bundle();
        bundle.putString("ordersn", orderSn);
        bundle.putSerializable("goodsBeanList", (Serializable) orderGoodsBean);
        bundle.putString("receiveAddress", address);
        ActivityUtils.startActivity(bundle, OrderLogisticsInfoActivaity.class);
    }

}
