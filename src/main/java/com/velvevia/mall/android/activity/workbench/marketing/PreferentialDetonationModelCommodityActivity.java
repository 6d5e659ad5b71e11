/*
 * Lists the marketing commodities of one shop and lets the user flip two display flags on each
 * row. The shop id and type arrive as launch extras and are read in initView. They are passed,
 * with the cached org region and org id, on every request, and initListener starts the first load.
 * Adapter callbacks come back through the scroll and range listener methods, which either reload
 * the whole list or send a filtered request with one flag inverted. The presenter answers through
 * showMarketingList, showError or the other View2 methods.
 */
package com.velvevia.mall.android.activity.workbench.marketing;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.MarketingCommodityAdapter2;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.MarketingCommodityEntity;
import com.velvevia.mall.android.entity.MarketingCommodityParentEntity;
import com.velvevia.mall.android.entity.PreferentialGoodsEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.RangeListener;
import com.velvevia.mall.android.listener.ScrollListener;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.PreferentialGoodsContract;
import com.velvevia.mall.android.presenter.PromotionPresenter;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

/**
 * 每家店铺单独设置
 */
public class PreferentialDetonationModelCommodityActivity extends MvpBaseActivity implements ScrollListener, RangeListener, PreferentialGoodsContract.View2 {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    protected LoadStateHelper pageStateView;
    private MarketingCommodityAdapter2 adapter;

    private String shopId;
    private String type;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    /**
     * Extras are keyed by plain strings that initView reads back, so a renamed key must change in
     * both places.
     */
    public static void launch(Context context, String shopId, String type,String shopName) {
        Intent intent = new Intent(context, PreferentialDetonationModelCommodityActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("type", type);
        intent.putExtra("shopName", shopName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preferential_detonation_model_commodity;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        shopId = intent.getStringExtra("shopId");
        type = intent.getStringExtra("type");

        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);

        // Orientation 1 is DividerItemDecoration.VERTICAL, so lines are drawn between rows, using
        // the app's thin divider drawable.
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(context, 1);
        dividerDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(dividerDecoration);

        adapter = new MarketingCommodityAdapter2(context);
        recycleView.setAdapter(adapter);
        // The retry action on the error state calls loadData again.
        pageStateView = new LoadStateHelper(context, recycleView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadData();
            }
        });
        adapter.setListener(this);
    }

    /**
     * Both ids are read fresh from AppCacheManager on each call, so a change of organisation takes
     * effect on the next load.
     */
    public void loadData() {
        ((PreferentialGoodsContract.Presenter) presenter).loadMarketingList(
                AppCacheManager.getInstance().getEscOrg().getEscOrgRegion(),
                AppCacheManager.getInstance().getEscOrg().getEscOrgId(), shopId, type);
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        // An error only replaces the list with the error page when nothing has loaded yet; rows
        // already shown stay visible.
        if (adapter != null) {
            if (adapter.getData().size() == 0) {
                pageStateView.showError();
            }
        }
    }

    @Override
    protected void initListener() {
        loadData();
    }

    @OnClick({R.id.rl_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * Both range callbacks ignore start and end and reload the full list.
     */
    @Override
    public void onRangeStart(int start, int end) {
        loadData();
    }

    @Override
    public void onRangeEnd(int start, int end) {
        loadData();
    }

    @Override
    public void showMarketingList(List<MarketingCommodityEntity> list) {
        // A null or empty result shows the empty state and leaves the adapter's previous data
        // untouched.
        if (list != null && list.size() != 0) {
            adapter.setData(list);
            pageStateView.showContent();
        } else {
            pageStateView.showEmpty();
        }
    }

    @Override
    public void showError(Object tag) {
        // This variant reloads instead of showing an error page.
        loadData();
    }

    @Override
    public void showMarketingParent(List<MarketingCommodityParentEntity> list) {

    }

    @Override
    public void showPreferentialList(List<PreferentialGoodsEntity> list) {

    }

    @Override
    public void showResult(Object tag) {

    }

    protected PreferentialGoodsContract.Presenter newPresenter() {
        return new PromotionPresenter();
    }

    @Override
    public void onScrollStart(int position) {
        // position indexes the adapter's current data, so it must lie within its size.
        MarketingCommodityEntity item = adapter.getData().get(position);
        // Only isShowIndex is inverted: "1" is sent as "0" and any other value, null included, as
        // "1"; isListTop is passed unchanged.
        UserEntity.EscOrgList org = AppCacheManager.getInstance().getEscOrg();
        ((PreferentialGoodsContract.Presenter) presenter).loadMarketingFiltered(
                org.getEscOrgRegion(),
                org.getEscOrgId(),
                item.getBrandId(),
                item.getIsListTop(),
                (TextUtils.equals(item.getIsShowIndex(), "1") ? "0" : "1"),
                item.getId(),
                shopId,
                type
        );
    }

    @Override
    public void onScrollEnd(int position) {
        MarketingCommodityEntity item = adapter.getData().get(position);
        // Mirror of onScrollStart with the roles swapped: isListTop is inverted the same way, for
        // example "0" becomes "1", while isShowIndex goes through as it is.
        UserEntity.EscOrgList org = AppCacheManager.getInstance().getEscOrg();
        ((PreferentialGoodsContract.Presenter) presenter).loadMarketingFiltered(
                org.getEscOrgRegion(),
                org.getEscOrgId(),
                item.getBrandId(),
                (TextUtils.equals(item.getIsListTop(), "1") ? "0" : "1"),
                item.getIsShowIndex(),
                item.getId(),
                shopId,
                type
        );
    }
}
