/*
 * Groups the marker manager's entries by screen distance and redraws them: each entry joins the
 * first group whose anchor lies inside an 80-pixel box around that anchor on screen, or else
 * starts a new group. A group with members is shown as one marker at the average position; a lone
 * anchor is added back from its options only while its visible flag is set. Cluster markers are
 * kept in a field so the next call removes them, and results follow the current camera because
 * nearness goes through the map projection.
 */
package com.velvevia.mall.android.utils.map.cluster;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.velvevia.mall.android.utils.marker.MarkerEntry;
import com.velvevia.mall.android.utils.marker.MarkerManager;

import java.util.ArrayList;
import java.util.List;

public class Clusterer {

    private MarkerManager strategy;
    private AMap map;
    /**
     * Cluster markers from the previous cluster() call, removed and swapped for the new list at
     * the end of each call.
     */
    private List<Marker> markers = new ArrayList<>();

    public Clusterer(AMap map, MarkerManager strategy) {
        this.strategy = strategy;
        this.map = map;
    }

    public void cluster() {
        List<MarkerEntry> acts = strategy.getEntries();
        List<ClusterGroup> list = new ArrayList<>();
        for(MarkerEntry act : acts) {
            if(list.size() == 0) {
                list.add(new ClusterGroup(act));
            } else {
                boolean isAdd = false;
                // 只加入第一个相邻的分组
                for(ClusterGroup group : list) {
                    // Only the anchor is tested, not members already added, so a group spreads no
                    // further than the box around its first entry.
                    if(isNear(group.getAnchor().getMarker().getPosition(),
                            act.getMarker().getPosition())) {
                        group.addItem(act);
                        isAdd = true;
                        break;
                    }
                }
                if(!isAdd) {
                    list.add(new ClusterGroup(act));
                }
            }
        }

        // 生成新标记
        List<Marker> newMarkers = new ArrayList<>();
        for(ClusterGroup group : list) {
            List<MarkerEntry> items = group.getItems();
            int count = items.size();
            // 没有需要聚合的点
            if(count == 0) {
                if (!group.getAnchor().isVisible()) {
                    continue;
                } else {
                    Marker addMarker = map.addMarker(group.getAnchor().getOptions());
                    group.getAnchor().setMarker(addMarker);
                    group.getAnchor().setVisible(false);
                }
            } else {
                // The sum starts with the anchor, so the divisor is count + 1: an anchor and two
                // members at latitudes 30.0, 30.2 and 30.4 give 90.6 / 3 = 30.2.
                double lat = group.getAnchor().getMarker().getPosition().latitude;
                double lon = group.getAnchor().getMarker().getPosition().longitude;

                // Old markers of the anchor and members are removed so only the averaged marker
                // shows for the group.
                group.getAnchor().getMarker().remove();
                group.getAnchor().setVisible(true);

                for(MarkerEntry entry : items) {
                    lat += entry.getMarker().getPosition().latitude;
                    lon += entry.getMarker().getPosition().longitude;
                    // 移除旧标记
                    entry.getMarker().remove();
                    // 还原原始标记数据
                    entry.setVisible(true);
                }

                lat = lat / (count + 1);
                lon = lon / (count + 1);
                MarkerOptions options = new MarkerOptions().position(new LatLng(lat, lon))
                        .icon(BitmapDescriptorFactory.defaultMarker(30F));
                Marker marker = map.addMarker(options);
                newMarkers.add(marker);

            }

        }

        // 移除旧标记
        for(Marker marker : markers) {
            marker.remove();
        }
        // 加入新标记
        markers = newMarkers;

    }

    /**
     * Screen y grows downward, so the south-west corner takes y + 40 and the north-east y - 40;
     * the box is turned back into coordinates and tested for position2.
     */
    protected boolean isNear(LatLng position1, LatLng position2) {
        Projection projection = this.map.getProjection();
        int width = 80;
        int height = 80;
        Point point = projection.toScreenLocation(position1);
        Point southWest = new Point(point.x - width / 2, point.y + height / 2);
        Point northEast = new Point(point.x + width / 2, point.y - height / 2);
        LatLngBounds bounds = new LatLngBounds(projection.fromScreenLocation(southWest),
                projection.fromScreenLocation(northEast));
        return bounds.contains(position2);
    }

}
