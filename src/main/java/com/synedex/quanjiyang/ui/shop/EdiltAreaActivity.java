/*
 * Lets the user choose a province, city and district, kept in tvArea as display text plus a region
 * code in its tag. On start it asks for location permission; once granted, a location helper fills
 * the area from the current position. Tapping the area row asks the presenter for the three-level
 * area lists, which come back through showAreaPicker. The save button is enabled only while the
 * area text is non-empty, and it hands off to the presenter's setDefaultAddress.
 */
package com.synedex.quanjiyang.ui.shop;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.setting.AddressAreaItemBean;
import com.synedex.quanjiyang.databinding.ActivitySelectAreaBinding;

import app.shop.presenter.AddressAreaPresenter;

import app.view.AddressAreaView;

import ui.input.SimpleTextWatcher;

import java.util.List;

import app.util.LocationPermissions;

import pub.devrel.easypermissions.EasyPermissions;

import app.location.LocationCallback;
import app.location.LocationHelper;

import pub.devrel.easypermissions.AfterPermissionGranted;

public class EdiltAreaActivity extends BaseMvpActivity<ActivitySelectAreaBinding, AddressAreaPresenter> implements AddressAreaView {

    /**
     * Created only when location permission is present, so it stays null otherwise.
     */
    public LocationHelper locationClient;

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        // Fires the permission check, and with it the location lookup, as soon as the presenter
        // exists.
        reqLocationPermissions();
    }

    @Override
    public AddressAreaPresenter createPresenter() {
        return new AddressAreaPresenter();
    }

    @Override
    public ActivitySelectAreaBinding getViewBinding() {
        return ActivitySelectAreaBinding.inflate(getLayoutInflater());
    }

    @Override
    public void closeView() {
        finish();
    }

    @Override
    public String getAddressRequest() {
        return (String) mViewBinding.tvArea.getTag();
    }

    @Override
    public void showAreaPicker(List<AddressAreaItemBean> provnices, List<List<AddressAreaItemBean>> cities, List<List<List<AddressAreaItemBean>>> area) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = provnices.get(options1).getName()
                    + " " +
                    cities.get(options1).get(options2).getName()
                    + " " +
                    area.get(options1).get(options2).get(options3).getName();

            mViewBinding.tvArea.setText(tx);
            // The displayed name is only for the user. The area code kept in the tag is what
            // getAddressRequest returns.
            mViewBinding.tvArea.setTag(area.get(options1).get(options2).get(options3).getCode());
        })
                .setSubmitText("确定").setCancelText("取消").setTitleText("选择地区").setSubCalSize(14).setTitleSize(14)
                .setLineSpacingMultiplier(3.0f)
                .setTitleColor(ContextCompat.getColor(this, R.color.picker_normal_gray)).setSubmitColor(ContextCompat.getColor(this, R.color.picker_title_dark))
                .setCancelColor(ContextCompat.getColor(this, R.color.picker_normal_gray))
                .setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE).setContentTextSize(18).setTextColorCenter(ContextCompat.getColor(this, R.color.agreement_link_blue));
        OptionsPickerView pvOptions = builder.build();

        // Passing all three levels links the wheels, so the choice in one level limits the next.
        pvOptions.setPicker(provnices, cities, area);
        pvOptions.show();
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.tvCancel.setText("取消");
        // Hides the area form, looked up by id rather than through the binding.
        findViewById(R.id.select_area_form).setVisibility(View.GONE);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.tvCancel.setOnClickListener(this::onCancelClick);
        mViewBinding.layoutSelectArea.setOnClickListener(this::onSelectAreaClick);
        mViewBinding.btnSave.setOnClickListener(this::onLocateClick);
        // Text set either by the picker or by location enables the save button, and empty text
        // disables it.
        mViewBinding.tvArea.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                mViewBinding.btnSave.setEnabled(!TextUtils.isEmpty(s));
            }
        });
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onSelectAreaClick(View view) {
        presenter.loadAddressAreas();
    }

    private void onLocateClick(View view) {
        presenter.setDefaultAddress();
    }

    /**
     * Under EasyPermissions, this method runs again once request code 101 is granted, which then
     * creates the location client.
     */
    @AfterPermissionGranted(101)
    private void reqLocationPermissions() {
        String[] perms = LocationPermissions.PERMISSIONS;
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            locationClient = new LocationHelper(QuanJiYangApplication.getInstance(), new LocationCallback() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Builds the same "province city district" text format as the picker, and the
                    // next lines overwrite any earlier picker choice.
                    String tx = aMapLocation.getProvince()
                            + " " +
                            aMapLocation.getCity()
                            + " " +
                            aMapLocation.getDistrict();

                    mViewBinding.tvArea.setText(tx);
                    mViewBinding.tvArea.setTag(aMapLocation.getAdCode());
                }
            });

            locationClient.startLocation();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.need_location),
                    101, perms);
        }
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this).statusBarColor(R.color.status_bar_white).statusBarDarkFont(true).init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Location is stopped only if the client was created, which depends on the permission
        // check.
        if (locationClient != null) {
            locationClient.destroy();
        }
    }
}
