package app.util;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Opens driving directions to a store in the Baidu or Gaode map app. Store coordinates are the
 * GCJ-02 ones AMap gives, so Baidu is told their type.
 */
public class MapNavigator {

    public static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    public static final String GAODE_PACKAGE = "com.autonavi.minimap";

    /**
     * Without the app installed only a toast is shown.
     */
    public static void openBaiduMap(double lat, double lng, String name) {
        if (!AppUtils.isAppInstalled(BAIDU_PACKAGE)) {
            ToastUtils.showShort("请先安装百度地图");
            return;
        }
        Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + lat + "," + lng
                + "|name:" + Uri.encode(name == null ? "" : name)
                + "&coord_type=gcj02&mode=driving&src=" + AppUtils.getAppPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(BAIDU_PACKAGE);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Without the app installed only a toast is shown.
     */
    public static void openGaodeMap(double lat, double lng, String name) {
        if (!AppUtils.isAppInstalled(GAODE_PACKAGE)) {
            ToastUtils.showShort("请先安装高德地图");
            return;
        }
        Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng
                + "&dname=" + Uri.encode(name == null ? "" : name)
                + "&dev=0&t=0&sourceApplication=" + AppUtils.getAppPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(GAODE_PACKAGE);
        ActivityUtils.startActivity(intent);
    }
}
