/*
 * Shows a paged list of merchant orders with pull-down refresh and pull-up load-more, and opens an
 * order's receipt screen when a row is tapped. The orderType argument from newInstance decides
 * which request loadData sends: loadOrders for "0", refundOrder for any other value, each asking
 * for 30 rows of the current page. Results come back through the View2 callbacks; showOrders,
 * showConfirmedOrders and showRateOrders all go to showOrderList, which replaces the adapter data
 * on page 1 and appends on later pages. The page field is shared state: onRefresh and
 * onVisibleAgain reset it to 1, onLoadMore raises it, and showError steps it back.
 */
package com.velvevia.mall.android.activity.workbench.marchantorderreceiving;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.OrderReceivingAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.fragment.BaseMvpFragment;
import com.velvevia.mall.android.contract.ServiceOrderContract;
import com.velvevia.mall.android.entity.MerchantServiceDetailsEntity;
import com.velvevia.mall.android.entity.SalesOrdersClicentOrderEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.presenter.SalesOrderPresenter;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

/**
 * @Describe 商家订单列表
 */
public class MerchantOrderReceivingFragment extends BaseMvpFragment implements PullToRefreshView.OnPullListener, ServiceOrderContract.View2, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;

    @BindView(R.id.ly_parent)
    LinearLayout lyParent;

    //页数
    private int page = 1;
    //数据适配器
    private OrderReceivingAdapter adapter;
    //订单类型，"0"与其他值请求不同的列表
    private String orderType;
    /**
     * Wraps pullToRefreshView and switches it between content, empty and error states; its retry
     * action calls loadData again with whatever page is current.
     */
    protected LoadStateHelper loadStateHelper;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * The type value is stored under the "type" key, which initViews reads back into orderType.
     */
    public static MerchantOrderReceivingFragment newInstance(String type) {
        Bundle args = new Bundle();
        MerchantOrderReceivingFragment f = new MerchantOrderReceivingFragment();
        args.putString("type", type);
        f.setArguments(args);
        return f;
    }

    /**
     * Protected so a subclass can supply another ServiceOrderContract.Presenter; loadData casts
     * presenter back to that interface, so whatever this returns must implement it.
     */
    protected ServiceOrderContract.Presenter newPresenter() {
        return new SalesOrderPresenter();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_order_receiving;
    }


    @Override
    protected void initViews() {

        // If the argument is missing, orderType is null, TextUtils.equals(null, "0") is false, and
        // loadData sends the refund request.
        orderType = getArguments().getString("type");


        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        adapter = new OrderReceivingAdapter(context);
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        loadStateHelper =new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadData();
            }
        });
        // Both directions start enabled; showOrderList turns pull-up off once a page comes back
        // with fewer than 30 rows.
        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);
    }

    /**
     * The page size "30" sent here must match the 30 threshold in showOrderList, or pull-up would
     * be disabled too early or never.
     */
    public void loadData() {
        if (TextUtils.equals(orderType, "0")) {
            ((ServiceOrderContract.Presenter)presenter).loadOrders(page+"", "30");
        } else {
            ((ServiceOrderContract.Presenter)presenter).refundOrder(page+"", "30");
        }
    }

    /**
     * The error state is shown only while the list is empty, so a failed load-more keeps the rows
     * already shown. Example: page is 3 and that request fails, page drops to 2, and the next
     * pull-up asks for page 3 again. finishRefresh stops the spinner in either direction.
     */
    @Override
    public void showError(Throwable e) {
        super.showError(e);
        if(adapter != null && adapter.getData().size() == 0){
            loadStateHelper.showError();
        }
        if (page > 1) {
            page = page - 1;
        }
        if(pullToRefreshView != null){
            pullToRefreshView.finishRefresh();
        }
    }

    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        // Returning to the screen restarts at page 1; showOrderList then replaces the data,
        // dropping any pages appended earlier.
        page = 1;
        loadData();
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showCancelResult(Object result) {

    }

    @Override
    public void showRefundResult(Object result) {

    }

    @Override
    public void showOrders(List<SalesOrdersClicentOrderEntity> result) {
        showOrderList(result);
    }

    @Override
    public void showConfirmedOrders(List<SalesOrdersClicentOrderEntity> result) {
        showOrderList(result);
    }

    /**
     * On page 1 a null or empty result shows the empty state and leaves the adapter as it was.
     * Otherwise, 30 rows keep pull-up enabled and 12 rows disable it. On page 2 an empty list adds
     * nothing and disables pull-up, since 0 < 30.
     */
    private void showOrderList(List<SalesOrdersClicentOrderEntity> result) {
        if(pullToRefreshView != null){
            pullToRefreshView.finishRefresh();
        }
        if ((result == null || result.size() == 0) && page == 1) {
            loadStateHelper.showEmpty();
        } else {
            if (page == 1) {
                adapter.setData(result);
            } else {
                adapter.addData(result);
            }

            if (result != null && result.size() < 30) {
                pullToRefreshView.setPullUpEnable(false);
            } else {
                pullToRefreshView.setPullUpEnable(true);
            }
            loadStateHelper.showContent();
        }
    }

    @Override
    public void showRateOrders(List<SalesOrdersClicentOrderEntity> result) {
        showOrderList(result);
    }

    @Override
    public void showServiceDetails(MerchantServiceDetailsEntity result) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the adapter's data directly, and the same orderType that chose the
        // list is passed on to the receipt screen.
        SalesOrdersClicentOrderEntity orderEntity = adapter.getData().get(position);

        MerchantInstallationReceiptActivity.start(context,orderEntity.getOrderId(),orderType);
    }

    @Override
    public void onRefresh() {
        // Pull-down always starts again from the first page.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request is sent, and showError steps it back if the
        // request fails.
        page = page + 1;
        loadData();
    }
}
