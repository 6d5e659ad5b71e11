/*
 * Shows the brand list as one vertical list with a letter index bar at the side. Brands are
 * requested from the presenter on first data load, on each retry from the error or empty state,
 * and whenever the fragment becomes visible again. The presenter answers through showBrands or
 * showError. showBrands hands the same list to the letter decoration, the index bar and the
 * adapter, while LoadStateHelper switches the list between content, empty and error states.
 * Touching the index bar shows the picked letter in an overlay until release, and tapping a brand
 * opens the commodity search list for that brand.
 */
package com.velvevia.mall.android.activity.home.hometype;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.BrandAdapter;
import com.velvevia.mall.android.activity.mall.SearchCommodityListActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.fragment.BaseMvpFragment;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.entity.PlatformBrandEntity;
import com.velvevia.mall.android.contract.BrandContract;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.presenter.BrandPresenter2;
import com.velvevia.mall.android.ui.decoration.BrandIndexDecoration;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.ui.searchmenu.BrandIndexBar;
import com.velvevia.mall.android.ui.searchmenu.IndexableItem;
import com.velvevia.mall.android.utils.state.LoadStateHelper;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.List;

/**
 * 功能描述：品牌页
 *
 */
public class TabBrandFragment extends BaseMvpFragment implements
        BrandContract.BrandView,
        BrandIndexBar.OnIndexPressedListener,
        BaseRecyclerAdapter.OnItemClickListener {

    /**
     * Wraps the brand list in content, empty and error states; its retry action calls
     * requestBrands, and showBrands and showError decide which state is shown.
     */
    protected LoadStateHelper loadHelper;
    @BindView(R.id.recycleView_brand)
    RecyclerView mRecyclerView;
    @BindView(R.id.brandIndexBar)
    BrandIndexBar indexBar;
    @BindView(R.id.tv_brand_index_txt)
    TextView tvBrandIndexTxt;

    /**
     * Letter section decoration; it stays null until the first non-empty result, so showBrands
     * also uses it to tell whether the one-time list setup has already run.
     */
    private BrandIndexDecoration indexDecoration;

    private BrandAdapter brandAdapter;
    /**
     * Kept as a field so the index bar can be given the same layout manager that the list scrolls
     * with.
     */
    private LinearLayoutManager layoutManager;

    @Override
    protected Presenter createPresenter() {
        return createBrandPresenter();
    }

    public static TabBrandFragment newInstance() {
        Bundle bundle = new Bundle();
        TabBrandFragment commodityFragment = new TabBrandFragment();
        commodityFragment.setArguments(bundle);
        return commodityFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_brand;
    }

    @Override
    protected void initViews() {
        layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(brandAdapter = new BrandAdapter(context));
        brandAdapter.setOnItemClickListener(this);
        loadHelper = new LoadStateHelper(context, mRecyclerView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                requestBrands();
            }
        });

        indexBar.setmOnIndexPressedListener(this);

    }

    @Override
    protected void initData() {
        requestBrands();
    }

    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        // Reloads on every return to view, so the list is refreshed each time the fragment is
        // shown again, not only on first load.
        requestBrands();
    }

    /**
     * Casts the presenter built by createBrandPresenter, so any override of that method must
     * return a BrandContract.BrandPresenter or this cast fails at runtime.
     */
    public void requestBrands() {
        ((BrandContract.BrandPresenter) presenter).loadBrands();
    }

    protected BrandContract.BrandPresenter createBrandPresenter() {
        return new BrandPresenter2();
    }

    @Override
    public void showBrands(List<NewBrandEntity> brands) {
        // A null or empty result only switches to the empty state; the adapter keeps whatever list
        // it had before.
        if (brands == null || brands.size() == 0) {
            loadHelper.showEmpty();
        } else {
            // Later loads only replace the letter decoration with one built from the new list. The
            // divider and index bar setup in the else branch run once, so repeated loads do not
            // stack extra dividers.
            if (indexDecoration != null) {
                mRecyclerView.removeItemDecoration(indexDecoration);
                indexDecoration = new BrandIndexDecoration(context, brands);
                mRecyclerView.addItemDecoration(indexDecoration);
            } else {
                indexDecoration = new BrandIndexDecoration(context, brands);
                mRecyclerView.addItemDecoration(indexDecoration);

                // Orientation 1 is DividerItemDecoration.VERTICAL, so the drawable is drawn
                // between rows.
                DividerItemDecoration divider = new DividerItemDecoration(context, 1);
                divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
                mRecyclerView.addItemDecoration(divider);

                indexBar.setCustomIndexEnabled(false).setLayoutManager(layoutManager);
            }

            // Any entries from getOtherSourceData that are brands are appended to the end of this
            // same list. The adapter therefore receives the presenter's brands plus those extras,
            // and the caller's list is changed in place.
            indexBar.setSourceData(brands);
            List<IndexableItem> otherSourceData = indexBar.getOtherSourceData();
            if (otherSourceData != null && otherSourceData.size() > 0) {
                int size = otherSourceData.size();
                for (int i = 0; i < size; i++) {
                    IndexableItem indexableItem = otherSourceData.get(i);
                    if (indexableItem instanceof NewBrandEntity) {
                        brands.add((NewBrandEntity) indexableItem);
                    }
                }
            }

            brandAdapter.setData(brands);
            loadHelper.showContent();
        }
    }

    @Override
    public void showResult(Object result, int certificationType, String code, String message) {

    }

    @Override
    public void showPlatformBrands(PlatformBrandEntity result) {

    }

    @Override
    public void showNewBrands(List<NewBrandEntity> brands) {

    }

    @Override
    public void showSearchResults(List<NewBrandEntity> result) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // Position indexes the adapter's data, which includes any appended extras; the brand's
        // name and id are passed along with an empty second argument.
        NewBrandEntity entity = brandAdapter.getData().get(position);
        SearchCommodityListActivity.start(context, entity.getName(), "", entity.getId());
    }


    ///////////////////////////////////////////////////////
    // 字母位置
    ///////////////////////////////////////////////////////

    @Override
    public void onIndexSelected(int length, String index) {
        tvBrandIndexTxt.setVisibility(View.VISIBLE);
        // An empty index still shows the overlay, but it keeps the previously shown letter.
        if (!TextUtils.isEmpty(index)) {
            tvBrandIndexTxt.setText(index);
        }
    }

    @Override
    public void onTouchReleased() {
        // The overlay is visible only while the index bar is being touched.
        tvBrandIndexTxt.setVisibility(View.GONE);
    }

    @Override
    public void showError(Throwable e) {
        // Base error handling runs first, then the error state is shown, and its retry calls
        // requestBrands.
        super.showError(e);
        loadHelper.showError();
    }

}
