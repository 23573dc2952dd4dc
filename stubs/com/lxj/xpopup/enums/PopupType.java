// Stand-in for XPopup's PopupType: which kind of popup a PopupInfo describes.
package com.lxj.xpopup.enums;

public enum PopupType {
    Center,
    Bottom,
    AttachView
}
