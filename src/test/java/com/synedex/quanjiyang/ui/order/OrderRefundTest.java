/*
 * Robolectric tests drive the order after-sale screens against the API server run by
 * ApiServerRule. They cover money back for an unshipped item, a return with a photo, following a
 * return through review, sending the parcel back, tracking it, and the after-sale list. Each test
 * builds its orders and refunds through OrderFixtures and the server's route areas. It then
 * launches a screen with the intent extras that screen reads, taps its views, and checks either
 * the screen's text or the refund and order state held by the server. shop() and returnRequest()
 * move a refund along on the shop side without any screen, so each test starts at the step it
 * covers.
 */
package com.synedex.quanjiyang.ui.order;

import static com.synedex.quanjiyang.ui.order.OrderFixtures.popup;
import static com.synedex.quanjiyang.ui.order.OrderFixtures.row;
import static com.synedex.quanjiyang.ui.order.OrderFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServerRule.latestToast;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.order.OrderMainFragmentAdapter;
import com.synedex.quanjiyang.beans.order.OrderGoodsBean;
import com.synedex.quanjiyang.dialogs.OrderCancelCauseDialog;
import com.synedex.quanjiyang.enums.OrderListType;
import com.synedex.quanjiyang.fragments.order.AfterSaleListFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import app.util.LocationPermissions;
import server.ApiServer;
import server.ApiServerRule;
import server.GoodsRoutes;
import server.OrderRoutes;
import server.RefundRoutes;

@RunWith(RobolectricTestRunner.class)
public class OrderRefundTest {

    /**
     * The field is created for each test instance, so every test gets its own server. latestToast,
     * nextStartedActivity and waitFor, imported statically above, come from this rule.
     */
    @Rule
    public final ApiServerRule server = new ApiServerRule();

    /**
     * Holds the photo file written in the return test; JUnit deletes it after each test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private ApiServer.User shopper;

    /**
     * Runs before every test, so the shopper is logged in before any screen is built.
     * refundsAnUnshippedItem reads this user's balance.
     */
    @Before
    public void logIn() {
        shopper = OrderFixtures.shopper(server);
    }

    /**
     * The shop side of refunds on the server. Tests use it to read, approve, refuse and receive
     * returns without going through any screen.
     */
    private RefundRoutes shop() {
        return server.api().area(RefundRoutes.class);
    }

    /**
     * Opens the order detail screen for the order's id and does not return until the status view
     * shows the expected text. That way the server's answer has been loaded before any rows are
     * looked up.
     */
    private static OrderDetailActivity detail(OrderRoutes.Order order, String status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("KEY_ORDER_ID", order.orderId);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        waitFor(() -> status.equals(text(detail.mViewBinding.textEleventhView)));
        return detail;
    }

    /**
     * Picks the reason in the reason popup's row.
     */
    private static void pickReason(int position) {
        // Taps the reason at the given row, then the popup's submit. Rows follow the dialog's own
        // list: row 2 gives 未按约定时间发货 on the refund screen, and row 0 gives 商品质量问题 on the return
        // screen.
        OrderCancelCauseDialog reasons = popup(OrderCancelCauseDialog.class);
        row(reasons.binding.mCauseRecycler, position).findViewById(R.id.tv_cause).performClick();
        reasons.binding.tvSubmit.performClick();
    }

    /**
     * A return of the received order's line, asked for through the server; answers its refundSn.
     */
    private String returnRequest(OrderRoutes.Order order) {
        // Posts the return for the order's first line with a fixed reason. The reply's data, read
        // as a string, is the refund number the later shop calls need.
        return OrderFixtures.call(server, "POST", "order/refund", "{\"orderTermId\":\"" + order.lines.get(0).orderTermId
                + "\",\"refundReason\":\"少件/漏发\"}").getAsString();
    }

