/*
 * Shows a paged, pull-to-refresh list of unsettled amount entries for the organisation cached in
 * AppCacheManager. initViews wires the RecyclerView, the LoadStateHelper (whose retry click calls
 * requestList) and the pull listener. initData and onVisibleAgain start loading. Every request in
 * this class goes through requestList, which reads pageIndex, so onRefresh and onLoadMore set
 * pageIndex before calling it. The presenter answers through showUnsettled or showError; both end
 * the refresh animation and choose between the empty, error and content states. The page size is
 * 30 in both the request and the end-of-data check.
 */
package com.velvevia.mall.android.activity.workbench.asset;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.NoHaveAlreadySettledAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.fragment.BaseMvpFragment;
import com.velvevia.mall.android.contract.UnsettledAmountContract;
import com.velvevia.mall.android.entity.NoHaveAlreadySettledEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.presenter.SettlementPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

public class NoHaveAlreadySettledFragment extends BaseMvpFragment implements PullToRefreshView.OnPullListener, UnsettledAmountContract.View2
{
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;
    @BindView(R.id.ly_parent)
    LinearLayout lyParent;
    protected LoadStateHelper stateHelper;
    /**
     * One-based page number sent with each request. Page 1 replaces the adapter's rows and any
     * later page appends to them, so every path that should start over must reset this to 1 first.
     */
    private int pageIndex = 1;

    private NoHaveAlreadySettledAdapter adapter;

    @Override
    protected Presenter createPresenter()
    {
        // requestList casts the presenter to UnsettledAmountContract.Presenter, so an override of
        // newPresenter must return that type or the first request fails with a ClassCastException.
        return newPresenter();
    }

    public static NoHaveAlreadySettledFragment newInstance()
    {
        // The bundle stays empty because this fragment reads no arguments.
        Bundle bundle = new Bundle();
        NoHaveAlreadySettledFragment partnerFragment = new NoHaveAlreadySettledFragment();
        partnerFragment.setArguments(bundle);
        return partnerFragment;
    }

    protected UnsettledAmountContract.Presenter newPresenter()
    {
        return new SettlementPresenter();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_no_have_already_settled;
    }

    @Override
    protected void initViews()
    {
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        // The adapter is kept in a field so showUnsettled can replace or append rows and showError
        // can check whether any rows are already shown.
        recycleView.setAdapter(adapter = new NoHaveAlreadySettledAdapter(context));
        // The retry action calls requestList with whatever pageIndex currently holds.
        stateHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction()
        {
            @Override
            public void onClick()
            {
                requestList();
            }
        });
        // Pull-up starts enabled; showUnsettled turns it off once a page comes back shorter than
        // 30 rows.
        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);
    }

    @Override
    protected void initData()
    {
        requestList();
    }

    @Override
    public void onVisibleAgain()
    {
        super.onVisibleAgain();
        // Reloads from the first page so the rows are replaced rather than appended.
        pageIndex = 1;
        requestList();
    }

    @Override
    public void showError(Throwable e)
    {
        super.showError(e);
        // The error state replaces the list only when nothing has been loaded yet. Rows already on
        // screen stay visible after a failed refresh or load-more.
        if (adapter != null && adapter.getData().size() == 0)
        {
            stateHelper.showError();
        }
        if (pullToRefreshView != null)
        {
            pullToRefreshView.finishRefresh();
        }
    }

    public void requestList()
    {
        // The cached organisation is dereferenced directly, so one must be in AppCacheManager
        // before any load. Page and size are sent as strings: on the second page the call passes
        // "2" and "30".
        UserEntity.EscOrgList entity = AppCacheManager.getInstance().getEscOrg();
        ((UnsettledAmountContract.Presenter) presenter).loadUnsettledAmount(entity.getEscOrgRegion(), entity.getEscOrgId(), "" + pageIndex, "" + 30);
    }

    // pull down: reload from the first page
    @Override
    public void onRefresh()
    {
        pageIndex = 1;
        requestList();
    }

    // pull up: load the next page
    @Override
    public void onLoadMore()
    {
        pageIndex++;
        requestList();
    }

    @Override
    public void showUnsettled(List<NoHaveAlreadySettledEntity> noHaveAlreadySettledEntityList)
    {
        if (pullToRefreshView != null)
        {
            pullToRefreshView.finishRefresh();
        }
        // The empty state appears only for an empty first page. An empty later page falls through
        // to addData and then disables pull-up, because 0 is less than 30.
        if ((noHaveAlreadySettledEntityList == null || noHaveAlreadySettledEntityList.size() == 0) && pageIndex == 1)
        {
            stateHelper.showEmpty();
        }
        else
        {
            if (pageIndex == 1)
            {
                adapter.setData(noHaveAlreadySettledEntityList);
            }
            else
            {
                adapter.addData(noHaveAlreadySettledEntityList);
            }
            // A full page of 30 rows keeps pull-up enabled for another page, while 12 rows
            // disables it. A null list on a later page reaches the else branch and leaves pull-up
            // enabled.
            if (noHaveAlreadySettledEntityList != null && noHaveAlreadySettledEntityList.size() < 30)
            {
                pullToRefreshView.setPullUpEnable(false);
            }
            else
            {
                pullToRefreshView.setPullUpEnable(true);
            }
            stateHelper.showContent();
        }
    }
}
