/*
 * Searches points of interest with the AMap PoiSearch service as the user types, in the city code
 * of the cached location, and lists them in SearchLocationAdapter. Text changes pass a 300 ms
 * debounce and start page 1 of a new search; pulling up asks for the next page of 20 and appends
 * it. pageIndex and poiQuery are shared by the text pipeline, onLoadMore and the search callback,
 * which uses a response only if its query equals the latest poiQuery. Tapping a row returns its
 * SearchInfoEntity to the caller with RESULT_OK.
 */
package com.velvevia.mall.android.activity.personalcenter.map;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.SearchLocationAdapter;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.entity.SearchInfoEntity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchLocationActivity extends BaseActivity implements PullToRefreshView.OnPullListener, BaseRecyclerAdapter.OnItemClickListener {
    /**
     * Quiet time the typed text must hold before a search starts, so typing five letters quickly
     * sends one query instead of five.
     */
    private static final int DEBOUNCE_MS = 300;
    private SearchLocationAdapter adapter;
    @BindView(R.id.et_search_commodity)
    EditText etSearchCommodity;
    @BindView(R.id.img_delete_txt)
    ImageView imgDeleteTxt;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.home_mall_pullToRefreshView)
    PullToRefreshView homeMallPullToRefreshView;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    /**
     * Page currently requested, starting at 1. It is reset to 1 for new text, raised before each
     * load-more, and stepped back by endLoadMore when that page brings nothing.
     */
    private int pageIndex = 1;
    /**
     * A page with at least this many items is taken to mean more pages may follow.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Follows the pull-up enabled state set in the search callback.
     */
    private boolean hasMorePages = true;
    private PoiSearch poiSearch;
    /**
     * Latest query sent; the callback compares each response against it to drop older ones.
     */
    private PoiSearch.Query poiQuery;
    private PoiResult poiResult;

    public static void start(Activity context) {
        Intent starter = new Intent(context, SearchLocationActivity.class);
        // The caller receives request code 1007, with the picked entity under SEARCH_INFO_ENTITY.
        context.startActivityForResult(starter, 1007);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_location;
    }

    @Override
    protected void initView() {
        recycleView.setHasFixedSize(true);
        // A plain vertical list, with the type_item_min_divider drawable between rows.
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(itemDecoration);
        adapter = new SearchLocationAdapter(context);
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        //是否支持上拉加载
        homeMallPullToRefreshView.setPullUpEnable(true);
        //是否支持下拉刷新
        homeMallPullToRefreshView.setPullDownEnable(false);
        homeMallPullToRefreshView.setListener(this);

        //监听搜索框输入
        bindSearchInput();
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.img_delete_txt, R.id.tv_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_delete_txt:
                // Clearing the text also fires the text pipeline, which finds it empty and starts
                // no search.
                imgDeleteTxt.setVisibility(View.GONE);
                etSearchCommodity.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int postion) {
        // The position indexes the adapter's current data, which holds the rows of the latest
        // replaced or appended pages.
        SearchInfoEntity info = adapter.getData().get(postion);
        //数据绑定,跳转回之前的界面
        setResult(RESULT_OK, new Intent().putExtra("SEARCH_INFO_ENTITY", info));
        finish();
    }

    /**
     * Left empty because pull-down is disabled in initView.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {

        // The page is raised first. If it fails or is empty, endLoadMore steps it back: a failed
        // page 2 returns pageIndex to 1, so the next pull asks for page 2 again.
        pageIndex++;
        searchPoi(etSearchCommodity.getText().toString().trim(), true);
    }

    /**
     * Wires the search box to the search. RxTextView.textChanges also emits the current text on
     * subscribe, and that text is empty at start, so no search runs on open.
     */
    private void bindSearchInput() {

        //创建搜索框的观察者
        RxTextView.textChanges(etSearchCommodity)
                .debounce(DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(new Function<CharSequence, ObservableSource<List<SearchInfoEntity>>>() {
                    @Override
                    public ObservableSource<List<SearchInfoEntity>> apply(@NonNull CharSequence str) throws Exception {

                        List<SearchInfoEntity> noResults = new ArrayList<>();
                        // The field is null once the bindings have been cleared, so late emissions
                        // end here.
                        if (etSearchCommodity == null) {
                            return Observable.just(noResults);
                        }
                        if (TextUtils.isEmpty(etSearchCommodity.getText().toString().trim())) {
                            return Observable.just(noResults);
                        }
                        //这里执行查询操作
                        pageIndex = 1;
                        //搜索数据
                        searchPoi(etSearchCommodity.getText().toString().trim(), false);

                        // The real results arrive later through the PoiSearch callback; the stream
                        // only carries an empty list so the subscriber can update the delete icon.
                        return Observable.just(noResults);
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Guards against emissions that arrive after the views have been unbound.
                if (etSearchCommodity == null || imgDeleteTxt == null) {
                    return;
                }
                updateSearchIcon((List) o);
            }

            // Ignores the list and shows the delete icon only while the trimmed text is non-empty.
            public void updateSearchIcon(@NonNull List<SearchInfoEntity> shopInfoList) throws Exception {
                if (TextUtils.isEmpty(etSearchCommodity.getText().toString().trim())) {
                    imgDeleteTxt.setVisibility(View.GONE);
                } else {
                    imgDeleteTxt.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 搜索地址数据
     *
     * @param isLoadMore 是否为加载更多
     */
    public void searchPoi(String searchKey, boolean isLoadMore) {
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        poiQuery = new PoiSearch.Query(searchKey, "", AppCacheManager.getInstance().getLocation().getLocationCityCode());
        // 设置每页最多返回多少条poiItem
        poiQuery.setPageSize(PAGE_SIZE);
        // 设置查询页码
        poiQuery.setPageNum(pageIndex);
        // A new PoiSearch is built for each request, using the city code of the cached location; a
        // callback from an earlier one can still arrive and is filtered by the query check below.
        poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                //poi返回的结果
                if (result != null && result.getQuery() != null) {
                    // Only a response to the latest poiQuery is used; a response for older text or
                    // another page falls through and does nothing.
                    if (result.getQuery().equals(poiQuery)) {
                        SearchLocationActivity.this.poiResult = result;
                        List<PoiItem> poiItems = SearchLocationActivity.this.poiResult.getPois();
                        if (poiItems != null && poiItems.size() != 0) {
                            List<SearchInfoEntity> searchInfoEntityList = new ArrayList<>();

                            int length = poiItems.size();

                            for (int i = 0; i < length; i++) {

                                PoiItem poiItem = poiItems.get(i);
                                SearchInfoEntity searchInfoEntity = new SearchInfoEntity();
                                searchInfoEntity.setAddressName(poiItem.getTitle());
                                // City, district (adName) and snippet are joined with no
                                // separator; for example "A", "B" and "C" give "ABC".
                                StringBuffer sumName = new StringBuffer(poiItem.getCityName());
                                sumName.append(poiItem.getAdName()).append(poiItem.getSnippet());
                                searchInfoEntity.setDetailsAddressName(sumName.toString());
                                searchInfoEntity.setAdCode(poiItem.getAdCode());
                                searchInfoEntity.setLatitude(poiItem.getLatLonPoint().getLatitude());
                                searchInfoEntity.setLongitude(poiItem.getLatLonPoint().getLongitude());
                                searchInfoEntityList.add(searchInfoEntity);
                            }

                            //是否还有更多数据
                            hasMorePages = poiItems.size() >= PAGE_SIZE;
                            // A full page of 20 keeps pull-up on; 13 items turn it off, because 13
                            // < 20.
                            homeMallPullToRefreshView.setPullUpEnable(hasMorePages);
                            //请求成功,更新适配器
                            updateResults(searchInfoEntityList, isLoadMore);
                        } else if (isLoadMore) {
                            // A load-more page with no items ends paging and keeps the list.
                            hasMorePages = false;
                            homeMallPullToRefreshView.setPullUpEnable(false);
                            endLoadMore();
                        } else {
                            // A new search that finds nothing hides the list and shows the empty
                            // hint.
                            showEmptyState();
                        }
                    }
                } else if (isLoadMore) {
                    // A failed load-more keeps the list, and the same page is asked for next time.
                    endLoadMore();
                } else {
                    // For a new query, a null result or null query is treated the same as no items.
                    showEmptyState();
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * Steps the page number back after a load-more that brought nothing, and ends the spinner.
     */
    private void endLoadMore() {
        // pageIndex never drops below 1, so a first page is never stepped back to 0.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // Stops the pull-up spinner.
        homeMallPullToRefreshView.finishRefresh();
    }

    /**
     * Hides the list, but the adapter keeps its old rows until the next updateResults call
     * replaces them.
     */
    private void showEmptyState() {
        hasMorePages = false;
        homeMallPullToRefreshView.finishRefresh();

        tvEmptyHint.setVisibility(View.VISIBLE);
        homeMallPullToRefreshView.setVisibility(View.GONE);
    }

    private void updateResults(List<SearchInfoEntity> searchInfoEntityList, boolean isLoadMore) {
        // Shows the list again if an earlier empty search had hidden it.
        if (homeMallPullToRefreshView.getVisibility() == View.GONE) {
            tvEmptyHint.setVisibility(View.GONE);
            homeMallPullToRefreshView.setVisibility(View.VISIBLE);
        }
        // A load-more page is appended; a new search replaces all rows.
        if (isLoadMore) {
            adapter.addData(searchInfoEntityList);
        } else {
            adapter.setData(searchInfoEntityList);
        }
        homeMallPullToRefreshView.finishRefresh();
    }
}
