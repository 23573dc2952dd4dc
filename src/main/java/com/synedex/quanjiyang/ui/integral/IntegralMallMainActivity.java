/*
 * Runs the points mall home screen: a two-column grid of exchangeable goods inside a
 * pull-to-refresh layout, plus the user's point balance. The presenter is asked for goods once
 * when ready and again on each load-more, and for user info on every resume, so the balance is
 * refetched after returning from another screen. Goods arrive through showGoods, which appends, or
 * appendGoods, which replaces the whole list; stopLoading ends both the refresh and load-more
 * animations. A scroll listener fades the top bar from transparent to opaque white over the first
 * 140 dp.
 */
package com.synedex.quanjiyang.ui.integral;

import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.R;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.adapters.integral.IntegralMallGoodsAdapter;
import com.synedex.quanjiyang.beans.integral.IntegralItemBean;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;
import com.synedex.quanjiyang.databinding.ActivityIntegralMallMainBinding;
import com.synedex.quanjiyang.widgets.Divider;

import contract.IntegralMallView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import presenters.IntegralMallPresenter;

/**
 * 积分商城首页
 */
public class IntegralMallMainActivity extends BaseMvpActivity<ActivityIntegralMallMainBinding, IntegralMallPresenter> implements IntegralMallView {
    /**
     * Created in init, and initEvent sets its click listener, so init has to run before initEvent.
     */
    public IntegralMallGoodsAdapter goodsAdapter;

    /**
     * 打开兑换记录
     */
    public static void openExchangeRecord(View view) {
        ActivityUtils.startActivity(IntegralExchangeRecordActivity.class);
    }

    @Override
    public void showGoods(List<IntegralItemBean> list) {
        // Adds the page to whatever is already shown rather than replacing it.
        goodsAdapter.addData(list);
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        // The loading indicator is shown only for this first request, not for pull-to-refresh or
        // load-more.
        showLoading();
        presenter.loadGoods();
    }

    @Override
    public void onPresenterResume() {
        super.onPresenterResume();
        // Runs on every resume, so the point balance is fetched again after coming back from an
        // exchange.
        presenter.loadUserInfo();
    }

    @Override
    public IntegralMallPresenter createPresenter() {
        return new IntegralMallPresenter();
    }

    @Override
    public ActivityIntegralMallMainBinding getViewBinding() {
        return ActivityIntegralMallMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.bannerImage.setOnClickListener(v -> finish());
        goodsAdapter = new IntegralMallGoodsAdapter();
        mViewBinding.recyclerView.setAdapter(goodsAdapter);
        // A span count of 2 puts two goods in each row.
        mViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mViewBinding.recyclerView.addItemDecoration(Divider.newBuilder()
                .setColor(getResources().getColor(R.color.integral_goods_divider))
                .setWidth(1).setHeight(1).build());
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.emptyText.setOnClickListener(IntegralMallMainActivity::openExchangeRecord);
        mViewBinding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            public int lastScrollY = 0;
            // Computed once when the listener is built: 140 dp converted to pixels, for example
            // 420 px at density 3.
            public int threshold = SizeUtils.dp2px(140.0F);
            public int clampedY = 0;

            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 标题栏背景色随滚动距离逐渐变为不透明
                int baseValue = getResources().getColor(R.color.white) & 0xffffff;
                // The bar is only recalculated while the previous position was below the
                // threshold; once it has been reached, the bar stays fully opaque until a later
                // event starts below it again.
                if (lastScrollY < threshold) {
                    scrollY = Math.min(threshold, scrollY);
                    clampedY = scrollY <= threshold ? scrollY : threshold;
                    // Linear fade: with a 420 px threshold, scrollY 210 gives 255*210/420 = 127,
                    // about half opaque, and 420 or more gives 255.
                    int alpha = 255 * clampedY / threshold;
                    mViewBinding.topBar.setBackgroundColor(baseValue | (alpha << 24));
                }
                // Inside the branch this stores the clamped value, so reaching the threshold
                // leaves lastScrollY equal to it and blocks the next update.
                lastScrollY = scrollY;
            }
        });
        mViewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes through refreshGoods, while load-more reuses loadGoods, the same
                // call made on first open.
                presenter.refreshGoods();
            }
        });
        mViewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadGoods();
            }
        });
        goodsAdapter.setOnItemClickListener(IntegralMallMainActivity::onGoodsItemClick);
    }

    /**
     * 商品item点击事件
     */
    public static void onGoodsItemClick(BaseQuickAdapter adapter, View view, int position) {
        IntegralItemBean goods = (IntegralItemBean) adapter.getItem(position);
        // The number passed here is what IntegralGoodsDetailActivity reads back from its extras to
        // load the detail.
        IntegralGoodsDetailActivity.launch(goods.getIntegralRuleMerchandiseSn());
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void appendGoods(List<IntegralItemBean> list) {
        // Replaces the adapter's whole list instead of appending to it.
        goodsAdapter.setNewInstance(list);
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Both are finished because this one method ends either a pull-to-refresh or a load-more.
        mViewBinding.refreshLayout.finishRefresh();
        mViewBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        mViewBinding.pointsText.setText(String.valueOf(userInfo.getIntegral()));
    }
}
