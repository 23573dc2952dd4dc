/*
 * Shows a centered popup in which the user picks a member gift item from a horizontal list loaded
 * by VipGiftPresenter, then confirms it together with a delivery choice. The choice arrives
 * through EventBus as an OrderNavigator: each event becomes selectedEvent, marks the SKU in the
 * adapter, and shows an address block, a store block or neither. Tapping a gift opens
 * GiveGoodsDetailActivity instead of selecting it here. Tapping the address opens
 * ReceiveAddressListDialog, and its pick is written back into selectedEvent. Confirm needs a
 * selected item, then either reports it to addressListener or asks the presenter to confirm, with
 * confirm() as the view callback that notifies giveListener.
 */
package com.synedex.quanjiyang.dialogs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velradex.core.ui.dialog.BaseMvpConterPopup;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.vip.SelectVipGiveAdapter;
import com.synedex.quanjiyang.beans.StoreBean;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import com.synedex.quanjiyang.beans.vip.VipGiftOneItem;
import com.synedex.quanjiyang.databinding.DialogSelectVipGiveBinding;
import com.synedex.quanjiyang.ui.vip.GiveGoodsDetailActivity;
import com.synedex.quanjiyang.widgets.Divider;

import com.lxj.xpopup.util.XPopupUtils;

import vipview.VipGiftView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.OrderNavigator;
import com.lxj.xpopup.XPopup;
import app.home.presenter.VipGiftPresenter;

/**
 * 【选择会员礼包】
 */
public class SelectVipGiveDialog extends BaseMvpConterPopup<DialogSelectVipGiveBinding, VipGiftPresenter> implements VipGiftView {
    /** 当前是否是大礼包模式 */
    public boolean isGiftMode = false;
    /**
     * The latest OrderNavigator received on EventBus. onAddressClicked, onAddressSelected and
     * onConfirmClicked read the address, store and delivery flag from it, so an event has to
     * arrive before those run.
     */
    public OrderNavigator selectedEvent;
    /**
     * Notified from confirm() with the selected item only.
     */
    public OnSelectVipGiveListener giveListener;
    /**
     * Checked first on confirm; when set it takes priority over giveListener, and the presenter is
     * not called.
     */
    public OnSelectVipGiveAndAddressListener addressListener;
    public SelectVipGiveAdapter adapter;
    /** 会员礼包适用的门店Id */
    public String storeId;

    /**
     * Store-scoped flow: isGiftMode keeps its default of false, and this id is what getStoreId
     * returns.
     */
    public SelectVipGiveDialog(@NonNull Context context, String storeId) {
        super(context);
        this.storeId = storeId;
    }

    /**
     * Gift-mode flow with no store, so getStoreId reports an empty string.
     */
    public SelectVipGiveDialog(@NonNull Context context, boolean isGiftMode) {
        super(context);
        this.isGiftMode = isGiftMode;
        this.storeId = "";
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_select_vip_give;
    }

    /** 注册 */
    @Override
    public void onCreate() {
        super.onCreate();
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        binding.imageView.setOnClickListener(this::onCloseClicked);
        adapter = new SelectVipGiveAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The list is horizontal, so the divider is given a 12 dp width rather than a height.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.addItemDecoration(Divider.newBuilder()
                .setColor(getResources().getColor(R.color.colorItemBorder))
                .setWidth(SizeUtils.dp2px(12))
                .build());
        adapter.setOnItemClickListener(this::onItemClicked);
        // 显示收货地址
        binding.receiveAddressBinding.addressText.setVisibility(View.VISIBLE);
        binding.receiveAddressBinding.addressLayout.setOnClickListener(this::onAddressClicked);
        binding.textView.setOnClickListener(this::onConfirmClicked);

    }

