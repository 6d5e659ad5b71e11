/*
 * Shows the organization's sales orders, 30 per request, in a pull-to-refresh list and reloads
 * from the first page on every resume. The page field is the shared state. onResume and onRefresh
 * reset it to 1, onLoadMore raises it, and showError lowers it after a failed later page.
 * showSalesOrders reads it to choose between replacing and appending rows. Tapping a row opens its
 * order, and a clickable view inside a row opens the shop's home page.
 */
package com.velvevia.mall.android.activity.workbench.merchantsubscribeorder;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.mall.homepage.MerchantsHomePageActivity;
import com.velvevia.mall.android.activity.workbench.ordermarket.NewClientOrderActivity;
import com.velvevia.mall.android.adapter.SalesOrderAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.contract.SalesOrderContract;
import com.velvevia.mall.android.entity.SalesOrdersClicentOrderEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.presenter.SalesOrderPresenterImpl;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

/**
 * 订单列表，分页加载
 */
public class MerchantSubscribeOrderFragment extends BasePresenterFragment
        implements PullToRefreshView.OnPullListener
        , SalesOrderContract.View2
        , BaseRecyclerAdapter.OnItemClickListener {

    protected LoadStateHelper pageStateHelper;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;

    private SalesOrderAdapter orderAdapter;

    /**
     * One-based number of the page last requested; loadOrders sends it as a string.
     */
    private int page = 1;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * The arguments bundle is empty; the fragment reads what it needs from the cached user.
     */
    public static MerchantSubscribeOrderFragment newInstance() {
        Bundle args = new Bundle();
        MerchantSubscribeOrderFragment fragment = new MerchantSubscribeOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_subscribe_order;
    }

    @Override
    protected void initViews() {
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_max_divider));
        recycleView.addItemDecoration(dividerItemDecoration);
        // The cached user's identity is given to the adapter when it is created.
        UserEntity _user = AppCacheManager.getInstance().getUser();
        orderAdapter = new SalesOrderAdapter(context, _user.getIdentity());
        recycleView.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(this);
        orderAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view's tag must hold the row position as an Integer, or this cast
                // fails.
                SalesOrdersClicentOrderEntity _salesOrdersClicentOrderEntity = (SalesOrdersClicentOrderEntity) orderAdapter.getData().get((Integer) v.getTag());
                MerchantsHomePageActivity.launch(context, _salesOrdersClicentOrderEntity.getShopId());
            }
        });
        // The state helper's click action reloads using the current page value.
        pageStateHelper = new LoadStateHelper(context
                , pullToRefreshView
                , new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadOrders();
            }
        });
        // Pull-up starts enabled and is then switched by showSalesOrders after each result.
        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);
    }

    /**
     * Nothing loads here; the first request comes from onResume.
     */
    @Override
    protected void initData() {

    }

    /**
     * The list is reloaded from page 1 on every resume, so the result replaces the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        loadOrders();
    }

    /**
     * Sends the page, a fixed count of 30 and the cached user's organization id; results arrive in
     * showSalesOrders or showError.
     */
    public void loadOrders() {
        ((SalesOrderContract.Presenter) presenter).loadSalesOrders(page + "", "30", AppCacheManager.getInstance().getUser().getEscOrgId());
    }

    protected SalesOrderContract.Presenter newPresenter() {
        return new SalesOrderPresenterImpl();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        if (orderAdapter != null && orderAdapter.getData().size() == 0) {
            pageStateHelper.showError();
        }
        // A failed later page is not counted, so the next pull-up requests it again.
        if (page > 1) {
            page--;
        }
        // Stops the pull spinner on failure as well; the null check covers a call while the view
        // is not bound.
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        // Opens the order detail by the row's order id.
        SalesOrdersClicentOrderEntity _salesOrdersClicentOrderEntity = orderAdapter.getData().get(position);
        NewClientOrderActivity.start(context, _salesOrdersClicentOrderEntity.getOrderId());
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadOrders();
    }

    @Override
    public void onLoadMore() {
        // The page is counted before the request, so from page 1 the next pull-up asks for "2".
        page++;
        loadOrders();
    }

    @Override
    public void showSalesOrders(List<SalesOrdersClicentOrderEntity> salesOrdersClicentOrderEntities) {
        // Finishing first stops the spinner on both the empty path and the content path.
        if(pullToRefreshView!=null){
            pullToRefreshView.finishRefresh();
        }
        // An empty result shows the empty page only on page 1; on a later page it goes down the
        // append path instead.
        if ((salesOrdersClicentOrderEntities == null || salesOrdersClicentOrderEntities.size() == 0)
                && page == 1) {
            pageStateHelper.showEmpty();
        } else {
            if (page == 1) {
                orderAdapter.setData(salesOrdersClicentOrderEntities);
            } else {
                orderAdapter.addData(salesOrdersClicentOrderEntities);
            }
            // 不足一页时关闭上拉加载
            if (salesOrdersClicentOrderEntities != null && salesOrdersClicentOrderEntities.size() < 30) {
                // A result of 12 rows turns pull-up off, while exactly 30 keeps it on, so a final
                // page of exactly 30 still allows one more request.
                pullToRefreshView.setPullUpEnable(false);
            } else {
                pullToRefreshView.setPullUpEnable(true);
            }
            pageStateHelper.showContent();
        }
    }
}
