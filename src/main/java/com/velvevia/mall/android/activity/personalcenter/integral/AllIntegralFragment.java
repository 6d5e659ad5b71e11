/*
 * Loads integral detail entries page by page through an IntegralDetailsContract.Presenter, passing
 * an empty third argument, and shows them in a RecyclerView wrapped by a PullToRefreshView.
 * initViews builds the list, adapter, LoadStateHelper and pull listener. initData, onVisibleAgain,
 * onRefresh and onLoadMore then set pageIndex and call requestData. The presenter answers through
 * showIntegralDetails, which replaces rows for page 1 and appends them for later pages, or through
 * showError, which steps pageIndex back. pageIndex is the state all these paths share, and both
 * answer callbacks use adapter and refreshHelper, which exist only after initViews has run.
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
 * 描述:全部 integral
 */
public class AllIntegralFragment extends BaseMvpFragment implements PullToRefreshView.OnPullListener, IntegralDetailsContract.View2, BaseRecyclerAdapter.OnItemClickListener {


    @BindView(R.id.recycleView_attention_commodtity)
    RecyclerView recycleViewAttentionCommodtity;
    @BindView(R.id.attention_commodity_pullToRefreshView)
    PullToRefreshView attentionCommodityPullToRefreshView;

    private IntegralDetailsAdapter adapter;
    /**
     * Page to request next, starting at 1; while it is 1 an answer replaces the list, and any
     * larger value makes the answer append.
     */
    private int pageIndex = 1;
    protected LoadStateHelper refreshHelper;

    @Override
    protected Presenter createPresenter() {
        return createModel();
    }

    public static AllIntegralFragment newInstance() {
        Bundle args = new Bundle();
        AllIntegralFragment fragment = new AllIntegralFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // The same layout is used by the other two list fragments, so all three bindings look up
        // the same view IDs.
        return R.layout.fragment_all_integral;
    }

    @Override
    protected void initViews() {
        recycleViewAttentionCommodtity.setLayoutManager(new LinearLayoutManager(context));
        recycleViewAttentionCommodtity.setHasFixedSize(true);

        // The 1 is DividerItemDecoration.VERTICAL, so a line from the drawable set below is drawn
        // between stacked rows.
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(context, 1);
        Drawable divider = ContextCompat.getDrawable(context, R.drawable.type_item_min_divider);
        dividerDecoration.setDrawable(divider);
        recycleViewAttentionCommodtity.addItemDecoration(dividerDecoration);
        adapter = new IntegralDetailsAdapter(context);
        recycleViewAttentionCommodtity.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The helper gets a click action that calls requestData with whatever pageIndex is current
        // at that moment, so a retry repeats the last requested page.
        refreshHelper = new LoadStateHelper(context,
                attentionCommodityPullToRefreshView,
                new ClickUtils.ClickAction() {
                    @Override
                    public void onClick() {
                        requestData();
                    }
                });
        // Both pull directions start enabled; showIntegralDetails later turns pull-up off when a
        // page comes back short.
        attentionCommodityPullToRefreshView.setPullUpEnable(true);
        attentionCommodityPullToRefreshView.setPullDownEnable(true);
        attentionCommodityPullToRefreshView.setListener(this);
    }

    @Override
    protected void initData() {
        requestData();
    }

    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        // Reloads from the first page so the list is replaced rather than appended to.
        pageIndex = 1;
        requestData();
    }

    /**
     * 请求类型全部的数据
     */
    public void requestData() {
        ((IntegralDetailsContract.Presenter) presenter).
                loadIntegralDetails(pageIndex + "",
                        "30", "");
    }

    /**
     * Kept apart from createPresenter so a subclass can supply another presenter; requestData
     * casts presenter to IntegralDetailsContract.Presenter, so whatever is supplied must implement
     * that interface.
     */
    protected IntegralDetailsContract.Presenter createModel() {
        return new IntegralDetailsPresenter();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // Undoes the step made by onLoadMore: a failed page 3 leaves pageIndex at 2, so the next
        // pull-up asks for page 3 again; a failure on page 1 leaves it at 1.
        if (pageIndex > 1) {
            pageIndex -= 1;
        }
        // The error state appears only while no rows are listed, so a failed later page keeps the
        // rows already on screen.
        if ((adapter != null) && (adapter.getData().size() == 0)) {
            refreshHelper.showError();
        }
        if (attentionCommodityPullToRefreshView != null) {
            // Stops the pull indicator on failure too, so the user can pull again.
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
        // A non-empty page, or any later page even when empty, is shown as content; only an empty
        // or null first page reaches showEmpty. Example: page 1 returns 30 rows, so setData runs
        // and pull-up stays on; pull-up then asks for page 2, which returns 12 rows, so addData
        // runs and pull-up turns off.
        if ((results != null && results.size() != 0)
                ||
                (pageIndex != 1)) {
            if (pageIndex == 1) {
                adapter.setData(results);
            } else {
                adapter.addData(results);
            }
            // 30 matches the second argument requestData sends, so a shorter page means nothing
            // follows; an empty later page also lands here with size 0 and turns pull-up off.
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
