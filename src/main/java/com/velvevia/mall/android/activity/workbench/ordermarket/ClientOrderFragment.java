/*
 * Lists the current user's sales orders in pages of 30, with pull-to-refresh and pull-up loading.
 * pageIndex is the shared cursor: onResume and onRefresh reset it to 1, onLoadMore advances it,
 * showError steps it back, and showSalesOrders uses it to choose between replacing and appending
 * rows and to decide whether more pages exist. Row clicks open NewClientOrderActivity for the
 * order, and clicks on a tagged child view open the shop's home page. LoadStateHelper switches
 * between the content, empty and error states, and its retry action calls requestOrderList.
 */
package com.velvevia.mall.android.activity.workbench.ordermarket;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ClientOrderAdapter2;
import com.velvevia.mall.android.activity.mall.homepage.MerchantsHomePageActivity;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.entity.SalesOrdersClicentOrderEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.SalesOrderContract;
import com.velvevia.mall.android.presenter.SalesOrderPresenterImpl;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.http.click.ClickUtils;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.state.LoadStateHelper;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.List;

public class ClientOrderFragment extends BasePresenterFragment implements PullToRefreshView.OnPullListener, SalesOrderContract.View2, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;
    private ClientOrderAdapter2 adapter;
    /**
     * The 1-based page number of the most recent request.
     */
    private int pageIndex = 1;
    protected LoadStateHelper loadStateHelper;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    public static ClientOrderFragment newInstance() {
        Bundle args = new Bundle();
        ClientOrderFragment fragment = new ClientOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_order;
    }

    @Override
    protected void initViews() {
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        // Orientation 1 is vertical, which matches the linear layout manager.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, 1);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_max_divider));
        recycleView.addItemDecoration(itemDecoration);
        UserEntity entity = AppCacheManager.getInstance().getUser();
        // The adapter gets the cached user's identity when the views are built, so a user must
        // already be cached at this point.
        recycleView.setAdapter(adapter = new ClientOrderAdapter2(context, entity.getIdentity()));
        adapter.setOnItemClickListener(this);
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's tag holds the row index.
                SalesOrdersClicentOrderEntity entity = adapter.getData().get((int) v.getTag());
                MerchantsHomePageActivity.launch(context, entity.getShopId());
            }
        });
        // The retry action requests the current pageIndex again.
        loadStateHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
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

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 so the list is replaced rather than appended.
        pageIndex = 1;
        requestOrderList();
    }

    /**
     * Sends the page number and the size 30 as strings, together with the cached user's org id.
     * The size must stay in step with the check against 30 in showSalesOrders.
     */
    public void requestOrderList() {
        ((SalesOrderContract.Presenter) presenter).loadSalesOrders("" + pageIndex, "30", AppCacheManager.getInstance().getUser().getEscOrgId());
    }

    protected SalesOrderContract.Presenter newPresenter() {
        return new SalesOrderPresenterImpl();
    }

    /**
     * For example, if a pull-up to page 3 fails, pageIndex drops back to 2, so the next pull-up
     * requests page 3 again, while page 1 stays at 1. The error state appears only when no rows
     * are on screen.
     */
    @Override
    public void showError(Throwable tr) {
        super.showError(tr);
        // A failed later page is requested again on the next pull-up.
        if (pageIndex > 1) {
            pageIndex--;
        }

        if (adapter != null && adapter.getData().size() == 0) {
            loadStateHelper.showError();
        }

        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        SalesOrdersClicentOrderEntity entity = adapter.getData().get(position);
        NewClientOrderActivity.start(context, entity.getOrderId());
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestOrderList();
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        requestOrderList();
    }

    /**
     * For example, a page 1 with 30 rows replaces the list and keeps pull-up enabled, and a page 2
     * with 12 rows appends and turns pull-up off. A null or empty page 1 shows the empty state and
     * returns, while an empty later page falls through to the append and content steps.
     */
    @Override
    public void showSalesOrders(List<SalesOrdersClicentOrderEntity> list) {
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        if (list == null || list.size() == 0) {
            if (pageIndex == 1) {
                loadStateHelper.showEmpty();
                return;
            }
        }
        if (pageIndex == 1) {
            adapter.setData(list);
        } else {
            adapter.addData(list);
        }
        // A null list leaves pull-up enabled. Only a non-null list shorter than 30 disables it.
        if (null != list && list.size() < 30)
            pullToRefreshView.setPullUpEnable(false);
        else
            pullToRefreshView.setPullUpEnable(true);
        loadStateHelper.showContent();
    }
}
