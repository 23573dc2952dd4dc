/*
 * A horizontal row of health icons whose count and size come from XML attributes, each starting in
 * the unfilled state. setHealthIndex then fills icons from the left up to a given position.
 */
package com.synedex.quanjiyang.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.synedex.quanjiyang.R;

public class HealthIndexView extends LinearLayout {

    public int itemCount;

    public HealthIndexView(Context context) {
        this(context, null);
    }

    public HealthIndexView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HealthIndexView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public final void init(Context context, AttributeSet attrs, int defStyle) {
        setGravity(Gravity.CENTER_VERTICAL);

        // The values come from the MaxHeightRecyclerView styleable; without those attributes there
        // are 5 icons of 16 dp each.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView, defStyle, 0);

        itemCount = a.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_healthItemCount, 5);
        int size = a.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_healthIconSize, SizeUtils.dp2px(16));
        a.recycle();

        for (int i = 0; i < itemCount; i++) {
            ImageView imageView = new ImageView(context);

            LayoutParams layoutParams = new LayoutParams(size, size);
            if (i != 0) {
                layoutParams.setMargins(SizeUtils.dp2px(0), 0, 0, 0);
            }
            imageView.setImageResource(R.drawable.img_health_icon_no);

            addView(imageView, layoutParams);
        }

    }

    public void setHealthIndex(int index){
        // Every icon is reset first, then indices 0 through index are filled. Index 2 fills three
        // icons, -1 fills none, and any index at or past the child count fills all of them. Each
        // child is cast to ImageView, which holds for the children added in init.
        for (int i = 0; i < getChildCount(); i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            imageView.setImageResource(R.drawable.img_health_icon_no);
            if (i <= index) {
                imageView.setImageResource(R.drawable.img_health_icon_yes);
            }
        }
    }
}
