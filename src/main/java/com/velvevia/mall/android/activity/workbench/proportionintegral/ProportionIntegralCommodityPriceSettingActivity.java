/*
 * Runs a screen that lists a brand's and shop's commodities, lets the merchant edit their sale and
 * integral percentages one row at a time or in bulk, and toggles row visibility. initView wires
 * the adapter, search box and load-state helper, and initListener triggers the first load through
 * the presenter. Results come back through the View2 callbacks, which refill commodityList and the
 * adapter. Edits go through a dialog whose submit fills the shared updateRequest before the
 * presenter call. editMode, the selected flags on each entity and the title count change together
 * as rows are tapped.
 */
package com.velvevia.mall.android.activity.workbench.proportionintegral;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ProportionCommodityAdapter;
import com.velvevia.mall.android.activity.dialog.NewPlatformCommodityScaleDialogFragment;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.listener.FiredEventListener;
import com.velvevia.mall.android.listener.FiveStringListener;
import com.velvevia.mall.android.listener.ItemVisibilityListener;
import com.velvevia.mall.android.listener.SimpleTextWatcher;
import com.velvevia.mall.android.entity.MerchantMoneyScaleUpdatePrepayRateEntity;
import com.velvevia.mall.android.entity.PlatformBrandEntity;
import com.velvevia.mall.android.entity.StoreCommodityTheShelvesOperationEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.MerchantPrepayRateContract;
import com.velvevia.mall.android.presenter.StoreCommodityPresenter2;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.http.click.ClickUtils;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

