/*
 * Shopping-cart tab screen: lists cart items, tracks which are selected, shows the payable total
 * and a black-card VIP savings banner, and starts checkout. Data comes from ShopCarPresenter
 * through the ShopCarView callbacks into HomeShopCarAdapter, and the adapter's handler listener
 * sends user edits back to the presenter. refreshSummary recomputes totals, banner text and
 * visibility from the adapter's current selection after each change. initView attaches listeners
 * to the adapter that onPreInit creates, so onPreInit has to have run first. Loading starts in
 * onPresenterReady and again on pull-to-refresh, which also reloads the embedded recommendation
 * fragment.
 */
package com.synedex.quanjiyang.fragments.shopcar;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.sku.callback.SkuSelectListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.velradex.core.ui.fragment.BaseMvpFragment;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.shopcar.HomeShopCarAdapter;
import com.synedex.quanjiyang.beans.LimitInfos;
import com.synedex.quanjiyang.beans.ShopCarLimitSku;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;
import com.synedex.quanjiyang.beans.shopcar.ShopCarItemBean;
import com.synedex.quanjiyang.databinding.FragmentShopCarLayoutBinding;
import com.synedex.quanjiyang.dialogs.LimitSkuListDialog;
import com.synedex.quanjiyang.dialogs.sku.ShopCartSkuSelectDialog;
import com.synedex.quanjiyang.fragments.shop.RecommendGoodsListFragment;
import com.synedex.quanjiyang.ui.mine.WalletRechargeActivity;
import com.synedex.quanjiyang.ui.shop.CreateOrderActivity;
import com.synedex.quanjiyang.ui.shop.createorder.CreateGoodsOrderActivity;
import com.wuhenzhizao.sku.bean.SkuBean;

import app.cart.OrderCartUtils;
import app.navigation.TabNavigator;

import app.shopcar.view.ShopCarView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import app.shopcar.ShopCarPresenter;

import app.util.FormatUtils;
import app.util.LocationPermissions;
import app.util.UserManager;

public class HomeShopCarFragment extends BaseMvpFragment<FragmentShopCarLayoutBinding, ShopCarPresenter> implements ShopCarView {

    public HomeShopCarAdapter adapter;
    /**
     * Looked up by id in onPreInit; findFragmentById gives null when no fragment has that id,
     * which is why onRefresh checks it before use.
     */
    public RecommendGoodsListFragment recommendFragment;

    public static HomeShopCarFragment newInstance() {
        return new HomeShopCarFragment();
    }

    @Override
    public ShopCarPresenter getPresenter() {
        return new ShopCarPresenter();
    }

    @Override
    public FragmentShopCarLayoutBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentShopCarLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    public void onPreInit() {
        super.onPreInit();
        adapter = new HomeShopCarAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only pull-to-refresh is enabled; the cart is loaded in one piece with no paging.
        binding.refreshLayout.setEnableLoadMore(false);
        // This footer layout is shown by the adapter when the cart has no rows, and its button
        // switches to tab index 1.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_select_goods_empty_footer, null);
        adapter.setEmptyView(view);
        view.findViewById(R.id.to_home_button).setOnClickListener(v -> openHomeTab(v));
        recommendFragment = (RecommendGoodsListFragment) getFragmentManager().findFragmentById(R.id.recommend_fragment_view_1);
    }

    public static void openHomeTab(View v) {
        TabNavigator.switchTab(1);
    }

    /**
     * Reloads the cart and, when present, the recommendation strip; the spinner is closed later in
     * stopLoading.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadShopCar();
        if (recommendFragment != null) {
            recommendFragment.initData();
        }
    }

    /**
     * Treats the button's selected state as meaning all items are selected: if it is on, the
     * selection is cleared, otherwise refreshSelection runs. The flag is flipped before
     * refreshSummary, which sets it again from the selected and valid counts.
     */
    private void toggleSelectAll(View view) {
        boolean selected = binding.button.isSelected();
        if (selected) {
            adapter.clearSelection();
        } else {
            adapter.refreshSelection();
        }
        binding.button.setSelected(!selected);
        refreshSummary();
    }

