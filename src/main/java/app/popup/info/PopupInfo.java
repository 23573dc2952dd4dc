/*
 * Holds the options for showing one popup from the XPopup library as public mutable fields. There
 * is no behavior beyond the defaults set in the constructor, and getAtView is the only accessor,
 * so callers set and read the fields directly. Some flags are boxed Boolean and others primitive
 * boolean, so only the boxed ones can hold null.
 */
package app.popup.info;

import callback.PopupCallback;

import android.graphics.PointF;
import android.view.View;

import popupview.BasePopupView2;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;

public class PopupInfo {

    /**
     * Gives every boxed Boolean flag a value, so none starts as null. Fields that are not assigned
     * here, such as offsetX, offsetY, maxWidth, maxHeight, touchX, touchY, popupType, customPopup
     * and contentView, keep the Java defaults of 0 or null.
     */
    public PopupInfo() {
        dismissOnTouchOutside = true;
        dismissOnBackPressed = true;
        hasShadowBg = true;
        autoDismiss = true;
        hasStatusBarShadow = false;
        atView = null;
        popupAnimation = null;
        popupCallback = null;
        touchPoint = null;
        cornerRadius = 15;
        hasBlurBg = false;
        isDestroyOnDismiss = true;
        popupPosition = null;
        isTouchThrough = false;

        autoOpenSoftInput = true;
        hasStatusBar = true;
        shadowCornerRadius = 0;
        isCenterHorizontal = true;
        isViewMode = false;
        isEnableDrag = true;
        isAutoFocus = true;

        isLightStatusBar = false;
        isLightNavBar = false;
        hasNavBar = false;
        isRequestFocus = false;
        isAutoClose = false;
        isDarkTheme = false;
        isTopOfKeyboard = false;
        isAlignCenter = false;
        popupWidth = 0;
        popupHeight = -1;
        popupOrientation = 0;
    }

    public BasePopupView2 customPopup;
    public Boolean dismissOnTouchOutside;
    public Boolean dismissOnBackPressed;
    public Boolean isDestroyOnDismiss;//点击消失后是否移除弹窗，默认移除
    public Boolean hasShadowBg;
    public Boolean autoDismiss;
    public Boolean hasStatusBarShadow; //是否显示状态栏阴影，默认False

    public int offsetY;
    public int offsetX;
    public View atView;
    public boolean isViewMode;
    public PopupPosition popupPosition;

    public PopupType popupType;
    public boolean isEnableDrag;// 是否启用拖拽

    public Boolean hasBlurBg;
    public PointF touchPoint;//基准点
    public Boolean isTouchThrough;
    public Boolean hasStatusBar;
    public boolean isLightNavBar;//是否将导航栏图标改成亮色
    public boolean hasNavBar;
    public boolean isLightStatusBar;//是否将状态栏图标改成亮色
    public float cornerRadius;//弹窗圆角
    public int shadowCornerRadius;//阴影的圆角
    public PopupAnimation popupAnimation;
    public PopupCallback popupCallback;
    public int maxWidth;//最大宽高
    public int maxHeight;
    public boolean isDarkTheme;
    public Boolean autoOpenSoftInput;
    public boolean isRequestFocus;

    public boolean isAlignCenter;
    public Boolean isCenterHorizontal;
    public View contentView;
    public int popupWidth;// 手动设置宽高
    public int popupHeight;
    public int popupOrientation;
    public boolean isAutoFocus;//内部输入框是否允许自动获取焦点, 默认为true
    public boolean isTopOfKeyboard;
    public boolean isAutoClose;
    public int touchX;
    public int touchY;

    /**
     * Returns the View stored in atView, which the constructor sets to null and which stays null
     * until a caller assigns it.
     */
    public View getAtView() {
        return atView;
    }
}
