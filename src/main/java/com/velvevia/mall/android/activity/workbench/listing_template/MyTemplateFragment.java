/*
 * Shows a paged, pull-to-refresh list of templates requested for the signed-in user, and lets a
 * row be opened, or removed after confirmation. Every load goes through loadData with the shared
 * pageIndex. The presenter answers with showTemplates or showError, or, after a removal request,
 * with showSaveResult, which reloads from page 1. The adapter reports delete taps through
 * onIntValueChanged and row taps through onItemClick. A failed pull-up rolls pageIndex back,
 * guided by the loadingMore flag.
 */
package com.velvevia.mall.android.activity.workbench.listing_template;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.TemplateAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.fragment.BaseMvpFragment;
import com.velvevia.mall.android.contract.TemplateContract;
import com.velvevia.mall.android.entity.TemplateEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.presenter.TemplatePresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CommonDialog;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

public class MyTemplateFragment extends BaseMvpFragment implements PullToRefreshView.OnPullListener, IntValueListener, TemplateContract.View2, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;
    @BindView(R.id.ly_parent)
    LinearLayout lyParent;

    /**
     * Page requested by the next loadData call; 1 replaces the list, and higher values append to
     * it.
     */
    private int pageIndex = 1;

    /**
     * Set only by onLoadMore and cleared by showTemplates or showError, so showError can tell a
     * failed pull-up apart from a failed first load or refresh.
     */
    private boolean loadingMore;

    protected LoadStateHelper stateLayout;

    private TemplateAdapter myTemplateAdapter;

    private String userId;

    @Override
    protected Presenter createPresenter() {
        return newTemplatePresenter();
    }

    public static MyTemplateFragment newInstance(String userId) {
        Bundle bundle = new Bundle();
        MyTemplateFragment fragment = new MyTemplateFragment();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected TemplateContract.Presenter newTemplatePresenter() {
        return new TemplatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_template;
    }

    @Override
    protected void initViews() {
         // getArguments is used without a null check, so the fragment must come from newInstance.
         userId = getArguments().getString("userId");
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(context, 1);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(dividerItemDecoration);

        recycleView.setAdapter(myTemplateAdapter = new TemplateAdapter(context));
        // The adapter calls onIntValueChanged with a row position when that row's delete control
        // is used.
        myTemplateAdapter.setDeleteListener(this);
        myTemplateAdapter.setOnItemClickListener(this);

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
     * This reloads from page 1, so the result replaces the list.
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
        // Example: a pull-up from page 2 sets pageIndex to 3; if that request fails, it drops back
        // to 2, so the next pull-up asks for page 3 again instead of skipping it.
        if (loadingMore && pageIndex > 1) {
            loadingMore = false;
            pageIndex--;
        }
        // The error view is shown only over an empty list; existing rows stay visible after a
        // failed refresh or pull-up.
        if (myTemplateAdapter != null && myTemplateAdapter.getData().size() == 0) {
            stateLayout.showError();
        }

        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
    }


    /**
     * Passes the cached user's id as the third argument, which is where this request differs from
     * AllTemplateFragment's.
     */
    public void loadData() {
        ((TemplateContract.Presenter) presenter).loadTemplates(pageIndex + "", "-1", AppCacheManager.getInstance().getUser().getId(), "");
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        // The flag is set together with the page increment, so showError undoes exactly this one
        // step.
        loadingMore = true;
        loadData();
    }

    @Override
    public void showSaveResult(Object object) {
        // Any result reported here triggers a reload from page 1.
        pageIndex = 1;
        loadData();
    }

    @Override
    public void showTemplates(List<TemplateEntity> templateEntities) {
        // Cleared first, so a later error is not taken for a failed pull-up.
        loadingMore = false;
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        // A null or empty first page shows the empty state; an empty later page goes to the else
        // branch and only turns pull-up off.
        if ((templateEntities == null || templateEntities.size() == 0) && pageIndex == 1) {
            stateLayout.showEmpty();
        } else {
            if (pageIndex == 1) {
                myTemplateAdapter.setData(templateEntities);
            } else {
                myTemplateAdapter.addData(templateEntities);
            }

            // a page shorter than 30 items means there is nothing more to load
            if (templateEntities != null && templateEntities.size() < 30) {
                if (pullToRefreshView != null) {
                    pullToRefreshView.setPullUpEnable(false);
                }
            } else if (pullToRefreshView != null) {
                pullToRefreshView.setPullUpEnable(true);
            }
            stateLayout.showContent();
        }

    }

    @Override
    public void onIntValueChanged(final int position) {

        CommonDialog commonDialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
        commonDialog.setShowTitle(false).setContentGravity(Gravity.CENTER_VERTICAL)
                .widthScale(0.5f)
                .setContentText("确定删除该清单模板吗？删除后需要重新保存")
                .setBtnTexts(new String[]{"确定", "取消"})
                .dismissAnim(null)
                .show();
        // Neither a touch outside nor the back key closes the dialog, so the user has to pick one
        // of its two buttons.
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.setCancelable(false);
        commonDialog.setOnBtnClickListeners(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                // position is looked up in the adapter's data when the button is pressed; removal
                // is requested through saveTemplate with the row's designer user id and template
                // id, and the reply arrives in showSaveResult.
                TemplateEntity templateEntity = myTemplateAdapter.getData().get(position);
                ((TemplateContract.Presenter) presenter).saveTemplate(templateEntity.getDesignerUserId(),templateEntity.getId());

            }
        }, new OnBtnClickL() {
            // This button's action is empty, so choosing it sends no request.
            @Override
            public void onBtnClick() {
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        TemplateEntity templateEntity = myTemplateAdapter.getData().get(position);

        // Opens the details screen with the cached user and organisation ids, the row's template
        // id and this fragment's userId argument.
        TemplateInfoActivity.start(context, AppCacheManager.getInstance().getUser().getId(),
                AppCacheManager.getInstance().getEscOrg().getEscOrgId(), templateEntity.getId(),userId);
    }
}
