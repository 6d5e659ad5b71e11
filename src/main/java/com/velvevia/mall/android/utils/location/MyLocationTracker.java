/*
 * Tracks the device position with its own location client and draws it as a custom marker instead
 * of the map's built-in location layer. start replaces any running client with one configured from
 * MapControlConfig. Each successful fix moves the marker and is passed to the LocationCallback,
 * and failures go to its error method. The marker is created on the first fix, and its id is kept
 * so isOwnMarker can recognize it.
 */
package com.velvevia.mall.android.utils.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.velvevia.mall.android.utils.infowindow.MarkerIcons;
import com.velvevia.mall.android.utils.mapcontrol.MapControlConfig;

public class MyLocationTracker implements LocationTracker {

    /**
     * Cleared only after a fix has been delivered to a listener, and nothing sets it back, so
     * onFirstLocation fires at most once per tracker even across restarts.
     */
    private boolean firstFix = true;
    private AMapLocationClient locationClient;
    private LocationCallback listener;
    private AMap map;
    private MapControlConfig settings;
    private Context context;
    private Marker locationMarker;
    private String markerId;

    private class LocationListenerImpl implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                // Error code 0 marks a successful fix. Any other code is reported together with
                // the SDK's error text.
                if (location != null && location.getErrorCode() == 0) {
                    updateMarker(location.getLatitude(), location.getLongitude());
                    if (listener != null) {
                        listener.onLocationUpdate(location);
                        // onLocationUpdate runs before onFirstLocation, so on the very first fix
                        // the callback receives both. If no listener is set, firstFix stays true
                        // until a listener receives a fix.
                        if (firstFix) {
                            listener.onFirstLocation(location);
                            firstFix = false;
                        }
                    }
                } else { // 定位失败
                    if (listener != null) {
                        listener.onLocationError(location.getErrorCode(), location.getErrorInfo());
                    }
                }
            } else {
                if (listener != null) {
                    // Without a location object there is no SDK error code to pass on, so -1 is
                    // used.
                    listener.onLocationError(-1, "定位失败");
                }
            }
        }
    }

    public MyLocationTracker(AMap map, Context context, MapControlConfig settings) {
        this.map = map;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public void start() {


        // Destroys any client left from an earlier start, so restarting never leaves two clients
        // delivering fixes.
        stop();

        // Turns off the map's own location layer so that only this tracker's marker shows the
        // position.
        map.setMyLocationEnabled(false);

        AMapLocationClientOption option = new AMapLocationClientOption();

        option.setLocationMode(settings.getLocationMode());

        option.setOnceLocation(settings.getTrafficEnabled());

        option.setInterval(settings.getLocationIntervalMs());

        locationClient = new AMapLocationClient(context);

        locationClient.setLocationOption(option);

        locationClient.setLocationListener(new LocationListenerImpl());

        locationClient.startLocation();
    }

    @Override
    public void stop() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public void setListener(LocationCallback listener) {
        this.listener = listener;
    }

    @Override
    public void setRotation(float rotation) {
        if (locationMarker != null) {
            locationMarker.setRotateAngle(rotation);
        }
    }

    @Override
    public void reset() {

    }

    @Override
    public boolean isOwnMarker(Marker marker) {
        // Returns false until the first fix has created the marker.
        return this.markerId != null && this.markerId.equals(marker.getId());
    }

    private void updateMarker(double lastLatitude,
                              double lastLongitude) {

        if (locationMarker == null) {
            // The anchor (0.5, 0.5) centres the icon on the coordinate.
            locationMarker = map.addMarker(new MarkerOptions()
                    .icon(MarkerIcons.userLocationIcon(context))
                    .position(new LatLng(lastLatitude, lastLongitude))
                    .anchor(0.5f, 0.5f));
        } else {
            locationMarker.setPosition(new LatLng(lastLatitude,
                    lastLongitude));
        }

        markerId = locationMarker.getId();
    }

    public void removeMarker() {
        if (this.locationMarker != null) {
            this.locationMarker.remove();
            this.locationMarker = null;
        }
    }
}