    /********************************** 点击事件 ****************************************/
    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        VipGiftOneItem giftItem = (VipGiftOneItem)adapter.getItem(position);
        // Passes the item, its SKU id and the mode flag. The adapter's selection is not changed
        // here; it only moves when an OrderNavigator event calls selectSku.
        GiveGoodsDetailActivity.startGiveGoodsDetail(giftItem, giftItem.getSkuId(), this.isGiftMode);
    }

    /** 选择收货地址 */
    private void onAddressSelected(ReceiveAddressBean addressBean) {
        // The choice is written into selectedEvent first, so onConfirmClicked later reports this
        // address; name and mobile are joined by two spaces.
        selectedEvent.setAddress(addressBean);
        binding.receiveAddressBinding.nameMobileText.setText(selectedEvent.getAddress().getName() + "  " + selectedEvent.getAddress().getMobile());
        binding.receiveAddressBinding.addressText.setText(selectedEvent.getAddress().getFullAddress());
    }

    /** 选择地址 */
    private void onAddressClicked(View view) {
        // The current address is handed to the list dialog as its selected address. The listener
        // is attached after showing, which works because it is only read when an item is tapped.
        ReceiveAddressListDialog dialog = new ReceiveAddressListDialog(getContext(), selectedEvent.getAddress());
        dialog.showAddressPopup();
        dialog.setOnSelectAddressListener(this::onAddressSelected);
    }

    /** 确认 */
    private void onConfirmClicked(View view) {
        /** 需要选择会员礼包 */
        if (getVipGiftOneItem() == null) {
            showMessage("请选择会员礼包商品");
            return;
        }
        // With addressListener the dialog closes at once; with only giveListener it stays open
        // until confirm() runs; with neither, the tap does nothing beyond the selection check.
        if (addressListener != null) {
            addressListener.onSelected(getVipGiftOneItem(), selectedEvent.getAddress(), selectedEvent.getStore(), selectedEvent.isDelivery());
            dismiss();
        }
        else if (giveListener != null) {
            presenter.confirmGive();
        }
    }

    /********************************** 业务重写 ****************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectVipGiveEvent(OrderNavigator event) {
        // Stored before any view update, so later address edits and confirm read this event's
        // data.
        selectedEvent = event;
        /** 会员商品Sku */
        adapter.selectSku(event.getGiftId(), event.getSkuId(), event.getSkuName());
        /** 收货地址 */
        if (event.getAddress() != null) {
            // The address wins when an event carries both an address and a store, and the store
            // block is hidden.
            binding.receiveAddressBinding.addressLayout.setVisibility(View.VISIBLE);
            binding.receiveStoreBinding.storeLayout.setVisibility(View.GONE);
            binding.receiveAddressBinding.nameMobileText.setText(event.getAddress().getName() + "  " + event.getAddress().getMobile());
            binding.receiveAddressBinding.addressText.setText(event.getAddress().getFullAddress());
        }
        else if (event.getStore() != null) {
            binding.receiveAddressBinding.addressLayout.setVisibility(View.GONE);
            binding.receiveStoreBinding.storeLayout.setVisibility(View.VISIBLE);
            binding.receiveStoreBinding.storeNameText.setText(event.getStore().getName());
            binding.receiveStoreBinding.storeAddressText.setText(event.getStore().getAddressDetail());
            binding.receiveStoreBinding.distanceText.setText(event.getStore().getDistance());
            // The tag is set on every event because an earlier event may have left it visible.
            if (event.getStore().isRecommend()) {
                binding.receiveStoreBinding.recommendTag.setVisibility(View.VISIBLE);
            } else {
                binding.receiveStoreBinding.recommendTag.setVisibility(View.GONE);
            }
        }
        else {
            // With neither address nor store, both blocks are hidden.
            binding.receiveAddressBinding.addressLayout.setVisibility(View.GONE);
            binding.receiveStoreBinding.storeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** 初始化数据 */
    @Override
    public void onViewReady() {
        super.onViewReady();
        // The presenter's result comes back through setGiftList.
        presenter.loadVipGiftList();
    }

    /** 设置会员赠送商品列表数据 */
    @Override
    public void setGiftList(List<VipGiftOneItem> giftList) {
        // Replaces the whole list in the adapter, which also holds the selection.
        adapter.setNewInstance(giftList);
    }

    /** 选中会员赠送商品 */
    @Override
    public VipGiftOneItem getVipGiftOneItem() {
        // onConfirmClicked treats a null result as no selection.
        return adapter.getSelectedItem();
    }

    /** 门店Id */
    @Override
    public String getStoreId() {
        return this.storeId;
    }

    @Override
    public int getMaxWidth() {
        // A maxWidth of 0 means none was configured, so 78% of the app width is used; for example,
        // 1080 px gives (int) 842.4 = 842 px.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 0.78f) : popupInfo.maxWidth;
    }

    /** 确认送出 */
    @Override
    public void confirm() {
        // dismiss runs even when no giveListener is set.
        if (giveListener != null) {
            giveListener.onSelected(getVipGiftOneItem());
        }
        dismiss();
    }

    /********************************** 自定义方法 ****************************************/
    public void showPopup() {
        // Taps outside are ignored, back closes the popup, and it is destroyed on dismiss, which
        // runs onDestroy and unregisters from EventBus.
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .asCustom(this).show();
    }

    public void setOnSelectVipGiveListener(OnSelectVipGiveListener onSelectVipGiveListener) {
        this.giveListener = onSelectVipGiveListener;
    }

    /** 选择会员礼包和地址 */
    public void setOnSelectVipGiveAndAddressListener(OnSelectVipGiveAndAddressListener onSelectVipGiveAndAddressListener) {
        // When set, this takes priority over giveListener in onConfirmClicked.
        this.addressListener = onSelectVipGiveAndAddressListener;
    }

    @Override
    public VipGiftPresenter getPresenter() {
        return new VipGiftPresenter();
    }

    @Override
    public DialogSelectVipGiveBinding getViewBinding() {
        return DialogSelectVipGiveBinding.bind(getContentView());
    }

    public interface OnSelectVipGiveListener {
        void onSelected(VipGiftOneItem vipGiftOneItem);
    }

    /** 选择会员礼包和地址 */
    public interface OnSelectVipGiveAndAddressListener {
        void onSelected(VipGiftOneItem vipGiftOneItem, ReceiveAddressBean addressBean, StoreBean storeBean, boolean isDelivery);
    }
}
