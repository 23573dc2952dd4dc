/*
 * Checks the online customer-service chat that a goods page's service dialog opens, built on the
 * Unicorn customer-service library. The dialog is hosted on a bare activity, and its first entry
 * starts CustomServiceActivity. That screen registers the logged-in user with Unicorn and shows
 * the chat fragment and a goods card whose button sends the product. The private waitFor idles the
 * main looper between polls, because the visitor is set on another thread.
 */
package com.synedex.quanjiyang.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.dialogs.CustomServiceBottomDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import server.ApiServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomServiceActivityTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    /**
     * J76: from the goods page's service dialog, "在线客服" opens the chat with the user's mobile as
     * the visitor id and offers the goods card, which "发送商品" sends.
     */
    @Test
    public void chatOpensWithMobileAsIdAndSendsTheGoodsCard() {
        // The mobile used to log in here is the visitor id expected in Unicorn's user info below.
        server.loginAs("13800000076");
        // The card and the sent product must show this title and description.
        ProductDetail goods = new ProductDetail.Builder().setTitle("商城商品").setDesc("灵芝孢子粉").setShow(1).create();
        AppCompatActivity goodsPage = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CustomServiceBottomDialog dialog = new CustomServiceBottomDialog(goodsPage, "商品详情", goods);
        dialog.showDialog();
        // Idling the main looper lets the dialog finish showing before its binding is used.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.binding.firstText.performClick();
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The controller is kept so that the activity can be destroyed at the end.
        ActivityController<CustomServiceActivity> controller = Robolectric.buildActivity(CustomServiceActivity.class, started).setup();
        CustomServiceActivity chat = controller.get();
        waitFor(() -> {
            YSFUserInfo visitor = Unicorn.getUserInfo();
            return visitor != null && "13800000076".equals(visitor.userId);
        });
        // One more idle applies the UI work posted after the visitor is set, before the checks
        // run.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(chat.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof ServiceMessageFragment);
        View card = chat.findViewById(R.id.content_container);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("商城商品", chat.mViewBinding.subtitleText.getText().toString());
        assertEquals("发送商品", chat.mViewBinding.titleText.getText().toString());

        // Tapping the send button hands the product to Unicorn, which records it in
        // getSentProducts, and hides the card; the last entry in that list is the one this tap
        // sent.
        chat.mViewBinding.titleText.performClick();
        List<ProductDetail> sent = Unicorn.getSentProducts();
        assertEquals("灵芝孢子粉", sent.get(sent.size() - 1).getDesc());
        assertEquals(View.GONE, card.getVisibility());
        controller.destroy();
    }

    /**
     * Runs the main looper until the condition holds (the reply arrives on another thread), at
     * most 10 s.
     */
    private static void waitFor(BooleanSupplier condition) {
        // Polls every 20 ms for at most 10 s. Each pass idles the main looper so that posted
        // callbacks run, and the assert fails the test once the deadline has passed.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // an interrupt left on this thread by earlier code must not end the wait
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
