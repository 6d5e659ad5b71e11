/*
 * Lists installation dispatch orders for one status in pages of 30, with pull-down to refresh from
 * page one and pull-up to fetch the next page. pageIndex is the shared cursor: onRefresh and
 * onVisibleAgain reset it to 1, onLoadMore increments it, and showError steps it back after a
 * failed later page. loadData sends the status, the cached user's org id, the page number and the
 * page size to the presenter, and the reply arrives in showSendOrders, where page 1 replaces the
 * adapter's rows and later pages append. Tapping a row opens the dispatch screen for that order's
 * id, while the other view callbacks of the shared contract do nothing here.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.SendOrderListAdapter;
import com.velvevia.mall.android.common.fragment.BaseMvpFragment;
import com.velvevia.mall.android.entity.AfterSaleEntity;
import com.velvevia.mall.android.entity.ExamineCarGoEntity;
import com.velvevia.mall.android.entity.ExamineCargoDetailsEntity;
import com.velvevia.mall.android.entity.SendOrderListEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.ExamineCargoContract;
import com.velvevia.mall.android.presenter.ExamineCargoPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.state.LoadStateHelper;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.List;

/**
 * 安装派单
 */
public class SendASingleFragment extends BaseMvpFragment implements PullToRefreshView.OnPullListener, ExamineCargoContract.ExamineCargoView, BaseRecyclerAdapter.OnItemClickListener {


    //页码
    private int pageIndex = 1;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;

    /**
     * Switches the pull-to-refresh area between its content, empty and error states; its retry
     * action calls loadData with whatever pageIndex currently holds.
     */
    protected LoadStateHelper loadStateHelper;
    private SendOrderListAdapter adapter;
    /**
     * Order status filter read from the arguments in initViews and passed both to the adapter and
     * to every load request.
     */
    private String status;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Use this instead of the constructor, so the status travels in the arguments bundle under the
     * key "status", where initViews reads it back.
     */
    public static SendASingleFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        SendASingleFragment fragment = new SendASingleFragment();
        bundle.putString("status",status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_examine_cargo;
    }

    @Override
    protected void initViews() {
        // Requires the fragment to have been built by newInstance; without arguments
        // getArguments() returns null and this line throws.
        status=getArguments().getString("status");
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        recycleView.setAdapter(adapter = new SendOrderListAdapter(context,status));
        adapter.setOnItemClickListener(this);
        loadStateHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadData();

            }
        });
        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);
    }

    @Override
    protected void initData() {
        loadData();
    }


    /**
     * Reloads from the first page every time the fragment becomes visible again.
     */
    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        pageIndex=1;
        loadData();
    }

    /**
     * The page number is sent as a string and the page size is fixed at "30", the same figure
     * showSendOrders compares against to decide whether pull-up stays enabled.
     */
    public void loadData() {
        ((ExamineCargoContract.ExamineCargoPresenter) presenter).loadSendOrders(status, AppCacheManager.getInstance().getUser().getEscOrgId(),pageIndex+"", "30");

    }

    protected ExamineCargoContract.ExamineCargoPresenter newPresenter() {
        return new ExamineCargoPresenter();
    }
    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // Rolls back the increment made by onLoadMore, so the next pull-up asks for the same page
        // again; page 1 is never decremented.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // The full-screen error appears only when nothing is listed; a failed later page keeps the
        // rows already shown.
        if (adapter != null && adapter.getData().size() == 0) {
            loadStateHelper.showError();
        }
        if(pullToRefreshView!=null){
            pullToRefreshView.finishRefresh();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes the adapter's current data, so it matches the tapped row.
        SendOrderListEntity entity=adapter.getData().get(position);
        InstallServiceSendOrdersActivity.start(context,entity.getId());
    }

    @Override
    public void onRefresh() {
        pageIndex=1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request goes out; showError undoes this if the request fails.
        pageIndex++;
        loadData();
    }

    @Override
    public void showSendOrders(List<SendOrderListEntity> data) {
        if(pullToRefreshView!=null){
            pullToRefreshView.finishRefresh();
        }
        // An empty first page shows the empty state and stops here; on later pages the code
        // carries on below.
        if (data == null || data.size() == 0) {
            if (pageIndex == 1) {
                loadStateHelper.showEmpty();
                return;
            }
        }
        // Page 1 replaces the whole list, so a refresh discards rows from earlier pages; any other
        // page is appended.
        if (pageIndex == 1) {
            adapter.setData(data);
        } else adapter.addData(data);
        // A page shorter than 30 rows is taken as the last one: for example, 12 rows on page 3
        // disables pull-up until a later full page of 30 re-enables it.
        if (data != null && data.size() < 30) {
            pullToRefreshView.setPullUpEnable(false);
        } else {
            pullToRefreshView.setPullUpEnable(true);
        }

        loadStateHelper.showContent();
    }

    @Override
    public void showAfterSales(List<AfterSaleEntity> data) {

    }
    @Override
    public void showResult(Object result) {
    }

    @Override
    public void showCargoDetails(ExamineCargoDetailsEntity result) {

    }

    @Override
    public void showCargoList(List<ExamineCarGoEntity> data) {

    }
}
