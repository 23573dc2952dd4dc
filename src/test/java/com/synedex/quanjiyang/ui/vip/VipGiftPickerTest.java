/*
 * Works the gift picker that OpenVipActivity opens. openPicker grants location permissions, waits
 * for textOne to get its click listener, taps it and waits until the picker holds its 3 gifts. The
 * pick-up test then follows a gift through GiveGoodsDetailActivity, the dispatch-type dialog and
 * the store dialog, and checks that the choice comes back to the picker while the detail screen
 * finishes. The other test confirms with nothing chosen.
 */
package com.synedex.quanjiyang.ui.vip;

import static com.synedex.quanjiyang.ui.vip.VipScreens.login;
import static com.synedex.quanjiyang.ui.vip.VipScreens.popup;
import static com.synedex.quanjiyang.ui.vip.VipScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServerRule.latestToast;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;

import android.content.Intent;
import android.view.View;

import com.synedex.quanjiyang.dialogs.SelectOrderDispatchTypeDialog;
import com.synedex.quanjiyang.dialogs.SelectStoreDialog;
import com.synedex.quanjiyang.dialogs.SelectVipGiveDialog;
import com.synedex.quanjiyang.enums.DispatchTypeEnum;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.ClickUtils;
import app.util.LocationPermissions;
import server.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class VipGiftPickerTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    /** The open-VIP screen's gift picker, its gifts loaded. */
    static SelectVipGiveDialog openPicker(OpenVipActivity open) {
        // Granted up front so the store step asks for no permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LocationPermissions.PERMISSIONS);
        // The listener is only set once the screen has loaded, so an earlier tap would do nothing.
        waitFor(() -> open.mViewBinding.textOne.hasOnClickListeners());
        open.mViewBinding.textOne.performClick();
        SelectVipGiveDialog picker = popup(SelectVipGiveDialog.class);
        waitFor(() -> picker.adapter.getItemCount() == 3);
        return picker;
    }

    // J44: pick a gift, open its detail, choose pick-up at one of its stores; the picker then
    // shows the gift chosen and its store.
    @Test
    public void pickGiftAndItsPickUpStore() {
        login(server, VipScreens.NORMAL);
        OpenVipActivity open = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        SelectVipGiveDialog picker = openPicker(open);

        row(picker.binding.recyclerView, 0).performClick();
        Intent toDetail = nextStartedActivity();
        assertEquals(GiveGoodsDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertTrue(toDetail.getBooleanExtra("key_is_select_address", false));
        // The detail is built from the very intent the picker started, so its
        // key_is_select_address flag reaches it.
        GiveGoodsDetailActivity detail = Robolectric.buildActivity(GiveGoodsDetailActivity.class, toDetail).setup().get();
        waitFor(() -> "玫瑰花茶礼包".contentEquals(detail.mViewBinding.nameText.getText()));
        assertEquals("已选 规格:50g", detail.mViewBinding.tvSelectedSku.getText().toString());

        // Resetting the shared last-click time to 0 keeps the buy tap from being held back by the
        // earlier row tap.
        ClickUtils.lastClickTime = 0;
        detail.mViewBinding.btnBuy.performClick();
        waitFor(() -> popup(SelectOrderDispatchTypeDialog.class) != null);
        SelectOrderDispatchTypeDialog types = popup(SelectOrderDispatchTypeDialog.class);
        // The index is looked up from the adapter's data, so the test does not depend on the order
        // of the dispatch types.
        row(types.binding.recyclerView, types.adapter.getData().indexOf(DispatchTypeEnum.PICK_UP)).performClick();
        // AMap can't locate the phone here: the stores come without a position, as seeded
        waitFor(() -> popup(SelectStoreDialog.class) != null);
        SelectStoreDialog stores = popup(SelectStoreDialog.class);
        // Two stores hand out this gift; 福田 at index 1 is the one chosen.
        assertEquals(2, stores.adapter.getData().size());
        assertEquals("全纪养福田店", stores.adapter.getItem(1).getName());
        row(stores.binding.recyclerView, 1).performClick();

        // selectedEvent is set once the store choice has reached the picker; by then the detail
        // screen is finishing.
        waitFor(() -> picker.selectedEvent != null);
        assertTrue(detail.isFinishing());
        assertEquals("gp1", picker.getVipGiftOneItem().getId());
        assertEquals(View.VISIBLE, picker.binding.receiveStoreBinding.storeLayout.getVisibility());
        assertEquals("全纪养福田店", picker.binding.receiveStoreBinding.storeNameText.getText().toString());
    }

    // The picker's own check: confirming before a gift is chosen is refused.
    @Test
    public void confirmWithoutGiftIsRefused() {
        login(server, VipScreens.NORMAL);
        SelectVipGiveDialog picker = openPicker(Robolectric.buildActivity(OpenVipActivity.class).setup().get());
        // With no gift chosen, confirming only shows a toast.
        picker.binding.textView.performClick();
        assertEquals("请选择会员礼包商品", latestToast());
    }
}
