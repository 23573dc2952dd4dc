package com.synedex.quanjiyang.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.shopcar.ShopCarBean;
import com.synedex.quanjiyang.beans.shopcar.ShopCarItemBean;
import com.synedex.quanjiyang.dialogs.CustomServiceBottomDialog;
import com.synedex.quanjiyang.ui.login.LoginMainActivity;

import app.api.ClientManager;
import app.navigation.TabNavigator;
import app.util.UserManager;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 右下角的浮动view：购物车（带数量）和在线客服
 * <p>
 * attach puts it over the activity's content, at the bottom right. The cart count comes from
 * getShopCarGoodsList, which the screens call on resume and after adding to the cart; logged out,
 * no count shows. Tapping the cart goes back to the main screen's cart tab and tapping the service
 * icon opens the customer-service choice; both ask for login first when logged out.
 */
public class ServiceFloatView extends RelativeLayout {

    /**
     * Tab number of the cart tab, as the other screens that open it use.
     */
    private static final int CART_TAB_INDEX = 3;

    private TextView cartCountText;
    /**
     * The screen's name, the source title of a consultation started here.
     */
    private String sourceTitle;
    private Disposable cartRequest;

    public ServiceFloatView(Context context) {
        super(context);
    }

    public ServiceFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static ServiceFloatView attach(Activity activity, String tag) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        ServiceFloatView floatView = (ServiceFloatView) LayoutInflater.from(activity)
                .inflate(R.layout.layout_service_float_view, content, false);
        floatView.sourceTitle = tag;
        content.addView(floatView);
        return floatView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        cartCountText = findViewById(R.id.service_float_cart_count);
        findViewById(R.id.service_float_cart).setOnClickListener(this::onCartClick);
        findViewById(R.id.service_float_service).setOnClickListener(this::onServiceClick);
    }

    private void onCartClick(View view) {
        if (!UserManager.isLogin()) {
            ActivityUtils.startActivity(LoginMainActivity.class);
            return;
        }
        // 回到有底部导航的主页面，再切到购物车
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity.findViewById(R.id.bottom_navigation) != null) {
                ActivityUtils.finishToActivity(activity, false);
                break;
            }
        }
        TabNavigator.switchTab(CART_TAB_INDEX);
    }

    private void onServiceClick(View view) {
        if (!UserManager.isLogin()) {
            ActivityUtils.startActivity(LoginMainActivity.class);
            return;
        }
        new CustomServiceBottomDialog(getContext(), sourceTitle).showDialog();
    }

    /**
     * 获取购物车商品数量
     */
    public void getShopCarGoodsList() {
        if (cartRequest != null) {
            cartRequest.dispose();
            cartRequest = null;
        }
        if (!UserManager.isLogin()) {
            showCartCount(0);
            return;
        }
        ClientManager.getInstance().getConfig()
                .getShopCart()
                .subscribe(new Observer<ShopCarBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        cartRequest = d;
                    }

                    @Override
                    public void onNext(@NonNull ShopCarBean shopCarBean) {
                        int count = 0;
                        ShopCarBean cart = shopCarBean.getData();
                        if (cart != null && cart.getGoods() != null) {
                            for (ShopCarItemBean goods : cart.getGoods()) {
                                if (!goods.isExpired()) {
                                    count += goods.getPurchases();
                                }
                            }
                        }
                        showCartCount(count);
                    }

                    // The count keeps its last value when the cart can't be read.
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showCartCount(int count) {
        cartCountText.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        cartCountText.setText(String.valueOf(count));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (cartRequest != null) {
            cartRequest.dispose();
            cartRequest = null;
        }
        super.onDetachedFromWindow();
    }
}
