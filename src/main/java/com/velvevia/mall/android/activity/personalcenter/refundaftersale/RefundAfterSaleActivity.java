/*
 * Shows the user's after-sales records as a paged list of 30 items per page, driven by pageIndex.
 * onRefresh resets to page 1 and onLoadMore advances the page, both calling loadData;
 * showAfterSalesList replaces the list for page 1, appends for later pages and turns pull-up off
 * after a short or empty page. showError shows the error state when nothing is listed, and
 * otherwise steps pageIndex back so the failed page can be requested again. Tapping a record opens
 * its service details.
 */
package com.velvevia.mall.android.activity.personalcenter.refundaftersale;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.AfterSalesAdapter;
import com.velvevia.mall.android.activity.personalcenter.setting.message.MessageActivity;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.AfterSalesEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.AfterSalesContract;
import com.velvevia.mall.android.presenter.AfterSalesPresenter;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

/**
 * Paged list of after-sales records. Pull-down calls onRefresh, which reloads from the first page. Pull-up
 * calls onLoadMore, which loads the next page.
 */
public class RefundAfterSaleActivity extends MvpBaseActivity implements PullToRefreshView.OnPullListener,
        AfterSalesContract.View2, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;
    /**
     * 1-based; changed before each request and stepped back when a later page fails.
     */
    private int pageIndex = 1;
    private AfterSalesAdapter adapter;
    /**
     * Switches the pull view between empty, error and content states; its retry action calls
     * loadData for the current page.
     */
    protected LoadStateHelper listHelper;

    @Override
    protected Presenter createPresenter() {
        return createAfterSalesPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    /**
     * Plain start; no result is expected from this screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RefundAfterSaleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_after_sale;
    }

    @Override
    protected void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        DividerItemDecoration decoration = new DividerItemDecoration(
                context,
                1);
        decoration.setDrawable(ContextCompat.getDrawable(context,
                R.drawable.type_item_max_divider));
        recycleView.addItemDecoration(decoration);
        recycleView.setAdapter(adapter = new AfterSalesAdapter(context));

        listHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadData();
            }
        });

        // Both pull directions start enabled; pull-up is later turned off when the last page has
        // been reached.
        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);
        adapter.setOnItemClickListener(this);
    }


    @OnClick({R.id.rl_back, R.id.rl_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_message:
                MessageActivity.start(context);
                break;
        }
    }

    /**
     * With an empty list the error state is shown and pageIndex is left as is, so retry requests
     * the same page.
     */
    @Override
    public void showError(Throwable e) {
        super.showError(e);
        if (adapter != null && adapter.getData().size() == 0) {
            listHelper.showError();

        } else if (pageIndex > 1) {
            pageIndex--;
        }
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
    }

    @Override
    protected void initListener() {
        // The first page is requested as soon as listeners are set up.
        loadData();
    }

    public void loadData() {
        // The same 30 serves as the full-page threshold in showAfterSalesList; changing one
        // without the other breaks end-of-list detection.
        int pageSize = 30;
        ((AfterSalesContract.Presenter) presenter).loadAfterSales(pageIndex + "", pageSize + "");
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        loadData();
    }

    @Override
    public void showAfterSalesList(List<AfterSalesEntity> result) {
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        // An empty page 1 shows the empty state; an empty later page only stops further pull-ups.
        if (result == null || result.size() == 0) {
            if (pageIndex == 1) {
                listHelper.showEmpty();
            } else {
                pullToRefreshView.setPullUpEnable(false);
            }
        } else {
            // Page 1 replaces the list, so a pull-down refresh drops earlier pages.
            if (pageIndex == 1) {
                adapter.setData(result);
            } else {
                adapter.addData(result);
            }
            // A page shorter than the page size is taken as the last one, e.g. 12 items turn
            // pull-up off while 30 keep it on.
            if (result != null && result.size() < 30) {
                pullToRefreshView.setPullUpEnable(false);
            } else {
                pullToRefreshView.setPullUpEnable(true);
            }
            listHelper.showContent();
        }
    }


    protected AfterSalesContract.Presenter createAfterSalesPresenter() {
        return new AfterSalesPresenter();
    }

    @Override
    public void onItemClick(View itemView, int position) {
        AfterSalesEntity afterSalesEntity = adapter.getData().get(position);
        // Opens details from the record's first data entry, so each record needs at least one
        // entry in getDatas.
        ServiceDetailsActivity.start(context, afterSalesEntity.getDatas().get(0).getId() + "", afterSalesEntity.getDatas().get(0).getOrderId() + "", afterSalesEntity.getDatas().get(0).getType());
    }
}
