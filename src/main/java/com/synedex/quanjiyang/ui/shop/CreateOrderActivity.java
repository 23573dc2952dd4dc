/*
 * Runs the order confirmation screen. It reads the shipping address and order detail from the
 * launch extras, lists the goods, and asks the presenter for freight, the default address and the
 * user info. Prices are redrawn from the shared fields orderDetail, userInfo, tranExpenses and
 * selectedGoodInfo. Choosing a pick-up store moves the member gift out of the list into
 * selectedGoodInfo, and choosing courier moves it back. Submit opens the payment dialog only after
 * showUserInfo has wired the button. The WeChat and Alipay helpers then route to the result page
 * or the order list, and this screen finishes.
 */
package com.synedex.quanjiyang.ui.shop;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.beans.StoreBean;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;
import com.synedex.quanjiyang.beans.shop.PayBean;
import com.synedex.quanjiyang.beans.shop.TranExpensesBean;
import com.synedex.quanjiyang.databinding.ActivityCreateOrderBinding;
import com.synedex.quanjiyang.dialogs.GoodsOrderPayDialog;
import com.synedex.quanjiyang.dialogs.ReceiveAddressListDialog;
import com.synedex.quanjiyang.dialogs.SelectOrderDispatchTypeDialog;
import com.synedex.quanjiyang.dialogs.SelectStoreDialog;
import com.synedex.quanjiyang.enums.DispatchTypeEnum;
import com.synedex.quanjiyang.enums.OrderType;
import com.synedex.quanjiyang.enums.PayType;
import com.synedex.quanjiyang.ui.order.OrderMainActivity;
import com.synedex.quanjiyang.ui.shop.createorder.OrderInfoGoodsItemAdapter;
import com.synedex.quanjiyang.utils.alipay.PayResultType;

import app.shop.presenter.ConfirmOrderPresenter;
import app.util.FormatUtils;
import app.util.ImageLoader;

import app.view.ConfirmOrderView;

import event.AddressSelectEvent;

import app.alipay.AliPayHelper;

