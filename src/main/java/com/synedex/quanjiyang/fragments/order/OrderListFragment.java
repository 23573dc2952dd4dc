/*
 * Shows one tab of orders, chosen by the OrderListType and OrderType passed in through the
 * arguments, and handles the actions on each order. OrderListPresenter loads pages and calls back
 * either showOrderList, which replaces the list and starts its countdowns, or showMoreOrders,
 * which appends. Row actions from the adapter open a pay or receipt dialog and forward the user's
 * choice to the presenter. The presenter later calls showListAliPay or showListWxPay to launch a
 * payment helper. A successful payment notifies PayStateManager and opens the result screen, and a
 * PayStateManager event reloads this list.
 */
package com.synedex.quanjiyang.fragments.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.velradex.core.ui.fragment.BaseMvpFragment;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.order.OrderListAdapter;
import com.synedex.quanjiyang.beans.order.OrderGoodsBean;
import com.synedex.quanjiyang.beans.order.OrderListItemBean;
import com.synedex.quanjiyang.beans.shop.PayBean;
import com.synedex.quanjiyang.databinding.FragmentOrderListBinding;
import com.synedex.quanjiyang.dialogs.GoodsOrderPayDialog;
import com.synedex.quanjiyang.dialogs.OrderToReceiveDialog;
import com.synedex.quanjiyang.enums.DispatchTypeEnum;
import com.synedex.quanjiyang.enums.LocalOrderStatusEnum;
import com.synedex.quanjiyang.enums.OrderListType;
import com.synedex.quanjiyang.enums.OrderType;
import com.synedex.quanjiyang.enums.PayType;
import com.synedex.quanjiyang.ui.integral.IntegralGoodsDetailActivity;
import com.synedex.quanjiyang.ui.shop.GoodsPayResultActivity;
import com.synedex.quanjiyang.utils.alipay.PayResultType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.wxpay.WechatPayHelper;

import app.presenter.order.OrderListPresenter;

import app.order.view.OrderListView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.pay.PayStateManager;

import app.alipay.AliPayHelper;

public class OrderListFragment extends BaseMvpFragment<FragmentOrderListBinding, OrderListPresenter> implements OrderListView {
    /**
     * Null until onPreInit creates it. initView registers its action listener, so onPreInit has to
     * run first.
     */
    public OrderListAdapter adapter;//订单列表的适配器
    public OrderListType orderListType;//订单列表类型
    public OrderType orderType;//订单类型
    /**
     * Created on the first payment and reused after that, until onDestroyView releases it.
     */
    public WechatPayHelper wechatPayHelper;

    private void onRefreshRequest(RefreshLayout layout) {
        presenter.refreshOrderList();
    }

    private void onLoadMoreRequest(RefreshLayout layout) {
        presenter.loadOrderList();
    }

    private void onWechatPayResult(final PayBean payBean, int errCode) {
        // Codes -4 and -2 show the cancel message and 0 counts as success. Any other code is
        // ignored without feedback.
        if (errCode != -4 && errCode != -2) {
            if (errCode == 0) {
                PayStateManager.notifyPaySuccess();
                GoodsPayResultActivity.start(payBean);
            }
        } else {
            showMessage("取消支付");
        }
    }

    public static OrderListFragment newInstance(OrderListType orderListType, OrderType orderType) {

        Bundle args = new Bundle();
        // Both enums are stored as Serializable under these keys, and initData reads them back
        // with the same strings.
        args.putSerializable("KEY_ORDER_STATUS", orderListType);
        args.putSerializable("KEY_ORDER_TYPE", orderType);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        showLoading();
        // Read before refreshOrderList is called. getSearchKeyword dereferences orderListType, so
        // it would throw if called while this field is still null.
        orderListType = (OrderListType) getArguments().getSerializable("KEY_ORDER_STATUS");
        orderType = (OrderType) getArguments().getSerializable("KEY_ORDER_TYPE");
        presenter.refreshOrderList();
    }

