/*
 * Merchant screen that lists commodities for the brand, shop and type passed to start() and edits
 * four rate values per commodity through MerchantCommoditySecondaryScaleDialogFragment. initView
 * reads the extras and builds the list, and initListener makes the first request; the presenter
 * answers through the View2 callbacks, and showShelves copies the rows into items and the adapter.
 * The rl_right button toggles an edit mode in which rows are selected through onEventFired or
 * select-all, and btn_submit opens the dialog for the whole selection. A single row can also be
 * edited from the adapter through onDismissed. After a successful update, showPrepayUpdate resets
 * the selection header and reloads the list, so items, the adapter data and isEditMode have to be
 * kept in step.
 */
package com.velvevia.mall.android.activity.workbench.store_an_overview_of;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.CommodityScaleSettingAdapter;
import com.velvevia.mall.android.activity.dialog.MerchantCommoditySecondaryScaleDialogFragment;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.MerchantMoneyScaleUpdatePrepayRateEntity;
import com.velvevia.mall.android.entity.PlatformBrandEntity;
import com.velvevia.mall.android.entity.StoreCommodityTheShelvesOperationEntity;
import com.velvevia.mall.android.http.click.ClickUtils.ClickAction;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.listener.FiredEventListener;
import com.velvevia.mall.android.listener.FourStringListener;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.MerchantPrepayRateContract;
import com.velvevia.mall.android.presenter.StoreCommodityPresenter2;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.state.LoadStateHelper;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：二级比例积分佣金价设置
 **/
public class MerchantProportionIntegralCommodityPriceSettingActivity extends MvpBaseActivity implements PullToRefreshView.OnPullListener, DismissListener, FiredEventListener, MerchantPrepayRateContract.View2, BaseRecyclerAdapter.OnItemClickListener {
  /**
   * These views are assigned by
   * MerchantProportionIntegralCommodityPriceSettingActivity_ViewBinding and become null again when
   * it unbinds.
   */
  @BindView(R.id.tv_left_txt)
  TextView            tvLeftTxt;
  @BindView(R.id.rl_left)
  RelativeLayout      rlLeft;
  @BindView(R.id.rl_back)
  RelativeLayout      rlBack;
  @BindView(R.id.tv_title)
  TextView            tvTitle;
  @BindView(R.id.tv_right_txt)
  TextView            tvRightTxt;
  @BindView(R.id.btn_submit)
  Button              btnSubmit;
  @BindView(R.id.pullToRefreshView)
  PullToRefreshView   pullToRefreshView;
  @BindView(R.id.recycleView)
  RecyclerView        recycleView;
  /**
   * Built in initView with a retry action that calls requestList, so the error page can trigger a
   * reload.
   */
  protected LoadStateHelper pageStateHelper;                    // 缺省页状态帮助工具类

  private String                                    brandId; /**商城品牌id*/
  /**
   * shopId and type come from the start() extras and are forwarded unchanged in every list request
   * and update entity.
   */
  private String                                    shopId;
  private String                                    type;
  private CommodityScaleSettingAdapter              adapter;
  /**
   * Holds a copy of the last loaded rows. Selection flags live on these entities, and selectAll,
   * deselectAll and onEventFired all read and write them before pushing the list back into the
   * adapter.
   */
  private List<StoreCommodityTheShelvesOperationEntity> items            = new ArrayList<>();
  /**
   * Flipped by the rl_right button; while true, showPrepayUpdate also resets the left label, the
   * submit button and the selected count.
   */
  private boolean                                   isEditMode;
  /**
   * Rebuilt on each batch submit with the adapter indexes of the rows selected at that moment.
   */
  private List<Integer>                             selectedPositions    = new ArrayList<>();
  /**
   * Starts at 1; onRefresh resets it and onLoadMore increments it. showShelves replaces the
   * adapter data when it is 1 and appends otherwise.
   */
  private int page = 1;

  @Override
  protected Presenter createPresenter() {
    // Goes through the protected createCommodityPresenter hook, so a subclass can supply a
    // different MerchantPrepayRateContract.Presenter.
    return createCommodityPresenter();
  }

  @Override
  public boolean needsPermissionCheck() {
    return true;
  }

  /**
   * The three extra keys must match the ones initView reads; a missing value arrives there as null
   * and is sent on as null.
   */
  public static void start(Context context, String brandId, String shopId, String type) {
    Intent intent = new Intent(context, MerchantProportionIntegralCommodityPriceSettingActivity.class);
    intent.putExtra("brandId", brandId);
    intent.putExtra("shopId", shopId);
    intent.putExtra("type", type);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_merchant_proportion_integral_commodity_price_setting;
  }

