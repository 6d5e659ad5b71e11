/*
 * Supplies a marker's info window from the View stored as the marker's attached object; when that
 * object is null or not a View, both methods return null.
 */
package com.velvevia.mall.android.utils.map.window;

import android.content.Context;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

public class InfoWindowAdapter implements AMap.InfoWindowAdapter {

    private Context context;

    public InfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        Object object = marker.getObject();
        if(object == null || !(object instanceof View)) {
            return null;
        }
        return (View) object;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
