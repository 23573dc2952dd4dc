package app.util;

import android.Manifest;

/**
 * Permission groups handed to EasyPermissions. Several names hold the same group; each is the name
 * its callers use.
 */
public class LocationPermissions {

    /**
     * 定位
     */
    public static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    public static final String[] LOCATION_PERMISSIONS = LOCATION;
    public static final String[] PERMISSIONS = LOCATION;

    /**
     * 存储（保存图片）
     */
    public static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 相机（闪光灯）
     */
    public static final String[] CAMERA = {
            Manifest.permission.CAMERA
    };

    /**
     * 拍照与相册、扫码
     */
    public static final String[] CAMERA_AND_STORAGE = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] PHOTO_PERMISSIONS = CAMERA_AND_STORAGE;

    /**
     * 手机状态（数据统计）
     */
    public static final String[] permissions = {
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * 电话（来电提醒）: phone state for the ringing call, the call log and contacts for the
     * caller's number and name.
     */
    public static final String[] PHONE = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_CONTACTS
    };

    /**
     * 基础权限: phone state and storage, asked for once on the home screen.
     */
    public static final String[] BASE_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
