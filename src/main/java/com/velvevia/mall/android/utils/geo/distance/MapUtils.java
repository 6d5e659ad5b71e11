package com.velvevia.mall.android.utils.geo.distance;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.velvevia.mall.android.entity.NavigationEntity;

/**
 * 地图工具: reverse geocoding, distances and route planning in the Amap app.
 */
public class MapUtils {
    private static final String AMAP_PACKAGE = "com.autonavi.minimap";
    /**
     * Amap's answer code for a successful search
     */
    private static final int SEARCH_SUCCESS = 1000;

    /**
     * Shows the address of latLng in textView once it is found.
     */
    public static void reverseGeocodeToView(Context context, LatLng latLng, final TextView textView) {
        reverseGeocodeToTownship(context, latLng, new TownshipCallback() {
            @Override
            public void onTownshipResolved(RegeocodeAddress address) {
                textView.setText(address.getFormatAddress());
            }
        });
    }

    /**
     * Hands the address found for latLng, with its township and areas of interest, to callback.
     */
    public static void reverseGeocodeToTownship(Context context, LatLng latLng, final TownshipCallback callback) {
        GeocodeSearch search = new GeocodeSearch(context);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
                if (code == SEARCH_SUCCESS && result != null && result.getRegeocodeAddress() != null) {
                    callback.onTownshipResolved(result.getRegeocodeAddress());
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int code) {
            }
        });
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 200, GeocodeSearch.AMAP);
        query.setExtensions(GeocodeSearch.EXTENSIONS_ALL);
        search.getFromLocationAsyn(query);
    }

    /**
     * Straight-line distance in metres between two points given as longitude, latitude.
     */
    public static double distanceMeters(double lng1, double lat1, double lng2, double lat2) {
        return AMapUtils.calculateLineDistance(new LatLng(lat1, lng1), new LatLng(lat2, lng2));
    }

    /**
     * 高德地图路线规划 from the start (sid, slat, slon, sname) to the destination (did, dlat, dlon,
     * dname); dev 0 for coordinates already in Amap's system, t the travel mode (0 by car).
     */
    public static NavigationEntity openNavigation(Context context, String sid, String slat, String slon, String sname,
                                                  String did, String dlat, String dlon, String dname, String dev, String t) {
        NavigationEntity entity = new NavigationEntity();
        try {
            context.getPackageManager().getPackageInfo(AMAP_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            entity.setLocationEnable(false);
            entity.setErrorMsg("请先安装高德地图");
            return entity;
        }
        Uri uri = Uri.parse("amapuri://route/plan/").buildUpon()
                .appendQueryParameter("sid", sid)
                .appendQueryParameter("slat", slat)
                .appendQueryParameter("slon", slon)
                .appendQueryParameter("sname", sname)
                .appendQueryParameter("did", did)
                .appendQueryParameter("dlat", dlat)
                .appendQueryParameter("dlon", dlon)
                .appendQueryParameter("dname", dname)
                .appendQueryParameter("dev", dev)
                .appendQueryParameter("t", t)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(AMAP_PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        entity.setLocationEnable(true);
        return entity;
    }

    public interface TownshipCallback {
        void onTownshipResolved(RegeocodeAddress address);
    }
}
