/*
 * Shows one shop's commodities for a brand and lets the user change their integral rates, either
 * one row at a time or as a batch of selected rows. start() passes brandId, shopId and type as
 * extras, initView() reads them back and registers this activity as the list adapter's click, edit
 * and select listener, and initListener() triggers the first loadData(). The presenter answers
 * through showShelves(), which refills commodityList and the adapter. Selection flags live on the
 * entity objects, and tvTitle, tvLeftTxt and btnSubmit are kept in step with them by hand. After
 * each successful rate update, showPrepayUpdate() reloads the whole list.
 */
package com.velvevia.mall.android.activity.workbench.store_an_overview_of;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.CurrentMerchantCommodityScaleAdapter;
import com.velvevia.mall.android.activity.dialog.PlatformCommodityScaleDialogFragment;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.MerchantPrepayRateContract;
import com.velvevia.mall.android.entity.MerchantMoneyScaleUpdatePrepayRateEntity;
import com.velvevia.mall.android.entity.PlatformBrandEntity;
import com.velvevia.mall.android.entity.StoreCommodityTheShelvesOperationEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.listener.FiredEventListener;
import com.velvevia.mall.android.listener.FourStringListener;
import com.velvevia.mall.android.presenter.StoreCommodityPresenter2;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.state.LoadStateHelper;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

