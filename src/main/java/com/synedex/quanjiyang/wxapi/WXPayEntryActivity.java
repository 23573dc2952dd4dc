package com.synedex.quanjiyang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.synedex.quanjiyang.QuanJiYangApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.wxpay.WechatPayHelper;

/**
 * 微信支付回调界面
 * <p>
 * WeChat opens this screen with its answer to a payment. The answer's code goes to the
 * WechatPayHelper whose tag the payment carried (extData); the screen then closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!QuanJiYangApplication.mWxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!QuanJiYangApplication.mWxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof PayResp) {
            WechatPayHelper.onPayResp(((PayResp) baseResp).extData, baseResp.errCode);
        }
        finish();
    }
}
