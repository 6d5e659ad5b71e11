/*
 * Shows an AMap map view centred on the device position, with a reverse-geocoded address and a
 * button that recentres the camera. initData builds a MapController over the bound map view and
 * registers this activity for location callbacks. The activity's resume, pause and destroy calls
 * are forwarded to that controller. Locating starts only from the permission grant callback. The
 * first fix moves the camera and fills the address text, while each onLocationUpdate fix is stored
 * in currentLocation for the recentre button.
 */
package com.velvevia.mall.android.activity.frameworktest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.runtimepermission.acp.AcpListener;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.geo.MapController;
import com.velvevia.mall.android.utils.geo.distance.MapUtils;
import com.velvevia.mall.android.utils.location.LocationCallback;

import java.util.List;

public class AmapActivity extends BaseActivity implements LocationCallback {

    /**
     * Shared zoom for the first-fix camera jump and the recentre animation, so both show the map
     * at the same scale.
     */
    public static final float ZOOM_LEVEL = 16f;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    private MapController mapPresenter;
    private AMapLocation currentLocation;
    /**
     * Handed to the location helper in initMap before start is ever called; 30_000 ms is 30
     * seconds.
     */
    private final long locationIntervalMs = 30_000L;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_amap;
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, AmapActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {



    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initMap(savedInstanceState);

    }

    /**
     * The controller is created and given the saved state first, then wired to this listener and
     * configured. start is left to the permission grant, so locating only begins once access is
     * granted.
     */
    private void initMap(Bundle savedInstanceState) {
        mapPresenter = new MapController(this, mapView);
        mapPresenter.onCreate(savedInstanceState);
        mapPresenter.setListener(this);
        mapPresenter.getUiHelper().setInterval(locationIntervalMs);
        requestLocationPermission();
    }

    /**
     * Also reached from moveToCurrentLocation when no fix is stored yet; every grant calls start
     * on the controller again.
     */
    public void requestLocationPermission() {
        PermissionHelper.requestLocationPermission(this, new AcpListener() {
            @Override
            public void onGranted() {
                mapPresenter.start();
            }

            @Override
            public void onDenied(List<String> permissions) {

            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * Dereferences mapPresenter, so it relies on initData having already run initMap; forwarding
     * keeps the map view in step with the activity lifecycle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapPresenter.onResume();
    }



    @Override
    protected void onPause() {
        super.onPause();
        mapPresenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapPresenter.onDestroy();
    }



    // 地图位置回调
    @Override
    public void onFirstLocation(AMapLocation location) {
        // Moves the camera to the fix at ZOOM_LEVEL without animation, then starts the compass and
        // resolves the address into tvLocation.
        LatLng mLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        mapPresenter.moveCameraToZoom(mLatLng, ZOOM_LEVEL);
        mapPresenter.startCompass();

        // Address
        MapUtils.reverseGeocodeToView(context, new LatLng(location.getLatitude(), location.getLongitude()), tvLocation);
    }

    @Override
    public void onLocationUpdate(AMapLocation location) {
        // Only stores the fix; the camera follows it only when the location button is pressed.
        this.currentLocation = location;
    }

    @Override
    public void onLocationError(int code, String message) {
    }

    @OnClick(R.id.btn_location)
    public void onViewClicked() {
        moveToCurrentLocation();
    }

    // 定位
    protected void moveToCurrentLocation() {
        // With no stored fix, permission is requested again, which on grant restarts locating
        // instead of moving the camera.
        if (this.currentLocation != null) {
            LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            mapPresenter.animateCameraToZoom(latLng, AmapActivity.ZOOM_LEVEL);
        } else {
            requestLocationPermission();
        }
    }

}
