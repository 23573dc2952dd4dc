/*
 * Bottom popup that only supplies its layout and view binding; it sets no text, clicks or
 * callbacks, so its behavior comes from the layout and BaseBottomPopup.
 */
package com.synedex.quanjiyang.dialogs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.velradex.core.ui.dialog.BaseBottomPopup;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.databinding.DialogOrderRefundCauseBinding;

public class OrderRefundCauseDialog extends BaseBottomPopup<DialogOrderRefundCauseBinding> {

    public OrderRefundCauseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogOrderRefundCauseBinding getViewBinding() {
        return DialogOrderRefundCauseBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_order_refund_cause;
    }
}