    // J32: the money back for a paid item not shipped yet, once the shop approves; the stock
    // goes back and the wallet is paid back.
    @Test
    public void refundsAnUnshippedItem() {
        // Stock and balance are read before ordering. The order takes one item and a wallet
        // payment, so approval must bring both back to these values.
        GoodsRoutes.Sku sku = server.api().area(GoodsRoutes.class).sku("s21");
        int stock = sku.stock;
        double balance = shopper.balance;
        OrderRoutes.Order order = OrderFixtures.order(server, "s21", 1, "wallet_pay");
        // the item as the detail screen holds it (its refund button stays hidden there)
        OrderGoodsBean line = OrderFixtures.bean(OrderFixtures.call(server, "GET", "qjy/order/detail?orderId=" + order.orderId, null)
                .getAsJsonObject().getAsJsonArray("goods").get(0), OrderGoodsBean.class);
        // The screen is built straight from the goods bean in the detail reply, so it gets the
        // same data it would get inside the app.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyRefundActivity.class).putExtra("KEY_DATA_GOODS", line);
        ApplyRefundActivity apply = Robolectric.buildActivity(ApplyRefundActivity.class, intent).setup().get();
        // The view checked here shows the ordered quantity of one.
        assertEquals("x 1", text(apply.mViewBinding.reasonText));
        // statusText acts as submit; with no reason chosen yet, the request is refused with a
        // toast.
        apply.mViewBinding.statusText.performClick();
        assertEquals("请选择退款原因", latestToast());

        // remarkText opens the reason popup.
        apply.mViewBinding.remarkText.performClick();
        pickReason(2);
        assertEquals("未按约定时间发货", text(apply.mViewBinding.remarkText));
        apply.mViewBinding.statusText.performClick();
        // A successful submit closes the screen. The server then sets the refund number on the
        // order's line.
        waitFor(apply::isFinishing);
        String refundSn = order.lines.get(0).refundSn;
        // The refund stays in review until the shop acts on it.
        assertEquals(RefundRoutes.REVIEW, shop().refund(refundSn).status);

        // Approval takes effect on the server at once. With its only line done, the whole order
        // closes.
        shop().approve(refundSn);
        assertEquals(RefundRoutes.DONE, order.lines.get(0).status);
        assertEquals(OrderRoutes.CLOSED, order.status);
        assertEquals(stock, sku.stock);
        assertEquals(balance, shopper.balance, 0.001);
    }

