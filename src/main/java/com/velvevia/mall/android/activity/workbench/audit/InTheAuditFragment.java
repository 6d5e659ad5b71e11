/*
 * Lists records for one check state in a paged, pull-to-refresh list of thirty rows per page and
 * opens the detail screen for a tapped row. The check state is read in initViews from the
 * arguments that newInstance sets, so the fragment has to be created through newInstance. Each
 * load goes through loadData, which sends the state, the cached user's organisation id and pageNum
 * to the presenter; showInTheAudit or showError then updates the list, the load-state view and the
 * pull-up switch. Refresh resets pageNum to 1, load-more increments it, and an error on a later
 * page steps it back.
 */
package com.velvevia.mall.android.activity.workbench.audit;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.InTheAuditAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.fragment.BaseMvpFragment;
import com.velvevia.mall.android.contract.CheckApplyContract;
import com.velvevia.mall.android.entity.CheckApplyForInfoEntity;
import com.velvevia.mall.android.entity.InTheAuditEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.presenter.CheckApplyPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

public class InTheAuditFragment extends BaseMvpFragment implements PullToRefreshView.OnPullListener, CheckApplyContract.View2, BaseRecyclerAdapter.OnItemClickListener {
  @BindView(R.id.recycleView_attention_store)
  RecyclerView recycleViewAttentionStore;
  @BindView(R.id.attention_store_pullToRefreshView)
  PullToRefreshView attentionStorePullToRefreshView;
  /**
   * Switches the pull view between content, empty and error states; its retry action calls
   * loadData with whatever pageNum holds at that moment.
   */
  protected LoadStateHelper loadStateHelper;

  /**
   * The page number is 1-based. onRefresh() resets it to 1 and onLoadMore() advances it.
   */
  private int pageNum = 1;
  private InTheAuditAdapter adapter;

  private String checkState;

  @Override
  protected Presenter createPresenter() {
    return createCheckApplyPresenter();
  }

  /**
   * Stores the state as a fragment argument so it is still there when the system recreates the
   * fragment.
   */
  public static InTheAuditFragment newInstance(String checkState) {
    Bundle bundle = new Bundle();
    InTheAuditFragment fragment = new InTheAuditFragment();
    bundle.putString("checkState", checkState);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_in_the_audit;
  }

  @Override
  protected void initViews() {
    checkState = getArguments().getString("checkState");
    recycleViewAttentionStore.setLayoutManager(new LinearLayoutManager(context));
    recycleViewAttentionStore.setHasFixedSize(true);
    // Orientation 1 is vertical, matching the vertical linear layout manager set above.
    DividerItemDecoration decoration = new DividerItemDecoration
            (context, 1);
    decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
    recycleViewAttentionStore.addItemDecoration(decoration);
    this.adapter = new InTheAuditAdapter(context);
    recycleViewAttentionStore.setAdapter(adapter);
    adapter.setOnItemClickListener(this);
    loadStateHelper = new LoadStateHelper(context, attentionStorePullToRefreshView, new ClickUtils.ClickAction() {
      @Override
      public void onClick() {
        loadData();
      }
    });
    // Pull-up starts enabled, and showInTheAudit turns it off when a page comes back short.
    attentionStorePullToRefreshView.setPullUpEnable(true);
    attentionStorePullToRefreshView.setPullDownEnable(true);
    attentionStorePullToRefreshView.setListener(this);
  }

  @Override
  protected void initData() {
    loadData();
  }

  @Override
  public void onVisibleAgain() {
    super.onVisibleAgain();
    // Becoming visible again always reloads from the first page.
    pageNum = 1;
    loadData();
  }

  /**
   * The page size "30" must match the 30 that showInTheAudit uses to decide whether more pages can
   * follow.
   */
  public void loadData() {
    ((CheckApplyContract.Presenter) presenter).loadInTheAudit(checkState, AppCacheManager.getInstance().getUser().getEscOrgId(), pageNum + "", "30");
  }

  //此方法用于创建Presenter
  protected CheckApplyContract.Presenter createCheckApplyPresenter() {
    return new CheckApplyPresenter();
  }

  @Override
  public void showError(Throwable throwable) {
    super.showError(throwable);
    // A failed later page steps the counter back so the next pull-up asks for it again.
    if (pageNum > 1) {
      pageNum--;
    }
    // The error view replaces the list only when no rows are shown yet; rows that are already
    // loaded stay visible.
    if (adapter == null || adapter.getData() == null || adapter.getData().size() == 0) {
      loadStateHelper.showError();
    }
    if (attentionStorePullToRefreshView != null) {
      attentionStorePullToRefreshView.finishRefresh();
    }
  }

  @Override
  public void onItemClick(View view, int position) {
    InTheAuditEntity data = adapter.getData().get(position);
    // Passes the fragment's check state with the row's ids; memberType is converted to an int
    // through DecimalUtils before the call.
    CheckApplyForInfoActivity.start(checkState, (Activity) context, data.getUserId(), DecimalUtils.parseInt(data.getMemberType()), data.getMemberId());
  }

  @Override
  public void onRefresh() {
    pageNum = 1;
    loadData();
  }

  @Override
  public void onLoadMore() {
    pageNum++;
    loadData();
  }

  @Override
  public void showSubmitResult(Object data) {

  }

  @Override
  public void showCancelResult(Object data) {

  }

  @Override
  public void showStatusResult(Object data) {

  }

  @Override
  public void showInTheAudit(List<InTheAuditEntity> data) {
    if (attentionStorePullToRefreshView != null) {
      attentionStorePullToRefreshView.finishRefresh();
    }

    // An empty first page shows the empty state, while an empty later page falls through to the
    // add branch.
    if ((data == null || data.size() == 0) && pageNum == 1) {
      loadStateHelper.showEmpty();
    } else {
      if (pageNum == 1) {
        adapter.setData(data);
      } else {
        adapter.addData(data);
      }
      // Example: a page of 30 rows keeps pull-up on, but a page of 12 turns it off, so no further
      // page is requested.
      if (data != null && data.size() < 30) {
        attentionStorePullToRefreshView.setPullUpEnable(false);
      } else {
        attentionStorePullToRefreshView.setPullUpEnable(true);
      }
      loadStateHelper.showContent();
    }
  }

  @Override
  public void showCheckApply(CheckApplyForInfoEntity data1) {

  }
}
