/*
 * Shows a paged, pull-to-refresh list of a shop's platform-brand commodities and lets each row be
 * switched between shown and hidden. Every request goes through a BrandPresenter cast to
 * PlatformBrandContract.Presenter. Each request also sends the organisation id from
 * AppCacheManager's cached org, which must be set before any load. Results return through
 * showPlatformCommodity for pages, showResult after a toggle and showError on failure. pageIndex
 * is the only paging state: onRefresh and initData reset it to 1, onLoadMore moves it forward, and
 * showError steps it back.
 */
package com.velvevia.mall.android.activity.workbench.newmerchantsetting;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.MerchantStoreCommodityAdapter2;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.entity.NewBrandPrentEntity;
import com.velvevia.mall.android.entity.PlatformBrandEntity;
import com.velvevia.mall.android.entity.PlatformCommodityEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.ItemVisibilityListener;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.PlatformBrandContract;
import com.velvevia.mall.android.presenter.BrandPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

public class NewPlatformCurrentStoreCommodityFragment extends BasePresenterFragment implements PullToRefreshView.OnPullListener, PlatformBrandContract.View2 {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;

    /**
     * Read from the newInstance arguments in initViews and sent with every page request.
     */
    private String brandId;

    private String shopId;

    private MerchantStoreCommodityAdapter2 adapter;

    //当前页码
    private int pageIndex = 1;

    protected LoadStateHelper stateManager;


    public static NewPlatformCurrentStoreCommodityFragment newInstance(String shopId, String brandId) {
        Bundle args = new Bundle();
        NewPlatformCurrentStoreCommodityFragment fragment = new NewPlatformCurrentStoreCommodityFragment();
        args.putString("brandId", brandId);
        args.putString("shopId", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Presenter createPresenter() {
        return createPlatformBrandPresenter();
    }

    /**
     * An override must still return a PlatformBrandContract.Presenter, because every call below
     * casts presenter to that type.
     */
    protected PlatformBrandContract.Presenter createPlatformBrandPresenter() {
        return new BrandPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_platform_current_store_commodity;
    }

    @Override
    protected void initViews() {
        // The fragment must be created through newInstance, because the arguments are read without
        // a null check.
        Bundle bundle = getArguments();
        brandId = bundle.getString("brandId");
        shopId = bundle.getString("shopId");

        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);

        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(divider);

        recycleView.setAdapter(adapter = new MerchantStoreCommodityAdapter2(context));

        //为recyclerView添加状态管理：加载失败时点击重新加载
        stateManager = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            // Retry reloads the current pageIndex and does not reset to page 1.
            @Override
            public void onClick() {
                //  加载失败的时候，再次请求数据
                loadCommodities();
            }
        });

        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);

        // The toggle takes the brand, shop, shop-goods and goods ids from the row itself, not from
        // this fragment's fields, and passes "0" when hidden or "1" when shown.
        adapter.setCommodityListener(new ItemVisibilityListener() {
            @Override
            public void onItemHidden(int position) {
                PlatformCommodityEntity commodityEntity = NewPlatformCurrentStoreCommodityFragment.this.adapter.getData().get(position);
                ((PlatformBrandContract.Presenter) presenter).changeBindGoodsStatus(commodityEntity.getBrandId(), AppCacheManager.getInstance().getEscOrg().getEscOrgId(), commodityEntity.getShopGoodsId()
                        , "0", commodityEntity.getShopId(), commodityEntity.getGoodsId());

            }

            @Override
            public void onItemShown(int position) {
                PlatformCommodityEntity commodityEntity = NewPlatformCurrentStoreCommodityFragment.this.adapter.getData().get(position);
                ((PlatformBrandContract.Presenter) presenter).changeBindGoodsStatus(commodityEntity.getBrandId(), AppCacheManager.getInstance().getEscOrg().getEscOrgId(), commodityEntity.getShopGoodsId()
                        , "1", commodityEntity.getShopId(), commodityEntity.getGoodsId());

            }
        });
    }


    /**
     * Requests 30 rows per page; showPlatformCommodity compares the result against the same 30.
     */
    public void loadCommodities() {
        ((PlatformBrandContract.Presenter) presenter).loadPlatformBrandPage(brandId, AppCacheManager.getInstance().getEscOrg().getEscOrgId(), (pageIndex + ""), "30", shopId);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);

        if (adapter != null && adapter.getData().size() == 0) {
            stateManager.showError();
        }

        // There is no loadingMore flag here, so any failure above page 1 steps back. Example:
        // onLoadMore moves 2 to 3, the request fails, and pageIndex returns to 2. A failed page-1
        // load stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }

        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
    }

    @Override
    protected void initData() {
        pageIndex = 1;
        loadCommodities();
    }

    @Override
    public void showNewBrand(NewBrandPrentEntity result) {

    }

    @Override
    public void showNewBrandList(List<NewBrandEntity> results) {

    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadCommodities();
    }

    @Override
    public void onLoadMore() {
        ++pageIndex;
        loadCommodities();
    }

    @Override
    public void showCommodityResult(Object data, int id, String shopGoodsId, String shopId) {

    }

    @Override
    public void showResult(Object data) {
        // After a toggle succeeds, the list is reloaded from page 1.
        showEmpty("操作成功");
        // Resets the page directly instead of calling onRefresh; the toggled list then reloads
        // from its first page.
        pageIndex = 1;
        loadCommodities();

    }

    @Override
    public void showPlatformCommodity(List<PlatformCommodityEntity> result) {
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }

        // An empty first page shows the empty state. An empty later page is appended with no rows,
        // and pull-up is turned off.
        if ((result == null || result.size() == 0) && pageIndex == 1) {
            stateManager.showEmpty();
        } else {
            if (pageIndex == 1) {
                adapter.setData(result);
            } else {
                adapter.addData(result);
            }

            // Fewer than 30 rows marks the last page and turns pull-up off, while exactly 30 keeps
            // it on; a null result turns it on.
            if (result != null && result.size() < 30) {
                pullToRefreshView.setPullUpEnable(false);
            } else {
                pullToRefreshView.setPullUpEnable(true);
            }

            stateManager.showContent();
        }

    }

    @Override
    public void showPlatformBrand(PlatformBrandEntity result) {

    }


    @Override
    public void showError(Object data) {

    }
}
