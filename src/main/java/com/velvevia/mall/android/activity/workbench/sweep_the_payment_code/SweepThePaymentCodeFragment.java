/*
 * Shows a searchable, paged list of orders with their commission, where each row can expand its
 * commission details or open a share poster, all loaded through a CommissionContract presenter.
 * initData starts the first load, and the presenter answers through showOrders,
 * showCommissionDetails, showSharePoster or showError. Pull-down and the search actions reset
 * pageNumber to 1, while pull-up raises it. The fields pageNumber, loadingMore and detailsOrder
 * track requests that are still waiting, so each reply or error can be applied to the right page
 * or row. showOrders and showError rely on the adapter and state helper that initViews builds.
 */
package com.velvevia.mall.android.activity.workbench.sweep_the_payment_code;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.OrderCommissionAdapter;
import com.velvevia.mall.android.activity.dialog.DistributionMemberPosterDialogFragment;
import com.velvevia.mall.android.activity.dialog.MerchantPosterDialogFragment;
import com.velvevia.mall.android.activity.dialog.SharePosterDialogFragment;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.entity.SearchOrderEntity;
import com.velvevia.mall.android.entity.SharePosterEntity;
import com.velvevia.mall.android.entity.TheCommissionDtailsEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.listener.SimpleTextWatcher;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.CommissionContract;
import com.velvevia.mall.android.presenter.CommissionPresenter;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

/**
 * @Description 我的佣金
 */

public class SweepThePaymentCodeFragment extends BasePresenterFragment implements PullToRefreshView.OnPullListener, IntValueListener, CommissionContract.CommissionView {

