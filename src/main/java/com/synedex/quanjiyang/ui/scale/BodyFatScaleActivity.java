/*
 * Runs a Bluetooth body-fat scale screen. It loads the user's profile and latest stored result
 * from a server, takes weight and body-composition readings from the base activity's callbacks or
 * from advertising packets, shows them with graded levels, and posts finished results back.
 * onCreate inflates the binding, initView builds the dialog, and fetchMyInfo fetches the profile,
 * whose sn then drives fetchLatestHistory and every upload. Broadcast packets flow getAicareDevice
 * → onGetWeightData → showWeightOnly → uploadBodyFatResult, and live body-fat data flows
 * onGetFatData → showBodyFatData and uploadBodyFatResult. The level helpers turn raw numbers into
 * grade strings, and getLevelColor maps those strings to colors. Shared state is userInfo and sn
 * from the profile, history, the selected device, decimalMode and measureFlag.
 */
package com.synedex.quanjiyang.ui.scale;

import aicare.net.cn.iweightlibrary.bleprofile.BleProfileServiceReadyActivity;
import aicare.net.cn.iweightlibrary.entity.AlgorithmInfo;
import aicare.net.cn.iweightlibrary.entity.BodyFatData;
import aicare.net.cn.iweightlibrary.entity.DecimalInfo;
import aicare.net.cn.iweightlibrary.entity.WeightData;
import aicare.net.cn.iweightlibrary.wby.WBYService;
import aicare.net.cn.iweightlibrary.entity.BM15Data;
import aicare.net.cn.iweightlibrary.utils.AicareBleConfig;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import aicare.net.cn.iweightlibrary.entity.BroadData;
import aicare.net.cn.iweightlibrary.entity.User;

import app.ui.dialog.MessageDialogBuilder;

import cn.net.aicare.MoreFatData;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.R;
import com.synedex.quanjiyang.beans.mine.MyInfoBean;
import com.synedex.quanjiyang.beans.scale.CurrentBodyHistoryBean;
import com.synedex.quanjiyang.beans.scale.CustomizeBodyDataBean;
import com.synedex.quanjiyang.databinding.ActivityBodyFatScaleBinding;
import com.synedex.quanjiyang.dialogs.BodyFatBlueDialog;
import com.synedex.quanjiyang.enums.DateFormatEnum;
import com.synedex.quanjiyang.ui.mine.UserInfoActivity;

import app.util.FormatUtils;
import app.util.JsonUtils;
import app.util.LocationPermissions;
import util.NumberUtils;
import util.SupportTypes;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import app.shared.SharedHolder;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import pub.devrel.easypermissions.EasyPermissions;

import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * Serves as the dialog's ScanListener: startScan2 and stop are its scan hooks, and
 * onDeviceSelected receives the chosen scale. Service binding, scanning and connection state come
 * from BleProfileServiceReadyActivity, which calls back into the overridden on... methods below.
 */
