/*
 * Confirms and pays for a points order. startActivity2 passes the order detail and merchandise
 * code as extras; once the presenter is ready, they are read, the goods are listed, and the point
 * total and item count are shown. The user picks an address through ReceiveAddressListDialog, and
 * the choice arrives as an AddressSelectEvent. The getters hand the address, goods and merchandise
 * code to the presenter. showVerifyPayPwdDialog and showPayPasswordDialog are the presenter's way
 * back in: the entered password goes to presenter.pay, and onPaySuccess opens the result screen.
 */
package com.synedex.quanjiyang.ui.integral;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.adapters.integral.IntegralOrderGoodsAdapter;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;
import com.synedex.quanjiyang.beans.shop.PayBean;
import com.synedex.quanjiyang.databinding.ActivityCreateIntegralOrderBinding;
import com.synedex.quanjiyang.dialogs.ReceiveAddressListDialog;
import com.synedex.quanjiyang.dialogs.VerifyPayPwdDialog;
import com.synedex.quanjiyang.ui.setting.EditPwdRelySmsCodeActivity;

import app.ui.dialog.MessageDialogBuilder;

import event.AddressSelectEvent;

import app.util.FormatUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import presenter.CreateIntegralOrderPresenter;

import view.CreateIntegralOrderView;

public class CreateIntegralOrderActivity extends BaseMvpActivity<ActivityCreateIntegralOrderBinding, CreateIntegralOrderPresenter> implements CreateIntegralOrderView {


    /**
     * Null until setReceiveAddress runs, whether from the selection event or from the presenter.
     */
    public ReceiveAddressBean receiveAddress;
    public IntegralOrderGoodsAdapter adapter;
    /**
     * Read from the extras in onPresenterReady; getGoods uses it.
     */
    public CreateOrderDetail orderDetail;
    //订单总积分
    public int totalIntegral;
    //商品编码
    public String merchandiseSn;


    @Override
    public CreateIntegralOrderPresenter createPresenter() {
        return new CreateIntegralOrderPresenter();
    }


    @Override
    public ActivityCreateIntegralOrderBinding getViewBinding() {
        return ActivityCreateIntegralOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.titleBar.titleText.setText("确认下单");
        mViewBinding.titleBar.backButton.setOnClickListener(v -> finish());
        //设计适配器并显示商品信息
        adapter = new IntegralOrderGoodsAdapter();
        mViewBinding.listView.setAdapter(adapter);
        mViewBinding.listView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public boolean isRegisterEvent() {
        // Turns on EventBus registration for this screen, which the @Subscribe address handler
        // below needs in order to receive AddressSelectEvent.
        return true;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        //选择用户收货地址
        mViewBinding.contentLayout.setOnClickListener(v -> {
            showAddressList(v);
        });
        //提交订单
        mViewBinding.titleText.setOnClickListener(v -> {
            submitOrder(v);
        });
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        mPresenter.loadData();
        //获取信息
        orderDetail = (CreateOrderDetail) getIntent().getSerializableExtra("KEY_CREATE_ORDER_DETAIL");
        merchandiseSn = getIntent().getStringExtra("KEY_INTEGRAL_RULE_MERCHANDISE_SN");
        //显示订单详细信息
        adapter.setNewInstance(orderDetail.getGoods());
        //显示金额等信息
        int number = 0;
        // Without the extras from startActivity2, orderDetail is null and this loop throws.
        for (CreateOrderDetail.GoodInfoBean bean :orderDetail.getGoods()){
          // Each line adds its exchange points times its quantity; for example, 2 of a 100-point
          // item and 1 of a 50-point item give totalIntegral 250 and number 3.
          totalIntegral += bean.getExchangeIntegral() * bean.getPurchases();
          number += bean.getPurchases();
        }
        // The same total fills all three amount fields.
        mViewBinding.firstNumText.setText(FormatUtils.formatPrice(totalIntegral));
        mViewBinding.secondNumberText.setText(FormatUtils.formatPrice(totalIntegral));
        // The %s placeholder takes the summed item count, for example 共3件 小计.
        mViewBinding.thirdText.setText(String.format("共%s件 小计",number));
        mViewBinding.thirdNumberText.setText(FormatUtils.formatPrice(totalIntegral));
    }

    //=====================================================事件监听/回调=================================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectUserAddressEvent(AddressSelectEvent addressSelectEvent) {
        // The address chosen in ReceiveAddressListDialog arrives here on the main thread and goes
        // through the same setter the presenter uses.
        setReceiveAddress(addressSelectEvent.getAddress());
    }
    //==============================================================对话框===================================================
    //显示用户地址选择对话框
    private void showAddressList(View view) {
        // Passes the current address, which is still null if none has been chosen yet.
        ReceiveAddressListDialog dialog = new ReceiveAddressListDialog(this, receiveAddress);
        dialog.showAddressPopup();

    }

