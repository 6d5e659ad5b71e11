/*
 * Contract for adding markers to a map under integer group keys and later listing or removing them
 * per group or all at once, with MarkerManager implementing it.
 */
package com.velvevia.mall.android.utils.marker;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.List;

public interface MarkerGroups {

    /**
     * 添加Marker。
     */
    public Marker addMarker(MarkerOptions markerOptions);

    /**
     * 添加Marker，并指定分组。
     */
    public Marker addMarker(MarkerOptions markerOptions, int group);

    /**
     * 移除某个分组的Marker。
     */
    public void removeGroup2(int group);

    /**
     * 获取属于特定分组的Marker。
     */
    public List<Marker> getGroup2(int group);

    /**
     * 清除所有的Marker。
     */
    public void clearAll2();

    /**
     * 获取所有的Marker。
     */
    public List<Marker> getAllMarkers();
}
