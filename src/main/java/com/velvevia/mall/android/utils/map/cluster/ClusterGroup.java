/*
 * Holds one cluster for the map clusterer: an anchor entry that seeds the group and the entries
 * later found near it.
 */
package com.velvevia.mall.android.utils.map.cluster;

import com.velvevia.mall.android.utils.marker.MarkerEntry;

import java.util.ArrayList;
import java.util.List;

public class ClusterGroup {

    /**
     * Excludes the anchor, so an empty list means the anchor stood alone.
     */
    private List<MarkerEntry> items = new ArrayList<>();
    private MarkerEntry anchor;

    public ClusterGroup(MarkerEntry anchor) {
        this.anchor = anchor;
    }

    public List<MarkerEntry> getItems() {
        return items;
    }

    public void setItems(List<MarkerEntry> items) {
        this.items = items;
    }

    public void addItem(MarkerEntry item) {
        this.items.add(item);
    }

    public MarkerEntry getAnchor() {
        return anchor;
    }
}
