/*
 * Text view that swaps its typeface for the DIN-Bold font in the app assets. Every constructor
 * chains to the three-argument one, which applies the font after the superclass has set up the
 * view.
 */
package com.synedex.quanjiyang.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 粗体文本
 * */
public class BoldNumberTextView extends AppCompatTextView {

    public BoldNumberTextView(@NonNull Context ctx){
        this(ctx,null);
    }


    public BoldNumberTextView(@NonNull Context ctx, @Nullable AttributeSet attr){
        this(ctx,attr,0);
    }

    public BoldNumberTextView(@NonNull Context ctx, @Nullable AttributeSet attr, int defStyleAttr){
        super(ctx,attr,defStyleAttr);
        applyBoldFont();
    }

    public final void applyBoldFont() {
        // The font file is loaded again for each new view, and createFromAsset throws if the asset
        // is missing.
        Typeface boldFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/DIN-Bold.otf");
        setTypeface(boldFont);
    }
}
