/*
 * Shows the order's delivery address and commits a new address to the OrderViewModel only after
 * the server says it can be delivered to. bindOrder applies the model's address, or with none
 * fetches the user's addresses and applies the first. applyAddress asks for freight through a
 * single-good call or a batch request. On a sendable reply the model gets the address and
 * expenses, the text is redrawn and the listener is told. Otherwise a toast shows and the model is
 * unchanged. Picks from the address dialog arrive as AddressSelectEvent on EventBus, registered
 * while the view is attached.
 */
package com.synedex.quanjiyang.ui.shop.createorder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.request.TransExpensesReq;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;
import com.synedex.quanjiyang.beans.shop.TranExpensesBean;
import com.synedex.quanjiyang.databinding.LayoutReceiveAddressBinding;
import com.synedex.quanjiyang.dialogs.ReceiveAddressListDialog;

import event.AddressSelectEvent;

import app.api.ClientManager;

import app.net.ResponseObserver;

import java.util.List;

import viewmodel.OrderViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiveAddressLayout extends LinearLayout {
  public LayoutReceiveAddressBinding binding;

  public OrderViewModel orderModel;

  public interface OnAddressChangeListener {
    void onAddressChanged();
  }

  /**
   * Optional; called only after the model already holds the new address and expenses.
   */
  public OnAddressChangeListener addressChangeListener;

  public ReceiveAddressLayout(Context context) {
    this(context, null);
  }

  public ReceiveAddressLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ReceiveAddressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  public final void initView() {
    LayoutInflater.from(getContext()).inflate(R.layout.layout_receive_address, this);
    binding = LayoutReceiveAddressBinding.bind(this);
  }

  public void bindOrder(OrderViewModel orderModel) {
    this.orderModel = orderModel;

    // 设置默认地址
    applyAddress(orderModel.getReceiveAddress());
    // A click opens the address list with the current address passed in; the chosen one comes back
    // through onSelectUserAddressEvent.
    setOnClickListener(this::showAddressDialog);
  }

  private void showAddressDialog(View v) {
    new ReceiveAddressListDialog(getContext(), orderModel.getReceiveAddress()).showAddressPopup();
  }

  /**
   * A null address triggers the fetch, whose first result is passed back here and so reaches
   * loadFreight.
   */
  public void applyAddress(ReceiveAddressBean address) {
    if (address == null) {
      getUserDefAddress();
    } else {
      loadFreight(address);
      // 加载当前商品的运费
    }
  }

  private void getUserDefAddress() {
    ClientManager.getInstance()
        .getConfig()
        .getReceiveAddress()
        .compose(orderModel.getActivity().bindToLifecycle())
        .subscribe(new ResponseObserver<ReceiveAddressBean>(orderModel.getActivity()) {
          @Override
          public void onNext(ReceiveAddressBean broadcast) {
            // An empty address list returns early, leaving the view and model as they were.
            if (ObjectUtils.isEmpty(broadcast.getData())) return;
            applyAddress(broadcast.getData().get(0));
          }
        });
  }

  /**
   * Does nothing while the model has no address, so the layout's default text stays.
   */
  public void refreshAddressText() {
    if (orderModel.getReceiveAddress() != null) {
      binding.phoneText.setText(String.format(
          "%s  %s", orderModel.getReceiveAddress().getName(), orderModel.getReceiveAddress().getMobile()));
      binding.nameText.setVisibility(View.VISIBLE);
      binding.nameText.setText(orderModel.getReceiveAddress().getFullAddress());
    }
  }

  /**
   * The model keeps its previous address and expenses until a reply marks the new address
   * sendable; a rejected address is never stored.
   */
  public final void loadFreight(ReceiveAddressBean address) {
    // 查询一下物流费用
    List<CreateOrderDetail.GoodInfoBean> goods =
        orderModel.getOrderDetail().getGoods();
    // One good uses the per-good call with good id, address id and purchase count; zero or several
    // goods go into one batch request, one entry per good with its sku.
    if (goods.size() == 1) {
      CreateOrderDetail.GoodInfoBean item =
          goods.get(0);
      orderModel.getActivity().showLoading();

      ClientManager.getInstance()
          .getConfig()
          .getExpenses(item.getGoodId(), address.getId(), item.getPurchases())
          .compose(orderModel.getActivity().bindToLifecycle())
          .subscribe(new ResponseObserver<TranExpensesBean>(orderModel.getActivity()) {
            @Override
            public void onNext(TranExpensesBean broadcast) {
              // Identical to the batch branch below; a change to one branch usually needs the same
              // change in the other.
              if (broadcast.getData().isSendable()) {
                orderModel.setReceiveAddress(address);
                orderModel.setTransExpenses(broadcast.getData());
                refreshAddressText();
                if (addressChangeListener != null) addressChangeListener.onAddressChanged();
              } else {
                ToastUtils.showShort("该地址不支持配送");
              }
            }
          });
    } else {
      TransExpensesReq req = new TransExpensesReq();
      for (CreateOrderDetail.GoodInfoBean item : goods) {
        TransExpensesReq.GoodsBean goods1 = new TransExpensesReq.GoodsBean();
        goods1.setAddressId(address.getId());
        goods1.setGoodId(item.getGoodId());
        goods1.setSkuId(item.getSkuId());
        goods1.setPurchase(item.getPurchases());
        req.getGoods().add(goods1);
      }
      orderModel.getActivity().showLoading();
      ClientManager.getInstance()
          .getConfig()
          .getTransExpenses(req)
          .compose(orderModel.getActivity().bindToLifecycle())
          .subscribe(new ResponseObserver<TranExpensesBean>(orderModel.getActivity()) {
            @Override
            public void onNext(TranExpensesBean broadcast) {
              if (broadcast.getData().isSendable()) {
                orderModel.setReceiveAddress(address);
                orderModel.setTransExpenses(broadcast.getData());
                refreshAddressText();
                if (addressChangeListener != null) addressChangeListener.onAddressChanged();
              } else {
                ToastUtils.showShort("该地址不支持配送");
              }
            }
          });
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    // The guard prevents double registration when the view is attached again.
    if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    // Unregistering on detach means a detached layout no longer receives address events.
    if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
  }

  /**
   * Delivered on the main thread because applyAddress ends in view updates.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectUserAddressEvent(AddressSelectEvent event) {
    applyAddress(event.getAddress());
  }

  public void setLineVisibility(int visibility) {
    binding.divider.setVisibility(visibility);
  }

  public void setOnAddressChangeListener(OnAddressChangeListener listener) {
    this.addressChangeListener = listener;
  }
}
