/*
 * Contract for route overlays: draw the route as polylines, clear them, get or set a layer index,
 * and move the camera to fit the route.
 */
package com.velvevia.mall.android.utils.map.route;

public interface RouteOverlay {

    /**
     * 绘制路线
     */
    public void draw();

    /**
     * 设置图层层级
     */
    public void setZIndex(int zIndex);

    /**
     * 缩放至路线
     */
    public void zoomToRoute(int left, int top, int right, int bottom);

    /**
     * 清除所有标线
     */
    public void clearPolylines();

    /**
     * 缩放地图至路线
     */
    public void zoomToRoute();

    /**
     * 获取图层层级
     */
    public int getZIndex();
}
