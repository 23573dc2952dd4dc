/*
 * Exercises the receive-address screens against the API server rule: adding an address through the
 * form and the area picker, keeping save disabled for a short phone number, editing and deleting
 * from the list, and picking an address in the order dialog. Each test logs in, seeds or reads
 * addresses through the server's AddressRoutes, and checks both the screens and what the server
 * stored. saved reads a user's stored addresses; listWith opens the list screen and waits until it
 * shows the given number of rows.
 */
package com.synedex.quanjiyang.ui.setting;

import static com.synedex.quanjiyang.ui.mine.MineViews.columns;
import static com.synedex.quanjiyang.ui.mine.MineViews.dialogWith;
import static com.synedex.quanjiyang.ui.mine.MineViews.row;
import static com.synedex.quanjiyang.ui.mine.MineViews.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static server.ApiServerRule.latestToast;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;

import android.content.Intent;
import android.view.View;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import com.synedex.quanjiyang.dialogs.ReceiveAddressListDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.AddressRoutes;
import server.ApiServer;
import server.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class SettingAddressTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    private List<AddressRoutes.Address> saved(ApiServer.User user) {
        return server.api().area(AddressRoutes.class).addressesOf(user);
    }

    private ReceiveAddressListActivity listWith(int count) {
        ReceiveAddressListActivity list = Robolectric.buildActivity(ReceiveAddressListActivity.class).setup().get();
        // The list fills from the server after setup, so the row count is waited for before it is
        // asserted.
        waitFor(() -> list.adapter.getData().size() == count);
        assertEquals(count, list.adapter.getData().size());
        return list;
    }

    // J65: a new address from the form, its district picked from the area tree.
    @Test
    public void addsAnAddressFromTheForm() {
        ApiServer.User user = server.loginAs("13800138000");
        AddReceiveAddressActivity add = Robolectric.buildActivity(AddReceiveAddressActivity.class).setup().get();
        add.mViewBinding.nameInput.setText("张三");
        add.mViewBinding.phoneInput.setText("13812345678");
        add.mViewBinding.addressInput.setText("科技园南路18号");
        // Name, phone and street alone keep save off, because no region has been picked yet.
        assertFalse(add.mViewBinding.saveButton.isEnabled());

        add.mViewBinding.regionText.performClick();
        dialogWith("所在地区");
        // Moves only the third picker column, the district, to index 1; the first two keep their
        // initial values, and the region text asserted next shows the result.
        columns().get(2).setValue(1);
        tapInDialog("确定");
        // The shown region separates its levels with spaces, while the stored full address
        // asserted below joins them without spaces and appends the street.
        assertEquals("广东省 深圳市 福田区", add.mViewBinding.regionText.getText().toString());
        assertTrue(add.mViewBinding.saveButton.isEnabled());
        add.mViewBinding.saveButton.performClick();

        waitFor(add::isFinishing);
        assertEquals("新增地址成功", latestToast());
        AddressRoutes.Address address = saved(user).get(0);
        // Joining three fields into one string checks them in one assertion; 440304 is the area
        // code stored for the district picked above.
        assertEquals("张三 13812345678 440304", address.name + " " + address.mobile + " " + address.areaCode);
        assertEquals("广东省深圳市福田区科技园南路18号", address.fullAddress);
    }

    // A phone number that is not one keeps the form from being saved.
    @Test
    public void aWrongPhoneKeepsSaveOff() {
        server.loginAs("13800138000");
        AddReceiveAddressActivity add = Robolectric.buildActivity(AddReceiveAddressActivity.class).setup().get();
        // Setting the tag and text directly skips the picker: the tag carries the area code and
        // the text the shown region.
        add.mViewBinding.regionText.setTag("440304");
        add.mViewBinding.regionText.setText("广东省 深圳市 福田区");
        add.mViewBinding.nameInput.setText("张三");
        add.mViewBinding.addressInput.setText("科技园南路18号");
        // Seven digits are too short for a phone number, so save stays off with every other field
        // filled; eleven digits turn it on.
        add.mViewBinding.phoneInput.setText("1381234");
        assertFalse(add.mViewBinding.saveButton.isEnabled());
        add.mViewBinding.phoneInput.setText("13812345678");
        assertTrue(add.mViewBinding.saveButton.isEnabled());
    }

    // J65: the list shows the default first; editing one makes it the only default, deleting
    // another takes it away.
    @Test
    public void editsAndDeletesFromTheList() {
        ApiServer.User user = server.loginAs("13800138000");
        AddressRoutes addresses = server.api().area(AddressRoutes.class);
        // home is seeded as the default and office not, so the list's first row is expected to be
        // home, with its default badge visible.
        AddressRoutes.Address home = addresses.add(user, "张三", "13812345678", "440305", "科技园南路18号", true);
        AddressRoutes.Address office = addresses.add(user, "李四", "13900001111", "110105", "建国路1号", false);
        ReceiveAddressListActivity list = listWith(2);
        View first = row(list.mViewBinding.recyclerView, 0);
        assertEquals("广东省深圳市南山区科技园南路18号", ((android.widget.TextView) first.findViewById(R.id.text_full_address)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.text_default).getVisibility());

        // Clicking the second row starts the edit screen with the address as a serializable "bean"
        // extra; the same intent then builds the edit screen.
        row(list.mViewBinding.recyclerView, 1).performClick();
        Intent open = nextStartedActivity();
        assertEquals(office.id, ((ReceiveAddressBean) open.getSerializableExtra("bean")).getId());
        EditReceiveAddressActivity edit = Robolectric.buildActivity(EditReceiveAddressActivity.class, open).setup().get();
        assertEquals("北京市 北京市 朝阳区", edit.mViewBinding.tvArea.getText().toString());
        edit.mViewBinding.etAddress.setText("建国路2号");
        edit.mViewBinding.cbDefault.setChecked(true);
        edit.mViewBinding.saveButton.performClick();
        waitFor(edit::isFinishing);
        assertEquals("编辑地址成功", latestToast());
        // After the edit the office address comes first among those stored and is the only
        // default, so saving one default cleared the flag on home.
        assertEquals("建国路2号", saved(user).get(0).address);
        assertTrue(saved(user).get(0).defaultFlag);
        assertFalse(saved(user).get(1).defaultFlag);

        // The list's first bean is home as it loaded at the start; the delete screen is built from
        // an intent carrying it.
        Intent openHome = new Intent().putExtra("bean", list.adapter.getData().get(0));
        EditReceiveAddressActivity delete = Robolectric.buildActivity(EditReceiveAddressActivity.class, openHome).setup().get();
        delete.mViewBinding.tvDelete.performClick();
        dialogWith("确认要删除此地址吗");
        tapInDialog("确认");
        waitFor(delete::isFinishing);
        assertEquals(1, saved(user).size());
        assertEquals(office.id, saved(user).get(0).id);
        // The two seeded ids differ, so the id check above really tells office from home.
        assertFalse(home.id.equals(office.id));
    }

    // J65: the order screens' address picker hands the chosen address back and closes.
    @Test
    public void thePickerDialogHandsBackTheChosenAddress() {
        ApiServer.User user = server.loginAs("13800138000");
        server.api().area(AddressRoutes.class).add(user, "张三", "13812345678", "440305", "科技园南路18号", true);
        ReceiveAddressListActivity host = listWith(1);
        ReceiveAddressListDialog dialog = new ReceiveAddressListDialog(host);
        List<ReceiveAddressBean> chosen = new ArrayList<>();
        // Each selected address is added to chosen, so the size check below also shows that one
        // click gave exactly one callback.
        dialog.setOnSelectAddressListener(chosen::add);
        dialog.showAddressPopup();
        // The dialog fills its own list from the server after it is shown, so its row count is
        // waited for.
        waitFor(() -> dialog.adapter.getData().size() == 1);
        View first = row(dialog.binding.recyclerView, 0);
        assertEquals("张三 13812345678", ((android.widget.TextView) first.findViewById(R.id.item_receive_address_dialog_name)).getText().toString());
        first.performClick();

        assertEquals(1, chosen.size());
        assertEquals("广东省深圳市南山区科技园南路18号", chosen.get(0).getFullAddress());
        // Selecting a row both hands the address back and closes the popup.
        assertFalse(dialog.dialog.isShowing());
    }
}
