/*
 * Shows the organisation's preferential goods list, lets the user reorder it by long-press drag,
 * and submits the new order. initData, and each return to visibility, request the list.
 * showPreferentialList then fills the adapter or shows an empty state whose second action opens
 * the store list. Adapter callbacks arrive through the scroll and fired-event listener methods:
 * one opens a shop's commodity screen, one sends a filtered request with the show-index flag
 * inverted, and one submits the current row order. The presenter's showResult and
 * showError(Object) both answer with a fresh load.
 */
package com.velvevia.mall.android.activity.workbench.marketing;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;

import butterknife.BindView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.PreferentialGoodsAdapter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.common.fragment.BaseMvpFragment;
import com.velvevia.mall.android.entity.MarketingCommodityEntity;
import com.velvevia.mall.android.entity.MarketingCommodityParentEntity;
import com.velvevia.mall.android.entity.PreferentialGoodsEntity;
import com.velvevia.mall.android.entity.PreferentialGoodsParentEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.FiredEventListener;
import com.velvevia.mall.android.listener.ScrollListener;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.PreferentialGoodsContract;
import com.velvevia.mall.android.presenter.PromotionPresenter;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.ui.recycleview.itemtouch.ItemTouchCallback;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠商品配置
 */
public class PreferentialGoodsFragment extends BaseMvpFragment implements ScrollListener, FiredEventListener, PreferentialGoodsContract.View2 {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    protected LoadStateHelper pageStateView;
    private PreferentialGoodsAdapter adapter;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * The argument bundle is empty, so the fragment takes no parameters.
     */
    public static PreferentialGoodsFragment newInstance() {
        Bundle args = new Bundle();
        PreferentialGoodsFragment fragment = new PreferentialGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_preferential_goods;
    }

    @Override
    protected void initViews() {
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);

        DividerItemDecoration dividerDecoration = new DividerItemDecoration(context, 1);
        dividerDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(dividerDecoration);

        // The callback subclass only turns on long-press dragging; its other behaviour comes from
        // ItemTouchCallback.
        ItemTouchCallback callback = new ItemTouchCallback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recycleView);
        adapter = new PreferentialGoodsAdapter(context);
        recycleView.setAdapter(adapter);
        // The first action retries the load; the second opens the store list activity, where a
        // shop can be picked.
        pageStateView = new LoadStateHelper(context, recycleView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadData();
            }
        }, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                PreferentialDetonationStoreListActivity.launch(context);
            }
        });
        adapter.setActionListener(this);
        adapter.setItemClickListener(this);
    }

    /**
     * The same three literal flags are sent with the cached region on every load.
     */
    public void loadData() {
        ((PreferentialGoodsContract.Presenter) presenter).loadPreferentialList(AppCacheManager.getInstance().getEscOrg().getEscOrgRegion(), "1", "-1", "0");
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        // The error page only replaces the list when no items are loaded, so a failed refresh
        // keeps the current rows.
        if (adapter != null) {
            if (adapter.getItems().size() == 0) {
                pageStateView.showError();
            }
        }
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Each time the fragment becomes visible again, the whole list is requested anew.
     */
    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        loadData();
    }

    @Override
    public void onScrollStart(int position) {
        // The row's shop id and type are what the commodity screen reads back for its requests.
        PreferentialGoodsEntity item = adapter.getItems().get(position);
        PreferentialDetonationModelCommodityActivity.launch(context, item.getShopId(), item.getType(), item.getShopName());
    }

    @Override
    public void onScrollEnd(int position) {
        PreferentialGoodsEntity item = adapter.getItems().get(position);
        // Only isShowIndex is inverted ("1" becomes "0", anything else becomes "1"). The shop id
        // and type come from the row rather than from launch extras.
        UserEntity.EscOrgList org = AppCacheManager.getInstance().getEscOrg();
        ((PreferentialGoodsContract.Presenter) presenter).loadMarketingFiltered(
                org.getEscOrgRegion(),
                org.getEscOrgId(),
                item.getBrandId(),
                item.getIsListTop(),
                (TextUtils.equals(item.getIsShowIndex(), "1") ? "0" : "1"),
                item.getId(),
                item.getShopId(),
                item.getType()
        );
    }

    @Override
    public void showMarketingParent(List<MarketingCommodityParentEntity> list) {

    }

    @Override
    public void showPreferentialList(List<PreferentialGoodsEntity> list) {
        if (list != null && list.size() != 0) {
            adapter.setData(list);
            pageStateView.showContent();
        } else {
            // A null or empty result shows the empty state with two texts from resources and
            // leaves the adapter's previous items in place.
            pageStateView.showEmpty(context.getResources().getString(R.string.preferential_detonation_model11)
                    , context.getResources().getString(R.string.preferential_detonation_model12));
        }
    }

    protected PreferentialGoodsContract.Presenter newPresenter() {
        return new PromotionPresenter();
    }

    @Override
    public void showError(Object tag) {
        loadData();
    }

    @Override
    public void showMarketingList(List<MarketingCommodityEntity> list) {

    }

    @Override
    public void onEventFired(int position) {
        // Each row's sort id is paired with its current index as a string. For example, after
        // dragging three rows into the order C, A, B, C's sort id gets "0", A's gets "1" and B's
        // gets "2". The whole list is sent, even when only one row moved.
        List<PreferentialGoodsParentEntity.ShowSortListBean> beanList = new ArrayList<>();
        int count = adapter.getItems().size();
        PreferentialGoodsParentEntity entity = new PreferentialGoodsParentEntity();
        for (int i = 0; i < count; i++) {
            PreferentialGoodsEntity item = adapter.getItems().get(i);
            beanList.add(new PreferentialGoodsParentEntity.ShowSortListBean(item.getSortId(), i + ""));
        }
        entity.setShowSortList(beanList);
        ((PreferentialGoodsContract.Presenter) presenter).loadPreferentialGoods(entity);
    }

    @Override
    public void showResult(Object tag) {
        loadData();
    }
}
