/*
 * Loads integral detail entries page by page through an IntegralDetailsContract.Presenter, passing
 * "0" as the third argument, and shows them in a divided RecyclerView inside a PullToRefreshView.
 * initViews builds the list, adapter, LoadStateHelper and pull listener. initData, onVisibleAgain,
 * onRefresh and onLoadMore set pageIndex and call requestData. The presenter answers through
 * showIntegralDetails, which replaces rows for page 1 and appends them for later pages, or through
 * showError, which rolls pageIndex back. Those callbacks use adapter and refreshHelper without
 * creating them, so initViews must have run before any answer arrives.
 */
package com.velvevia.mall.android.activity.personalcenter.integral;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.IntegralDetailsAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.fragment.BaseMvpFragment;
import com.velvevia.mall.android.contract.IntegralDetailsContract;
import com.velvevia.mall.android.entity.IntegralDetailsEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.presenter.IntegralDetailsPresenter;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.state.LoadStateHelper;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.List;

/**
 * 描述:收入 integral
 */
public class IncomeitureIntegralFragment extends BaseMvpFragment implements PullToRefreshView.OnPullListener, IntegralDetailsContract.View2, BaseRecyclerAdapter.OnItemClickListener {


    @BindView(R.id.recycleView_attention_commodtity)
    RecyclerView recycleViewAttentionCommodtity;
    @BindView(R.id.attention_commodity_pullToRefreshView)
    PullToRefreshView attentionCommodityPullToRefreshView;

    private IntegralDetailsAdapter adapter;
    /**
     * Page to request next; the answer replaces the list while this is 1 and appends to it
     * otherwise.
     */
    private int pageIndex = 1;
    protected LoadStateHelper refreshHelper;

    @Override
    protected Presenter createPresenter() {
        return createModel();
    }

    public static IncomeitureIntegralFragment newInstance() {
        Bundle args = new Bundle();
        IncomeitureIntegralFragment fragment = new IncomeitureIntegralFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // Uses the same layout as the other two list fragments, so the binding looks up the same
        // view IDs.
        return R.layout.fragment_all_integral;
    }

    @Override
    protected void initViews() {
        recycleViewAttentionCommodtity.setLayoutManager(new LinearLayoutManager(context));
        recycleViewAttentionCommodtity.setHasFixedSize(true);

        // The 1 is DividerItemDecoration.VERTICAL: a line from the drawable set next is drawn
        // between stacked rows.
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(context, 1);
        Drawable divider = ContextCompat.getDrawable(context, R.drawable.type_item_min_divider);
        dividerDecoration.setDrawable(divider);
        recycleViewAttentionCommodtity.addItemDecoration(dividerDecoration);

        adapter = new IntegralDetailsAdapter(context);
        recycleViewAttentionCommodtity.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The helper's click action calls requestData with the current pageIndex, so a retry asks
        // for the last requested page again.
        refreshHelper = new LoadStateHelper(context,
                attentionCommodityPullToRefreshView,
                new ClickUtils.ClickAction() {
                    @Override
                    public void onClick() {
                        requestData();
                    }
                });
        // Pull-up starts on; showIntegralDetails turns it off once a page returns fewer rows than
        // requested.
        attentionCommodityPullToRefreshView.setPullUpEnable(true);
        attentionCommodityPullToRefreshView.setPullDownEnable(true);
        attentionCommodityPullToRefreshView.setListener(this);
    }

    @Override
    protected void initData() {
        requestData();

    }

    /**
     * 请求收入的数据
     */
    public void requestData() {
        ((IntegralDetailsContract.Presenter) presenter).
                loadIntegralDetails(pageIndex + "",
                        "30", "0");
    }


    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        // Reloads from the first page so the rows are replaced rather than appended.
        pageIndex = 1;
        requestData();

    }

    /**
     * requestData casts presenter to IntegralDetailsContract.Presenter, so any override of this
     * factory must return an implementation of that interface.
     */
    protected IntegralDetailsContract.Presenter createModel() {
        return new IntegralDetailsPresenter();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // A failed later page is requested again on the next pull-up.
        if (pageIndex > 1) {
            // Example: if page 2 fails, pageIndex returns to 1, and the next pull-up requests page
            // 2 again; at page 1 nothing is subtracted.
            pageIndex -= 1;
        }
        // Shows the error state only when nothing is listed yet, so a failure after earlier pages
        // keeps their rows visible.
        if ((adapter != null) && (adapter.getData().size() == 0)) {
            refreshHelper.showError();
        }
        if (attentionCommodityPullToRefreshView != null) {
            // Stops the pull indicator on failure as well, so another pull can start.
            attentionCommodityPullToRefreshView.finishRefresh();
        }

    }

    @Override
    public void onItemClick(View view, int position) {


    }

    // pull down: reload from the first page
    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestData();

    }

    // pull up: load the next page
    @Override
    public void onLoadMore() {
        pageIndex += 1;
        requestData();

    }

    @Override
    public void showIntegralDetails(List<IntegralDetailsEntity> results) {
        if (attentionCommodityPullToRefreshView != null) {
            attentionCommodityPullToRefreshView.finishRefresh();
        }
        // Content is shown for a non-empty page or any later page, even an empty one; an empty or
        // null first page alone shows the empty state. Example: page 1 returns 30 rows, so setData
        // runs and pull-up stays on; page 2 returns 5 rows, so addData runs and pull-up turns off.
        if ((results != null && results.size() != 0)
                ||
                (pageIndex != 1)) {
            if (pageIndex == 1) {
                adapter.setData(results);
            } else {
                adapter.addData(results);
            }
            // 30 equals the second argument requestData sends, so fewer rows mean there is no next
            // page; an empty later page also counts as short.
            if (results != null && results.size() < 30) {
                attentionCommodityPullToRefreshView.setPullUpEnable(false);
            } else {
                attentionCommodityPullToRefreshView.setPullUpEnable(true);
            }
            refreshHelper.showContent();
        } else {
            refreshHelper.showEmpty();
        }
    }


}
