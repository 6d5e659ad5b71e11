/*
 * Wraps an AMap MapView. The constructor builds helpers that share the same AMap, and location
 * tracking, markers, circles and polygons are forwarded to them through the interfaces this class
 * implements. Camera helpers move or animate the map, and lifecycle methods must be called from
 * the host so the MapView is driven correctly. When a camera move finishes, markers are
 * re-clustered, and a compass mode feeds orientation-sensor heading into the tracker's rotation.
 * The last known camera position is cached for cases where the map returns none.
 */
package com.velvevia.mall.android.utils.geo;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.circle.CircleController;
import com.velvevia.mall.android.utils.circle.CircleManager;
import com.velvevia.mall.android.utils.location.LocationCallback;
import com.velvevia.mall.android.utils.location.LocationTracker;
import com.velvevia.mall.android.utils.location.MyLocationTracker;
import com.velvevia.mall.android.utils.mapcontrol.MapControlConfig;
import com.velvevia.mall.android.utils.marker.MarkerGroups;
import com.velvevia.mall.android.utils.marker.MarkerManager;
import com.velvevia.mall.android.utils.map.cluster.Clusterer;
import com.velvevia.mall.android.utils.map.polygon.PolygonManager;
import com.velvevia.mall.android.utils.map.polygon.PolygonOverlay;

import java.util.List;

/**
 * 地图控制器
 *
 */
public class MapController implements CircleController, LocationTracker, MarkerGroups, PolygonOverlay {

    private AMap aMap;
    private Context context;
    private MapView mapView;
    private MapControlConfig uiHelper;
    /**
     * The MyLocationTracker that receives start, stop, setListener, setRotation, reset and
     * isOwnMarker calls.
     */
    private LocationTracker gestureController;
    private CircleManager circleManager;
    private MarkerManager markerManager;
    private PolygonManager polygonManager;
    /**
     * Refreshed in onCreate, onPause and getCameraPosition. It is used as a fallback when the map
     * reports no position.
     */
    private CameraPosition cameraPosition;
    /**
     * A Clusterer working over markerManager's markers. It runs only from onCameraChangeFinish.
     */
    private Clusterer cameraAnimator;


    public MapController(Context context, MapView mapView) {
        this.context = context;
        this.mapView = mapView;

        aMap = mapView.getMap();

        // uiHelper must exist before MyLocationTracker, and markerManager before Clusterer,
        // because each is passed to the next. The camera listener is set last, after
        // cameraAnimator is assigned.
        uiHelper = new MapControlConfig(aMap.getUiSettings(), context);

        gestureController = new MyLocationTracker(aMap, context, uiHelper);
        circleManager = new CircleManager(aMap);
        markerManager = new MarkerManager(aMap);

        polygonManager = new PolygonManager(aMap);

        cameraAnimator = new Clusterer(aMap, markerManager);
        aMap.setOnCameraChangeListener(new CameraChangeListener());
    }


    @Override
    public void start() {
        gestureController.start();
    }

    @Override
    public void stop() {
        gestureController.stop();
    }

    @Override
    public void setListener(LocationCallback l) {
        gestureController.setListener(l);
    }

    @Override
    public void setRotation(float bearing) {
        gestureController.setRotation(bearing);
    }

    /**
     * Set by startCompass. They stay non-null after stopCompass, so stopCompass can be called
     * repeatedly.
     */
    private SensorManager sensorManager;
    private SensorEventListener sensorListener;

    public void startCompass() {
        // Unregisters any earlier listener first, so repeated calls do not leave several listeners
        // feeding rotation.
        stopCompass();
        sensorManager = (SensorManager) context.getSystemService(context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        sensorListener = new SensorEventListener() {

            @Override
            public void onSensorChanged(SensorEvent event) {
                if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
                    // For TYPE_ORIENTATION the first value is the azimuth in degrees. It is
                    // negated before being applied, so an azimuth of 90 gives setRotation(-90).
                    float x = event.values[SensorManager.DATA_X];
                    setRotation((-x));
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public void stopCompass() {
        // The null check covers calls made before startCompass, such as from onDestroy.
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }


    /**
     * The numbered suffixes keep marker, circle and polygon clear, remove and get calls apart.
     * With identical signatures, one method would serve all three interfaces.
     */
    @Override
    public Marker addMarker(MarkerOptions markerOptions) {
        return markerManager.addMarker(markerOptions);
    }

    @Override
    public Marker addMarker(MarkerOptions markerOptions, int markerGroupTag) {
        return markerManager.addMarker(markerOptions, markerGroupTag);
    }

    @Override
    public void clearAll2() {
        markerManager.clearAll2();
    }

    @Override
    public void removeGroup2(int groupKey) {
        markerManager.removeGroup2(groupKey);
    }

    @Override
    public List<Marker> getAllMarkers() {
        return markerManager.getAllMarkers();
    }

    @Override
    public List<Marker> getGroup2(int groupKey) {
        return markerManager.getGroup2(groupKey);
    }

    @Override
    public Circle addCircle(CircleOptions circleOptions) {
        return circleManager.addCircle(circleOptions);
    }

    @Override
    public Circle addCircle(CircleOptions circleOptions, int circleGroupTag) {
        return circleManager.addCircle(circleOptions, circleGroupTag);
    }

    @Override
    public void clearAll3() {
        circleManager.clearAll3();
    }

    @Override
    public void removeGroup3(int groupKey) {
        circleManager.removeGroup3(groupKey);
    }

    @Override
    public List<Circle> getAllCircles() {
        return circleManager.getAllCircles();
    }

    @Override
    public List<Circle> getGroup3(int groupKey) {
        return circleManager.getGroup3(groupKey);
    }

    @Override
    public Polygon addPolygon(PolygonOptions polygonOptions) {
        return polygonManager.addPolygon(polygonOptions);
    }

    @Override
    public Polygon addPolygonToGroup(PolygonOptions polygonOptions, int polygonGroupTag) {
        return polygonManager.addPolygonToGroup(polygonOptions, polygonGroupTag);
    }

    @Override
    public void clearAll() {
        polygonManager.clearAll();
    }

    @Override
    public void removeGroup(int groupKey) {
        polygonManager.removeGroup(groupKey);
    }

    @Override
    public List<Polygon> getAllPolygons() {
        return polygonManager.getAllPolygons();
    }

    @Override
    public List<Polygon> getGroup(int groupKey) {
        return polygonManager.getGroup(groupKey);
    }

    /**
     * changeLatLng keeps the current zoom, while the Zoom variants also set it. The move methods
     * jump at once and the animate methods animate.
     */
    public void moveCameraTo(LatLng latLng) {
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    public void moveCameraToZoom(LatLng latLng, float z) {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, z));
    }

    public void moveCameraToBounds(List<LatLng> positions) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng p : positions) {
            builder.include(p);
        }
        // Fits all positions with DensityUtils.dp2px(context, 50.0F) as padding, the default shared by
        // the bounds methods that take no padding argument.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), DensityUtils.dp2px(context, 50.0F)));
    }

    public void animateCameraTo(LatLng latLng) {
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    public void animateCameraToWithCallback(LatLng latLng, AMap.CancelableCallback callback) {
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng), callback);
    }

