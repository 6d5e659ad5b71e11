/*
 * Shows a member's commodity list and latest build progress for the id passed to newInstance.
 * initData loads once when the views are ready, and onResume reloads on every later resume. The
 * presenter answers in showInventory, which shows or hides the package banner, sets the review
 * count, positions the progress label, and hands the first-level groups to the adapter. A tap on a
 * second-level row opens a recommended-commodity list or a recommended-worker screen, depending on
 * its decoration type. When the host is TeamInfoActivity, the list is linked to that activity's
 * scroll view.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.CommodityInventoryAdapter;
import com.velvevia.mall.android.activity.workbench.owner_info.OwnerEvaluateListActivity;
import com.velvevia.mall.android.activity.workbench.owner_info.SetMealOrderDetailsActivity;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.entity.ClientRecordEntity;
import com.velvevia.mall.android.entity.CommodityInventoryEntity;
import com.velvevia.mall.android.listener.IntPairCallback;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.InventoryContract;
import com.velvevia.mall.android.presenter.ClientRecordPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.recycleview.VerticalRecycleView;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.ScreenUtils;

import java.util.List;

/**
 * 商品清单-清单
 */
public class CommodityInventoryFragment extends BasePresenterFragment implements InventoryContract.View2 {

    private CommodityInventoryAdapter adapter;
    @BindView(R.id.ly_top)
    LinearLayout lyTop;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_progress_info)
    TextView tvProgressInfo;
    @BindView(R.id.progressDownload)
    ProgressBar progressDownload;
    @BindView(R.id.img_hint1)
    ImageView imgHint1;
    @BindView(R.id.tv_progress_name)
    TextView tvProgressName;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.img_hint2)
    ImageView imgHint2;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.recycleView)
    VerticalRecycleView recycleView;
    @BindView(R.id.ly_progress)
    LinearLayout lyProgress;
    /**
     * Read from the arguments in initViews; every request and launched screen uses it.
     */
    private String userId;
    /**
     * Raw review count from the last showInventory; the review click checks it before opening the
     * list.
     */
    private String commentNum;

    // 标记是否是第一次执行生命周期方法onResume()
    private boolean isFirstResume = true;

    @Override
    protected Presenter createPresenter() {
        return createPresenterImpl();
    }

    /**
     * The id is stored under "userId", the key initViews reads back.
     */
    public static CommodityInventoryFragment newInstance(String param1) {
        Bundle args = new Bundle();
        CommodityInventoryFragment fragment = new CommodityInventoryFragment();
        args.putString("userId", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because initData has already loaded; later resumes, such as
        // returning from a launched screen, reload the list.
        if (!isFirstResume) {
            loadInventory();
        }
        isFirstResume = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commodity_inventory;
    }

    @Override
    protected void initViews() {
        Bundle args = getArguments();
        userId = args.getString("userId");
        // The list can only be tied to the scroll view when the host is TeamInfoActivity; other
        // hosts skip this step.
        if (this.context instanceof TeamInfoActivity) {
            TeamInfoActivity teamInfoActivity = (TeamInfoActivity) this.context;
            recycleView.setTeamDetailsZoomScrollView(teamInfoActivity.getScrollView());
        }
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(this.context));
        adapter = new CommodityInventoryAdapter(this.context);
        // When the adapter reports its last item, the list is flagged as at its bottom; the
        // position itself is not used.
        adapter.setOnBottomListener(new IntValueListener() {
            @Override
            public void onIntValueChanged(int position) {
                if (recycleView != null) {
                    recycleView.setBottom(true);
                    LogUtils.log("recycleView.setBottom(true);");
                }
            }
        });
        adapter.setOnChildClickListener(new IntPairCallback() {
            @Override
            public void onResult(int groupPosition, int childPosition) {
                // 发生点击第二级
                CommodityInventoryEntity.FirstListEntity firstListEntity = adapter.getData().get(groupPosition);//一级数据
                // groupPosition indexes the adapter's first-level data, and childPosition indexes
                // that group's child list.
                CommodityInventoryEntity.ChildListEntity childListEntity = firstListEntity.getChildList().get(childPosition);
                // With no decoration type, the commodity list opens unless isRelevance is "0", in
                // which case the tap does nothing. Otherwise the worker screen opens with the row
                // name, org id, type, member id and first-level id.
                if (childListEntity.getDecorationType() == null) {
                    if (!TextUtils.equals(childListEntity.getIsRelevance(), "0")) {
                        CommodityRecommendListActivity.start(context, childListEntity.getSecondProgressCateId(), userId);
                    }
                } else {
                    RecommendWorkerActivity.start(context,childListEntity.getName(), AppCacheManager.getInstance().getEscOrg().getEscOrgId(), childListEntity.getDecorationType(), userId,firstListEntity.getFirstId());
                }
            }
        });
        recycleView.setAdapter(adapter);
        recycleView.setFocusable(false);
    }

    @Override
    protected void initData() {
        loadInventory();
    }

    public void loadInventory() {
        ((InventoryContract.Presenter) presenter).loadInventory(userId);
    }

    protected InventoryContract.Presenter createPresenterImpl() {
        return new ClientRecordPresenter();
    }

    @Override
    public void showInventory(CommodityInventoryEntity commodityInventoryEntity) {
        if (commodityInventoryEntity != null) {
            String isBuyService = commodityInventoryEntity.getIsBuyService();
            this.commentNum = commodityInventoryEntity.getCommentNum();
            // The banner shows only when isBuyService is exactly "1"; null or any other value
            // hides it.
            if (!TextUtils.isEmpty(isBuyService) && TextUtils.equals(isBuyService, "1")) {
                lyTop.setVisibility(View.VISIBLE);
            } else {
                lyTop.setVisibility(View.GONE);
            }
            tvEvaluate.setVisibility(View.VISIBLE);
            tvEvaluate.setText("共" + DecimalUtils.parseInt(commodityInventoryEntity.getCommentNum()) + "条施工阶段评价");
            CommodityInventoryEntity.ProgressLastView progressLastView = commodityInventoryEntity.getProgressLastView();
            if (progressLastView != null) {
                lyProgress.setVisibility(View.VISIBLE);
                tvProgressInfo.setText(progressLastView.getName());
                tvProgressName.setText(progressLastView.getName());
                // The bar shows the stage's place in the sequence: sortNum 3 of count 4 gives
                // 0.75, so the bar is set to 75.
                float count = DecimalUtils.parseInt(progressLastView.getCount());
                float sortNum = DecimalUtils.parseInt(progressLastView.getSortNum());
                float value=sortNum / count;
                progressDownload.setProgress((int) (value * 100));
                // Unspecified measure specs let the label report its natural width before layout,
                // which the centring math below needs.
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                tvProgressName.measure(w, h);
                float progressWidth = progressDownload.getWidth();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // 让进度名称居中对齐进度位置，并限制在屏幕内
                int target = (int) (value * 100 * (progressWidth / 100) - tvProgressName.getMeasuredWidth() / 2);
                // Example: bar 600 px, value 0.75, label 100 px gives target 0.75*100*6 - 50 =
                // 400. max is the screen width minus the label width and 48 dp; on a 1080 px
                // screen at 3x density that is 1080 - 100 - 144 = 836. The margin is clamped to
                // 0..max, so 400 is kept.
                int max = ScreenUtils.getScreenWidth(context) - tvProgressName.getMeasuredWidth() - DensityUtils.dp2px(context, 48.0F);
                if (target >= max) {
                    layoutParams.leftMargin = max;
                } else {
                    layoutParams.leftMargin = target >= 0 ? target : 0;
                }
                // A fresh params object replaces the old one, so the top margin is set to 20 dp
                // again on every update.
                layoutParams.topMargin = DensityUtils.dp2px(context, 20.0F);
                lyProgress.setLayoutParams(layoutParams);
            } else {
                // INVISIBLE, unlike GONE, keeps the row's space, so the layout does not shift when
                // there is no progress.
                lyProgress.setVisibility(View.INVISIBLE);
                tvProgressInfo.setText(context.getResources().getString(R.string.commodity_inventory6));
            }
            List<CommodityInventoryEntity.FirstListEntity> list = commodityInventoryEntity.getFirstList();
            // Only the first-level groups are handed over; each group carries its own child list
            // for the second level.
            adapter.setData(list);
        }
    }

    @Override
    public void showRecords(List<ClientRecordEntity> clientRecordEntityList) {

    }

    @OnClick({R.id.tv_evaluate, R.id.ly_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_evaluate:// 施工阶段评价点击事件处理
                // The review list opens only when the count is present and not zero.
                if (!TextUtils.isEmpty(commentNum) && DecimalUtils.parseInt(commentNum) != 0) {
                    OwnerEvaluateListActivity.start(context, DecimalUtils.parseInt(commentNum), userId);
                }
                break;
            case R.id.ly_top: // 套餐详情点击事件处理
                // The package details screen opens for the same member id that this list was
                // loaded for.
                SetMealOrderDetailsActivity.start(context, userId);
                break;
        }
    }
}
