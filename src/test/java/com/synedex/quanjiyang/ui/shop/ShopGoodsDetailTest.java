/*
 * Opens the goods detail page the way the app does and checks the price, the buy button, the SKU
 * dialog, cart adds and the share sheet against the test server. open calls the page's start
 * method, takes the intent it started, builds the activity from that intent and waits until the
 * detail has loaded or the page is closing. openSkuDialog taps the buy bar and returns the SKU
 * popup; cartError waits for a given toast text. Tests that add to the cart log in first and read
 * the server's cart through CartRoutes.
 */
package com.synedex.quanjiyang.ui.shop;

import static com.synedex.quanjiyang.ui.shop.ShopScreens.popup;
import static com.synedex.quanjiyang.ui.shop.ShopScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServerRule.latestToast;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;

import android.content.Intent;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.synedex.quanjiyang.dialogs.ShareGoodsDialog;
import com.synedex.quanjiyang.dialogs.sku.GoodsDetailSkuSelectDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

import app.util.UserManager;
import server.ApiServer;
import server.ApiServerRule;
import server.CartRoutes;
import server.GoodsRoutes;

@RunWith(RobolectricTestRunner.class)
public class ShopGoodsDetailTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    /**
     * Opens the detail page as a goods tile does and waits for the detail (or for the page to
     * close itself).
     */
    private NewGoodsDetailActivity open(String goodsId) {
        NewGoodsDetailActivity.start(goodsId);
        // start only records the intent; building the activity from it runs the page with the same
        // extras.
        Intent intent = nextStartedActivity();
        NewGoodsDetailActivity screen = Robolectric.buildActivity(NewGoodsDetailActivity.class, intent).setup().get();
        // A goods the page refuses, such as g24 below, finishes the page instead of loading, so
        // the wait ends either way.
        waitFor(() -> screen.goodsDetail != null || screen.isFinishing());
        return screen;
    }

    private GoodsDetailSkuSelectDialog openSkuDialog(NewGoodsDetailActivity screen) {
        // Tapping layoutOne opens the SKU popup; assertNotNull fails the test when no popup of
        // that type is on top.
        screen.mViewBinding.layoutOne.performClick();
        GoodsDetailSkuSelectDialog dialog = popup(GoodsDetailSkuSelectDialog.class);
        assertNotNull(dialog);
        return dialog;
    }

    private String cartError(String message) {
        // The toast arrives after the server answers, so this waits for exactly this text, and the
        // value returned then equals message.
        waitFor(() -> message.equals(latestToast()));
        return latestToast();
    }

    // J17: the page shows the goods' HTML, the add-to-cart price and preselects the cheapest SKU.
    @Test
    public void detailShowsPriceDescriptionAndCheapestSku() {
        NewGoodsDetailActivity screen = open("g1");

        String button = screen.mViewBinding.numberText.getText().toString();
        // The button reads the add-to-cart text ending in the lowest price, 39.9, which is the
        // price of the preselected s11.
        assertTrue(button, button.startsWith("加入购物车") && button.endsWith("¥39.9起"));
        assertEquals(View.VISIBLE, screen.mViewBinding.layoutOne.getVisibility());
        assertEquals(View.GONE, screen.mViewBinding.layoutTwo.getVisibility());
        // The cheapest SKU, s11, is preselected; its stock of 120 is the limit the over-stock test
        // below runs into.
        assertEquals("s11", screen.getSelectedSku().getId());
        assertEquals(120, screen.goodsDetail.getStock());
        assertTrue(shadowOf(screen.mViewBinding.webView).getLastLoadDataWithBaseURL().data.contains("平阴重瓣玫瑰"));
    }

    // The buy button: off sale, out of stock, kept for black-card members, no longer shown.
    @Test
    public void buyButtonFollowsSaleStockAndMemberRules() {
        // Goods taken off sale hide the buy bar and show the off-sale text in textOne.
        NewGoodsDetailActivity offSale = open("g23");
        assertEquals(View.GONE, offSale.mViewBinding.layoutOne.getVisibility());
        assertEquals("已下架", offSale.mViewBinding.textOne.getText().toString());

        // The stock is changed on the server before g2 is opened, so the page reads 0 for s21.
        server.api().area(GoodsRoutes.class).sku("s21").stock = 0;
        assertEquals("暂时无货", open("g2").mViewBinding.textOne.getText().toString());

        NewGoodsDetailActivity memberOnly = open("g22");
        assertEquals(View.VISIBLE, memberOnly.mViewBinding.layoutTwo.getVisibility());
        assertEquals("限黑卡会员购买", memberOnly.mViewBinding.textOne.getText().toString());
        // Once the member type is set, a fresh open of g22 shows the buy bar instead of the
        // member-only bar.
        UserManager.setMemberType("black_card_member");
        assertEquals(View.VISIBLE, open("g22").mViewBinding.layoutOne.getVisibility());

        // A hidden goods closes the page with a toast saying the goods is no longer valid.
        NewGoodsDetailActivity hidden = open("g24");
        assertTrue(hidden.isFinishing());
        assertEquals("商品失效", latestToast());
    }

    // J18: choose the other colour, count up to the goods' maximum, add: the cart holds it.
    @Test
    public void addsChosenSkuAndCountToCart() {
        // The user logs in so that the add reaches this user's cart.
        ApiServer.User user = server.loginAs("13700000001");
        NewGoodsDetailActivity screen = open("g4");
        GoodsDetailSkuSelectDialog dialog = openSkuDialog(screen);
        // The dialog shows the list price and the black-card price of g4 before any choice is
        // made.
        assertEquals("¥199", dialog.binding.skuPriceText.getText().toString());
        assertEquals("黑卡价 ¥179", dialog.binding.titleText.getText().toString());

        withText(dialog.binding.skuScrollView, "黑色").performClick();
        // Two minus taps from the starting count of 2 stay at 2 with a limit toast, so 2 is the
        // count that is added.
        dialog.binding.minusImage.performClick();
        dialog.binding.minusImage.performClick();
        assertEquals("限购数量2", latestToast());
        assertEquals("2", dialog.binding.countEdit.getText().toString());
        // After the success toast, the dialog is dismissed, the server holds 2 of s42, and the
        // page's selected SKU follows the dialog's choice.
        dialog.binding.confirmButton.performClick();

        waitFor(() -> "加购成功".equals(latestToast()));
        assertEquals("加购成功", latestToast());
        assertFalse(dialog.isShow());
        assertEquals(2, server.api().area(CartRoutes.class).quantity(user.id, "s42"));
        assertEquals("s42", screen.getSelectedSku().getId());
    }

    // The dialog keeps the count within the minimum and the stock; the server refuses more than
    // the stock the cart can still take.
    @Test
    public void countStaysWithinMinimumMaximumAndStock() {
        ApiServer.User user = server.loginAs("13700000002");
        // g21 starts at its minimum count of 2.
        GoodsDetailSkuSelectDialog dialog = openSkuDialog(open("g21"));
        assertEquals("2", dialog.binding.countEdit.getText().toString());
        // previewImage is tapped at the minimum and answers with the minimum toast, and the count
        // stays at 2.
        dialog.binding.previewImage.performClick();
        assertEquals("最低购买数量2", latestToast());
        // A typed 99 is cut down to 6.
        dialog.binding.countEdit.setText("99");
        assertEquals("6", dialog.binding.countEdit.getText().toString());

        // Choosing this SKU shows the stock text and disables the confirm button.
        withText(dialog.binding.skuScrollView, "双瓶").performClick();
        assertEquals(View.VISIBLE, dialog.binding.stockText.getVisibility());
        assertFalse(dialog.binding.confirmButton.isEnabled());

        // The cart already holds 118 of s11 and g1's stock is 120, so adding 5 would make 123; the
        // server refuses it with the remaining-stock message.
        server.api().area(CartRoutes.class).putLine(user.id, "s11", 118);
        GoodsDetailSkuSelectDialog rose = openSkuDialog(open("g1"));
        rose.binding.countEdit.setText("5");
        // lastClickTime is zeroed before the confirm tap, as in the cart test.
        app.util.ClickUtils.lastClickTime = 0;
        rose.binding.confirmButton.performClick();
        assertEquals("玫瑰花茶库存不足，仅剩120件", cartError("玫瑰花茶库存不足，仅剩120件"));
        // The refused add leaves the cart at 118.
        assertEquals(118, server.api().area(CartRoutes.class).quantity(user.id, "s11"));
    }

    // J19: the share sheet shows the mini-program code of the goods and the sharer's invite code.
    @Test
    public void shareShowsMiniProgramCodeOfGoodsAndInviter() throws Exception {
        ApiServer.User user = server.loginAs("13700000003");
        NewGoodsDetailActivity screen = open("g1");
        // textThree opens the share popup; the image URL is filled in later, so the test waits for
        // it.
        screen.mViewBinding.textThree.performClick();
        ShareGoodsDialog share = popup(ShareGoodsDialog.class);
        assertNotNull(share);
        waitFor(() -> share.phoneAdapter.shareImageUrl != null);

        String url = share.phoneAdapter.shareImageUrl;
        assertTrue(url, url.startsWith("data:image/png;base64,"));
        // The part after the first comma of the data URL is Base64 PNG data; ImageIO reads it into
        // pixels, which zxing binarizes and decodes as a QR code.
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(url.substring(url.indexOf(',') + 1))));
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        String scene = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        // The code's text is the goods id and the sharer's invitation code, joined by a comma.
        assertEquals("g1," + user.invitationCode, scene);
    }
}
