package com.synedex.quanjiyang.dialogs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.r_2;
import com.velradex.core.ui.dialog.BaseCenterPopup;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.databinding.DialogWatchPermissionBinding;

/**
 * Centered popup asking the user to open a permission. The action itself is left to the listener.
 */
public class WatchPermissionDialog  extends BaseCenterPopup<DialogWatchPermissionBinding> {
    public String title;
    public String message;

    public WatchPermissionDialog(@NonNull Context context, String title, String message) {
        super(context);
        this.title = title;
        this.message = message;
    }

    /**
     * title and message stay null with this constructor, so W1 keeps the layout's own text.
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
    public void W1() {
        super.W1();
        // Each text is replaced only when r_2.d accepts the value. Otherwise the layout's text
        // stays.
        if (r_2.d(title)) {
            binding.thirdTextView.setText(title);
        }
        if (r_2.d(message)) {
            binding.secondTextView.setText(message);
        }

        binding.imageView.setOnClickListener(this::dismissOnClick);
        binding.firstTextView.setOnClickListener(this::onOpenClick);
    }

    private void dismissOnClick(View v) {
        K1();
    }

    private void onOpenClick(View v) {
        // K1 runs after the click whether or not a listener was set.
        if (openPermissionListener != null) {
            openPermissionListener.onOpenPermission();
        }
        K1();
    }

    public void showPopup() {
        new z5.a_2.a_3(getContext())
                .e(false)
                .j(true)
                .f(true)
                .d(this)
                .c2();
    }

    /**
     * This is null until setOpenWatchPermissionListener is called.
     */
    public OnOpenPermissionListener openPermissionListener;

    public void setOpenWatchPermissionListener(OnOpenPermissionListener openPermissionListener) {
        this.openPermissionListener = openPermissionListener;
    }

    public interface OnOpenPermissionListener {
        void onOpenPermission();
    }
}