    @Override
    public void initView() {
        super.initView();
        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequest);//刷新
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequest);//加载更多
        adapter.setActionListener(new OrderListAdapter.OrderActionListener() {
            @Override
            public void onPay(OrderListItemBean order) {
                //支付操作
                OrderType orderTypeCode = OrderType.getOrderType(order.getOrderTypeEn());
                ///如果是网店订单,判断配送方式
                if (orderTypeCode==OrderType.GENERAL_MERCHANDISE_ORDER){
                    // This applies only to a general merchandise order. When its split type is
                    // NORMAL and its delivery is pick-up, the dialog gets NORMAL in place of
                    // GENERAL_MERCHANDISE_ORDER. Every other order keeps the type from
                    // getOrderTypeEn.
                    OrderType splitPayType = OrderType.getOrderType(order.getSplitOrderType());
                    DispatchTypeEnum dispatchTypeEnum = DispatchTypeEnum.getType(order.getDeliveryType());
                    //如果是单独购买且自提
                    if (splitPayType==OrderType.NORMAL&&dispatchTypeEnum==DispatchTypeEnum.PICK_UP){
                        orderTypeCode=splitPayType;
                    }
                }
                GoodsOrderPayDialog goodsOrderPayDialog = new GoodsOrderPayDialog(getContext(), order.getOrderAmount(), orderTypeCode);
                goodsOrderPayDialog.showPopup();
                // Forwards the chosen pay type and order number to the presenter, together with
                // this order's id.
                goodsOrderPayDialog.setOnSelectPayTypeListener((payType, orderSn)  -> {
                    payOrder(order, payType, orderSn);
                });
            }
            @Override
            public void onBuyAgain(OrderListItemBean order) {
                //再次购买
                if (orderType ==OrderType.GENERAL_INTEGRAL_PAY_ORDER){
                    // Branches on the fragment's orderType, not on the order's own type. The
                    // integral path opens the detail page for the first goods item only, so the
                    // order must hold at least one item.
                    IntegralGoodsDetailActivity.launch(order.getGoods().get(0).getIntegralRuleMerchandiseSn());
                }else {
                    presenter.addToCart(order);
                }

            }
            @Override
            public void onConfirmReceipt(OrderListItemBean order) {
                //确认收货
                List<OrderGoodsBean> goods = new ArrayList<>();
                // Only goods whose status maps to TO_RECEIVE go into the dialog. If none do, the
                // tap does nothing.
                for (OrderGoodsBean goodsBean : order.getGoods()) {
                    LocalOrderStatusEnum goodsLocalOrderStatusEnum = LocalOrderStatusEnum.getLocalOrderStatusEnum(goodsBean.getStatus());
                    if (goodsLocalOrderStatusEnum==LocalOrderStatusEnum.TO_RECEIVE){	//筛选出待确认收货的商品
                        goods.add(goodsBean);
                    }
                }

                if (ObjectUtils.isNotEmpty(goods)){
                    OrderToReceiveDialog orderToReceiveDialog = new OrderToReceiveDialog(getContext(), goods, orderType);
                    orderToReceiveDialog.showPopup();
                    orderToReceiveDialog.setOnConfirmListener(() -> {
                        // Confirmation is sent for the whole order id, not just for the goods
                        // listed in the dialog.
                        confirmReceipt(order);
                    });
                }
            }
            private void confirmReceipt(OrderListItemBean order) {
                presenter.confirmReceipt(order.getOrderId());
            }

            private void payOrder(OrderListItemBean order, PayType payType, String orderSn) {
                presenter.payOrder(order.getOrderId(), payType, orderSn);
            }
        });
    }

    @Override
    public void showOrderList(List<OrderListItemBean> result) {
        // Replaces the data and starts the adapter's countdowns using the current list type.
        // showMoreOrders only appends and does not restart the countdowns.
        adapter.setOrdersAndStartCountDown(result, orderListType);//设置订单列表。
    }

    @Override
    public void showMoreOrders(List<OrderListItemBean> result) {
        adapter.addData(result);
    }

    @Override
    public OrderListPresenter getPresenter() {
        return new OrderListPresenter();
    }

    @Override
    public FragmentOrderListBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentOrderListBinding.inflate(inflater, container, false);
    }

    @Override
    public OrderType getOrderType() {
        return orderType;
    }

    @Override
    public void showListAliPay(PayBean payBean) {
        if (wechatPayHelper == null) {
            wechatPayHelper = new WechatPayHelper(getClass().getSimpleName());
        }
        wechatPayHelper.pay(payBean);
        // The result listener is replaced on every call, so results are reported with the payBean
        // from the latest call.
        wechatPayHelper.setOnWechatPayResultListener(errCode -> {
            onWechatPayResult(payBean, errCode);
        });
    }

    @Override
    public void closeToCart() {
        // Finishes the hosting activity. getActivity() must be non-null, so this only works while
        // the fragment is attached.
        getActivity().finish();
    }

    @Override
    public void showListWxPay(PayBean payBean) {
        // A new anonymous helper is created for each payment. Only PAY_SUCCESS is acted on, and
        // every other result is dropped silently.
        new AliPayHelper(getActivity()) {
            @Override
            public void onPayResult(PayResultType resultType, String alipayResult) {
                switch (resultType) {
                    case PAY_SUCCESS:
                        PayStateManager.notifyPaySuccess();
                        GoodsPayResultActivity.start(payBean);
                        break;
                    default:
                        break;
                }
            }
        }.pay(payBean.getPayBody());
    }

    @Override
    public void onPreInit() {
        super.onPreInit();
        adapter= new OrderListAdapter();
        binding.orderList.setAdapter(adapter);
        binding.orderList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.attachScrollListener();
        // Inflated with a null parent, so root layout params are not applied. It serves as the
        // empty view, with its title text replaced.
        View topView = LayoutInflater.from(getContext()).inflate(R.layout.layout_default_empty_topview, null);
        ((TextView) topView.findViewById(R.id.tv_title)).setText("当前暂无订单记录");
        adapter.setEmptyView(topView);
    }

    @Override
    public String getSearchKeyword() {
        // The status string of the list type serves as the search keyword.
        return orderListType.getStatus();
    }

    @Override
    public void onDestroyView() {
        // Both cleanups run before super.onDestroyView. Each is null-checked, since the adapter or
        // the payment helper may never have been created.
        if (adapter != null){
            adapter.cancelCountDown();
        }
        if (wechatPayHelper != null) {
            wechatPayHelper.release();
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserAddressListRvent(PayStateManager event) {
        // Reruns initData in full: it shows loading, rereads the arguments and reloads from the
        // first page.
        initData();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Both finish calls run because either a refresh or a load-more may be pending.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }
}
