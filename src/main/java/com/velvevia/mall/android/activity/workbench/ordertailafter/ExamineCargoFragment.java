/*
 * Shows a paged, pull-to-refresh list of orders awaiting inspection for the cached user's
 * organization, and opens ExamineCargoActivity for a tapped row. pageIndex is the shared state.
 * onRefresh and onResume reset it to 1, onLoadMore advances it, loadData requests that page in
 * sets of 30, and showCargoList replaces or appends rows depending on its value. showError steps
 * the page back and shows the error state when nothing is listed.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ExamineCarGoAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.contract.ExamineCargoContract;
import com.velvevia.mall.android.presenter.ExamineCargoPresenter;
import com.velvevia.mall.android.entity.AfterSaleEntity;
import com.velvevia.mall.android.entity.ExamineCarGoEntity;
import com.velvevia.mall.android.entity.ExamineCargoDetailsEntity;
import com.velvevia.mall.android.entity.SendOrderListEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

/**
 * 验货
 */
public class ExamineCargoFragment extends BasePresenterFragment implements PullToRefreshView.OnPullListener, ExamineCargoContract.ExamineCargoView, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;
    private ExamineCarGoAdapter cargoAdapter;
    /**
     * 1-based number of the page being requested. It is changed before loadData is called and read
     * again when the response or the error arrives.
     */
    private int pageIndex = 1;
    /**
     * Switches the pull-to-refresh area between the content, empty and error states. Its retry
     * action reloads the current page.
     */
    protected LoadStateHelper emptyViewHelper;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    public static ExamineCargoFragment newInstance() {
        Bundle bundle = new Bundle();
        ExamineCargoFragment fragment = new ExamineCargoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_examine_cargo;
    }


    @Override
    protected void initViews() {
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        cargoAdapter = new ExamineCarGoAdapter(context);
        recycleView.setAdapter(cargoAdapter);
        cargoAdapter.setOnItemClickListener(this);
        emptyViewHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadData();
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
        // Resetting here fetches the first page again each time the fragment resumes, for example
        // after ExamineCargoActivity finishes.
        super.onResume();
        pageIndex = 1;
        loadData();
    }

    /**
     * The page size is sent as "30", which matches the threshold in showCargoList that decides
     * whether more pages may exist.
     */
    public void loadData() {
        ((ExamineCargoContract.ExamineCargoPresenter) presenter).loadCargoList(AppCacheManager.getInstance().getUser().getEscOrgId(), pageIndex + "", "30");
    }

    protected ExamineCargoContract.ExamineCargoPresenter newPresenter() {
        return new ExamineCargoPresenter();
    }


    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // Undoes the increment from onLoadMore, so the next load asks for the same page again. For
        // example, a failed load of page 3 leaves pageIndex at 2.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // The error state replaces the list only when the list is empty. A failure while rows are
        // shown keeps those rows visible.
        if (cargoAdapter != null && cargoAdapter.getData().size() == 0) {
            emptyViewHelper.showError();
        }
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
    }

    @Override
    public void showCargoList(List<ExamineCarGoEntity> list) {
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        // an empty first page shows the empty state; later pages are always appended
        if (list != null && list.size() != 0 || pageIndex != 1) {
            if (pageIndex == 1) {
                cargoAdapter.setData(list);
            } else {
                cargoAdapter.addData(list);
            }

            // A short page ends paging. A page of 30 rows keeps pull-up enabled, while 12 rows
            // turn it off until a later page comes back full.
            if (list != null && list.size() < 30) {
                pullToRefreshView.setPullUpEnable(false);
            } else {
                pullToRefreshView.setPullUpEnable(true);
            }

            emptyViewHelper.showContent();
        } else {
            emptyViewHelper.showEmpty();
        }
    }

    @Override
    public void showSendOrders(List<SendOrderListEntity> entity) {

    }

    @Override
    public void showAfterSales(List<AfterSaleEntity> entity) {

    }

    @Override
    public void showCargoDetails(ExamineCargoDetailsEntity entity) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes the adapter's current data, so the tapped row's own orderFactoryId is
        // passed to the detail screen.
        String orderFactoryId = ((ExamineCarGoEntity) cargoAdapter.getData().get(position)).getOrderFactoryId();
        ExamineCargoActivity.start(context, orderFactoryId);
    }

    @Override
    public void showResult(Object entity) {

    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        loadData();
    }
}
