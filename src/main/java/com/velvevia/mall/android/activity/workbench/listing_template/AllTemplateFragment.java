/*
 * Shows a paged, pull-to-refresh list of templates fetched through TemplatePresenter; tapping a
 * row opens its details and tapping the top bar opens a search screen. initViews builds the list,
 * the adapter and the load-state helper. After that, initData, onVisibleAgain, pull-down and
 * pull-up all call loadData with the current pageIndex. The presenter answers through
 * showTemplates or showError, which use pageIndex to decide whether rows replace or extend the
 * adapter's data and whether more pages may be pulled. The userId argument from newInstance is
 * read in initViews and passed on to the screens opened from here.
 */
package com.velvevia.mall.android.activity.workbench.listing_template;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.TemplateAdapter2;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.fragment.BaseMvpFragment;
import com.velvevia.mall.android.contract.TemplateContract;
import com.velvevia.mall.android.entity.TemplateEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.presenter.TemplatePresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

public class AllTemplateFragment extends BaseMvpFragment implements PullToRefreshView.OnPullListener, TemplateContract.View2, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;
    @BindView(R.id.ly_parent)
    LinearLayout lyParent;

    /**
     * Page requested by the next loadData call; 1 means a fresh list, and any higher value means
     * the result is appended.
     */
    private int pageIndex = 1;

    /**
     * Switches pullToRefreshView between content, empty and error states; its retry action calls
     * loadData with the current pageIndex.
     */
    protected LoadStateHelper stateLayout;

    private TemplateAdapter2 templateAdapter;
    @BindView(R.id.img_delete_txt)
    ImageView imgDeleteTxt;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    private String userId;

    @Override
    protected Presenter createPresenter() {
        return newTemplatePresenter();
    }

    /**
     * Stores userId in the arguments bundle so initViews can read it back, even after the fragment
     * is recreated.
     */
    public static AllTemplateFragment newInstance(String userId) {
        Bundle bundle = new Bundle();
        AllTemplateFragment fragment = new AllTemplateFragment();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected TemplateContract.Presenter newTemplatePresenter() {
        return new TemplatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_template;
    }

    @Override
    protected void initViews() {
        // getArguments is used without a null check, so the fragment must be created through
        // newInstance.
        userId = getArguments().getString("userId");
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        // The orientation argument 1 is the vertical constant, so a divider is drawn between
        // stacked rows.
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(context, 1);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(dividerItemDecoration);

        // The adapter is also kept in templateAdapter, which showError, showTemplates and
        // onItemClick read.
        recycleView.setAdapter(templateAdapter = new TemplateAdapter2(context));
        templateAdapter.setOnItemClickListener(this);

        stateLayout = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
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
        loadData();
    }

    /**
     * This reloads from page 1, so the list is replaced instead of appended to.
     */
    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        pageIndex = 1;
        loadData();

    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        // The error view covers the list only when nothing has been loaded yet; if rows are
        // already shown they stay, and only the refresh indicator is stopped.
        if (templateAdapter != null && templateAdapter.getData().size() == 0) {
            stateLayout.showError();
        }

        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
    }


    /**
     * Sends the page number as a string; the empty third argument is where this request differs
     * from MyTemplateFragment's, which passes the signed-in user's id there.
     */
    public void loadData() {
        ((TemplateContract.Presenter) presenter).loadTemplates(pageIndex + "", "-1", "", "");
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, so showTemplates sees pageIndex above 1 and
        // appends instead of replacing.
        pageIndex++;
        loadData();
    }

    @Override
    public void showSaveResult(Object object) {

    }

    @Override
    public void showTemplates(List<TemplateEntity> templateEntities) {
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        // An empty first page shows the empty state; an empty later page falls into the else
        // branch, appends nothing and disables pull-up because its size 0 is under 30.
        if ((templateEntities == null || templateEntities.size() == 0) && pageIndex == 1) {
            stateLayout.showEmpty();
        } else {
            // Example: page 1 returned 30 rows and a pull-up returns 12 for page 2, so the 12 are
            // appended for 42 rows and pull-up is switched off.
            if (pageIndex == 1) {
                templateAdapter.setData(templateEntities);
            } else {
                templateAdapter.addData(templateEntities);
            }

            // a page shorter than 30 items means there is nothing more to load
            if (pullToRefreshView != null && templateEntities != null && templateEntities.size() < 30) {
                pullToRefreshView.setPullUpEnable(false);
            } else if (pullToRefreshView != null) {
                pullToRefreshView.setPullUpEnable(true);
            }
            stateLayout.showContent();
        }

    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes the adapter's current data, so it must match the rows the adapter is
        // showing.
        TemplateEntity templateEntity = templateAdapter.getData().get(position);

        // The signed-in user's id and organisation id come from AppCacheManager, while the last
        // argument is the userId this fragment was created with.
        TemplateInfoActivity.start(context, AppCacheManager.getInstance().getUser().getId(),
                AppCacheManager.getInstance().getEscOrg().getEscOrgId(), templateEntity.getId(),userId);
    }

    @OnClick(R.id.rl_top)
    public void onViewClicked() {
        // Reached through the debounced rl_top listener set up by the view binding.
        SearchTemplateActivity.start(context,userId);
    }
}
