// Stand-in for XPopup's XPopup: its Builder collects a popup's settings into a PopupInfo and
// hands them to a custom popup (asCustom) or to a bottom list it makes (asBottomList).
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(Boolean isDismissOnBackPressed) {
            popupInfo.dismissOnBackPressed = isDismissOnBackPressed;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean isDismissOnTouchOutside) {
            popupInfo.dismissOnTouchOutside = isDismissOnTouchOutside;
            return this;
        }

        /** Whether the popup is destroyed (and runs onDestroy) each time it is dismissed. */
        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            popupInfo.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        /** Whether a bottom popup can be dragged down to dismiss it. */
        public Builder enableDrag(boolean enableDrag) {
            popupInfo.isEnableDrag = enableDrag;
            return this;
        }

        /** Whether the window resizes, so the popup moves up, when the soft keyboard opens. */
        public Builder moveUpToKeyboard(Boolean isMoveUp) {
            popupInfo.moveUpToKeyboard = isMoveUp;
            return this;
        }

        public Builder isDarkTheme(boolean isDarkTheme) {
            popupInfo.isDarkTheme = isDarkTheme;
            return this;
        }

        /** Whether the screen behind the popup is shaded. */
        public Builder hasShadowBg(Boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            if (popupView instanceof BottomPopupView) {
                popupInfo.popupType = PopupType.Bottom;
            } else if (popupView instanceof AttachPopupView) {
                popupInfo.popupType = PopupType.AttachView;
            } else {
                popupInfo.popupType = PopupType.Center;
            }
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener selectListener) {
            popupInfo.popupType = PopupType.Bottom;
            BottomListPopupView popupView = new BottomListPopupView(context)
                    .setStringData(title, data)
                    .setOnSelectListener(selectListener);
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