    // J33: a received item returned with a photo: the photo is uploaded, the request made, and
    // its progress opens.
    @Test
    public void returnsAReceivedItemWithAPhoto() throws Exception {
        OrderRoutes.Order order = OrderFixtures.receivedOrder(server, "s11", 1);
        OrderDetailActivity detail = detail(order, "已完成");
        // A received order's row shows the after-sale button.
        View returnButton = row(detail.mViewBinding.recyclerView, 0).findViewById(R.id.tv_refund_after_sale);
        assertEquals(View.VISIBLE, returnButton.getVisibility());
        returnButton.performClick();
        // Robolectric records started activities rather than launching them, so the intent is read
        // here and built into a real screen below.
        Intent toApply = nextStartedActivity();
        assertEquals(ApplyReturnGoodsActivity.class.getName(), toApply.getComponent().getClassName());

        // visible() attaches the window, so the submit button's on-screen rectangle can be
        // measured.
        ApplyReturnGoodsActivity apply = Robolectric.buildActivity(ApplyReturnGoodsActivity.class, toApply).setup().visible().get();
        // The price arrives from the server; waiting for it means the screen is loaded before any
        // taps.
        waitFor(() -> !text(apply.mViewBinding.priceText).isEmpty());
        assertTrue("submit shown with a size on screen", apply.mViewBinding.noteText.isShown() && apply.mViewBinding.noteText.getGlobalVisibleRect(new Rect()));
        // Submit first asks for confirmation. Confirming with no reason chosen is refused with a
        // toast.
        apply.mViewBinding.noteText.performClick();
        OrderFixtures.alert().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("请选择退货原因", latestToast());
        apply.mViewBinding.tipText.performClick();
        pickReason(0);
        assertEquals("商品质量问题", text(apply.mViewBinding.tipText));
        // With photo permissions already granted, tapping add opens the picker instead of asking
        // for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LocationPermissions.PHOTO_PERMISSIONS);
        // the picker ignores a tap within 800 ms of the clock's start as a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        apply.addPhotoView.performClick();
        assertEquals(PictureSelectorActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // the picture picker hands back what the user picked, compressed
        File photo = folder.newFile("broken.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9});
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setCompressPath(photo.getPath());
        // The picker's static listener is called directly, as the picker would call it when it
        // finishes. The photo then lands in photoAdapter.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        assertEquals(1, apply.photoAdapter.getData().size());
        // Submitting again and confirming uploads the photo and sends the request.
        apply.mViewBinding.noteText.performClick();
        OrderFixtures.alert().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        // After a successful request, the screen opens the return's progress with the new refund
        // number and closes itself.
        Intent progress = nextStartedActivity();
        assertEquals(ReturnGoodsOrderOrderDetailActivity.class.getName(), progress.getComponent().getClassName());
        RefundRoutes.Refund refund = shop().refund(progress.getStringExtra("KEY_REFUND_SN"));
        assertEquals("商品质量问题", refund.reason);
        assertEquals(1, refund.images.size());
        assertEquals(RefundRoutes.REVIEW, order.lines.get(0).status);
        assertTrue(apply.isFinishing());
    }

    // J34: following a return: in review, then approved and waiting for the parcel, which opens
    // the courier form.
    @Test
    public void followsAReturnThroughReview() {
        OrderRoutes.Order order = OrderFixtures.receivedOrder(server, "s11", 1);
        // The return is made through the server, so this test starts at the review step.
        String refundSn = returnRequest(order);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnGoodsOrderOrderDetailActivity.class)
                .putExtra("KEY_ORDER_TERM_ID", order.lines.get(0).orderTermId).putExtra("KEY_REFUND_SN", refundSn);
        // The controller is kept so the screen can be paused and resumed after the approval.
        ActivityController<ReturnGoodsOrderOrderDetailActivity> controller = Robolectric.buildActivity(ReturnGoodsOrderOrderDetailActivity.class, intent).setup();
        ReturnGoodsOrderOrderDetailActivity progress = controller.get();
        waitFor(() -> "退款审核中".equals(text(progress.mViewBinding.titleBar.titleText)));
        assertEquals("预计在2个工作日内审核完成", text(progress.mViewBinding.statusText));
        assertEquals("退货退款：玫瑰花茶", text(progress.mViewBinding.remarkText));

        // Pausing and resuming after approval makes the screen show the new status. The test waits
        // for the title because the new status comes from the server.
        shop().approve(refundSn);
        controller.pause().resume();
        waitFor(() -> "待退货".equals(text(progress.mViewBinding.titleBar.titleText)));
        assertEquals(View.VISIBLE, progress.mViewBinding.timeText.getVisibility());
        // the countdown shows the seven days (less what has passed) left to send it back
        assertTrue(text(progress.mViewBinding.countText), text(progress.mViewBinding.countText).matches("0[67]天\\d\\d时\\d\\d分\\d\\d秒"));
        // timeText opens the courier form and passes on the refund number.
        progress.mViewBinding.timeText.performClick();
        Intent send = nextStartedActivity();
        assertEquals(InputRefundIogisticsActivity.class.getName(), send.getComponent().getClassName());
        assertEquals(refundSn, send.getStringExtra("KEY_REFUND_SN"));
    }

    // J35: sending the return back: the courier picked from the searchable list and the waybill
    // typed in; an empty waybill is refused first.
    @Test
    public void sendsTheReturnParcelBack() {
        OrderRoutes.Order order = OrderFixtures.receivedOrder(server, "s11", 1);
        String refundSn = returnRequest(order);
        shop().approve(refundSn);
        // KEY_ORDER_GOODS_BENA carries the line's orderTermId, under the key this form reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputRefundIogisticsActivity.class)
                .putExtra("KEY_ORDER_GOODS_BENA", order.lines.get(0).orderTermId).putExtra("KEY_REFUND_SN", refundSn);
        InputRefundIogisticsActivity form = Robolectric.buildActivity(InputRefundIogisticsActivity.class, intent).setup().visible().get();
        // The return address loads from the server; the form is not ready until it shows.
        waitFor(() -> text(form.mViewBinding.secondText).contains("全纪养售后仓"));
        assertEquals("全纪养售后部    0755-86000000", text(form.mViewBinding.thirdText));
        // The form is visible and submit has a size, so a tap on it reaches the screen. With no
        // waybill typed, submit is refused with a toast.
        assertTrue("submit shown with a size on screen", form.mViewBinding.fourthText.isShown() && form.mViewBinding.fourthText.getGlobalVisibleRect(new Rect()));
        form.mViewBinding.fourthText.performClick();
        assertEquals("请输入您寄回的物流单号", latestToast());

        form.mViewBinding.firstText.performClick();
        // The courier list is started for a result, so the same intent must be handed back with
        // the result further below.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        SelectLogisticsActivity couriers = Robolectric.buildActivity(SelectLogisticsActivity.class, pick).setup().get();
        // Seven couriers load. Typing 中通 filters the adapter's data down to one row.
        waitFor(() -> couriers.logisticsList.size() == 7);
        couriers.mViewBinding.searchInput.setText("中通");
        assertEquals(1, couriers.logisticsAdapter.getData().size());
        // Tapping a row sets the screen's result and finishes it. Robolectric does not deliver the
        // result, so receiveResult feeds it to the form.
        row(couriers.mViewBinding.recyclerView, 0).performClick();
        assertTrue(couriers.isFinishing());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(couriers).getResultIntent());
        assertEquals("中通快递", text(form.mViewBinding.firstText));
        // With a courier and a waybill filled in, submit sends them and closes the form.
        form.mViewBinding.clearInput.setText("ZT7788990011");
        form.mViewBinding.fourthText.performClick();

        waitFor(form::isFinishing);
        RefundRoutes.Refund refund = shop().refund(refundSn);
        // Sending the parcel moves the refund to waiting for the shop to receive it.
        assertEquals(RefundRoutes.WAIT_RECEIVE, refund.status);
        assertEquals("中通快递", refund.expressName);
        assertEquals("ZT7788990011", refund.expressNo);
    }

