/*
 * Offers two contact routes in a bottom popup: one view opens the phone dialer with a fixed
 * number, and the other opens an online service screen with the consult source and product detail
 * given at construction. Either action dismisses the popup afterward.
 */
package com.synedex.quanjiyang.dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.velradex.core.ui.dialog.BaseBottomPopup;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.databinding.DialogCustomServiceBottomBinding;
import com.synedex.quanjiyang.ui.mine.CustomServiceActivity;

import com.lxj.xpopup.XPopup;

public class CustomServiceBottomDialog extends BaseBottomPopup<DialogCustomServiceBottomBinding> {

    public ConsultSource consultSource;
    public ProductDetail productDetail;

    public CustomServiceBottomDialog(@NonNull Context context, String sourceTitle) {
        super(context);
        // The same title fills both of ConsultSource's first two arguments, with an empty string
        // for the third.
        consultSource = new ConsultSource(sourceTitle, sourceTitle, "");
    }

    /**
     * This constructor leaves consultSource and productDetail null, and openOnlineService passes
     * them on as null.
     */
    public CustomServiceBottomDialog(@NonNull Context context) {
        super(context);
    }

    public CustomServiceBottomDialog(@NonNull Context context, String sourceTitle,
                                     ProductDetail productDetail) {
        super(context);
        consultSource = new ConsultSource(sourceTitle, sourceTitle, "");
        this.productDetail = productDetail;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding.secondText.setOnClickListener(this::callService);
        binding.firstText.setOnClickListener(this::openOnlineService);
    }

    private void callService(View view) {
        // ACTION_DIAL only fills in the dialer, so no call is placed without the user and no call
        // permission is needed.
        Intent dial = new Intent(Intent.ACTION_DIAL);
        dial.setData(Uri.parse("tel:12345678900"));
        getContext().startActivity(dial);
        dismiss();
    }

    private void openOnlineService(View view) {
        // productDetail is null unless the three-argument constructor was used.
        CustomServiceActivity.startCustomService(consultSource, productDetail);
        dismiss();
    }

    public void showDialog() {
        // enableDrag lets the user drag the sheet, and as with the others, a back press is ignored
        // while a touch outside dismisses.
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .enableDrag(true)
                .dismissOnTouchOutside(true)
                .asCustom(this)
                .show();
    }

    @Override
    public DialogCustomServiceBottomBinding getViewBinding() {
        return DialogCustomServiceBottomBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_custom_service_bottom;
    }
}