  @Override
  protected void initView() {
    Intent intent = getIntent();
    brandId = intent.getStringExtra("brandId");
    shopId = intent.getStringExtra("shopId");
    type = intent.getStringExtra("type");

    // Vertical list with a custom divider drawable between rows.
    recycleView.setLayoutManager(new LinearLayoutManager(context));
    recycleView.setHasFixedSize(true);
    DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
    recycleView.addItemDecoration(itemDecoration);
    adapter = new CommodityScaleSettingAdapter(context);
    recycleView.setAdapter(adapter);
    // The adapter reports row events back through the listener interfaces this class implements:
    // onItemClick, onDismissed for editing one row and onEventFired for toggling a row's
    // selection.
    adapter.setOnItemClickListener(this);
    adapter.setEditListener(this);
    adapter.setSelectListener(this);
    pageStateHelper = new LoadStateHelper(context, pullToRefreshView, new ClickAction() {
      @Override
      public void onClick() {
        requestList();
      }
    });

    pullToRefreshView.setPullUpEnable(false); // 不启用加载。
    pullToRefreshView.setPullDownEnable(false); // 不启用刷新
    // Registers this activity for onRefresh and onLoadMore even though both pull gestures are
    // turned off just above.
    pullToRefreshView.setListener(this);
  }

  /**
   * Sends the stored brand, shop and type plus the organisation id from AppCacheManager; the
   * presenter answers through showShelves or showError.
   */
  public void requestList() {
    ((MerchantPrepayRateContract.Presenter) presenter).loadMerchantPage(brandId, AppCacheManager.getInstance().getEscOrg().getEscOrgId(), shopId, type);
  }

  @Override
  public void showError(Throwable e) {
    super.showError(e);
    // The error page is shown only when the adapter has no rows, so a failed reload leaves rows
    // already loaded on screen; the refresh indicator is stopped in either case.
    if (adapter != null && adapter.getData().size() == 0) {
      pageStateHelper.showError();
    }
    if (pullToRefreshView != null) {
      pullToRefreshView.finishRefresh();
    }
  }

  @Override
  protected void initListener() {
    // Makes the first list request once the views from initView exist.
    requestList();
  }

  protected MerchantPrepayRateContract.Presenter createCommodityPresenter() {
    return new StoreCommodityPresenter2();
  }

  @Override
  public void showPlatformBrand(PlatformBrandEntity entity) {

  }

  @Override
  public void showShelves(List<StoreCommodityTheShelvesOperationEntity> list) {
    // items is cleared before the null check, so a null list still empties the local copy.
    items.clear();
    if (list != null) {
      items.addAll(list);
    }
    if (pullToRefreshView != null) {
      pullToRefreshView.finishRefresh();
    }
    // A null list only clears items: the adapter and page state are left as they were.
    if (list != null) {
      if (list == null || list.size() == 0) {
        // An empty first page shows the empty state and returns without touching the adapter. On a
        // later page, for example page 3, an empty list falls through to addData and then
        // showContent.
        if (page == 1) {
          pageStateHelper.showEmpty();
          return;
        }
      }

      if (page == 1) {
        adapter.setData(list);
      } else {
        adapter.addData(list);
      }
      // Reached for any non-empty list and for an empty list on a page after the first.
      pageStateHelper.showContent();
    }
  }

  @Override
  public void showResult(Object result) {

  }

  @Override
  public void showPrepayUpdate(Object o, int position, int rate) {
    // Passes the success text to the base class's showEmpty.
    showEmpty("修改成功");
    // In edit mode this puts the left label back to its select-all text, disables submit and shows
    // a count of 0, matching the state after entering edit mode. The reload that follows replaces
    // items with fresh entities.
    if (isEditMode) {
      tvLeftTxt.setText(context.getResources().getString(R.string.proportion_integral_commodity_price_manage5));
      btnSubmit.setEnabled(false);
      tvTitle.setText("已选 (0)");
    }
    requestList();
  }

  @Override
  public void showShelvesUpdate(List<StoreCommodityTheShelvesOperationEntity> o) {

  }

  @Override
  public void showPrepayResult(Object o, int position, int rate) {

  }

  @Override
  public void onItemClick(View view, int position) {

  }

  @Override
  public void onRefresh() {
    // Resets to the first page so showShelves replaces rather than appends.
    page = 1;
    requestList();
  }

  @Override
  public void onLoadMore() {
    // Moves to the next page so showShelves appends the result.
    page++;
    requestList();
  }

