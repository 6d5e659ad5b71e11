/*
 * Shows the user's followed stores as a paged list with pull-down refresh and pull-up paging, and
 * lets a store be unfollowed from a per-row dialog. Each page is requested through the presenter's
 * cancelShopCollection with the current pageNum and a page size of 30. Rows come back through
 * showShopCollections, which replaces the list for page 1 and appends for later pages. Unfollowing
 * records the row in selectedPosition and calls loadShopCollections with the store id; the reply
 * through showError(Object) drops that row from shopList. pageNum and loadingMore are shared
 * between the request methods and the failure callback, so a failed later page can be rolled back.
 */
package com.velvevia.mall.android.activity.personalcenter.attention;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.RightMoreCommonDialogFragment;
import com.velvevia.mall.android.activity.home.merchant.MerchantShopActivity;
import com.velvevia.mall.android.activity.mall.homepage.MerchantsHomePageActivity;
import com.velvevia.mall.android.adapter.ShopCollectionAdapter;
import com.velvevia.mall.android.common.fragment.BaseMvpFragment;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.entity.ImageTxtEntity;
import com.velvevia.mall.android.entity.MyShopCollectionsEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.MyShopCollectionsContract;
import com.velvevia.mall.android.presenter.ShopCollectionPresenter;
import com.velvevia.mall.android.http.click.ClickUtils;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.state.LoadStateHelper;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注店铺
 */

