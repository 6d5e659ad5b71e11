/*
 * Shows the brands of the logged-in user's organisation in a list and lets the user open a price
 * setting screen for one brand or a brand selection screen. Each resume and each pull callback
 * calls requestBrandList, which asks the presenter to load data for the cached user's org id.
 * Results handled here arrive in showPlatformBrand, which fills the adapter and switches the load
 * state, or in showError. The adapter is the only holder of the current list, and both item clicks
 * and the brand manager button read from it.
 */
package com.velvevia.mall.android.activity.workbench.proportionintegral;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.StoreCommodityAdapter;
import com.velvevia.mall.android.activity.workbench.platformbrandsetting.PlatFormStoreSelectBrandInfoActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.MerchantPrepayRateContract;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.entity.PlatformBrandEntity;
import com.velvevia.mall.android.entity.StoreCommodityTheShelvesOperationEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.presenter.StoreCommodityPresenter2;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.state.LoadStateHelper;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:比例积分品牌管理
 */
public class ProportionIntegralCommodityPriceManageActivity extends MvpBaseActivity
		implements PullToRefreshView.OnPullListener, MerchantPrepayRateContract.View2,
		BaseRecyclerAdapter.OnItemClickListener {

	@BindView(R.id.recycleView)
	RecyclerView recycleView;
	@BindView(R.id.pullToRefreshView)
	PullToRefreshView pullToRefreshView;
	@BindView(R.id.rl_back)
	RelativeLayout rlBack;
	@BindView(R.id.ly_title)
	LinearLayout lyTitle;
	/**
	 * Created in initView and holding the list last shown; item clicks and the brand manager
	 * button read from it.
	 */
	private StoreCommodityAdapter brandAdapter;
	/**
	 * Wraps pullToRefreshView to switch between content, empty and error states; its retry action
	 * reruns requestBrandList.
	 */
	protected LoadStateHelper statusViewHelper;

	@Override
	protected Presenter createPresenter() {
		// Delegates to createBrandPresenter, whose declared return type is what lets the cast in
		// requestBrandList succeed.
		return createBrandPresenter();
	}

	@Override
	public boolean needsPermissionCheck() {
		return true;
	}

	public static void start(Context context) {
		context.startActivity(new Intent(context, ProportionIntegralCommodityPriceManageActivity.class));
	}



	@Override
	protected int getLayoutId() {
		return R.layout.activity_proportion_integral_commodity_price_manage;
	}

	@Override
	protected void initListener() {


	}

	@Override
	protected void initView() {
		recycleView.setLayoutManager(new LinearLayoutManager(context));
		recycleView.setHasFixedSize(true);
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
		dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
		recycleView.addItemDecoration(dividerItemDecoration);
		// The adapter is assigned inline so brandAdapter is non-null before the click listener is
		// set on the next line.
		recycleView.setAdapter(brandAdapter = new StoreCommodityAdapter(context));
		brandAdapter.setOnItemClickListener(this);

		statusViewHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
			@Override
			public void onClick() {
				requestBrandList();
			}
		});

		//  禁用了上拉和下拉
		pullToRefreshView.setPullUpEnable(false);
		pullToRefreshView.setPullDownEnable(false);
		// The listener is still registered, so onRefresh and onLoadMore run if pulling is enabled
		// again.
		pullToRefreshView.setListener(this);
	}

	@Override
	public void onRefresh() {
		requestBrandList();
	}

	/**
	 * Reloads the whole list with no paging, so refresh and load-more issue the same request.
	 */
	public void requestBrandList() {
		((MerchantPrepayRateContract.Presenter) presenter).loadMerchantInfo(AppCacheManager.getInstance().getUser().getEscOrgId());
	}

	@Override
	public void showError(Throwable throwable) {
		super.showError(throwable);
		// The error view replaces the list only when nothing is shown yet, so a failed reload
		// keeps the previous items on screen.
		if (brandAdapter != null && brandAdapter.getData().size() == 0) {
			statusViewHelper.showError();
		}
		if (pullToRefreshView != null) {
			// Stops any running refresh indicator whether or not the error view was shown.
			pullToRefreshView.finishRefresh();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the return from the setting or selection screens, so
		// changes made there appear without a manual refresh.
		requestBrandList();
	}

	@Override
	public void onLoadMore() {
		requestBrandList();
	}

	protected MerchantPrepayRateContract.Presenter createBrandPresenter() {
		return new StoreCommodityPresenter2();
	}

	@Override
	public void showPlatformBrand(PlatformBrandEntity data) {
		if (pullToRefreshView != null) {
			// The indicator is stopped before the empty check so both the empty path and the
			// content path end the refresh.
			pullToRefreshView.finishRefresh();
		}
		// A null entity, null list and empty list all show the empty state. The adapter's previous
		// items are cleared.
		if (data == null || data.getBrandList() == null || data.getBrandList().size() == 0) {
			brandAdapter.setData(new ArrayList<NewBrandEntity>());
			statusViewHelper.showEmpty();
			return;
		}
		List<NewBrandEntity> brandEntities = data.getBrandList();
		brandAdapter.setData(brandEntities);
		statusViewHelper.showContent();
	}


	@Override
	public void showShelves(List<StoreCommodityTheShelvesOperationEntity> data) {

	}

	@Override
	public void showResult(Object s) {

	}

	@Override
	public void showPrepayResult(Object s, int type, int rate) {

	}

	@Override
	public void showPrepayUpdate(Object s, int type, int rate) {

	}

	@Override
	public void showShelvesUpdate(List<StoreCommodityTheShelvesOperationEntity> data) {

	}

	@Override
	public void onItemClick(View view, int position) {
		// The position indexes the adapter's current list, so it must match the items last passed
		// to setData.
		NewBrandEntity item = brandAdapter.getData().get(position);
		// Opens the price setting for the clicked brand, passing its brand id and shop id with the
		// fixed string "0".
		ProportionIntegralCommodityPriceSettingActivity.start(context, item.getBrandId(), item.getShopId(), "0");
	}

	@OnClick({R.id.rl_back,R.id.btn_brand_manager})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.rl_back:
				finish();
				break;
			case R.id.btn_brand_manager:
				// Passes the list currently in the adapter, which is an empty list after a null or
				// empty response.
				if (brandAdapter != null) {
					List<NewBrandEntity> newBrandEntities = brandAdapter.getData();
					PlatFormStoreSelectBrandInfoActivity.start(context, newBrandEntities);
				}


				break;
		}
	}
}
