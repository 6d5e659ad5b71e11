/*
 * Paged list of after-sales records for one status, with pull-down refresh and pull-up load-more.
 * The status comes from the fragment arguments set by newInstance. fetchPage asks the presenter
 * for page pageNo with 30 rows, and the answer comes back through showAfterSales or showError.
 * pageNo is the shared state: refreshes reset it to 1, load-more increments it before fetching,
 * and a failed later page steps it back. Tapping a row opens the details screen for that record's
 * id.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.AfterSaleAdapter;
import com.velvevia.mall.android.common.fragment.BaseMvpFragment;
import com.velvevia.mall.android.entity.AfterSaleEntity;
import com.velvevia.mall.android.entity.ExamineCarGoEntity;
import com.velvevia.mall.android.entity.ExamineCargoDetailsEntity;
import com.velvevia.mall.android.entity.SendOrderListEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.ExamineCargoContract;
import com.velvevia.mall.android.presenter.ExamineCargoPresenter;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.state.LoadStateHelper;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.List;

public class AfterSaleFragment extends BaseMvpFragment implements PullToRefreshView.OnPullListener, ExamineCargoContract.ExamineCargoView, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;
    private AfterSaleAdapter adapter;
    /**
     * 1-based number of the page requested most recently, or loaded last.
     */
    private int pageNo = 1;
    protected LoadStateHelper loadingHelper;

    private String status;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * The status goes into the arguments rather than a constructor so it survives fragment
     * re-creation; initViews reads it back.
     */
    public static AfterSaleFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        AfterSaleFragment afterSaleFragment=new AfterSaleFragment();
        bundle.putString("status",status);
        afterSaleFragment.setArguments(bundle);
        return afterSaleFragment;


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_examine_cargo;
    }

    @Override
    protected void initViews() {
        status = getArguments().getString("status");

        LogUtils.log("status:"+status);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        DividerItemDecoration divider = new DividerItemDecoration(context, 1);
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_max_divider));
        recycleView.addItemDecoration(divider);
        adapter = new AfterSaleAdapter(context);
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // The helper's retry action refetches the current pageNo.
        loadingHelper=new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                fetchPage();
            }
        });
        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);

    }

    @Override
    protected void initData() {

        fetchPage();
    }

    /**
     * Reloads from the first page each time the fragment becomes visible again.
     */
    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        // Resets to page 1 so the reload replaces the list instead of appending to it.
        pageNo = 1;
        fetchPage();
    }

    /**
     * Page size 30 here must match the 30 that showAfterSales uses to decide whether more pages
     * exist.
     */
    public void fetchPage(){
        ((ExamineCargoContract.ExamineCargoPresenter) presenter).loadAfterSales(status,""+pageNo,"30");

    }
    /**
     * @return view 对应的 presenter
     */
    protected ExamineCargoContract.ExamineCargoPresenter newPresenter() {
        return new ExamineCargoPresenter();
    }

    @Override
    public void showResult(Object t) {


    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // Undoes the increment from onLoadMore so the next pull-up retries the same page; page 1
        // is never lowered.
        if(pageNo>1){
            pageNo--;
        }
        if(adapter!=null){
            // The error state replaces the list only when no rows are shown yet; otherwise the
            // existing rows stay visible.
            if(adapter.getData().size()==0){
                loadingHelper.showError();
            }

        }
        // Stops the pull animation whether the failed request was a refresh or a load-more.
        if(pullToRefreshView!=null){
            pullToRefreshView.finishRefresh();
        }


    }


    @Override
    public void showSendOrders(List<SendOrderListEntity> data) {

    }

    @Override
    public void showAfterSales(List<AfterSaleEntity> data) {
        if(pullToRefreshView!=null){
            pullToRefreshView.finishRefresh();
        }
        // An empty first page shows the empty state; an empty later page falls through and only
        // disables pull-up.
        if((data==null||data.size()==0)&&pageNo==1){
            loadingHelper.showEmpty();

        }else{
            // Page 1 replaces the adapter data, and later pages append to it.
            if(pageNo==1){
                adapter.setData(data);

            }else{
                adapter.addData(data);
            }
            if (data != null) {
                // A short page marks the end: 30 rows keep pull-up on, while 12 rows turn it off.
                // A null list leaves pull-up on.
                if (data.size() < 30) {
                    pullToRefreshView.setPullUpEnable(false);
                } else {
                    pullToRefreshView.setPullUpEnable(true);
                }
            } else {
                pullToRefreshView.setPullUpEnable(true);

            }
            loadingHelper.showContent();

        }
    }

    @Override
    public void showCargoList(List<ExamineCarGoEntity> data) {
    }

    @Override
    public void showCargoDetails(ExamineCargoDetailsEntity data) {

    }



    @Override
    public void onItemClick(final View view, final int position) {


        // position indexes the adapter's current data, which holds every page loaded so far.
        AfterSaleEntity entity = adapter.getData().get(position);
        AfterSaleServiceDetailsActivity.start(context,entity.getId());


    }

    // pull down: reload from the first page
    @Override
    public void onRefresh() {
        // AfterSaleActivity.onResume also calls this for the visible tab.
        pageNo = 1;
        fetchPage();

    }

    // pull up: load the next page
    @Override
    public void onLoadMore() {
        // Incremented before the request is sent; showError steps it back if this page fails.
        pageNo++;
        fetchPage();

    }
}
