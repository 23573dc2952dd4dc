package app.vip;

import com.synedex.quanjiyang.beans.GoodsInfoBean;
import com.synedex.quanjiyang.beans.vip.VipGiftOneItem;
import com.synedex.quanjiyang.beans.vip.VipVoucherBean;

import java.util.List;

import app.loading.LoadingView;

/**
 * VIP interests contract of HomeVipPresenter: the vouchers, the member gift list and the goods
 * list.
 */
public interface VipInterestsView extends LoadingView {
    void showVipVouchers(VipVoucherBean voucher);

    void showGiftOneList(List<VipGiftOneItem> gifts);

    void showGiftTwoList(List<GoodsInfoBean> goods);
}
