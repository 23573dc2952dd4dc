/*
 * Shows the goods of one category in a two-column grid whose header can hold a questionnaire
 * button. newInstance stores the category in the arguments; initData reads it back, starts the
 * first load through the presenter and builds the adapter and header; initView wires
 * pull-to-refresh and load-more to the presenter. A category flag of 2 sends every load to the
 * questionnaire methods, any other flag to the plain goods methods. The CategoryGoodsListView
 * methods at the end take results back: showGoods replaces the list, appendGoods extends it,
 * showGoodsCount sets the subtitle and stopLoading ends both indicators.
 */
package com.synedex.quanjiyang.fragments.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velradex.core.ui.fragment.BaseMvpFragment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.category.CategoryGoodsListAdapter;
import com.synedex.quanjiyang.beans.GoodsInfoBean;
import com.synedex.quanjiyang.beans.category.CategoryItemBean;
import com.synedex.quanjiyang.databinding.FragmentCategoryGoodsListBinding;
import com.synedex.quanjiyang.ui.common.WebViewActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.home.presenter.CategoryGoodsListPresenter;

import app.util.ClickUtils;
import app.util.UserManager;

import app.home.view.CategoryGoodsListView;

import java.util.List;

/**
 * 分类下的商品列表
 */
public class CategoryGoodsListFragment
        extends BaseMvpFragment<FragmentCategoryGoodsListBinding, CategoryGoodsListPresenter>
        implements CategoryGoodsListView {

    /**
     * 问卷调查、设置到header中
     */
    public View headerView;

    /**
     * 分类数据对象
     */
    public CategoryItemBean categoryItem;
    /**
     * Created in initData, so showGoods and appendGoods need initData to have run first.
     */
    public CategoryGoodsListAdapter goodsAdapter;

    /**
     * 刷新事件
     *
     * @param refreshLayout 刷新对象
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Flag 2 routes the refresh to the questionnaire query; any other flag uses the ordinary
        // goods query.
        if (categoryItem.getCategoryFlag() == 2) {
            // 问卷商品
            presenter.refreshQuestionnaireGoods();
        } else {
            //非问卷商品
            presenter.refreshGoods();
        }
    }

    /**
     * 列表拉加载更多事件
     *
     * @param refreshLayout 刷新列表对象
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Uses the same flag test as onRefresh, so paging continues the same kind of list that the
        // refresh started.
        if (categoryItem.getCategoryFlag() == 2) {
            // 问卷商品
            presenter.loadMoreQuestionnaireGoods();
        } else {
            //非问卷商品
            presenter.loadMoreGoods();
        }
    }

    /**
     * 问卷调查点击事件
     */
    public static void onQuestionnaireClick(View view) {
        // The clicked view is ignored; the same page opens whichever label the button shows.
        WebViewActivity.startQuestionnaireMainPage();
    }

    /**
     * Stores the category as a Serializable under "KEY_CATEGORY_DATA", the key initData reads
     * back; a fragment built without this factory has no arguments to read.
     */
    public static CategoryGoodsListFragment newInstance(CategoryItemBean args) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_CATEGORY_DATA", args);
        CategoryGoodsListFragment fragment = new CategoryGoodsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initData() {
        super.initData();

        // 取得参数数据
        categoryItem = (CategoryItemBean) getArguments().getSerializable("KEY_CATEGORY_DATA");

        //赋值大分类
        binding.firstTextView
                .setText(categoryItem.getName());

        if (categoryItem.getCategoryFlag() == 2) {
            //问卷商品
            presenter.refreshQuestionnaireGoods();
        } else {
            //非问卷商品
            presenter.refreshGoods();
        }

        //添加 通用表头
        goodsAdapter = new CategoryGoodsListAdapter();
        // The header is inflated without a parent, and setupQuestionnaireButton must come after
        // this because it reads both headerView and categoryItem.
        headerView = LayoutInflater.from(getContext())
                .inflate(R.layout.category_goods_list_top_layout, null);
        // 初始化header
        setupQuestionnaireButton();

        //添加header view
        goodsAdapter.addHeaderView(headerView);


        //设置数据源
        binding.rv.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
        binding.rv.setAdapter(goodsAdapter);
    }


    @Override
    public void initView() {
        super.initView();
        // 下拉刷新事件
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // 列表拉加载更多事件
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void onPresenterReady() {
        // Relies on initData having already set headerView and categoryItem, since
        // setupQuestionnaireButton dereferences both.
        super.onPresenterReady();
        // 同步刷新header问卷按钮
        setupQuestionnaireButton();
    }

    @Override
    public CategoryGoodsListPresenter getPresenter() {
        return new CategoryGoodsListPresenter();
    }

    @Override
    public FragmentCategoryGoodsListBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentCategoryGoodsListBinding.inflate(inflater, container, false);
    }

    /**
     * 初始化header 和问卷按钮
     */
    public final void setupQuestionnaireButton() {
        // Re-attaches the click listener on every call and reads the login state at call time, so
        // calling it again, as onPresenterReady does, brings the label up to date.
        QMUIRoundButton questionnaireButton = headerView.findViewById(R.id.questionnaire_button);
        // 设置问卷点击事件
        ClickUtils.setGuardedClickListener(questionnaireButton, CategoryGoodsListFragment::onQuestionnaireClick);
        // 判断是否问卷分类
        if (categoryItem.getCategoryFlag() == 2) {
            //是问卷分类显示问卷按钮
            questionnaireButton.setVisibility(View.VISIBLE);
            if (UserManager.isLogin()) {
                // 登录显示 问卷定制
                questionnaireButton.setText("问卷定制");
            } else {
                //未登录显示 登录按钮
                questionnaireButton.setText("登录");
            }
        } else {
            // 不是问卷分类不显示问卷按钮
            questionnaireButton.setVisibility(View.GONE);
        }
    }

    /*****************************  CategoryGoodsListView定义的方法  *****************************/
    @Override
    public CategoryItemBean getCategoryItem() {
        return categoryItem;
    }

    @Override
    public void showGoodsCount(int count) {
        if (count > 0) {
            // With a count of 12 this shows "12款商品"; zero or negative counts show "暂无商品" instead.
            binding.secondTextView.setText(String.format("%s款商品", count));
        } else {
            binding.secondTextView.setText("暂无商品");
        }
    }

    @Override
    public void showGoods(List<GoodsInfoBean> data) {
        // Replaces the adapter's items after a refresh, while appendGoods adds a loaded page to
        // the end.
        goodsAdapter.setNewData(data);
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Both indicators are finished whichever one was running, so this one callback serves
        // refresh and load-more alike.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void appendGoods(List<GoodsInfoBean> data) {
        goodsAdapter.addData(data);
    }

}
