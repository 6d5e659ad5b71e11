/*
 * Pairs a marker on the map with the MarkerOptions it was created from, plus a visibility flag.
 * MarkerManager stores one entry for each marker it adds.
 */
package com.velvevia.mall.android.utils.marker;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

public class MarkerEntry {
    private Marker marker;
    private MarkerOptions options;
    /**
     * Defaults to false and changes only through setVisible. It does not read the marker's own
     * visibility.
     */
    private boolean visible;

    public MarkerEntry() {
    }

    public MarkerEntry(Marker marker, MarkerOptions options) {
        this.marker = marker;
        this.options = options;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setOptions(MarkerOptions options) {
        this.options = options;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
