package viewmodel;

import com.synedex.quanjiyang.beans.StoreBean;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;
import com.synedex.quanjiyang.beans.shop.TranExpensesBean;
import com.synedex.quanjiyang.beans.vip.VipGiftOneItem;
import com.synedex.quanjiyang.enums.DispatchTypeEnum;
import com.synedex.quanjiyang.ui.shop.createorder.OrderTypeEnums;
import com.velradex.core.ui.activity.BaseActivity;

/**
 * What the create-order screen has chosen so far, shared by its sub-layouts: the order detail,
 * how the goods are dispatched (courier to the receive address or pick-up at a store), the
 * member gift and where it is received, and the resulting order type.
 *
 * It starts as a goods-only courier order with no gift. getOrderGoodsType, setAddress,
 * getFreightInfo and setGiftStore are the names some callers use for getOrderType,
 * setReceiveAddress, getTransExpenses and setVipStore.
 */
public class OrderViewModel {

    /**
     * The screen, for loading state and request lifecycles; null after release.
     */
    public BaseActivity<?> activity;
    public CreateOrderDetail orderDetail;
    public DispatchTypeEnum dispatchType = DispatchTypeEnum.COURIER;
    public OrderTypeEnums orderType = OrderTypeEnums.GOODS;
    /**
     * Goods receive address and its freight; used with courier dispatch.
     */
    public ReceiveAddressBean receiveAddress;
    public TranExpensesBean transExpenses;
    /**
     * Pick-up store of the goods; used with pick-up dispatch.
     */
    public StoreBean store;
    public VipGiftOneItem vipGift;
    /**
     * Store where the member gift is received, or null when it is sent by courier.
     */
    public StoreBean vipStore;
    public double vipFee;

    public OrderViewModel(BaseActivity<?> activity) {
        this.activity = activity;
    }

    public BaseActivity<?> getActivity() {
        return activity;
    }

    public CreateOrderDetail getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(CreateOrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    public DispatchTypeEnum getDispatchType() {
        return dispatchType;
    }

    public void setDispatchType(DispatchTypeEnum dispatchType) {
        this.dispatchType = dispatchType;
    }

    public OrderTypeEnums getOrderType() {
        return orderType;
    }

    public OrderTypeEnums getOrderGoodsType() {
        return orderType;
    }

    public void setOrderType(OrderTypeEnums orderType) {
        this.orderType = orderType;
    }

    public ReceiveAddressBean getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(ReceiveAddressBean receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setAddress(ReceiveAddressBean receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public TranExpensesBean getTransExpenses() {
        return transExpenses;
    }

    public TranExpensesBean getFreightInfo() {
        return transExpenses;
    }

    public void setTransExpenses(TranExpensesBean transExpenses) {
        this.transExpenses = transExpenses;
    }

    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public VipGiftOneItem getVipGift() {
        return vipGift;
    }

    public void setVipGift(VipGiftOneItem vipGift) {
        this.vipGift = vipGift;
    }

    public boolean hasVipGift() {
        return vipGift != null;
    }

    public StoreBean getVipStore() {
        return vipStore;
    }

    public void setVipStore(StoreBean vipStore) {
        this.vipStore = vipStore;
    }

    public void setGiftStore(StoreBean vipStore) {
        this.vipStore = vipStore;
    }

    public double getVipFee() {
        return vipFee;
    }

    public void setVipFee(double vipFee) {
        this.vipFee = vipFee;
    }

    /**
     * Pieces of goods in the order, e.g. 2 of one SKU and 1 of another give 3. The member gift
     * is not counted.
     */
    public int getGoodsCount() {
        int count = 0;
        if (orderDetail != null && orderDetail.getGoods() != null) {
            for (CreateOrderDetail.GoodInfoBean goods : orderDetail.getGoods()) {
                count += goods.getPurchases();
            }
        }
        return count;
    }

    /**
     * Drops the screen and what was chosen when the screen goes away.
     */
    public void release() {
        activity = null;
        orderDetail = null;
        receiveAddress = null;
        transExpenses = null;
        store = null;
        vipGift = null;
        vipStore = null;
    }
}
