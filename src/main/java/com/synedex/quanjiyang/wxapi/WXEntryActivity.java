package com.synedex.quanjiyang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.synedex.quanjiyang.QuanJiYangApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import event.WechatAuthEvent;

/**
 * 微信回调界面
 * <p>
 * WeChat opens this screen with its answer. A granted auth answer goes out as WechatAuthEvent
 * with the auth code and the state the request carried (the asking screen's simple name); the
 * screen then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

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
        // A refused or cancelled auth posts nothing; the asking screen stays as it was.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            EventBus.getDefault().post(new WechatAuthEvent(resp.code, resp.state));
        }
        finish();
    }
}