    @BindView(R.id.recycleView)
    RecyclerView recycleViewAttentionCommodtity;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView attentionCommodityPullToRefreshView;
    @BindView(R.id.et_search_commodity)
    EditText etSearchCommodity;
    @BindView(R.id.img_delete_txt)
    ImageView imgDeleteTxt;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.ly_parent)
    LinearLayout lyParent;
    /**
     * Page 1 replaces the list and higher pages append to it. onRefresh() resets this to 1 and onLoadMore() raises
     * it before each load.
     */
    private int pageNumber = 1;
    /**
     * Search text sent with every load. It is null until the first search, is set by Enter or the
     * search button, and the delete icon resets it to "".
     */
    private String keyword;
    /**
     * Switches the pull-to-refresh area between content, empty and error states. Its retry click
     * reloads the current page with the current keyword.
     */
    protected LoadStateHelper pageStateManager;
    private OrderCommissionAdapter orderAdapter;
    /**
     * Index of the row whose details were last tapped.
     */
    private int selectedPosition;
    /**
     * The order whose details request is still waiting for a reply, or null when none is pending.
     */
    private SearchOrderEntity detailsOrder;
    /**
     * True while a load-more request raised pageNumber and has not been answered yet.
     */
    private boolean loadingMore;

    @Override
    protected Presenter createPresenter() {
        // Delegates to newPresenter, which is protected, so a subclass can return a different
        // presenter.
        return newPresenter();
    }

    /**
     * @param isShowStoreName true显示店铺名称，false隐藏店铺名称
     */
    public static SweepThePaymentCodeFragment newInstance(boolean isShowStoreName) {
        Bundle args = new Bundle();
        SweepThePaymentCodeFragment fragment = new SweepThePaymentCodeFragment();
        // initViews reads this flag back and passes it to the adapter to show or hide the store
        // name.
        args.putBoolean("isShowStoreName", isShowStoreName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sweep_the_payment_code;
    }

    @Override
    protected void initViews() {

        // The arguments are dereferenced below without a check, so the fragment has to be created
        // through newInstance.
        Bundle arguments = getArguments();

        recycleViewAttentionCommodtity.setLayoutManager(new LinearLayoutManager(context));
        recycleViewAttentionCommodtity.setHasFixedSize(true);
        //分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, 1);
        // Orientation 1 is DividerItemDecoration.VERTICAL, so this drawable is drawn as a divider
        // between stacked rows.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_max_divider));
        recycleViewAttentionCommodtity.addItemDecoration(dividerItemDecoration);

        orderAdapter = new OrderCommissionAdapter(context, arguments.getBoolean("isShowStoreName"));
        recycleViewAttentionCommodtity.setAdapter(orderAdapter);

        // Retry runs loadOrders, which repeats the request for the current pageNumber and keyword.
        pageStateManager = new LoadStateHelper(context, attentionCommodityPullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadOrders();
            }
        });

        attentionCommodityPullToRefreshView.setPullUpEnable(true);
        attentionCommodityPullToRefreshView.setPullDownEnable(true);
        // Pull-down calls onRefresh and pull-up calls onLoadMore, both of which are implemented
        // below.
        attentionCommodityPullToRefreshView.setListener(this);

        // Taps on a row's details control arrive at this fragment's onIntValueChanged.
        orderAdapter.setDetailsListener(this);
        orderAdapter.setShareListener(new IntValueListener() {
            @Override
            public void onIntValueChanged(int position) {
                SearchOrderEntity entity = orderAdapter.getData().get(position);
                // The dialog is told whether the order has a distributor. The int its callback
                // returns is sent as a string, together with the order id, to loadSharePoster, and
                // the reply comes back in showSharePoster.
                SharePosterDialogFragment sharePosterDialogFragment = SharePosterDialogFragment.newInstance(entity.getIsHaveDistributor());
                sharePosterDialogFragment.setCallback(new IntValueListener() {
                    @Override
                    public void onIntValueChanged(int value) {
                        ((CommissionContract.CommissionPresenter) presenter).loadSharePoster(entity.getOrderId(), "" + value);
                    }
                });
                sharePosterDialogFragment.show(getChildFragmentManager(), SharePosterDialogFragment.class.getSimpleName());
            }
        });

        etSearchCommodity.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Trimming makes whitespace-only input count as empty. For example, typing "  "
                // keeps the delete icon hidden.
                if (TextUtils.isEmpty(etSearchCommodity.getText().toString().trim())) {
                    imgDeleteTxt.setVisibility(View.GONE);
                } else {
                    imgDeleteTxt.setVisibility(View.VISIBLE);
                }
            }
        });

        //获取键盘回车事件
        etSearchCommodity.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 如果按下键盘“Enter”键，则执行“事件”
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    // This branch only runs on ACTION_UP, so one Enter press starts one search
                    // instead of searching on both key down and key up.
                    keyword = etSearchCommodity.getText().toString().trim();
                    onRefresh();
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // default handling.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The first load asks for page 1 with a null keyword.
        loadOrders();
    }

    /**
     * 加载数据
     */
    public void loadOrders() {
        ((CommissionContract.CommissionPresenter) presenter).loadSearchOrders("1", "" + pageNumber, "30", "1", keyword);
    }

    protected CommissionContract.CommissionPresenter newPresenter() {
        return new CommissionPresenter();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // The error page only replaces an empty list. When a later page fails, the rows already
        // shown stay visible.
        if (orderAdapter != null && orderAdapter.getData().size() == 0) {
            pageStateManager.showError();
        }
        // This undoes the increment from onLoadMore so the next pull-up asks for the same page
        // again. For example, if page 3 fails, pageNumber returns to 2 and the next pull-up
        // requests 3.
        if (loadingMore && pageNumber > 1) {
            pageNumber--;
        }
        loadingMore = false;
        // Clearing the pending order lets a later tap request details again after a failure.
        detailsOrder = null;
        if (attentionCommodityPullToRefreshView != null) {
            attentionCommodityPullToRefreshView.finishRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Page 1 makes showOrders replace the list rather than append to it, which discards the
        // rows of an earlier search.
        pageNumber = 1;
        loadOrders();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request goes out, and showError rolls it back if the
        // request fails.
        pageNumber++;
        loadingMore = true;
        loadOrders();
    }

    @Override
    public void showOrders(List<SearchOrderEntity> beanList) {
        loadingMore = false;
        if (attentionCommodityPullToRefreshView != null) {
            attentionCommodityPullToRefreshView.finishRefresh();
        }
        // An empty first page shows the empty state. An empty later page takes the append branch,
        // and because it is shorter than 30 it turns pull-up off.
        if ((beanList == null || beanList.size() == 0) && pageNumber == 1) {
            pageStateManager.showEmpty();
        } else {
            if (pageNumber == 1) {
                orderAdapter.setData(beanList);
            } else {
                orderAdapter.addData(beanList);
            }
            // 30 is the page size that loadOrders sends. A shorter page means there is nothing
            // left to load, so 12 rows disables pull-up and exactly 30 keeps it enabled.
            if (beanList != null && beanList.size() < 30) {
                attentionCommodityPullToRefreshView.setPullUpEnable(false);
            } else {
                attentionCommodityPullToRefreshView.setPullUpEnable(true);
            }
            pageStateManager.showContent();
        }
    }

    @Override
    public void showCommissionDetails(TheCommissionDtailsEntity entity) {
        // The details are attached to the order that was requested.
        SearchOrderEntity searchOrderEntity = detailsOrder;
        // The pending slot is cleared before the null check, so a new details tap is accepted
        // whether or not this reply is used.
        detailsOrder = null;
        // With no request pending there is no order to attach the reply to, so it is dropped.
        if (searchOrderEntity == null) {
            return;
        }
        // Caching the details on the order object stops onIntValueChanged from requesting them
        // again for that order.
        searchOrderEntity.setShowDetails(true);
        searchOrderEntity.setTheCommissionDtailsEntity(entity);
        // This redraws every row so the expanded details appear.
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSharePoster(SharePosterEntity sharePosterEntity, int entityType) {
        // Type 0 opens the merchant poster and type 1 opens the distribution member poster. Any
        // other value shows no dialog.
        switch (entityType) {
            case 0:
                MerchantPosterDialogFragment merchantPosterDialogFragment = MerchantPosterDialogFragment.newInstance(sharePosterEntity);
                merchantPosterDialogFragment.setContext(context);
                merchantPosterDialogFragment.show(getChildFragmentManager(), MerchantPosterDialogFragment.class.getSimpleName());
                break;

            case 1:
                DistributionMemberPosterDialogFragment distributionMemberPosterDialogFragment = DistributionMemberPosterDialogFragment.newInstance(sharePosterEntity);
                distributionMemberPosterDialogFragment.setContext(context);
                distributionMemberPosterDialogFragment.show(getChildFragmentManager(), DistributionMemberPosterDialogFragment.class.getSimpleName());
                break;

        }
    }

    @Override
    public void onIntValueChanged(int position) {
        //查看佣金详情
        selectedPosition = position;
        // position must be a valid index into the adapter's current data.
        SearchOrderEntity entity = orderAdapter.getData().get(position);
        //查看佣金详情
        if (entity.getTheCommissionDtailsEntity() == null && detailsOrder == null) {
            // A request is only sent when the order has no cached details and no other details
            // request is waiting. A tap made while one is pending does nothing.
            detailsOrder = entity;
            ((CommissionContract.CommissionPresenter) presenter).loadCommissionDetails(entity.getOrderId());
        }

    }

    /**
     * The view binding class routes clicks on these two ids here through a debouncing listener.
     */
    @OnClick({R.id.img_delete_txt, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete_txt:
                imgDeleteTxt.setVisibility(View.GONE);
                etSearchCommodity.setText("");
                // The keyword becomes "" rather than null, and page 1 is reloaded without a
                // filter.
                keyword = "";
                onRefresh();
                break;
            case R.id.tv_search:
                // The search button does the same as pressing Enter in the search field.
                keyword = etSearchCommodity.getText().toString().trim();
                onRefresh();
                break;
        }
    }

}
