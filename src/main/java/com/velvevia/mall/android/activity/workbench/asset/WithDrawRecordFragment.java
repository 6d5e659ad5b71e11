/*
 * Shows a paged, pull-to-refresh list of asset records for one fee type. requestList chooses one
 * of five presenter requests from the cached user's identity, and each request passes feeType,
 * pageIndex and a page size of 30. Five presenter callbacks all funnel into showList, which
 * replaces or appends rows and keeps dataList, the spacing decoration's list, in step. The filter
 * dialog's string callback changes feeType and reloads from page 1. A tap on a nested row asks for
 * the related order, which showBillRelationOrder opens in a dialog fragment. loadingMore lets
 * showError undo a failed page increment.
 */
package com.velvevia.mall.android.activity.workbench.asset;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.AssetDetailsOrTransactionRecordFilterDialog;
import com.velvevia.mall.android.activity.dialog.RelevanceOrderDialogFragment;
import com.velvevia.mall.android.adapter.TransactionRecordAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.contract.AssetContract;
import com.velvevia.mall.android.entity.AssetDetailsEntity;
import com.velvevia.mall.android.entity.BillRelationOrderEntity;
import com.velvevia.mall.android.entity.FilterUserEntity;
import com.velvevia.mall.android.entity.TheManagerAssetEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntPairListener;
import com.velvevia.mall.android.listener.StringPairListener;
import com.velvevia.mall.android.presenter.AssetPresenterImpl;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.decoration.SpacingItemDecoration;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

