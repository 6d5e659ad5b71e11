/*
 * Shows a searchable list of style entries for the organization held in AppCacheManager. fetchData
 * asks the presenter for styles by organization id and searchKeyword. It runs on every resume, on
 * retry from the load-state helper, and after each search action. The presenter answers through
 * showStyles, which fills the adapter or shows the empty state and reports the count to a
 * StyleListActivity host, or through showError. Both pull gestures are turned off, so onRefresh
 * runs only from the search paths. pageNum is not passed to the presenter; it only decides whether
 * an empty result shows the empty state.
 */
package com.velvevia.mall.android.activity.workbench.style_list_info_manager;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.StyleListAdapter;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.entity.StyleListEntity;
import com.velvevia.mall.android.entity.TheManageRassistantStoreManagerTeamNumEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.SimpleTextWatcher;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.StyleManagerContract;
import com.velvevia.mall.android.presenter.StyleListPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.state.LoadStateHelper;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.List;

public class StyleListFragment extends BasePresenterFragment implements PullToRefreshView.OnPullListener, StyleManagerContract.StyleManagerView, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;
    @BindView(R.id.et_search_commodity)
    EditText etSearchCommodity;
    @BindView(R.id.img_delete_txt)
    ImageView imgDeleteTxt;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    public static StyleListFragment newInstance() {
        Bundle bundle = new Bundle();

        StyleListFragment fragment = new StyleListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Holds the last submitted search as trimmed text; typing alone does not change it, only the
     * enter key, the search button or the clear icon.
     */
    private String searchKeyword = "";

    @Override
    protected Presenter createPresenter() {
        return createPresenter51();
    }

    private StyleListAdapter adapter;

    protected LoadStateHelper loadingView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_style_list;
    }

    @Override
    protected void initViews() {
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);

        DividerItemDecoration divider = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.type_item_min_divider);
        divider.setDrawable(drawable);
        recycleView.addItemDecoration(divider);

        // The adapter is assigned inside the setAdapter call; it must exist before the click
        // listener is set and before showStyles or showError read it.
        recycleView.setAdapter(adapter = new StyleListAdapter(context));
        adapter.setOnItemClickListener(this);

        // The helper swaps the pull view between content, empty and error states, and its retry
        // action reloads with the current keyword.
        loadingView = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                fetchData();
            }
        });

        // With both gestures off the view never calls onRefresh or onLoadMore itself, so pageNum
        // stays 1 unless onLoadMore is called from elsewhere.
        pullToRefreshView.setPullUpEnable(false);
        pullToRefreshView.setPullDownEnable(false);
        pullToRefreshView.setListener(this);

        etSearchCommodity.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

                // The trimmed text is checked, so input of only spaces hides the clear icon just
                // as empty input does.
                if (TextUtils.isEmpty(etSearchCommodity.getText().toString().trim())) {
                    imgDeleteTxt.setVisibility(View.GONE);
                } else {
                    imgDeleteTxt.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearchCommodity.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //先判断按建键的功能
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    //再判断是不是"点击"事件
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        // Acting only on ACTION_UP runs one search per key press rather than one
                        // on press and one on release.
                        searchKeyword = etSearchCommodity.getText().toString().trim();

                        onRefresh();
                    }
                }
                // Returning false leaves the enter key to the EditText's own handling.
                return false;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // The list reloads each time the fragment returns to the foreground, for example after the
        // detail screen closes.
        fetchData();
    }

    public void fetchData() {
        ((StyleManagerContract.StyleManagerPresenter) presenter).
                loadStyles(AppCacheManager.getInstance().getEscOrg().getEscOrgId(), searchKeyword);
    }

    protected StyleManagerContract.StyleManagerPresenter createPresenter51() {
        return new StyleListPresenter();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // The error state replaces the list only when no rows are shown; a failed reload keeps the
        // existing rows visible.
        if (adapter != null && adapter.getData().size() == 0) {
            loadingView.showError();
        }
        if (pullToRefreshView != null) {
            // Stops the refresh indicator on failure as well as on success.
            pullToRefreshView.finishRefresh();
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // The position indexes the adapter's current data, and the entry's user id is what the
        // detail screen receives.
        StyleListEntity m = adapter.getData().get(position);

        StyleListInfoActivity.start(context, m.getUserId());
    }

    private int pageNum = 1;

    // Pull-down refresh: restart from the first page
    @Override
    public void onRefresh() {
        // Resetting to page 1 makes an empty answer show the empty state; every search path goes
        // through here.
        pageNum = 1;
        fetchData();
    }

    // Pull-up: load the next page
    @Override
    public void onLoadMore() {
        pageNum += 1;
        fetchData();
    }

    @OnClick({R.id.img_delete_txt, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing the keyword before reloading brings back the list without a search filter.
            case R.id.img_delete_txt:
                imgDeleteTxt.setVisibility(View.GONE);
                etSearchCommodity.setText("");
                searchKeyword = "";
                onRefresh();
                break;
            case R.id.tv_search:
                // Tapping search uses the same trimmed text as the enter key, so both give the
                // same query.
                searchKeyword = etSearchCommodity.getText().toString().trim();
                onRefresh();
                break;
        }
    }

    @Override
    public void showStyles(List<StyleListEntity> styleListEntity) {
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }

        // An empty or null answer counts as empty only on page 1; for example, a null list with
        // pageNum 1 shows the empty state and sets the title count to 0.
        if ((styleListEntity == null || (styleListEntity != null && styleListEntity.size() == 0))
                && pageNum == 1) {
            loadingView.showEmpty();

            // Only a StyleListActivity host gets title updates; any other host is skipped.
            if ((context instanceof StyleListActivity)) {
                ((StyleListActivity) context).setTitle(0);

            }
        } else {

            if ((context instanceof StyleListActivity)) {
                // The title count is the size of this response; five returned entries make the
                // title end in 5.
                int num = styleListEntity.size();

                ((StyleListActivity) context).setTitle(num);
            }
            adapter.setData(styleListEntity);
            // Content is shown only after the adapter has the new rows, so the previous state does
            // not flash over the fresh data.
            loadingView.showContent();
        }

    }

    @Override
    public void showTeamNum(TheManageRassistantStoreManagerTeamNumEntity entity) {
    }
}
