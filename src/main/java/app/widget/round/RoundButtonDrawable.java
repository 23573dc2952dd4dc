/*
 * A GradientDrawable whose background color, border and corner radius can follow view state and
 * size. fromAttributes builds one from QMUIRoundButton XML attributes. setBackgroundColor and
 * setBorder use GradientDrawable's own ColorStateList support on Lollipop and later, and before
 * that resolve the color for the current state by hand. onStateChange re-resolves stored color
 * lists when the state changes, and onBoundsChange turns the corners into a pill when radius
 * adjustment is on.
 */
package app.widget.round;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.Px;

import com.qmuiteam.qmui.R;

/**
 * Drawable for round buttons, contain following features:
 * <ol>
 *     <li>Support corner radius adjusted to the bounds.</li>
 *     <li>Support stateful background color via {@link #setBackgroundColor(ColorStateList)}.</li>
 *     <li>Support stateful border color via {@link #setBorderColor(ColorStateList)}.</li>
 * </ol>
 */

public class RoundButtonDrawable extends GradientDrawable {

    /**
     * Set only on pre-Lollipop levels by setBackgroundColor. When non-null, onStateChange resolves
     * it for each new state.
     */
    public ColorStateList backgroundColor;
    /**
     * Stored on every API level by setBorder, so onStateChange re-resolves the stroke color
     * whenever it is non-null.
     */
    public ColorStateList borderColor;
    /**
     * When true, onBoundsChange replaces any corner radius with half the shorter side.
     * fromAttributes always sets it explicitly.
     */
    public boolean radiusAdjustBounds = true;

    public int borderWidth = 0;


    public static RoundButtonDrawable fromAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // The TypedArray is recycled once every value has been read, before the drawable is built.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QMUIRoundButton, defStyleAttr, 0);
        ColorStateList bgColor = array.getColorStateList(R.styleable.QMUIRoundButton_qmui_backgroundColor);
        ColorStateList borderColor = array.getColorStateList(R.styleable.QMUIRoundButton_qmui_borderColor);
        int borderWidth = array.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_borderWidth, 0);
        final boolean isRadiusAdjustBounds = array.getBoolean(R.styleable.QMUIRoundButton_qmui_isRadiusAdjustBounds, false);
        int radius = array.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radius, 0);

        int radiusTopLeft = array.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopLeft, 0);
        int radiusTopRight = array.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopRight, 0);
        int radiusBottomLeft = array.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomLeft, 0);
        int radiusBottomRight = array.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomRight, 0);
        array.recycle();

        RoundButtonDrawable drawable = new RoundButtonDrawable();
        drawable.setBackgroundColor(bgColor);
        drawable.setBorder(borderWidth, borderColor);

        boolean adjust;
        // Any positive per-corner radius wins over the uniform radius and turns off bounds
        // adjustment. The array holds x,y pairs for top-left, top-right, bottom-right and
        // bottom-left, so a top-left of 8 px and a bottom-right of 4 px give {8,8,0,0,4,4,0,0}.
        if (radiusTopLeft > 0 || radiusTopRight > 0 || radiusBottomLeft > 0 || radiusBottomRight > 0) {
            float[] radiusArray = new float[8];
            radiusArray[0] = radiusArray[1] = radiusTopLeft;
            radiusArray[2] = radiusArray[3] = radiusTopRight;
            radiusArray[4] = radiusArray[5] = radiusBottomRight;
            radiusArray[6] = radiusArray[7] = radiusBottomLeft;
            drawable.setCornerRadii(radiusArray);
            adjust = false;
        } else {
            drawable.setCornerRadius(radius);
            // Bounds adjustment applies only when no radius was given. Radius 0 with the adjust
            // attribute true yields a pill, while any positive radius keeps fixed corners.
            adjust = radius > 0 ? false : isRadiusAdjustBounds;
        }
        drawable.setRadiusAdjustBounds(adjust);

        return drawable;
    }

    public int getBorderWidth() {
        return this.borderWidth;
    }

    public final boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public void setBackgroundColor(@Nullable ColorStateList color) {
        // On Lollipop and later the list goes to GradientDrawable, which tracks state itself.
        // Earlier releases keep the list and apply the color for the current state, falling back
        // to transparent when the list is null or has no match.
        if (isLollipopOrLater()) {
            super.setColor(color);
        } else {
            backgroundColor = color;
            setColor(color != null ? color.getColorForState(getState(), Color.TRANSPARENT) : Color.TRANSPARENT);
        }
    }

    public void setRadiusAdjustBounds(boolean radiusAdjustBounds) {
        this.radiusAdjustBounds = radiusAdjustBounds;
    }

    public void setBorderColor(@Nullable ColorStateList color) {
        setBorder(borderWidth, color);
    }

    public void setBorder(@Px int width, @Nullable ColorStateList color) {
        // Width and color are stored before being applied, so setBorderColor can reuse the width
        // and onStateChange can re-resolve the color.
        borderWidth = width;
        borderColor = color;
        if (isLollipopOrLater()) {
            super.setStroke(width, color);
        } else {
            setStroke(width, color != null ? color.getColorForState(getState(), Color.TRANSPARENT) : Color.TRANSPARENT);
        }
    }

    @Override
    public boolean isStateful() {
        // Reports state dependence when either color list varies by state, so the hosting view
        // forwards state changes to onStateChange.
        return (backgroundColor != null && backgroundColor.isStateful())
                || (borderColor != null && borderColor.isStateful())
                || super.isStateful();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (radiusAdjustBounds) {
            // Uses the shorter side so the ends become semicircles: bounds 200 by 80 give a radius
            // of 40. Integer division drops the half pixel for odd sizes.
            int r = Math.min(bounds.width(), bounds.height());
            setCornerRadius(r / 2);
        }
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        // Returns true whenever a color list is stored, telling the caller a redraw may be needed,
        // even if the resolved colors did not change.
        boolean stateful = super.onStateChange(stateSet);
        if (backgroundColor != null) {
            int color = backgroundColor.getColorForState(stateSet, Color.TRANSPARENT);
            setColor(color);
            stateful = true;
        }
        if (borderColor != null) {
            int color = borderColor.getColorForState(stateSet, Color.TRANSPARENT);
            setStroke(borderWidth, color);
            stateful = true;
        }
        return stateful;
    }
}
