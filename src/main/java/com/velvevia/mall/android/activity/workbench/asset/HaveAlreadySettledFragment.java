/*
 * Shows a paged list of asset entries fetched through the asset presenter, with pull-down refresh,
 * pull-up paging and an optional fee-type filter. The cached user's identity decides which
 * presenter request loadData makes, and feeType and pageNum are its parameters. Refresh, becoming
 * visible again and a filter change reset to page 1; load-more advances the page and sets
 * loadingMore so showError can roll it back. Every list callback goes through showList, which
 * replaces or appends rows, keeps assetDetails in step for the spacing decoration and turns
 * pull-up off after a short page. A child-row tap asks the presenter for the related order, which
 * opens in a dialog.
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
import com.velvevia.mall.android.adapter.TransactionRecordAdapter;
import com.velvevia.mall.android.activity.dialog.AssetDetailsOrTransactionRecordFilterDialog;
import com.velvevia.mall.android.activity.dialog.RelevanceOrderDialogFragment;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.common.fragment.BaseMvpFragment;
import com.velvevia.mall.android.entity.AssetDetailsEntity;
import com.velvevia.mall.android.entity.BillRelationOrderEntity;
import com.velvevia.mall.android.entity.FilterUserEntity;
import com.velvevia.mall.android.entity.TheManagerAssetEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntPairListener;
import com.velvevia.mall.android.listener.StringPairListener;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.AssetContract;
import com.velvevia.mall.android.presenter.AssetPresenterImpl;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.decoration.SpacingItemDecoration;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 已入账
 */
