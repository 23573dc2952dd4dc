/*
 * Shows a bottom popup with explanatory text: the message passed to the constructor is placed into
 * the text's single %s slot when the view is created, and showDialog displays the popup.
 */
package com.synedex.quanjiyang.dialogs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.velradex.core.ui.dialog.BaseBottomPopup;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.databinding.DialogBlackVipIllustrateBinding;

import com.lxj.xpopup.XPopup;

public class BlackVipIllustrateDialog extends BaseBottomPopup<DialogBlackVipIllustrateBinding> {
    public String message;

    public BlackVipIllustrateDialog(@NonNull Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // binding is read only after super.onCreate; because %s formats a null message as the text
        // null, a null message still produces a string.
        binding.illustrateText.setText(String.format("活力值满%s即可升级为黑卡会员，\n尊享更多权益。", message));
    }

    public void showDialog() {
        // A back press does not close the popup, a touch outside does, and the popup is destroyed
        // when dismissed.
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(this)
                .show();
    }

    @Override
    public DialogBlackVipIllustrateBinding getViewBinding() {
        return DialogBlackVipIllustrateBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_black_vip_illustrate;
    }
}
