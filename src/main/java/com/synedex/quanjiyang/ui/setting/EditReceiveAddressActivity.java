/*
 * Edits one saved receive address that arrives as the serializable extra "bean", which
 * startEditAddress puts there. init copies the bean into the form and keeps the area code as the
 * tag of tvArea, not as its text. Area, save and delete clicks go to the presenter. The presenter
 * reads the form back through the AddressEditView getters and answers through showAddressAreas,
 * showAddressSaved or showAddressEditError. The presenter calls need init to have run first,
 * because getAddressId reads the bean that init stores.
 */
package com.synedex.quanjiyang.ui.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.setting.AddressAreaItemBean;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import com.synedex.quanjiyang.databinding.ActivityEditReceiveAddressBinding;

import app.ui.dialog.MessageDialogBuilder;

import com.bigkoo.pickerview.view.OptionsPickerView;

import ui.input.SimpleTextWatcher;

import ui.view.AddressEditView;

import java.util.List;

import app.account.EditAddressPresenter;

public class EditReceiveAddressActivity extends BaseMvpActivity<ActivityEditReceiveAddressBinding, EditAddressPresenter> implements AddressEditView {

    /**
     * Set once in init from the intent extra and read later only by getAddressId; it must be
     * non-null by the time init fills the form.
     */
    public ReceiveAddressBean address;

