/*
 * Hosts a customer-service chat fragment from the Unicorn SDK, optionally with a card that offers
 * to send a product into the chat. startCustomService passes the consult source and product as
 * serializable extras. init fetches the user profile, and on success showServiceChat registers the
 * user, swaps in the chat fragment and reads those extras. The product card hides after twenty
 * seconds, on the close icon, or after sending. onDestroy drops the pending hide so it cannot run
 * on a destroyed screen.
 */
package com.synedex.quanjiyang.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.R;
import com.velradex.core.ui.activity.BaseActivity;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;
import com.synedex.quanjiyang.databinding.ActivityCustomServiceBinding;

import app.api.ClientManager;

import app.util.ImageLoader;

import app.net.ResponseObserver;

public class CustomServiceActivity extends BaseActivity<ActivityCustomServiceBinding> {

    /**
     * Created only when a product card is shown; it holds the delayed hide.
     */
    public Handler handler;

    private void onCloseClick(View view) {
        mViewBinding.contentContainer.setVisibility(View.GONE);
    }

    private void onSendProductClick(ProductDetail productDetail, View v) {
        mViewBinding.contentContainer.setVisibility(View.GONE);
        Unicorn.sendProductMessage(productDetail);
    }

    /**
     * Both objects must be Serializable, since they travel as Bundle extras under the keys that
     * showServiceChat reads.
     */
    public static void startCustomService(ConsultSource consultSource, ProductDetail productDetail) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("consultSource", consultSource);
        bundle.putSerializable("productDetail", productDetail);
        ActivityUtils.startActivity(bundle, CustomServiceActivity.class);
    }

    /**
     * The request is bound to the activity lifecycle. On success it passes the nested data object,
     * not the response itself, to showServiceChat.
     */
    public void loadUserInfo() {
        showLoading();
        ClientManager.getInstance().getConfig().getUserInfo().compose(bindToLifecycle()).subscribe(new ResponseObserver<UserInfoBean>(this) {
            @Override
            public void onNext(UserInfoBean userInfoBean) {
                showServiceChat(userInfoBean.getData());
            }
        });
    }

    @Override
    public ActivityCustomServiceBinding getViewBinding() {
        return ActivityCustomServiceBinding.inflate(getLayoutInflater());
    }

    public final void showServiceChat(UserInfoBean userInfoBean) {
        YSFUserInfo userInfo = new YSFUserInfo();
        // The mobile number serves as the SDK's user id.
        userInfo.userId = userInfoBean.getMobile();
        Unicorn.setUserInfo(userInfo);

        ConsultSource consultSource = (ConsultSource) getIntent().getSerializableExtra("consultSource");
        ServiceMessageFragment serviceMessageFragment = Unicorn.newServiceFragment("在线客服", consultSource, mViewBinding.bottomBar);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, serviceMessageFragment);
        // commitAllowingStateLoss lets the replace go ahead even when the response arrives after
        // the activity saved its state. Any exception is ignored, and the product card is still
        // set up.
        try {
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }

        ProductDetail productDetail = (ProductDetail) getIntent().getSerializableExtra("productDetail");
        if (productDetail != null) {
            mViewBinding.contentContainer.setVisibility(View.VISIBLE);

            ImageLoader.load(CustomServiceActivity.this, mViewBinding.menuIcon, productDetail.getPicture());
            mViewBinding.subtitleText.setText(productDetail.getTitle());
            mViewBinding.hintText.setText(productDetail.getDesc());
            // Only these two source titles change the button text; any other title keeps the
            // layout's text.
            switch (consultSource.title) {
                case "商品详情":
                    mViewBinding.titleText.setText("发送商品");
                    break;
                case "订单详情":
                    mViewBinding.titleText.setText("发送订单");
                    break;
            }
            mViewBinding.titleText.setOnClickListener(v -> onSendProductClick(productDetail, v));

            handler = new Handler();
            // 20 * 1000 ms is 20 seconds after showing, after which the card is hidden even if the
            // user never touched it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // hide the product card after the delay
                    mViewBinding.contentContainer.setVisibility(View.GONE);
                }
            }, 20 * 1000);
        } else {
            mViewBinding.contentContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void init() {
        super.init();

        // serviceIcon closes the screen, while backIcon only hides the product card.
        mViewBinding.serviceIcon.setOnClickListener((v) -> {
            finish();
        });
        mViewBinding.backIcon.setOnClickListener(this::onCloseClick);

        loadUserInfo();
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

}
