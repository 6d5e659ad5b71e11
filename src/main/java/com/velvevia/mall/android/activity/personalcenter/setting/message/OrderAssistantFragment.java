/*
 * Shows a paged message list with pull-down to reload and pull-up to load more, using a
 * MessagePresenter. initViews sets up the RecyclerView, the adapter, a LoadStateHelper whose retry
 * calls requestPage, and the pull listener; initData then asks for the first page. onRefresh and
 * onLoadMore set pageIndex before calling requestPage. The view callbacks showMessages and
 * showError read that same pageIndex to decide whether to replace or append rows, or to roll back
 * a failed page. Pull-up stays enabled only while pages come back with 30 items.
 */
package com.velvevia.mall.android.activity.personalcenter.setting.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.LogisticsNotificationAdapter;
import com.velvevia.mall.android.activity.workbench.asset.AssetDetailsOrTransactionRecordActivity;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.entity.MessageEntity;
import com.velvevia.mall.android.entity.MessageIndexEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.MessageContract;
import com.velvevia.mall.android.presenter.MessagePresenter;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

/**
 * 订单助手
 */
public class OrderAssistantFragment
        extends BasePresenterFragment
        implements PullToRefreshView.OnPullListener, MessageContract.View2, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.recycleView_attention_commodtity)
    RecyclerView recycleViewAttentionCommodtity;
    @BindView(R.id.attention_commodity_pullToRefreshView)
    PullToRefreshView attentionCommodityPullToRefreshView;
    /**
     * 1-based page number shared by requestPage and both result callbacks, so it must already
     * point at the page being loaded when a result arrives.
     */
    private int pageIndex = 1;
    private LogisticsNotificationAdapter adapter;
    /**
     * Switches the pull-to-refresh area between content, empty and error states; its retry action
     * reloads the current pageIndex.
     */
    protected LoadStateHelper stateView;

    /**
     * Delegates to createMessagePresenter, so overriding that method changes which presenter the
     * casts in requestPage receive.
     */
    @Override
    protected Presenter createPresenter() {
        return createMessagePresenter();
    }

    /**
     * The bundle stays empty because the fragment reads no arguments.
     */
    public static OrderAssistantFragment newInstance() {
        Bundle bundle = new Bundle();
        OrderAssistantFragment fragment = new OrderAssistantFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_integral;
    }


    @Override
    protected void initViews() {

        recycleViewAttentionCommodtity.setLayoutManager(new LinearLayoutManager(context));
        recycleViewAttentionCommodtity.setHasFixedSize(true);

        // The adapter is assigned inside the setAdapter call and must exist before the click
        // listener is attached on the next line.
        recycleViewAttentionCommodtity.setAdapter(adapter = new LogisticsNotificationAdapter(context));
        adapter.setOnItemClickListener(this);
        // The retry action passed here runs requestPage again without changing pageIndex.
        stateView = new LoadStateHelper(context, attentionCommodityPullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                requestPage();
            }
        });

        // Both directions start enabled; showMessages later turns pull-up off or on depending on
        // how full each page is.
        attentionCommodityPullToRefreshView.setPullUpEnable(true);
        attentionCommodityPullToRefreshView.setPullDownEnable(true);
        attentionCommodityPullToRefreshView.setListener(this);

    }

    @Override
    protected void initData() {
        requestPage();
    }


    /**
     * Sends pageIndex as text, a page size of "30" and a fixed "2" as the third argument; the page
     * size must match the 30 checked in showMessages.
     */
    public void requestPage() {
        ((MessageContract.Presenter) presenter).loadMessages(pageIndex + "", "30", "2");
    }

    protected MessageContract
            .Presenter createMessagePresenter() {
        return new MessagePresenter();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // A failed pull-up steps back so the next pull-up asks for the same page again.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // The error state replaces the list only when nothing is shown yet, so a failed load-more
        // keeps the rows already loaded.
        if (adapter != null && adapter.getData().size() == 0) {
            stateView.showError();
        }
        // Stops the spinner whichever pull direction started the request.
        if (attentionCommodityPullToRefreshView != null) {
            attentionCommodityPullToRefreshView.finishRefresh();
        }

    }

    /**
     * The index summary is not used on this screen.
     */
    @Override
    public void showMessageIndex(MessageIndexEntity entity) {

    }

    @Override
    public void showMessages(List<MessageEntity> messageEntities) {
        if (attentionCommodityPullToRefreshView != null) {
            attentionCommodityPullToRefreshView.finishRefresh();
        }
        // The empty state appears only when both the result and the current list are empty. For
        // example, if page 2 returns 0 items after 30 rows are shown, the else branch runs,
        // appends nothing and turns off pull-up.
        if ((messageEntities == null || messageEntities.size() == 0) && adapter.getData().size() == 0) {
            stateView.showEmpty();
        } else {
            // Page 1 comes from the first load or a refresh, so it replaces the old rows instead
            // of adding to them.
            if (pageIndex == 1) {
                adapter.setData(messageEntities);

            } else {
                adapter.addData(messageEntities);
            }
            // A short page means there is nothing more to load: 30 items keep pull-up enabled, 12
            // turn it off. A null result also reaches the else branch and enables it.
            if (messageEntities != null && messageEntities.size() < 30) {
                attentionCommodityPullToRefreshView.setPullUpEnable(false);
            } else {
                attentionCommodityPullToRefreshView.setPullUpEnable(true);
            }
            stateView.showContent();
        }
    }

    @Override
    public void onItemClick(View view, int position) {

        // Every row opens AssetDetailsOrTransactionRecordActivity at index 1, whatever position
        // was tapped.
        AssetDetailsOrTransactionRecordActivity.startAtIndex(context, 1);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes showMessages replace the list rather than append to it.
        pageIndex = 1;
        requestPage();
    }

    @Override
    public void onLoadMore() {
        // The page number goes up before the request; showError steps it back down if that page
        // fails.
        pageIndex++;
        requestPage();

    }
}
