/*
 * Shows a bottom popup listing the user's receive addresses, which ReceiveAddressPresenter loads
 * and hands back through setReceiveAddressData. A tapped address goes to an
 * OnSelectAddressListener when one is set, and otherwise is posted as an AddressSelectEvent. The
 * dialog subscribes to EventBus in onCreate and unsubscribes in onDestroy, so a
 * RefreshAddressListEvent that arrives while it is alive reloads the list. Callers build it, call
 * showAddressPopup and may set the listener; the listener is only read when an item is tapped.
 */
package com.synedex.quanjiyang.dialogs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velradex.core.ui.dialog.BaseMvpBottomPopup;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.shop.ReceiveAddressDialogAdapter;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import com.synedex.quanjiyang.databinding.DialogReceiveAddressListBinding;
import com.synedex.quanjiyang.ui.setting.AddReceiveAddressActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.account.ReceiveAddressPresenter;
import ui.view.ReceiveAddressView;
import event.AddressSelectEvent;
import event.RefreshAddressListEvent;
import com.lxj.xpopup.XPopup;

/**
 * 【收货地址popwindow】
 */
public class ReceiveAddressListDialog extends BaseMvpBottomPopup<DialogReceiveAddressListBinding, ReceiveAddressPresenter> implements ReceiveAddressView {
    /**
     * Read on each item tap; when it is null the selection is posted on EventBus instead.
     */
    public OnSelectAddressListener onSelectAddressListener;
    public ReceiveAddressDialogAdapter adapter;

    /**
     * The current address reaches the adapter before any list data exists, so it is already in
     * place when the loaded list arrives.
     */
    public ReceiveAddressListDialog(@NonNull Context context, ReceiveAddressBean selectedAddress) {
        super(context);
        this.adapter = new ReceiveAddressDialogAdapter();
        this.adapter.setSelectedAddress(selectedAddress);
    }

    public ReceiveAddressListDialog(@NonNull Context context) {
        super(context);
        this.adapter = new ReceiveAddressDialogAdapter();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_receive_address_list;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The isRegistered guard stops a second onCreate from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        binding.imageView.setOnClickListener(this::onCloseClicked);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setEmptyView(R.layout.empty_view);
        // A static method reference is enough here because starting AddReceiveAddressActivity
        // needs no dialog state.
        binding.textView.setOnClickListener(ReceiveAddressListDialog::onAddAddressClicked);
        // 地址item监听
        adapter.setOnItemClickListener(this::onAddressItemClicked);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops refresh events from reaching a destroyed popup.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // Loading is shown before the request; the presenter's reply comes back through
        // setReceiveAddressData.
        showLoading();
        presenter.loadReceiveAddresses();
    }

    @Override
    public void setReceiveAddressData(List<ReceiveAddressBean> list) {
        // Called from the presenter side with the loaded addresses; the whole list is handed to
        // the adapter in one call.
        this.adapter.setAddressList(list);
    }

    /*****************************  绑定点击 **********************************/
    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onAddressItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // Both branches below dismiss, so one tap always closes the dialog, whether the result
        // goes to the listener or to EventBus.
        ReceiveAddressBean bean = (ReceiveAddressBean) adapter.getItem(position);
        if (onSelectAddressListener != null) {
            onSelectAddressListener.onSelected(bean);
            dismiss();
        } else {
            AddressSelectEvent.post(bean);
            dismiss();
        }
    }

    public static void onAddAddressClicked(View view) {
        ActivityUtils.startActivity(AddReceiveAddressActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserAddressListRvent(RefreshAddressListEvent event) {
        // Reruns the full load path: loading shows again and the presenter fetches the list anew.
        onViewReady();
    }

    /*****************************  自定义方法 **********************************/
    public void showAddressPopup() {
        // Taps outside do not close the popup but back does; destroy-on-dismiss makes each close
        // run onDestroy and drop the EventBus subscription.
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .asCustom(this).show();
    }

    public void setOnSelectAddressListener(OnSelectAddressListener onSelectAddressListener) {
        this.onSelectAddressListener = onSelectAddressListener;
    }

    public interface OnSelectAddressListener {
        void onSelected(ReceiveAddressBean address);
    }

    @Override
    public ReceiveAddressPresenter getPresenter() {
        return new ReceiveAddressPresenter();
    }

    @Override
    public DialogReceiveAddressListBinding getViewBinding() {
        return DialogReceiveAddressListBinding.bind(getContentView());
    }


}
