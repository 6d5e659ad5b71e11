/*
 * Plans a route between two points with the AMap route search service and reports it through
 * RouteCallback as an overlay that is built but not yet drawn. A walking search runs first; if its
 * first path's getDistance() is at most 3000, a WalkRouteOverlay is returned, otherwise the
 * listener starts a driving search on the same RouteSearch and a DriveRouteOverlay comes back from
 * that. Failed or empty results report null. Results arrive later through the search listener, not
 * when searchRoute returns.
 */
package com.velvevia.mall.android.utils.map.route;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.velvevia.mall.android.utils.geo.MapController;

public class RouteSearcher {

    /**
     * 搜索规划路线
     */
    public static void searchRoute(final Context context,
                                   final MapController holder,
                                   final LatLonPoint start,
                                   final LatLonPoint end,
                                   final RouteCallback callback) {
        // Defaults the layer index to 0.
        searchRoute(context, holder, start, end, callback, 0);
    }

    /**
     * 搜索规划路线
     */
    public static void searchRoute(final Context context,
                                   final MapController holder,
                                   final LatLonPoint start,
                                   final LatLonPoint end,
                                   final RouteCallback callback,
                                   final int zIndex) {

        final RouteSearch search = new RouteSearch(context);
        final RouteSearch.FromAndTo fromTo = new RouteSearch.FromAndTo(start, end);
        // The listener captures fromTo and search, so the drive query can reuse them after the
        // walk result comes back.
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromTo, 0);

        search.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult result, int code) {
                // Codes 0 and 1000 both count as success; a result with no paths is treated as
                // failure and reports null.
                if ((code == 0 || code == 1000) && result != null && result.getPaths() != null
                        && result.getPaths().size() > 0) {
                    WalkPath walkPath = result.getPaths().get(0);

                    // Written as not greater-than, so exactly 3000 still plans a walk while 3001
                    // switches to driving.
                    if (!(walkPath.getDistance() > 3000)) {
                        // 规划步行路线
                        WalkRouteOverlay overlay = new WalkRouteOverlay(
                                context, holder, walkPath,
                                result.getStartPos(),
                                result.getTargetPos());
                        overlay.setZIndex(zIndex);
                        callback.onRouteReady(overlay);
                        return ;
                    }

                    // 距离超过一定范围，切换到驾车路径规划算法
                    RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromTo, 0, null, null, "");
                    // Returning here leaves the callback to onDriveRouteSearched, so for long
                    // distances it fires once, from the drive result.
                    search.calculateDriveRouteAsyn(query); // 异步路径规划驾车模式查询
                    return ;
                }
                callback.onRouteReady(null);
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int code) {
                // Only the first drive path is used; any other code, a null result or an empty
                // path list reports null.
                if (code == 0 || code == 1000) {
                    if (result != null && result.getPaths() != null) {
                        if (result.getPaths().size() > 0) {
                            DrivePath drivePath = result.getPaths().get(0);
                            // 规划驾车路线
                            DriveRouteOverlay overlay = new DriveRouteOverlay(
                                    context, holder, drivePath,
                                    result.getStartPos(),
                                    result.getTargetPos());
                            overlay.setZIndex(zIndex);
                            callback.onRouteReady(overlay);
                            return ;
                        }
                    }
                }

                callback.onRouteReady(null);
                return ;

            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

            }

        });

        // 异步路径规划步行模式查询
        search.calculateWalkRouteAsyn(query);
    }

    /**
     * Receives the overlay, or null when no route was found; the overlay still needs draw() to
     * appear on the map.
     */
    public interface RouteCallback {

        /**
         * 路径规划完成
         */
        void onRouteReady(RouteOverlay routeOverlay);

    }

}