public class WithDrawRecordFragment extends BasePresenterFragment implements PullToRefreshView.OnPullListener, IntPairListener, StringPairListener, AssetContract.AssetView, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.ly_parent)
    LinearLayout lyParent;
    protected LoadStateHelper stateHelper;
    private int pageIndex = 1;
    /**
     * This flag is true only between onLoadMore and the next showList or showError. It tells
     * showError that pageIndex was just increased and must be stepped back.
     */
    private boolean loadingMore;
    /**
     * The identity is read once in initViews. Values 1 to 5 each select a different request in
     * requestList, and any other value sends no request.
     */
    private int userIdentity;

    /**
     * The fee type defaults to "0". It is replaced by a non-empty "feeType" argument in initViews
     * or by a choice in the filter dialog.
     */
    private String feeType = "0";

    private TransactionRecordAdapter adapter;
    /**
     * This is the same list instance that initViews hands to SpacingItemDecoration. showList
     * clears it on page 1 and appends every page, so it mirrors the adapter's rows.
     */
    private List<AssetDetailsEntity> dataList = new ArrayList<>();
    /**
     * The dialog is created on the first click of the filter button and reused after that.
     * showFilterUsers can only deliver users once it exists.
     */
    private AssetDetailsOrTransactionRecordFilterDialog filterDialog;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    public static WithDrawRecordFragment newInstance() {
        // With no feeType in the bundle, getString returns null in initViews, so feeType stays "0"
        // and the filter button stays visible.
        Bundle bundle = new Bundle();
        WithDrawRecordFragment partnerFragment = new WithDrawRecordFragment();
        partnerFragment.setArguments(bundle);
        return partnerFragment;
    }

    public static WithDrawRecordFragment newInstanceByFeeType(String feeType) {
        Bundle bundle = new Bundle();
        WithDrawRecordFragment partnerFragment = new WithDrawRecordFragment();
        bundle.putString("feeType", feeType);
        partnerFragment.setArguments(bundle);
        return partnerFragment;
    }

    protected AssetContract.AssetPresenter newPresenter() {
        return new AssetPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_have_already_settled;
    }

    @Override
    protected void initViews() {
        // Both factory methods set arguments, so getArguments is not null here. A non-empty type
        // such as "9" fixes feeType and hides the filter button, while null or "" keeps the
        // default "0".
        final String feeType = getArguments().getString("feeType");
        if (!TextUtils.isEmpty(feeType)) {
            this.feeType = feeType;
            rlAdd.setVisibility(View.GONE);
        }

        // The identity is cached here, so requestList gives correct results only after initViews
        // has run.
        userIdentity = AppCacheManager.getInstance().getUser().getIdentity();

        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        recycleView.setAdapter(adapter = new TransactionRecordAdapter(context));
        adapter.setOnItemClickListener(this);
        adapter.setListener(this);
        stateHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                requestList();
            }
        });
        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);
        recycleView.addItemDecoration(new SpacingItemDecoration(context, dataList, 40, true));
    }

    @Override
    protected void initData() {
        requestList();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // The error state is shown only when no rows are loaded, so earlier pages stay visible
        // after a failed load-more.
        if (adapter != null && adapter.getData().size() == 0) {
            stateHelper.showError();
        }
        // This undoes the increment from onLoadMore. If page 3 fails, pageIndex returns to 2, so
        // the next pull-up asks for page 3 again. A failed refresh leaves pageIndex at 1.
        if (loadingMore && pageIndex > 1) {
            pageIndex--;
        }
        loadingMore = false;
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
    }

    @OnClick(R.id.rl_add)
    public void onViewClicked() {
        // Reusing the existing dialog keeps the listener and users it already has.
        if (filterDialog != null) {
            filterDialog.show();
        } else if (filterDialog == null) {
            filterDialog = new AssetDetailsOrTransactionRecordFilterDialog(context);
            filterDialog.setListener(WithDrawRecordFragment.this);
            filterDialog.show();
        }
    }

    // the request used depends on the identity of the logged-in user
    public void requestList() {
        // For example, identity 3 on the second page calls requestAssetDetail(feeType, "2", "30").
        if (userIdentity == 1) {
            ((AssetContract.AssetPresenter) presenter).requestAssetPage(feeType, "" + pageIndex, "" + 30);
        } else if (userIdentity == 2) {
            ((AssetContract.AssetPresenter) presenter).requestAssetSearch(feeType, "" + pageIndex, "" + 30);
        } else if (userIdentity == 3) {
            ((AssetContract.AssetPresenter) presenter).requestAssetDetail(feeType, "" + pageIndex, "" + 30);
        } else if (userIdentity == 4) {
            ((AssetContract.AssetPresenter) presenter).requestAssetBrief(feeType, "" + pageIndex, "" + 30);
        } else if (userIdentity == 5) {
            ((AssetContract.AssetPresenter) presenter).requestAssetFilter(feeType, "" + pageIndex, "" + 30);
        }
    }

    // pull down: reload from the first page
    @Override
    public void onRefresh() {
        // loadingMore is not set here, so a failed refresh never changes pageIndex.
        pageIndex = 1;
        requestList();
    }

    // pull up: load the next page
    @Override
    public void onLoadMore() {
        // The page number is raised before the request, and loadingMore is set so that showError
        // can lower it again on failure.
        pageIndex++;
        loadingMore = true;
        requestList();
    }

    @Override
    public void showAssetSummary(List<AssetDetailsEntity> assetDetailsEntityList) {
        // All five list callbacks share showList, so each request type is paged and displayed the
        // same way.
        showList(assetDetailsEntityList);
    }

    @Override
    public void showAssetDetails(List<AssetDetailsEntity> assetDetailsEntityList) {
        showList(assetDetailsEntityList);
    }

    @Override
    public void showAssetRecords(List<AssetDetailsEntity> assetDetailsEntityList) {
        showList(assetDetailsEntityList);
    }

    @Override
    public void showAssetBrief(List<AssetDetailsEntity> assetDetailsEntityList) {
        showList(assetDetailsEntityList);
    }

    @Override
    public void showAssetPage(List<AssetDetailsEntity> assetDetailsEntityList) {
        showList(assetDetailsEntityList);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void showFilterUsers(List<FilterUserEntity> filterUserEntityList) {
        if (filterDialog != null) {
            filterDialog.setFilterUsers(filterUserEntityList);
        }
    }

    public void showList(List<AssetDetailsEntity> assetDetailsEntityList) {
        // Any reply ends the load-more, so a later error cannot step pageIndex back again.
        loadingMore = false;
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        // An empty first page shows the empty state; only under fee type "0" (no records at all)
        // does it also hide the filter button, so another type can still be chosen.
        if ((assetDetailsEntityList == null || assetDetailsEntityList.size() == 0) && pageIndex == 1) {
            stateHelper.showEmpty();
            if (TextUtils.equals(feeType, "0")) {
                rlAdd.setVisibility(View.GONE);
            }
        } else {
            if (pageIndex == 1) {
                // Clearing dataList on page 1, before the addAll below, keeps the decoration's
                // list from holding rows of an earlier query.
                dataList.clear();
                adapter.setData(assetDetailsEntityList);
            } else if (assetDetailsEntityList != null) {
                adapter.addData(assetDetailsEntityList);
            }
            if (assetDetailsEntityList != null) {
                dataList.addAll(assetDetailsEntityList);
            }
            // A page shorter than 30 rows ends paging by disabling pull-up: 30 rows keep it on and
            // 7 turn it off. A null later page leaves pull-up enabled.
            if (assetDetailsEntityList != null && assetDetailsEntityList.size() < 30) {

                pullToRefreshView.setPullUpEnable(false);
            } else {
                pullToRefreshView.setPullUpEnable(true);
            }
            stateHelper.showContent();
        }

    }

    @Override
    public void showManagerAsset(TheManagerAssetEntity theManagerAssetEntity) {

    }

    @Override
    public void showAssetList(List<AssetDetailsEntity> assetDetailsEntityList) {

    }

    @Override
    public void showBillRelationOrder(BillRelationOrderEntity billRelationOrderEntity) {
        if (billRelationOrderEntity != null) {
            // The context is cast to BaseActivity to reach its support fragment manager, so this
            // fragment must be hosted by one.
            BaseActivity baseActivity = (BaseActivity) context;
            RelevanceOrderDialogFragment.newInstance(billRelationOrderEntity)
                    .show(baseActivity.getSupportFragmentManager(), RelevanceOrderDialogFragment.class.getSimpleName());
        }

    }

    @Override
    public void onStringPairChanged(String oldContent, String content) {
        // feeType is taken from the first argument, and the second is not used. Paging restarts at
        // 1, so showList replaces the rows instead of appending.
        feeType = oldContent;
        pageIndex = 1;
        requestList();
    }

    @Override
    public void onPairChanged(int groupPosition, int childPosition) {
        // groupPosition indexes the adapter's top-level entries and childPosition that entry's
        // nested list. The child's getOrderId value is sent as the bill id, and the reply arrives
        // in showBillRelationOrder.
        AssetDetailsEntity detailsEntity = adapter.getData().get(groupPosition);
        AssetDetailsEntity.ListBean listBean = detailsEntity.getList().get(childPosition);
        String billId = listBean.getOrderId();
        ((AssetContract.AssetPresenter) presenter).requestAssetBillRelationOrder(billId);
    }
}
