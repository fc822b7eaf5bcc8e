package com.torraro.tiaodongmds.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.ui.activity.PoiSearchActivity;

import java.util.List;

/**
 * Location helpers: the map point picker, BD-09 to GCJ-02 conversion and walking time.
 */
public class LocationUtils {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;
    // About 5 km/h.
    private static final double WALK_METERS_PER_MINUTE = 80;

    /**
     * Asks for the location permission, then opens the point picker. It answers with request code
     * Constant.REQUEST_CODE (2000) and the extras name, address, lat and lng.
     */
    public static void startActivityPermissionsApply(final Activity activity) {
        XXPermissions.with(activity)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        activity.startActivityForResult(new Intent(activity, PoiSearchActivity.class), Constant.REQUEST_CODE);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.showToast("请开启定位权限");
                    }
                });
    }

    /**
     * Baidu (BD-09) coordinates to the GCJ-02 ones that Amap and Tencent maps use.
     */
    public static LatLng bd09ToGcj02(double lat, double lng) {
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }

    /**
     * Walking time from the user's position (Constant.mineLatlng) to the point, e.g. "步行约12分钟";
     * "" while the position is still the (0,0) placeholder.
     */
    public static String calculateWalkingTime(double lat, double lng) {
        if (Constant.mineLatlng == null || (Constant.mineLatlng.latitude == 0 && Constant.mineLatlng.longitude == 0)) {
            return "";
        }
        double meters = DistanceUtil.getDistance(Constant.mineLatlng, new LatLng(lat, lng));
        long minutes = Math.max(1, Math.round(meters / WALK_METERS_PER_MINUTE));
        if (minutes < 60) {
            return "步行约" + minutes + "分钟";
        }
        return "步行约" + minutes / 60 + "小时" + (minutes % 60 > 0 ? minutes % 60 + "分钟" : "");
    }
}
