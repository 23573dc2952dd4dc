// Stand-in for XPopup's BasePopupView: a popup that is a view filling its own full-window Dialog,
// with the content in a container the subclasses place (bottom, centre, next to an anchor).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BasePopupView extends FrameLayout {
    /** Shadow drawn over the screen behind the popup when hasShadowBg is set. */
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    /** The window this popup lives in; made on the first show, dropped on destroy. */
    public Dialog dialog;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * Layout of the popup's content; 0 when the popup builds its content itself.
     */
    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Largest width of the content in pixels; 0 sets no limit.
     */
    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    /**
     * Largest height of the content in pixels; 0 sets no limit.
     */
    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    /**
     * Puts the content into this popup's container. Runs before onCreate.
     */
    protected void initPopupContent() {
    }

    /**
     * The container of the content. A tap outside it is a tap outside the popup.
     */
    protected View getPopupContentView() {
        return getChildAt(0);
    }

    /**
     * Brings the content in; called once the popup is laid out, before its first frame is drawn.
     */
    protected void doShowAnimation() {
    }

    /**
     * Runs once the content is in place, before the popup is first shown (again after a destroy).
     */
    protected void onCreate() {
    }

    /**
     * Runs each time the popup has been shown.
     */
    protected void doAfterShow() {
        if (popupInfo != null && Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
            EditText editText = findEditText(this);
            if (editText != null) {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }
    }

    /**
     * Runs each time the popup has gone.
     */
    protected void onDismiss() {
    }

    /**
     * Runs when the popup is destroyed.
     */
    protected void onDestroy() {
    }

    public BasePopupView show() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (dialog == null) {
            initPopupContent();
            dialog = createDialog();
            onCreate();
        }
        setBackgroundColor(Boolean.FALSE.equals(popupInfo.hasShadowBg) ? Color.TRANSPARENT : SHADOW_COLOR);
        if (!dialog.isShowing()) {
            getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    getViewTreeObserver().removeOnPreDrawListener(this);
                    doShowAnimation();
                    return true;
                }
            });
            dialog.show();
        }
        return this;
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        d.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = d.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setSoftInputMode(Boolean.FALSE.equals(popupInfo.moveUpToKeyboard)
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Touches outside the content land on this full-window view (see onTouchEvent), and the
        // back key is handled here, so both go through dismiss().
        d.setCanceledOnTouchOutside(false);
        d.setOnKeyListener((dlg, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()
                    && !Boolean.FALSE.equals(popupInfo.dismissOnBackPressed)) {
                dismiss();
            }
            return true;
        });
        d.setOnShowListener(dlg -> doAfterShow());
        d.setOnDismissListener(dlg -> {
            onDismiss();
            if (popupInfo.isDestroyOnDismiss) {
                destroy();
            }
        });
        return d;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Drops the window and takes this view out of it; a later show() builds both anew and runs
     * onCreate again.
     */
    public void destroy() {
        if (dialog != null) {
            Dialog d = dialog;
            dialog = null;
            d.setOnDismissListener(null);
            if (d.isShowing()) {
                d.dismiss();
            }
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }
        onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View content = getPopupContentView();
            Rect rect = new Rect();
            if (content != null) {
                content.getHitRect(rect);
            }
            boolean inside = content != null && rect.contains((int) event.getX(), (int) event.getY());
            if (!inside && popupInfo != null && !Boolean.FALSE.equals(popupInfo.dismissOnTouchOutside)) {
                dismiss();
            }
        }
        return true;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Content container whose size stays within the popup's getMaxWidth()/getMaxHeight().
     */
    class SizedContainer extends FrameLayout {
        SizedContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int maxWidth = getMaxWidth();
            if (maxWidth > 0) {
                int width = Math.min(MeasureSpec.getSize(widthMeasureSpec), maxWidth);
                View child = getChildCount() > 0 ? getChildAt(0) : null;
                boolean fill = child != null && child.getLayoutParams() != null
                        && child.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT;
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            int maxHeight = getMaxHeight();
            if (maxHeight > 0) {
                int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                        ? maxHeight : Math.min(MeasureSpec.getSize(heightMeasureSpec), maxHeight);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
