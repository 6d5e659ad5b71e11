/*
 * Requests the asset index from initListener and fills four total amounts and a list of daily
 * amounts from the answer. MvpBaseActivity drives the setup: createPresenter makes an
 * AssetPresenterImpl, getLayoutId picks the layout and initListener sends the request. The answer
 * comes back through showManagerAsset, which is the one AssetView callback with a body; data
 * passed to any other callback is dropped.
 */
package com.velvevia.mall.android.activity.workbench.asset;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.AssetContract;
import com.velvevia.mall.android.entity.AssetDetailsEntity;
import com.velvevia.mall.android.entity.BillRelationOrderEntity;
import com.velvevia.mall.android.entity.FilterUserEntity;
import com.velvevia.mall.android.entity.TheManagerAssetEntity;
import com.velvevia.mall.android.presenter.AssetPresenterImpl;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.PriceUtils;

import java.util.List;

/**
 * 资产统计：累计、昨日、联盟、厂家收益及每日收益
 */
public class AssetStatisticsActivity extends MvpBaseActivity implements AssetContract.AssetView {
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.tv_yes_total_fee)
    TextView tvYesTotalFee;
    @BindView(R.id.tv_coalition_total_fee)
    TextView tvCoalitionTotalFee;
    @BindView(R.id.tv_factory_total_fee)
    TextView tvFactoryTotalFee;
    @BindView(R.id.ly_day_list)
    LinearLayout lyDayList;

    /**
     * Only starts AssetStatisticsActivity from the given context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AssetStatisticsActivity.class));
    }

    @Override
    protected Presenter createPresenter() {
        return new AssetPresenterImpl();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_asset_statistics;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        ((AssetContract.AssetPresenter) presenter).requestAssetIndex();
    }

    @Override
    public void showManagerAsset(TheManagerAssetEntity data) {
        // A null answer leaves the screen as it was, including rows from an earlier answer.
        if (data == null) {
            return;
        }
        // Every amount goes through PriceUtils.formatPrice, so the totals and the rows share one
        // format.
        tvTotalFee.setText(PriceUtils.formatPrice(data.getTotalFee()));
        tvYesTotalFee.setText(PriceUtils.formatPrice(data.getYesTotalFee()));
        tvCoalitionTotalFee.setText(PriceUtils.formatPrice(data.getCoalitionTotalFee()));
        tvFactoryTotalFee.setText(PriceUtils.formatPrice(data.getFactoryTotalFee()));
        // Rows are rebuilt on each answer; without this a second answer would append a second copy
        // of the days.
        lyDayList.removeAllViews();
        List<TheManagerAssetEntity.UserDimensionBillVOListBean> days = data.getUserDimensionBillVOList();
        // A null day list leaves the list empty while the totals above are still shown.
        if (days != null) {
            for (TheManagerAssetEntity.UserDimensionBillVOListBean day : days) {
                // Each day is a plain TextView added by hand, not an adapter row, so every row
                // view is created at once however long the list is.
                TextView row = new TextView(context);
                row.setPadding(0, DensityUtils.dp2px(context, 8), 0, DensityUtils.dp2px(context, 8));
                row.setTextColor(getResources().getColor(R.color.app_significance_describe));
                // A row reads as the day text, two tab characters, a plus sign and the amount.
                row.setText(day.getDayStr() + "\t\t+" + PriceUtils.formatPrice(day.getDayMoney()));
                lyDayList.addView(row);
            }
        }
    }

    @Override
    public void showAssetList(List<AssetDetailsEntity> assetOverview) {
    }

    @Override
    public void showAssetSummary(List<AssetDetailsEntity> assetDetailsEntityList) {
    }

    @Override
    public void showAssetDetails(List<AssetDetailsEntity> assetDetailsEntityList) {
    }

    @Override
    public void showAssetRecords(List<AssetDetailsEntity> assetDetailsEntityList) {
    }

    @Override
    public void showAssetBrief(List<AssetDetailsEntity> assetDetailsEntityList) {
    }

    @Override
    public void showAssetPage(List<AssetDetailsEntity> assetDetailsEntityList) {
    }

    @Override
    public void showFilterUsers(List<FilterUserEntity> filterUserList) {
    }

    @Override
    public void showBillRelationOrder(BillRelationOrderEntity billRelationOrderEntity) {
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        // The back row closes the screen with no result set.
        finish();
    }
}
