/*
 * Lists orders matching one search word, and optionally an order property, across every order type
 * and status, with pull-down refresh and pull-up paging. Requests go through requestOrderList to
 * the presenter and come back in showSearchOrders or showError. Those two read pageNo to choose
 * between replacing rows, appending them or rolling a page back. The word is fixed at creation,
 * since there is no search box here, and tapping a row opens that order's details.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.OrderFilterAdapter;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.contract.SharePosterContract;
import com.velvevia.mall.android.entity.SearchOrderEntity;
import com.velvevia.mall.android.entity.SharePosterEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.presenter.OrderListPresenter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.List;

public class AllOrderSearchResultFragment extends BasePresenterFragment<SharePosterContract.Presenter> implements PullToRefreshView.OnPullListener, SharePosterContract.View2, BaseRecyclerAdapter.OnItemClickListener {


    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;
    protected LoadStateHelper stateHelper;
    private OrderFilterAdapter orderAdapter;
    private String searchWord;
    /**
     * Page index from 1: onRefresh resets it, onLoadMore advances it, and showError steps it back
     * when it is above 1.
     */
    private int pageNo = 1;
    private String orderProperty;

    @Override
    protected SharePosterContract.Presenter createPresenter() {
        return new OrderListPresenter();
    }


    /**
     * No order property is stored, so initViews falls back to an empty string.
     */
    public static AllOrderSearchResultFragment newInstance(String searchWord) {

        Bundle bundle = new Bundle();
        AllOrderSearchResultFragment fragment = new AllOrderSearchResultFragment();
        bundle.putString("searchWord", searchWord);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static AllOrderSearchResultFragment newInstanceWithProperty(String searchWord, String orderProperty) {

        Bundle bundle = new Bundle();
        AllOrderSearchResultFragment fragment = new AllOrderSearchResultFragment();
        bundle.putString("searchWord", searchWord);
        bundle.putString("orderProperty", orderProperty);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order_search;

    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        searchWord = arguments.getString("searchWord", "");
        // The empty-string defaults cover both a missing key and a null value, so requests never
        // send null for these two.
        orderProperty = arguments.getString("orderProperty", "");

        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_max_divider));
        recycleView.addItemDecoration(decoration);
        recycleView.setAdapter(orderAdapter = new OrderFilterAdapter(context));
        orderAdapter.setOnItemClickListener(this);
        stateHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                requestOrderList();
            }
        });
        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);
    }

    @Override
    protected void initData() {
        requestOrderList();

    }


    public void requestOrderList() {
        // Order type and status go out empty and page size as "30", which must match the 30 used
        // in showSearchOrders to detect the last page.
        presenter.loadSearchOrders("", "", pageNo + "", "30", searchWord, orderProperty);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // With no loading-more flag, any failure while pageNo is above 1 steps it back: a failed
        // pull-up from page 2 to 3 returns it to 2.
        if (pageNo > 1) {
            pageNo--;
        }
        // Rows already shown stay; the error state appears only for an empty list.
        if (orderAdapter != null && orderAdapter.getData().size() == 0) {
            stateHelper.showError();
        }
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {
        SearchOrderEntity item = orderAdapter.getData().get(position);
        // Passes the row's own order type, since this screen applies no type filter.
        AllOrderDetailsActivity.start(context, item.getOrderId(), item.getOrderType());
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        requestOrderList();
    }

    @Override
    public void onLoadMore() {
        pageNo++;
        requestOrderList();
    }

    @Override
    public void showSearchOrders(List<SearchOrderEntity> data) {
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        // An empty first page shows the empty hint. Otherwise page 1 replaces the rows and later
        // pages append, and fewer than 30 rows turns pull-up off: 18 rows on page 2 ends paging,
        // while 30 keep it on.
        if ((data == null || data.size() == 0) && pageNo == 1) {
            stateHelper.showEmpty(context.getResources().getString(R.string.hint16));
        } else {
            if (pageNo == 1) {
                orderAdapter.setData(data);
            } else {
                orderAdapter.addData(data);
            }
            if (data != null && data.size() < 30) {
                pullToRefreshView.setPullUpEnable(false);

            } else {
                pullToRefreshView.setPullUpEnable(true);
            }
            stateHelper.showContent();

        }
    }

    @Override
    public void showPoster(SharePosterEntity entity, int type) {

    }
}
