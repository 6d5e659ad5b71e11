/*
 * Lets the user pick a location on a map and returns it as a SearchInfoEntity to the activity that
 * started it for result. The map center drives the flow. When a camera move finishes, the center
 * is reverse geocoded into centerInfo, the list is flagged for replacement, and a paged nearby POI
 * search runs within 10 km of that point. Results fill a list that pages on pull-up and is headed
 * by centerInfo. Tapping a row selects it and pans the map, with skipCameraSync keeping that pan
 * from restarting the search, and confirming returns the row at selectedPosition.
 */
package com.velvevia.mall.android.activity.personalcenter.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.StreetNumber;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.SearchUserLocationMapAdapter;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.entity.SearchInfoEntity;
import com.velvevia.mall.android.utils.geo.MapController;
import com.velvevia.mall.android.utils.geo.distance.MapUtils;
import com.velvevia.mall.android.utils.location.LocationCallback;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own camera listener, pull listener, location callback and row click listener, so
 * map, list and search events all meet in the fields below.
 */
public class SearchUserLocationMapActivity extends BaseActivity implements AMap.OnCameraChangeListener, PullToRefreshView.OnPullListener, LocationCallback, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;

    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_search_location)
    RelativeLayout rlSearchLocation;
    /**
     * Wraps the MapView; this activity forwards onCreate state, onResume, onPause and onDestroy to
     * it.
     */
    private MapController mapHelper;
    private PoiResult poiResult; // 用于表示一次poi搜索返回的结果信息
    /**
     * Rebuilt on every searchPois call together with query.
     */
    private PoiSearch poiSearch;
    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    /**
     * Replaced on each search; the result listener compares against it so that only the latest
     * request is applied.
     */
    private PoiSearch.Query query;// Poi查询条件类
    /**
     * Center for the next POI search, set by the first location fix, by each camera move that is
     * not skipped, and by a place returned from the search screen.
     */
    private double latitude;
    private double longitude;
    /**
     * 1-based page of the POI search: reset to 1 for a new center, raised by onLoadMore and
     * lowered again if that page fails.
     */
    private int pageNum = 1;
    private static final int PAGE_SIZE = 20;
    /**
     * Set from each result page; follows whether pull-up paging is enabled.
     */
    private boolean hasMore = true;
    /**
     * Index into the adapter's data that tv_ok returns; reset to 0 when the list is rebuilt so it
     * points at centerInfo.
     */
    private int selectedPosition = 0;
    //搜索为当前地点 是否直接替换列表 不累加数据
    private boolean replaceList = false;
    /**
     * 跳过地图回弹 同步数据
     */
    private boolean skipCameraSync = false;
    private SearchUserLocationMapAdapter adapter;
    private List<SearchInfoEntity> infos = new ArrayList<>();
    /**
     * Row for the current map center; each list replacement puts it at index 0, ahead of the POI
     * results.
     */
    private SearchInfoEntity centerInfo=new SearchInfoEntity();

    /**
     * Launches with request code 1007; on confirm the caller gets RESULT_OK with the chosen entity
     * under the SEARCH_INFO_ENTITY extra.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, SearchUserLocationMapActivity.class);
        context.startActivityForResult(intent, 1007);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_serarch_user_location;
    }

    @Override
    protected void initView() {
        // Only pull-up paging is used; pull-down is off and onRefresh does nothing.
        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(false);
        pullToRefreshView.setListener(this);

        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(divider);
        // The adapter is given infos, so updateList and onItemClick change that list in place and
        // then only need notifyDataSetChanged.
        adapter = new SearchUserLocationMapAdapter(context, infos);
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initMap(savedInstanceState);
    }

    private void initMap(Bundle savedInstanceState) {
        mapHelper = new MapController(this, mapView);
        mapHelper.onCreate(savedInstanceState);
        mapHelper.setListener(this);
        setupMap();
        // Registered after the map is started, so camera moves that finish from then on drive
        // reverse geocoding and the POI search.
        mapHelper.getAMap().setOnCameraChangeListener(this);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_back, R.id.tv_ok, R.id.rl_search_location})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_ok:
                // Does nothing while the list is empty, so nothing can be confirmed before results
                // arrive.
                if (adapter.getData().size() != 0) {
                    SearchInfoEntity item = adapter.getData().get(selectedPosition);
                    setResult(RESULT_OK, new Intent().putExtra("SEARCH_INFO_ENTITY", item));
                    finish();
                }
                break;
            case R.id.rl_search_location:
                // onActivityResult reacts only to request code 1007 with RESULT_OK and non-null
                // data.
                SearchLocationActivity.start((Activity) context);
                break;
        }
    }

    /**
     * Marks only the tapped row as selected and centers the map on it at zoom 15. skipCameraSync
     * is set first so the camera-finish callback for this pan is swallowed, instead of
     * re-geocoding the new center and replacing the list the user is choosing from.
     */
    @Override
    public void onItemClick(View itemView, int position) {
        // 地图重新定位
        skipCameraSync=true;
        selectedPosition = position;
        int count = infos.size();
        for (int i = 0; i < count; i++) {
            SearchInfoEntity infoViewModel = infos.get(i);
            if (i == position) {
                infoViewModel.setSelect(true);
                LatLng target = new LatLng(infoViewModel.getLatitude(), infoViewModel.getLongitude());
                mapHelper.moveCameraToZoom(target, 15.0F);
            } else {
                infoViewModel.setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page around the same center; searchPois steps pageNum back if the
        // request fails.
        pageNum++;
        searchPois(true);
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
        if (mapHelper != null) {
            mapHelper.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapHelper != null) {
            mapHelper.onDestroy();
        }
    }

    /**
     * Centers the map on the first fix at zoom 15; the search itself starts from
     * onCameraChangeFinish once that camera move ends, not from here.
     */
    @Override
    public void onFirstLocation(AMapLocation aMapLocation) {
        mapHelper.startCompass();
        latitude = aMapLocation.getLatitude();
        longitude = aMapLocation.getLongitude();
        LatLng target = new LatLng(latitude, longitude);
        mapHelper.moveCameraToZoom(target, 15.0F);
    }

    @Override
    public void onLocationUpdate(AMapLocation aMapLocation) {

    }

    @Override
    public void onLocationError(int errCode, String errInfo) {

    }

    /**
     * Runs an asynchronous POI search with an empty keyword and type, 20 results per page, at page
     * pageNum, inside a 10000 m radius of latitude/longitude. loadMore decides how an empty or
     * failed answer is handled: for a later page, a failure is rolled back and an empty page ends
     * paging, while for a first page both hide the list.
     */
    public void searchPois(final boolean loadMore) {
        query = new PoiSearch.Query("", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型
        query.setPageSize(PAGE_SIZE);// 设置每页最多返回多少条poiitem
        query.setPageNum(pageNum);// 设置查询页码
        poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 10000));

        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                if (result != null && result.getQuery() != null) {
                    // Drops answers to superseded queries, since query is replaced on every call.
                    if (result.getQuery().equals(query)) {
                        poiResult = result;
                        List<PoiItem> poiItems = poiResult.getPois();// 取得当前页的poiitem数据
                        if (poiItems != null && poiItems.size() != 0) {
                            List<SearchInfoEntity> tempList = new ArrayList<SearchInfoEntity>();
                            int count = poiItems.size();
                            for (int i = 0; i < count; i++) {
                                PoiItem item = poiItems.get(i);
                                SearchInfoEntity infoViewModel = new SearchInfoEntity();
                                infoViewModel.setAddressName(item.getTitle());
                                // Detail text is city, district and snippet joined with no
                                // separator.
                                StringBuffer stringBuffer = new StringBuffer(item.getCityName()).append(item.getAdName()).append(item.getSnippet());
                                infoViewModel.setAdCode(item.getAdCode());
                                infoViewModel.setDetailsAddressName(stringBuffer.toString());
                                infoViewModel.setLatitude(item.getLatLonPoint().getLatitude());
                                infoViewModel.setLongitude(item.getLatLonPoint().getLongitude());
                                tempList.add(infoViewModel);
                            }
                            // A full page means more may follow: 20 items keeps pull-up on, while
                            // 13 turns it off.
                            hasMore = poiItems.size() >= PAGE_SIZE;
                            pullToRefreshView.setPullUpEnable(hasMore);
                            updateList(tempList, loadMore);
                        } else if (loadMore) {
                            hasMore = false;
                            pullToRefreshView.setPullUpEnable(false);
                            pullToRefreshView.finishRefresh();
                        } else {
                            showEmpty();
                        }
                    }
                } else if (loadMore) {
                    // Rolls back the increment from onLoadMore so the next pull asks for the same
                    // page again; for example, a failed page 3 leaves pageNum at 2.
                    pageNum--;
                    pullToRefreshView.finishRefresh();
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem arg0, int arg1) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * Hides the whole list; updateList shows it again when results arrive.
     */
    private void showEmpty() {
        hasMore = false;
        pullToRefreshView.setVisibility(View.GONE);
    }

    /**
     * @param tempList 本页搜索结果
     * @param loadMore 是否上拉加载更多
     */
    private void updateList(List<SearchInfoEntity> tempList, boolean loadMore) {
        // Re-shows a list hidden by showEmpty.
        if (pullToRefreshView.getVisibility()==View.GONE){
            pullToRefreshView.setVisibility(View.VISIBLE);
        }
        // A new center clears earlier pages, puts centerInfo first and resets the selection to it;
        // the flag is then cleared so later pages append.
        if (replaceList){
            infos.clear();
            infos.add(centerInfo);
            selectedPosition = 0;
            replaceList=false;
        }
        infos.addAll(tempList);
        adapter.notifyDataSetChanged();
        pullToRefreshView.finishRefresh();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data changes anything.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1007:
                    //更多地点
                     centerInfo = data.getParcelableExtra("SEARCH_INFO_ENTITY");
                    // The returned place becomes the new center and the selected head row;
                    // replaceList makes the next search result rebuild the list.
                    centerInfo.setSelect(true);
                    latitude=centerInfo.getLatitude();
                    longitude=centerInfo.getLongitude();
                    replaceList=true;
                    LatLng target = new LatLng(centerInfo.getLatitude(), centerInfo.getLongitude());
                    // This pan is not flagged with skipCameraSync, so it goes through
                    // onCameraChangeFinish like a drag by the user.
                    mapHelper.moveCameraToZoom(target, 15.0F);
                    break;
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

        // A pan started by a row tap is ignored once and the flag is cleared; any other finished
        // move re-centers the search.
        if (!skipCameraSync){
            LatLng target = cameraPosition.target;
            latitude=target.latitude;
            longitude=target.longitude;
            MapUtils.reverseGeocodeToTownship(context, target, new MapUtils.TownshipCallback() {
                @Override
                public void onTownshipResolved(RegeocodeAddress result) {
                    List<AoiItem> aois = result.getAois();
                    // The name prefers the first AOI. An empty AOI list leaves aoiName as "", so
                    // TextUtils.isEmpty picks getFormatAddress instead.
                    String aoiName="";
                    if (aois!=null&&aois.size()>0){
                        AoiItem aoiItem = aois.get(0);
                         aoiName = aoiItem.getAoiName();
                    }
                    String address = result.getTownship();
                    StreetNumber streetNumber = result.getStreetNumber();
                    // The street line is township, street and number joined with no separator, and
                    // is appended to the formatted address for the detail text.
                    String streetAddress = address + streetNumber.getStreet() + streetNumber.getNumber();
                    centerInfo.setSelect(true);
                    centerInfo.setLatitude(latitude);
                    centerInfo.setLongitude(longitude);
                    centerInfo.setAdCode(result.getAdCode());
                    centerInfo.setAddressName(TextUtils.isEmpty(aoiName)? result.getFormatAddress() : aoiName);
                    centerInfo.setDetailsAddressName(result.getFormatAddress() + streetAddress);
                    // Flags a rebuilt list and restarts paging at page 1 for the new center.
                    replaceList=true;
                    pageNum = 1;
                    searchPois(false);
                }
            });
        }else{
            skipCameraSync=false;
        }
    }
}
