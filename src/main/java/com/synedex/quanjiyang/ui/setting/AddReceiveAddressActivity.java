/*
 * Collects a new receiving address in a form and hands it to AddAddressPresenter, which reads the
 * fields back through the AddressPickerView getters. Tapping the region text asks the presenter to
 * load areas. The presenter then calls showAddressAreas, whose three-level picker writes the
 * chosen names into regionText and the district code into its tag. One watcher on all four inputs
 * gates the save button. When the presenter calls hideAddressLoading, the screen posts
 * RefreshAddressListEvent, sets RESULT_OK and closes, while the system back press first asks for
 * confirmation.
 */
package com.synedex.quanjiyang.ui.setting;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.view.OptionsPickerView;

import app.ui.dialog.MessageDialogBuilder;

import com.blankj.utilcode.util.RegexUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.setting.AddressAreaItemBean;
import com.synedex.quanjiyang.databinding.ActivityEditReceiveAddressBinding;

import event.RefreshAddressListEvent;

import ui.input.SimpleTextWatcher;

import java.util.List;

import app.account.AddAddressPresenter;

import ui.view.AddressPickerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

public class AddReceiveAddressActivity extends BaseMvpActivity<ActivityEditReceiveAddressBinding, AddAddressPresenter> implements AddressPickerView {
    @Override
    public AddAddressPresenter createPresenter() {
        return new AddAddressPresenter();
    }

    @Override
    public ActivityEditReceiveAddressBinding getViewBinding() {
        return ActivityEditReceiveAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        super.init();
        // initEvent also sets a listener on this button, and whichever runs last replaces the
        // other; both only call finish(), so the toolbar back skips the discard dialog shown by
        // onBackPressed.
        mViewBinding.titleBar.backButton.setOnClickListener(view -> finish());
        mViewBinding.titleBar.titleText.setText("新增地址");
        // For a new address the default label and the separate edit form are hidden, and save
        // starts disabled until inputWatcher sees a complete form.
        mViewBinding.defaultLabel.setVisibility(View.GONE);
        findViewById(R.id.edit_address_form).setVisibility(View.GONE);
        mViewBinding.saveButton.setEnabled(false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.titleBar.backButton.setOnClickListener(this::onBackClick);
        mViewBinding.saveButton.setOnClickListener(this::onSaveClick);
        mViewBinding.regionText.setOnClickListener(this::onAreaClick);
        mViewBinding.phoneInput.addTextChangedListener(inputWatcher);
        mViewBinding.addressInput.addTextChangedListener(inputWatcher);
        // Watching regionText makes the picker's setText also re-run the save check, because a
        // TextWatcher fires on programmatic text changes too.
        mViewBinding.regionText.addTextChangedListener(inputWatcher);
        mViewBinding.nameInput.addTextChangedListener(inputWatcher);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        presenter.saveNewAddress();
    }

    private void onAreaClick(View view) {
        presenter.loadAreas();
    }

    @Override
    public void onBackPressed() {
        // Replaces the normal back behaviour with a dialog: 放弃 runs onDiscardClick to really
        // leave, while 继续编辑 calls the empty onContinueEditClick and does nothing more to the form.
        new MessageDialogBuilder(activityContext)
                .create()
                .setTitle("提示信息")
                .setMessage("是否放弃本次编辑")
                .setNegativeButton("放弃", 0, "", "", this::onDiscardClick)
                .setPositiveButton("继续编辑", 0, "", "", AddReceiveAddressActivity::onContinueEditClick)
                .show();
    }

    private void onDiscardClick(View view) {
        // This has to call the superclass onBackPressed; calling the overridden one would show the
        // dialog again instead of closing.
        super.onBackPressed();
    }

    public static void onContinueEditClick(View view) {
    }

    /**
     * The presenter reads the form through these AddressPickerView getters. Province → name, city
     * → phone, district → address, all trimmed.
     */
    @Override
    public String getProvinceName() {
        return mViewBinding.nameInput.getText().toString().trim();
    }

    @Override
    public String getCityName() {
        return mViewBinding.phoneInput.getText().toString().trim();
    }

    @Override
    public String getDistrictName() {
        return mViewBinding.addressInput.getText().toString().trim();
    }

    public SimpleTextWatcher inputWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // Save is enabled only when address, region and name are non-empty and RegexUtils.isMobileSimple accepts the
            // trimmed phone.
            if (mViewBinding.addressInput.length() <= 0 || !RegexUtils.isMobileSimple(mViewBinding.phoneInput.getText().toString().trim())
                    || mViewBinding.regionText.length() <= 0 || mViewBinding.nameInput.length() <= 0) {
                mViewBinding.saveButton.setEnabled(false);
            } else {
                mViewBinding.saveButton.setEnabled(true);
            }
        }
    };

    @Override
    public String getAddressTitle() {
        // Returns the district code that the picker callback stored, not the visible text, so it
        // expects a region to have been picked; save stays disabled while regionText is empty.
        return mViewBinding.regionText.getTag().toString().trim();
    }

    @Override
    public boolean isDefaultAddress() {
        return mViewBinding.defaultSwitch.isChecked();
    }

    @Override
    public void showAddressAreas(List<AddressAreaItemBean> mOptionsItems, List<List<AddressAreaItemBean>> mOptionsItemLists, List<List<List<AddressAreaItemBean>>> mOptionsItemListChild) {
        // The callback gets one index per level: options1 picks the province, options1 and option2
        // the city, and all three the district. For example, indexes 2, 0 and 5 join the names of
        // mOptionsItems[2], mOptionsItemLists[2][0] and mOptionsItemListChild[2][0][5] with single
        // spaces, and the last item's code goes into the tag.
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = mOptionsItems.get(options1).getName()
                    + " "
                    + mOptionsItemLists.get(options1).get(option2).getName()
                    + " "
                    + mOptionsItemListChild.get(options1).get(option2).get(options3).getName();

            mViewBinding.regionText.setText(tx);
            mViewBinding.regionText.setTag(mOptionsItemListChild.get(options1).get(option2).get(options3).getCode());
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("所在地区")
                .setSubCalSize(14)
                .setTitleSize(16)
                .setLineSpacingMultiplier(3f)
                .setTitleColor(ContextCompat.getColor(this, R.color.themeColor))
                .setSubmitColor(ContextCompat.getColor(this, R.color.themeColor))
                .setCancelColor(ContextCompat.getColor(this, R.color.themeColor))
                .setTitleBgColor(0xffFFFFFF)
                .setBgColor(0xffFFFFFF)
                .setContentTextSize(14)
                .build();

        // The three lists must be aligned by index: the city list at position i belongs to
        // province i, and so on down, or the lookups in the callback go out of range.
        pvCustomOptions.setPicker(mOptionsItems, mOptionsItemLists, mOptionsItemListChild);
        pvCustomOptions.show();
    }

    @Override
    public void hideAddressLoading() {
        // The refresh event is posted before the screen closes so that listeners can reload
        // addresses, and RESULT_OK reaches a caller that started this screen for a result.
        RefreshAddressListEvent.post();
        setResult(RESULT_OK);
        finish();
    }
}
