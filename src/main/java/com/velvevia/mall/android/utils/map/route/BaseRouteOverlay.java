/*
 * Shared base for route overlays: subclasses set start, end and the map controller, build
 * PolylineOptions and pass them to addPolyline2, which draws the line through the controller's map
 * and records it in polylines. clearPolylines removes each recorded line, and getBounds spans just
 * the two endpoints.
 */
package com.velvevia.mall.android.utils.map.route;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.velvevia.mall.android.utils.geo.MapController;
import com.velvevia.mall.android.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRouteOverlay implements RouteOverlay {

    protected LatLng start;
    protected LatLng end;
    protected MapController mapHolder;
    /**
     * Every line drawn through addPolyline2; the subclasses' zoomToRoute reads their points.
     */
    protected List<Polyline> polylines = new ArrayList<>();
    protected Context context;

    private int zIndex;

    public BaseRouteOverlay(Context context) {
        this.context = context;
    }

    @Override
    public void clearPolylines() {
        for (Polyline p : polylines) {
            p.remove();
        }
    }

    @Override
    public int getZIndex() {
        return zIndex;
    }

    @Override
    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }


    /**
     * Only the endpoints feed the builder, so parts of the route bulging beyond them fall outside
     * the box.
     */
    protected LatLngBounds getBounds() {
        LatLngBounds.Builder bBox = LatLngBounds.builder();
        bBox.include(new LatLng(start.latitude, start.longitude));
        bBox.include(new LatLng(end.latitude, end.longitude));
        return bBox.build();
    }

    /**
     * Null options are ignored and a null line from the map is not recorded.
     */
    protected void addPolyline2(PolylineOptions options) {
        if (options == null) {
            return;
        }
        Polyline polyline = mapHolder.getAMap().addPolyline(options);
        if (polyline != null) {
            polylines.add(polyline);
        }
    }

    protected float getLineWidth() {
        return DensityUtils.dp2px(context, 5.0F);
    }

    protected LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * Keeps input order; an empty list gives an empty list.
     */
    protected ArrayList<LatLng> toLatLngList(List<LatLonPoint> latlonPoints) {
        ArrayList<LatLng> lineShapes = new ArrayList<LatLng>();
        for (LatLonPoint point : latlonPoints) {
            LatLng latLngTemp = toLatLng(point);
            lineShapes.add(latLngTemp);
        }
        return lineShapes;
    }
}
