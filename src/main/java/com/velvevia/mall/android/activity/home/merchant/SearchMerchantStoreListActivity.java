/*
 * Shows merchant search results for the text passed in the launching intent, 30 per page, in a
 * RecyclerView wrapped by LoadMoreWrapper. initView reads the query and builds the adapter chain,
 * and initListener requests page 1. The presenter replies through showMerchants, which appends
 * rows to shopList and decides whether more pages exist. When a search finds nothing, recommended
 * shops are shown under an empty-result toolbar instead.
 */
package com.velvevia.mall.android.activity.home.merchant;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.SearchMerchantAllianceAdapter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.LocationCityEntity;
import com.velvevia.mall.android.entity.MerchantAlianceHomeEntity;
import com.velvevia.mall.android.entity.SearchMerchantStoreEntity;
import com.velvevia.mall.android.contract.MerchantSearchContract;
import com.velvevia.mall.android.presenter.MerchantSearchPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public class SearchMerchantStoreListActivity extends MvpBaseActivity<MerchantSearchContract.MerchantSearchPresenter> implements MerchantSearchContract.MerchantSearchView, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.img_delete_txt)
    ImageView imgDeleteTxt;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_search_commodity)
    TextView tvSearchCommodity;
    @BindView(R.id.rl_et)
    RelativeLayout rlEt;
    @BindView(R.id.toolbar_empty_view)
    Toolbar toolBarEmptyView;
    private LoadMoreWrapper wrapperAdapter;
    private SearchMerchantAllianceAdapter merchantAdapter;
    private String searchInfo;//用户输入的内容
    private int pageNum = 1;//加载更多的时候用到的页数
    /**
     * Accumulates every page received; it is the list handed to the adapter, and the shown code
     * only ever appends to it.
     */
    private List<MerchantAlianceHomeEntity.ShopListBean> shopList = new ArrayList<>();

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }


    /**
     * The query travels under the "searchInfo" extra, which initView reads back with the same key;
     * if the extra is missing, searchInfo is null.
     */
    public static void start(Context context, String searchInfo) {
        Intent intent = new Intent(context, SearchMerchantStoreListActivity.class);
        intent.putExtra("searchInfo", searchInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_merchant_store_list;
    }

    @Override
    protected void initView() {
        searchInfo = getIntent().getStringExtra("searchInfo");
        tvSearchCommodity.setText(searchInfo);


        merchantAdapter = new SearchMerchantAllianceAdapter(context, shopList);
        merchantAdapter.setOnItemClickListener(this);

        // The 1 is DividerItemDecoration's vertical orientation, so the custom drawable is drawn
        // as a line between stacked rows.
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(context, 1);
        Drawable divider = ContextCompat.getDrawable(context, R.drawable.type_item_max_divider);
        dividerDecoration.setDrawable(divider);
        recycleView.addItemDecoration(dividerDecoration);

        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);

        // 使用封装好的LoadMoreWrapper.设置上拉加载
        wrapperAdapter = new LoadMoreWrapper(this, merchantAdapter);
        // The RecyclerView gets the wrapper rather than merchantAdapter, so the paging callbacks
        // below come from the wrapper.
        wrapperAdapter.setLoadMoreListener(new LoadMoreWrapper.LoadMoreListener() {
            @Override
            public void onRetry() {
                loadData();
            }

            @Override
            public void onLoadMore() {
                // Load-more moves to the next page first, while onRetry above repeats the current
                // pageNum unchanged.
                pageNum++;
                loadData();
            }
        });
        recycleView.setAdapter(wrapperAdapter);
    }

    @Override
    protected void initListener() {
        // Loads the first page; pageNum starts at 1 and only onLoadMore changes it.
        loadData();
    }

    public void loadData() {
        // The cached location is dereferenced without a check, so one must be stored before this
        // runs.
        LocationCityEntity locationCityEntity = AppCacheManager.getInstance().getLocation();
        // All numbers are sent as strings: the coordinates by concatenation with "", the page from
        // pageNum and a fixed page size of "30", which showMerchants compares against.
        presenter.searchMerchants(locationCityEntity.getArea(), locationCityEntity.getLatitude1() + "", locationCityEntity.getLongitude1() + "", pageNum + "", "30", searchInfo);
    }

    @Override
    protected MerchantSearchContract.MerchantSearchPresenter createPresenter() {
        return new MerchantSearchPresenter();
    }


    @Override
    public void showMerchants(SearchMerchantStoreEntity searchMerchantStoreEntity) {
        // This local shopList shadows the field; this.shopList is the list that accumulates rows.
        List<MerchantAlianceHomeEntity.ShopListBean> shopList;
        int beanListSize;
        List<MerchantAlianceHomeEntity.ShopListBean> searchList = searchMerchantStoreEntity.getSearchList();
        // A null or empty searchList switches to recommendations: the empty toolbar is shown, and
        // the recommend list, if present, is appended instead.
        if (searchList == null || searchList.size() <= 0) {
            toolBarEmptyView.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.VISIBLE);
            shopList = searchMerchantStoreEntity.getRecommendList();
            // A null recommend list counts as 0 rows, which ends paging below.
            beanListSize = shopList == null ? 0 : shopList.size();
            if (shopList != null) {
                this.shopList.addAll(shopList);
            }
        } else {
            toolBarEmptyView.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            beanListSize = searchList.size();
            this.shopList.addAll(searchList);
        }

        // A short page ends paging. With a page size of 30, page 1 returning 30 rows keeps
        // load-more on, while page 2 returning 12 rows gives 12 < 30 and calls setNoMoreData.
        if (beanListSize < 30) {
            wrapperAdapter.setNoMoreData();
        }
        // The wrapper is notified rather than merchantAdapter, because the wrapper is what the
        // RecyclerView holds as its adapter.
        wrapperAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.img_delete_txt, R.id.rl_back})
    public void onClick(View view) {
        // Both ids close the screen.
        switch (view.getId()) {
            case R.id.img_delete_txt:
                finish();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes merchantAdapter's data. The item is cast to ShopListBean, and its id is
        // passed as a string together with its shop name.
        MerchantAlianceHomeEntity.ShopListBean listBean = (MerchantAlianceHomeEntity.ShopListBean) merchantAdapter.getData().get(position);
        MerchantShopActivity.start(context, listBean.getId() + "", listBean.getShopName());
    }
}
