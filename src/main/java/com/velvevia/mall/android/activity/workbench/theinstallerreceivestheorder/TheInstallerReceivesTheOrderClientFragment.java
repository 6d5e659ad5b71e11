/*
 * Shows one paged list of install orders for the status string given at creation, with pull-down
 * refresh and pull-up load-more. Every request goes through requestOrders, which sends the status,
 * the current pageNo and a page size of 30 to the presenter. showInstallOrderList replaces the
 * rows on page 1 and appends them on later pages, and showError rolls pageNo back after a failed
 * later page. A LoadStateHelper switches among the empty, error and content views, and its retry
 * calls requestOrders. Tapping a row opens the details screen with the order id, this status and
 * the dispatch id.
 */
package com.velvevia.mall.android.activity.workbench.theinstallerreceivestheorder;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.InstallOrderAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.fragment.BaseMvpFragment;
import com.velvevia.mall.android.contract.InstallOrderContract;
import com.velvevia.mall.android.entity.InstallMasterServiceOrderDetailsEntity;
import com.velvevia.mall.android.entity.InstallMasterServiceOrderEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.presenter.InstallServicePresenter;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

public class TheInstallerReceivesTheOrderClientFragment extends BaseMvpFragment implements PullToRefreshView.OnPullListener, InstallOrderContract.InstallOrderView, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;
    /**
     * One-based page number: onRefresh() sets it to 1, onLoadMore() advances it, and
     * showInstallOrderList uses it to choose between replacing and appending.
     */
    private int pageNo = 1;
    /**
     * Read from the arguments in initViews, sent with each request, and passed on to the details
     * screen.
     */
    private String status;
    private InstallOrderAdapter adapter;
    protected LoadStateHelper statusHelper;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    public static TheInstallerReceivesTheOrderClientFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        TheInstallerReceivesTheOrderClientFragment fragment = new TheInstallerReceivesTheOrderClientFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_install_service_client_order;
    }

    @Override
    protected void initViews() {
        status = getArguments().getString("status");
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        recycleView.setAdapter(adapter = new InstallOrderAdapter(context));
        adapter.setOnItemClickListener(this);
        // Retry re-requests the current pageNo, not page 1.
        statusHelper=new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                requestOrders();
            }
        });
        // Both pulls start enabled, and showInstallOrderList turns pull-up off after a short page.
        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);
    }

    @Override
    protected void initData() {
        requestOrders();
    }

    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        // Reloads from page 1 so the response replaces the list instead of appending to it.
        pageNo = 1;
        requestOrders();
    }

    /**
     * Page numbers go out as strings, so pageNo 2 becomes "2". The size "30" must stay equal to
     * the 30 checked in showInstallOrderList.
     */
    public void requestOrders() {
        ((InstallOrderContract.InstallOrderPresenter) presenter).requestInstallOrderSearch(status, pageNo + "", "30");
    }

    protected InstallOrderContract.InstallOrderPresenter newPresenter() {
        return new InstallServicePresenter();
    }

    @Override
    public void showResult(Object entity) {

    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // The error view appears only when no rows are shown, so a failure after content keeps the
        // existing rows visible.
        if (adapter != null && adapter.getData().size() == 0) {
            statusHelper.showError();
        }
        // Undoes onLoadMore's increment so the next pull-up asks for the same page. For example,
        // if page 3 fails, pageNo drops to 2 and the next load-more requests 3 again. Page 1 is
        // never lowered.
        if (pageNo > 1) {
            pageNo--;
        }
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes the adapter's data list directly.
        InstallMasterServiceOrderEntity orderEntity = adapter.getData().get(position);
        TheInstallerReceivesTheOrderDetailsActivity.start(context, orderEntity.getOrderId(), status,orderEntity.getDispatchId());
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        requestOrders();
    }


    @Override
    public void onLoadMore() {
        // Advanced before the request is sent, and showError reverts it if the request fails.
        pageNo++;
        requestOrders();
    }

    @Override
    public void showInstallOrderList(List<InstallMasterServiceOrderEntity> list) {
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        // An empty first page shows the empty state and returns, leaving the rows and pull-up flag
        // untouched. An empty later page appends nothing and disables pull-up, because 0 < 30.
        if ((list == null || list.size() == 0) && pageNo == 1) {
            statusHelper.showEmpty();
            return;
        }
        if (pageNo == 1) {
            adapter.setData(list);
        } else {
            adapter.addData(list);
        }
        // A page shorter than the page size means there is nothing more to load
        if(list != null && list.size() < 30)
        pullToRefreshView.setPullUpEnable(false);
        else  pullToRefreshView.setPullUpEnable(true);
        // Switches back to the list, also after an earlier empty or error state.
        statusHelper.showContent();
    }

    @Override
    public void showFailure(Object entity) {

    }

    @Override
    public void showCompleted(Object entity) {

    }

    @Override
    public void showDeleted(Object entity) {

    }

    @Override
    public void showUploadToken(OssTokenEntity entity, String model) {

    }

    @Override
    public void showInstallOrderDetail(InstallMasterServiceOrderDetailsEntity entity) {

    }
}
