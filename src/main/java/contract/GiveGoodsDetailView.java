package contract;

import com.synedex.quanjiyang.beans.StoreBean;
import com.synedex.quanjiyang.beans.shop.GoodsDetailBean;
import com.wuhenzhizao.sku.bean.SkuBean;

import java.util.List;

import app.loading.LoadingView;

/**
 * Member gift detail contract of GiveGoodsDetailPresenter.
 */
public interface GiveGoodsDetailView extends LoadingView {
    /**
     * The gift's goods id.
     */
    String getGoodsId();

    /**
     * The SKU to preselect, or null.
     */
    String getSkuId();

    void showGoodsDetail(GoodsDetailBean detail);

    void showSelectedSku(SkuBean sku);

    /**
     * The SKU is confirmed for ordering; the flag is the courier dispatch mode.
     */
    void onSkuConfirmed(SkuBean sku, boolean isCourierMode);

    void showStoreSelector(SkuBean sku, List<StoreBean> stores);
}
