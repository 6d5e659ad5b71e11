/*
 * Base for list pages. initViews sets up a vertical RecyclerView with the subclass adapter and
 * wraps the pull-to-refresh view in a RefreshHelper. Pulling down calls onLoadStart and pulling up
 * calls onLoadComplete; the subclass fetches data and returns it through showData to replace or
 * appendData to add. Both stop the refresh animation and switch the state view to empty or
 * content, and the state view's retry click shows loading and calls onLoadStart again.
 */
package com.velvevia.mall.android.common.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

/**
 * 类 目 名  ：BaseListFragment
 * 所 属 包  ：com.velvevia.mall.android.common.fragment
 * 类的功能描述：下拉刷新/上拉加载的列表页。下拉调用onLoadStart，上拉调用onLoadComplete，
 * 数据用showData替换、appendData追加
 */
public abstract class BaseListFragment<P extends Presenter> extends BaseMvpFragment<P> {
    /**
     * Created in initViews, so it is null until the views exist; showData and appendData both rely
     * on it.
     */
    protected RefreshHelper refreshHelper;
    private BaseRecyclerAdapter listAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initViews() {
        RecyclerView recyclerView = rootView.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = createAdapter();
        recyclerView.setAdapter(listAdapter);
        refreshHelper = new RefreshHelper((PullToRefreshView) rootView.findViewById(R.id.pullToRefreshView));
    }

    public abstract BaseRecyclerAdapter createAdapter();

    // 下拉刷新
    public abstract void onLoadStart();

    // 上拉加载更多
    public abstract void onLoadComplete();

    // 显示第一页
    public void showData(List data) {
        listAdapter.setData(data);
        // A null or empty first page shows the empty state; for example, 0 items shows empty and 5
        // items shows content.
        refreshHelper.endRefresh(data == null || data.isEmpty());
    }

    // 追加下一页
    public void appendData(List data) {
        listAdapter.addData(data);
        // Emptiness is judged on the whole list after appending, so an empty next page keeps the
        // rows already loaded on screen. With 20 rows and an empty page, the count is 20 and
        // content stays.
        refreshHelper.endRefresh(listAdapter.getItemCount() == 0);
    }

    /**
     * Connects the pull view to onLoadStart/onLoadComplete and shows the loading, empty and content
     * states of the list.
     */
    public class RefreshHelper implements PullToRefreshView.OnPullListener {
        private final PullToRefreshView pullToRefreshView;
        private final LoadStateHelper stateHelper;

        RefreshHelper(PullToRefreshView pullToRefreshView) {
            this.pullToRefreshView = pullToRefreshView;
            // Registering itself sends the view's refresh and load-more gestures to onRefresh and
            // onLoadMore.
            pullToRefreshView.setListener(this);
            stateHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
                @Override
                public void onClick() {
                    // Retry switches to the loading state first, then starts a fresh first-page
                    // load.
                    beginRefresh();
                    onLoadStart();
                }
            });
        }

        // 开始刷新，显示加载中
        public void beginRefresh() {
            stateHelper.showLoading();
        }

        // 结束刷新，显示内容或空页面
        public void endRefresh(boolean empty) {
            pullToRefreshView.finishRefresh();
            if (empty) {
                stateHelper.showEmpty();
            } else {
                stateHelper.showContent();
            }
        }

        @Override
        public void onRefresh() {
            onLoadStart();
        }

        @Override
        public void onLoadMore() {
            onLoadComplete();
        }
    }
}
