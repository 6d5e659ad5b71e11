/*
 * Holds the map's UiSettings and the location client's settings. Gesture state is read straight
 * from uiSettings, while locationMode, trafficEnabled and locationIntervalMs are plain fields that
 * default to high accuracy, false and 2000 ms.
 */
package com.velvevia.mall.android.utils.mapcontrol;

import android.content.Context;

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.UiSettings;

/**
 * 地图设置: the map's gesture settings and the options of the location client.
 */
public class MapControlConfig {
    private final UiSettings uiSettings;
    private AMapLocationClientOption.AMapLocationMode locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
    /**
     * true: locate once; false: keep locating every locationIntervalMs
     */
    private boolean trafficEnabled;
    /**
     * In milliseconds; setInterval replaces it with any value, unchecked.
     */
    private long locationIntervalMs = 2000;

    public MapControlConfig(UiSettings uiSettings, Context context) {
        this.uiSettings = uiSettings;
    }

    public boolean getTiltGesturesEnabled() {
        // Read from uiSettings on each call, so it reflects changes made on the map since
        // construction.
        return uiSettings.isTiltGesturesEnabled();
    }

    public AMapLocationClientOption.AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public boolean getTrafficEnabled() {
        return trafficEnabled;
    }

    public long getLocationIntervalMs() {
        return locationIntervalMs;
    }

    public void setInterval(long locationIntervalMs) {
        this.locationIntervalMs = locationIntervalMs;
    }
}
