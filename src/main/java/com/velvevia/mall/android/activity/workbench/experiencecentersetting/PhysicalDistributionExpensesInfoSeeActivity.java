/*
 * Shows the logistics charge categories for the cached organisation as a two-column grid and
 * reloads them every time the screen resumes. A row tap opens
 * PhysicalDistributionExpensesSettingActivity for that category. A tap on the view the adapter
 * reports through setClickListener opens a price dialog with that category's charge list. Both
 * pull gestures are switched off, so loads come from onResume or the retry action of the
 * load-state helper. The presenter delivers results through showLogisticsCate or showError.
 */
package com.velvevia.mall.android.activity.workbench.experiencecentersetting;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.LogisticsPriceDialogFragment;
import com.velvevia.mall.android.adapter.PhysicalDistributionExpensesAdapter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.LogisticsMoneyContract;
import com.velvevia.mall.android.entity.LogisticsMoneyCateEntity;
import com.velvevia.mall.android.entity.LogisticsMoneyListEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.presenter.LogisticsMoneyPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.SpaceItemDecoration;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

public class PhysicalDistributionExpensesInfoSeeActivity extends MvpBaseActivity<LogisticsMoneyContract.Presenter> implements PullToRefreshView.OnPullListener, LogisticsMoneyContract.View2, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;
    private PhysicalDistributionExpensesAdapter adapter;
    protected LoadStateHelper pageStateHelper;

    public static void start(Context context) {
        Intent intent = new Intent(context, PhysicalDistributionExpensesInfoSeeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_physical_distribution_expenses;
    }

    @Override
    protected void initView() {
        // The span count of 2 here matches the first argument of the spacing decoration below,
        // giving 10dp gaps.
        recycleView.setLayoutManager(new GridLayoutManager(context, 2));
        recycleView.setHasFixedSize(true);
        recycleView.addItemDecoration(new SpaceItemDecoration(2, DensityUtils.dp2px(context, 10), true));
        recycleView.setAdapter(adapter = new PhysicalDistributionExpensesAdapter(context));
        adapter.setOnItemClickListener(this);
        //设置点击监听
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPriceDialog((Integer) view.getTag());
            }
        });

        pageStateHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                PhysicalDistributionExpensesInfoSeeActivity.this.loadList();
            }

        });
        // With both pulls disabled, onRefresh and onLoadMore are reachable only if the view fires
        // them anyway; onLoadMore reloads the full list.
        pullToRefreshView.setPullUpEnable(false);
        pullToRefreshView.setPullDownEnable(false);
        pullToRefreshView.setListener(this);
    }

    public void showPriceDialog(int position) {
        // The index comes from the view tag, so it must still be valid for the current adapter
        // data.
        LogisticsMoneyCateEntity entity = adapter.getData().get(position);
        LogisticsPriceDialogFragment.newInstance(entity.getChargeList())
                .show(getSupportFragmentManager(), LogisticsPriceDialogFragment.class.getSimpleName());
    }


    @Override
    public void showError(Throwable msg) {
        super.showError(msg);
        // The full-page error view is shown only if no categories are already displayed, so a
        // failed reload keeps stale content visible.
        if (adapter != null) {
            if (adapter.getData().size() == 0) {
                pageStateHelper.showError();
            }
        }
        if (pullToRefreshView != null)
            pullToRefreshView.finishRefresh();
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume lets edits made in the settings screen show up on return.
        loadList();
    }

    public void loadList() {
        // Both the region and the id come from the cached organisation, which must be set before
        // this screen opens.
        presenter.loadLogisticsCate(AppCacheManager.getInstance().getEscOrg().getEscOrgRegion(),
                AppCacheManager.getInstance().getEscOrg().getEscOrgId());
    }

    @Override
    protected LogisticsMoneyContract.Presenter createPresenter() {
        return new LogisticsMoneyPresenter();
    }

    @Override
    public void showResult(Object obj) {

    }

    @Override
    public void showLogisticsList(List<LogisticsMoneyListEntity> data) {

    }

    @Override
    public void showLogisticsCate(List<LogisticsMoneyCateEntity> data) {
        //加载完成，关闭刷新
        if (pullToRefreshView != null)
            pullToRefreshView.finishRefresh();
        // A null or empty result shows the empty state with the hint20 text and leaves the
        // adapter's old data untouched.
        if (data == null || data.size() == 0) {
            pageStateHelper.showEmpty(context.getResources().getString(R.string.hint20));
        } else {
            pageStateHelper.showContent();
            adapter.setData(data);
        }
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // There is no paging here, so "load more" simply requests the whole category list again.
        loadList();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Opens the settings screen with this row's category; any changes are picked up by the
        // reload in onResume.
        LogisticsMoneyCateEntity entity = adapter.getData().get(position);
        PhysicalDistributionExpensesSettingActivity.start(context, entity);
    }
}
