/*
 * Header bar that only inflates its membership layout into itself when it is constructed. All
 * three constructors chain to the last one, which calls initView once.
 */
package com.synedex.quanjiyang.ui.shop.createorder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.databinding.CreateOrderOpenVipLayoutBinding;

public class OpenVipTopBar extends LinearLayout {
    public OpenVipTopBar(Context context) {
        this(context, null);
    }

    public OpenVipTopBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OpenVipTopBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    //提供修改是否开通回调
    public interface OnChangeOpenVipListener {

    }

    public void setOnChangeOpenVipListener(OnChangeOpenVipListener listener) {

    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.create_order_open_vip_layout, this);

        // ViewBinding's bind checks that the required children exist, but the returned binding is
        // not kept.
        CreateOrderOpenVipLayoutBinding.bind(this);

    }


}
