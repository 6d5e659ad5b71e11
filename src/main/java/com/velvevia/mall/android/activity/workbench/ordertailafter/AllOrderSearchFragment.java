/*
 * Shows a paged, searchable list of orders narrowed by the order type, status and order property
 * given at creation, and lets a row be opened or shared as a poster. Every load goes through
 * requestOrderList to the presenter, and the reply arrives in showSearchOrders or showError. Those
 * two methods read pageNo and loadingMore to decide whether rows replace or extend the adapter's
 * list, and whether a failed page must be rolled back. Pulling down, pressing Enter, tapping
 * search or clear, and becoming visible again all pass through onRefresh, while pulling up passes
 * through onLoadMore.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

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
import com.velvevia.mall.android.adapter.OrderFilterAdapter;
import com.velvevia.mall.android.activity.dialog.DistributionMemberPosterDialogFragment;
import com.velvevia.mall.android.activity.dialog.MerchantPosterDialogFragment;
import com.velvevia.mall.android.activity.dialog.SharePosterDialogFragment;
import com.velvevia.mall.android.common.fragment.BaseMvpFragment;
import com.velvevia.mall.android.contract.SharePosterContract;
import com.velvevia.mall.android.entity.SearchOrderEntity;
import com.velvevia.mall.android.entity.SharePosterEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.listener.SimpleTextWatcher;
import com.velvevia.mall.android.presenter.OrderListPresenter;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.state.LoadStateHelper;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.List;

public class AllOrderSearchFragment extends BaseMvpFragment<SharePosterContract.Presenter> implements PullToRefreshView.OnPullListener, IntValueListener, SharePosterContract.View2, BaseRecyclerAdapter.OnItemClickListener {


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
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    /**
     * Switches pullToRefreshView between its content, empty and error states; the retry action
     * calls requestOrderList with whatever pageNo is current.
     */
    protected LoadStateHelper stateHelper;
    private OrderFilterAdapter orderAdapter;
    /**
     * These filters are copied from the arguments in initViews and sent unchanged with every
     * request; only searchWord gets an empty-string default, and the search box later replaces it.
     */
    private String status;
    private String orderType;
    private String searchWord;
    /**
     * Page index starting at 1. onRefresh() resets it to 1 and onLoadMore() advances it. Every request sends it
     * with a fixed page size of 30.
     */
    private int pageNo = 1;
    /**
     * True only while a page after the first is in flight, and showError reads it to undo
     * onLoadMore's increment: a failed load of page 3 sets pageNo back to 2, so the next pull-up
     * asks for page 3 again.
     */
    private boolean loadingMore;
    private String orderProperty;

    @Override
    protected SharePosterContract.Presenter createPresenter() {
        return new OrderListPresenter();
    }


    /**
     * Stores the four values in the arguments bundle under the keys that initViews reads back, so
     * they survive the fragment being recreated.
     */
    public static AllOrderSearchFragment newInstance(String orderType, String searchWord, String status, String orderProperty) {

        Bundle bundle = new Bundle();
        AllOrderSearchFragment fragment = new AllOrderSearchFragment();
        bundle.putString("searchWord", searchWord);
        bundle.putString("status", status);
        bundle.putString("orderType", orderType);
        bundle.putString("orderProperty", orderProperty);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order_search;

    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        searchWord = arguments.getString("searchWord", "");
        status = arguments.getString("status");
        orderType = arguments.getString("orderType");
        orderProperty = arguments.getString("orderProperty");
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        // Orientation 1 is DividerItemDecoration.VERTICAL, so dividers fall between stacked rows.
        DividerItemDecoration decoration = new DividerItemDecoration(context, 1);
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_max_divider));
        recycleView.addItemDecoration(decoration);
        recycleView.setAdapter(orderAdapter = new OrderFilterAdapter(context));
        orderAdapter.setOnItemClickListener(this);
        // The adapter's int-value callback lands in onIntValueChanged, which uses the value as a
        // row position.
        orderAdapter.setClickListener(this);
        stateHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                requestOrderList();
            }
        });
        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);
        etSearchCommodity.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Trimming makes whitespace-only input count as empty, so the clear icon stays
                // hidden; typing alone never starts a search.
                if (TextUtils.isEmpty(etSearchCommodity.getText().toString().trim())) {
                    imgDeleteTxt.setVisibility(View.GONE);
                } else {
                    imgDeleteTxt.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearchCommodity.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Acting only on ACTION_UP runs one search per Enter press rather than one each
                // for the down and up events; returning false leaves the event to other handlers.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    searchWord = etSearchCommodity.getText().toString().trim();
                    onRefresh();
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        requestOrderList();

    }

    /**
     * Reloads from the first page whenever the fragment becomes visible again, using the current
     * searchWord.
     */
    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        onRefresh();
    }

    public void requestOrderList() {
        // Page number and page size go out as strings, and the size 30 must match the 30 that
        // showSearchOrders uses to detect the last page.
        presenter.loadSearchOrders(orderType, status, pageNo + "", "30", searchWord, orderProperty);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        if (loadingMore) {
            pageNo--;
            loadingMore = false;
        }
        // Rows already shown stay; the error state replaces them only when the list is empty.
        if (orderAdapter != null && orderAdapter.getData().size() == 0) {
            stateHelper.showError();
        }
        // The null check covers a reply that arrives after unbind has cleared the bound views.
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {
        SearchOrderEntity item = orderAdapter.getData().get(position);
        // Opens the details screen with this fragment's orderType filter, not a type read from the
        // row.
        AllOrderDetailsActivity.start(context, item.getOrderId(), orderType);
    }

    @Override
    public void onRefresh() {
        // Clearing loadingMore here means a failed first-page load leaves pageNo at 1.
        pageNo = 1;
        loadingMore = false;
        requestOrderList();
    }

    @Override
    public void onLoadMore() {
        // The increment comes before the request so that requestOrderList sends the next page
        // number; showError reverses it on failure.
        pageNo++;
        loadingMore = true;
        requestOrderList();
    }

    @Override
    public void showSearchOrders(List<SearchOrderEntity> data) {
        loadingMore = false;
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        // An empty first page shows the empty hint and leaves the adapter untouched. Otherwise
        // page 1 replaces the rows and later pages append. A page shorter than 30 turns pull-up
        // off, so 30 rows keep it on, while 12 rows or an empty later page switch it off.
        if ((data == null || data.size() == 0) && pageNo == 1) {
            stateHelper.showEmpty(context.getResources().getString(R.string.hint16));
        } else {
            if (pageNo == 1) {
                orderAdapter.setData(data);
            } else {
                orderAdapter.addData(data);
            }
            if (data != null && data.size() < 30) {
                pullToRefreshView.setPullUpEnable(false);

            } else {
                pullToRefreshView.setPullUpEnable(true);
            }
            stateHelper.showContent();

        }
    }


    @OnClick({R.id.img_delete_txt, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete_txt:
                imgDeleteTxt.setVisibility(View.GONE);
                // Both the box and searchWord are reset before refreshing, so the reload sends an
                // empty search word.
                etSearchCommodity.setText("");
                searchWord = "";
                onRefresh();
                break;
            case R.id.tv_search:
                // Same trimmed text as the Enter key path.
                searchWord = etSearchCommodity.getText().toString().trim();
                onRefresh();
                break;
            default:
                break;
        }

    }

    @Override
    public void onIntValueChanged(int val) {
        // val is a row position, and the captured item supplies the order id once the dialog
        // reports a choice.
        SearchOrderEntity item = orderAdapter.getData().get(val);
        SharePosterDialogFragment fragment = SharePosterDialogFragment.newInstance(item.getIsHaveDistributor());
        fragment.setCallback(new IntValueListener() {
            @Override
            public void onIntValueChanged(int val) {
                // This val is the dialog's choice, sent as the poster type string; it shadows the
                // outer row position.
                presenter.loadPoster(item.getOrderId(), val + "");
            }
        });
        fragment.show(getChildFragmentManager(), SharePosterDialogFragment.class.getSimpleName());
    }

    @Override
    public void showPoster(SharePosterEntity entity, int type) {

        // Each dialog gets the entity and this fragment's context before it is shown in the child
        // fragment manager under its class name; any other type is ignored.
        switch (type) {
            //0:商家，1分销会员
            case 0:
                MerchantPosterDialogFragment fragment = MerchantPosterDialogFragment.newInstance(entity);
                fragment.setContext(context);
                fragment.show(getChildFragmentManager(), MerchantPosterDialogFragment.class.getSimpleName());
                break;
            case 1:
                DistributionMemberPosterDialogFragment fragment1 = DistributionMemberPosterDialogFragment.newInstance(entity);
                fragment1.setContext(context);
                fragment1.show(getChildFragmentManager(), DistributionMemberPosterDialogFragment.class.getSimpleName());
                break;
            default:
                break;
        }
    }
}
