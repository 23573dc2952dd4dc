/*
 * A fragment base that inflates a view binding and runs a one-time init sequence for each created
 * view. The sequence runs straight after onViewCreated, or at the first onResume when isLazyLoad
 * returns true, and dataLoaded stops it from running twice. EventBus registration is optional and
 * tied to the view, permission results are routed through EasyPermissions, and loading calls are
 * forwarded to a BaseActivity host.
 */
package com.velradex.core.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.velradex.core.R;
import com.velradex.core.ui.activity.BaseActivity;
import com.trello.rxlifecycle4.components.support.RxFragment;

import app.loading.LoadingView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 描述：懒加载的fragment
 */
public abstract class BaseFragment<VB extends ViewBinding> extends RxFragment implements LoadingView, EasyPermissions.PermissionCallbacks {
    /**
     * Assigned from the inflater in onCreateView and not cleared in onDestroyView.
     */
    public Context context = null;
    /**
     * Valid only between onCreateView and onDestroyView; it is null outside that window.
     */
    public VB binding;
    /**
     * Reset in onDestroyView, so a recreated view runs the init sequence again.
     */
    public boolean dataLoaded;

    public void onPreInit() {
    }

    public void initView() {
    }

    public void initData() {
    }

    /**
     * When false, onViewCreated runs lazyLoad, and the later onResume call finds dataLoaded true
     * and returns at once.
     */
    public boolean isLazyLoad() {
        return false;
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // context is assigned after createBinding returns, so createBinding has to use the
        // inflater rather than the field.
        this.binding = createBinding(inflater, container);
        this.context = inflater.getContext();
        return binding.getRoot();
    }

    public abstract VB createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dataLoaded = false;
        this.binding = null;
        // The isRegistered check makes this a no-op for fragments that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The flag is set only after all three hooks return, so if one of them throws, the next call
     * runs the whole sequence again.
     */
    public final void lazyLoad() {
        if (dataLoaded) {
            return;
        }
        onPreInit();
        initView();
        initData();
        dataLoaded = true;
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only when at least one permission was denied with no further
        // prompt allowed; ordinary denials do nothing here.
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
        // Lets EasyPermissions call back onPermissionsGranted or onPermissionsDenied on this
        // fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isEventBusEnabled()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        if (!isLazyLoad()) {
            lazyLoad();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void showLoading(String msg) {
        // Does nothing with no host activity or a finishing one, and also when the host is not a
        // BaseActivity.
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        final FragmentActivity context = getActivity();
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading(msg);
        }
    }

    @Override
    public void stopLoading() {
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        final FragmentActivity context = getActivity();
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).stopLoading();
        }
    }
}