    private void onCheckoutClick(View view) {
        startCreateDetail();
    }

    public static void openWalletRecharge(View v) {
        ActivityUtils.startActivity(WalletRechargeActivity.class);
    }

    /**
     * Request code 101 ties this method to EasyPermissions, which calls it again once location
     * permission is granted. Without permission it only asks, showing a rationale about picking up
     * at a nearby store, and checkout goes on through presenter.locateThenCheckout after the
     * grant.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(101)
    private void startCreateDetail() {
        if (!EasyPermissions.hasPermissions(getContext(), LocationPermissions.LOCATION)) {
            EasyPermissions.requestPermissions(
                    HomeShopCarFragment.this,
                    "购买商品，提供附近的门店自取",
                    101,
                    LocationPermissions.LOCATION
            );
        } else {
            presenter.locateThenCheckout();
        }
    }

    /**
     * Any OrderCartUtils event posted on the bus clears the adapter's selection on the main
     * thread; the summary figures are not recomputed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopCarCreateOrderEvent(OrderCartUtils event) {
        adapter.clearSelection();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initView() {
        super.initView();
        // 随滚动收缩会员栏的内边距
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            public int lastScrollY = 0;
            public int scrollThreshold = SizeUtils.dp2px(100); // 设置滚动阈值
            public int clampedScroll = 0;
            public int horizontalPaddingMax = SizeUtils.dp2px(20);
            public int verticalPaddingMax = SizeUtils.dp2px(8);

            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The check uses the position from the previous event, so the event that first
                // crosses the threshold still runs and pins the padding at zero, while later
                // events above it change nothing. Example at 3x density: the threshold is 300px
                // and the horizontal maximum is 60px, so scrollY 150 gives 60*(300-150)/300 = 30px
                // horizontally and 24*150/300 = 12px vertically.
                if (lastScrollY < scrollThreshold) {
                    scrollY = Math.min(scrollThreshold, scrollY);
                    clampedScroll = scrollY > scrollThreshold ? scrollThreshold : scrollY;
                    int horizontalPadding = Math.max(horizontalPaddingMax * (scrollThreshold - clampedScroll) / scrollThreshold, 0);
                    int verticalPadding = Math.max(verticalPaddingMax * (scrollThreshold - clampedScroll) / scrollThreshold, 0);
                    binding.llShopCartVip.vipBar.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                }
                lastScrollY = scrollY;
            }

        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));

        // Each adapter event except a selection change is forwarded to the presenter; a selection
        // change only recomputes the summary locally.
        adapter.setOnShopCarHandlerListener(new HomeShopCarAdapter.OnShopCarHandlerListener() {
            @Override
            public void onSelectionChanged() {
                refreshSummary();
            }

            @Override
            public void onItemRemove(ShopCarItemBean item) {
                presenter.loadSkuList(item);
            }

            @Override
            public void onItemClicked(ShopCarItemBean item, int count) {
                presenter.setGoodsCount(item, count);
            }

            @Override
            public void onPurchaseChanged(ShopCarItemBean item, int count) {
                presenter.setCartQuantity(item.getSkuId(), count);
            }

            @Override
            public void onExpiredItems(List<ShopCarItemBean> items) {
                presenter.deleteGoods(items);
            }
        });
        binding.button.setOnClickListener(v -> toggleSelectAll(v));
        binding.textView.setOnClickListener(v -> onCheckoutClick(v));
        binding.iv.setOnClickListener(v -> openWalletRecharge(v));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }


    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        // The first cart load waits until the presenter is attached, so presenter calls made from
        // here cannot hit a missing presenter.
        presenter.loadShopCar();
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Closes the pull-to-refresh spinner each time the presenter stops loading, including
        // after the first load, where no refresh was started.
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public List<ShopCarItemBean> getCartItems() {
        // Hands the presenter only the selected rows, not the whole cart.
        return adapter.getSelectedItems();
    }

    @Override
    public void updateCartItemCount(ShopCarItemBean item, int newCount) {
        adapter.getSelectedItems().remove(item);
    }

    @Override
    public void showCartWithLimits(List<ShopCarItemBean> shopCarItems, List<LimitInfos> limitInfosList) {
        // Items and their limit data are set on the adapter together, then the totals are rebuilt
        // from the new selection.
        adapter.updateItems(shopCarItems, limitInfosList);
        refreshSummary();
    }

    @Override
    public List<LimitInfos> getLimitInfos() {
        return adapter.getLimitInfos();
    }

    @Override
    public void showLimitSkus(List<ShopCarLimitSku> shopCarGoods) {
        new LimitSkuListDialog(getContext(), shopCarGoods).showPopup();
    }

    @Override
    public void showOrderDetail(CreateOrderDetail detail, boolean useNewOrder) {
        // The flag picks which order screen opens; both receive the same detail object.
        if (useNewOrder) {
            CreateOrderActivity.start(null, detail);
        } else {
            CreateGoodsOrderActivity.launch(null, detail);
        }
    }

    @Override
    public void showSkuList(ShopCarItemBean item, List<SkuBean> skuList) {
        // Finds the SKU whose id matches the cart item's skuId; if none matches, the index stays 0
        // and the first SKU is preselected. An empty list makes get(0) throw, and that, like any
        // other exception in this block, ends in the invalid-goods message instead of a crash.
        try {
            int indexOf = 0;
            for (int i = 0; i < skuList.size(); i++) {
                SkuBean bean = skuList.get(i);
                if (item.getSkuId().equals(bean.getId())) {
                    indexOf = i;
                    break;
                }
            }
            SkuBean selected = skuList.get(indexOf);
            new ShopCartSkuSelectDialog(getContext(), skuList, selected)
                    .show()
                    .setListener(new SkuSelectListener() {
                        @Override
                        public void onSkuCountChanged(SkuBean skuBean, int count) {
                            // Passes the cart item, the SKU that was preselected when the dialog
                            // opened, and the newly chosen SKU to the presenter.
                            presenter.changeSku(item, selected, skuBean);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("无效商品...");
        }
    }

    /**
     * Example: one selected item with price 10, vipPrice 8 and 3 purchases adds (10-8)*3 = 6 to
     * the savings, and 8*3 = 24 to the total for a black-card VIP or 10*3 = 30 otherwise.
     */
    public void refreshSummary() {
        double discountPay = 0;
        double pay = 0;
        // The VIP bar shows only when the cart has rows and the user is a black-card VIP.
        if (adapter.getData().size() <= 0) {
            binding.llShopCartVip.vipBar.setVisibility(View.GONE);
        } else {
            if (UserManager.getUserInfo().isBlackVip()) {
                binding.llShopCartVip.vipBar.setVisibility(View.VISIBLE);
            } else {
                binding.llShopCartVip.vipBar.setVisibility(View.GONE);
            }
        }
        for (ShopCarItemBean bean : adapter.getSelectedItems()) {
            double price = (bean.getPrice() - bean.getVipPrice()) * bean.getPurchases();
            discountPay += price;
            if (UserManager.getUserInfo().isBlackVip()) {
                pay += bean.getVipPrice() * bean.getPurchases();
            } else {
                pay += bean.getPrice() * bean.getPurchases();
            }
        }
        // The savings amount appears only when something is selected; otherwise a fixed notice
        // about the black-card price is shown.
        if (adapter.getSelectedItems().size() > 0) {
            binding.llShopCartVip.vipTipText.setText(String.format("尊敬的黑卡会员本次可为您节省%s元", FormatUtils.formatPriceValue(discountPay)));
        } else {
            binding.llShopCartVip.vipTipText.setText("尊敬的黑卡会员，您已享受黑卡价");
        }
        if (adapter.getData().size() <= 0) {
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
        binding.boldNumberText.setText(String.format("¥ %s", FormatUtils.formatPriceValue(pay)));
        binding.textView.setText(String.format("结算 (%s)", adapter.getSelectedCount()));
        // Uses >= rather than equality; with no valid items and nothing selected, 0 >= 0 leaves
        // the select-all button on.
        binding.button.setSelected(adapter.getSelectedItems().size() >= adapter.getValidItems().size());
    }
}
