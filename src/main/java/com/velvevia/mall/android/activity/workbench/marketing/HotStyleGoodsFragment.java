/*
 * Lists hot-style goods grouped by shop and lets the user flip two flags on each good: home-page
 * display and pin-to-top. loadData asks the presenter for marketing details for the cached
 * organisation's region, and showMarketingParent fills the adapter or shows an empty state.
 * Adapter callbacks drive the rest: onIntValueChanged opens one shop's goods screen, while
 * onRangeStart and onRangeEnd each send loadMarketingFiltered with one flag inverted and every
 * other field unchanged. The showError(Object) callback reloads the whole list.
 */
package com.velvevia.mall.android.activity.workbench.marketing;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.MarketingCommodityParentAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.fragment.BaseMvpFragment;
import com.velvevia.mall.android.contract.PreferentialGoodsContract;
import com.velvevia.mall.android.entity.MarketingCommodityEntity;
import com.velvevia.mall.android.entity.MarketingCommodityParentEntity;
import com.velvevia.mall.android.entity.PreferentialGoodsEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.listener.RangeListener;
import com.velvevia.mall.android.presenter.PromotionPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

/**
 * @Describe 可爆款商品
 */
public class HotStyleGoodsFragment extends BaseMvpFragment implements RangeListener, IntValueListener, PreferentialGoodsContract.View2 {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private MarketingCommodityParentAdapter adapter;
    /**
     * Given two actions: the first reloads through loadData, and the second opens
     * PreferentialDetonationStoreListActivity; LoadStateHelper decides which state uses which.
     */
    protected LoadStateHelper loadingStateHelper;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    public static HotStyleGoodsFragment newInstance() {
        Bundle args = new Bundle();
        HotStyleGoodsFragment f = new HotStyleGoodsFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_style_goods;
    }

    @Override
    protected void initViews() {
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        // Orientation 1 is the vertical orientation, so the drawable is drawn between stacked
        // rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, 1);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_max_divider));
        recycleView.addItemDecoration(dividerItemDecoration);
        adapter = new MarketingCommodityParentAdapter(context);
        recycleView.setAdapter(adapter);
        loadingStateHelper = new LoadStateHelper(context, recycleView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadData();
            }
        }, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                PreferentialDetonationStoreListActivity.launch(context);
            }
        } );
        // The fragment serves as both adapter listeners, so shop taps come in through
        // onIntValueChanged and per-good toggles through onRangeStart and onRangeEnd.
        adapter.setListener(this);
        adapter.setChildListener(this);
    }


    /**
     * The region comes from the org cached in AppCacheManager; the three fixed strings are passed
     * to the presenter unchanged.
     */
    public void loadData() {
        ((PreferentialGoodsContract.Presenter)presenter).loadMarketingDetail(AppCacheManager.getInstance().getEscOrg().getEscOrgRegion(), "1", "-1", "1");
    }

    /**
     * Only an empty list switches to the error state, so a failed reload leaves the rows already
     * shown; there is no paging to roll back here.
     */
    @Override
    public void showError(Throwable e) {
        super.showError(e);
        if(adapter != null && adapter.getData().size()==0){
            loadingStateHelper.showError();
        }


    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        // Each return to visibility fetches the whole list again.
        loadData();
    }

    @Override
    public void onIntValueChanged(int position) {
        // The position indexes the top-level shop list, not the goods inside a shop.
        MarketingCommodityParentEntity entity = adapter.getData().get(position);
        PreferentialDetonationModelCommodityActivity.launch(context, entity.getShopId(),entity.getType(),entity.getShopName());
    }

    @Override
    public void onRangeStart(int parentPosition, int position) {
        //切换首页展示状态
        MarketingCommodityParentEntity parentEntity = adapter.getData().get(parentPosition);
        // parentPosition selects the shop and position selects the good within that shop's goods
        // list.
        MarketingCommodityEntity entity = parentEntity.getGoodsList().get(position);

        UserEntity.EscOrgList escOrg = AppCacheManager.getInstance().getEscOrg();
        ((PreferentialGoodsContract.Presenter)presenter).loadMarketingFiltered(escOrg.getEscOrgRegion(), escOrg.getEscOrgId(),
                entity.getBrandId(),entity.getIsListTop(), TextUtils.equals(entity.getIsShowIndex(),"1")?"0":"1",
                entity.getId(),parentEntity.getShopId(),parentEntity.getType());

    }

    @Override
    public void onRangeEnd(int parentPosition, int position) {
        //切换置顶状态
        MarketingCommodityParentEntity parentEntity = adapter.getData().get(parentPosition);
        MarketingCommodityEntity entity = parentEntity.getGoodsList().get(position);

        // Only the pin flag is inverted here: "1" becomes "0" and any other value, null included,
        // becomes "1"; isShowIndex is sent as it is.
        UserEntity.EscOrgList escOrg = AppCacheManager.getInstance().getEscOrg();
        ((PreferentialGoodsContract.Presenter)presenter).loadMarketingFiltered(escOrg.getEscOrgRegion(), escOrg.getEscOrgId(),
                entity.getBrandId(), TextUtils.equals(entity.getIsListTop(),"1")?"0":"1",entity.getIsShowIndex(),
                entity.getId(),parentEntity.getShopId(),parentEntity.getType());
    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showPreferentialList(List<PreferentialGoodsEntity> result) {

    }

    @Override
    public void showMarketingList(List<MarketingCommodityEntity> result) {

    }

    /**
     * A null or empty result shows the empty state with the two string resources as its texts;
     * otherwise the whole adapter data is replaced, as there is no paging.
     */
    @Override
    public void showMarketingParent(List<MarketingCommodityParentEntity> result) {

        if(result == null || result.size() == 0){
            loadingStateHelper.showEmpty(context.getResources().getString(R.string.preferential_detonation_model11), context.getResources().getString(R.string.preferential_detonation_model12));
        }else {
            adapter.setData(result);
            loadingStateHelper.showContent();
        }
    }

    /**
     * createPresenter returns this, and the calls above cast presenter back to
     * PreferentialGoodsContract.Presenter.
     */
    protected PreferentialGoodsContract.Presenter  newPresenter() {
        return new PromotionPresenter();
    }
    /**
     * This overload takes an Object and reloads the list, unlike showError(Throwable), which shows
     * the error state.
     */
    @Override
    public void showError(Object result) {
        loadData();
    }
}
