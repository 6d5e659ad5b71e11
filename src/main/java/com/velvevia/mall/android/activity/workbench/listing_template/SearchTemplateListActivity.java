/*
 * Shows paged search results for one keyword and opens a template's detail screen when a row is
 * tapped. The keyword and user id come from the intent built by start. Requests go through the
 * presenter created in createPresenter, using pageIndex and the keyword. Results come back through
 * showTemplates, and failures through showError. A LoadMoreWrapper around the adapter asks for the
 * next page, and LoadStateHelper switches between the list and the error or empty state.
 */
package com.velvevia.mall.android.activity.workbench.listing_template;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.TemplateAdapter2;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.TemplateEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.TemplateContract2;
import com.velvevia.mall.android.presenter.TemplateListPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.wrapper.LoadMoreWrapper;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchTemplateListActivity extends MvpBaseActivity implements TemplateContract2.TemplateView, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_search_commodity)
    TextView tvSearchCommodity;
    @BindView(R.id.img_delete_txt)
    ImageView imgDeleteTxt;
    @BindView(R.id.rl_et)
    RelativeLayout rlEt;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * The first request asks for page 1; onLoadMore raises the value before each later request.
     */
    private int pageIndex = 1;
    private String userId;
    private LoadMoreWrapper loadMoreWrapper;
    private TemplateAdapter2 templateAdapter;
    /**
     * Rows shown by the list; the same list object is given to TemplateAdapter2, and showTemplates
     * adds to it.
     */
    private List<TemplateEntity> templates = new ArrayList<>();
    private String searchInfo;
    /**
     * Covers recycleView with the error or empty state; its retry click reloads the current page.
     */
    protected LoadStateHelper statusLayout;

    @Override
    protected Presenter createPresenter() {
        return createTemplatePresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    public static void start(Context context, String searchInfo, String userId) {
        Intent intent = new Intent(context, SearchTemplateListActivity.class);
        intent.putExtra("searchInfo", searchInfo);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_template_list;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        searchInfo = intent.getStringExtra("searchInfo");
        userId = intent.getStringExtra("userId");
        tvSearchCommodity.setText(searchInfo);

        templateAdapter = new TemplateAdapter2(context, templates);
        templateAdapter.setOnItemClickListener(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(dividerItemDecoration);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        statusLayout = new LoadStateHelper(context, recycleView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadTemplates();
            }
        });
        // The wrapper is set as the RecyclerView's adapter, so change notifications must go
        // through it rather than through templateAdapter.
        loadMoreWrapper = new LoadMoreWrapper(this, templateAdapter);
        loadMoreWrapper.setLoadMoreListener(new LoadMoreWrapper.LoadMoreListener() {
            @Override
            public void onRetry() {
                // Retry asks for the same page again because pageIndex is not changed.
                loadTemplates();
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                loadTemplates();
            }
        });
        recycleView.setAdapter(loadMoreWrapper);
    }

    @Override
    protected void initListener() {
        loadTemplates();
    }

    /**
     * Casts the shared presenter to the template presenter and sends pageIndex as text (page 2
     * becomes "2") along with the keyword; the other two arguments are fixed.
     */
    public void loadTemplates() {
        ((TemplateContract2.TemplatePresenter) presenter).loadTemplates("" + pageIndex, "-1", "", searchInfo);
    }

    protected TemplateContract2.TemplatePresenter createTemplatePresenter() {
        return new TemplateListPresenter();
    }

    @OnClick({R.id.rl_back, R.id.img_delete_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // The clear button also closes the screen, going back to the search screen, where
            // onResume saves the keyword to history.
            case R.id.img_delete_txt:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        TemplateEntity templateEntity = templateAdapter.getData().get(position);
        // The detail screen gets the current user's id and organisation id from AppCacheManager,
        // the tapped template's id and the user id passed to this screen.
        TemplateInfoActivity.start(context, AppCacheManager.getInstance().getUser().getId(),
                AppCacheManager.getInstance().getEscOrg().getEscOrgId(), templateEntity.getId(), userId);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // The full-screen error shows only when no rows are shown yet; if rows are already shown,
        // only the base class handling runs.
        if (templateAdapter != null && templateAdapter.getData().size() == 0) {
            statusLayout.showError();
        }
    }

    @Override
    public void showTemplates(List<TemplateEntity> templates) {
        // An empty result while no rows are shown yet gives the empty state and stops. If rows are
        // already shown, an empty page falls through, and its size of 0 marks that there is no
        // more data.
        if (templateAdapter.getData() == null || templateAdapter.getData().size() == 0) {
            if (templates == null || templates.size() == 0) {
                statusLayout.showEmpty();
                return;
            }
        }
        // The list is cleared only when pageIndex is 0; for other pages the new rows are added
        // after the current ones.
        if (pageIndex == 0) {
            this.templates.clear();
        }
        this.templates.addAll(templates);
        // A page shorter than 30 items means there is nothing more to load
        if (templates.size() < 30) {
            // For example, a page of 30 rows leaves load-more on, while a later page of 12 turns
            // it off.
            loadMoreWrapper.setNoMoreData();
        }
        // Notifies the wrapper, since it is the adapter the RecyclerView observes.
        loadMoreWrapper.notifyDataSetChanged();
        statusLayout.showContent();
    }

}
