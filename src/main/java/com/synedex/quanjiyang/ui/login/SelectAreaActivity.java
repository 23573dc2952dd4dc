/*
 * Lets the user set a region, either by picking province, city and district from a three-level
 * picker filled by the presenter, or from the device location once location permission is held.
 * Both paths write the display text into districtText and the region code into its tag, and
 * getRegionCode reads that tag back. Locating starts from onPresenterReady through the permission
 * check, and the helper it creates is stopped in onDestroy. The bind-status result sends the user
 * either to WeChat binding or to the main screen.
 */
package com.synedex.quanjiyang.ui.login;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.beans.login.UserBindStatusBean;
import com.synedex.quanjiyang.beans.setting.AddressAreaItemBean;
import com.synedex.quanjiyang.databinding.ActivitySelectAreaBinding;
import com.synedex.quanjiyang.ui.MainActivity;

import ui.input.SimpleTextWatcher;

import java.util.List;

import app.util.LocationPermissions;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import app.login.presenter.SelectAreaPresenter;

import app.location.LocationCallback;
import app.location.LocationHelper;

import app.login.view.AddressPickerView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

public class SelectAreaActivity extends BaseMvpActivity<ActivitySelectAreaBinding, SelectAreaPresenter> implements AddressPickerView {

    /**
     * Stays null until location permission is held and reqLocationPermissions gets past its check.
     */
    public LocationHelper locationHelper;

    private void onPickAreaClick(View view) {
        presenter.loadAreas();
    }

    private void onConfirmClick(View view) {
        presenter.saveArea();
    }

    private void onLocateClick(View view) {
        presenter.locate();
    }

    /**
     * The lists are nested in step: cities.get(p) holds province p's cities, and
     * districts.get(p).get(c) holds city c's districts. With options 2, 0, 1 the text joins the
     * names of provinces[2], cities[2][0] and districts[2][0][1] with spaces. Only that district's
     * code is kept as the tag.
     */
    private void onAreaSelected(List<AddressAreaItemBean> provinces, List<List<AddressAreaItemBean>> cities, List<List<List<AddressAreaItemBean>>> districts, int options1, int options2, int options3, View v) {
        String province = provinces.get(options1).getName();
        String city = cities.get(options1).get(options2).getName();
        String district = districts.get(options1).get(options2).get(options3).getName();

        mViewBinding.districtText.setText(province + " " + city + " " + district);
        mViewBinding.districtText.setTag(districts.get(options1).get(options2).get(options3).getCode());
    }

    /**
     * EasyPermissions calls this method again once request code 101 is granted. So the first call
     * from onPresenterReady may only request permission, and the second call starts locating.
     */
    @AfterPermissionGranted(101)
    private void reqLocationPermissions() {
        if (!EasyPermissions.hasPermissions(this, LocationPermissions.LOCATION)) {
            EasyPermissions.requestPermissions(this, getString(R.string.need_location), 101, LocationPermissions.LOCATION);
            return;
        }

        // The location result overwrites whatever the picker set, and stores its area code in the
        // same tag.
        locationHelper = new LocationHelper(QuanJiYangApplication.getInstance(), new LocationCallback() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                mViewBinding.districtText.setText(aMapLocation.getProvince() + " " + aMapLocation.getCity() + " " + aMapLocation.getDistrict());
                mViewBinding.districtText.setTag(aMapLocation.getAdCode());
            }
        });
        locationHelper.startLocation();
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();

        reqLocationPermissions();
    }

    @Override
    public SelectAreaPresenter createPresenter() {
        return new SelectAreaPresenter();
    }

    @Override
    public ActivitySelectAreaBinding getViewBinding() {
        return ActivitySelectAreaBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getRegionCode() {
        // Null until a district is picked or a location arrives, since this class sets the tag
        // only on those two paths.
        return (String) mViewBinding.districtText.getTag();
    }

    @Override
    public void showAddressAreas(List<AddressAreaItemBean> provinces, List<List<AddressAreaItemBean>> cities, List<List<List<AddressAreaItemBean>>> districts) {
        // A new picker is built on each call. The selection listener closes over these exact
        // lists, so the chosen indices map back to the data shown.
        OptionsPickerView pickerView = new OptionsPickerBuilder(SelectAreaActivity.this, (options1, option2, options3, v) -> {
            onAreaSelected(provinces, cities, districts, options1, option2, options3, v);
        }).setSubmitText("确定").setCancelText("取消").setTitleText("选择地区").setSubCalSize(14).setTitleSize(14)
                .setLineSpacingMultiplier(3).setTitleColor(ContextCompat.getColor(SelectAreaActivity.this, R.color.picker_normal_gray)).setSubmitColor(ContextCompat.getColor(SelectAreaActivity.this, R.color.picker_title_dark)).setCancelColor(ContextCompat.getColor(SelectAreaActivity.this, R.color.picker_normal_gray))
                .setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE).setContentTextSize(18).setTextColorCenter(ContextCompat.getColor(SelectAreaActivity.this, R.color.agreement_link_blue)).build();
        pickerView.setPicker(provinces, cities, districts);
        pickerView.show();
    }

    @Override
    public void showBindStatus(UserBindStatusBean bean) {
        // Users without WeChat binding go to the binding screen first, and others go straight to
        // the main screen; this activity is not finished here.
        if (!bean.isHaveBindWx()) {
            ActivityUtils.startActivity(BindWechatActivity.class);
        } else {
            ActivityUtils.startActivity(MainActivity.class);
        }
    }

    @Override
    public void init() {
        super.init();

        ImmersionBar.with(this).statusBarColor(R.color.status_bar_white).statusBarDarkFont(true).init();
        findViewById(com.synedex.quanjiyang.R.id.edilt_area_form).setVisibility(View.GONE);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // streetText opens the picker, cityText saves, and provinceText starts locating, each
        // through the presenter.
        mViewBinding.streetText.setOnClickListener(this::onPickAreaClick);
        mViewBinding.cityText.setOnClickListener(this::onConfirmClick);
        mViewBinding.provinceText.setOnClickListener(this::onLocateClick);
        // provinceText is enabled only while districtText holds text, checked on every text
        // change.
        mViewBinding.districtText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                mViewBinding.provinceText.setEnabled(!TextUtils.isEmpty(s));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The helper is never created if permission was not granted, so it may still be null here.
        if (locationHelper != null) {
            locationHelper.stopLocation();
        }
    }
}
