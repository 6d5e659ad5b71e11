/*
 * Receives results from a location tracker: each successful fix, the first fix separately, and
 * failures with a code and message.
 */
package com.velvevia.mall.android.utils.location;

import com.amap.api.location.AMapLocation;

public interface LocationCallback {
    /**
     * 首次定位。
     */
    void onFirstLocation(AMapLocation location);

    /**
     * 普通定位。
     */
    void onLocationUpdate(AMapLocation location);

    /**
     * 定位错误。
     */
    void onLocationError(int errors, String error);
}
