/*
 * Shows a paged list of orders and opens TheDispatchOrderActivity with the tapped row's order id.
 * Pull-down refresh, pull-up load-more, the retry action of the state helper and every onResume
 * all go through loadData. loadData asks the presenter for one page of up to 30 rows for the
 * cached user's org id. The shared pageNum decides whether a result replaces or extends the
 * adapter, and whether a failure rolls the page back. Of the View2 callbacks, only showExtraUsers
 * and showError(Throwable) act; showExperienceTeam and showError(Object) have empty bodies.
 */
package com.velvevia.mall.android.activity.workbench.ordermarket;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.DepositOrderFormAdapter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.ExperienceCenterTeamEntity;
import com.velvevia.mall.android.entity.ExtraUserEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.ExperienceTeamContract;
import com.velvevia.mall.android.presenter.ExperienceTeamPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

public class DepositOrderFormActivity extends MvpBaseActivity implements PullToRefreshView.OnPullListener, ExperienceTeamContract.View2, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.rl_back) RelativeLayout rlBack;
    @BindView(R.id.recycleView) RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView) PullToRefreshView pullToRefreshView;//下拉刷新、加载更多

    private DepositOrderFormAdapter adapter;
    /**
     * Wraps pullToRefreshView to switch between content, empty and error views; its retry action
     * reloads the current pageNum.
     */
    protected LoadStateHelper stateLayout;//状态公共

    /**
     * Page index starting at 1. onRefresh() resets it to 1, onLoadMore() increments it, and loadData() sends it
     * with each request.
     */
    private int pageNum = 1;

    @Override
    protected Presenter createPresenter() {//创建P
        // Delegates to the protected newPresenter so a subclass can supply another
        // ExperienceTeamContract.Presenter; loadData casts presenter to that interface.
        return newPresenter();
    }

    public static void start(Context context) {
        Intent activityIntent = new Intent(context, DepositOrderFormActivity.class);
        context.startActivity(activityIntent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deposit_order_form;
    }

    @Override
    protected void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        // Orientation 1 is DividerItemDecoration.VERTICAL, so the divider drawable is drawn
        // between stacked rows.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, 1);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(itemDecoration);
        // The adapter is assigned inline; onItemClick and showExtraUsers read rows from it.
        recycleView.setAdapter(adapter = new DepositOrderFormAdapter(context));
        adapter.setOnItemClickListener(this);
        stateLayout = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadData();
            }
        });
        // Both gestures start enabled; showExtraUsers later turns pull-up on or off depending on
        // the size of the last page.
        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page on every resume so the list is replaced rather than extended.
        pageNum = 1;
        loadData();
    }

    /**
     * The page number goes as a string and the page size as "30", the same 30 that showExtraUsers
     * uses to detect the last page.
     */
    public void loadData() {
        ((ExperienceTeamContract.Presenter) presenter).loadExperienceTeam(AppCacheManager.getInstance().getUser().getEscOrgId() , pageNum + "" , "30");
    }

    /**
     * 创建P
     */
    protected ExperienceTeamContract.Presenter newPresenter() {
        return new ExperienceTeamPresenter();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // The error view replaces the list only when no rows are shown, so a failed load-more
        // keeps the rows already loaded.
        if ((adapter != null && adapter.getData().size() == 0)) {
            stateLayout.showError();
        }
        // Undoes the increment from onLoadMore so the next pull-up asks for the same page again:
        // if page 3 fails, pageNum drops to 2 and the next pull-up requests 3 again.
        if (pageNum > 1) {
            pageNum--;
        }
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
    }

    @Override
    public void showExperienceTeam(List<ExperienceCenterTeamEntity> data) {

    }

    @Override
    public void showExtraUsers(List<ExtraUserEntity> data) {
        // Stops the refresh indicator before any early return, so it also stops on an empty
        // result.
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        // Only an empty first page shows the empty view; an empty later page appends nothing and,
        // with fewer than 30 rows, turns pull-up off.
        if ((data == null || data.size() == 0) && pageNum == 1) {
            stateLayout.showEmpty();
            return;
        }

        if (pageNum == 1) {
            adapter.setData(data);
        } else {
            adapter.addData(data);
        }

        // A short page marks the end: 12 rows disables pull-up. A final page of exactly 30 keeps
        // it on, so one more request that returns fewer rows is needed.
        if (data != null && data.size() < 30) {
            pullToRefreshView.setPullUpEnable(false);
        } else {
            pullToRefreshView.setPullUpEnable(true);
        }
        stateLayout.showContent();
    }

    @Override
    public void showError(Object result) {

    }

    @Override
    public void onItemClick(View view, int position) {
       // position indexes the adapter's current data, the same list that showExtraUsers replaced
       // or extended.
       TheDispatchOrderActivity.start(context , adapter.getData().get(position).getOrderId());
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        loadData();
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }
}
