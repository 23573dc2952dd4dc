// Stand-in for android-sku (com.wuhenzhizao.sku, not served here): the SKU chooser. One row per
// attribute (in the order the SKUs name them), each value a button. Tapping a value chooses it,
// tapping it again clears it. A value is disabled when no in-stock SKU has it together with the
// values chosen in the other rows. When every row has a value, the matching SKU goes to the
// listener.
package com.wuhenzhizao.sku.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.bean.SkuBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SkuSelectScrollView extends ScrollView {

    private final LinearLayout rowsLayout;
    private final List<SkuBean> skuList = new ArrayList<>();
    /** attribute name -> its values, both in first-seen order */
    private final Map<String, List<SkuAttribute>> attributes = new LinkedHashMap<>();
    /** attribute name -> chosen value */
    private final Map<String, String> chosen = new LinkedHashMap<>();
    /** attribute name -> the value buttons of its row */
    private final Map<String, List<TextView>> buttons = new LinkedHashMap<>();
    private OnSkuListener listener;

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rowsLayout = new LinearLayout(context);
        rowsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(rowsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    /** Shows the attributes of these SKUs with nothing chosen. */
    public void setSkuList(List<SkuBean> skuList) {
        this.skuList.clear();
        if (skuList != null) {
            this.skuList.addAll(skuList);
        }
        attributes.clear();
        chosen.clear();
        for (SkuBean sku : this.skuList) {
            if (sku.getSkuValueList() == null) {
                continue;
            }
            for (SkuAttribute attribute : sku.getSkuValueList()) {
                List<SkuAttribute> values = attributes.get(attribute.getName());
                if (values == null) {
                    values = new ArrayList<>();
                    attributes.put(attribute.getName(), values);
                }
                if (find(values, attribute.getValue()) == null) {
                    values.add(attribute);
                }
            }
        }
        buildRows();
        refresh();
    }

    /** Shows the values of this SKU as chosen; the listener is not called. */
    public void setSelectedSku(SkuBean sku) {
        chosen.clear();
        if (sku != null && sku.getSkuValueList() != null) {
            for (SkuAttribute attribute : sku.getSkuValueList()) {
                chosen.put(attribute.getName(), attribute.getValue());
            }
        }
        refresh();
    }

    private void buildRows() {
        rowsLayout.removeAllViews();
        buttons.clear();
        for (Map.Entry<String, List<SkuAttribute>> entry : attributes.entrySet()) {
            TextView title = new TextView(getContext());
            title.setText(entry.getKey());
            title.setTextColor(Color.parseColor("#333333"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setPadding(0, dp(12), 0, dp(8));
            rowsLayout.addView(title);

            FlowLayout flow = new FlowLayout(getContext(), dp(10));
            List<TextView> rowButtons = new ArrayList<>();
            for (final SkuAttribute attribute : entry.getValue()) {
                TextView button = newValueButton(attribute.getValue());
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onValueClicked(attribute);
                    }
                });
                flow.addView(button);
                rowButtons.add(button);
            }
            rowsLayout.addView(flow, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            buttons.put(entry.getKey(), rowButtons);
        }
    }

    private void onValueClicked(SkuAttribute attribute) {
        String name = attribute.getName();
        if (attribute.getValue() != null && attribute.getValue().equals(chosen.get(name))) {
            chosen.remove(name);
            refresh();
            if (listener != null) {
                listener.onUnselect(attribute);
            }
            return;
        }
        chosen.put(name, attribute.getValue());
        refresh();
        SkuBean sku = chosen.size() == attributes.size() ? matchingSku(null, null) : null;
        if (listener != null) {
            if (sku != null) {
                listener.onSkuSelected(sku);
            } else {
                listener.onSelect(attribute);
            }
        }
    }

    /** Marks the chosen values and enables only values some in-stock SKU can still satisfy. */
    private void refresh() {
        for (Map.Entry<String, List<TextView>> row : buttons.entrySet()) {
            String name = row.getKey();
            List<SkuAttribute> values = attributes.get(name);
            for (int i = 0; i < values.size(); i++) {
                String value = values.get(i).getValue();
                TextView button = row.getValue().get(i);
                button.setSelected(value != null && value.equals(chosen.get(name)));
                button.setEnabled(matchingSku(name, value) != null);
            }
        }
    }

    /**
     * The first in-stock SKU that has every chosen value, with name's value replaced by value
     * (when name is not null).
     */
    private SkuBean matchingSku(String name, String value) {
        for (SkuBean sku : skuList) {
            if (sku.getStock() <= 0 || sku.getSkuValueList() == null) {
                continue;
            }
            boolean matches = true;
            for (Map.Entry<String, String> choice : chosen.entrySet()) {
                if (choice.getKey().equals(name)) {
                    continue;
                }
                if (!choice.getValue().equals(valueOf(sku, choice.getKey()))) {
                    matches = false;
                    break;
                }
            }
            if (matches && name != null && (value == null || !value.equals(valueOf(sku, name)))) {
                matches = false;
            }
            if (matches) {
                return sku;
            }
        }
        return null;
    }

    private static String valueOf(SkuBean sku, String name) {
        for (SkuAttribute attribute : sku.getSkuValueList()) {
            if (name.equals(attribute.getName())) {
                return attribute.getValue();
            }
        }
        return null;
    }

    private static SkuAttribute find(List<SkuAttribute> values, String value) {
        for (SkuAttribute attribute : values) {
            if (value == null ? attribute.getValue() == null : value.equals(attribute.getValue())) {
                return attribute;
            }
        }
        return null;
    }

    private TextView newValueButton(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        button.setPadding(dp(14), dp(6), dp(14), dp(6));
        button.setMinWidth(dp(56));
        button.setTextColor(new ColorStateList(
                new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_selected}, {}},
                new int[]{Color.parseColor("#C8C8C8"), Color.parseColor("#FF714D"), Color.parseColor("#333333")}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{-android.R.attr.state_enabled}, box("#F7F7F7", "#F7F7F7"));
        background.addState(new int[]{android.R.attr.state_selected}, box("#FFF3EF", "#FF714D"));
        background.addState(new int[]{}, box("#F5F5F5", "#F5F5F5"));
        button.setBackground(background);
        return button;
    }

    private GradientDrawable box(String fill, String stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(fill));
        drawable.setStroke(dp(1), Color.parseColor(stroke));
        drawable.setCornerRadius(dp(4));
        return drawable;
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Lays its children out left to right, wrapping to a new line when a child does not fit. */
    private static class FlowLayout extends ViewGroup {
        private final int spacing;

        FlowLayout(Context context, int spacing) {
            super(context);
            this.spacing = spacing;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
            boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
            int x = 0;
            int y = 0;
            int lineHeight = 0;
            int usedWidth = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                if (bounded && x > 0 && x + w > maxWidth) {
                    x = 0;
                    y += lineHeight + spacing;
                    lineHeight = 0;
                }
                x += w + spacing;
                usedWidth = Math.max(usedWidth, x - spacing);
                lineHeight = Math.max(lineHeight, h);
            }
            int width = bounded ? maxWidth : usedWidth;
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(y + lineHeight, heightMeasureSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int maxWidth = r - l;
            int x = 0;
            int y = 0;
            int lineHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                if (x > 0 && x + w > maxWidth) {
                    x = 0;
                    y += lineHeight + spacing;
                    lineHeight = 0;
                }
                child.layout(x, y, x + w, y + h);
                x += w + spacing;
                lineHeight = Math.max(lineHeight, h);
            }
        }
    }
}
