/*
 * Draws circles on an AMap and keeps each one in a list for its integer group, so a whole group
 * can later be taken off the map together. Circles added without a group are kept under NO_GROUP.
 * Clearing everything or removing a group calls remove on each circle before dropping its list.
 */
package com.velvevia.mall.android.utils.circle;

import android.util.SparseArray;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;

import java.util.ArrayList;
import java.util.List;

public class CircleManager implements com.velvevia.mall.android.utils.circle.CircleController {
    private AMap map;
    /**
     * Maps a group key to the circles added under it. A list exists only once a circle has been
     * added to that group.
     */
    private SparseArray<List<Circle>> groups = new SparseArray<>();

    public static final int NO_GROUP = -1;

    public CircleManager(AMap map) {
        this.map = map;
    }

    @Override
    public Circle addCircle(CircleOptions circleOptions) {
        // Ungrouped circles share the NO_GROUP list, so removeGroup3(NO_GROUP) removes all of them
        // at once.
        return addCircle(circleOptions, NO_GROUP);
    }

    @Override
    public Circle addCircle(CircleOptions options, int group) {
        // The circle is on the map before it is recorded, and the group's list is created on first
        // use.
        Circle circle = map.addCircle(options);
        List<Circle> list = groups.get(group);
        if (list == null) {
            list = new ArrayList<>();
            groups.put(group, list);
        }
        list.add(circle);
        return circle;
    }

    @Override
    public void clearAll3() {
        for (int i = 0; i < groups.size(); i++) {
            int key = groups.keyAt(i);
            for (Circle circle : groups.get(key)) {
                circle.remove();
            }
        }
        groups.clear();
    }

    @Override
    public void removeGroup3(int group) {
        List<Circle> list = groups.get(group);
        if (list != null) {
            for (Circle circle : list) {
                circle.remove();
            }
            groups.remove(group);
        }
    }

    @Override
    public List<Circle> getAllCircles() {
        List<Circle> list = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            int key = groups.keyAt(i);
            List<Circle> l = groups.get(key);
            list.addAll(l);
        }
        return list;
    }

    @Override
    public List<Circle> getGroup3(int group) {
        // Returns the stored list itself, or null for a group never used or already removed.
        return groups.get(group);
    }
}