//当前商家下 比例积分商品价格设置
public class CurrentMerchantProportionIntegralCommodityPriceSettingActivity extends MvpBaseActivity implements PullToRefreshView.OnPullListener, DismissListener, FiredEventListener, MerchantPrepayRateContract.View2, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;
    @BindView(R.id.tv_left_txt)
    TextView tvLeftTxt;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_right_txt)
    TextView tvRightTxt;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    //品牌id
    private String brandId;
    //店铺id
    private String shopId;
    /**
     * Shows the rows; the submit path reads selection from its getData(), while the select helpers
     * change commodityList and push it back in with setData().
     */
    private CurrentMerchantCommodityScaleAdapter adapter;

    /**
     * Working list of the last loaded rows. selectAll, deselectAll and onEventFired flip isSelect
     * on these entities and then hand the list back to the adapter, so every change to it must be
     * followed by adapter.setData().
     */
    private List<StoreCommodityTheShelvesOperationEntity> commodityList = new ArrayList<>();

    /**
     * The extra keys must match the ones initView() reads. type is passed on unchanged to the page
     * load and to every rate update request.
     */
    public static void start(Context context, String brandId, String shopId, String type) {
        Intent intent = new Intent(context, CurrentMerchantProportionIntegralCommodityPriceSettingActivity.class);
        intent.putExtra("brandId", brandId);
        intent.putExtra("shopId", shopId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_current_merchant_proportion_integral_commodity_price_setting;
    }

    private String type;

    @Override
    protected void initView() {

        Intent intent = getIntent();
        brandId = intent.getStringExtra("brandId");
        shopId = intent.getStringExtra("shopId");
        type = intent.getStringExtra("type");

        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        DividerItemDecoration mDivider = new DividerItemDecoration(
                context, LinearLayout.VERTICAL);
        mDivider.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(mDivider);
        adapter = new CurrentMerchantCommodityScaleAdapter(context);
        recycleView.setAdapter(adapter);

        // The cast picks the BaseRecyclerAdapter item-click overload. The same activity is also
        // given to the adapter as its edit and select listener.
        adapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener) this);
        adapter.setEditListener(this);
        adapter.setSelectListener(this);

        // The retry action on the error or empty page simply reruns loadData(), so a failed first
        // load can be retried.
        statusHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadData();
            }
        });

        // With both pull gestures off, pageNumber stays at 1 unless onRefresh or onLoadMore is
        // called some other way, so showShelves() replaces the rows instead of appending.
        pullToRefreshView.setPullUpEnable(false);
        pullToRefreshView.setPullDownEnable(false);
        pullToRefreshView.setListener(this);
    }

    /**
     * Requests the rows for this brand, the cached org id, this shop and type; the answer arrives
     * in showShelves() or showError(). No page number is sent, so pageNumber only decides how
     * showShelves() applies the result.
     */
    public void loadData() {
        ((MerchantPrepayRateContract.Presenter) presenter).loadMerchantPage(brandId,
                AppCacheManager.getInstance().getEscOrg().getEscOrgId(), shopId, type);
    }

    /**
     * The error page replaces the list only when no rows are shown. If rows are already present
     * they stay visible and only the refresh indicator is stopped.
     */
    @Override
    public void showError(Throwable e) {
        super.showError(e);

        if (adapter != null && adapter.getData().size() == 0) {
            statusHelper.showError();
        }
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
    }

    @Override
    protected void initListener() {
        loadData();
    }

    //创建p层
    @Override
    protected MerchantPrepayRateContract.Presenter createPresenter() {
        return new StoreCommodityPresenter2();
    }

    /**
     * commodityList is refilled first so the selection helpers act on the new rows. A null result
     * leaves it empty and skips the adapter and state updates below.
     */
    @Override
    public void showShelves(List<StoreCommodityTheShelvesOperationEntity> result) {
        commodityList.clear();
        if (result != null) {
            commodityList.addAll(result);
        }
        // Reloaded rows arrive unselected, so the edit-mode header and submit state start over.
        if (isEditing) {
            tvLeftTxt.setText(context.getResources().getString(R.string.proportion_integral_commodity_price_manage5));
            btnSubmit.setEnabled(false);
            tvTitle.setText("已选 (0)");
        }
        // 结束 下拉刷新
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        if (result != null) {
            // Inside the outer null check only the size test can matter: an empty first page shows
            // the empty view, page 1 replaces the adapter rows, and later pages append.
            if ((result == null || result.size() == 0) && pageNumber == 1) {
                // 展示空页面
                statusHelper.showEmpty();
            } else {
                if (pageNumber == 1) {
                    adapter.setData(result);
                } else {
                    adapter.addData(result);
                }
                statusHelper.showContent();
            }
        }
    }

    @Override
    public void showShelvesUpdate(List<StoreCommodityTheShelvesOperationEntity> result) {

    }

    @Override
    public void showResult(Object result) {

    }

    /**
     * Any success from updatePrepayRate, single-row or batch, shows a notice and reloads the full
     * list so the rows show the server's new rates.
     */
    @Override
    public void showPrepayUpdate(Object result, int code, int type) {
        showEmpty("修改成功");
        loadData();
    }

    @Override
    public void showPrepayResult(Object result, int code, int type) {

    }

    @Override
    public void showPlatformBrand(PlatformBrandEntity result) {

    }


    @Override
    public void onItemClick(View view, int position) {


    }

    /**
     * Switches the area under pullToRefreshView between the content, empty and error states.
     */
    protected LoadStateHelper statusHelper;

    // 下拉刷新
    @Override
    public void onRefresh() {
        // Resetting to 1 makes showShelves() replace the rows rather than append to them.
        pageNumber = 1;
        loadData();
    }

    // 上拉加载
    @Override
    public void onLoadMore() {
        // Moves to the next page so showShelves() appends the result to the current rows.
        pageNumber++;
        loadData();
    }

    private int pageNumber = 1; //当前页数


    /**
     * True while the header is in selection mode. Only the rl_right click toggles it, and
     * showShelves() reads it to reset the header after a reload.
     */
    private boolean isEditing = false;


    /**
     * Marks every row as selected and puts the full size in the title; for example, 12 rows gives
     * "已选 (12)". The caller sets tvLeftTxt and btnSubmit itself.
     */
    public void selectAll() {
        int size = commodityList.size();
        StoreCommodityTheShelvesOperationEntity storeCommodityTheShelvesOperationEntity;
        for (int i = 0; i < size; i++) {
            storeCommodityTheShelvesOperationEntity = commodityList.get(i);
            storeCommodityTheShelvesOperationEntity.setSelect(true);
        }
        adapter.setData(commodityList);
        tvTitle.setText("已选 (" + size + ")");
    }

    /**
     * Clears every row's selection and resets the title count to zero. The caller sets the button
     * state and may overwrite the title afterwards.
     */
    public void deselectAll() {
        int size = commodityList.size();
        StoreCommodityTheShelvesOperationEntity storeCommodityTheShelvesOperationEntity;
        for (int i = 0; i < size; i++) {
            storeCommodityTheShelvesOperationEntity = commodityList.get(i);
            storeCommodityTheShelvesOperationEntity.setSelect(false);
        }
        adapter.setData(commodityList);
        tvTitle.setText("已选 (0)");
    }

    /**
     * Refilled on each batch submission with the adapter indexes of the rows that were selected at
     * that moment.
     */
    private List<Integer> selectedPositions = new ArrayList<>();

    @OnClick({R.id.btn_submit, R.id.rl_back, R.id.rl_right, R.id.rl_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                // With no rows loaded, the header button does nothing.
                if (commodityList == null || commodityList.size() == 0) {
                    return;
                }
                // The current label decides the direction. While it reads manage5, a tap selects
                // every row and relabels it manage7; otherwise the tap clears every row and
                // restores manage5, the same label that showShelves() and rl_right reset to.
                boolean f = TextUtils.equals(tvLeftTxt.getText().toString().trim(), context.getResources().getString(R.string.proportion_integral_commodity_price_manage5));
                if (f) {
                    tvLeftTxt.setText(context.getResources().getString(R.string.proportion_integral_commodity_price_manage7));
                    btnSubmit.setEnabled(true);
                    selectAll();
                } else {
                    tvLeftTxt.setText(context.getResources().getString(R.string.proportion_integral_commodity_price_manage5));
                    btnSubmit.setEnabled(false);
                    deselectAll();
                }
                break;
            case R.id.btn_submit:
                // The loop counts the selected rows and keeps the index of the last one. btnSubmit
                // is only enabled after selectAll() on a non-empty list or when onEventFired
                // counts at least one selection, so i_select points at a selected row.
                List<StoreCommodityTheShelvesOperationEntity> item = adapter.getData(); //先拿到数据
                int s = item.size();
                StoreCommodityTheShelvesOperationEntity storeCommodityTheShelvesOperationEntity;
                int selectNum = 0;
                int i_select = 0;
                for (int i = 0; i < s; i++) {
                    storeCommodityTheShelvesOperationEntity = item.get(i);
                    if (storeCommodityTheShelvesOperationEntity.isSelect()) {
                        selectNum += 1;
                        i_select = i;
                    }
                }
                storeCommodityTheShelvesOperationEntity = item.get(i_select);
                // With exactly one selected row the dialog opens with that row's four rates; with
                // two or more it opens with "0.00" in every field. Example: rows 0 and 3 selected
                // gives selectNum 2 and i_select 3, and the dialog shows "0.00" four times.
                String maxPayIntegrateRate = selectNum > 1 ? "0.00" : storeCommodityTheShelvesOperationEntity.getMaxPayIntegrateRate();
                String salePercentage1 = selectNum > 1 ? "0.00" : storeCommodityTheShelvesOperationEntity.getSalePercentage1();
                String salePercentage2 = selectNum > 1 ? "0.00" : storeCommodityTheShelvesOperationEntity.getSalePercentage2();
                String receivableIntegrateRate = selectNum > 1 ? "0.00" : storeCommodityTheShelvesOperationEntity.getReceivableIntegrateRate();

                // The anonymous listener below can only read effectively final locals, so the
                // values are copied here.
                int finalI_select = i_select;
                int finalSelectNum = selectNum;
                PlatformCommodityScaleDialogFragment.newInstance(false, salePercentage1, salePercentage2, maxPayIntegrateRate, receivableIntegrateRate, new FourStringListener() {
                    @Override
                    public void onFormSubmitted(String element1, String element2, String element3, String element4) {

                        // Selection is read again from the adapter when the dialog is submitted,
                        // and each selected row's id is parsed to an int for the request.
                        List<StoreCommodityTheShelvesOperationEntity> items = adapter.getData(); //先拿到数据
                        StoreCommodityTheShelvesOperationEntity storeCommodityTheShelvesOperationEntity;
                        int s = items.size();
                        List<Integer> selectIds = new ArrayList<>();
                        selectedPositions.clear();
                        for (int i = 0; i < s; i++) {
                            storeCommodityTheShelvesOperationEntity = items.get(i);
                            if (storeCommodityTheShelvesOperationEntity.isSelect()) {
                                selectIds.add(DecimalUtils.parseInt(storeCommodityTheShelvesOperationEntity.getId()));
                                selectedPositions.add(i);
                            }
                        }
                        // Of the four dialog values, the fourth is sent as receivableIntegrateRate
                        // and the third as userIntegralRate.
                        String receivableIntegrateRate = element4;
                        String userIntegralRate = element3;

                        // The request carries the selected ids, the two rates, and the same brand,
                        // org, shop and type used to load the page. The presenter also receives -1
                        // as the position for a batch (or the single row's index) and the user
                        // rate parsed as an int.
                        MerchantMoneyScaleUpdatePrepayRateEntity prepayRateEntity = new MerchantMoneyScaleUpdatePrepayRateEntity();
                        prepayRateEntity.setIds(selectIds);
                        prepayRateEntity.setReceivableIntegrateRate(receivableIntegrateRate);
                        prepayRateEntity.setUserIntegralRate(userIntegralRate);
                        prepayRateEntity.setBrandId(brandId);
                        prepayRateEntity.setEscOrgId(AppCacheManager.getInstance().getEscOrg().getEscOrgId());
                        prepayRateEntity.setShopId(shopId);
                        prepayRateEntity.setType(type);

                        ((MerchantPrepayRateContract.Presenter) presenter).updatePrepayRate(prepayRateEntity, finalSelectNum > 1 ? -1 : finalI_select, DecimalUtils.parseInt(userIntegralRate));
                    }
                }).show(getSupportFragmentManager(), PlatformCommodityScaleDialogFragment.class.getSimpleName());
                break;
            case R.id.rl_right:
                // Toggles edit mode. The adapter is switched to the new mode and given
                // commodityList again so the rows redraw.
                if (commodityList == null || commodityList.size() == 0) {
                    return;
                }
                isEditing = !isEditing;
                adapter.setEditMode(isEditing);
                adapter.setData(commodityList);
                if (isEditing) {
                    // Entering edit mode swaps the back button for the select-all button, shows a
                    // disabled submit button and starts the count at zero.
                    rlLeft.setVisibility(View.VISIBLE);
                    rlBack.setVisibility(View.GONE);
                    btnSubmit.setVisibility(View.VISIBLE);

                    tvLeftTxt.setText(context.getResources().getString(R.string.proportion_integral_commodity_price_manage5));
                    tvRightTxt.setText(context.getResources().getString(R.string.proportion_integral_commodity_price_manage6));
                    btnSubmit.setEnabled(false);
                    tvTitle.setText("已选 (0)");

                } else {
                    // Leaving edit mode brings back the back button and hides submit.
                    rlLeft.setVisibility(View.GONE);
                    rlBack.setVisibility(View.VISIBLE);
                    btnSubmit.setVisibility(View.GONE);

                    tvRightTxt.setText(context.getResources().getString(R.string.proportion_integral_commodity_price_manage4));
                    // The title must be set after deselectAll(), because deselectAll() writes the
                    // zero count into it.
                    deselectAll();
                    tvTitle.setText(context.getResources().getString(R.string.proportion_integral_commodity_price_manage3));
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Single-row edit: opens the rate dialog with the values of the adapter row at position, and
     * sends an update for that row's id alone, passing position to the presenter instead of -1.
     */
    @Override
    public void onDismissed(int position) {

        StoreCommodityTheShelvesOperationEntity commodity = adapter.getData().get(position);
        String maxPayIntegrateRate = commodity.getMaxPayIntegrateRate();
        PlatformCommodityScaleDialogFragment.newInstance(false, commodity.getSalePercentage1(), commodity.getSalePercentage2(),
                maxPayIntegrateRate, commodity.getReceivableIntegrateRate(), new FourStringListener() {
                    @Override
                    public void onFormSubmitted(String element1, String element2, String element3, String element4) {

                        List<Integer> selectIds = new ArrayList<>();
                        selectIds.add(DecimalUtils.parseInt(commodity.getId()));

                        String receivableIntegrateRate = element4;
                        String userIntegralRate = element3;

                        MerchantMoneyScaleUpdatePrepayRateEntity prepayRateEntity = new MerchantMoneyScaleUpdatePrepayRateEntity();
                        prepayRateEntity.setIds(selectIds);
                        prepayRateEntity.setReceivableIntegrateRate(receivableIntegrateRate);
                        prepayRateEntity.setUserIntegralRate(userIntegralRate);
                        prepayRateEntity.setBrandId(brandId);
                        prepayRateEntity.setEscOrgId(AppCacheManager.getInstance().getEscOrg().getEscOrgId());
                        prepayRateEntity.setShopId(shopId);
                        prepayRateEntity.setType(type);

                        ((MerchantPrepayRateContract.Presenter) presenter).updatePrepayRate(prepayRateEntity, position, DecimalUtils.parseInt(userIntegralRate));
                    }
                }).show(getSupportFragmentManager(), PlatformCommodityScaleDialogFragment.class.getSimpleName());


    }

    /**
     * Toggles the row at position and recounts all selections in one pass, and keeps submit
     * enabled while the count is above zero. Example: with row 1 already selected, firing for row
     * 4 gives selectSize 2 and the title "已选 (2)"; firing for row 4 again brings it back to 1.
     */
    @Override
    public void onEventFired(int position) {
        int size = commodityList.size();
        StoreCommodityTheShelvesOperationEntity storeCommodityTheShelvesOperationEntity = null;
        int selectSize = 0;
        for (int i = 0; i < size; i++) {
            storeCommodityTheShelvesOperationEntity = commodityList.get(i);
            if (position == i) {
                boolean b = storeCommodityTheShelvesOperationEntity.isSelect();
                storeCommodityTheShelvesOperationEntity.setSelect(!b);
            }
            if (storeCommodityTheShelvesOperationEntity.isSelect()) {
                selectSize++;
            }
        }
        adapter.setData(commodityList);
        if (selectSize > 0) {
            btnSubmit.setEnabled(true);
        } else {
            btnSubmit.setEnabled(false);
        }
        tvTitle.setText("已选 (" + selectSize + ")");
    }
}
