/*
 * View contract for a shopping cart screen, extending LoadingView. Callers push sku choices,
 * per-sku limits, cart items with their limit info, order details and single-item count updates,
 * and read the current cart items and limit info back through the two getters.
 */
package app.shopcar.view;

import app.loading.LoadingView;

import com.synedex.quanjiyang.beans.LimitInfos;
import com.synedex.quanjiyang.beans.ShopCarLimitSku;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;
import com.synedex.quanjiyang.beans.shopcar.ShopCarItemBean;
import com.wuhenzhizao.sku.bean.SkuBean;

import java.util.List;

public interface ShopCarView extends LoadingView {
    void showSkuList(ShopCarItemBean itemBean, List<SkuBean> skuList);

    void showLimitSkus(List<ShopCarLimitSku> limitSkus);

    void showCartWithLimits(List<ShopCarItemBean> cartItems, List<LimitInfos> limitInfos);

    void showOrderDetail(CreateOrderDetail createOrderDetail, boolean isCheckoutListEmpty);

    void updateCartItemCount(ShopCarItemBean cartItem, int position);

    //购物车的限制信息
    List<LimitInfos> getLimitInfos();

    //购物车数据
    List<ShopCarItemBean> getCartItems();
}
