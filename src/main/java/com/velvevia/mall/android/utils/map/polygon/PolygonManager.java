/*
 * Adds polygons to the map and files each under an integer group key in a SparseArray, so they can
 * be removed by group or all at once, or listed. Ungrouped polygons go under NO_GROUP, which is
 * just another key; removal calls remove() on each polygon before dropping its key.
 */
package com.velvevia.mall.android.utils.map.polygon;

import android.util.SparseArray;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public class PolygonManager implements PolygonOverlay {

    public static final int NO_GROUP = -1;

    private AMap map;
    private SparseArray<List<Polygon>> groups = new SparseArray<>();

    public PolygonManager(AMap map) {
        this.map = map;
    }

    @Override
    public Polygon addPolygon(PolygonOptions o) {
        return addPolygonToGroup(o, NO_GROUP);
    }

    @Override
    public Polygon addPolygonToGroup(PolygonOptions o, int group) {
        Polygon polygon = map.addPolygon(o);
        // A key's list is made on first use, so a group exists only once it holds a polygon.
        List<Polygon> polygons = groups.get(group);
        if(polygons == null) {
            polygons = new ArrayList<>();
            groups.put(group, polygons);
        }
        polygons.add(polygon);
        return polygon;
    }

    @Override
    public void clearAll() {
        // SparseArray is walked by index, reading each key back to fetch its list.
        for (int i = 0; i < groups.size(); i ++) {
            int key = groups.keyAt(i);
            List<Polygon> polygons = groups.get(key);
            for (Polygon p : polygons) {
                p.remove();
            }
        }
        groups.clear();
    }

    @Override
    public void removeGroup(int group) {
        List<Polygon> polygons = groups.get(group);
        if(polygons != null) {
            for (Polygon p : polygons) {
                p.remove();
            }
            groups.remove(group);
        }
    }

    @Override
    public List<Polygon> getAllPolygons() {
        List<Polygon> all = new ArrayList<>();
        for(int i = 0; i < groups.size(); i++) {
            int group = groups.keyAt(i);
            all.addAll(groups.get(group));
        }
        return all;
    }

    @Override
    public List<Polygon> getGroup(int group) {
        // Returns the stored list itself, or null for a group never filled or already removed.
        return groups.get(group);
    }
}
