/*
 * Lists system notices in a paged pull-to-refresh RecyclerView. requestData asks the presenter for
 * page pageIndex with 30 items. onRefresh resets the page to 1 and onLoadMore advances it, and
 * replies arrive through showMessages or showError. showMessages replaces the list for page 1 and
 * appends otherwise, while LoadStateHelper switches among content, empty and error views.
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
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.contract.MessageContract;
import com.velvevia.mall.android.entity.MessageEntity;
import com.velvevia.mall.android.entity.MessageIndexEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.presenter.MessagePresenter;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

public class NotifictionMessageFragment extends BasePresenterFragment
        implements PullToRefreshView.OnPullListener, MessageContract.View2, BaseRecyclerAdapter.OnItemClickListener {

    protected LoadStateHelper stateLayout;
    @BindView(R.id.recycleView_attention_commodtity)
    RecyclerView recycleViewAttentionCommodtity;
    @BindView(R.id.attention_commodity_pullToRefreshView)
    PullToRefreshView attentionCommodityPullToRefreshView;
    private LogisticsNotificationAdapter adapter;
    /**
     * The 1-based number of the page last requested; showError rolls it back when a later page
     * fails.
     */
    private int pageIndex = 1;


    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    public static NotifictionMessageFragment newInstance() {
        Bundle args = new Bundle();
        NotifictionMessageFragment fragment = new NotifictionMessageFragment();
        fragment.setArguments(args);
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
        recycleViewAttentionCommodtity.setAdapter(adapter = new LogisticsNotificationAdapter(context));
        adapter.setOnItemClickListener(this);

        // The retry action of the error state re-requests the current pageIndex, not page 1.
        stateLayout = new LoadStateHelper(context, attentionCommodityPullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                requestData();
            }
        });

        attentionCommodityPullToRefreshView.setPullUpEnable(true);
        attentionCommodityPullToRefreshView.setPullDownEnable(true);
        attentionCommodityPullToRefreshView.setListener(this);
    }

    @Override
    protected void initData() {
        requestData();
    }


    /**
     * The page size "30" must match the 30 that showMessages uses to decide whether more pages
     * exist; the third argument is passed through unchanged.
     */
    public void requestData() {
        ((MessageContract.Presenter) presenter).loadMessages(pageIndex + "",
                "30", "0");
    }

    protected MessageContract.Presenter newPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // Undoes the increment from onLoadMore: a failure on page 3 returns pageIndex to 2, so the
        // next pull-up asks for page 3 again. Page 1 is never decremented.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // The error view replaces only an empty list; items already shown stay, and only the
        // refresh indicator stops.
        if (adapter != null && adapter.getData().size() == 0) {
            stateLayout.showError();
        }
        if (attentionCommodityPullToRefreshView != null)
            attentionCommodityPullToRefreshView.finishRefresh();
    }

    @Override
    public void onItemClick(View v, int position) {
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

        pageIndex++;
        requestData();
    }

    @Override
    public void showMessageIndex(MessageIndexEntity data) {

    }

    @Override
    public void showMessages(List<MessageEntity> data) {

        if (attentionCommodityPullToRefreshView != null) {
            attentionCommodityPullToRefreshView.finishRefresh();
        }
        // The empty state appears only when nothing arrived and nothing is shown. An empty later
        // page falls through instead, appends nothing, and turns pull-up off below.
        if ((data == null || data.size() == 0) && adapter.getData().size() == 0) {
            stateLayout.showEmpty();
            return;
        }

        if (pageIndex == 1) {
            adapter.setData(data);
        } else {
            adapter.addData(data);
        }
        // A short page marks the end. Example: 30 items keep pull-up on, while 12 items turn it
        // off until a refresh brings a full page again.
        if (data != null && data.size() < 30) {
            attentionCommodityPullToRefreshView.setPullUpEnable(false);
        } else {
            attentionCommodityPullToRefreshView.setPullUpEnable(true);
        }

        stateLayout.showContent();
    }
}
