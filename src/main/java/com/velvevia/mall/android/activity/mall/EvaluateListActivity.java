/*
 * Shows a paged comment list for one item. The item id and a count arrive as intent extras set by
 * start(). Pages of 30 are requested through the presenter using the number held in page.
 * showEvaluateList replaces the adapter's data for page 1 and appends it for later pages, while
 * showError rolls back a failed load-more. Pulling up loads the next page. A LoadStateHelper
 * switches between content, empty and error views, and its retry click calls loadData() again with
 * the current page.
 */
package com.velvevia.mall.android.activity.mall;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.EvaluateListAdapter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.EvaluateContract;
import com.velvevia.mall.android.entity.EvaluateEntity;
import com.velvevia.mall.android.entity.EvaluateListEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.presenter.EvaluatePresenter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

//商品评价列表
public class EvaluateListActivity extends MvpBaseActivity
        implements EvaluateContract.View2, PullToRefreshView.OnPullListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;

    protected LoadStateHelper loadingHelper;
    private EvaluateListAdapter evaluateAdapter;
    //商品id
    private String goodId;

    /**
     * 1-based page number sent with each request. It is raised before a load-more, reset by
     * onRefresh, and stepped back by showError when a later page fails.
     */
    private int page = 1;


    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * size is stored as the evaluateSize extra, which initView passes to the adapter; a missing
     * extra yields 0.
     */
    public static void start(Context context, String goodId, int size) {
        Intent intent = new Intent(context, EvaluateListActivity.class);
        intent.putExtra("goodId", goodId);
        intent.putExtra("evaluateSize", size);
        context.startActivity(intent);
    }


    @Override
    public boolean needsPermissionCheck() {
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_list;
    }

    @Override
    protected void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        evaluateAdapter = new EvaluateListAdapter(context);
        recycleView.setAdapter(evaluateAdapter);
        loadingHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadData();
            }
        });
        pullToRefreshView.setPullUpEnable(true);
        // Only pull-up is enabled, so further pages come from loading more; page goes back to 1
        // only through onRefresh().
        pullToRefreshView.setPullDownEnable(false);
        pullToRefreshView.setListener(this);
        Intent intent = getIntent();
        goodId = intent.getStringExtra("goodId");
        //获取评价数量
        evaluateAdapter.setEvaluateCount(intent.getIntExtra("evaluateSize", 0));

    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        // A failed load-more keeps the rows already shown.
        if (evaluateAdapter.getData().size() <= 0) {
            loadingHelper.showError();
        }
        // Undoes the page++ from onLoadMore, so the next pull-up asks for the same page again. A
        // failed page 1 stays at 1.
        if (page > 1)
            page--;
        if (pullToRefreshView != null)
            pullToRefreshView.finishRefresh();
    }

    @Override
    protected void initListener() {
        loadData();
    }

    /**
     * Sends page and size as strings. The size of 30 must match the threshold in showEvaluateList
     * that decides whether more pages exist.
     */
    public void loadData() {
        ((EvaluateContract.Presenter) presenter).loadEvaluateList(goodId, "" + page, "30");
    }


    @OnClick({R.id.rl_back})
    public void onClick() {
        this.finish();
    }

    /**
     * createPresenter delegates here, and loadData casts the result to EvaluateContract.Presenter,
     * so any override must return one.
     */
    protected EvaluateContract.Presenter newPresenter() {
        return new EvaluatePresenter();
    }

    /**
     * Setting page back to 1 makes showEvaluateList replace the list rather than append to it.
     */
    @Override
    public void onRefresh() {
        //下啦刷新
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        //上啦加载
        page++;
        loadData();
    }

    @Override
    public void showEvaluateList(EvaluateListEntity evaluateListEntity) {
        if (pullToRefreshView != null)
            pullToRefreshView.finishRefresh();
        List<EvaluateEntity> commentList = evaluateListEntity.getCommentList();
        // An empty page after earlier ones leaves the shown rows and the pull-up setting
        // untouched, and page is not rolled back. With nothing shown at all, the empty view
        // appears instead.
        if (commentList == null || commentList.size() == 0) {
            if (evaluateAdapter.getData().size()<=0){
                loadingHelper.showEmpty();
            }
            return;
        }
        // A page shorter than 30 is taken as the last one. For example, 30 rows keep pull-up on,
        // while 12 rows turn it off.
        if (commentList != null && commentList.size() < 30) {
            pullToRefreshView.setPullUpEnable(false);
        } else {
            pullToRefreshView.setPullUpEnable(true);
        }
        //加载数据
        if (page == 1) {
            //刷新
            evaluateAdapter.setData(commentList);
        } else {
            // Later pages are appended after the rows already loaded.
            evaluateAdapter.addData(commentList);
        }
        loadingHelper.showContent();
    }


}