  /**
   * Marks every row selected and shows the row count in the header; for 5 rows it shows "已选 (5)".
   * The caller sets the left label and the submit state.
   */
  public void selectAll() {
    int len = items.size();
    for (int ii = 0; ii < len; ++ii) {
      StoreCommodityTheShelvesOperationEntity entity = items.get(ii);
      entity.setSelect(true);
    }
    adapter.setData(items);
    tvTitle.setText("已选 (" + len + ")");
  }

  /**
   * Clears every selection flag and sets the count to 0; the caller is responsible for the left
   * label and the submit button.
   */
  public void deselectAll() {
    int len = items.size();
    for (int ii = 0; ii < len; ++ii) {
      StoreCommodityTheShelvesOperationEntity entity = items.get(ii);
      entity.setSelect(false);
    }
    adapter.setData(items);
    tvTitle.setText("已选 (0)");
  }

  @OnClick({R.id.rl_left, R.id.rl_back, R.id.rl_right, R.id.btn_submit})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rl_left:
        // With no rows loaded, select-all does nothing.
        if (items == null || items.size() == 0) {
          return;
        }

        // The left label doubles as the select-all state. If it shows the manage5 text, the next
        // click switches it to manage7, enables submit and selects everything; otherwise it
        // switches it back, disables submit and deselects everything.
        if (TextUtils.equals(tvLeftTxt.getText().toString().trim(), context.getResources().getString(R.string.proportion_integral_commodity_price_manage5))) { // 全选
          tvLeftTxt.setText(context.getResources().getString(R.string.proportion_integral_commodity_price_manage7));
          btnSubmit.setEnabled(true);
          selectAll();
        } else {
          tvLeftTxt.setText(context.getResources().getString(R.string.proportion_integral_commodity_price_manage5));
          btnSubmit.setEnabled(false);
          deselectAll();
        }

        break;
      case R.id.rl_back:
        finish();
        break;
      case R.id.rl_right:
        // With no rows loaded, edit mode cannot be toggled.
        if (items == null || items.size() == 0) {
          return;
        }

        // Re-setting the data makes the adapter redraw every row in the new mode.
        isEditMode = !isEditMode;
        adapter.setEditMode(isEditMode);
        adapter.setData(items);

        // Entering edit mode swaps back for the select-all button, shows submit disabled and sets
        // the count to 0. Leaving it restores back and the title and clears all selections, so no
        // stale selection survives into the next edit.
        if (isEditMode) {
          rlLeft.setVisibility(View.VISIBLE);
          rlBack.setVisibility(View.GONE);
          btnSubmit.setVisibility(View.VISIBLE);
          tvLeftTxt.setText(context.getResources().getString(R.string.proportion_integral_commodity_price_manage5));
          tvRightTxt.setText(context.getResources().getString(R.string.proportion_integral_commodity_price_manage6));
          btnSubmit.setEnabled(false);
          tvTitle.setText("已选 (0)");
        } else {
          rlLeft.setVisibility(View.GONE);
          rlBack.setVisibility(View.VISIBLE);
          btnSubmit.setVisibility(View.GONE);
          tvRightTxt.setText(context.getResources().getString(R.string.proportion_integral_commodity_price_manage4));
          deselectAll();
          tvTitle.setText(context.getResources().getString(R.string.proportion_integral_commodity_price_manage3));
        }

