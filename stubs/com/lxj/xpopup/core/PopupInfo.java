// Stand-in for XPopup's PopupInfo: the settings one XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;

public class PopupInfo {
    public PopupType popupType;
    public Boolean dismissOnBackPressed = true;
    public Boolean dismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    public Boolean hasShadowBg = true;
    public boolean isEnableDrag = true;
    public Boolean moveUpToKeyboard = true;
    /** When true, the first EditText of the popup gets the focus and the soft keyboard once shown. */
    public Boolean autoOpenSoftInput = false;
    public boolean isDarkTheme = false;
    /** 0 means no limit of its own: the popup type's default applies. */
    public int maxWidth;
    public int maxHeight;
    /** Anchor of an attach popup. */
    public View atView;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
}
