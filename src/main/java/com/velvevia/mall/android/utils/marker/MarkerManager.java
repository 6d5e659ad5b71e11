/*
 * Adds markers to an AMap and records each as a MarkerEntry in a per-group list keyed by integer,
 * so a group's markers can be removed together. Ungrouped markers go under NO_GROUP. The lookup
 * methods build new lists from the entries, walking the groups in ascending key order.
 */
package com.velvevia.mall.android.utils.marker;

import android.util.SparseArray;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class MarkerManager implements com.velvevia.mall.android.utils.marker.MarkerGroups {

    /**
     * Maps a group key to the entries added under it. A list exists only after the first marker in
     * that group has been added.
     */
    private SparseArray<List<MarkerEntry>> groups;

    private AMap map;

    public static final int NO_GROUP = -1;

    public MarkerManager(AMap map) {
        this.map = map;
        this.groups = new SparseArray<>();
    }


    @Override
    public Marker addMarker(MarkerOptions markerOptions) {
        return addMarker(markerOptions, NO_GROUP);
    }

    @Override
    public Marker addMarker(MarkerOptions markerOptions, int group) {
        // Passing the same options twice yields two separate markers and two entries.
        Marker m = map.addMarker(markerOptions);
        List<MarkerEntry> l = groups.get(group);
        if (l == null) {
            l = new ArrayList<MarkerEntry>();
            groups.put(group, l);
        }
        l.add(new MarkerEntry(m, markerOptions));

        return m;
    }

    @Override
    public void clearAll2() {
        if (groups != null) {
            for (int i = 0; i < groups.size(); i++) {
                int key = groups.keyAt(i);
                for (MarkerEntry en : groups.get(key)) {
                    en.getMarker().remove();
                }
            }
            groups.clear();
        }
    }

    @Override
    public void removeGroup2(int group) {
        List<MarkerEntry> l = groups.get(group);
        if (l != null) {
            for (MarkerEntry e : l) {
                e.getMarker().remove();
            }
            groups.remove(group);
        }
    }

    @Override
    public List<Marker> getAllMarkers() {
        List<Marker> l = new ArrayList<Marker>();
        // SparseArray keys iterate in ascending order, so with groups -1 holding [a] and 2 holding
        // [b, c] the result is [a, b, c].
        for (int j = 0; j < groups.size(); j++) {
            int key = groups.keyAt(j);
            List<MarkerEntry> entries = groups.get(key);

            List<Marker> ml = new ArrayList<Marker>();
            for (MarkerEntry e : entries) {
                ml.add(e.getMarker());
            }
            l.addAll(ml);
        }

        return l;
    }

    @Override
    public List<Marker> getGroup2(int group) {
        List<MarkerEntry> l = groups.get(group);
        if (l == null) {
            // An unknown group gives null rather than an empty list. A known group gives a new
            // list, so editing that list does not change the manager.
            return null;
        }
        List<Marker> l2 = new ArrayList<Marker>();
        for (MarkerEntry e : l) {
            l2.add(e.getMarker());
        }
        return l2;
    }

    /**
     * Each entry keeps the options its marker was created with. The returned list is new but holds
     * the same entry objects.
     */
    public List<MarkerEntry> getEntries() {
        List<MarkerEntry> l = new ArrayList<MarkerEntry>();
        for (int j = 0; j < groups.size(); j++) {
            int key = groups.keyAt(j);
            List<MarkerEntry> entries = groups.get(key);

            l.addAll(entries);
        }
        return l;
    }
}