public class AttentionStoreFragment extends BaseMvpFragment implements PullToRefreshView.OnPullListener, IntValueListener, MyShopCollectionsContract.View2, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.recycleView_attention_store)
    RecyclerView recycleViewAttentionStore;
    @BindView(R.id.attention_store_pullToRefreshView)
    PullToRefreshView attentionStorePullToRefreshView;
    @BindView(R.id.ly_parent)
    LinearLayout lyParent;
    /**
     * Created in initViews; it reports row taps to onItemClick and each row's more action to
     * onIntValueChanged.
     */
    private ShopCollectionAdapter shopAdapter;
    /**
     * Switches the pull-to-refresh area between content, empty and error states; its retry action
     * reloads with whatever pageNum currently holds.
     */
    protected LoadStateHelper pageLoader;
    /**
     * 1-based page index sent with each request; reset to 1 on pull-down refresh and when the
     * fragment becomes visible again.
     */
    private int pageNum = 1;
    /**
     * Entries for the more-action dialog; an entry's position is the index passed to the dialog's
     * listener, so the cancel entry must stay first to match case 0.
     */
    private List<ImageTxtEntity> imageTxtList = new ArrayList<>();
    /**
     * Holds the rows shown by the adapter: taken from the page-1 reply, extended on later pages
     * and shortened by one on each successful unfollow, after which it is pushed back into the
     * adapter.
     */
    private List<MyShopCollectionsEntity> shopList;
    /**
     * Position of the store being cancelled, read back in showError.
     */
    private int selectedPosition;
    /**
     * True while a pull-up request for a later page is pending.
     */
    private boolean loadingMore;

    @Override
    protected Presenter createPresenter() {
        // Routed through newPresenter so a subclass can supply a different
        // MyShopCollectionsContract presenter.
        return newPresenter();
    }

    public static AttentionStoreFragment newInstance() {

        // No arguments are needed; the fragment loads everything itself.
        Bundle args = new Bundle();

        AttentionStoreFragment fragment = new AttentionStoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention_store;
    }

    @Override
    protected void initViews() {
        recycleViewAttentionStore.setLayoutManager(new LinearLayoutManager(context));
        recycleViewAttentionStore.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, LinearLayout.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleViewAttentionStore.addItemDecoration(itemDecoration);
        recycleViewAttentionStore.setAdapter(shopAdapter = new ShopCollectionAdapter(context));
        shopAdapter.setOnItemClickListener(this);
        shopAdapter.setListener(this);
        pageLoader = new LoadStateHelper(context, attentionStorePullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadShopList();
            }
        });
        // Both directions start enabled; showShopCollections turns pull-up off once a short page
        // arrives.
        attentionStorePullToRefreshView.setPullUpEnable(true);
        attentionStorePullToRefreshView.setPullDownEnable(true);
        attentionStorePullToRefreshView.setListener(this);
    }

    @Override
    protected void initData() {
        // Filled before the first load so the dialog is ready when a row's more action fires.
        imageTxtList.add(new ImageTxtEntity(context.getResources().getString(R.string.img_txt3), R.mipmap.dialog_cancel));
        loadShopList();
    }

    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        // Drops the paging position so the reply replaces the rows instead of appending to them.
        pageNum = 1;
        loadShopList();
    }

    public void loadShopList() {
        ((MyShopCollectionsContract.Presenter) presenter).cancelShopCollection(pageNum + "", "30");
    }

    protected MyShopCollectionsContract.Presenter newPresenter() {
        return new ShopCollectionPresenter();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // Undoes the increment made by onLoadMore so the same page is asked for again: a failed
        // request for page 3 leaves pageNum at 2, and the next pull-up requests 3 again. A failed
        // refresh leaves pageNum alone.
        if (loadingMore && pageNum > 1) {
            pageNum--;
        }
        loadingMore = false;
        // The full-screen error state appears only when nothing is listed; rows already on screen
        // stay and only the refresh indicator stops.
        if (shopAdapter == null || shopAdapter.getData() == null || shopAdapter.getData().size() == 0) {
            pageLoader.showError();
        }
        if (attentionStorePullToRefreshView != null) {
            attentionStorePullToRefreshView.finishRefresh();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        MyShopCollectionsEntity entity = shopAdapter.getData().get(position);
        // A factoryType equal to the string "1" opens MerchantShopActivity with the id as text and
        // the shop name; any other value, null included, opens MerchantsHomePageActivity with the
        // raw id.
        if (TextUtils.equals(entity.getFactoryType(), "1")) {
            MerchantShopActivity.start(context, entity.getId() + "", entity.getShopName());
        } else {
            MerchantsHomePageActivity.launch(context, entity.getId());
        }
    }

    @Override
    public void onRefresh() {
        // Pull-down starts over at page 1, so the reply replaces the adapter data.
        pageNum = 1;
        loadShopList();
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request so loadShopList asks for the next page; loadingMore lets
        // showError step back if it fails.
        pageNum++;
        loadingMore = true;
        loadShopList();
    }

    @Override
    public void showShopCollections(List<MyShopCollectionsEntity> entity) {
        // Once any reply arrives, the pending pull-up is over and the refresh animation is
        // stopped.
        loadingMore = false;
        if (attentionStorePullToRefreshView != null) {
            attentionStorePullToRefreshView.finishRefresh();
        }
        // An empty reply for page 1 shows the empty state; an empty reply for a later page falls
        // through and only disables pull-up.
        if ((entity == null || entity.size() == 0) && pageNum == 1) {
            pageLoader.showEmpty();
        } else {
            // A null later page counts as zero rows: nothing is appended, and pull-up is switched
            // off because 0 < 30.
            if (entity == null) {
                entity = new ArrayList<>();
            }
            if (pageNum == 1) {
                // Page 1 replaces the adapter data, and shopList keeps the reply list itself,
                // which later pages extend through addAll.
                shopAdapter.setData(entity);
                shopList = entity;

            } else {
                shopAdapter.addData(entity);
                shopList.addAll(entity);
            }
            // a page shorter than the page size means there is nothing more to load
            if (entity != null && entity.size() < 30) {
                // A reply of 12 rows disables pull-up and a reply of exactly 30 keeps it on, so a
                // final page of exactly 30 allows one more request, which comes back short.
                attentionStorePullToRefreshView.setPullUpEnable(false);
            } else {
                attentionStorePullToRefreshView.setPullUpEnable(true);
            }
            pageLoader.showContent();
        }
    }

    @Override
    public void showError(Object result) {
        // Reply to the unfollow request: a message is shown, then the row at selectedPosition is
        // removed and the whole list is handed back to the adapter.
        showEmpty("取消关注成功");
        shopList.remove(selectedPosition);
        shopAdapter.setData(shopList);
        // Removing the last followed store replaces the list with the empty state.
        if (shopList.size() == 0) {
            pageLoader.showEmpty();
        }
    }

    @Override
    public void onIntValueChanged(final int position) {
        // A new dialog is built for each tap; position is final so the nested listener knows which
        // row it acts on.
        final RightMoreCommonDialogFragment dialog = RightMoreCommonDialogFragment.newInstance();
        dialog.setItems(imageTxtList);
        dialog.setItemClickListener(new IntValueListener() {
            @Override
            public void onIntValueChanged(int which) {
                switch (which) {
                    case 0:
                        dialog.dismiss();
                        // Stored before the request because showError(Object) gets no position
                        // from the reply and reads this field to know which row to remove.
                        selectedPosition = position;
                        MyShopCollectionsEntity entity = shopAdapter.getData().get(position);
                        ((MyShopCollectionsContract.Presenter) presenter).loadShopCollections(entity.getId());
                        break;
                    default:
                        break;
                }
            }
        });
        // Shown through the child fragment manager, tagged with the dialog's simple class name.
        dialog.show(getChildFragmentManager(), RightMoreCommonDialogFragment.class.getSimpleName());
    }
}
