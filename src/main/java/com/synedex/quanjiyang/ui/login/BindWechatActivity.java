/*
 * Lets the user link a WeChat account to their login or skip straight to MainActivity. Tapping
 * bind sends a WeChat auth request tagged with this class's simple name. The resulting
 * WechatAuthEvent arrives through EventBus on the main thread and is filtered by that tag. Its
 * code is posted to the bindWechat endpoint, and on success this screen finishes and MainActivity
 * opens.
 */
package com.synedex.quanjiyang.ui.login;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.velradex.core.data.protocol.BaseDataBean;
import com.velradex.core.ui.activity.BaseActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.databinding.ActivityBindWechatBinding;
import com.synedex.quanjiyang.ui.MainActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.api.ClientManager;
import event.WechatAuthEvent;
import app.net.ResponseObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindWechatActivity extends BaseActivity<ActivityBindWechatBinding> {
    @Override
    public ActivityBindWechatBinding getViewBinding() {
        return ActivityBindWechatBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        // Skip opens MainActivity without finishing this screen, whereas a successful bind
        // finishes it first.
        mViewBinding.btnSkip.setOnClickListener(v -> ActivityUtils.startActivity(MainActivity.class));
        mViewBinding.btnBindWechat.setOnClickListener(this::onWechatBindClick);
    }

    private void onWechatBindClick(View view) {
        requestWechatAuth();
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.status_bar_white)
                .statusBarDarkFont(true)
                .init();
    }

    // **************************************************************
    // 微信事件处理
    // **************************************************************

    @Override
    public boolean isRegisterEvent() {
        // Returning true opts this activity into event registration, which onWechatUserInfoEvent
        // needs in order to receive WechatAuthEvent.
        return true;
    }

    public void requestWechatAuth() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is this class's simple name, the value onWechatUserInfoEvent compares with
        // event.getSource(), so auth results started from other screens are ignored here.
        req.state = getClass().getSimpleName();
        QuanJiYangApplication.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatUserInfoEvent(WechatAuthEvent event) {
        // 只处理本界面发起的授权
        if (event.getSource().equals(this.getClass().getSimpleName())) {
            // The auth code is sent to bindWechat, and bindToLifecycle ties the request to this
            // activity's lifecycle.
            showLoading();
            ClientManager.getInstance()
                    .getConfig()
                    .bindWechat(event.getCode())
                    .compose(bindToLifecycle())
                    .subscribe(new ResponseObserver<BaseDataBean>(this) {
                        @Override
                        public void onNext(BaseDataBean response) {
                            // On success the screen finishes before MainActivity starts, so Back
                            // does not return to the bind prompt.
                            finish();
                            ActivityUtils.startActivity(MainActivity.class);
                        }
                    });

        }

    }

}
