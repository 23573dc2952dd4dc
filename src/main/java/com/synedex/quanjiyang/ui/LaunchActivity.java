/*
 * Splash screen that fires off start-up work and then picks the next screen after a fixed delay.
 * For a logged-in user it fetches the bind status and stores the member type. It then initializes
 * the customer-service SDK and queries for a hot patch. After two seconds it opens MainActivity if
 * the agreement was accepted, or the protocol tips screen if not. onDestroy clears the pending
 * delayed task, so it cannot run after the activity is gone.
 */
package com.synedex.quanjiyang.ui;

import android.os.Handler;

import app.api.ClientManager;
import app.util.UserManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.velradex.core.data.protocol.BaseDataBean;
import com.velradex.core.ui.activity.BaseActivity;
import com.qiyukf.unicorn.api.Unicorn;
import com.synedex.quanjiyang.beans.login.UserBindStatusBean;
import com.synedex.quanjiyang.databinding.ActivityLaunchBinding;
import com.synedex.quanjiyang.ui.mine.ProtocolTipsActivity;
import com.taobao.sophix.SophixManager;

import app.net.ResponseObserver;

/**
 * 启动页
 */
public class LaunchActivity extends BaseActivity<ActivityLaunchBinding> {

    private Handler mHandler;

    @Override
    public ActivityLaunchBinding getViewBinding() {
        return ActivityLaunchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initStatusBar() {
        // 适配顶部的状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void init() {
        super.init();
        // Only logged-in users query the bind status. The request is tied to this activity's
        // lifecycle, and errors are swallowed so launch is never blocked.
        if (UserManager.isLogin()) {
            // 获取用户绑定信息
            ClientManager.getInstance().getConfig().getUserBindStatus()
                    .compose(bindToLifecycle())
                    .subscribe(new ResponseObserver<BaseDataBean<UserBindStatusBean>>(LaunchActivity.this) {
                        @Override
                        public void onNext(BaseDataBean<UserBindStatusBean> data) {
                            // Stores the member type for later reads through UserManager.
                            UserManager.setMemberType(data.getData().getMemberType());
                        }

                        @Override
                        public void onError(Throwable th) {
                        }
                    });
        }
        // 初始化客服 SDK
        Unicorn.initSdk();

        // 热更
        SophixManager.getInstance().queryAndLoadNewPatch();

        mHandler = new Handler();
        // 2 * 1000L gives a 2000 ms delay before routing, whether or not the bind-status request
        // has answered.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ProtocolTipsActivity.isAgreementAccepted()) {
                    ActivityUtils.startActivity(MainActivity.class);
                    // Only this branch finishes the splash screen. When the protocol screen opens
                    // instead, LaunchActivity stays in the back stack.
                    finish();
                } else {
                    ProtocolTipsActivity.launchSelf();
                }
            }
        }, 2 * 1000L);
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // A null token removes every pending callback and message, including the delayed
            // routing Runnable.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

}
