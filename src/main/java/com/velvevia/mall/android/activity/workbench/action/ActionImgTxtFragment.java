/*
 * Shows a paged list of image-and-text action entries in a pull-to-refresh RecyclerView, asking
 * the presenter for 30 entries per page for the cached organisation's region. The pageIndex field
 * is the shared state: refresh sets it to 1, load-more raises it, and an error steps it back.
 * Results come back through showActionImgTxtList, which either replaces page 1 or appends later
 * pages and turns pull-up off once a page comes back short. Both a row click and the adapter's
 * int-value callback open the details activity for the entry at that position.
 */
package com.velvevia.mall.android.activity.workbench.action;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ActionAdapter;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.entity.ActionImgTxtEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.ActionImgTxtContract;
import com.velvevia.mall.android.presenter.ActionImgTxtPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

public class ActionImgTxtFragment extends BasePresenterFragment implements PullToRefreshView.OnPullListener,IntValueListener,ActionImgTxtContract.View2, BaseRecyclerAdapter.OnItemClickListener {


    /**
     * Filled in and later set back to null by ActionImgTxtFragment_ViewBinding, so late callbacks
     * can see null here.
     */
    @BindView(R.id.recycleView_attention_commodtity)
    RecyclerView recycleViewAttentionCommodtity;
    @BindView(R.id.attention_commodity_pullToRefreshView)
    PullToRefreshView attentionCommodityPullToRefreshView;
    /**
     * One-based page number sent with each request.
     */
    private int pageIndex = 1;
    /**
     * Switches the pull-to-refresh area between content, empty and error views. Its retry click
     * calls requestData again for the current page.
     */
    protected LoadStateHelper stateHelper;

    private ActionAdapter adapter;



    @Override
    protected Presenter createPresenter() {
        // requestData casts presenter to ActionImgTxtContract.Presenter, so any override of
        // createModel must return that type.
        return createModel();
    }

    public static ActionImgTxtFragment newInstance() {
        Bundle args = new Bundle();

        ActionImgTxtFragment fragment = new ActionImgTxtFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_action_img_txt;
    }

    @Override
    protected void initViews() {
        recycleViewAttentionCommodtity.setLayoutManager(new LinearLayoutManager(context));
        recycleViewAttentionCommodtity.setHasFixedSize(true);
        // The adapter is assigned inside the call so that the listener setup below and the later
        // result callbacks can use it.
        recycleViewAttentionCommodtity.setAdapter(adapter = new ActionAdapter(context));
        adapter.setOnItemClickListener(this);
        stateHelper = new LoadStateHelper(context, attentionCommodityPullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                requestData();
            }
        });
        attentionCommodityPullToRefreshView.setPullUpEnable(true);
        attentionCommodityPullToRefreshView.setPullDownEnable(true);
        attentionCommodityPullToRefreshView.setListener(this);
        adapter.setIntValueListener(this);
    }

    @Override
    protected void initData() {
        requestData();
    }

    /**
     * The page number goes as a string, and the page size "30" must match the short-page test in
     * showActionImgTxtList. Results arrive in showActionImgTxtList or showError.
     */
    public void requestData() {
        ((ActionImgTxtContract.Presenter) presenter).loadActionImgTxtList("" + pageIndex, "30",
                AppCacheManager.getInstance().getEscOrg().getEscOrgRegion());
    }

    protected ActionImgTxtContract.Presenter createModel() {
        return new ActionImgTxtPresenter();
    }
    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // Undoes the increment from onLoadMore so the next pull-up asks for the same page again.
        // Page 1 is never lowered.
        if (pageIndex > 1)
            pageIndex--;
        // The error view replaces the list only when no rows are shown. Rows that were already
        // loaded stay on screen.
        if (adapter != null && adapter.getData().size() == 0)
            stateHelper.showError();
        // Stops the refresh spinner even when the view has been unbound.
        if (attentionCommodityPullToRefreshView != null)
            attentionCommodityPullToRefreshView.finishRefresh();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes straight into the adapter's current data.
        ActionImgTxtEntity entity = adapter.getData().get(position);
        ActionImgTxtDetailsActivity.start(context, entity.getId());
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestData();
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        requestData();
    }

    @Override
    public void showActionImgTxtList(List<ActionImgTxtEntity> entityList) {
        // Ends the refresh first so the spinner stops on every path, the empty path included.
        if (attentionCommodityPullToRefreshView != null)
            attentionCommodityPullToRefreshView.finishRefresh();
        // Because && binds tighter than ||, the empty state shows when the response is empty
        // and either this is page 1 or the adapter holds no rows.
        if (entityList!=null && entityList.size() != 0 || pageIndex != 1 && adapter.getData().size() != 0) {
            //展示列表
            if (pageIndex == 1)
                adapter.setData(entityList);
            else
                adapter.addData(entityList);
            // A page shorter than the 30 requested is taken as the last one. For example, 12 rows
            // on page 2 turn pull-up off, while a full 30 keep it on. An empty page 2 shown over
            // existing rows also lands here and turns pull-up off.
            if (entityList!=null && entityList.size() < 30)
                attentionCommodityPullToRefreshView.setPullUpEnable(false);
            else
                attentionCommodityPullToRefreshView.setPullUpEnable(true);

            stateHelper.showContent();
        }else {
            // Shown for an empty or null first page.
            stateHelper.showEmpty();
        }
    }

    @Override
    public void showActionImgTxt(ActionImgTxtEntity entity) {
    }
    @Override
    public void onIntValueChanged(int value) {
        // The value is used as a row position, in the same way as onItemClick.
        ActionImgTxtEntity entity = adapter.getData().get(value);
        ActionImgTxtDetailsActivity.start(context, entity.getId());
    }
}
