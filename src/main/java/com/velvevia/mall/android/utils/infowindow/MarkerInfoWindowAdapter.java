/*
 * Supplies a marker's custom info window from the object attached to the marker, which is either a
 * View used directly or an InfoWindowTag whose view is used.
 */
package com.velvevia.mall.android.utils.infowindow;

import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

public class MarkerInfoWindowAdapter implements AMap.InfoWindowAdapter {
    @Override
    public View getInfoWindow(Marker marker) {
        Object o = marker.getObject();
        if (o == null) {
            return null;
        } else {
            if (o instanceof View) {
                return (View) o;
            } else if (o instanceof InfoWindowTag) {
                InfoWindowTag tag = (InfoWindowTag) o;
                return tag.getView();
            }

            // Any other object type yields null, the same as a marker with no object.
            return null;
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
