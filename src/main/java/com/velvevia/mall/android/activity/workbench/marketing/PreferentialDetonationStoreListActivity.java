/*
 * Shows the organisation's shops as a list grouped under index headers with a side index bar, and
 * opens the per-shop commodity screen when a row is tapped. initView sets up the recycler view,
 * adapter and load-state helper, and initListener requests the list for the cached region. The
 * presenter delivers the list to showNewBrand, which rebuilds the decorations and hands the data
 * to the index bar and the adapter. The index bar shares the layout manager with the recycler view
 * and reports presses back through onIndexSelected and onTouchReleased, which show and hide the
 * floating index text.
 */
package com.velvevia.mall.android.activity.workbench.marketing;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.NewBrandStoreAdapter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.NewBrandContract;
import com.velvevia.mall.android.presenter.NewBrandPresenter;
import com.velvevia.mall.android.ui.decoration.BrandIndexDecoration;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.ui.searchmenu.BrandIndexBar;
import com.velvevia.mall.android.ui.searchmenu.IndexableItem;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

/**
 * 每家店铺单独设置
 */
public class PreferentialDetonationStoreListActivity extends MvpBaseActivity implements NewBrandContract.View2, BrandIndexBar.OnIndexPressedListener, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.recycleView_brand)
    RecyclerView recycleViewBrand;

    @BindView(R.id.brandIndexBar)
    BrandIndexBar brandIndexBar;
    @BindView(R.id.tv_brand_index_txt)
    TextView tvBrandIndexTxt;

    private NewBrandStoreAdapter adapter;
    private BrandIndexDecoration brandDecoration;
    private DividerItemDecoration dividerDecoration;
    private LinearLayoutManager layoutManager;

    protected LoadStateHelper pageStateView;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, PreferentialDetonationStoreListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preferential_detonation_model_store_list;
    }

    @Override
    protected void initView() {
        // The layout manager is kept in a field because showNewBrand hands this same instance to
        // the index bar.
        layoutManager = new LinearLayoutManager(context);
        recycleViewBrand.setLayoutManager(layoutManager);
        recycleViewBrand.setHasFixedSize(true);
        adapter = new NewBrandStoreAdapter(context);
        recycleViewBrand.setAdapter(adapter);
        // This first divider uses the default drawable and is replaced on each successful load.
        dividerDecoration = new DividerItemDecoration(context, 1);
        recycleViewBrand.addItemDecoration(dividerDecoration);
        pageStateView = new LoadStateHelper(context, recycleViewBrand, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadData();
            }
        });
        adapter.setOnItemClickListener(this);
    }

    /**
     * Only the cached org region is sent with the request.
     */
    public void loadData() {
        ((NewBrandContract.Presenter) presenter).loadNewBrand(AppCacheManager.getInstance().getEscOrg().getEscOrgRegion());
    }

    @Override
    protected void initListener() {
        loadData();
    }

    @OnClick({R.id.rl_back})
    public void onClick() {
        finish();
    }

    protected NewBrandContract.Presenter newPresenter() {
        return new NewBrandPresenter();
    }

    /**
     * The overlay is shown on every press, but an empty index string leaves its previous text in
     * place.
     */
    @Override
    public void onIndexSelected(int index, String indexStr) {
        tvBrandIndexTxt.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(indexStr)) {
            tvBrandIndexTxt.setText(indexStr);
        }
    }

    @Override
    public void onTouchReleased() {
        tvBrandIndexTxt.setVisibility(View.GONE);
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        if (adapter != null) {
            if (adapter.getData().size() == 0) {
                pageStateView.showError();
            }
        }
    }

    @Override
    public void showNewBrand(List<NewBrandEntity> list) {
        if (list != null && list.size() != 0) {
            // The previous BrandIndexDecoration is removed first, so a reload does not stack a second
            // set of headers.
            if (brandDecoration != null) {
                recycleViewBrand.removeItemDecoration(brandDecoration);
                brandDecoration = null;
            }
            brandDecoration = new BrandIndexDecoration(context, list);
            recycleViewBrand.addItemDecoration(brandDecoration);
            // The divider is removed and re-added after the header decoration, this time with the
            // thin divider drawable.
            if (dividerDecoration != null) {
                recycleViewBrand.removeItemDecoration(dividerDecoration);
            }
            dividerDecoration = new DividerItemDecoration(context, 1);
            dividerDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
            recycleViewBrand.addItemDecoration(dividerDecoration);
            brandIndexBar.setmOnIndexPressedListener(this);
            brandIndexBar.setCustomIndexEnabled(false).setLayoutManager(layoutManager).setSourceData(list);
            // Entries the bar keeps in its other source data are appended to the end of the same
            // list when they are NewBrandEntity instances, and other item types are skipped. The
            // list passed in is therefore changed in place.
            List<IndexableItem> otherSourceData = brandIndexBar.getOtherSourceData();
            if (otherSourceData != null && otherSourceData.size() > 0) {
                int count = otherSourceData.size();
                for (int i = 0; i < count; i++) {
                    IndexableItem item = otherSourceData.get(i);
                    if (item instanceof NewBrandEntity) {
                        list.add((NewBrandEntity) item);
                    }
                }
            }
            // The adapter receives the same list object the decoration and index bar were given,
            // now including any appended rows.
            adapter.setData(list);
            pageStateView.showContent();
        } else {
            // A null or empty response shows the empty state and keeps the old decorations and
            // data.
            pageStateView.showEmpty();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The tapped shop's id, type and name become the launch extras of the commodity screen.
        NewBrandEntity item = adapter.getData().get(position);
        PreferentialDetonationModelCommodityActivity.launch(context, item.getId(), item.getType(),item.getName());
    }
}
