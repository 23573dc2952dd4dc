/*
 * Sets up the app when the process starts. A static block installs default pull-to-refresh header
 * and footer factories. onCreate stores the instance, registers with WeChat, and sets up the
 * utility library, the crash handler, the shared config, the customer-service SDK with a
 * Glide-backed image loader, the startup initializer and the video player. Bugly, UMeng and JPush
 * start last, and only when ProtocolTipsActivity reports the agreement as accepted, through
 * initSDKForUserAgreement, which other code can call again later. The static mWxApi set in
 * onCreate is what sendReq uses.
 */
package com.synedex.quanjiyang;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.qiyukf.unicorn.api.YSFOptions;
import com.synedex.quanjiyang.ui.mine.ProtocolTipsActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import app.shared.SharedHolder;
import util.AppConfig;
import app.util.ToastUtil;

import startup.Initializer;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class QuanJiYangApplication extends MultiDexApplication {

    //  微信 api 接口对象
    public static IWXAPI mWxApi;
    /**
     * Set only in onCreate, so getInstance returns null until the application has been created.
     */
    private static QuanJiYangApplication jtApp = null;

    public static QuanJiYangApplication getInstance() {
        return jtApp;
    }

    static {
        //设置默认的 SmartRefreshLayout 的头部 UI样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Called for each SmartRefreshLayout that needs a header; besides building the
            // ClassicsHeader it gives that layout its colour pair, white first and bg_333333
            // second.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshKernel) {
                refreshKernel.setPrimaryColorsId(
                        com.just.agentweb.R.color.white,
                        R.color.bg_333333);
                return new ClassicsHeader(context);
            }
        });
        //设置默认的 SmartRefreshLayout 的尾部 UI样式
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public com.scwang.smart.refresh.layout.api.RefreshFooter createRefreshFooter(Context context, RefreshLayout refreshKernel) {
                // Footer factory: a ClassicsFooter whose arrow and progress drawables are 20 dp in
                // size.
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    /**
     * 初始化 Bugly 升级框架
     */
    private void initBugly() {
        // The Beta fields are static settings read by the upgrade UI, so they are set before
        // Bugly.init starts it.
        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog;
        Beta.largeIconId = R.mipmap.ic_launcher;
        Beta.smallIconId = R.mipmap.ic_launcher;

        // 关闭调试模式
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * 初始化 JPush
     */
    private void initJPush() {
        //开启调试日志
        JPushInterface.setDebugMode(true);
        //初始化极光推送
        JPushInterface.init(this);
    }

    /**
     * 初始化 友盟统计
     */
    private void initUMeng() {
        // Logging is switched on before preInit so that both the pre-initialisation and the full
        // init can log.
        UMConfigure.setLogEnabled(true);

        // 预初始化
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY","app");

        // 初始化
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY", "app", UMConfigure.DEVICE_TYPE_PHONE,"");

        // 自动页面采集
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initUnicorn() {
        //SDK初始化
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        // The customer-service UI fetches its pictures through this loader. loadImageSync returns
        // null, so bitmaps arrive only through the asynchronous loadImage path.
        Unicorn.config(this, "YOUR_QIYU_APP_KEY", options, new UnicornImageLoader() {
            @Nullable
            @Override
            public Bitmap loadImageSync(String uri, int width, int height) {
                return null;
            }

            @Override
            public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
                // 尺寸无效时按原图尺寸加载
                if (width <= 0 || height <= 0) {
                    // Integer.MIN_VALUE is the value of Glide's Target.SIZE_ORIGINAL. For example,
                    // width 0 and height 300 make both dimensions original, not only the width.
                    width = Integer.MIN_VALUE;
                    height = Integer.MIN_VALUE;
                }

                // The application context ties the request to the app's lifetime rather than to
                // any one screen.
                Glide.with(QuanJiYangApplication.this.getApplicationContext())
                        .asBitmap()
                        .load(uri)
                        .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>(width, height) {
                            // Passes the bitmap on without displaying it here; with a null
                            // listener the loaded bitmap is simply dropped.
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                if (listener != null) {
                                    listener.onLoadComplete(resource);
                                }
                            }

                            // Nothing is held here to release, since the bitmap was handed off in
                            // onResourceReady.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                if (listener != null) {
                                    // The failure reports the uri in the exception message so the
                                    // caller can tell which image failed.
                                    listener.onLoadFailed(new Exception("load image failed: " + uri));
                                }
                            }

                            @Override
                            public void onLoadStarted(@Nullable Drawable placeholder) {
                            }
                        });
            }
        });
    }


    /**
     * 向微信注册
     */
    private void registerToWX() {
        // The app id is not given at creation; it is supplied by registerApp on the next line.
        mWxApi = WXAPIFactory.createWXAPI(this, null);
        //将应用的appId注册到微信
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 向微信发送请求
     */
    public static void sendReq(BaseReq req) {
        // mWxApi is assigned only in onCreate, so this static method needs the application to have
        // been created first.
        if (!mWxApi.isWXAppInstalled()) {
            ToastUtil.show("您还未安装微信客户端");
            return;
        }

        mWxApi.sendReq(req);
    }


    /**
     * 根据 用户接受协议 初始化 第三方库
     */
    public void initSDKForUserAgreement() {
        // Each call with the flag set runs all three inits again; with the flag unset none of them
        // starts, while everything else in onCreate runs regardless.
        if (ProtocolTipsActivity.isAgreementAccepted()) {
            initBugly();
            initUMeng();
            initJPush();
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before any other step so that code run from the initialisers below can already
        // reach getInstance.
        jtApp = QuanJiYangApplication.this;

        //  向微信注册
        registerToWX();
        // Utils.init comes before the crash handler is installed, because that handler's toast
        // goes through the same library's ToastUtils.
        Utils.init(this);
        LogUtils.getConfig().setLogSwitch(false);
        //注册App异常崩溃处理器
        CrashHandler.getInstance().init(this);
        SharedHolder.getInstance().setConfig(new AppConfig());
        //初始化 Unicorn 客服
        initUnicorn();
        // 初始化
        Initializer.getInstance().init(this);

        // 配置播放器配置：
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                // 使用ijk播放器
                .setPlayerFactory(IjkPlayerFactory.create())
                // 使用移动网络播放
                .setPlayOnMobileNetwork(true)
                .build());

        // 根据 用户接受协议 初始化 第三方库
        initSDKForUserAgreement();
    }
}