public class HaveAlreadySettledFragment extends BaseMvpFragment implements PullToRefreshView
        .OnPullListener, IntPairListener, StringPairListener,
        AssetContract.AssetView, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.ly_parent)
    LinearLayout lyParent;
    private TransactionRecordAdapter adapter;
    /**
     * Built in initViews with a retry action that calls loadData for the current page.
     */
    protected LoadStateHelper refreshHelper;
    /**
     * One-based page number, sent to the presenter as a string with a fixed page size of 30.
     */
    private int pageNum = 1;
    /**
     * True only from onLoadMore until the response arrives, so showError can tell a failed next
     * page from a failed refresh.
     */
    private boolean loadingMore = false;
    /**
     * Default "0". A non-empty argument replaces it, and identity 1 or 3 then forces "0" or "5".
     */
    private String feeType = "0";
    private int identity;
    /**
     * Created on the first filter-button tap and reused afterwards, so filter users sent before
     * then are not kept.
     */
    private AssetDetailsOrTransactionRecordFilterDialog filterDialog;
    /**
     * Shared by reference with the SpacingItemDecoration, so it must mirror the adapter's rows.
     * showList clears it on page 1 and appends to it otherwise.
     */
    private List<AssetDetailsEntity> assetDetails = new ArrayList<>();

    /**
     * Sets an empty argument bundle because initViews reads getArguments() without a null check;
     * feeType stays at its default.
     */
    public static HaveAlreadySettledFragment newInstance() {
        Bundle args = new Bundle();
        HaveAlreadySettledFragment fragment = new HaveAlreadySettledFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A non-empty feeType fixes the filter, and initViews then hides the filter button.
     */
    public static HaveAlreadySettledFragment newInstance(String feeType) {
        Bundle args = new Bundle();
        HaveAlreadySettledFragment fragment = new HaveAlreadySettledFragment();
        args.putString("feeType", feeType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected Presenter createPresenter() {
        return createAssetPresenter();
    }

    protected AssetContract.AssetPresenter createAssetPresenter() {
        return new AssetPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_have_already_settled;
    }

    @Override
    protected void initViews() {
        // Assumes a cached user is present; identity is read once here and decides which request
        // loadData makes.
        identity = AppCacheManager.getInstance().getUser().getIdentity();
        String fee_type = getArguments().getString("feeType");
        if (!TextUtils.isEmpty(fee_type)) {
            feeType = fee_type;
            rlAdd.setVisibility(View.GONE);
        }
        // Applied after the argument, so identity 3 opened with feeType "2" still requests "5" and
        // keeps the button hidden.
        if (identity == 1)
            feeType = "0";
        if (identity == 3)
            feeType = "5";
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        recycleView.setAdapter(adapter = new TransactionRecordAdapter(context));
        // The adapter receives both the item-click and the int-pair listener.
        adapter.setOnItemClickListener(this);
        adapter.setListener(this);
        // The retry action reloads whatever page pageNum currently holds.
        refreshHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils
                .ClickAction() {
            @Override
            public void onClick() {
                loadData();
            }
        });
        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);
        // The decoration holds this same list instance, so later clears and appends in showList
        // reach it without re-adding the decoration.
        recycleView.addItemDecoration(new SpacingItemDecoration(context, assetDetails, 44, false));
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Each time the fragment becomes visible again, the list restarts from page 1.
     */
    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        pageNum = 1;
        loadData();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // Undoes the increment from onLoadMore, so a failed page 2 sets pageNum back to 1 and the
        // next pull-up asks for page 2 again.
        if (loadingMore) {
            loadingMore = false;
            pageNum--;
        }
        // The error view appears only when no rows are shown; otherwise earlier rows stay visible.
        if (adapter != null && adapter.getData().size() == 0) {
            refreshHelper.showError();
        }
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
    }

    @OnClick(R.id.rl_add)
    public void onViewClicked() {
        // The dialog keeps its state between taps because the same instance is shown again.
        if (filterDialog != null) {
            filterDialog.show();
        } else if (filterDialog == null) {
            filterDialog = new AssetDetailsOrTransactionRecordFilterDialog(context);
            filterDialog.setListener(this);
            filterDialog.show();
        }
    }

    /**
     * Identity picks the request; identity 7 also sends the cached organisation id. Any other
     * identity sends no request, so no list callback follows.
     */
    public void loadData() {
        // 按用户身份请求对应的资产列表
        if (identity == 1)
            ((AssetContract.AssetPresenter) presenter).requestAssetPage(feeType, pageNum + "", "30");
        else if (identity == 2)
            ((AssetContract.AssetPresenter) presenter).requestAssetSearch(feeType, pageNum + "", "30");
        else if (identity == 3)
            ((AssetContract.AssetPresenter) presenter).requestAssetDetail(feeType, pageNum + "", "30");
        else if (identity == 4)
            ((AssetContract.AssetPresenter) presenter).requestAssetBrief(feeType, pageNum + "", "30");
        else if (identity == 5)
            ((AssetContract.AssetPresenter) presenter).requestAssetFilter(feeType, pageNum + "", "30");
        else if (identity == 7)
            ((AssetContract.AssetPresenter) presenter).requestAssetRecords(AppCacheManager.getInstance().getEscOrg().getEscOrgId(), feeType, pageNum + "", "30");

    }


    /**
     * Resets to page 1 so showList replaces the rows instead of appending them.
     */
    @Override
    public void onRefresh() {
        pageNum = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Incremented before loading so loadData asks for the next page; showError reverts this if
        // the request fails.
        loadingMore = true;
        pageNum++;
        loadData();
    }

    /**
     * Like the other list callbacks below, this only forwards to showList, so paging and empty
     * handling are the same for every identity.
     */
    @Override
    public void showAssetSummary(List<AssetDetailsEntity> assetDetailsEntities) {
        showList(assetDetailsEntities);

    }

    @Override
    public void showAssetDetails(List<AssetDetailsEntity> list) {
        showList(list);
    }

    @Override
    public void showAssetRecords(List<AssetDetailsEntity> list) {
        showList(list);
    }

    @Override
    public void showAssetBrief(List<AssetDetailsEntity> list) {
        showList(list);

    }

    @Override
    public void showAssetPage(List<AssetDetailsEntity> list) {
        showList(list);
    }

    /**
     * Called for every list result; clears loadingMore and stops the refresh spinner before
     * touching the rows.
     */
    public void showList(List<AssetDetailsEntity> list) {
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();//结束刷新
        }
        loadingMore = false;
        // The empty view is used only for an empty first page with feeType "0". For other fee
        // types, an empty first page clears the adapter, shows content and turns pull-up off.
        if ((list == null || list.size() == 0) && pageNum == 1 && TextUtils.equals(feeType, "0")) {
            refreshHelper.showEmpty();
            rlAdd.setVisibility(View.GONE);
        } else {
            UserEntity userEntity = AppCacheManager.getInstance().getUser();
            // The filter button is shown for identities 1, 2, 5 and 7. This also re-shows a button
            // hidden earlier by the empty state, but not one hidden in initViews for a fixed fee type.
            if ((userEntity.getIdentity() == 1 || userEntity.getIdentity() == 2 || userEntity.getIdentity() == 5 ||
                    userEntity.getIdentity() == 7) && TextUtils.isEmpty(getArguments().getString("feeType"))) {
                rlAdd.setVisibility(View.VISIBLE);
            }
            // Page 1 replaces the adapter data and clears assetDetails first, so the decoration's
            // list mirrors the new rows.
            if (pageNum == 1) {
                assetDetails.clear();
                adapter.setData(list);
            } else
                adapter.addData(list);
            if (list != null)
                assetDetails.addAll(list);
            // A short page marks the end: 12 rows turns pull-up off, while exactly 30 leaves it
            // on. A null list also leaves pull-up on.
            if (list != null && list.size() < 30) {
                pullToRefreshView.setPullUpEnable(false);
            } else {
                pullToRefreshView.setPullUpEnable(true);
            }
            refreshHelper.showContent();
        }
    }


    /**
     * Row taps do nothing; child taps arrive through onPairChanged.
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void showFilterUsers(List<FilterUserEntity> list) {
        // Ignored if the filter dialog has not been created yet.
        if (filterDialog != null) {
            filterDialog.setFilterUsers(list);
        }
    }

    @Override
    public void showManagerAsset(TheManagerAssetEntity theManagerAssetEntity) {

    }

    @Override
    public void showBillRelationOrder(BillRelationOrderEntity billRelationOrderEntity) {
        // A null result opens nothing; otherwise the dialog is shown through the host activity's
        // fragment manager, so the context must be a BaseActivity.
        if (billRelationOrderEntity != null) {
            BaseActivity baseActivity = (BaseActivity) context;
            RelevanceOrderDialogFragment relevanceOrderDialogFragment = RelevanceOrderDialogFragment
                    .newInstance(billRelationOrderEntity);
            relevanceOrderDialogFragment.show(baseActivity.getSupportFragmentManager(),
                    RelevanceOrderDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void showAssetList(List<AssetDetailsEntity> assetDetailsEntities) {
        showList(assetDetailsEntities);
    }

    @Override
    public void onStringPairChanged(String beforeChangedValue, String afterChangedValue) {
        // Takes the first value as the new fee type and reloads from page 1.
        feeType = beforeChangedValue;
        pageNum = 1;
        loadData();
    }

    @Override
    public void onPairChanged(int groupPosition, int childPosition) {
        // groupPosition indexes the adapter's rows and childPosition that row's inner list, whose
        // items must be ListBean. The reply arrives in showBillRelationOrder.
        AssetDetailsEntity assetDetailsEntity = adapter.getData().get(groupPosition);
        String orderId = ((AssetDetailsEntity.ListBean) assetDetailsEntity.getList().get(childPosition)).getOrderId();
        ((AssetContract.AssetPresenter) presenter).requestAssetBillRelationOrder(orderId);
    }
}
