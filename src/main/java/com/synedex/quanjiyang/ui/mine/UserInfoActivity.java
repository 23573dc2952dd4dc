/*
 * Lets the user complete their profile: nickname, gender, height and birthday. When the presenter
 * is ready, the screen asks it for the current profile, and showUserInfo fills and locks the
 * fields that already have values. Tapping a field opens a picker that writes its choice back into
 * the field's text. saveUserInfo reads those texts and takes one of two paths. If gender is still
 * editable, it asks for confirmation and then submits everything through updateProfile. Otherwise
 * it sends only the height through updateProfileField. Either path ends in a callback that shows a
 * toast and closes the screen.
 */
package com.synedex.quanjiyang.ui.mine;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import app.ui.dialog.MessageDialogBuilder;

import com.blankj.utilcode.util.ActivityUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.beans.mine.MyInfoBean;
import com.synedex.quanjiyang.databinding.ActivityUserInfoBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import util.SupportTypes;
import app.util.ToastUtil;

import account.ProfilePresenter;

import views.ProfileView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

/**
 * 完善用户信息
 */
public class UserInfoActivity extends BaseMvpActivity<ActivityUserInfoBinding, ProfilePresenter> implements ProfileView {
    /**
     * 性别选项
     */
    public ArrayList<String> genderOptions = new ArrayList<>();
    /**
     * 身高选项
     */
    public ArrayList<Integer> heightOptions = new ArrayList<>();
    /**
     * 生日选择框
     */
    public TimePickerView birthPicker;
    /**
     * 当前用户sn
     */
    public String userSn;

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();
        presenter.loadMyInfo();
        // The birthday label's listener calls birthPicker.show() directly, so the picker must be
        // built here, before that label can be clicked.
        initBirthPicker();
        mViewBinding.valueText.setOnClickListener(v -> showGenderPicker());
        mViewBinding.nameText.setOnClickListener(v -> showHeightPicker());
        mViewBinding.label.setOnClickListener(v -> birthPicker.show());
        mViewBinding.hintText.setOnClickListener(v -> saveUserInfo());
    }

    @Override
    public void onFieldUpdated() {
        // Completion of the height-only path taken by saveUserInfo when gender is already locked.
        ToastUtil.show("保存成功");
        ActivityUtils.finishActivity(this);
    }

    @Override
    public ProfilePresenter createPresenter() {
        return new ProfilePresenter();
    }

    @Override
    public ActivityUserInfoBinding getViewBinding() {
        return ActivityUserInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * 保存用户信息
     */
    public final void saveUserInfo() {
        // All four values are read back from the view texts, which the pickers and showUserInfo
        // write. The checks run in order and stop at the first empty field with its own message.
        String nickname = mViewBinding.input.getText().toString();
        String gender = mViewBinding.valueText.getText().toString();
        String height = mViewBinding.nameText.getText().toString();
        String birthday = mViewBinding.label.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.show("请完善昵称信息");
            return;
        }
        if (TextUtils.isEmpty(gender)) {
            ToastUtil.show("请完善性别信息");
            return;
        }
        if (TextUtils.isEmpty(height)) {
            ToastUtil.show("请完善身高信息");
            return;
        }
        if (TextUtils.isEmpty(birthday)) {
            ToastUtil.show("请完善生日信息");
            return;
        }
        // The height text always has the form "<number> cm", as written by both the height picker
        // and showUserInfo. For example, "170 cm" is cut before " cm" and parsed to 170.
        int tHeight = Integer.parseInt(height.substring(0, height.indexOf(" cm")));
        //性别尚未提交时，确认后提交全部信息，否则只更新身高
        if (mViewBinding.valueText.isEnabled()) {
            // The negative button only closes the dialog. Only the positive button submits, so
            // nothing is sent unless the user confirms.
            new MessageDialogBuilder(this)
                    .setDefaults()
                    .setTitle("提示")
                    .setMessage("性别和生日一旦提交则无法修改确认提交吗？")
                    .setNegativeButton("取消", 0, "", "", (v) -> {
                    })
                    .setPositiveButton("确认", 0, "", "", (v) -> submitUserInfo(nickname, birthday, gender, tHeight, v))
                    .show();
        } else {
            // userSn comes from the last showUserInfo call. Only the height is sent here, because
            // the other fields were locked by showUserInfo.
            presenter.updateProfileField(userSn, tHeight);
        }
    }

    /**
     * 提交用户信息
     *
     * @param nickname 昵称
     * @param birthday 生日
     * @param gender   性别
     * @param height   身高
     * @param v        点击的控件
     */
    private void submitUserInfo(String nickname, String birthday, String gender, int height, View v) {
        // The view parameter is not used. Completion arrives through onProfileUpdated.
        presenter.updateProfile(nickname, birthday, gender, height);
    }

    @Override
    public void onProfileUpdated() {
        ToastUtil.show("保存成功");
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void showUserInfo(MyInfoBean data) {
        // Each non-empty server value is shown, and for nickname, gender and birthday the field is
        // disabled and its drawables removed. Height gets only the text and drawable changes and
        // stays enabled, so it remains editable. The enabled state of the gender field is what
        // saveUserInfo uses to choose its path.
        userSn = data.getSn();
        if (!TextUtils.isEmpty(data.getNickname())) {
            mViewBinding.input.setText(data.getNickname());
            mViewBinding.input.setEnabled(false);
            mViewBinding.input.setCompoundDrawables(null, null, null, null);
        }
        if (!TextUtils.isEmpty(data.getGender())) {
            mViewBinding.valueText.setText(data.getGender());
            mViewBinding.valueText.setEnabled(false);
            mViewBinding.valueText.setCompoundDrawables(null, null, null, null);
        }
        if (data.getHeight() > 0) {
            // Produces the "<number> cm" text that saveUserInfo later parses; a height of 0 or
            // less leaves the field empty.
            mViewBinding.nameText.setText(String.format("%s cm", data.getHeight()));
            mViewBinding.nameText.setCompoundDrawables(null, null, null, null);
        }
        if (!TextUtils.isEmpty(data.getDateBirth())) {
            mViewBinding.label.setText(data.getDateBirth());
            mViewBinding.label.setEnabled(false);
            mViewBinding.label.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 初始化生日选择框
     */
    public final void initBirthPicker() {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // startDate is the current moment. It is both the initial selection and the upper bound of
        // the range, so future birthdays cannot be picked. startDate1 is the lower bound.
        Calendar startDate1 = Calendar.getInstance();
        // Calendar months are zero-based, so month index 1 here is the second month of the year.
        startDate1.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2022, 8, 28);
        //时间选择器
        birthPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // This formatted text is what saveUserInfo later submits as the birthday.
                mViewBinding.label.setText(SupportTypes.formatDate(date));
            }
        })
                .setDate(startDate)
                .setRangeDate(startDate1, startDate)
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                .isDialog(false)//是否显示为对话框样式
                .setTextColorCenter(Color.RED)
                .build();
    }

    @Override
    public void init() {
        super.init();
        mViewBinding.titleBar.leftText.setText("完善信息");
        mViewBinding.titleBar.leftIcon.setOnClickListener((v) -> ActivityUtils.finishActivity(this));
    }

    /**
     * 显示性别选择
     */
    public final void showGenderPicker() {
        final OptionsPickerView<String> pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index of the chosen row, which indexes the list set on this
                // picker.
                mViewBinding.valueText.setText(genderOptions.get(options1));
            }
        }).build();
        // The list is cleared before refilling, so repeated openings keep exactly two entries.
        genderOptions.clear();
        genderOptions.add("男");
        genderOptions.add("女");
        pickerView.setPicker(genderOptions);
        pickerView.show();
    }

    /**
     * 显示身高选择
     */
    public final void showHeightPicker() {
        final OptionsPickerView<Integer> pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mViewBinding.nameText.setText(String.format("%s cm", heightOptions.get(options1)));
            }
        }).build();
        heightOptions.clear();
        // Fills 222 values, from 30 to 251 inclusive. Picking row 0 writes "30 cm" and row 140
        // writes "170 cm".
        for (int i = 30; i < 252; i++) {
            heightOptions.add(i);
        }
        pickerView.setPicker(heightOptions);
        pickerView.show();
    }
}