    // J36: the return parcel's tracking, with where it goes.
    @Test
    public void tracksTheReturnParcel() {
        OrderRoutes.Order order = OrderFixtures.receivedOrder(server, "s11", 1);
        String refundSn = returnRequest(order);
        shop().approve(refundSn);
        // Puts the courier and waybill on the refund through the same endpoint the form uses, so
        // tracking has a parcel to show.
        OrderFixtures.call(server, "PUT", "order/refund", "{\"expressName\":\"顺丰速运\",\"expressNo\":\"SF5566778899\",\"refundSn\":\"" + refundSn + "\"}");
        shop().returnTrack(refundSn, "【深圳】快件已签收，签收人：全纪养售后部");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnLogisticsInfoActivity.class)
                .putExtra("KEY_ORDER_TERM_ID", order.lines.get(0).orderTermId).putExtra("KEY_REFUNDSN", refundSn);
        // numberText shows the courier and companyText the waybill, as checked below.
        ReturnLogisticsInfoActivity tracking = Robolectric.buildActivity(ReturnLogisticsInfoActivity.class, intent).setup().get();

        waitFor(() -> "顺丰速运".equals(text(tracking.mViewBinding.numberText)));
        assertEquals("运单号 SF5566778899", text(tracking.mViewBinding.companyText));
        assertEquals("已签收", text(tracking.mViewBinding.timeText));
        assertEquals(2, tracking.adapter.getData().size());
        // The address line fills in separately from the tracking entries, so it gets its own wait.
        waitFor(() -> text(tracking.mViewBinding.stateText).startsWith("【收货地址】全纪养售后部"));
        assertTrue(text(tracking.mViewBinding.stateText).endsWith("全纪养售后仓"));

        // The shop receiving the parcel completes the line.
        shop().receiveReturn(refundSn);
        assertEquals(RefundRoutes.DONE, order.lines.get(0).status);
    }

    // J37: the after-sale tab lists the requests, newest first, each with the step it waits for.
    @Test
    public void listsAfterSaleRequests() {
        // The first return is approved and now waits for its parcel. The second, made later, is
        // refused, so it is listed first.
        OrderRoutes.Order first = OrderFixtures.receivedOrder(server, "s11", 1);
        String waiting = returnRequest(first);
        shop().approve(waiting);
        OrderRoutes.Order second = OrderFixtures.receivedOrder(server, "s31", 2);
        String refused = returnRequest(second);
        shop().refuse(refused, "商品已拆封影响二次销售");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderMainActivity.class)
                .putExtra("KEY_ORDER_LIST_TYPE", OrderListType.REFUND);
        OrderMainActivity main = Robolectric.buildActivity(OrderMainActivity.class, intent).setup().get();
        // The REFUND list type opens the pager on the after-sale tab, which is page 4 of its
        // adapter.
        AfterSaleListFragment tab = (AfterSaleListFragment) ((OrderMainFragmentAdapter) main.mViewBinding.viewPager.getAdapter()).getItem(4);
        // The list loads from the server; both requests must be in before their rows are checked.
        waitFor(() -> tab.adapter.getData().size() == 2);
        View newest = row(tab.binding.rv, 0);
        // A refused request shows a button to check its review.
        assertEquals("售后单已拒绝", text(newest.findViewById(R.id.tv_status)));
        assertEquals(View.VISIBLE, newest.findViewById(R.id.btn_check_shenhe).getVisibility());
        View older = row(tab.binding.rv, 1);
        assertEquals("售后单待退货", text(older.findViewById(R.id.tv_status)));
        assertEquals(View.VISIBLE, older.findViewById(R.id.btn_cancel_after_sale).getVisibility());
        // On a request waiting for its parcel, this button opens the courier form for that refund.
        older.findViewById(R.id.btn_cancel_after_sale).performClick();
        Intent send = nextStartedActivity();
        assertEquals(InputRefundIogisticsActivity.class.getName(), send.getComponent().getClassName());
        assertEquals(waiting, send.getStringExtra("KEY_REFUND_SN"));
    }
}
