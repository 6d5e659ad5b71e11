/*
 * Shows one shop's commodities for a brand as a paged, pull-to-refresh list with a keyword search
 * box, and lets each row be shown or hidden. Requests go through the presenter made by
 * createPresenter, which answers through the View callbacks: showCommodities for list pages and
 * showError for failures. Paging state is held jointly by pageIndex and loadingMore. onRefresh and
 * initData start at page 1, onLoadMore moves forward one page, and a failed load-more steps back.
 * A successful visibility toggle reloads from page 1 through onRefresh.
 */
package com.velvevia.mall.android.activity.workbench.newmerchantsetting;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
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
import com.velvevia.mall.android.adapter.MerchantStoreCommodityAdapter;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.entity.MerchantStoreCommodityEntity;
import com.velvevia.mall.android.entity.StoreBrandEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.ItemVisibilityListener;
import com.velvevia.mall.android.listener.SimpleTextWatcher;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.StoreBrandCommodityContract;
import com.velvevia.mall.android.presenter.StoreCommodityPresenter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

public class NewMerchantCurrentStoreCommodityFragment extends BasePresenterFragment implements PullToRefreshView.OnPullListener, StoreBrandCommodityContract.View {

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

    /**
     * This id and shopId are read from the newInstance arguments in initViews and sent with every
     * request.
     */
    private String brandId;

    private String shopId;

    /**
     * Sent with every page request; it is null until the first search and becomes "" after the
     * clear icon is tapped.
     */
    private String keyword;

    private MerchantStoreCommodityAdapter adapter;

    //当前页码
    private int pageIndex = 1;

    /**
     * True only from onLoadMore until the next list result or error; showError uses it to undo the
     * page increment.
     */
    private boolean loadingMore;

    protected LoadStateHelper stateManager;


