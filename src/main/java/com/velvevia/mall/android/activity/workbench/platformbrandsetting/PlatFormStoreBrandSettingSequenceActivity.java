/*
 * Shows a drag-to-reorder list of store brands passed in through the launching intent, and sends
 * the resulting order to a brand presenter. start packs the list into an intent extra, and
 * initView reads it back, fills a BrandRankAdapter and switches a LoadStateHelper between content
 * and empty states. The activity registers itself as the adapter's listener, so onEventFired turns
 * the adapter's current order into sort entries for the presenter. The view callback
 * showError(Object) flags the leading brands as recommended and broadcasts the list on the Rx bus.
 */
package com.velvevia.mall.android.activity.workbench.platformbrandsetting;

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
import com.velvevia.mall.android.adapter.BrandRankAdapter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.BrandEntityInfoEntity;
import com.velvevia.mall.android.entity.BrandSortEntity;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.entity.NewBrandPrentEntity;
import com.velvevia.mall.android.entity.PlatformBrandEntity;
import com.velvevia.mall.android.entity.PlatformCommodityEntity;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.FiredEventListener;
import com.velvevia.mall.android.contract.PlatformBrandContract;
import com.velvevia.mall.android.presenter.BrandPresenter;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.ui.recycleview.itemtouch.ItemTouchCallback;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 体验店品牌排序
 */
public class PlatFormStoreBrandSettingSequenceActivity extends MvpBaseActivity implements PullToRefreshView.OnPullListener, FiredEventListener, PlatformBrandContract.View2 {
    protected LoadStateHelper loadingHelper;
    private BrandRankAdapter brandAdapter;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ly_title)
    LinearLayout lyTitle;
    /**
     * The list read from the intent; it is null when the extra is missing, which showNewBrandList
     * treats as empty.
     */
    private List<NewBrandEntity> brandList;

    /**
     * data must be an ArrayList of Parcelable entries, since it is cast to ArrayList for the
     * extra; another List type throws ClassCastException. The key matches the one read in
     * initView.
     */
    public static void start(Context context, List<NewBrandEntity> data) {
        Intent intent = new Intent(context, PlatFormStoreBrandSettingSequenceActivity.class);
        intent.putParcelableArrayListExtra("experienceStoresBrandEntities", (ArrayList) data);
        context.startActivity(intent);
    }

    @Override
    protected com.velvevia.mall.android.base.Presenter createPresenter() {
        // Subclasses replace the presenter through createBrandPresenter; onEventFired casts it to
        // PlatformBrandContract.Presenter, so any override must return that type.
        return createBrandPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_platform_band_setting_sequence;
    }

    @Override
    protected void initView() {
        brandList = getIntent().getParcelableArrayListExtra("experienceStoresBrandEntities");
        brandAdapter = new BrandRankAdapter(context);
        brandAdapter.setBrandListener(this);
        recycleView.setHasFixedSize(true);
        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a divider between stacked
        // rows.
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(context, 1);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(mDividerItemDecoration);

        // A span count of 1 makes the grid a single-column list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        recycleView.setLayoutManager(manager);
        // Enables long-press dragging so rows can be reordered by hand.
        ItemTouchCallback itemTouchCallback = new ItemTouchCallback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }
        };
        ItemTouchHelper helper = new ItemTouchHelper(itemTouchCallback);
        helper.attachToRecyclerView(recycleView);
        recycleView.setAdapter(brandAdapter);
        // The first action retries loading and the second closes the screen. The helper must exist
        // before showNewBrandList below, which calls it.
        loadingHelper = new LoadStateHelper(context, recycleView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadData();
            }
        }, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                finish();
            }
        });
        showNewBrandList(brandList);
    }

    public void loadData() {

    }

    @Override
    protected void initListener() {
        loadData();
    }

    protected PlatformBrandContract.Presenter createBrandPresenter() {
        return new BrandPresenter();
    }


    @OnClick({R.id.rl_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        // The error state replaces the list only when nothing is shown yet, so rows already loaded
        // stay visible.
        if (brandAdapter != null && brandAdapter.getDataList().size() == 0) {
            loadingHelper.showError();
        }
    }

    @Override
    public void onRefresh() {
        loadData();
    }


    @Override
    public void onLoadMore() {
        loadData();
    }


    @Override
    public void onEventFired(int gravity) {
        // Each entry pairs a brand's shop id with its current index, so the order on screen
        // becomes the sort order; rows A, B, C give (A,0), (B,1), (C,2).
        List<BrandSortEntity> entityList = new ArrayList<>();
        for (int i = 0, size = brandAdapter.getDataList().size(); i < size; i++) {
            NewBrandEntity brandEntity = brandAdapter.getDataList().get(i);
            entityList.add(new BrandSortEntity(brandEntity.getBrandShopId(), i));
        }
        ((PlatformBrandContract.Presenter) presenter).showBrandSort(entityList);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void showCommodityResult(Object result, int total, String imageUrl, String thumbUrl) {

    }

    @Override
    public void showNewBrandList(List<NewBrandEntity> data) {
        // A null or empty list shows the empty state and leaves the adapter's previous data
        // untouched.
        if (data != null && data.size() != 0) {
            brandAdapter.setDataList(data);
            loadingHelper.showContent();
        } else {
            loadingHelper.showEmpty();
        }
    }

    @Override
    public void showError(Object result) {
        // The copy holds the same entity objects as the adapter, so setRecommend changes them in
        // place.
        List<NewBrandEntity> brandList = new ArrayList<>();
        brandList.addAll(brandAdapter.getDataList());
        for (int i = 0, size = brandList.size(); i < size; i++) {
            // Indices 0 through 9, the first ten brands, are marked recommended and all later ones
            // are not; with 12 brands, 0–9 become true and 10 and 11 false.
            if (i <= 9) {
                brandList.get(i).setRecommend(true);
            } else {
                brandList.get(i).setRecommend(false);
            }
        }
        brandAdapter.setDataList(brandList);
        // Publishes the flagged list, wrapped in BrandEntityInfoEntity, on the Rx bus.
        RxBusUtils.post(new BrandEntityInfoEntity(brandList));
    }

    @Override
    public void showResult(Object result) {
    }

    @Override
    public void showPlatformCommodity(List<PlatformCommodityEntity> data) {

    }

    @Override
    public void showNewBrand(NewBrandPrentEntity data) {

    }

    @Override
    public void showPlatformBrand(PlatformBrandEntity data) {

    }
}
