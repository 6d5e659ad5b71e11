/*
 * Shows a paged list of evaluations for one user, loaded 30 items at a time through an
 * OwnerEvaluateContract presenter. start puts the user id and an evaluation count into the intent.
 * initView reads them back and sets up the list, the load-state helper and the pull listener, and
 * initListener then makes the first request. Pull-up advances pageIndex and loads again.
 * showEvaluations replaces the adapter data for page 1 and appends it for later pages, and it
 * turns pull-up off once a page comes back with fewer than 30 items.
 */
package com.velvevia.mall.android.activity.workbench.owner_info;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.OwnerEvaluateAdapter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.OwnerEvaluateEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.OwnerEvaluateContract;
import com.velvevia.mall.android.presenter.OwnerEvaluatePresenter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

public class OwnerEvaluateListActivity extends MvpBaseActivity implements PullToRefreshView.OnPullListener,
        OwnerEvaluateContract.View2 {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;

    private OwnerEvaluateAdapter adapter;
    private String userId;
    /**
     * One-based page number, sent to the presenter as a string. onRefresh resets it to 1 and
     * onLoadMore increments it. showEvaluations reads it to choose between replacing and appending
     * the data.
     */
    private int pageIndex = 1;
    /**
     * Switches the area of pullToRefreshView between content, empty and error states. Its retry
     * click calls loadEvaluates with whatever pageIndex currently holds.
     */
    protected LoadStateHelper statusView;

    /**
     * The extra keys "userId" and "evaluateSize" must match the ones initView reads. The ownerSize
     * argument is stored under "evaluateSize".
     */
    public static void start(Context context, int ownerSize, String userId) {
        Intent intent = new Intent(context, OwnerEvaluateListActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("evaluateSize", ownerSize);
        context.startActivity(intent);
    }

    /**
     * Delegating to newPresenter lets a subclass supply a different
     * OwnerEvaluateContract.Presenter. loadEvaluates casts presenter to that type, so the returned
     * object must implement it.
     */
    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_owner_evaluate_list;
    }

    @Override
    protected void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        recycleView.setAdapter(adapter = new OwnerEvaluateAdapter(context));

        statusView = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadEvaluates();
            }
        });
        // Only loading more by pulling up is enabled. Pull-down refresh stays off on this screen.
        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(false);
        pullToRefreshView.setListener(this);

        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        // A missing "evaluateSize" extra gives the adapter a count of 0.
        adapter.setCount(intent.getIntExtra("evaluateSize", 0));
    }

    @Override
    protected void initListener() {
        // The first load runs here, after initView has read userId, so the request carries the
        // right user.
        loadEvaluates();
    }

    /**
     * The page size is fixed at "30", which must match the threshold in showEvaluations. For
     * example, page 2 sends "2", "30" and userId.
     */
    public void loadEvaluates() {
        ((OwnerEvaluateContract.Presenter) presenter).loadEvaluations(pageIndex + "", "30", userId);
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    protected OwnerEvaluateContract.Presenter newPresenter() {
        return new OwnerEvaluatePresenter();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadEvaluates();
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        loadEvaluates();
    }

    @Override
    public void showEvaluations(List<OwnerEvaluateEntity> list) {
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        // A null or empty result leaves the current rows and the pull-up setting unchanged. The
        // empty state appears only when the adapter holds nothing, so an empty third page after
        // two full pages keeps the list visible.
        if (list == null || list.size() == 0) {
            if (adapter.getData().size() <= 0) {
                statusView.showEmpty();
            }
            return;
        }
        // Fewer than 30 items marks the last page. For example, 12 items turns pull-up off, and
        // exactly 30 keeps it on.
        if (list == null || list.size() < 30) {
            pullToRefreshView.setPullUpEnable(false);
        } else {
            pullToRefreshView.setPullUpEnable(true);
        }
        if (pageIndex == 1) {
            adapter.setData(list);
        } else {
            adapter.addData(list);
        }
        statusView.showContent();
    }

    @Override
    public void showError(Throwable t) {
        // Shows the error state even when rows are already loaded, and stops the refresh indicator
        // if the view is still bound.
        super.showError(t);
        statusView.showError();
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
    }
}
