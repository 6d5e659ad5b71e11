/*
 * Shows a list of stores handed in by the caller, lets the user reorder them by long-press drag,
 * and turns the adapter's current order into sort records for the presenter. start packs the list
 * into the intent. initView unpacks it and wires up the adapter, divider, single-column layout and
 * drag helper. The adapter calls onEventFired through its sort listener, and that method sends
 * each store id paired with its index. The presenter is a StoreListPresenter made in
 * createPresenter and cast to the contract type wherever it is used.
 */
package com.velvevia.mall.android.activity.workbench.hot_store;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.StoreSortAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.HotStoreContract;
import com.velvevia.mall.android.entity.HotStoreSortEntity;
import com.velvevia.mall.android.entity.MerchantStoreEntity;
import com.velvevia.mall.android.listener.FiredEventListener;
import com.velvevia.mall.android.presenter.StoreListPresenter;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.ui.recycleview.itemtouch.ItemTouchCallback;

import java.util.ArrayList;
import java.util.List;

public class HotStoreSettingSequenceActivity extends MvpBaseActivity implements PullToRefreshView.OnPullListener,
        FiredEventListener, HotStoreContract.HotStoreView {

    /**
     * Bound to the back button, which closes the screen without sending the current order to the
     * presenter.
     */
    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * Holds the stores in display order; onEventFired reads the order from here, not from the
     * entities field.
     */
    private StoreSortAdapter adapter;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ly_title)
    LinearLayout lyTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Filled from the intent in initView and handed to the adapter; nothing else in this class
     * reads it afterwards.
     */
    private List<MerchantStoreEntity> entities;

    /**
     * The list passed in must really be an ArrayList of Parcelable entities, because both the raw
     * cast and putParcelableArrayListExtra depend on it; the extra key must match the one initView
     * reads.
     */
    public static void start(Context context, List<MerchantStoreEntity> entities) {
        Intent intent = new Intent(context, HotStoreSettingSequenceActivity.class);
        intent.putParcelableArrayListExtra("experienceStoresBrandEntities", (ArrayList) entities);
        context.startActivity(intent);

    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_store_setting_sequence;
    }

    @Override
    protected void initView() {
        entities = getIntent().getParcelableArrayListExtra("experienceStoresBrandEntities");
        adapter = new StoreSortAdapter(context);
        // Registering this activity as the sort listener is what routes adapter events to
        // onEventFired.
        adapter.setSortListener(this);
        recycleView.setHasFixedSize(true);
        // Orientation 1 is DividerItemDecoration.VERTICAL, so the divider drawable is drawn
        // between rows.
        DividerItemDecoration divider2 = new DividerItemDecoration(context, 1);
        divider2.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(divider2);
        // A span count of 1 makes the grid behave as a single-column list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        recycleView.setLayoutManager(manager);
        // long press starts dragging an item to reorder it
        ItemTouchCallback callback = new ItemTouchCallback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }
        };
        // The helper must be attached to this RecyclerView, or drag gestures never reach the
        // callback.
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recycleView);
        recycleView.setAdapter(adapter);
        // The adapter is attached to the RecyclerView first, so the stores set here are shown
        // straight away.
        adapter.setStores(entities);
    }

    public void refreshData() {
    }

    @Override
    protected void initListener() {
        refreshData();
    }

    @Override
    protected Presenter createPresenter() {
        return newStorePresenter();
    }

    /**
     * Protected, so a subclass may override it; whatever it returns must implement
     * HotStorePresenter, because onEventFired casts presenter to that type.
     */
    protected HotStoreContract.HotStorePresenter newStorePresenter() {
        return new StoreListPresenter();
    }

    @Override
    public void showStores(List<MerchantStoreEntity> merchantStoreEntities) {

    }

    @Override
    public void showMoreStores(List<MerchantStoreEntity> merchantStoreEntities) {

    }

    @Override
    public void showOperationResult(Object obj) {

    }

    @Override
    public void showFailure(Object obj) {

    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {
        refreshData();
    }

    /**
     * Ignores type and rebuilds the whole order each time: every store becomes a
     * HotStoreSortEntity of its id and its current position. For example, stores [X, Y, Z] give
     * (X,0), (Y,1), (Z,2). The local list shadows the entities field.
     */
    @Override
    public void onEventFired(int type) {
        List<HotStoreSortEntity> entities = new ArrayList<>();
        // An empty adapter list sends an empty list of sorts to the presenter.
        int size = adapter.getStores().size();
        for (int i = 0; i < size; i++) {
            MerchantStoreEntity entity = adapter.getStores().get(i);
            entities.add(new HotStoreSortEntity(entity.getId(), i));
        }
        ((HotStoreContract.HotStorePresenter) presenter).selectSorts(entities);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
