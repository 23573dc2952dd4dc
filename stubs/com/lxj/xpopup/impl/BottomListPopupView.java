// Stand-in for XPopup's BottomListPopupView: the bottom popup XPopup.Builder.asBottomList makes,
// a title over one row per item; tapping a row reports it to the OnSelectListener and dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

public class BottomListPopupView extends BottomPopupView {
    private CharSequence title;
    private String[] data;
    private OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * No icon array is taken here; XPopup's setStringData also takes icon ids, which it shows
     * beside the rows.
     */
    public BottomListPopupView setStringData(CharSequence title, String[] data) {
        this.title = title;
        this.data = data;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void initPopupContent() {
        if (bottomPopupContainer.getChildCount() > 0) {
            return;
        }
        Context context = getContext();
        boolean dark = popupInfo != null && popupInfo.isDarkTheme;
        int textColor = dark ? Color.WHITE : 0xFF222222;
        float radius = XPopupUtils.dp2px(context, 15);
        GradientDrawable background = new GradientDrawable();
        background.setColor(dark ? 0xFF333333 : Color.WHITE);
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackground(background);
        int rowHeight = XPopupUtils.dp2px(context, 50);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextColor(textColor);
            content.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        }
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        String[] items = data == null ? new String[0] : data;
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView row = new TextView(context);
            row.setText(items[i]);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setTextColor(textColor);
            row.setOnClickListener(v -> onRowClick(position, items[position]));
            rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        content.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bottomPopupContainer.addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void onRowClick(int position, String text) {
        if (selectListener != null) {
            selectListener.onSelect(position, text);
        }
        // Every tap dismisses here; XPopup dismisses only while the popup's autoDismiss setting is
        // on.
        dismiss();
    }
}
