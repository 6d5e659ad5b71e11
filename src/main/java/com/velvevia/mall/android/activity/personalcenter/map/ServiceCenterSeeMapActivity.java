/*
 * Shows one service center on a map and offers navigation to it and a call to its number. The
 * caller passes name, address, coordinates, phone and a mode through start as intent extras.
 * initListener reads them into fields, fills the texts, centers the map at zoom 15 and adds a
 * marker, which needs mapHelper from initData to exist already. Clicks then use those fields:
 * navigation starts from the cached user location, and a call goes to the stored phone.
 */
package com.velvevia.mall.android.activity.personalcenter.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.entity.LocationCityEntity;
import com.velvevia.mall.android.entity.NavigationEntity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.geo.MapController;
import com.velvevia.mall.android.utils.geo.distance.MapUtils;
import com.velvevia.mall.android.utils.infowindow.MarkerIcons;
import com.velvevia.mall.android.utils.location.LocationCallback;

public class ServiceCenterSeeMapActivity extends BaseActivity implements LocationCallback {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_service_center_name)
    TextView tvServiceCenterName;
    @BindView(R.id.tv_service_center_details)
    TextView tvServiceCenterDetails;
    @BindView(R.id.ly_navigation)
    LinearLayout lyNavigation;
    @BindView(R.id.ly_phone)
    LinearLayout lyPhone;
    @BindView(R.id.tv_hint_phone)
    TextView tvHintPhone;

    /**
     * Values meant for the mode argument of start.
     */
    public static int MODE_SINGLE = 0x01;
    public static int MODE_MULTI = 0x02;
    private MapController mapHelper;
    /**
     * A missing extra yields 0, which onClick treats as having no position.
     */
    private Double latitude;
    private Double longitude;
    private String phone;
    private String address;

    /**
     * Starts without a result; each argument goes into a fixed extra key that initListener reads
     * back.
     */
    public static void start(Context context, String serviceName, String serviceCenterAddress,
                             double latitude, double longitude, String serviceCenterphone,
                             int mode) {

        Intent intent = new Intent(context, ServiceCenterSeeMapActivity.class);
        intent.putExtra("serviceName", serviceName);
        intent.putExtra("serviceCenterAddress", serviceCenterAddress);
        intent.putExtra("serviceCenterlatitude", latitude);
        intent.putExtra("serviceCenterlongitude", longitude);
        intent.putExtra("serviceCenterphone", serviceCenterphone);
        intent.putExtra("service_center_type", mode);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_servcie_center_see_map;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        initMap(savedInstanceState);
    }

    /**
     * Creates the controller, forwards onCreate state, registers this activity as the location
     * callback and starts it.
     */
    private void initMap(Bundle savedInstanceState) {
        mapHelper = new MapController(this, mapView);
        mapHelper.onCreate(savedInstanceState);
        mapHelper.setListener(this);
        setupMap();
    }

    @Override
    protected void initListener() {
        Intent intent = getIntent();
        //获取intent
        tvServiceCenterName.setText(intent.getStringExtra("serviceName"));
        address  = intent.getStringExtra("serviceCenterAddress");
        tvServiceCenterDetails.setText("地址:\t" + address);
        latitude = intent.getDoubleExtra("serviceCenterlatitude", 0);
        longitude = intent.getDoubleExtra("serviceCenterlongitude", 0);
        phone = intent.getStringExtra("serviceCenterphone");
        intent.getIntExtra("service_center_type", 0);
        tvHintPhone.setText("电话联系");
        LatLng target = new LatLng(latitude, longitude);
        // Camera and marker come from the extras, not from the device location.
        mapHelper.moveCameraToZoom(target, 15.0F);
        mapHelper.addMarker(new MarkerOptions().position(target).icon(MarkerIcons.serviceCenterIcon(context)));
    }

    @OnClick({R.id.rl_back, R.id.ly_navigation, R.id.ly_phone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ly_navigation:
                // Both coordinates must be non-zero; missing extras give 0 and lead to the
                // exit-and-reload message instead.
                if (latitude != 0 && longitude != 0) {
                    // The origin is the location cached in AppCacheManager, sent as strings with
                    // the label for "my location".
                    LocationCityEntity location = AppCacheManager.getInstance().getLocation();
                    NavigationEntity navigationEntity = MapUtils.openNavigation(context, "BGVIS1",
                            location.getLatitude1() + "", location.getLongitude1() + "", "我的位置",
                            "BGVIS2", latitude + "", longitude + "", address, "0", "0");
                    // When navigation cannot proceed, the error message carried by the returned
                    // entity is shown.
                    if (!navigationEntity.isLocationEnable()) {
                        showEmpty(navigationEntity.getErrorMsg());
                    }
                }else{
                    showEmpty("请退出重新获取站点信息");
                }
                break;
            case R.id.ly_phone:
                // A null or empty phone shows a message instead of dialing.
                if (!TextUtils.isEmpty(phone)) {
                    PhoneUtils.callPhone(context, phone);
                }else{
                    showEmpty("号码为空");
                }
                break;
        }
    }

    public void setupMap() {
        mapHelper.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapHelper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapHelper.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapHelper.onDestroy();
    }

    /**
     * The device location only starts the compass; the camera stays on the service center.
     */
    @Override
    public void onFirstLocation(AMapLocation aMapLocation) {
        mapHelper.startCompass();
    }

    @Override
    public void onLocationUpdate(AMapLocation aMapLocation) {

    }

    @Override
    public void onLocationError(int errCode, String errInfo) {

    }
}
