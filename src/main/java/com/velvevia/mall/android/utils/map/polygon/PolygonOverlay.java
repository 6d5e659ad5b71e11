/*
 * Contract for drawing planning polygons on the map under integer group ids, so callers can fetch
 * or remove one group, list all, or clear everything.
 */
package com.velvevia.mall.android.utils.map.polygon;

import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;

import java.util.List;

public interface PolygonOverlay {

    /**
     * 添加规划图形（不指定分组）
     */
    Polygon addPolygon(PolygonOptions o);

    /**
     * 添加规划图形（指定分组）
     */
    Polygon addPolygonToGroup(PolygonOptions o, int group);

    /**
     * 清空所有规划图形
     */
    void clearAll();

    /**
     * 移除指定的规划图形组
     */
    void removeGroup(int group);

    /**
     * 获取所有规划图形
     */
    List<Polygon> getAllPolygons();

    /**
     * 获取指定规划图形组
     */
    List<Polygon> getGroup(int group);
}