import app.wxpay.WechatPayHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateOrderActivity extends BaseMvpActivity<ActivityCreateOrderBinding, ConfirmOrderPresenter> implements ConfirmOrderView {

    /**
     * Starts as COURIER. It becomes PICK_UP only once a store is picked in onStoreSelected, and
     * returns to COURIER in onDispatchTypeSelected.
     */
    public DispatchTypeEnum dispatchType = DispatchTypeEnum.COURIER;
    /**
     * Assigned only through setAddress and null until then, which makes submit refuse courier
     * orders and orders carrying a gift.
     */
    public ReceiveAddressBean address;
    public OrderInfoGoodsItemAdapter goodsAdapter;
    public CreateOrderDetail orderDetail;
    /**
     * Sum of purchase counts over the initial goods list. Folding the gift out of the list does
     * not change it.
     */
    public int totalCount;
    public StoreBean store;
    public UserInfoBean userInfo;
    /**
     * Null until setFreight runs. The non-VIP branch of updatePrice then leaves the delivery fee
     * out of the pay amount.
     */
    public TranExpensesBean tranExpenses;

    public AliPayHelper alipayHelper;

    public WechatPayHelper wechatPayHelper;

    /**
     * Holds the member gift while it sits outside the adapter. Non-null means the gift block is
     * shown, the gift is not in the list, and a receive address is required on submit.
     */
    public CreateOrderDetail.GoodInfoBean selectedGoodInfo;

    /**
     * The two extra keys must match the ones read back in onPresenterReady.
     */
    public static void start(ReceiveAddressBean receiveAddressBean, CreateOrderDetail orderDetail) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_address", receiveAddressBean);
        bundle.putSerializable("key_order_detail", orderDetail);
        ActivityUtils.startActivity(bundle, CreateOrderActivity.class);
    }

    @Override
    public ReceiveAddressBean getReceiveAddress() {
        return address;
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        mViewBinding.titleBar.tvTitle.setText("确认下单");

        goodsAdapter = new OrderInfoGoodsItemAdapter();
        mViewBinding.recyclerView.setAdapter(goodsAdapter);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        orderDetail = (CreateOrderDetail) getIntent().getSerializableExtra("key_order_detail");
        goodsAdapter.setForceVipPrice(orderDetail.isVip());
        goodsAdapter.setNewInstance(orderDetail.getGoods());
        // Adds up purchases per item, e.g. items bought 2 and 3 times give totalCount 5.
        for (CreateOrderDetail.GoodInfoBean item : orderDetail.getGoods()) {
            totalCount += item.getPurchases();
        }

        mViewBinding.tvDispatchType.setText(dispatchType.getName());

        ReceiveAddressBean receiveAddressBean = (ReceiveAddressBean) getIntent().getSerializableExtra("key_address");
        // With an address passed in, only the freight is requested for it; otherwise the presenter
        // loads the default address. Either way the address field itself is set later, in
        // setAddress.
        if (receiveAddressBean != null) {
            presenter.calculateFreight(receiveAddressBean);
        } else {
            presenter.loadDefaultAddress();
        }

        // The VIP saving is goods amount minus VIP amount, e.g. 100.00 - 90.00 shows 10.00.
        mViewBinding.tvVipDiscount.setText(FormatUtils.formatPriceValue(orderDetail.getGoodsAmount() - orderDetail.getGoodsVipAmount()));

        presenter.loadUserInfo();
    }

    @Override
    public List<CreateOrderDetail.GoodInfoBean> getGoodsList() {
        // Returns the adapter's current items, so a gift folded into selectedGoodInfo is not part
        // of this list.
        return goodsAdapter.getData();
    }

    @Override
    public boolean isFreightFree() {
        // Free freight is tied directly to the order's VIP flag.
        return orderDetail.isVip();
    }

    @Override
    public ConfirmOrderPresenter createPresenter() {
        return new ConfirmOrderPresenter();
    }

    @Override
    public ActivityCreateOrderBinding getViewBinding() {
        return ActivityCreateOrderBinding.inflate(getLayoutInflater());
    }


    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;

        mViewBinding.tvVipFee.setText(String.format("(含会员费¥%s)", FormatUtils.formatPriceValue(userInfo.getVipPrice())));

        updatePrice(userInfo.getVipPrice());

        mViewBinding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void setFreight(TranExpensesBean tranExpenses) {
        this.tranExpenses = tranExpenses;
        mViewBinding.tvFreight.setText(FormatUtils.formatPriceValue(tranExpenses.getDvyfee()));
        // Once the prices have been drawn, they are redrawn with the VIP state in mind. Before
        // that, the pay amount is goods amount plus delivery fee, e.g. 100.00 + 8.00 = 108.00.
        if (userInfo != null) {
            updatePrice(userInfo.getVipPrice());
            return;
        }
        double payMoney = orderDetail.getGoodsAmount() + this.tranExpenses.getDvyfee();
        mViewBinding.tvTotalAmount.setText(FormatUtils.formatPriceValue(payMoney));
        mViewBinding.tvPayAmount.setText(FormatUtils.formatPriceValue(payMoney));
    }

    @Override
    public StoreBean getSelectedStore() {
        return store;
    }

    @Override
    public DispatchTypeEnum getDispatchType() {
        return dispatchType;
    }

    @Override
    public void setStoreHolderGift(boolean isVip) {
        if (isVip) {
            goodsAdapter.addData(selectedGoodInfo);
            selectedGoodInfo = null;
            // Clearing selectedGoodInfo before updatePrice makes the gift title and block hide
            // again.
            updatePrice(userInfo.getVipPrice());
        } else {
            // Runs while selectedGoodInfo is still set, so the gift title and block become visible
            // before they are filled.
            updatePrice(userInfo.getVipPrice());
            // A failure while filling the gift block is only printed, which can leave the block
            // partly filled.
            try {
                mViewBinding.goodsItem.tvName.setText(selectedGoodInfo.getName());
                mViewBinding.goodsItem.tvSku.setText(selectedGoodInfo.getSkuValues());
                mViewBinding.goodsItem.tvPrice.setText(String.valueOf(0));
                mViewBinding.goodsItem.tvTag.setText("开通会员免费送");
                mViewBinding.goodsItem.tvTag.setTextColor(Color.parseColor("#C29364"));
                mViewBinding.goodsItem.tvCount.setText(String.format("X %s", selectedGoodInfo.getPurchases()));
                ImageLoader.loadImage(this, mViewBinding.goodsItem.ivAvatar, selectedGoodInfo.getAvatar());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public CreateOrderDetail.GoodInfoBean getGiftGoodInfo() {
        return selectedGoodInfo;
    }

    @Override
    public void payByWechat(PayBean payBody) {
        if (wechatPayHelper == null) {
            wechatPayHelper = new WechatPayHelper(getClass().getSimpleName());
        }

        wechatPayHelper.pay(payBody);

        wechatPayHelper.setOnWechatPayResultListener(errCode -> onWechatPayResult(payBody, errCode));
    }

    @Override
    public void payByAlipay(PayBean payBody) {
        if (alipayHelper == null) {
            this.alipayHelper = new AliPayHelper(this) {
                @Override
                public void onPayResult(PayResultType resultType, String resultInfo) {
                    // Only PAY_SUCCESS opens the result page; any other result type opens the
                    // order list.
                    switch (resultType) {
                        case PAY_SUCCESS:
                            GoodsPayResultActivity.start(payBody);
                            CreateOrderActivity.this.finish();
                            break;

                        default:
                            ActivityUtils.startActivity(OrderMainActivity.class);
                            CreateOrderActivity.this.finish();
                            break;
                    }
                }
            };
        }
        this.alipayHelper.pay(payBody.getPayBody());
    }

    @Override
    public void initEvent() {
        super.initEvent();

        mViewBinding.titleBar.ivBack.setOnClickListener(this::onCloseClick);

        mViewBinding.layoutAddress.setOnClickListener(this::onAddressClick);
        mViewBinding.layoutPickUpAddress.setOnClickListener(this::onAddressClick);

        mViewBinding.tvDispatchType.setOnClickListener(this::onDispatchTypeClick);

        mViewBinding.layoutSelectStore.setOnClickListener(this::onStoreClick);
    }

    @Override
    public void onPaySuccess(PayBean payBean) {
        GoodsPayResultActivity.start(payBean);
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onAddressClick(View view) {
        // Passes the current address, which may be null, to the dialog.
        new ReceiveAddressListDialog(this, address).showAddressPopup();
    }

    /**
     * Called with the type chosen in the dispatch dialog. Only COURIER is applied at once; PICK_UP
     * waits for a store choice.
     */
    private void onDispatchTypeSelected(DispatchTypeEnum type) {
        switch (type) {
            case COURIER:
                mViewBinding.layoutCourier.setVisibility(View.VISIBLE);
                dispatchType = type;
                mViewBinding.tvDispatchType.setText(type.getName());
                mViewBinding.layoutAddress.setVisibility(View.VISIBLE);
                mViewBinding.layoutStore.setVisibility(View.GONE);

                //恢复赠送商品, 并更改价格
                if (selectedGoodInfo != null) {
                    goodsAdapter.addData(selectedGoodInfo);
                    selectedGoodInfo = null;
                    updatePrice(userInfo.getVipPrice());
                }
                break;

            case PICK_UP:
                // dispatchType is not changed here. It becomes PICK_UP only in onStoreSelected, so
                // closing the store dialog keeps the old type.
                showStoreDialog();
                break;

            default:
                break;
        }
    }

    private void onDispatchTypeClick(View view) {
        // Without store pick-up for this order, the dialog is not shown and delivery stays
        // COURIER.
        if (!orderDetail.isPickUpInStore()) {
            showMessage("当前只支持送货上门");
            return;
        }
        SelectOrderDispatchTypeDialog dialog = new SelectOrderDispatchTypeDialog(this, dispatchType);
        dialog.showPopup();
        dialog.setOnSelecOrderDispatchTypeListener(this::onDispatchTypeSelected);
    }

    private void onStoreClick(View view) {
        showStoreDialog();
    }

    public final void showStoreDialog() {
        // The store list comes from the order detail, and the current store, possibly null, is
        // passed in as the preselection.
        SelectStoreDialog dialog = new SelectStoreDialog(this, store, orderDetail.getStoreList());
        dialog.showPopup();
        dialog.setOnSelectStoreListener(this::onStoreSelected);
    }

    /**
     * Switches the screen to pick-up and fills the store block. Then the gift is folded out of the
     * goods list, or kept folded, and the gift status is requested again.
     */
    private void onStoreSelected(StoreBean storeBean) {
        mViewBinding.layoutCourier.setVisibility(View.GONE);
        store = storeBean;
        dispatchType = DispatchTypeEnum.PICK_UP;
        mViewBinding.tvDispatchType.setText(dispatchType.getName());
        mViewBinding.layoutAddress.setVisibility(View.GONE);
        mViewBinding.layoutStore.setVisibility(View.VISIBLE);
        //店铺信息
        mViewBinding.tvStoreName.setText(store.getName());
        if (store.isRecommend()) {
            mViewBinding.tvStoreRecommend.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvStoreRecommend.setVisibility(View.GONE);
        }
        mViewBinding.tvStoreAddress.setText(store.getAddressDetail());
        mViewBinding.tvStoreDistance.setText(store.getDistance());

        //折叠赠送商品
        if (selectedGoodInfo != null) {
            presenter.loadGiftStatus();
        } else {
            // Moves the gift out of the adapter only when the list holds one and nothing is folded
            // yet, so the gift is never held twice.
            if (goodsAdapter.getMemberGiftItem() != null) {
                selectedGoodInfo = goodsAdapter.getMemberGiftItem();
                goodsAdapter.removeMemberGift();
                presenter.loadGiftStatus();
            }
        }
    }

    private void onPayTypeSelected(PayType type, String password) {
        // The payment type and password chosen in the dialog go straight to the presenter.
        presenter.pay(type, password);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WeChat helper exists only after a WeChat payment was started.
        if (wechatPayHelper != null) {
            wechatPayHelper.release();
        }
    }

    private void onSubmitClick(View view) {
        try {
            // Courier orders need an address. Pick-up orders need one too when a gift is folded,
            // as checked next.
            if (getDispatchType() == DispatchTypeEnum.COURIER) {
                ReceiveAddressBean bean = getReceiveAddress();
                if (bean == null) {
                    showMessage("请选择收货地址");
                    return;
                }
            }

            //有赠送商品时也需要收货地址
            if (selectedGoodInfo != null && getReceiveAddress() == null) {
                showMessage("请选择收货地址");
                return;
            }

            // Converts the shown pay amount to hundredths, e.g. "108.00" becomes 10800.0. Text
            // that does not parse is caught below, and no dialog opens.
            double orderPayMoney = Double.valueOf(mViewBinding.tvPayAmount.getText().toString().trim()) * 100;
            GoodsOrderPayDialog dialog = new GoodsOrderPayDialog(this, orderPayMoney, OrderType.NORMAL);
            dialog.showPopup();
            dialog.setOnSelectPayTypeListener(this::onPayTypeSelected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onWechatPayResult(PayBean payBody, int errCode) {
        // Codes -1 and any unlisted code keep the user on this screen. -2 and -4 open the order
        // list, and 0 opens the result page; both then finish this screen.
        switch (errCode) {
            default:
            case -1:
                break;

            case -2:
            case -4:
                ActivityUtils.startActivity(OrderMainActivity.class);
                finish();
                break;

            case 0:
                GoodsPayResultActivity.start(payBody);
                finish();
                break;
        }
    }

    /**
     * Redraws counts, amounts, freight rows, points and the gift block from orderDetail,
     * selectedGoodInfo, the adapter's member gift and tranExpenses.
     */
    public void updatePrice(double vipPrice) {
        /******************* 商品 *************************/
        mViewBinding.tvGoodsCount.setText(String.format("共%s件 小计", totalCount));

        double giftPrice = 0;
        //会员
        if (orderDetail.isVip()) {
            //转载会员免费赠品
            if (selectedGoodInfo != null) {
                // The gift price is taken from the folded gift if there is one, otherwise from the
                // gift still in the list, otherwise it is 0.
                giftPrice = selectedGoodInfo.getPrice();
            } else {
                if (goodsAdapter.getMemberGiftItem() != null)
                    giftPrice = goodsAdapter.getMemberGiftItem().getPrice();
            }
            mViewBinding.tvGoodsAmount.setText(FormatUtils.formatPriceValue(orderDetail.getGoodsAmount() + giftPrice));

            mViewBinding.layoutVipPrice.setVisibility(View.VISIBLE);
            mViewBinding.layoutNormalPrice.setVisibility(View.GONE);

            mViewBinding.tvFreight.setVisibility(View.GONE);
            mViewBinding.layoutVipFreight.setVisibility(View.VISIBLE);
            // VIP pay amount is the VIP goods amount plus the gift price, e.g. 90.00 + 20.00 =
            // 110.00, with freight hidden.
            mViewBinding.tvTotalAmount.setText(FormatUtils.formatPriceValue(orderDetail.getGoodsVipAmount() + giftPrice));
            mViewBinding.tvPayAmount.setText(FormatUtils.formatPriceValue(orderDetail.getGoodsVipAmount() + giftPrice));

            mViewBinding.tvPoints.setText(orderDetail.getGainVipXidou() + "积分");
        } else {
            mViewBinding.tvGoodsAmount.setText(FormatUtils.formatPriceValue(orderDetail.getGoodsAmount()));

            mViewBinding.layoutVipPrice.setVisibility(View.GONE);
            mViewBinding.layoutNormalPrice.setVisibility(View.VISIBLE);

            mViewBinding.tvFreight.setVisibility(View.VISIBLE);
            mViewBinding.layoutVipFreight.setVisibility(View.GONE);
            // Non-VIP pay amount is the goods amount plus the delivery fee once known, e.g. 100.00
            // + 8.00 = 108.00, or 100.00 before setFreight.
            double payMoney = orderDetail.getGoodsAmount();
            if (tranExpenses != null) {
                payMoney += tranExpenses.getDvyfee();
            }
            mViewBinding.tvTotalAmount.setText(FormatUtils.formatPriceValue(payMoney));

            mViewBinding.tvVipFee.setVisibility(View.GONE);

            mViewBinding.tvPayAmount.setText(FormatUtils.formatPriceValue(payMoney));

            mViewBinding.tvPoints.setText(orderDetail.getGainNormalXidou() + "积分");
        }

        //显示会员免费送
        if (selectedGoodInfo != null) {
            mViewBinding.layoutGiftTitle.setVisibility(View.VISIBLE);
            mViewBinding.layoutGiftGoods.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.layoutGiftTitle.setVisibility(View.GONE);
            mViewBinding.layoutGiftGoods.setVisibility(View.GONE);
        }
    }

    //EventBus

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    /**
     * EventBus calls this on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectUserAddressEvent(AddressSelectEvent e) {
        // Only the freight is recalculated here. The address field itself is assigned in
        // setAddress.
        presenter.calculateFreight(e.getAddress());
    }

    @Override
    public void setAddress(ReceiveAddressBean address) {
        this.address = address;
        mViewBinding.tvContact.setText(this.address.getName() + "  " + this.address.getMobile());
        mViewBinding.tvAddress.setVisibility(View.VISIBLE);
        mViewBinding.tvAddress.setText(this.address.getFullAddress());

        mViewBinding.tvPickUpContact.setText(this.address.getName() + "  " + this.address.getMobile());
        mViewBinding.tvPickUpAddress.setVisibility(View.VISIBLE);
        mViewBinding.tvPickUpAddress.setText(this.address.getFullAddress());
    }
}
