/*
 * Centered prompt about a watch permission, with a close icon and an open action. A non-empty
 * title or message from the constructor replaces the matching layout text. Tapping the open text
 * notifies the OnOpenPermissionListener and then closes the popup.
 */
package com.synedex.quanjiyang.dialogs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.lxj.xpopup.XPopup;
import com.velradex.core.ui.dialog.BaseCenterPopup;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.databinding.DialogWatchPermissionBinding;

public class WatchPermissionDialog  extends BaseCenterPopup<DialogWatchPermissionBinding> {
    /**
     * Shown in thirdTextView when non-empty.
     */
    public String title;
    /**
     * Shown in secondTextView when non-empty.
     */
    public String message;

    public WatchPermissionDialog(@NonNull Context context, String title, String message) {
        super(context);
        this.title = title;
        this.message = message;
    }

    /**
     * title and message stay null with this constructor, so onCreate keeps the layout's own text.
     */
    public WatchPermissionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogWatchPermissionBinding getViewBinding() {
        return DialogWatchPermissionBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_watch_permission;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each text is replaced only when ObjectUtils.isNotEmpty accepts the value. Otherwise the layout's text
        // stays.
        if (ObjectUtils.isNotEmpty(title)) {
            binding.thirdTextView.setText(title);
        }
        if (ObjectUtils.isNotEmpty(message)) {
            binding.secondTextView.setText(message);
        }

        // imageView only closes the popup; firstTextView is the open action.
        binding.imageView.setOnClickListener(this::dismissOnClick);
        binding.firstTextView.setOnClickListener(this::onOpenClick);
    }

    private void dismissOnClick(View v) {
        dismiss();
    }

    private void onOpenClick(View v) {
        // dismiss runs after the click whether or not a listener was set.
        if (openPermissionListener != null) {
            openPermissionListener.onOpenPermission();
        }
        dismiss();
    }

    public void showPopup() {
        // Back does not close this popup; a tap outside does, and it is destroyed after dismissal.
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(this)
                .show();
    }

    /**
     * Optional; with none set, the open text only closes the popup.
     */
    public OnOpenPermissionListener openPermissionListener;

    public void setOpenWatchPermissionListener(OnOpenPermissionListener openPermissionListener) {
        this.openPermissionListener = openPermissionListener;
    }

    /**
     * Takes no arguments; the receiver decides what opening the permission involves.
     */
    public interface OnOpenPermissionListener {
        void onOpenPermission();
    }
}
