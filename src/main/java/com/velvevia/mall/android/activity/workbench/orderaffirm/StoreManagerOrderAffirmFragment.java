/*
 * Shows a pull-to-refresh list of orders fetched page by page through an OrderAffirm presenter,
 * and opens the details activity for a tapped row. The type string stored by newInstance is read
 * in initViews and then used to choose the request, configure the adapter and pass on to the
 * details screen. pageIndex is the shared paging state: refresh and becoming visible again reset
 * it to 1, load-more raises it before requesting, and showError rolls that raise back. Both list
 * callbacks end in showOrders, which replaces rows for page 1, appends them otherwise, and turns
 * load-more off after a short page.
 */
package com.velvevia.mall.android.activity.workbench.orderaffirm;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ManagerOrderAffirmAdapter;
import com.velvevia.mall.android.common.fragment.BaseMvpFragment;
import com.velvevia.mall.android.entity.ManagerOrderAffirmEntity;
import com.velvevia.mall.android.entity.OrderAffirmDetailsEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.OrderAffirmContract;
import com.velvevia.mall.android.presenter.OrderAffirmPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

/**
 * Paged list of orders. When the type is "0", pages come from loadAffirmList; any other type uses
 * loadReconfirmList. Each page asks for 30 items.
 */
public class StoreManagerOrderAffirmFragment extends BaseMvpFragment implements OrderAffirmContract.OrderAffirmView, PullToRefreshView.OnPullListener, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;

    private ManagerOrderAffirmAdapter orderAdapter;

    /**
     * One-based page number sent with every request. It only changes in onRefresh, onVisibleAgain,
     * onLoadMore and showError.
     */
    private int pageIndex = 1;

    /**
     * Its retry action calls requestOrders with the current pageIndex, so a retry after a failed
     * page 1 asks for page 1 again.
     */
    protected LoadStateHelper refreshHelper;
    private String orderType;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * The type travels in the arguments Bundle rather than a field, so it is available when
     * initViews reads it.
     */
    public static StoreManagerOrderAffirmFragment newInstance(String type) {
        Bundle args = new Bundle();
        StoreManagerOrderAffirmFragment fragment = new StoreManagerOrderAffirmFragment();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_manage_order_affirm;
    }

    @Override
    protected void initViews() {
        orderType = getArguments().getString("type");
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        recycleView.setAdapter(orderAdapter = new ManagerOrderAffirmAdapter(context, orderType));
        orderAdapter.setOnItemClickListener(this);
        refreshHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                requestOrders();
            }
        });

        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);

        // Sends cancelOrder with the cached org id as soon as the views are set up. Its result
        // comes back through showCancelResult, which ignores it.
        UserEntity.EscOrgList escOrg = AppCacheManager.getInstance().getEscOrg();

        ((OrderAffirmContract.OrderAffirmPresenter) presenter).cancelOrder(escOrg.getEscOrgId(), "3");
    }

    public void requestOrders() {
        // TextUtils.equals accepts null, so a missing type falls to loadReconfirmList. For
        // example, on page 2 the call is loadXxx("2", "30").
        if (TextUtils.equals(orderType, "0"))
            ((OrderAffirmContract.OrderAffirmPresenter) presenter).loadAffirmList(pageIndex + "", "30");
        else
            ((OrderAffirmContract.OrderAffirmPresenter) presenter).loadReconfirmList(pageIndex + "", "30");
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // Undoes onLoadMore's increment. Say load-more raised the page from 2 to 3 and the request
        // failed: the page returns to 2, so the next load-more asks for page 3 again. Page 1 is
        // never lowered.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // The error state replaces the list only when no rows are shown, so a failed later page
        // leaves the existing rows visible.
        if (orderAdapter != null && orderAdapter.getData().size() == 0) {
            refreshHelper.showError();
        }
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }

    }

    @Override
    protected void initData() {
        requestOrders();
    }

    /**
     * Reloads from the first page each time the fragment becomes visible again.
     */
    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        pageIndex = 1;
        requestOrders();
    }

    protected OrderAffirmContract.OrderAffirmPresenter newPresenter() {
        return new OrderAffirmPresenter();
    }

    @Override
    public void showOrderList(List<ManagerOrderAffirmEntity> list) {
        showOrders(list);
    }

    @Override
    public void showResult(Object data) {

    }

    @Override
    public void showAffirmList(List<ManagerOrderAffirmEntity> list) {
        showOrders(list);
    }

    private void showOrders(List<ManagerOrderAffirmEntity> list) {
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        // Only an empty first page shows the empty state. An empty later page goes to addData and
        // then disables load-more, because 0 < 30.
        if ((list == null || list.size() == 0) && pageIndex == 1) {
            refreshHelper.showEmpty();
        } else {
            if (pageIndex == 1) {
                orderAdapter.setData(list);
            } else {
                orderAdapter.addData(list);
            }

            // Thirty is the page size requested, so a full page means more may exist. For example,
            // 30 rows keep pull-up on, while 12 rows turn it off. A null list on a later page
            // leaves pull-up enabled.
            if (list != null && list.size() < 30) {
                pullToRefreshView.setPullUpEnable(false);
            } else {
                pullToRefreshView.setPullUpEnable(true);
            }
            refreshHelper.showContent();
        }
    }

    /**
     * This and the neighbouring empty callbacks belong to the contract but have no effect on this
     * list.
     */
    @Override
    public void showRefreshResult(Object data) {

    }

    @Override
    public void showCancelResult(Object data) {
    }

    @Override
    public void showOrderAffirmDetails(OrderAffirmDetailsEntity entity) {

    }

    @Override
    public void showConfirmResult(Object data) {
    }

    @Override
    public void onItemClick(View view, int pos) {
        // The position indexes the adapter's current data, which showOrders keeps in sync with
        // what is displayed.
        ManagerOrderAffirmEntity entity = orderAdapter.getData().get(pos);
        StoreManagerOrderAffirmDetailsActivity.start(context, entity.getOrderId(), orderType, entity.getFactoryStatus());
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes showOrders replace the rows instead of appending to them.
        pageIndex = 1;
        requestOrders();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request so showOrders sees a page above 1 and appends. showError
        // lowers it again if the request fails.
        pageIndex++;
        requestOrders();
    }
}