public class ProportionIntegralCommodityPriceSettingActivity extends MvpBaseActivity implements
        PullToRefreshView.OnPullListener, ItemVisibilityListener, DismissListener, FiredEventListener,
        MerchantPrepayRateContract.View2, BaseRecyclerAdapter.OnItemClickListener {

    /**
     * Sentinel passed as the position to loadPrepayRate when more than one row is edited at once,
     * in place of a real row index.
     */
    private static final int EDIT_ALL = -1;

    /**
     * Switches the list area between content, empty and error states; its retry action calls
     * loadCommodityList again.
     */
    protected LoadStateHelper stateHelper;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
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
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ly_title)
    LinearLayout lyTitle;
    @BindView(R.id.et_search_commodity)
    EditText etSearchCommodity;
    @BindView(R.id.img_delete_txt)
    ImageView imgDeleteTxt;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    private ProportionCommodityAdapter adapter;
    /**
     * True while the bulk-selection toolbar is showing; flipped only by the right header button
     * and read by resetSelectionState.
     */
    private boolean editMode;
    /**
     * One request object reused by every submit; each submit overwrites ids and all rate fields
     * before sending, so no value survives from a previous edit.
     */
    private MerchantMoneyScaleUpdatePrepayRateEntity updateRequest
            = new MerchantMoneyScaleUpdatePrepayRateEntity();
    /**
     * Rows from the most recent showShelvesUpdate call, cleared and refilled each time. Selection
     * toggles, select-all and the header buttons work on this list.
     */
    private List<StoreCommodityTheShelvesOperationEntity> commodityList = new ArrayList<>();
    /**
     * Indices of the rows that were selected at the last bulk submit, rebuilt each time the dialog
     * is confirmed.
     */
    private List<Integer> selectedPositions = new ArrayList<>();
    private String brandId;
    private String shopId;
    private String type;
    /**
     * 1 means the next result replaces the adapter rows, and anything higher means it is appended.
     * onRefresh() resets it and onLoadMore() increments it.
     */
    private int pageNum = 1;
    /**
     * Trimmed search text sent with each load; it is empty or null when no filter applies.
     */
    private String searchKeyword;

    /**
     * Launch helper: the three extras read back in initView must use these exact keys.
     */
    public static void start(Context context, String brandId, String shopId, String type) {
        Intent starter = new Intent(context, ProportionIntegralCommodityPriceSettingActivity.class);
        starter.putExtra("brandId", brandId);
        starter.putExtra("shopId", shopId);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_proportion_integral_commodity_price_setting;
    }

    @Override
    protected void initView() {
        // The extras are read before any load, because loadCommodityList and every update request
        // use brandId, shopId and type.
        Intent intent = getIntent();
        brandId = intent.getStringExtra("brandId");
        shopId = intent.getStringExtra("shopId");
        type = intent.getStringExtra("type");
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        DividerItemDecoration divider = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_max_divider));
        recycleView.addItemDecoration(divider);
        // The adapter gets this activity as its item-click, proportion, shelf and select listener,
        // so row actions come back to the callbacks below.
        adapter = new ProportionCommodityAdapter(context);
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setProportionListener(this);
        adapter.setShelfListener(this);
        adapter.setSelectListener(this);
        stateHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadCommodityList();
            }
        });
        // Both pull gestures are turned off, so onRefresh is reached only from the search actions.
        pullToRefreshView.setPullUpEnable(false);
        pullToRefreshView.setPullDownEnable(false);
        pullToRefreshView.setListener(this);

        etSearchCommodity.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The clear icon shows only when the trimmed text is non-empty; a box holding only
                // spaces keeps it hidden.
                if (TextUtils.isEmpty(etSearchCommodity.getText().toString().trim())) {
                    imgDeleteTxt.setVisibility(View.GONE);
                } else {
                    imgDeleteTxt.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearchCommodity.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts on key-up only, so one Enter press searches once rather than once on
                // key-down and again on key-up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction()
                        == KeyEvent.ACTION_UP) {
                    searchKeyword = etSearchCommodity.getText()
                            .toString().trim();
                    onRefresh();
                }
                // Returning false lets the edit text still handle the key in its default way.
                return false;
            }
        });

    }

    /**
     * Sends the current filters and the org id from the app cache to the presenter. The cast
     * relies on createPresenter returning a MerchantPrepayRateContract.Presenter.
     */
    public void loadCommodityList() {
        ((MerchantPrepayRateContract.Presenter) presenter).loadMerchantFiltered(brandId,
                AppCacheManager.getInstance().getEscOrg().getEscOrgId
                (), shopId, type,
                searchKeyword);
    }

    @Override
    public void showError(Throwable error) {
        super.showError(error);
        // The error state replaces the list only when no rows are shown, so a failed reload leaves
        // existing rows visible. The refresh indicator is stopped in either case.
        if (adapter != null && adapter.getData().size() == 0) {
            stateHelper.showError();
        }
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
    }

    @Override
    protected void initListener() {
        // First load of the list, using the extras captured in initView.
        loadCommodityList();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected Presenter createPresenter() {
        return createPrepayRatePresenter();
    }

    /**
     * Kept separate and protected so a subclass can supply another presenter while the casts
     * elsewhere still hold.
     */
    protected MerchantPrepayRateContract.Presenter createPrepayRatePresenter() {
        return new StoreCommodityPresenter2();
    }

    @Override
    public void showResult(Object object) {
        // After a successful operation a message is shown, the selection toolbar is reset and the
        // list is reloaded from the server.
        showEmpty("操作成功");
        resetSelectionState();
        loadCommodityList();
    }

    @Override
    public void showPrepayResult(Object object, int position, int rate) {
        showEmpty("修改成功");
        resetSelectionState();
        loadCommodityList();
    }

    /**
     * Only acts in edit mode: it disables submit, resets the left label to its select-all text and
     * sets the count to zero. The row flags are not cleared here; the reload replaces the rows.
     */
    private void resetSelectionState() {
        if (editMode) {
            btnSubmit.setEnabled(false);
            tvLeftTxt.setText(context.getResources().getString(R.string
                    .proportion_integral_commodity_price_manage5));
            tvTitle.setText("已选 (" + 0 + ")");
        }
    }

    @Override
    public void showPrepayUpdate(Object object, int position, int rate) {

    }

    /**
     * A null list changes nothing. An empty first page clears the rows, shows the empty state and
     * returns early.
     */
    @Override
    public void showShelvesUpdate(List<StoreCommodityTheShelvesOperationEntity> shelves) {
        // The refresh indicator is stopped before the null check, so it stops even when the list
        // is null.
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        if (shelves != null) {
            if (shelves == null || shelves.size() == 0) {
                // An empty page after the first falls through, so commodityList is cleared and
                // nothing is appended.
                if (pageNum == 1) {
                    commodityList.clear();
                    adapter.setData(commodityList);
                    stateHelper.showEmpty();
                    return;
                }
            }
            commodityList.clear();
            commodityList.addAll(shelves);
            // Page 1 replaces the adapter rows and later pages append, while commodityList keeps
            // only this latest batch.
            if (pageNum == 1) {
                adapter.setData(shelves);
            } else {
                adapter.addData(shelves);
            }
            stateHelper.showContent();
        }
    }

    @Override
    public void showShelves(List<StoreCommodityTheShelvesOperationEntity> shelves) {

    }

    @Override
    public void showPlatformBrand(PlatformBrandEntity platformBrand) {

    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onRefresh() {
        // Back to page 1 so the next result replaces the rows instead of appending.
        pageNum = 1;
        loadCommodityList();
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        loadCommodityList();
    }

    /**
     * 全选
     */
    public void selectAll() {
        // Marks every row in commodityList and pushes the list back to the adapter; the title
        // count is the list size, for example 7 rows gives "已选 (7)".
        int size = commodityList.size();
        for (int i = 0; i < size; i++) {
            commodityList.get(i).setSelect(true);
        }
        adapter.setData(commodityList);
        tvTitle.setText("已选 (" + size + ")");
    }

    /**
     * 取消全选
     */
    public void deselectAll() {
        // Clears every row's flag and resets the title count to 0, matching what the submit
        // button's disabled state implies.
        int size = commodityList.size();
        for (int i = 0; i < size; i++) {
            commodityList.get(i).setSelect(false);
        }
        adapter.setData(commodityList);
        tvTitle.setText("已选 (" + 0 + ")");
    }

    @OnClick({R.id.rl_back, R.id.rl_left, R.id.rl_right, R.id.btn_submit,
            R.id.img_delete_txt, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_left:
                // The header buttons do nothing while the list is empty.
                if (commodityList == null || commodityList.size() == 0) {
                    return;
                }
                // The current label decides the direction. If it shows the select-all text, every
                // row is selected and submit is enabled. Otherwise every row is deselected and
                // submit is disabled.
                if (TextUtils.equals(tvLeftTxt.getText().toString().trim(),
                        context.getResources().getString(R.string
                                .proportion_integral_commodity_price_manage5))) {
                    tvLeftTxt.setText(context.getResources().getString(R.string
                            .proportion_integral_commodity_price_manage7));
                    btnSubmit.setEnabled(true);
                    selectAll();
                } else {
                    tvLeftTxt.setText(context.getResources().getString(R.string
                            .proportion_integral_commodity_price_manage5));
                    btnSubmit.setEnabled(false);
                    deselectAll();
                }
                break;
            case R.id.rl_right:
                if (commodityList == null || commodityList.size() == 0) {
                    return;
                }
                // Entering edit mode shows the left selection button and the submit button, hides
                // back and starts at zero selected. Leaving it restores back, hides submit, clears
                // all selections and restores the normal title.
                editMode = !editMode;
                adapter.setEditMode(editMode);
                adapter.setData(this.commodityList);
                if (editMode) {
                    rlLeft.setVisibility(View.VISIBLE);
                    rlBack.setVisibility(View.GONE);
                    btnSubmit.setVisibility(View.VISIBLE);
                    tvLeftTxt.setText(context.getResources().getString(R.string
                            .proportion_integral_commodity_price_manage5));
                    tvRightTxt.setText(context.getResources().getString(R.string
                            .proportion_integral_commodity_price_manage6));
                    btnSubmit.setEnabled(false);
                    tvTitle.setText("已选 (" + 0 + ")");
                } else {
                    rlLeft.setVisibility(View.GONE);
                    rlBack.setVisibility(View.VISIBLE);
                    btnSubmit.setVisibility(View.GONE);
                    tvRightTxt.setText(context.getResources().getString(R.string
                            .proportion_integral_commodity_price_manage4));
                    deselectAll();
                    tvTitle.setText(context.getResources().getString(R.string
                            .proportion_integral_commodity_price_manage3));
                }
                break;
            case R.id.btn_submit:
                // 批量修改选中商品的比例，多选时弹窗初始值为 0
                List<StoreCommodityTheShelvesOperationEntity> items = adapter.getData();
                // Counts the selected rows and keeps the index of the last one. Example: rows 0 to
                // 4 with rows 1 and 3 selected give selectedCount 2 and selectedIndex 3.
                int total = items.size();
                int selectedCount = 0;
                int selectedIndex = 0;
                for (int i = 0; i < total; i++) {
                    if (items.get(i).isSelect()) {
                        selectedCount++;
                        selectedIndex = i;
                    }
                }
                StoreCommodityTheShelvesOperationEntity selectItem = items.get(selectedIndex);
                // One selected row seeds the dialog with that row's current values. Two or more
                // seed every field with "0", because rows may differ.
                String userIntegralRate = selectedCount > 1 ? "0" : selectItem
                        .getMaxPayIntegrateRate();
                String salePercentage1 = selectedCount > 1 ? "0" : selectItem
                        .getSalePercentage1();
                String salePercentage2 = selectedCount > 1 ? "0" : selectItem
                        .getSalePercentage2();
                String receivableIntegrateRate = selectedCount > 1 ? "0" : selectItem
                        .getReceivableIntegrateRate();
                String designerServiceRate = selectedCount > 1 ? "0" : selectItem
                        .getDesignerServiceRate();
                // Example: a single selection at row 2 gives 2; rows 1 and 3 give EDIT_ALL.
                final int finalEditIndex = selectedCount > 1 ? EDIT_ALL : selectedIndex;
                final int finalSelectedCount = selectedCount;
                NewPlatformCommodityScaleDialogFragment.newInstance(salePercentage1, salePercentage2,
                        userIntegralRate, receivableIntegrateRate, designerServiceRate,
                        new FiveStringListener() {
                    @Override
                    public void onDataSubmitted(String salePercentage1, String salePercentage2,
                                                String userIntegralRate, String
                                                        receivableIntegrateRate,
                                                String designerServiceRate) {
                        // An empty first percentage means the dialog was submitted without a
                        // value, so no request is sent.
                        if (!TextUtils.isEmpty(salePercentage1)) {
                            List<StoreCommodityTheShelvesOperationEntity> commoditys =
                                    adapter.getData();
                            int totalSize = commoditys.size();
                            List<Integer> arr = new ArrayList<>();
                            selectedPositions.clear();
                            // The selected rows are collected again when the dialog is confirmed,
                            // not captured when it opened, so ids match the flags at confirm time.
                            for (int i = 0; i < totalSize; i++) {
                                StoreCommodityTheShelvesOperationEntity entity = commoditys
                                        .get(i);
                                if (entity.isSelect()) {
                                    arr.add(DecimalUtils.parseInt(entity.getId()));
                                    selectedPositions.add(i);
                                }
                            }
                            updateRequest.setIds(arr);
                            updateRequest.setSalePercentage1(salePercentage1);
                            updateRequest.setSalePercentage2(salePercentage2);
                            updateRequest.setReceivableIntegrateRate(receivableIntegrateRate);
                            updateRequest.setUserIntegralRate(userIntegralRate);
                            updateRequest.setDesignerServiceRate(designerServiceRate);
                            updateRequest.setBrandId(brandId);
                            updateRequest.setEscOrgId(AppCacheManager.getInstance().getEscOrg()
                                    .getEscOrgId());
                            updateRequest.setShopId(shopId);
                            updateRequest.setType(type);
                            ((MerchantPrepayRateContract.Presenter) presenter).loadPrepayRate(updateRequest,
                                    finalSelectedCount > 1 ?
                                            EDIT_ALL :
                                            finalEditIndex,
                                    DecimalUtils.parseInt(userIntegralRate));
                        }
                    }
                }).show(getSupportFragmentManager(),
                        NewPlatformCommodityScaleDialogFragment.class.getSimpleName());
                break;
            // Clearing resets the keyword to empty and reloads page 1 with no filter.
            case R.id.img_delete_txt:
                imgDeleteTxt.setVisibility(View.GONE);
                etSearchCommodity.setText("");
                searchKeyword = "";
                onRefresh();
                break;
            // Searching uses the trimmed box text and restarts from page 1.
            case R.id.tv_search:
                searchKeyword = etSearchCommodity.getText()
                        .toString().trim();
                onRefresh();
                break;
        }
    }

    /**
     * 修改
     */
    @Override
    public void onDismissed(final int position) {
        // Edits one row: the dialog opens with that row's current five values, and on confirm the
        // request carries only this row's id, the row position and the parsed user integral rate.
        final StoreCommodityTheShelvesOperationEntity entity = adapter.getData().get(position);
        String userIntegralRate = entity.getMaxPayIntegrateRate();
        NewPlatformCommodityScaleDialogFragment.newInstance(entity.getSalePercentage1(),
                entity.getSalePercentage2(), userIntegralRate,
                entity.getReceivableIntegrateRate(), entity.getDesignerServiceRate(),
                new FiveStringListener() {
            @Override
            public void onDataSubmitted(String salePercentage1, String salePercentage2,
                                        String userIntegralRate, String receivableIntegrateRate,
                                        String designerServiceRate) {
                // Same empty-value guard as the bulk path; the other four fields are sent
                // unchecked.
                if (!TextUtils.isEmpty(salePercentage1)) {
                    List<Integer> list = new ArrayList<>();
                    list.add(DecimalUtils.parseInt(entity.getId()));
                    updateRequest.setIds(list);
                    updateRequest.setSalePercentage1(salePercentage1);
                    updateRequest.setSalePercentage2(salePercentage2);
                    updateRequest.setReceivableIntegrateRate(receivableIntegrateRate);
                    updateRequest.setUserIntegralRate(userIntegralRate);
                    updateRequest.setDesignerServiceRate(designerServiceRate);
                    updateRequest.setBrandId(brandId);
                    updateRequest.setEscOrgId(AppCacheManager.getInstance().getEscOrg()
                            .getEscOrgId());
                    updateRequest.setShopId(shopId);
                    updateRequest.setType(type);
                    ((MerchantPrepayRateContract.Presenter) presenter).loadPrepayRate(updateRequest, position,
                            DecimalUtils.parseInt(userIntegralRate));
                }
            }
        }).show(getSupportFragmentManager(),
                NewPlatformCommodityScaleDialogFragment.class.getSimpleName());
    }

    @Override
    public void onEventFired(int position) {
        // Toggles only the tapped row and counts all selected rows in the same pass. Example: 3
        // rows with row 1 selected, tapping row 2 gives count 2, title "已选 (2)" and submit
        // enabled.
        int total = commodityList.size();
        int selectedCount = 0;
        for (int i = 0; i < total; i++) {
            StoreCommodityTheShelvesOperationEntity entity = commodityList.get(i);
            if (position == i) {
                entity.setSelect(!entity.isSelect());
            }
            if (entity.isSelect()) {
                selectedCount++;
            }
        }
        adapter.setData(commodityList);
        // Submit is enabled only while at least one row is selected.
        if (selectedCount > 0) {
            btnSubmit.setEnabled(true);
        } else {
            btnSubmit.setEnabled(false);
        }
        tvTitle.setText("已选 (" + selectedCount + ")");
    }

    @Override
    public void onItemHidden(int position) {
        // Uses the row's own brand and shop ids rather than the activity's, with "0" for hiding;
        // onItemShown sends "1" instead.
        StoreCommodityTheShelvesOperationEntity entity = adapter.getData().get(position);
        ((MerchantPrepayRateContract.Presenter) presenter).loadMerchantDetail(entity.getBrandId(),
                AppCacheManager.getInstance()
                .getEscOrg().getEscOrgId(), entity.getId(), "0", entity.getShopId(),entity
                .getGoodsId());
    }

    @Override
    public void onItemShown(int position) {
        // Same call as onItemHidden except for the "1" flag.
        StoreCommodityTheShelvesOperationEntity entity = adapter.getData().get(position);
        ((MerchantPrepayRateContract.Presenter) presenter).loadMerchantDetail(entity.getBrandId(),
                AppCacheManager.getInstance()
                .getEscOrg().getEscOrgId(), entity.getId(), "1",entity.getShopId(),entity
                .getGoodsId());
    }
}