    public void animateCameraToZoomWithCallback(LatLng latLng, AMap.CancelableCallback callback, float z) {
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, z), callback);
    }

    public void animateCameraToZoom(LatLng latLng, float z) {
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, z));
    }

    public void animateCameraToBounds(List<LatLng> positions) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng p : positions) {
            builder.include(p);
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), DensityUtils.dp2px(context, 50.0F)));
    }

    /**
     * Padding is in pixels, passed as given, unlike the 50dp default of the other bounds methods.
     */
    public void animateCameraToBoundsPadding(List<LatLng> positions, int padding) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng p : positions) {
            builder.include(p);
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
    }

    public void setBoundsPaddingRect(List<LatLng> positions, int padding1, int padding2, int padding3, int padding4) {
    }

    public void animateCameraToBoundsPaddingRect(List<LatLng> positions, AMap.CancelableCallback callback, int padding1, int padding2, int padding3, int padding4) {
    }

    public void animateCameraToBoundsWithCallback(List<LatLng> positions, AMap.CancelableCallback callback) {
        // Converts the 50dp default to pixels for the current screen density.
        animateCameraToBoundsPaddingWithCallback(positions, callback, DensityUtils.dp2px(context, 50.0F));
    }

    public void animateCameraToBoundsPaddingWithCallback(List<LatLng> positions, AMap.CancelableCallback callback, int padding) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng p : positions) {
            builder.include(p);
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding), callback);
    }

    public void zoomIn() {
        // Animates the zoom one level in. zoomOut goes one level out, and zoomTo goes to an
        // absolute level.
        aMap.animateCamera(CameraUpdateFactory.zoomIn());
    }

    public void zoomOut() {
        aMap.animateCamera(CameraUpdateFactory.zoomOut());
    }

    public void zoomTo(float level) {
        aMap.animateCamera(CameraUpdateFactory.zoomTo(level));
    }

    /**
     * Must be called from the host's onCreate before other map use. It caches the initial camera
     * position.
     */
    public void onCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        cameraPosition = aMap.getCameraPosition();
    }

    public void onResume() {
        mapView.onResume();
        // Resets the tracker after the MapView resumes.
        reset();
    }

    public void onPause() {
        // Snapshots the camera before pausing, so getCameraPosition can still return it if the map
        // later reports null.
        cameraPosition = aMap.getCameraPosition();
        mapView.onPause();
    }

    public void onDestroy() {
        // Stops the tracker and the compass listener before the MapView is destroyed.
        stop();
        stopCompass();
        mapView.onDestroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
    }


    public MapControlConfig getUiHelper() {
        return uiHelper;
    }

    public AMap getAMap() {
        return aMap;
    }

    @Override
    public void reset() {
        gestureController.reset();
    }

    @Override
    public boolean isOwnMarker(Marker marker) {
        return gestureController.isOwnMarker(marker);
    }


    public void setOnMarkerClickListener(final MarkerClickListener listener) {
        // Replaces any previous marker click listener on the map. It returns true for every
        // marker, so the click counts as handled even for the tracker's own markers, which are not
        // forwarded.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (!isOwnMarker(marker)) {
                    listener.onMarkerClick2(marker);
                }
                return true;
            }
        });
    }

    public interface MarkerClickListener {
        void onMarkerClick2(Marker marker);
    }


    private class CameraChangeListener implements AMap.OnCameraChangeListener {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // Clustering runs only when uiHelper reports tilt gestures enabled. Otherwise camera
            // moves leave the markers unchanged.
            if (uiHelper.getTiltGesturesEnabled()) {
                cameraAnimator.cluster();
            }
        }
    }

    public CameraPosition getCameraPosition() {
        // Falls back to the cached position when the map returns null. The result is null only if
        // no position was ever cached.
        CameraPosition cameraPosition2 = aMap.getCameraPosition();
        if (cameraPosition2 != null) {
            cameraPosition = cameraPosition2;
        }
        return cameraPosition;
    }
}
