package app.view;

import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;
import com.synedex.quanjiyang.beans.shop.GoodsDetailBean;
import com.wuhenzhizao.sku.bean.SkuBean;

import app.loading.LoadingView;

/**
 * Buy-now contract of BuyNowPresenter.
 */
public interface BuyNowView extends LoadingView {
    String getGoodsId();

    int getBuyCount();

    SkuBean getSelectedSku();

    void updateSkuPrice(SkuBean sku);

    void showGoodsDetail(GoodsDetailBean detail);

    /**
     * The address the freight was worked out for, with the freight text to show.
     */
    void showReceiveAddress(ReceiveAddressBean address, String freight);

    void onAddToCartSuccess();

    /**
     * Opens order confirmation; the flag is the "store" dispatch mode.
     */
    void showConfirmOrder(CreateOrderDetail orderDetail, boolean isStoreMode);

    void closeActivity();
}