    //显示密码输入对话框
    @Override
    public void showVerifyPayPwdDialog() {
        // The dialog gets the point total; when the password input is complete, the password goes
        // to submitPayment.
        VerifyPayPwdDialog dialog = new VerifyPayPwdDialog(this, totalIntegral, true);
        dialog.showPopup();
        dialog.setInputPasswordCompletedListener(this::submitPayment);
    }

    //==========================================================事件响应=====================================================
    //提交订单
    private void submitOrder(View view) {
        // No data is passed here; the address, goods and merchandise code are available to the
        // presenter through the getters below.
        mPresenter.createOrder();
    }

    //进入支付密码设置页面
    public static void openPasswordSettings(View view) {
        // Reached from the positive button of showPayPasswordDialog; the view argument is not
        // used.
        EditPwdRelySmsCodeActivity.launchPage();
    }
    //取消
    public static void onCancelClick(View view){

    }


    //==================================================接口=====================================================================
    //提交支付订单
    private void submitPayment(String password) {
        mPresenter.pay(password);
    }

    @Override
    public void showPayPasswordDialog() {
        // The positive button leads to the SMS-based password page, and the negative button calls
        // onCancelClick.
        new MessageDialogBuilder(this)
                .builder()
                .setTitle("提示信息")
                .setMsg("请先设置支付密码")
                .setNegativeButton("取消", 0, "", "", v -> onCancelClick(v))
                .setPositiveButton("去设置", 0, "", "", v -> openPasswordSettings(v))
                .show();
    }

    @Override
    public void onPaySuccess(PayBean bean) {
        // Passes the payment result and the point total to the result screen, then closes this
        // screen so back does not return to the paid order.
        IntegralPayResultActivity.launch(bean, totalIntegral );
        finish();
    }

    @Override
    public void setReceiveAddress(ReceiveAddressBean addressBean) {
        receiveAddress = addressBean;
        // Shows name and mobile separated by two spaces, then makes firstText visible to hold the
        // full address.
        mViewBinding.secondText.setText(receiveAddress.getName() + "  " + receiveAddress.getMobile());
        mViewBinding.firstText.setVisibility(View.VISIBLE);
        mViewBinding.firstText.setText(receiveAddress.getFullAddress());
    }

    @Override
    public ReceiveAddressBean getReceiveAddress() {
        return receiveAddress;
    }

    @Override
    public String getMerchandiseSn() {
        return merchandiseSn;
    }

    @Override
    public List<CreateOrderDetail.GoodInfoBean> getGoods() {
        // Reads orderDetail on each call, so it needs onPresenterReady to have run first.
        return orderDetail.getGoods();
    }

    //===================================================================================================================
    public static void startActivity2(CreateOrderDetail detail,String merchandiseSn) {
        // These keys must match the literals onPresenterReady reads.
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_CREATE_ORDER_DETAIL", detail);
        bundle.putString("KEY_INTEGRAL_RULE_MERCHANDISE_SN", merchandiseSn);
        ActivityUtils.startActivity(bundle, CreateIntegralOrderActivity.class);
    }
}