        break;
      case R.id.btn_submit: {
        // Counts the selected rows and keeps the index of the last one. For example, selections at
        // indexes 1 and 4 give value 2 and position 4.
        List<StoreCommodityTheShelvesOperationEntity> list = adapter.getData();
        int value = 0;
        int position = 0;
        int len = list.size();
        for (int ii = 0; ii < len; ++ii) {
          StoreCommodityTheShelvesOperationEntity e = list.get(ii);
          if (e.isSelect()) {
            ++value;
            position = ii;
          }
        }
        StoreCommodityTheShelvesOperationEntity entity = list.get(position);
        final int count = value;
        final int p = position;
        // A single selection pre-fills the dialog with that row's current four values; two or more
        // selections pre-fill "0.00" for each.
        MerchantCommoditySecondaryScaleDialogFragment sd = MerchantCommoditySecondaryScaleDialogFragment.newInstance(value > 1 ? "0.00" : entity.getSalePercentage1(), value > 1 ? "0.00" : entity.getSalePercentage2(), value > 1 ? "0.00" : entity.getMaxPayIntegrateRate(), value > 1 ? "0.00" : entity.getReceivableIntegrateRate(), new FourStringListener() {
          @Override
          public void onFormSubmitted(String salePercentage1, String salesPercentage2, String rate, String receivableIntegrateRate) {
            // An empty first sale percentage is taken as no input, and no request is sent.
            if (TextUtils.isEmpty(salePercentage1)) {
              return;
            }

            // Selection is read again when the form is submitted, and each selected row's id is
            // parsed to int through DecimalUtils.
            List<StoreCommodityTheShelvesOperationEntity> list = adapter.getData();
            int len = list.size();
            List<Integer> ids = new ArrayList<>();

            selectedPositions.clear();

            for (int ii = 0; ii < len; ++ii) {
              StoreCommodityTheShelvesOperationEntity entity = list.get(ii);
              if (entity.isSelect()) {
                ids.add(DecimalUtils.parseInt(entity.getId()));
                selectedPositions.add(ii);
              }
            }

            // The update carries every selected id with the four entered values. The position
            // passed alongside is -1 for a batch of two or more rows, or the single row's index,
            // and the rate is parsed to int.
            MerchantMoneyScaleUpdatePrepayRateEntity entity = new MerchantMoneyScaleUpdatePrepayRateEntity();
            entity.setIds(ids);
            entity.setBrandId(brandId);
            entity.setSalePercentage1(salePercentage1);
            entity.setSalePercentage2(salesPercentage2);
            entity.setUserIntegralRate(rate);
            entity.setReceivableIntegrateRate(receivableIntegrateRate);
            entity.setEscOrgId(AppCacheManager.getInstance().getEscOrg().getEscOrgId());
            entity.setShopId(shopId);
            entity.setType(type);
            ((MerchantPrepayRateContract.Presenter) presenter).updatePrepayRate(entity, count > 1 ? -1 : p, DecimalUtils.parseInt(rate));
          }
        });
        // The fragment's simple class name is used as its tag in the support fragment manager.
        sd.show(getSupportFragmentManager(), MerchantCommoditySecondaryScaleDialogFragment.class.getSimpleName());
        break;
      }
    }
  }

  @Override
  public void onDismissed(final int position) {
    // position must be a valid index into the adapter data, otherwise get() throws before any
    // dialog opens.
    StoreCommodityTheShelvesOperationEntity entity = adapter.getData().get(position);
    // The final copy lets the anonymous listener read the row's id after this method returns.
    final StoreCommodityTheShelvesOperationEntity item = entity;
    String max = entity.getMaxPayIntegrateRate();
    // The dialog is always pre-filled with this row's current values, unlike the batch path, which
    // uses "0.00" for multiple rows.
    MerchantCommoditySecondaryScaleDialogFragment sd = MerchantCommoditySecondaryScaleDialogFragment.newInstance(entity.getSalePercentage1(), entity.getSalePercentage2(), max, entity.getReceivableIntegrateRate(), new FourStringListener() {
      @Override
      public void onFormSubmitted(String salePercentage1, String salesPercentage2, String rate, String receivableIntegrateRate) {
        // The same empty-first-value rule as the batch path stops the request.
        if (TextUtils.isEmpty(salePercentage1)) {
          return;
        }

        List<Integer> ids = new ArrayList<>();
        ids.add(DecimalUtils.parseInt(item.getId()));
        MerchantMoneyScaleUpdatePrepayRateEntity entity = new MerchantMoneyScaleUpdatePrepayRateEntity();
        entity.setIds(ids);
        entity.setBrandId(brandId);
        entity.setSalePercentage1(salePercentage1);
        entity.setSalePercentage2(salesPercentage2);
        entity.setUserIntegralRate(rate);
        entity.setReceivableIntegrateRate(receivableIntegrateRate);
        entity.setEscOrgId(AppCacheManager.getInstance().getEscOrg().getEscOrgId());
        entity.setShopId(shopId);
        entity.setType(type);
        ((MerchantPrepayRateContract.Presenter) presenter).updatePrepayRate(entity, position, DecimalUtils.parseInt(rate));
      }
    });
    sd.show(getSupportFragmentManager(), MerchantCommoditySecondaryScaleDialogFragment.class.getSimpleName());
  }

  @Override
  public void onEventFired(int position) {
    // Toggles the row at position and recounts all selections in the same pass. For rows
    // [selected, unselected, selected], toggling position 1 gives value 3; a position outside the
    // list toggles nothing and only recounts.
    int value = 0;
    int len = items.size();
    for (int ii = 0; ii < len; ++ii) {
      StoreCommodityTheShelvesOperationEntity entity = items.get(ii);
      if (position == ii) {
        entity.setSelect(!entity.isSelect());
      }
      value += entity.isSelect() ? 1 : 0;
    }
    adapter.setData(items);
    // Submit is enabled exactly when at least one row is selected after the toggle.
    if (value > 0) {
      btnSubmit.setEnabled(true);
    } else {
      btnSubmit.setEnabled(false);
    }
    tvTitle.setText("已选 (" + value + ")");
  }
}
