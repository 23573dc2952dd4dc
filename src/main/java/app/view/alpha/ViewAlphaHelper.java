/*
 * Sets a view's alpha from its enabled and pressed state, reading the pressed and disabled values
 * from the view context's QMUI theme attributes. The view is held through a WeakReference, so
 * every method returns without effect once it has been collected. updateState handles enable
 * changes, updateAlpha handles press changes, and setAlphaEnabled reapplies updateState at once.
 */
package app.view.alpha;

import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.R;

import java.lang.ref.WeakReference;

import com.qmuiteam.qmui.util.QMUIResHelper;

public class ViewAlphaHelper {

    public boolean clickAlphaEnabled = true;
    public boolean alphaEnabled = true;
    public float normalAlpha = 1.0f;
    public float pressedAlpha = 0.5f;
    public float disabledAlpha = 0.5f;

    public WeakReference<View> viewRef;

    public ViewAlphaHelper(@NonNull View view) {
        viewRef = new WeakReference<>(view);
        pressedAlpha = QMUIResHelper.getAttrFloatValue(view.getContext(), R.attr.qmui_alpha_pressed);
        disabledAlpha = QMUIResHelper.getAttrFloatValue(view.getContext(), R.attr.qmui_alpha_disabled);
    }

    public void updateState(View stateChangeView, boolean enabled) {
        View view = viewRef.get();
        if (view == null) {
            return;
        }
        float alpha;
        if (alphaEnabled) {
            alpha = enabled ? normalAlpha : disabledAlpha;
        } else {
            alpha = normalAlpha;
        }

        // Copies enabled onto the held view only when the change came from a different view; when
        // the held view itself reports the change, setEnabled is not called on it again.
        if (stateChangeView != view && view.isEnabled() != enabled) {
            view.setEnabled(enabled);
        }

        view.setAlpha(alpha);
    }

    public void updateAlpha(View view, boolean pressed) {
        View skinnableView = viewRef.get();
        if (skinnableView == null) {
            return;
        }
        if (view.isEnabled()) {
            float alpha = clickAlphaEnabled && pressed && view.isClickable()
                    ? pressedAlpha
                    : normalAlpha;
            skinnableView.setAlpha(alpha);
        } else {
            // With alphaEnabled false, a disabled view keeps whatever alpha it already has.
            if (alphaEnabled) {
                skinnableView.setAlpha(disabledAlpha);
            }
        }
    }

    public void setAlphaEnabled(boolean enabled) {
        this.alphaEnabled = enabled;
        View skinnableView = viewRef.get();
        if (skinnableView != null) {
            updateState(skinnableView, skinnableView.isEnabled());
        }
    }

    public void setClickAlphaEnabled(boolean enabled) {
        this.clickAlphaEnabled = enabled;
    }

}
