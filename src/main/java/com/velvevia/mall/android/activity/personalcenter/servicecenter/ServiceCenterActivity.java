/*
 * Lists service centers near the user's cached location in a paged, pull-to-refresh list, and
 * opens a map screen for a tapped entry. Every request goes through loadServiceCenters(), which
 * reads the cached area and asks the presenter for the current page with a page size of 30.
 * Replies come back through showServiceCenters() or showError(). Both callbacks share the page
 * counter with onRefresh(), onLoadMore() and onResume(), so the counter must already hold the
 * requested page when a reply arrives. LoadStateHelper switches the list area between content,
 * empty and error states, and its click action reissues the current request.
 */
package com.velvevia.mall.android.activity.personalcenter.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ServiceCenterAdapter;
import com.velvevia.mall.android.activity.personalcenter.map.ServiceCenterSeeMapActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.ServiceCenterContract;
import com.velvevia.mall.android.entity.LocationCityEntity;
import com.velvevia.mall.android.entity.ServiceCenterEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.presenter.ServiceCenterPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.state.LoadStateHelper;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.List;

public class ServiceCenterActivity extends MvpBaseActivity
        implements PullToRefreshView.OnPullListener, ServiceCenterContract.ServiceCenterView, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_location_area)
    TextView tvLocationArea;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;
    /**
     * Created in initView(), so the reply callbacks below rely on initView() having run before any
     * response arrives.
     */
    protected LoadStateHelper pageState;
    private ServiceCenterAdapter adapter;
    /**
     * Next page to request, starting at 1. onRefresh() and a district change in onResume reset it to 1,
     * and onLoadMore() increments it.
     */
    private int page = 1;
    /**
     * Captured once in initView() from the cached location; onResume() compares it with the cache
     * to detect a change made on another screen.
     */
    private String district; //当前定位区

    @Override
    protected Presenter createPresenter() {
        // The returned object is later cast to ServiceCenterContract.ServiceCenterPresenter in
        // loadServiceCenters(), so it must implement that interface.
        return createServiceCenterPresenter();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ServiceCenterActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_center;
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected void initView() {
        // The retry action requests the page the counter currently holds, so after a failed first
        // load it asks for page 1 again.
        pageState = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                //回调点击后执行的方法
                loadServiceCenters();
            }
        });
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(itemDecoration);
        recycleView.setHasFixedSize(true);
        recycleView.setAdapter(adapter = new ServiceCenterAdapter(context));
        adapter.setOnItemClickListener(this);
        // Both directions start enabled; showServiceCenters() later turns pull-up off when a page
        // comes back short.
        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);
        // Read only here; after this, the label changes only when onResume() sees a different
        // cached district.
        district = AppCacheManager.getInstance().getLocation().getDistrict();
        tvLocationArea.setText(district);

    }

    @Override
    protected void initListener() {
        // First load, with page still at its initial value of 1.
        loadServiceCenters();
    }

    /*****************************
     * 请求网络
     *****************************/
    public void loadServiceCenters() {
        // The area is read from the cache at call time, not from the district field, and the page
        // size string "30" matches the short-page threshold in showServiceCenters().
        String area = AppCacheManager.getInstance().getLocation().getArea();
        ((ServiceCenterContract.ServiceCenterPresenter) presenter).loadServiceCenters((page + ""), "30", area);
    }

    @OnClick({R.id.rl_back, R.id.tv_location_area})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocationCityEntity entity = AppCacheManager.getInstance().getLocation();
        // Reloads only when a district was known at start and the cached one now differs: district
        // "A" with cache "B" resets to page 1 and refetches, while an empty starting district
        // never triggers a reload here.
        if (!TextUtils.isEmpty(district) && !TextUtils.equals(district, entity.getDistrict())) {
            district = entity.getDistrict();
            tvLocationArea.setText(district);
            page = 1;
            loadServiceCenters();
        }

    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        // Undoes the increment from onLoadMore(): if page 3 fails, page returns to 2, so the next
        // pull-up asks for 3 again; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        // The error view replaces the list only when nothing is shown yet, so a failed load-more
        // keeps the rows already loaded.
        if (adapter != null && adapter.getData().size() == 0) {
            pageState.showError();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadServiceCenters();
    }

    @Override
    public void onLoadMore() {
        page++;
        loadServiceCenters();
    }

    @Override
    public void showServiceCenters(List<ServiceCenterEntity> list) {
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        // An empty first page shows the empty state; an empty non-null later page reaches the else
        // branch, which appends nothing and turns pull-up off.
        if ((list == null || list.size() == 0) && page == 1) {
            pageState.showEmpty();
        } else {
            // Page 1 replaces the adapter data (refresh or district change); later pages append to
            // it.
            if (page == 1) {
                adapter.setData(list);
            } else {
                adapter.addData(list);
            }
            // A page shorter than the requested 30 means there is no more data: 12 rows turns
            // pull-up off, 30 rows keeps it on.
            if (list != null && list.size() < 30) {
                pullToRefreshView.setPullUpEnable(false);
            } else {
                pullToRefreshView.setPullUpEnable(true);
            }
            pageState.showContent();
        }
    }

    /******************************
     * 创建presenter
     ******************************/
    protected ServiceCenterContract.ServiceCenterPresenter createServiceCenterPresenter() {
        // Subclasses can override this factory to supply a different presenter that implements the
        // same contract.
        return new ServiceCenterPresenter();
    }

    @Override
    public void onItemClick(View v, int position) {
        // The position indexes the adapter's whole data list, which holds every page appended so
        // far.
        ServiceCenterEntity entity = adapter.getData().get(position);
        // Opens the map in MODE_SINGLE with this entry's name, address, coordinates and phone
        // number.
        ServiceCenterSeeMapActivity.start(context, entity.getName(),entity.getAddress(), entity.getLatRat(),entity.getLngRat(),entity.getMobile(), ServiceCenterSeeMapActivity.MODE_SINGLE);
    }
}
