/*
 * Shows one brand's goods of one type in a two-column grid, fetched page by page through a
 * StoreInfoContract presenter. initViews reads the arguments and builds the adapter chain,
 * initData fires the first request, and the presenter answers through showGoods or showError.
 * Every request path shares the page counter: load-more advances it, while retry and the state
 * page's click reload the current page. Tapping an item opens its commodity details.
 */
package com.velvevia.mall.android.activity.mall.homepage;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.StoreGoodsAdapter;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityDetailsActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.contract.StoreInfoContract;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.StoreCommodityTypeEntity;
import com.velvevia.mall.android.entity.StoreInfoEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.presenter.StorePresenter;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.SpaceItemDecoration;
import com.velvevia.mall.android.utils.recycleviewutils.wrapper.LoadMoreWrapper;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

public class MerchantCommodityFragment extends BasePresenterFragment implements StoreInfoContract.View2, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private String brandId;
    protected LoadStateHelper pageStateHelper;
    /**
     * Page number sent with each request; it starts at 1 and only grows through onLoadMore.
     */
    private int page = 1;

    /**
     * Goods accumulated across pages; handed to StoreGoodsAdapter when the views are built.
     */
    private List<StoreInfoEntity.GoodsListBean> commodities = new ArrayList<>();
    private StoreGoodsAdapter adapter;
    private String type;
    private String typeId;
    private LoadMoreWrapper loadMoreAdapter;

    /**
     * Arguments are stored under brandID, typeId and type, and initViews must read the same keys.
     */
    public static MerchantCommodityFragment newInstance(String brandId, String type, String typeId) {
        Bundle args = new Bundle();
        MerchantCommodityFragment fragment = new MerchantCommodityFragment();
        args.putString("brandID", brandId);
        args.putString("typeId", typeId);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_commodity;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        this.brandId = bundle.getString("brandID");
        this.typeId = bundle.getString("typeId");
        this.type = bundle.getString("type");
        adapter = new StoreGoodsAdapter(context, commodities);
        adapter.setOnItemClickListener(this);
        // The two columns here match the span count of 2 given to SpaceItemDecoration below.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recycleView.setLayoutManager(layoutManager);

        recycleView.addItemDecoration(new SpaceItemDecoration(2, DensityUtils.dp2px(context, 5.0F), false));
        recycleView.setHasFixedSize(true);

        // The wrapper adds the load-more footer around the goods adapter. It, not adapter, is set
        // on the RecyclerView and notified after each page.
        loadMoreAdapter = new LoadMoreWrapper(context, adapter);
        loadMoreAdapter.setLoadMoreListener(new LoadMoreWrapper.LoadMoreListener() {
            @Override
            public void onRetry() {
                loadCommodities();
            }

            @Override
            public void onLoadMore() {
                page++;
                loadCommodities();
            }
        });
        recycleView.setAdapter(loadMoreAdapter);

        // The state helper switches recycleView between the content, empty and error states used
        // below; its click action reloads the current page.
        pageStateHelper = new LoadStateHelper(context, recycleView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadCommodities();
            }
        });
    }

    /**
     * Page size is sent as "30", the same size appendCommodities uses to detect the last page.
     */
    public void loadCommodities() {
        ((StoreInfoContract.Presenter) presenter).loadGoods(brandId, page + "", "30", type, typeId);
    }

    @Override
    protected void initData() {
        loadCommodities();
    }

    @Override
    protected Presenter createPresenter() {
        return createStorePresenter();
    }

    /**
     * Protected, so a subclass can supply a different presenter implementation.
     */
    protected StoreInfoContract.Presenter createStorePresenter() {
        return new StorePresenter();
    }

    @Override
    public void showGoods(List<StoreInfoEntity.GoodsListBean> goodsList) {
        appendCommodities(goodsList);
    }

    private void appendCommodities(List<StoreInfoEntity.GoodsListBean> goods) {
        // A non-empty page is appended after the goods already loaded and shows the content. An
        // empty or null response shows the empty state only if nothing has been loaded yet.
        if (goods != null && goods.size() > 0) {
            if (page == 0) {
                commodities.clear();
            }
            commodities.addAll(goods);
            pageStateHelper.showContent();
        } else {
            if (commodities.size() == 0) {
                pageStateHelper.showEmpty();
            }
        }
        // Fewer than 30 items marks the last page. For example, page 3 returning 12 items calls
        // setNoMoreData, so load-more stops; a full page of 30 leaves it open.
        if (goods == null || goods.size() < 30) {
            loadMoreAdapter.setNoMoreData();
        }
        // The wrapper is notified rather than the inner adapter because the wrapper is what the
        // RecyclerView displays.
        loadMoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        // Once any goods are shown, an error leaves them in place and only the base class handles
        // it; the error page appears only while the list is empty.
        if (adapter == null || adapter.getData() == null || adapter.getData().size() == 0) {
            pageStateHelper.showError();
        }

    }

    @Override
    public void showStoreInfo(StoreInfoEntity storeInfoEntity) {

    }

    @Override
    public void showOssToken(OssTokenEntity model, String function) {

    }

    @Override
    public void showCommodityTypes(List<StoreCommodityTypeEntity> commodityTypes) {

    }

    @Override
    public void showResult(Object model) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes the adapter's data list; the item's id and brand id are passed to
        // CommodityDetailsActivity.
        StoreInfoEntity.GoodsListBean goodsListBean = (StoreInfoEntity.GoodsListBean) adapter.getData().get(position);
        CommodityDetailsActivity.start(context, goodsListBean.getId(), goodsListBean.getBrandId());
    }

    @Override
    public void showCollectResult(Object model) {

    }

    @Override
    public void showDeleteResult(Object object) {

    }
}
