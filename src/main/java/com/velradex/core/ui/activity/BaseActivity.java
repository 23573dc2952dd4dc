package com.velradex.core.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.velradex.core.R;
import com.velradex.core.ui.dialog.DialogOpenGps;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import app.loading.LoadingView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 描述：ViewBinding的activity基类
 */
public abstract class BaseActivity<VB extends ViewBinding> extends RxAppCompatActivity implements LoadingView, EasyPermissions.PermissionCallbacks {
    /**
     * Both name this activity; set at the start of onCreate.
     */
    public Context mContext;
    public Context activityContext;
    public VB mViewBinding;
    /**
     * The loading dialog on screen, or null.
     */
    private QMUITipDialog loadingDialog;
    /**
     * The open-GPS prompt, or null before it was first needed.
     */
    private DialogOpenGps openGpsDialog;

    public abstract VB getViewBinding();

    public void init() {
    }

    public void initEvent() {
    }

    /**
     * Default status bar: white, dark icons, content kept below it. Screens override this for
     * their own colours.
     */
    public void initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * When true, this activity is registered with EventBus from onCreate to onDestroy.
     */
    public boolean isRegisterEvent() {
        return false;
    }

    /**
     * When true, the back key closes this activity and every activity below it in the task.
     */
    public boolean isBackExitApp() {
        return false;
    }

    /**
     * Screens that need GPS turned on return true; they then ask for it on every resume while it
     * is off.
     */
    public boolean isCheckOpenGps() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        activityContext = this;
        mViewBinding = getViewBinding();
        setContentView(mViewBinding.getRoot());
        initStatusBar();
        if (isRegisterEvent()) {
            // The check avoids a second registration, which EventBus rejects.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        init();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isCheckOpenGps()) {
            checkOpenGps();
        }
    }

    /**
     * While GPS is off, shows the open-GPS prompt, whose confirm opens the system location
     * settings. Coming back from the settings with GPS still off shows it again; a prompt already
     * on screen is not shown twice.
     */
    public void checkOpenGps() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return;
        }
        if (openGpsDialog != null && openGpsDialog.isShow()) {
            return;
        }
        openGpsDialog = new DialogOpenGps(this);
        openGpsDialog.setOnConfirmListener(v -> {
            openGpsDialog.dismiss();
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        });
        openGpsDialog.showPopup();
    }

    @Override
    protected void onDestroy() {
        // Dismissed directly rather than through stopLoading, which screens override to touch
        // their views.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        // Unregisters whenever registered, regardless of isRegisterEvent.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Screens that release views in onDestroy do so before calling super.
        mViewBinding = null;
    }

    @Override
    public void onBackPressed() {
        if (isBackExitApp()) {
            finishAffinity();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Starts the intent with the new screen sliding in from the left.
     */
    public void startActivityByLeft(Intent intent) {
        startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only permanently denied permissions lead to the settings dialog; other denials are
        // ignored here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle(getString(R.string.permisssion_title_settings_dialog))
                    .setPositiveButton(getString(R.string.permission_button_setting))
                    .setNegativeButton(getString(R.string.permission_button_cancle))
                    .setRequestCode(99).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results so EasyPermissions can call onPermissionsGranted or onPermissionsDenied
        // on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    /**
     * Replaces any loading dialog already shown; ignored while finishing.
     */
    @Override
    public void showLoading(String msg) {
        if (isFinishing()) {
            return;
        }
        stopLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loadingDialog.show();
    }

    @Override
    public void stopLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
}
