/*
 * Tests the goods detail screen against the API server rule: the prices and labels shown for goods
 * g1, buy now through the SKU dialog into the order confirm page, and the freight shown once an
 * address is picked, for an ordinary user and for a black-card member. open starts the screen for
 * a goods id and waits until both the detail and the SKU data have loaded, since every label
 * checked depends on them.
 */
package com.synedex.quanjiyang.ui.shop;

import static com.synedex.quanjiyang.ui.shop.ShopScreens.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;
import com.synedex.quanjiyang.dialogs.sku.GoodsDetailSkuSelectDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.LocationPermissions;
import app.util.UserManager;
import event.AddressSelectEvent;
import server.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class ShopBuyNowTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    private GoodsDetailsActivity open(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("key_goods_id", goodsId);
        GoodsDetailsActivity screen = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        waitFor(() -> screen.goodsDetail != null && screen.sku != null);
        return screen;
    }

    // J20: the older detail prices the cheapest SKU; buy now with two pieces opens the confirm
    // page the server priced.
    @Test
    public void buyNowOpensTheConfirmPageForTheChosenCount() {
        server.loginAs("13700000031");
        // Location permission is granted through the shadow application before the screen opens.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(LocationPermissions.LOCATION);
        GoodsDetailsActivity screen = open("g1");
        // The view ids do not match what they show: stockLabel holds the member price,
        // commentLabel the chosen spec, subtitleLabel the sold count and priceLabel the buy-now
        // text.
        assertEquals("39.9", screen.mViewBinding.salePrice.getText().toString());
        assertEquals("黑卡价 ¥35.9", screen.mViewBinding.stockLabel.getText().toString());
        assertEquals("已选 规格:50g", screen.mViewBinding.commentLabel.getText().toString());
        assertEquals("已售48件", screen.mViewBinding.subtitleLabel.getText().toString());
        assertEquals("立即购买", screen.mViewBinding.priceLabel.getText().toString());

        screen.mViewBinding.container.performClick();
        GoodsDetailSkuSelectDialog dialog = popup(GoodsDetailSkuSelectDialog.class);
        assertNotNull(dialog);
        // After this minus press the confirm page receives 2 pieces, as asserted below.
        dialog.binding.minusImage.performClick();
        // Resetting ClickUtils.lastClickTime to 0 keeps the confirm press from being dropped as a
        // quick second click after the minus press.
        app.util.ClickUtils.lastClickTime = 0;
        dialog.binding.confirmButton.performClick();

        Intent confirm = nextStartedActivity();
        assertEquals(CreateOrderActivity.class.getName(), confirm.getComponent().getClassName());
        CreateOrderDetail detail = (CreateOrderDetail) confirm.getSerializableExtra("key_order_detail");
        assertEquals("s11", detail.getGoods().get(0).getSkuId());
        assertEquals(2, detail.getGoods().get(0).getPurchases());
        // 7980 is 2 pieces at 39.9, counted in hundredths: 2 × 3990.
        assertEquals(7980, detail.getGoodsAmount(), 0);
    }

    // Freight to a picked address: charged below the free-shipping amount, free for black-card
    // members without asking the server.
    @Test
    public void freightToThePickedAddress() {
        server.loginAs("13700000032");
        GoodsDetailsActivity screen = open("g1");
        ReceiveAddressBean address = new Gson().fromJson(
                "{\"id\":\"ad1\",\"name\":\"张三\",\"fullAddress\":\"广东省深圳市南山区科技园\"}", ReceiveAddressBean.class);
        // The picked address reaches the screen as an event, which sets the delivery text and the
        // freight label.
        AddressSelectEvent.post(address);
        waitFor(() -> "10 元".equals(screen.mViewBinding.couponLabel.getText().toString()));
        assertEquals("10 元", screen.mViewBinding.couponLabel.getText().toString());
        assertEquals("配送至：广东省深圳市南山区科技园", screen.mViewBinding.vipLabel.getText().toString());

        // After the member type changes, a new screen is opened; its free-freight text is asserted
        // without waitFor, right after the event.
        UserManager.setMemberType("black_card_member");
        GoodsDetailsActivity member = open("g1");
        AddressSelectEvent.post(address);
        assertEquals("配送至：广东省深圳市南山区科技园", member.mViewBinding.vipLabel.getText().toString());
        assertEquals("免运费", member.mViewBinding.couponLabel.getText().toString());
    }
}
