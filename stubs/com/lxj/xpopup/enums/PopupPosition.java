// Stand-in for XPopup's PopupPosition: which side of its anchor an attach popup goes to.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left,
    Right,
    Top,
    Bottom
}
