/*
 * Lists the brands of one shop and opens the integral price-setting screen for the brand the user
 * taps. start() stores shopId, initView() reads it and sets up the list and the state helper, and
 * initListener() runs the first loadData(). The presenter answers through showStoreBrand() or
 * showError(). Which settings screen opens depends on the cached user's identity, and both screens
 * are started with type "1".
 */
package com.velvevia.mall.android.activity.workbench.store_an_overview_of;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.StoreCommodityAdapter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.BrandPriceContract;
import com.velvevia.mall.android.entity.MerchantBrandPriceSettingEntity;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.entity.StoreBrandEntity;
import com.velvevia.mall.android.entity.StoreCommodityTheShelvesOperationEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.presenter.StoreBrandPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.state.LoadStateHelper;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.List;

//比例积分商品价格设置
public class MerchantIntegralCommodityPriceManageActivity extends MvpBaseActivity implements PullToRefreshView.OnPullListener, BrandPriceContract.View, BaseRecyclerAdapter.OnItemClickListener {

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;

    /**
     * Holds the NewBrandEntity rows from the last load; onItemClick reads the tapped brand from it
     * by position.
     */
    private StoreCommodityAdapter adapter;

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    public static void start(Context context, String shopId) {
        Intent intent = new Intent(context, MerchantIntegralCommodityPriceManageActivity.class);
        intent.putExtra("shopId", shopId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_proportion_integral_commodity_price_manage;
    }

    private String shopId;

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shopId");
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        DividerItemDecoration mDivider = new DividerItemDecoration(
                context, LinearLayout.VERTICAL);
        mDivider.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(mDivider);
        adapter = new StoreCommodityAdapter(context);
        recycleView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        // The retry action on the error or empty page reruns loadData().
        statusHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadData();
            }
        });

        // Both pull gestures are turned off here. onRefresh() and onLoadMore() would reload the whole brand list,
        // since loadBrand takes only shopId.
        pullToRefreshView.setPullUpEnable(false);
        pullToRefreshView.setPullDownEnable(false);
        pullToRefreshView.setListener(this);
    }

    /**
     * Loads the shop's brand list in a single request with no paging; the answer arrives in
     * showStoreBrand() or showError().
     */
    public void loadData() {
        ((BrandPriceContract.Presenter) presenter).loadBrand(shopId);
    }

    /**
     * The error page is shown only when the list is empty. Brands that are already loaded stay
     * visible, and only the refresh indicator is stopped.
     */
    @Override
    public void showError(Throwable e) {
        super.showError(e);

        if (adapter != null && adapter.getData().size() == 0) {
            statusHelper.showError();
        }
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
    }

    @Override
    protected void initListener() {
        loadData();
    }

    //创建p层
    @Override
    protected BrandPriceContract.Presenter createPresenter() {
        return new StoreBrandPresenter();
    }

    @Override
    public void showShelves(List<StoreCommodityTheShelvesOperationEntity> result) {

    }

    @Override
    public void showUpdateResult(Object result, int code, int type) {

    }

    @Override
    public void showPriceSetting(MerchantBrandPriceSettingEntity result) {

    }

    @Override
    public void onItemClick(View view, int position) {

        // Identity 2 opens MerchantProportionIntegralCommodityPriceSettingActivity and every other
        // identity opens CurrentMerchantProportionIntegralCommodityPriceSettingActivity. Both
        // receive the tapped brand's own brandId and shopId rather than this screen's shopId.
        int user = AppCacheManager.getInstance().getUser().getIdentity();
        if(user == 2){
            NewBrandEntity brandEntity = adapter.getData().get(position);
            MerchantProportionIntegralCommodityPriceSettingActivity.start(context, brandEntity.getBrandId(), brandEntity.getShopId(),"1");
        }else{
            NewBrandEntity brandEntity = adapter.getData().get(position);
            CurrentMerchantProportionIntegralCommodityPriceSettingActivity.start(context, brandEntity.getBrandId(), brandEntity.getShopId(),"1");
        }

    }

    protected LoadStateHelper statusHelper;

    @OnClick({R.id.rl_back})
    public void onClick() {
        finish();
    }

    // 下拉刷新
    @Override
    public void onRefresh() {
        loadData();
    }

    // 上拉加载
    @Override
    public void onLoadMore() {
        loadData();
    }

    /**
     * A null result only stops the refresh indicator and leaves the current view as it is. A null
     * or empty brand list shows the empty view; otherwise the list replaces the adapter data.
     */
    @Override
    public void showStoreBrand(StoreBrandEntity result) {

        // 结束 下拉刷新
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }

        if (result != null) {
            List<NewBrandEntity> list = result.getBrandList();
            if (list == null || list.size() == 0) {
                // 展示空页面
                statusHelper.showEmpty();
            } else {
                adapter.setData(list);
                statusHelper.showContent();
            }
        }
    }
}
