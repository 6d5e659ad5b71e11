package com.velvevia.mall.android.utils.location;

import com.amap.api.maps.model.Marker;

/**
 * Operations for showing the device's own position on a map with a marker: starting and stopping
 * updates, rotating that marker, and recognizing it among other markers.
 */
public interface LocationTracker {

    /**
     * 开始定位。
     */
    void start();

    /**
     * 停止定位。
     */
    void stop();

    void reset();

    /**
     * 设置监听器
     */
    void setListener(LocationCallback listener);

    /**
     * 设置图标的方向
     */
    void setRotation(float rotation);


    /**
     * 是否是当前位置图标
     */
    boolean isOwnMarker(Marker marker);

}