public class BodyFatScaleActivity
        extends BleProfileServiceReadyActivity
        implements BodyFatBlueDialog.ScanListener {

    /**
     * Inflated in onCreate before initView runs, so every view access in this class assumes
     * onCreate has already finished.
     */
    public ActivityBodyFatScaleBinding binding;
    /**
     * Created in initView. getAicareDevice, startScan2 and stop dereference it, so no scan
     * callback may arrive before initView has run.
     */
    public BodyFatBlueDialog blueDialog;
    /**
     * Scale picked in the dialog for the broadcast-mode types. It stays null until then, and while
     * it is null getAicareDevice parses no measurement packets. The getAicareDevice parameter has
     * the same name, which is why that method writes this.device.
     */
    public BroadData device;
    /**
     * Latest stored result for sn. Only fetchLatestHistory writes it, on the OkHttp callback
     * thread. While it is null the comparison row stays hidden.
     */
    public CurrentBodyHistoryBean history;
    /**
     * One client is shared by the profile, history and upload requests.
     */
    public final OkHttpClient httpClient = new OkHttpClient();
    /**
     * Set by onServiceBinded and cleared by onServiceUnbinded. onGetWeightData uses it for
     * syncUser, and onDestroy uses it for disconnect.
     */
    public WBYService.WBYBinder service;
    /**
     * Starts at 0 and changes only with type-15 packets in getAicareDevice. It is read when
     * showHistoryComparison reformats weightText.
     */
    public byte decimalMode = 0;
    /**
     * Built in applyMyInfo only when birth date, height and gender are all present. computeBmi and
     * getStandardWeight return 0 while it is null.
     */
    public User userInfo = null;
    /**
     * Scale serial from the profile. While it is empty, the history button does nothing and
     * uploadBodyFatResult sends nothing.
     */
    public String sn;
    /**
     * Becomes true only on status 21 in onGetSettingStatus and is never cleared by this class.
     */
    public boolean measureFlag;

    /**
     * 初始化状态栏
     */
    public void initStatusBar() {
        // fitsSystemWindows pads the content below the status bar, and the dark font keeps the
        // status icons readable on the white bar color.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Called once from onCreate. The permission request does not block, so the Bluetooth prompt,
     * the dialog and the three click listeners are set up whether or not location access is
     * granted.
     */
    public final void initView() {

        initStatusBar();

        // BLE scan results need location permission on older Android releases, and startLocation
        // asks for it only when it is missing.
        startLocation();

        // This only prompts the user to turn Bluetooth on. Nothing below waits for the answer.
        if (!isBLEEnabled()) {
            showBLEDialog();
        }

        // The activity is passed both as context and as the ScanListener, so the dialog's scan
        // controls end up in startScan2 and stop.
        blueDialog = new BodyFatBlueDialog(this, this);
        binding.titleBar.tvTitle.setText("");
        binding.titleBar.rightText.setText("历史数据");
        binding.titleBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.blankj.utilcode.util.ActivityUtils.finishActivity(BodyFatScaleActivity.this);
            }
        });
        binding.titleBar.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sn stays empty until applyMyInfo has handled the profile response, so taps
                // before then are ignored.
                if (TextUtils.isEmpty(sn)) {
                    return;
                }
                BodyFatScaleHistoryActivity.start(BodyFatScaleActivity.this, sn);
            }
        });
        binding.btnConnectDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blueDialog.showDialog();
            }
        });
    }

    /**
     * EasyPermissions calls this method again once request code 108 is granted. On that call
     * hasPermissions is true, so it returns without asking again.
     */
    @AfterPermissionGranted(108)
    private void startLocation() {
        String[] perms = LocationPermissions.PERMISSIONS;
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "需要获取定位权限", 108, perms);
        }
    }

    /**
     * Hidden until the latest stored result has arrived. Only in this branch is weightText
     * reformatted with decimalMode and the packet's DecimalInfo. A difference of exactly zero is
     * shown with "-".
     */
    public final void showHistoryComparison(BodyFatData bodyFatData) {
        if (history != null) {
            // history.getBfcResultJson() is parsed into the same bean type that
            // uploadBodyFatResult serializes into its bfcResultJson form field.
            CustomizeBodyDataBean bodyDataBean = JsonUtils.fromJson(history.getBfcResultJson(),
                    CustomizeBodyDataBean.class);
            binding.weightHistory.llCompare.setVisibility(View.VISIBLE);
            binding.weightHistory.tvCompareDate.setText(String.format("对比上次%s",
                    SupportTypes.formatDate(DateFormatEnum.YYYYMMDD.getValue(), history.getCreateTime())));
            // Both weights are in hundredths, so the difference is divided by 100. A current 6550
            // against a stored 6420 gives 130 / 100 = 1.3, shown as "+1.3".
            binding.weightHistory.tvWeightChange.setText(String.format("%s%s",
                    bodyFatData.getWeight() > bodyDataBean.getWeight().getValue() ? "+" : "-",
                    FormatUtils.formatWithPattern("0.0",
                            Math.abs(bodyFatData.getWeight() - bodyDataBean.getWeight().getValue()) / 100.0)));
            binding.weightText.setText(AicareBleConfig.getWeight(bodyFatData.getWeight(), decimalMode,
                    bodyFatData.getDecimalInfo()));
            // Fat rate and BMI are compared without scaling. A current 22.4 against a stored 23.0
            // shows "-0.6%", and the sign comes only from a strict greater-than.
            binding.weightHistory.tvFatRateChange.setText(String.format("%s%s%%",
                    bodyFatData.getBfr() > bodyDataBean.getFatRate().getValue() ? "+" : "-",
                    FormatUtils.formatWithPattern("0.0",
                            Math.abs(bodyFatData.getBfr() - bodyDataBean.getFatRate().getValue()))));
            binding.weightHistory.tvBmiChange.setText(String.format("%s%s",
                    bodyFatData.getBmi() > bodyDataBean.getBmi().getValue() ? "+" : "-",
                    FormatUtils.formatWithPattern("0.0",
                            Math.abs(bodyFatData.getBmi() - bodyDataBean.getBmi().getValue()))));
        } else {
            binding.weightHistory.llCompare.setVisibility(View.GONE);
        }
    }

    /**
     * Only three colors exist. "标准" gets the standard color and "偏低" or "不足" the low color. Every
     * other string, including "优", "偏瘦", "偏大", "警惕" and the empty string, gets the high color.
     */
    public final int getLevelColor(String level) {

        if (TextUtils.equals(level, "标准")) {
            return ContextCompat.getColor(this, R.color.body_level_standard);
        } else if (TextUtils.equals(level, "偏低") ||
                TextUtils.equals(level, "不足")) {
            return ContextCompat.getColor(this, R.color.body_level_low);
        } else {
            return ContextCompat.getColor(this, R.color.body_level_high);
        }
    }

    /**
     * Renders a live body-composition packet. It converts the packet once with
     * toCustomizeBodyData, updates the comparison row, then writes the summary spans, values,
     * level texts and colors. Each level view is colored by getLevelColor applied to the same
     * string it displays.
     */
    public final void showBodyFatData(BodyFatData bodyFatData) {
        CustomizeBodyDataBean bodyDataBean = toCustomizeBodyData(bodyFatData);
        // Takes the raw packet rather than bodyDataBean, because it needs getWeight() in
        // hundredths and the packet's DecimalInfo.
        showHistoryComparison(bodyFatData);
        {
            // SpanUtils applies each setForegroundColor and setBold to the text appended just
            // before it, so only the BMI level and the body age are highlighted.
            SpanUtils.with(binding.healthState.tvBmiSummary)
                    .append("您的BMI指数 ")
                    .append(bodyDataBean.getBmi().getResult())
                    .setForegroundColor(ContextCompat.getColor(this, R.color.body_data_highlight))
                    .setBold()
                    .append("，身体年龄为 ")
                    .append(bodyDataBean.getPhysicalAge().getContent())
                    .setForegroundColor(ContextCompat.getColor(this, R.color.body_data_highlight))
                    .setBold()
                    .create();

            SpanUtils.with(binding.healthState.tvBodyShapeSummary)
                    .append("体型属于 ")
                    .append(bodyDataBean.getBodyShape().getContent())
                    .setForegroundColor(ContextCompat.getColor(this, R.color.body_data_highlight))
                    .setBold()
                    .create();
        }
        // The score is the BMI ratio from getBodyShapeScore, formatted to one decimal in
        // toCustomizeBodyData.
        binding.healthState.tvBodyScore.setText(bodyDataBean.getBodyShape().getScore());

        binding.healthState.tvBmiValue.setText(bodyDataBean.getBmi().getContent());
        binding.healthState.tvBmiLevel.setTextColor(getLevelColor(bodyDataBean.getBmi().getResult()));
        binding.healthState.tvBmiLevel.setText(bodyDataBean.getBmi().getResult());
        binding.tvBmiResult.setTextColor(getLevelColor(bodyDataBean.getBmi().getResult()));
        binding.tvBmiResult.setText(bodyDataBean.getBmi().getResult());
        binding.healthState.tvVisceralFatValue.setText(bodyDataBean.getVisceralFat().getContent());
        binding.healthState.tvVisceralFatLevel.setTextColor(
                getLevelColor(bodyDataBean.getVisceralFat().getResult()));
        binding.healthState.tvVisceralFatLevel.setText(bodyDataBean.getVisceralFat().getResult());

        // setFontSize(11, true) applies only to the appended unit, so "kg" is drawn smaller than
        // the number before it.
        SpanUtils.with(binding.healthState.tvStandardWeight)
                .append(FormatUtils.formatWithPattern("0.0", bodyDataBean.getStandardWeight().getValue()))
                .append("kg")
                .setFontSize(11, true)
                .create();

        SpanUtils.with(binding.healthState.tvFatRateValue)
                .append(FormatUtils.formatWithPattern("0.0", bodyDataBean.getFatRate().getValue()))
                .append("%")
                .setFontSize(11, true)
                .create();
        binding.healthState.tvFatRateLevel.setTextColor(getLevelColor(bodyDataBean.getFatRate().getResult()));
        binding.healthState.tvFatRateLevel.setText(bodyDataBean.getFatRate().getResult());

        SpanUtils.with(binding.healthState.tvMuscleValue)
                .append(FormatUtils.formatWithPattern("0.0", bodyDataBean.getMuscle().getValue()))
                .append("%")
                .setFontSize(11, true).create();
        binding.healthState.tvMuscleLevel.setTextColor(getLevelColor(bodyDataBean.getMuscle().getResult()));
        binding.healthState.tvMuscleLevel.setText(bodyDataBean.getMuscle().getResult());

        SpanUtils.with(binding.healthState.tvMoistureValue)
                .append(FormatUtils.formatWithPattern("0.0", bodyDataBean.getMoisture().getValue()))
                .append("%")
                .setFontSize(11, true)
                .create();
        binding.healthState.tvMoistureLevel.setTextColor(getLevelColor(bodyDataBean.getMoisture().getResult()));
        binding.healthState.tvMoistureLevel.setText(bodyDataBean.getMoisture().getResult());

        // The bone mass, protein rate, BMR and muscle mass texts already carry their units,
        // appended in toCustomizeBodyData.
        binding.bodyDetailsList.tvBoneMassValue.setText(bodyDataBean.getBoneMass().getContent());
        binding.bodyDetailsList.tvBoneMassLevel.setTextColor(getLevelColor(bodyDataBean.getBoneMass().getResult()));
        binding.bodyDetailsList.tvBoneMassLevel.setText(bodyDataBean.getBoneMass().getResult());

        binding.bodyDetailsList.tvBodyShape.setText(bodyDataBean.getBodyShape().getContent());

        binding.bodyDetailsList.tvProteinRateValue.setText(bodyDataBean.getProteinRate().getContent());
        binding.bodyDetailsList.tvProteinRateLevel.setTextColor(
                getLevelColor(bodyDataBean.getProteinRate().getResult()));
        binding.bodyDetailsList.tvProteinRateLevel.setText(bodyDataBean.getProteinRate().getResult());

        binding.bodyDetailsList.tvPhysicalAge.setText(bodyDataBean.getPhysicalAge().getContent());

        binding.bodyDetailsList.tvBmrValue.setText(bodyDataBean.getBmr().getContent());
        binding.bodyDetailsList.tvBmrLevel.setTextColor(getLevelColor(bodyDataBean.getBmr().getResult()));
        binding.bodyDetailsList.tvBmrLevel.setText(bodyDataBean.getBmr().getResult());

        binding.bodyDetailsList.tvFatFreeWeight.setText(bodyDataBean.getWeightWithoutFat().getContent());

        binding.bodyDetailsList.tvMuscleMassValue.setText(bodyDataBean.getMuscleMass().getContent());
        binding.bodyDetailsList.tvMuscleMassLevel.setTextColor(
                getLevelColor(bodyDataBean.getMuscleMass().getResult()));
        binding.bodyDetailsList.tvMuscleMassLevel.setText(bodyDataBean.getMuscleMass().getResult());

        binding.bodyDetailsList.tvProteinMass.setText(bodyDataBean.getProteinMass().getContent());

        // The fat level has no separate result string, so its display text doubles as the color
        // key. Any text other than "标准", for example "偏瘦" or "体重不足", gets the high color.
        binding.bodyDetailsList.tvFatLevel.setTextColor(getLevelColor(bodyDataBean.getFatlevel().getContent()));
        binding.bodyDetailsList.tvFatLevel.setText(bodyDataBean.getFatlevel().getContent());

        binding.bodyDetailsList.tvWeightControl.setText(bodyDataBean.getWeightControl().getContent());
    }


    /**
     * Handles a finished weight-only reading that comes without body composition. BMI, score,
     * standard weight and weight control are derived here from the weight and the profile, only
     * those views are refreshed, and the partial bean is uploaded. Before the profile loads, BMI
     * and standard weight are 0, so the level reads "偏瘦" and weight control equals the full weight
     * in kilograms.
     */
    public final void showWeightOnly(WeightData data) {

        CustomizeBodyDataBean bodyDataBean = new CustomizeBodyDataBean();
        {
            // computeBmi returns 0 without userInfo. getBmiLevel(0) gives "偏瘦" and getBmiScore(0)
            // gives 0.0.
            bodyDataBean.getBmi().setValue(computeBmi(data));
            bodyDataBean.getBmi().setContent(FormatUtils.formatWithPattern("0.0",
                    bodyDataBean.getBmi().getValue()));
            bodyDataBean.getBmi().setResult(getBmiLevel(bodyDataBean.getBmi().getValue()));

            bodyDataBean.getBodyShape().setScore(FormatUtils.formatWithPattern("0.0",
                    getBmiScore(bodyDataBean.getBmi().getValue())));
        }

        {
            // Stored in hundredths like the packet, which matches the division by 100 in
            // showHistoryComparison.
            bodyDataBean.getWeight().setValue(data.getWeight());
            bodyDataBean.getWeight().setResult(getBmiLevel(bodyDataBean.getBmi().getValue()));
        }

        {
            bodyDataBean.getStandardWeight().setContent(String.format("%skg",
                    FormatUtils.formatWithPattern("0.0", getStandardWeight())));
            bodyDataBean.getStandardWeight().setValue(getStandardWeight());
        }

        {
            // Weight control is current kilograms minus standard weight. 6500 at height 170 with
            // sex 1 gives 65.0 - 63.0 = "2.0kg", and a user below the standard weight gets a
            // negative value.
            bodyDataBean.getWeightControl().setContent(String.format("%skg",
                    FormatUtils.formatWithPattern("0.0",
                            data.getWeight() / 100.0 - bodyDataBean.getStandardWeight().getValue())));
        }

        binding.healthState.tvBodyScore.setText(bodyDataBean.getBodyShape().getScore());
        SpanUtils.with(binding.healthState.tvStandardWeight)
                .append(FormatUtils.formatWithPattern("0.0",
                        bodyDataBean.getStandardWeight().getValue()))
                .append("kg")
                .setFontSize(11, true)
                .create();
        binding.healthState.tvBmiValue.setText(bodyDataBean.getBmi().getContent());
        binding.healthState.tvBmiLevel.setTextColor(getLevelColor(bodyDataBean.getBmi().getResult()));
        binding.healthState.tvBmiLevel.setText(bodyDataBean.getBmi().getResult());

        binding.bodyDetailsList.tvWeightControl.setText(bodyDataBean.getWeightControl().getContent());
        binding.tvBmiResult.setTextColor(getLevelColor(bodyDataBean.getBmi().getResult()));
        binding.tvBmiResult.setText(bodyDataBean.getBmi().getResult());

        // bodyFatData is null, so the upload serializes this partial bean as is. Any field not set
        // above keeps the bean's default.
        uploadBodyFatResult(null, bodyDataBean);
    }

    /**
     * binding must exist before initView wires listeners on it. loadMyInfo runs last, so the
     * profile response finds the views and dialog ready.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBodyFatScaleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        loadMyInfo();
    }

    /**
     * Called from onStateChanged for state 1. It swaps the disconnected layout for the connected
     * one and prompts the user to weigh.
     */
    public final void showConnected() {

        ToastUtils.showShort("已连接");

        binding.layoutDisconnected.setVisibility(View.GONE);
        binding.layoutConnected.setVisibility(View.VISIBLE);
        binding.tvWeighStatus.setText("请称重");
        binding.tvWeighTip.setText("蓝牙连接成功，请称重～");
    }

    /**
     * Counterpart of showConnected for state 0. Weight and level views keep their last values;
     * only the layouts and prompts change.
     */
    public final void showDisconnected() {
        ToastUtils.showShort("已与设备断开连接");

        binding.layoutDisconnected.setVisibility(View.VISIBLE);
        binding.layoutConnected.setVisibility(View.GONE);
        binding.tvWeighStatus.setText("请先连接体脂秤");
        binding.tvWeighTip.setText("打开蓝牙连接“swan”设备");
    }

    /**
     * Only exceptions thrown while building or enqueuing the request are caught here. Network and
     * HTTP failures come later, in fetchMyInfo's callbacks on OkHttp's thread.
     */
    public final void loadMyInfo() {
        try {
            fetchMyInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by all three requests. A null body leaves the builder on its default GET, and a
     * non-null body makes it a POST. The saved token goes in a "token" header, which is sent as an
     * empty string when no token is stored.
     */
    public final Request buildRequest(HttpUrl url, RequestBody body) {
        String token = SPUtils.getInstance().getString("token");
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.addHeader("Content-Type", "application/json;charset=UTF-8");
        builder.addHeader("Accept-Charset", "UTF-8");
        builder.addHeader("Device-type", "Android");
        builder.addHeader("app_version", AppUtils.getAppVersionName());

        if (body != null) {
            builder.post(body);
        }

        if (StringUtils.isEmpty(token)) {
            token = "";
        }
        builder.addHeader("token", token);
        return builder.build();
    }

    /**
     * Runs on the OkHttp callback thread, which is why the dialog below is posted with
     * runOnUiThread. sn is stored and the history fetch started before the completeness check, so
     * history loads even for an incomplete profile.
     */
    public final void applyMyInfo(String json) {
        MyInfoBean myInfo = JsonUtils.fromJson(json, MyInfoBean.class).data;
        User b;

        sn = myInfo.getSn();

        fetchLatestHistory(sn);

        // Birth date, height and gender are all required. Without them userInfo is never set, so
        // computeBmi returns 0 and onGetWeightData never sends user info.
        if (TextUtils.isEmpty(myInfo.getDateBirth())
                || myInfo.getHeight() == 0
                || TextUtils.isEmpty(myInfo.getGender())) {
            // Cancel finishes this screen, and the other button opens UserInfoActivity with this
            // screen left underneath. fetchMyInfo runs only from onCreate, so a completed profile
            // takes effect only when this activity is created again.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new MessageDialogBuilder(BodyFatScaleActivity.this)
                            .create()
                            .setTitle("提示")
                            .setMessage("完善信息后才能进行称重")
                            .setNegativeButton(
                                    "取消",
                                    0,
                                    "",
                                    "",
                                    v -> com.blankj.utilcode.util.ActivityUtils.finishActivity(BodyFatScaleActivity.this))
                            .setPositiveButton(
                                    "前往",
                                    0,
                                    "",
                                    "",
                                    v -> com.blankj.utilcode.util.ActivityUtils.startActivity(UserInfoActivity.class))
                            .show();
                }
            });
            return;
        }
        // Gender "男" maps to 1 and any other value to 2. Age is derived from the birth date, and
        // height is passed as stored. getStandardWeight and computeBmi read sex and height back
        // from this object.
        b = new User(
                1,
                TextUtils.equals(myInfo.getGender(), "男") ? 1 : 2,
                SupportTypes.getAge(myInfo.getDateBirth()),
                myInfo.getHeight(),
                768,
                551);
        userInfo = b;
    }

    /**
     * On a 2xx response the body string goes to applyMyInfo. Any other status closes the response
     * and throws an IOException inside the callback, so applyMyInfo never runs and userInfo and sn
     * stay unset.
     */
    public void fetchMyInfo() {
        HttpUrl url = HttpUrl.parse(String.format("%s%s", SharedHolder.getInstance().getConfig().getBaseUrl(),
                "body/fat/scales/my/info"));
        httpClient.newCall(buildRequest(url, null)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }
                applyMyInfo(response.body().string());
            }
        });
    }

    /**
     * Called only from applyMyInfo, so history is loaded once per screen and is not refreshed
     * after an upload. Later comparisons use the result that was latest when the profile arrived.
     */
    public final void fetchLatestHistory(String sn) {
        HttpUrl url = HttpUrl.parse(String.format("%s%s", SharedHolder.getInstance().getConfig().getBaseUrl(),
                        "body/fat/scales/result/latest"))
                .newBuilder()
                .addQueryParameter("sn", sn)
                .build();

        httpClient.newCall(buildRequest(url, null)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }
                // Assigned on the callback thread. If .data is null, showHistoryComparison hides
                // the comparison row.
                history = JsonUtils.fromJson(response.body().string(),
                        CurrentBodyHistoryBean.class).data;
            }
        });
    }

    /**
     * Posts one result as the bfcResultJson form field. A non-null bodyFatData is converted again
     * with toCustomizeBodyData; otherwise customizeData is serialized. Nothing is sent while sn is
     * empty, so readings taken before the profile loads are not uploaded.
     */
    public final void uploadBodyFatResult(BodyFatData bodyFatData,
                                          CustomizeBodyDataBean customizeData) {
        if (TextUtils.isEmpty(sn)) {
            return;
        }

        // sn appears twice in the URL, once as the last path segment and once as the sn query
        // parameter.
        HttpUrl url = HttpUrl.parse(String.format("%s%s%s", SharedHolder.getInstance().getConfig().getBaseUrl(),
                        "body/fat/scales/result/latest/", sn))
                .newBuilder()
                .addQueryParameter("sn", sn)
                .build();

        String json;
        if (bodyFatData != null) {
            json = JsonUtils.toJson(toCustomizeBodyData(bodyFatData));
        } else {
            json = JsonUtils.toJson(customizeData);
        }

        RequestBody formBody = new FormBody.Builder()
                .add("bfcResultJson", json)
                .build();

        httpClient.newCall(buildRequest(url, formBody)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response is closed before its status is checked and its body is never read.
                // A non-2xx status only raises an IOException inside the callback.
                response.close();
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response);
                }
            }

        });
    }

    /**
     * Builds the bean used both for display and for upload. Weight goes to getMoreFatData in
     * kilograms (hundredths / 100), while fat, muscle and protein rates go in unchanged. Standard
     * weight, fat-free weight, muscle mass, protein mass, fat level and weight control come from
     * that result. All other fields come from the packet and the level helpers below.
     */
    public final CustomizeBodyDataBean toCustomizeBodyData(BodyFatData bodyFatData) {

        MoreFatData moreFatData = AicareBleConfig.getMoreFatData(bodyFatData.getSex(),
                bodyFatData.getHeight(),
                bodyFatData.getWeight() / 100.0,
                bodyFatData.getBfr(),
                bodyFatData.getRom(),
                bodyFatData.getPp());

        CustomizeBodyDataBean body = new CustomizeBodyDataBean();
        {
            CustomizeBodyDataBean.WeightBean w = body.getWeight();
            // The weight result is the BMI level, not a separate weight grade, and the value stays
            // in hundredths.
            w.setResult(getBmiLevel(bodyFatData.getBmi()));
            w.setValue(bodyFatData.getWeight());
        }
        {
            CustomizeBodyDataBean.PhysicalAgeBean b = body.getPhysicalAge();
            b.setContent(String.valueOf(bodyFatData.getBodyAge()));
            b.setResult(getBodyAgeLevel(bodyFatData));
        }
        {
            CustomizeBodyDataBean.BmiBean b = body.getBmi();
            b.setContent(String.valueOf(bodyFatData.getBmi()));
            b.setResult(getBmiLevel(bodyFatData.getBmi()));
            b.setValue(bodyFatData.getBmi());
        }
        {
            CustomizeBodyDataBean.BodyShapeBean b = body.getBodyShape();
            // The content is the fat-rate by muscle-rate type from getBodyShapeType. The score is
            // the BMI ratio, so BMI 24.0 gives 21.6 / 24.0 * 100 = 90.0.
            b.setContent(getBodyShapeType(bodyFatData));
            b.setScore(FormatUtils.formatWithPattern("0.0",
                    getBodyShapeScore(bodyFatData)));
        }
        {
            CustomizeBodyDataBean.VisceralFatBean b = body.getVisceralFat();
            b.setContent(String.valueOf(bodyFatData.getUvi()));
            b.setResult(getVisceralFatLevel(bodyFatData));
        }
        {
            CustomizeBodyDataBean.StandardWeightBean b = body.getStandardWeight();
            b.setContent(String.format("%skg", String.valueOf(moreFatData.getStandardWeight())));
            b.setValue(moreFatData.getStandardWeight());
            b.setResult(getVisceralFatLevel(bodyFatData));
        }
        {
            CustomizeBodyDataBean.FatRateBean b = body.getFatRate();
            b.setContent(String.format("%s%%", String.valueOf(bodyFatData.getBfr())));
            b.setResult(getFatRateLevel(bodyFatData));
            b.setValue(bodyFatData.getBfr());
        }
        {
            CustomizeBodyDataBean.MuscleBean b = body.getMuscle();
            b.setContent(String.format("%s%%", String.valueOf(bodyFatData.getRom())));
            b.setValue(bodyFatData.getRom());
            b.setResult(getMuscleLevel(bodyFatData));
        }
        {
            CustomizeBodyDataBean.MoistureBean b = body.getMoisture();
            b.setContent(String.format("%s%%", String.valueOf(bodyFatData.getVwc())));
            b.setValue(bodyFatData.getVwc());
            b.setResult(getMoistureLevel(bodyFatData));
        }
        {
            CustomizeBodyDataBean.BoneMassBean b = body.getBoneMass();
            b.setContent(String.format("%skg", String.valueOf(bodyFatData.getBm())));
            b.setResult(getBoneMassLevel(bodyFatData));
        }
        {
            CustomizeBodyDataBean.ProteinRateBean b = body.getProteinRate();
            b.setContent(String.format("%s%%", String.valueOf(bodyFatData.getPp())));
            b.setResult(getProteinLevel(bodyFatData));
        }
        {
            CustomizeBodyDataBean.BmrBean b = body.getBmr();
            b.setContent(String.format("%skcal", String.valueOf(bodyFatData.getBmr())));
            b.setResult(getBmrLevel(bodyFatData));
        }
        {
            body.getWeightWithoutFat().setContent(String.format("%skg",
                    NumberUtils.formatYuanDecimal(moreFatData.getRemoveFatWeight())));
        }
        {
            CustomizeBodyDataBean.MuscleMassBean b = body.getMuscleMass();
            b.setContent(String.format("%skg", NumberUtils.formatYuanDecimal(moreFatData.getMuscleMass())));
            b.setResult(getMuscleLevel(bodyFatData));
        }
        {
            body.getProteinMass().setContent(String.format("%skg",
                    NumberUtils.formatYuanDecimal(moreFatData.getProtein())));
        }
        {
            body.getFatlevel().setContent(getFatLevelText(moreFatData));
        }
        {
            // The sign of moreFatData.getControlWeight() is flipped and the value multiplied by 100 before
            // formatting, so 0.05 becomes -5.0.
            body.getWeightControl().setContent(String.format("%skg", NumberUtils.formatYuanDecimal(
                    -moreFatData.getControlWeight() * 100.0)));
        }

        return body;
    }

    /**
     * Starts the base activity's scan and switches the dialog into its scanning state. stop
     * reverses both steps.
     */
    @Override
    public void startScan2() {
        startScan();
        blueDialog.setScanning(true);
    }

    /**
     * Called for each scan result. The dialog receives every device while it is shown.
     * Measurement packets are parsed only for the device chosen in onDeviceSelected.
     */
    @Override
    public void getAicareDevice(BroadData device) {
        if (device == null) {
            return;
        }

        if (blueDialog.isShow()) {
            blueDialog.setDevice(device);
        }

        // only broadcasts of the selected scale are parsed
        if (this.device == null
                || !TextUtils.equals(this.device.getAddress(), device.getAddress())
                || device.getDeviceType() == 9) {
            return;
        }

        // Type 15 packets are decoded here field by field. Types 0 and 1 go through AicareBleConfig.getWeightData below.
        // Type 9 never gets this far, even when it is the selected device.
        if (device.getDeviceType() == 15) {
            // Packets with no specific data are dropped without any display change.
            if (device.getSpecificData() != null) {
                BM15Data result = AicareBleConfig.getBm15Data(device.getAddress(), device.getSpecificData());

                WeightData weightData = new WeightData();

                weightData.setAdc(result.getAdc());
                weightData.setCmdType(result.getAgreementType());
                weightData.setAlgorithmType(result.getAlgorithmId());
                // The device type is copied so that onGetWeightData can skip the user-info step for type 15.
                weightData.setDeviceType(device.getDeviceType());

                // result.getUnitType() sets both the display mode and the DecimalInfo. Codes 1 to 3 give
                // decimalMode 0, 1 and 2 with a last DecimalInfo argument of 2. Codes 4 to 6
                // repeat those modes with a last argument of 1. Any other code keeps the
                // decimalMode left by the previous packet and leaves DecimalInfo unset.
                switch (result.getUnitType()) {
                    case 1:
                        this.decimalMode = 0;
                        weightData.setDecimalInfo(new DecimalInfo(1, 1, 1, 1, 1, 2));
                        break;
                    case 2:
                        this.decimalMode = 1;
                        weightData.setDecimalInfo(new DecimalInfo(1, 1, 1, 1, 1, 2));
                        break;
                    case 3:
                        this.decimalMode = 2;
                        weightData.setDecimalInfo(new DecimalInfo(1, 1, 1, 1, 1, 2));
                        break;
                    case 4:
                        this.decimalMode = 0;
                        weightData.setDecimalInfo(new DecimalInfo(1, 1, 1, 1, 1, 1));
                        break;
                    case 5:
                        this.decimalMode = 1;
                        weightData.setDecimalInfo(new DecimalInfo(1, 1, 1, 1, 1, 1));
                        break;
                    case 6:
                        this.decimalMode = 2;
                        weightData.setDecimalInfo(new DecimalInfo(1, 1, 1, 1, 1, 1));
                        break;
                    default:
                        break;
                }

                // Weight and temperature are copied after the switch. onGetWeightData later
                // divides this weight by 100 for weightText.
                weightData.setWeight(result.getWeight());
                weightData.setTemp(result.getTemp());

                onGetWeightData(weightData);
            }
        } else {
            if (device.getSpecificData() != null) {
                // Types 0 and 1 are decoded by the library straight from the specific data. If it
                // returns null, onGetWeightData's first check drops it.
                WeightData weightData = AicareBleConfig.getWeightData(device.getSpecificData());
                onGetWeightData(weightData);
            }
        }
    }

    @Override
    public void stop() {
        stopScan();
        blueDialog.setScanning(false);
    }

    /**
     * These service callbacks are empty, so errors, algorithm info, decimal info and per-uid
     * results leave this screen unchanged.
     */
    @Override
    public void onError(String deviceMac, int result) {

    }

    @Override
    public void onGetAlgorithmInfo(AlgorithmInfo algorithmInfo) {

    }

    @Override
    public void onGetDecimalInfo(DecimalInfo decimalInfo) {

    }

    @Override
    public void onGetResult(int uid, String customId) {

    }

    /**
     * Status 21 sets measureFlag, which stops onGetWeightData from sending userInfo.
     */
    @Override
    public void onGetSettingStatus(int status) {
        if (status == 21) {
            measureFlag = true;
        }
    }

    /**
     * Cmd types 2 and 3 mark a finished reading. The status switches to done and showWeightOnly
     * derives and uploads the weight-only result, so each such packet triggers one upload. Other
     * cmd types are in progress, and a weight of 0 brings back the step-on prompt.
     */
    @Override
    public void onGetWeightData(WeightData weightData) {
        if (weightData == null) {
            return;
        }

        LogUtils.d("赶紧查看您的体重数据吧" + weightData.toString());
        if (weightData.getCmdType() == 3 || weightData.getCmdType() == 2) {
            binding.tvWeighStatus.setText("称重完成");
            binding.tvWeighTip.setText("赶紧查看您的体重数据吧～");
        } else {
            if (weightData.getWeight() == 0) {
                binding.tvWeighStatus.setText("请称重");
                binding.tvWeighTip.setText("蓝牙链接成功，请称重～");
            } else {
                binding.tvWeighStatus.setText("称重中…");
                binding.tvWeighTip.setText("在体重数值稳定前，请不要乱动哦～");
            }
        }

        // Weight arrives in hundredths, so 6523 becomes "65.2". This runs for every packet and is
        // overwritten by showHistoryComparison only on the live body-fat path.
        binding.weightText.setText(FormatUtils.formatWithPattern("0.0", weightData.getWeight() / 100.0));

        if (weightData.getCmdType() == 3 || weightData.getCmdType() == 2) {
            showWeightOnly(weightData);
        }

        // User info goes to the service only for scales whose type is not 15, only on cmd type 2,
        // and only when both service and userInfo exist. Once onGetSettingStatus has seen status 21, measureFlag
        // stays true, since nothing here sets it back, so the info is not sent again.
        if (weightData.getDeviceType() != 15) {
            if (weightData.getCmdType() == 2) {
                if (service != null && userInfo != null) {
                    if (!measureFlag) {
                        measureFlag = false;
                        service.syncUser(userInfo);
                    }
                }
            }
        }
    }

    /**
     * Two linear rules chosen by userInfo.getSex(). With getHeight() at 170, getSex() == 1 gives (170 - 80) * 0.7 =
     * 63.0; any other getSex() gives (170 - 70) * 0.6 = 60.0.
     */
    public final double getStandardWeight() {
        double standard;
        if (userInfo == null) {
            return 0.0;
        }
        if (userInfo.getSex() == 1) {
            standard = (userInfo.getHeight() - 80) * 0.7;
        } else {
            standard = (userInfo.getHeight() - 70) * 0.6;
        }
        return standard;
    }

    /**
     * The binder is null until the base class binds, and onResume retries the bind while it stays
     * null.
     */
    @Override
    public void onServiceBinded(WBYService.WBYBinder b) {
        service = b;
    }

    @Override
    public void onServiceUnbinded() {
        service = null;
    }

    /**
     * super.onStateChanged runs first. Only states 0 and 1 change the screen; the others are just logged.
     */
    @Override
    public void onStateChanged(String deviceAddress, int state) {
        super.onStateChanged(deviceAddress, state);
        switch (state) {
            case 0:
                showDisconnected();

                LogUtils.d("已与设备断开连接STATE_DISCONNECTED");
                break;
            case 1:
                showConnected();
                break;
            case 2:
                LogUtils.d("已发现服务STATE_SERVICES_DISCOVERED");
                break;

            case 3:
                LogUtils.d("使能成功STATE_INDICATION_SUCCESS");
                break;

            case 4:
                LogUtils.d("连接中STATE_CONNECTING");
                break;
            case 5:
                LogUtils.d("连接超时STATE_TIME_OUT");
                break;
            default:
                break;
        }

    }

    /**
     * Offline packets are only logged. A live one is rendered first and then uploaded, and
     * uploadBodyFatResult runs toCustomizeBodyData again on the same packet instead of reusing the
     * display bean.
     */
    @Override
    public void onGetFatData(boolean fromOffline, BodyFatData data) {
        LogUtils.d("isHistory = " + ";" + " BodyFatData = " + data.toString());
        if (!fromOffline) {
            LogUtils.d("setBodyFatData***********");
            showBodyFatData(data);
            uploadBodyFatResult(data, null);
        }
    }

    /**
     * Types 0, 1, 9 and 15 are kept as this.device and handled through scan results in getAicareDevice, where
     * type 9 is then skipped. Any other type is passed by address to startConnect instead.
     */
    @Override
    public void onDeviceSelected(BroadData scanDevice) {
        if (scanDevice.getDeviceType() == 0
                || scanDevice.getDeviceType() == 1
                || scanDevice.getDeviceType() == 9
                || scanDevice.getDeviceType() == 15) {
            device = scanDevice;
            // Restarting the scan lets further broadcasts from this address reach getAicareDevice,
            // which now matches them against device.
            startScan();
        } else {
            startConnect(scanDevice.getAddress());
        }
    }

    /**
     * bindService is called on every resume while service is null, and onServiceUnbinded sets it back to null.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (service == null) {
            bindService(null);
        }
    }

    /**
     * service.disconnect() is called only when isDeviceConnected() holds, and always before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        // Scanning stops before the disconnect and before the base class tears down the activity.
        stopScan();
        if (isDeviceConnected()) {
            service.disconnect();
        }
        super.onDestroy();
    }

    /**
     * A ratio that peaks at 100 when BMI is 21.6 and falls on either side. BMI 18.0 gives 18.0 /
     * 21.6 * 100 ≈ 83.3, BMI 27.0 gives 21.6 / 27.0 * 100 = 80.0, and BMI 0 gives 0.
     */
    public final double getBodyShapeScore(BodyFatData bodyFatData) {
        if (bodyFatData.getBmi() < 21.6) {
            return (bodyFatData.getBmi() / 21.6) * 100;
        } else {
            return (21.6 / bodyFatData.getBmi()) * 100;
        }
    }

    /**
     * Same curve as getBodyShapeScore, but for a BMI computed locally in showWeightOnly. BMI 21.6
     * gives exactly 100.
     */
    public final double getBmiScore(double bmi) {
        if (bmi < 21.6) {
            return (bmi / 21.6) * 100;
        } else {
            return (21.6 / bmi) * 100;
        }
    }

    /**
     * Crosses the fat-rate grade with the muscle grade. Fat "高" or "偏高" selects the first row,
     * "标准" the second, and anything else, "偏低" or the empty string, the third. Within a row,
     * muscle "不足", "标准" or anything else selects the type, so fat "标准" with muscle "优" gives
     * "标准肌肉型". Each level helper is recomputed on every comparison.
     */
    public final String getBodyShapeType(BodyFatData bodyFatData) {
        if (TextUtils.equals(getFatRateLevel(bodyFatData), "高") ||
                TextUtils.equals(getFatRateLevel(bodyFatData), "偏高")) {
            if (TextUtils.equals(getMuscleLevel(bodyFatData), "不足")) {
                return "隐性肥胖";
            } else if (TextUtils.equals(getMuscleLevel(bodyFatData), "标准")) {
                return "偏胖";
            } else {
                return "结实型偏胖";
            }
        } else if (TextUtils.equals(getFatRateLevel(bodyFatData), "标准")) {
            if (TextUtils.equals(getMuscleLevel(bodyFatData), "不足")) {
                return "缺乏肌肉型";
            } else if (TextUtils.equals(getMuscleLevel(bodyFatData), "标准")) {
                return "标准型";
            } else {
                return "标准肌肉型";
            }
        } else {
            if (TextUtils.equals(getMuscleLevel(bodyFatData), "不足")) {
                return "偏瘦";
            } else if (TextUtils.equals(getMuscleLevel(bodyFatData), "标准")) {
                return "偏瘦肌肉型";
            } else {
                return "健美肌肉型";
            }
        }
    }

    /**
     * The bands are below 18.5, 18.5 up to 25, 25 up to 30, and 30 or more, so 22.5 is "标准" and
     * 25.0 is "偏胖". NaN fails every comparison and returns the empty string.
     */
    public final String getBmiLevel(double bmi) {
        String level = "";
        if (bmi < 18.5) {
            level = "偏瘦";
        } else if (18.5 <= bmi && bmi < 25.0) {
            level = "标准";
        } else if (25.0 <= bmi && bmi < 30.0) {
            level = "偏胖";
        } else if (30.0 <= bmi) {
            level = "肥胖";
        }
        return level;
    }

    /**
     * Compares the packet's body age with its own age: older is "偏大", equal is "标准", younger is
     * "优".
     */
    public final String getBodyAgeLevel(BodyFatData bodyFatData) {
        String level;
        if (bodyFatData.getBodyAge() > bodyFatData.getAge()) {
            level = "偏大";
        } else if (bodyFatData.getBodyAge() == bodyFatData.getAge()) {
            level = "标准";
        } else {
            level = "优";
        }

        return level;
    }

    /**
     * getWeight() is in hundredths, and userInfo.getHeight() is squared and divided by 10000. 6500 with
     * getHeight() at 170 gives 65.0 / 2.89 ≈ 22.5. Returns 0 until a profile has loaded.
     */
    public final double computeBmi(WeightData data) {
        if (userInfo == null) {
            return 0.0;
        }

        return (data.getWeight() / 100.0) / ((userInfo.getHeight() * userInfo.getHeight()) / 10000.0);
    }

    /**
     * Below 9 is "标准", 9 to under 14 is "警惕", and 14 or more, or any value that fails both tests,
     * is "危险".
     */
    public final String getVisceralFatLevel(BodyFatData bodyFatData) {
        String level;
        if (bodyFatData.getUvi() < 9) {
            level = "标准";
        } else if (9 <= bodyFatData.getUvi() && bodyFatData.getUvi() < 14) {
            level = "警惕";
        } else {
            level = "危险";
        }

        return level;
    }

    /**
     * Thresholds depend on sex 1 or 2 and on whether age is below 30 or at least 30, with sex 2
     * bands starting higher. For sex 1 aged 25, bfr 9.9 is "偏低", 18.0 "标准", 23.0 "偏高" and 26.0
     * "高". Any other sex value matches no band and returns the empty string.
     */
    public final String getFatRateLevel(BodyFatData bodyFatData) {
        String level = "";

        if ((bodyFatData.getSex() == 1
                && bodyFatData.getAge() < 30
                && bodyFatData.getBfr() < 10.0)
                || (bodyFatData.getSex() == 1
                && bodyFatData.getAge() >= 30
                && bodyFatData.getBfr() < 11.0)
                || (bodyFatData.getSex() == 2
                && bodyFatData.getAge() < 30
                && bodyFatData.getBfr() < 20.0)
                || (bodyFatData.getSex() == 2
                && bodyFatData.getAge() >= 30
                && bodyFatData.getBfr() < 21.0)) {
            level = "偏低";
        } else if ((bodyFatData.getSex() == 1
                && bodyFatData.getAge() < 30
                && bodyFatData.getBfr() >= 10.0
                && bodyFatData.getBfr() < 21.0)
                || (bodyFatData.getSex() == 1
                && bodyFatData.getAge() >= 30
                && bodyFatData.getBfr() >= 11.0
                && bodyFatData.getBfr() < 22.0)
                || (bodyFatData.getSex() == 2
                && bodyFatData.getAge() < 30
                && bodyFatData.getBfr() >= 20.0
                && bodyFatData.getBfr() < 31.0)
                || (bodyFatData.getSex() == 2
                && bodyFatData.getAge() >= 30
                && bodyFatData.getBfr() >= 21.0
                && bodyFatData.getBfr() < 32.0)) {
            level = "标准";
        } else if ((bodyFatData.getSex() == 1
                && bodyFatData.getAge() < 30
                && bodyFatData.getBfr() >= 21.0
                && bodyFatData.getBfr() < 26.0)
                || (bodyFatData.getSex() == 1
                && bodyFatData.getAge() >= 30
                && bodyFatData.getBfr() >= 22.0
                && bodyFatData.getBfr() < 27.0)
                || (bodyFatData.getSex() == 2
                && bodyFatData.getAge() < 30
                && bodyFatData.getBfr() >= 31.0
                && bodyFatData.getBfr() < 38.0)
                || (bodyFatData.getSex() == 2
                && bodyFatData.getAge() >= 30
                && bodyFatData.getBfr() >= 32.0
                && bodyFatData.getBfr() < 39.0)) {
            level = "偏高";
        } else if ((bodyFatData.getSex() == 1
                && bodyFatData.getAge() < 30
                && bodyFatData.getBfr() >= 26.0)
                || (bodyFatData.getSex() == 1
                && bodyFatData.getAge() >= 30
                && bodyFatData.getBfr() >= 27.0)
                || (bodyFatData.getSex() == 2
                && bodyFatData.getAge() < 30
                && bodyFatData.getBfr() >= 38.0)
                || (bodyFatData.getSex() == 2
                && bodyFatData.getAge() >= 30
                && bodyFatData.getBfr() >= 39.0)) {
            level = "高";
        }
        return level;
    }

    /**
     * For sex 1, a muscle rate under 40 is "不足", 40 up to 60 is "标准", and 60 or more is "优". Sex 2
     * splits at 30 and 50 instead. Any other sex returns the empty string.
     */
    public final String getMuscleLevel(BodyFatData bodyFatData) {
        String level = "";

        if ((bodyFatData.getSex() == 1
                && bodyFatData.getRom() < 40.0)
                || (bodyFatData.getSex() == 2
                && bodyFatData.getRom() < 30.0)) {
            level = "不足";
        } else if ((bodyFatData.getSex() == 1
                && bodyFatData.getRom() >= 40.0
                && bodyFatData.getRom() < 60.0)
                || (bodyFatData.getSex() == 2
                && bodyFatData.getRom() >= 30.0
                && bodyFatData.getRom() < 50.0)) {
            level = "标准";
        } else if ((bodyFatData.getSex() == 1
                && bodyFatData.getRom() >= 60.0)
                || (bodyFatData.getSex() == 2
                && bodyFatData.getRom() >= 50.0)) {
            level = "优";
        }
        return level;
    }

    /**
     * Same shape as getMuscleLevel but on water rate. Sex 1 splits at 55 and 65 and sex 2 at 45
     * and 60, so sex 2 at 52.0 is "标准".
     */
    public final String getMoistureLevel(BodyFatData bodyFatData) {
        String level = "";

        if ((bodyFatData.getSex() == 1
                && bodyFatData.getVwc() < 55.0)
                || (bodyFatData.getSex() == 2
                && bodyFatData.getVwc() < 45.0)) {
            level = "不足";
        } else if ((bodyFatData.getSex() == 1
                && bodyFatData.getVwc() >= 55.0
                && bodyFatData.getVwc() < 65.0)
                || (bodyFatData.getSex() == 2
                && bodyFatData.getVwc() >= 45.0
                && bodyFatData.getVwc() < 60.0)) {
            level = "标准";
        } else if ((bodyFatData.getSex() == 1
                && bodyFatData.getVwc() >= 65.0)
                || (bodyFatData.getSex() == 2
                && bodyFatData.getVwc() >= 60.0)) {
            level = "优";
        }
        return level;
    }

    /**
     * Bone mass is graded against a band chosen by getWeight(): sex 1 splits weight at 60 and 75,
     * sex 2 at 45 and 60. Within a band the standard range includes both ends, values below it are
     * "偏低" and values above it "优". For sex 2 with getWeight() 50.0, bm 2.0 is "偏低", 2.2 "标准" and
     * 2.4 "优". && binds tighter than ||, so each weight band is tested as one unit.
     */
    public final String getBoneMassLevel(BodyFatData bodyFatData) {
        String level = "";

        if ((bodyFatData.getSex() == 1
                && (bodyFatData.getWeight() < 60.0
                && bodyFatData.getBm() < 2.4
                || bodyFatData.getWeight() >= 60.0
                && bodyFatData.getWeight() < 75.0
                && bodyFatData.getBm() < 2.8
                || bodyFatData.getWeight() >= 75.0
                && bodyFatData.getBm() < 3.1))
                || (bodyFatData.getSex() == 2
                && (bodyFatData.getWeight() < 45.0
                && bodyFatData.getBm() < 1.7
                || bodyFatData.getWeight() >= 45.0
                && bodyFatData.getWeight() < 60.0 &&
                bodyFatData.getBm() < 2.1
                || bodyFatData.getWeight() >= 60.0
                && bodyFatData.getBm() < 2.4))) {
            level = "偏低";
        } else if ((bodyFatData.getSex() == 1
                && (bodyFatData.getWeight() < 60.0
                && bodyFatData.getBm() >= 2.4
                && bodyFatData.getBm() <= 2.6
                || bodyFatData.getWeight() >= 60.0
                && bodyFatData.getWeight() < 75.0
                && bodyFatData.getBm() >= 2.8
                && bodyFatData.getBm() <= 3.0
                || bodyFatData.getWeight() >= 75.0
                && bodyFatData.getBm() >= 3.1
                && bodyFatData.getBm() <= 3.3))
                || (bodyFatData.getSex() == 2
                && (bodyFatData.getWeight() < 45.0
                && bodyFatData.getBm() >= 1.7
                && bodyFatData.getBm() <= 1.9
                || bodyFatData.getWeight() >= 45.0
                && bodyFatData.getWeight() < 60.0
                && bodyFatData.getBm() >= 2.1
                && bodyFatData.getBm() <= 2.3
                || bodyFatData.getWeight() >= 60.0
                && bodyFatData.getBm() >= 2.4
                && bodyFatData.getBm() <= 2.6))) {
            level = "标准";
        } else if ((bodyFatData.getSex() == 1
                && (bodyFatData.getWeight() < 60.0
                && bodyFatData.getBm() > 2.6
                || bodyFatData.getWeight() >= 60.0
                && bodyFatData.getWeight() < 75.0
                && bodyFatData.getBm() > 3.0
                || bodyFatData.getWeight() >= 75.0
                && bodyFatData.getBm() > 3.3))
                || (bodyFatData.getSex() == 2
                && (bodyFatData.getWeight() < 45.0
                && bodyFatData.getBm() > 1.9
                || bodyFatData.getWeight() >= 45.0
                && bodyFatData.getWeight() < 60.0
                && bodyFatData.getBm() > 2.3
                || bodyFatData.getWeight() >= 60.0
                && bodyFatData.getBm() > 2.6))) {
            level = "优";
        }
        return level;
    }

    /**
     * Protein rate bands: sex 1 splits at 16 and 18, sex 2 at 14 and 16, with inclusive lower
     * bounds. Any other sex returns the empty string.
     */
    public final String getProteinLevel(BodyFatData bodyFatData) {
        String level = "";

        if ((bodyFatData.getSex() == 1
                && bodyFatData.getPp() < 16.0)
                || (bodyFatData.getSex() == 2
                && bodyFatData.getPp() < 14.0)) {
            level = "不足";
        } else if ((bodyFatData.getSex() == 1
                && bodyFatData.getPp() >= 16.0
                && bodyFatData.getPp() < 18.0)
                || (bodyFatData.getSex() == 2
                && bodyFatData.getPp() >= 14.0
                && bodyFatData.getPp() < 16.0)) {
            level = "标准";
        } else if ((bodyFatData.getSex() == 1
                && bodyFatData.getPp() >= 18.0)
                || (bodyFatData.getSex() == 2
                && bodyFatData.getPp() >= 16.0)) {
            level = "优";
        }
        return level;
    }

    /**
     * Compares the packet's BMR with a weight-based line for its age band. Ages 1 to 9 are "偏低"
     * below the line and "优" otherwise. Any other age is "优" only when BMR reaches its line, so an
     * age of 0 or below always gives "偏低". For sex 1 aged 25 with getWeight() 70, the line is 70 *
     * 15.3 + 679 = 1750, so BMR 1800 is "优" and 1700 is "偏低".
     */
    public final String getBmrLevel(BodyFatData bodyFatData) {
        String level = "";
        if (bodyFatData.getAge() > 0
                && bodyFatData.getAge() < 10) {
            if ((bodyFatData.getAge() > 0
                    && bodyFatData.getAge() < 3
                    && (bodyFatData.getSex() == 1
                    && (bodyFatData.getWeight() * 60.9) - 54.0 > bodyFatData.getBmr()
                    || bodyFatData.getSex() == 2
                    && (bodyFatData.getWeight() * 61.0) - 51.0 > bodyFatData.getBmr()))
                    || (bodyFatData.getAge() >= 3
                    && bodyFatData.getAge() < 10
                    && (bodyFatData.getSex() == 1
                    && bodyFatData.getWeight() * 22.7 + 495.0 > bodyFatData.getBmr()
                    || bodyFatData.getSex() == 2
                    && bodyFatData.getWeight() * 22.5 + 499.0 > bodyFatData.getBmr()))
            ) {
                level = "偏低";
            } else {
                level = "优";
            }
        } else {
            if ((bodyFatData.getAge() >= 10
                    && bodyFatData.getAge() < 18
                    && (bodyFatData.getSex() == 1
                    && bodyFatData.getWeight() * 17.5 + 651.0 <= bodyFatData.getBmr()
                    || bodyFatData.getSex() == 2
                    && bodyFatData.getWeight() * 12.2 + 746.0 <= bodyFatData.getBmr()))
                    || (bodyFatData.getAge() >= 18
                    && bodyFatData.getAge() < 30
                    && (bodyFatData.getSex() == 1
                    && bodyFatData.getWeight() * 15.3 + 679.0 <= bodyFatData.getBmr()
                    || bodyFatData.getSex() == 2
                    && bodyFatData.getWeight() * 14.7 + 496.0 <= bodyFatData.getBmr()))
                    || (bodyFatData.getAge() >= 30
                    && (bodyFatData.getSex() == 1
                    && bodyFatData.getWeight() * 11.6 + 879.0 <= bodyFatData.getBmr()
                    || bodyFatData.getSex() == 2
                    && bodyFatData.getWeight() * 8.7 + 879.0 <= bodyFatData.getBmr()))
            ) {
                level = "优";
            } else {
                level = "偏低";
            }
        }
        return level;
    }

    /**
     * Maps the library's fat-level enum by comparing names. UNDER, THIN, NORMAL, OVER and FAT each
     * get a text, and any other value yields the string "0".
     */
    public final String getFatLevelText(MoreFatData moreFatData) {
        if (TextUtils.equals(moreFatData.getFatLevel().name(), MoreFatData.FatLevel.UNDER.name())) {
            return "体重不足";
        } else if (TextUtils.equals(moreFatData.getFatLevel().name(), MoreFatData.FatLevel.THIN.name())) {
            return "偏瘦";
        } else if (TextUtils.equals(moreFatData.getFatLevel().name(), MoreFatData.FatLevel.NORMAL.name())) {
            return "标准";
        } else if (TextUtils.equals(moreFatData.getFatLevel().name(), MoreFatData.FatLevel.OVER.name())) {
            return "偏重";
        } else if (TextUtils.equals(moreFatData.getFatLevel().name(), MoreFatData.FatLevel.FAT.name())) {
            return "超重";
        } else {
            return "0";
        }
    }

}
