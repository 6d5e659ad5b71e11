/*
 * A paged list of shops that loads 30 rows per request through the regional-brand presenter. The
 * region comes from the cached user. Pull-down resets pageNo to 1 and reloads. Pull-up increments
 * pageNo and appends. showRegionalBrand replaces or appends rows depending on pageNo, and
 * showError rolls pageNo back. pageNo is the single piece of state shared by every request and
 * response path, so each request must be matched by one of these two callbacks. Tapping a row
 * opens one of two shop screens, chosen by the row's type.
 */
package com.velvevia.mall.android.activity.workbench;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ExperienceSoresStoreAdapter;
import com.velvevia.mall.android.activity.home.merchant.MerchantShopActivity;
import com.velvevia.mall.android.activity.mall.homepage.MerchantsHomePageActivity;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.RegionalBrandEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.RegionalBrandContract;
import com.velvevia.mall.android.presenter.RegionalBrandPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

/**
 * 体验馆
 */
public class ExperienceSoresStoreActivity extends MvpBaseActivity implements PullToRefreshView.OnPullListener, RegionalBrandContract.View2, BaseRecyclerAdapter.OnItemClickListener {
    /**
     * Holds the rows shown so far. Pages after the first are appended to this data.
     */
    private ExperienceSoresStoreAdapter shopAdapter;
    /**
     * Switches the pull-to-refresh area between content, empty and error states. Its retry action
     * calls requestShopList with the current pageNo.
     */
    protected LoadStateHelper pageStateHelper;

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The page sent with the next request. It starts at 1, is raised by onLoadMore, is reset by
     * onRefresh and is lowered again by showError after a failed later page.
     */
    private int pageNo = 1;

    @Override
    protected Presenter createPresenter() {
        return createRegionalBrandPresenter();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ExperienceSoresStoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_experience_sores_store;
    }

    @Override
    protected void initView() {
        // Users whose identity is 1 get a title built from the type name for identity 1 plus a
        // fixed suffix. Every other identity gets the string resource title.
        if (AppCacheManager.getInstance().getUser().getIdentity() == 1) {
            tvTitle.setText(AppCacheManager.getInstance().getUserTypeName(1) + "店铺");
        } else {
            tvTitle.setText(context.getResources().getString(R.string.experience_sores_store_title));
        }
        pageStateHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                requestShopList();
            }
        });
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        // 1 is the vertical orientation, so the divider is drawn between rows of the vertical
        // list.
        DividerItemDecoration line = new DividerItemDecoration(context, 1);
        line.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(line);
        recycleView.setHasFixedSize(true);
        shopAdapter = new ExperienceSoresStoreAdapter(context);
        recycleView.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(this);

        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);
    }

    @Override
    protected void initListener() {
        // The first page is requested once the listeners are set up, with pageNo still at its
        // initial 1.
        requestShopList();
    }


    /**
     * The page size is sent as "30". showRegionalBrand compares the returned size against the same
     * 30, so the two numbers must change together.
     */
    public void requestShopList() {
        String escOrgRegion = AppCacheManager.getInstance().getUser().getEscOrgRegion();
        ((RegionalBrandContract.Presenter) presenter).loadRegionalBrand(pageNo + "", "30", escOrgRegion);
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        // The error state is shown only when no rows are displayed. A failure on a later page
        // keeps the rows already loaded on screen.
        if (shopAdapter == null || shopAdapter.getData() == null || shopAdapter.getData().size() == 0) {
            pageStateHelper.showError();
        }
        // This undoes the increment from onLoadMore so the failed page is asked for again. For
        // example, if page 3 fails, pageNo goes back to 2, and the next pull-up requests 3 again.
        if (pageNo > 1) {
            pageNo = pageNo - 1;
        }
    }

    // pull down: reload from the first page
    @Override
    public void onRefresh() {
        pageNo = 1;
        requestShopList();
    }

    // pull up: load the next page
    @Override
    public void onLoadMore() {
        pageNo = pageNo + 1;
        requestShopList();
    }

    protected RegionalBrandContract.Presenter createRegionalBrandPresenter() {
        return new RegionalBrandPresenter();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes straight into the adapter's data, which holds every page loaded so
        // far.
        RegionalBrandEntity.ShopListBean bean = shopAdapter.getData().get(position);
        // Type "0" opens the merchant home page. Any other type, including null, opens the
        // merchant shop screen with the id as a string and an empty second argument.
        if (TextUtils.equals(bean.getType(), "0")) {
            MerchantsHomePageActivity.launch(context, bean.getId());
        } else {
            MerchantShopActivity.start(context, bean.getId() + "", "");
        }
    }

    @Override
    public void showRegionalBrand(RegionalBrandEntity entity) {
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        // A page with fewer than 30 rows is taken as the last one, so pull-up is turned off. For
        // example, 12 rows on page 2 disables further loading. A full page of 30 turns pull-up on
        // again.
        if ((entity.getShopList() != null && entity.getShopList().size() < 30) || entity == null) {
            pullToRefreshView.setPullUpEnable(false);
        } else {
            pullToRefreshView.setPullUpEnable(true);
        }
        if (entity.getShopList() != null && entity.getShopList().size() > 0) {
            // Page 1 replaces the data, so a refresh drops earlier pages. Any later page is
            // appended to the rows already loaded.
            if (pageNo == 1) {
                shopAdapter.setData(entity.getShopList());
            } else {
                shopAdapter.addData(entity.getShopList());
            }
            pageStateHelper.showContent();
        } else {
            // An empty later page leaves existing rows visible. The empty state is shown only when
            // the list holds nothing. An empty first page clears the list.
            if (pageNo == 1) {
                shopAdapter.getData().clear();
                shopAdapter.notifyDataSetChanged();
            }
            if (shopAdapter.getData().size()==0) pageStateHelper.showEmpty();
        }
    }
}