    public static NewMerchantCurrentStoreCommodityFragment newInstance(String shopId, String brandId) {
        Bundle args = new Bundle();
        NewMerchantCurrentStoreCommodityFragment fragment = new NewMerchantCurrentStoreCommodityFragment();
        args.putString("brandId", brandId);
        args.putString("shopId", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Presenter createPresenter() {
        // The returned object becomes the presenter field that every call below casts to
        // StoreBrandCommodityContract.Presenter.
        return createStoreCommodityPresenter();
    }

    /**
     * A subclass can override this to supply a different presenter for the same contract.
     */
    protected StoreBrandCommodityContract.Presenter createStoreCommodityPresenter() {
        return new StoreCommodityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_merchant_current_store_commodity;
    }

    @Override
    protected void initViews() {
        // The fragment must be created through newInstance, because the arguments are read without
        // a null check.
        Bundle bundle = getArguments();
        brandId = bundle.getString("brandId");
        shopId = bundle.getString("shopId");

        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);

        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(divider);

        recycleView.setAdapter(adapter = new MerchantStoreCommodityAdapter(context));

        //为recyclerView添加状态管理：加载失败时点击重新加载
        stateManager = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            // Retry reloads the current pageIndex and does not reset to page 1.
            @Override
            public void onClick() {
                //  加载失败的时候，再次请求数据
                loadCommodities();
            }
        });

        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);

        // Each toggle sends the row's goods id and this fragment's shopId, with "0" when hidden
        // and "1" when shown; position indexes the adapter's current data list.
        adapter.setCommodityListener(new ItemVisibilityListener() {
            @Override
            public void onItemHidden(int position) {
                MerchantStoreCommodityEntity storeCommodityEntity = NewMerchantCurrentStoreCommodityFragment.this.adapter.getData().get(position);
                ((StoreBrandCommodityContract.Presenter) presenter).searchCommodities(storeCommodityEntity.getGoodsId(), shopId, "0");

            }

            @Override
            public void onItemShown(int position) {
                MerchantStoreCommodityEntity storeCommodityEntity = NewMerchantCurrentStoreCommodityFragment.this.adapter.getData().get(position);
                ((StoreBrandCommodityContract.Presenter) presenter).searchCommodities(storeCommodityEntity.getGoodsId(), shopId, "1");

            }
        });

        etSearchCommodity.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The text is trimmed, so a field of only spaces counts as empty and the clear
                // icon stays hidden.
                String search = etSearchCommodity.getText().toString().trim();
                if (TextUtils.isEmpty(search)) {
                    imgDeleteTxt.setVisibility(View.GONE);
                } else {
                    imgDeleteTxt.setVisibility(View.VISIBLE);

                }
            }
        });

        etSearchCommodity.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter produces a down event and an up event; acting only on ACTION_UP runs one
                // search per key press.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    keyword = etSearchCommodity.getText().toString().trim();
                    onRefresh();
                }
                // Returning false leaves the event unconsumed, so the EditText still handles the
                // key normally.
                return false;
            }
        });
    }


    /**
     * Requests page pageIndex with a page size of 30; showCommodities uses the same 30 to decide
     * whether more pages exist.
     */
    public void loadCommodities() {
        ((StoreBrandCommodityContract.Presenter) presenter).loadBrandCommodities(brandId, (pageIndex + ""), "30", shopId, keyword);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // The error state replaces the list only when no rows are loaded yet; rows already shown
        // stay visible.
        if (adapter != null && adapter.getData().size() == 0) {
            stateManager.showError();
        }

        // Example: a load-more from page 2 sets pageIndex to 3; if it fails, this returns it to 2,
        // so the next pull-up asks for page 3 again.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }

        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
    }

    @Override
    protected void initData() {
        pageIndex = 1;
        loadCommodities();
    }

    @Override
    public void showStoreBrand(StoreBrandEntity result) {

    }

    @Override
    public void onRefresh() {
        // Clearing loadingMore keeps a failure of this refresh from decrementing pageIndex below
        // 1.
        loadingMore = false;
        pageIndex = 1;
        loadCommodities();
    }

    @Override
    public void onLoadMore() {
        loadingMore = true;
        ++pageIndex;
        loadCommodities();
    }

    @Override
    public void showResult(Object data) {
        // After a show/hide toggle succeeds, the list is reloaded from page 1.
        showEmpty("操作成功");
        onRefresh();

    }

    @Override
    public void showFailure(Object data) {
        showEmpty("上架成功");
        // Reloads the current page without resetting pageIndex or loadingMore.
        loadCommodities();
    }

    @Override
    public void showCommodities(List<MerchantStoreCommodityEntity> result) {
        loadingMore = false;
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }

        // An empty first page shows the empty state. An empty later page goes to addData, and
        // because it has fewer than 30 rows, pull-up is turned off.
        if ((result == null || result.size() == 0) && pageIndex == 1) {
            stateManager.showEmpty();
        } else {
            if (pageIndex == 1) {
                adapter.setData(result);
            } else {
                adapter.addData(result);
            }

            // Example: 30 rows keep pull-up on for another page, and 12 rows mark the last page,
            // so pull-up is turned off. A null result takes the else branch and turns pull-up on.
            if (result != null && result.size() < 30) {
                pullToRefreshView.setPullUpEnable(false);
            } else {
                pullToRefreshView.setPullUpEnable(true);
            }

            stateManager.showContent();
        }

    }

    @OnClick({R.id.img_delete_txt, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete_txt:
                // Clearing sets keyword to "" instead of null, then reloads from page 1 with that
                // empty keyword.
                imgDeleteTxt.setVisibility(View.GONE);
                etSearchCommodity.setText("");
                keyword = "";
                onRefresh();
                break;
            case R.id.tv_search:
                // This works like pressing Enter in the search box: the trimmed text becomes the
                // keyword and the list restarts at page 1.
                keyword = etSearchCommodity.getText().toString().trim();

                onRefresh();
                break;
        }
    }
}
