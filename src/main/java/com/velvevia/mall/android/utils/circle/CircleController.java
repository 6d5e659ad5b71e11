/*
 * Contract for adding circle overlays to a map under integer group keys and later fetching or
 * removing them per group or all at once, with CircleManager implementing it.
 */
package com.velvevia.mall.android.utils.circle;

import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;

import java.util.List;

public interface CircleController {
    /**
     * 添加圆形覆盖物。
     */
    public Circle addCircle(CircleOptions circleOptions);

    /**
     * 添加圆形覆盖物，并指定分组。
     */
    public Circle addCircle(CircleOptions circleOptions, int group);

    /**
     * 移除某个分组的圆形覆盖物。
     */
    public void removeGroup3(int group);

    /**
     * 获取属于特定分组的圆形覆盖物。
     */
    public List<Circle> getGroup3(int group);

    /**
     * 清除所有的圆覆盖物。
     */
    public void clearAll3();

    /**
     * 获取所有的圆覆盖物。
     */
    public List<Circle> getAllCircles();
}
