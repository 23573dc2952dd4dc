// Stand-in for XPopup's AttachPopupView: a popup whose content is placed next to its anchor view
// (popupInfo.atView): below it, or above when there is no room below, kept inside the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new SizedContainer(context);
        addView(attachPopupContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    protected void initPopupContent() {
        if (attachPopupContainer.getChildCount() == 0 && getImplLayoutId() != 0) {
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, false);
            attachPopupContainer.addView(content);
        }
    }

    @Override
    protected View getPopupContentView() {
        return attachPopupContainer;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) {
            return;
        }
        int[] anchorLocation = new int[2];
        int[] ownLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        getLocationOnScreen(ownLocation);
        int anchorLeft = anchorLocation[0] - ownLocation[0];
        int anchorTop = anchorLocation[1] - ownLocation[1];
        int w = attachPopupContainer.getMeasuredWidth();
        int h = attachPopupContainer.getMeasuredHeight();
        int width = right - left;
        int height = bottom - top;
        PopupPosition position = popupInfo.popupPosition;
        int x;
        int y;
        if (position == PopupPosition.Left || position == PopupPosition.Right) {
            x = position == PopupPosition.Left ? anchorLeft - w : anchorLeft + anchor.getWidth();
            y = anchorTop;
        } else {
            x = anchorLeft;
            boolean above = position == PopupPosition.Top
                    || (position == null && anchorTop + anchor.getHeight() + h > height && anchorTop - h >= 0);
            y = above ? anchorTop - h : anchorTop + anchor.getHeight();
        }
        x = Math.max(0, Math.min(x, width - w));
        y = Math.max(0, Math.min(y, height - h));
        attachPopupContainer.layout(x, y, x + w, y + h);
    }

    /**
     * This stub only fades the content in over 200 ms, while the library by default scales and
     * scrolls it in from the anchor's side.
     */
    @Override
    protected void doShowAnimation() {
        attachPopupContainer.setAlpha(0f);
        attachPopupContainer.animate().alpha(1f).setDuration(200).start();
    }
}