    // Enables the save button only when name, a valid mobile, area and address are filled in
    public SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // Only the mobile number is checked by pattern, on trimmed text; the other three
            // fields only need a length above zero, so a name of just spaces still counts.
            // Emptying etAddress disables the button even when every other field is valid.
            if (mViewBinding.etName.length() > 0 && RegexUtils.isMobileSimple(mViewBinding.etMobile.getText().toString().trim()) &&
                    mViewBinding.tvArea.length() > 0 && mViewBinding.etAddress.length() > 0) {
                mViewBinding.saveButton.setEnabled(true);
            } else {
                mViewBinding.saveButton.setEnabled(false);
            }
        }
    };

    @Override
    public EditAddressPresenter createPresenter() {
        return new EditAddressPresenter();
    }

    @Override
    public ActivityEditReceiveAddressBinding getViewBinding() {
        return ActivityEditReceiveAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.titleBar.tvTitle.setText("编辑地址");
        // This form is found by id instead of through the binding, and it stays hidden on this
        // page.
        findViewById(R.id.add_address_form).setVisibility(View.GONE);
        address = (ReceiveAddressBean) getIntent().getSerializableExtra("bean");
        mViewBinding.etName.setText(address.getName());
        mViewBinding.etMobile.setText(address.getMobile());
        StringBuilder areaName = new StringBuilder();
        // The three parts are joined with single spaces, so province P, city C and area A show as
        // "P C A".
        areaName.append(address.getProvince()).append(" ").append(address.getCity()).append(" ").append(address.getArea());
        mViewBinding.tvArea.setText(areaName);
        // The tag, not the visible text, carries the area code that getAddressTitle returns;
        // onAreaSelected later replaces it with the chosen district's code.
        mViewBinding.tvArea.setTag(address.getAreaCode());
        mViewBinding.etAddress.setText(address.getAddress());
        mViewBinding.cbDefault.setChecked(address.isDefaultFlag());
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.titleBar.ivBack.setOnClickListener(this::onBackClick);
        mViewBinding.tvDelete.setOnClickListener(this::showDeleteDialog);
        mViewBinding.tvArea.setOnClickListener(this::onAreaClick);
        mViewBinding.saveButton.setOnClickListener(this::onSaveClick);
        // One watcher is shared by all four fields, so a change to any of them recomputes the save
        // button's state from all four.
        mViewBinding.etName.addTextChangedListener(textWatcher);
        mViewBinding.etMobile.addTextChangedListener(textWatcher);
        mViewBinding.tvArea.addTextChangedListener(textWatcher);
        mViewBinding.etAddress.addTextChangedListener(textWatcher);
    }

    @Override
    public void onBackPressed() {
        // Only the negative button calls super.onBackPressed, so the system back key closes the
        // page only after the user confirms. The title-bar back icon calls finish directly and
        // skips this dialog.
        new MessageDialogBuilder(activityContext)
                .builder().setTitle("提示信息").setMessage("是否放弃本次编辑")
                .setNegativeButton("放弃", 0, "", "", v -> {
                    super.onBackPressed();
                })
                .setPositiveButton("继续编辑", 0, "", "", v -> {
                })
                .show();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public String getProvinceName() {
        // Returns the trimmed name field, not a province.
        return mViewBinding.etName.getText().toString().trim();
    }

    @Override
    public String getCityName() {
        // Returns the trimmed mobile field.
        return mViewBinding.etMobile.getText().toString().trim();
    }

    @Override
    public String getDistrictName() {
        // Returns the detailed-address text untrimmed, unlike the two getters above.
        return mViewBinding.etAddress.getText().toString();
    }

    @Override
    public boolean isDefaultAddress() {
        return mViewBinding.cbDefault.isChecked();
    }

    @Override
    public String getAddressTitle() {
        // Returns the area code stored as tvArea's tag, not its displayed text; a tag left null
        // would throw here.
        return mViewBinding.tvArea.getTag().toString();
    }

    @Override
    public String getAddressId() {
        return address.getId();
    }

    private void showDeleteDialog(View v) {
        new MessageDialogBuilder(activityContext).builder()
                .setTitle("提示信息").setMessage("确认要删除此地址吗")
                .setNegativeButton("不删除", 0, "", "", EditReceiveAddressActivity::onCancelDeleteClick)
                .setPositiveButton("确认", 0, "", "", this::onDeleteConfirm)
                .show();
    }

    /**
     * Does nothing, so choosing not to delete leaves the address as it was.
     */
    public static void onCancelDeleteClick(View v) {
    }

    private void onDeleteConfirm(View v) {
        // Deletion only runs after the confirm button in showDeleteDialog.
        mPresenter.deleteAddress();
    }

    private void onAreaClick(View v) {
        // Does not open a picker itself; the presenter loads the area lists and calls
        // showAddressAreas with them.
        mPresenter.loadAreaData();
    }

    private void onSaveClick(View v) {
        mPresenter.saveAddress();
    }

    private void onAreaSelected(List<AddressAreaItemBean> provinces, List<List<AddressAreaItemBean>> cities, List<List<List<AddressAreaItemBean>>> districts, int provinceIndex, int cityIndex, int districtIndex, View v) {
        // The three lists are indexed together: provinceIndex 1, cityIndex 0 and districtIndex 2
        // read provinces[1], cities[1][0] and districts[1][0][2]. Setting the text also fires the
        // shared watcher.
        String areaName = provinces.get(provinceIndex).getName() + " " +
                cities.get(provinceIndex).get(cityIndex).getName() + " " +
                districts.get(provinceIndex).get(cityIndex).get(districtIndex).getName();
        mViewBinding.tvArea.setText(areaName);
        // The district's code becomes the new tag, which later sends this choice to the presenter
        // through getAddressTitle.
        mViewBinding.tvArea.setTag(districts.get(provinceIndex).get(cityIndex).get(districtIndex).getCode());
    }

    public static void startEditAddress(ReceiveAddressBean address) {
        Bundle bundle = new Bundle();
        // The key must match the one that init reads with getSerializableExtra.
        bundle.putSerializable("bean", address);
        ActivityUtils.startActivity(bundle, EditReceiveAddressActivity.class);
    }

    @Override
    public void showAddressSaved() {
        finish();
    }

    @Override
    public void showAddressAreas(List<AddressAreaItemBean> provinces, List<List<AddressAreaItemBean>> cities, List<List<List<AddressAreaItemBean>>> districts) {
        // The callback captures the same three lists passed to setPicker, so the picker's indexes
        // map back to the items shown.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (i1, i2, i3, v) -> onAreaSelected(provinces, cities, districts, i1, i2, i3, v))
                .setSubmitText("确定").setCancelText("取消").setTitleText("所在地区").setSubCalSize(14).setTitleSize(16)
                .setLineSpacingMultiplier(3.0F).setTitleColor(ContextCompat.getColor(this, R.color.color_326AEC))
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_326AEC))
                .setCancelColor(ContextCompat.getColor(this, R.color.color_326AEC))
                .setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE).setContentTextSize(14).build();
        // The cities and districts lists must line up with the provinces list by index, or
        // onAreaSelected reads the wrong entries.
        pvOptions.setPicker(provinces, cities, districts);
        pvOptions.show();
    }

    @Override
    public void showAddressEditError() {
        finish();
    }
}
