/*
 * Bottom popup that shows three caller-supplied strings (a value, its description and a title) and
 * closes when iconImage is tapped.
 */
package com.synedex.quanjiyang.dialogs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.velradex.core.ui.dialog.BaseBottomPopup;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.databinding.DialogHealthIndexDescBinding;

import com.lxj.xpopup.XPopup;

/**
 * 指标说明
 */
public class HealthIndexDescDialog extends BaseBottomPopup<DialogHealthIndexDescBinding> {

    public String value;

    public String desc;

    public String title;

    public HealthIndexDescDialog(@NonNull Context context, String value, String desc, String title) {
        super(context);
        this.value = value;
        this.desc = desc;
        this.title = title;
    }

    @Override
    public DialogHealthIndexDescBinding getViewBinding() {
        return DialogHealthIndexDescBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_health_index_desc;
    }

    /**
     * Back press does not close it but a touch outside does, and moveUpToKeyboard(false) keeps the
     * sheet in place if a keyboard appears; it is destroyed on dismiss.
     */
    public void showPopup() {
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .moveUpToKeyboard(false)
                .asCustom(this)
                .show();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding.iconImage.setOnClickListener(this::onCloseClick);

        // The strings are copied into the views once in onCreate, so changing the public fields
        // after the popup is created does not update the text.
        binding.valueText.setText(value);
        binding.descText.setText(desc);
        binding.titleText.setText(title);
    }

    private void onCloseClick(View v) {
        dismiss();
    }
}
