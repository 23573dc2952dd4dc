// Stand-in for XPopup's PopupAnimation: how a popup's content comes in when it is shown.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateFromBottom,
    NoAnimation
}
