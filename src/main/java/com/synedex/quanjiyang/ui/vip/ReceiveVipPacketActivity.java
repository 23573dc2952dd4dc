/*
 * Lets a member choose a gift package and then a store to collect it from. When the presenter is
 * ready it loads the gifts into a horizontal list. An OrderNavigator event arrives through
 * EventBus, since isRegisterEvent returns true. That event marks the chosen SKU, clears any
 * earlier store choice and asks the presenter for that gift's stores, which come back through
 * showStoreList. Tapping a store stores it in selectedStore and highlights it in the adapter.
 */
package com.synedex.quanjiyang.ui.vip;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.mine.SelectStoreAdapter;
import com.synedex.quanjiyang.adapters.vip.ReceiveVipPacketAdapter;
import com.synedex.quanjiyang.beans.StoreBean;
import com.synedex.quanjiyang.beans.vip.VipGiftOneItem;
import com.synedex.quanjiyang.databinding.ActivityReceiveVipPacketBinding;
import com.synedex.quanjiyang.widgets.Divider;

import vipviews.VipStoreView;

import event.OrderNavigator;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import account.VipStorePresenter;

/**
 * 领取礼包活动页面
 */
public class ReceiveVipPacketActivity extends BaseMvpActivity<ActivityReceiveVipPacketBinding, VipStorePresenter> implements VipStoreView {
    public ReceiveVipPacketAdapter voucherAdapter; //会员赠送列表
    public SelectStoreAdapter storeAdapter;    //门店

    /**
     * Stays null until a store row is tapped, and is reset to null each time a different gift is
     * selected.
     */
    public StoreBean selectedStore;

    /**
     * Delivered on the main thread because the handler updates both adapters directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectVipGiveEvent(OrderNavigator navigator) {
        //选择福利包
        voucherAdapter.selectSku(navigator.getId(), navigator.getName(), navigator.getPrice());

        //重置状态
        selectedStore = null;
        // The previous gift's stores and selection are cleared before the new request, so a stale
        // store cannot stay selected while the new list loads.
        storeAdapter.setSelectedStore(null);
        storeAdapter.setNewInstance(null);

        //加载门店信息
        presenter.loadStores(navigator.getId());
    }

    @Override
    public ActivityReceiveVipPacketBinding getViewBinding() {
        return ActivityReceiveVipPacketBinding.inflate(getLayoutInflater());
    }

    @Override
    public VipStorePresenter getPresenter() {
        return new VipStorePresenter();
    }

    @Override
    public boolean isRegisterEvent() {
        // Returning true has the base activity register with EventBus; without it
        // onSelectVipGiveEvent never fires.
        return true;
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        presenter.loadVipGifts();
    }

    @Override
    public void init() {
        super.init();
        //标题
        mViewBinding.titleBar.titleText.setText("领取礼包");
        mViewBinding.titleBar.backButton.setOnClickListener(v -> finish());

        //选择福利
        voucherAdapter = new ReceiveVipPacketAdapter();
        mViewBinding.packetList.setAdapter(voucherAdapter);
        mViewBinding.packetList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A 12dp gap in the bg_moments colour separates the horizontal gift cards.
        mViewBinding.packetList.addItemDecoration(Divider.newBuilder()
                .setColor(getResources().getColor(R.color.bg_moments))
                .setWidth(SizeUtils.dp2px(12.0F))
                .build());
        voucherAdapter.setOnItemClickListener((adapter, view, i) -> onVoucherItemClick(adapter, view, i));

        //门店列表
        storeAdapter = new SelectStoreAdapter(null);
        mViewBinding.vipList.setAdapter(storeAdapter);
        mViewBinding.vipList.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.vipList.addItemDecoration(Divider.newBuilder()
                .setColor(getResources().getColor(R.color.bg_moments))
                .setHeight(SizeUtils.dp2px(15.0F))
                .build());
        // The store adapter starts with null data, so this default layout shows until a gift is
        // chosen and stores arrive, and also whenever a store list comes back empty.
        storeAdapter.setEmptyView(R.layout.layout_common_default);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        storeAdapter.setOnItemClickListener((adapter, view, i) -> onStoreItemClick(adapter, view, i));
    }

    /**
     * 点击事件：会员赠送选择列表
     */
    public static void onVoucherItemClick(BaseQuickAdapter adapter, View view, int position) {
        VipGiftOneItem item = (VipGiftOneItem) adapter.getItem(position);

    }

    /**
     * 点击事件：门店列表
     */
    private void onStoreItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter must hold StoreBean items for this cast to succeed. Tapping the same store
        // again just re-applies the same selection.
        selectedStore = (StoreBean) adapter.getItem(position);
        storeAdapter.setSelectedStore(selectedStore);
    }

    @Override
    public void showVoucherList(List<VipGiftOneItem> items) {
        voucherAdapter.setNewInstance(items);
    }

    @Override
    public void showStoreList(List<StoreBean> items) {
        storeAdapter.setNewInstance(items);
    }
}
