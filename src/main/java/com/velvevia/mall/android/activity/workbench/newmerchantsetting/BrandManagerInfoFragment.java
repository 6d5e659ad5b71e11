/*
 * Lets a merchant choose which brands a shop carries, using two lists: the shop's current brands
 * at the top and the brands loaded by the presenter below, with a letter index bar for jumping
 * through the lower list. newInstance puts the starting shop brands and the shop id in the
 * arguments, and initViews reads them back. initData then requests the lower list, which arrives
 * in showNewBrands. Tapping a lower row, or confirming the close dialog on an upper row, sends
 * bindShopBrand. showResult then routes the answer by its request flag to toggleBrandSelection or
 * removeSelectedBrand, and each of these rebuilds both adapters' data.
 */
package com.velvevia.mall.android.activity.workbench.newmerchantsetting;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.BrandManagerAdapter;
import com.velvevia.mall.android.adapter.BrandSelectAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.contract.BrandContract;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.entity.PlatformBrandEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.FiredEventListener;
import com.velvevia.mall.android.presenter.BrandPresenter2;
import com.velvevia.mall.android.ui.CommonDialog;
import com.velvevia.mall.android.ui.decoration.BrandIndexDecoration;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.ui.searchmenu.BrandIndexBar;
import com.velvevia.mall.android.ui.searchmenu.IndexableItem;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener in three roles: lower-list row taps (FiredEventListener), presenter
 * callbacks (BrandView) and index-bar touches (OnIndexPressedListener).
 */
public class BrandManagerInfoFragment extends BasePresenterFragment implements FiredEventListener, BrandContract.BrandView, BrandIndexBar.OnIndexPressedListener {

    @BindView(R.id.ly_title)
    LinearLayout lyTitle;
    @BindView(R.id.tv_brand_hint)
    TextView tvBrandHint;
    @BindView(R.id.recycleView_merchant_brand)
    RecyclerView recycleViewMerchantBrand;
    @BindView(R.id.tv_other_brand)
    TextView tvOtherBrand;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.recycleView_other_brand)
    RecyclerView mRecyclerView;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.brandIndexBar)
    BrandIndexBar brandIndexBar;
    @BindView(R.id.tv_brand_index_txt)
    TextView tvBrandIndexTxt;
    /**
     * Kept so showNewBrands can remove the previous section headers before adding ones built from
     * the new list. It stays null until the first non-empty load, which is how that method knows
     * to add the divider and set up the index bar only once.
     */
    private BrandIndexDecoration sectionDecoration;
    /**
     * Shared by the lower list and the index bar, so a pressed letter can scroll that list.
     */
    private LinearLayoutManager layoutManager;
    private BrandSelectAdapter otherBrandAdapter;
    private BrandManagerAdapter merchantBrandAdapter;
    /**
     * Read from the arguments in initViews and sent with every bindShopBrand request; null if the
     * arguments had no shopId.
     */
    private String shopId;
    /**
     * Shows loading, empty, error or content states over the lower list; its retry action calls
     * loadBrandList again.
     */
    protected LoadStateHelper loadHelper;

    @Override
    protected Presenter createPresenter() {
        // Delegates to createBrandPresenter so a subclass can supply a different presenter; the
        // casts to BrandContract.BrandPresenter elsewhere in this class need that type.
        return createBrandPresenter();
    }

    @Override
    public void showBrands(List<NewBrandEntity> list) {

    }

    /**
     * Callers must pass an ArrayList or null, because the list is cast to ArrayList before it goes
     * into the bundle; initViews reads back the same two keys.
     */
    public static BrandManagerInfoFragment newInstance(List<NewBrandEntity> experienceStores, String shopId) {

        Bundle bundle = new Bundle();
        BrandManagerInfoFragment fragment = new BrandManagerInfoFragment();
        bundle.putParcelableArrayList("experienceStoresBrandEntities", (ArrayList<? extends Parcelable>) experienceStores);
        bundle.putString("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_brand_manager_info;
    }

    @Override
    protected void initViews() {
        // The lower list keeps its manager in a field because showNewBrands later hands it to the
        // index bar.
        layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        otherBrandAdapter = new BrandSelectAdapter(context);
        mRecyclerView.setAdapter(otherBrandAdapter);
        // Lower-list row taps come back to this fragment in onEventFired.
        otherBrandAdapter.setListener(this);

        recycleViewMerchantBrand.setLayoutManager(new LinearLayoutManager(context));

        recycleViewMerchantBrand.setHasFixedSize(true);
        // Orientation 1 is vertical, matching the LinearLayoutManager set above.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, 1);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleViewMerchantBrand.addItemDecoration(itemDecoration);
        merchantBrandAdapter = new BrandManagerAdapter(context);
        recycleViewMerchantBrand.setAdapter(merchantBrandAdapter);

        // Closing a merchant brand asks for confirmation first
        merchantBrandAdapter.setListener(new FiredEventListener() {
            @Override
            public void onEventFired(int position) {
                // Two-button dialog; the listener array below is passed in the same order as the
                // button texts.
                final CommonDialog dialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
                dialog.setShowTitle(false)
                        .setContentGravity(Gravity.LEFT)
                        .widthScale(0.5f)
                        .setContentText("关闭该品牌将会使该品牌已上架的商品全部下架，确定关闭品牌吗")
                        .setBtnTexts(new String[]{"确定", "取消"})
                        .dismissAnim(null)
                        .show();
                // Neither an outside touch nor the back key dismisses it, so the user has to press
                // a button.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setOnBtnClickListeners(new OnBtnClickL[]{
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                // position is captured when the row fires, but the entry is looked
                                // up only when the button is pressed, against the adapter's data
                                // at that moment.
                                NewBrandEntity brandEntity = merchantBrandAdapter.getData()
                                        .get(position);
                                String brandId = brandEntity.getBrandId();
                                // Falls back to id when brandId is null or empty, so a request is
                                // still sent for such rows.
                                if (TextUtils.isEmpty(brandId)) {
                                    brandId = brandEntity.getId();
                                }
                                ((BrandContract.BrandPresenter) presenter).bindShopBrand(brandId, shopId, "0", position, "0");
                            }
                        },
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                            }
                        }
                });
            }
        });

        loadHelper = new LoadStateHelper(context, mRecyclerView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadBrandList();
            }
        });

        // Letter presses and releases arrive in onIndexSelected and onTouchReleased.
        brandIndexBar.setmOnIndexPressedListener(this);

        // The arguments are read only after the adapters exist, because the upper adapter is
        // filled here.
        Bundle bundle = getArguments();
        List<NewBrandEntity> experienceStoresBrandEntities = bundle.getParcelableArrayList("experienceStoresBrandEntities");
        shopId = bundle.getString("shopId");

        // With no starting brands, the lower-list title is hidden and the alternative hint is
        // shown. Otherwise every starting brand is marked selected before it fills the upper list.
        if (experienceStoresBrandEntities == null || experienceStoresBrandEntities.size() <= 0) {
            updateBrandHint(false);
        } else {
            updateBrandHint(true);
            int size = experienceStoresBrandEntities.size();
            for (int index = 0; index < size; index++) {
                NewBrandEntity newBrandEntity = experienceStoresBrandEntities.get(index);
                newBrandEntity.setSelect(true);
            }
            merchantBrandAdapter.setData(experienceStoresBrandEntities);
        }
    }

    @Override
    protected void initData() {
        // Its result arrives in showNewBrands or, on failure, in showError.
        loadBrandList();
    }


    public void loadBrandList() {
        ((BrandContract.BrandPresenter) presenter).loadBrandsByType("1");
    }

    protected BrandContract.BrandPresenter createBrandPresenter() {
        return new BrandPresenter2();
    }

    /**
     * true shows the lower-list title and the brand_manger3 hint; false hides the title and shows
     * brand_manger5.
     */
    public void updateBrandHint(boolean flag) {
        if (flag) {
            tvOtherBrand.setVisibility(View.VISIBLE);
            tvBrandHint.setText(context.getResources().getString(R.string.brand_manger3));
        } else {
            tvOtherBrand.setVisibility(View.GONE);
            tvBrandHint.setText(context.getResources().getString(R.string.brand_manger5));
        }
    }

    @Override
    public void onTouchReleased() {
        tvBrandIndexTxt.setVisibility(View.GONE);
    }

    @Override
    public void onIndexSelected(int section, String text) {
        tvBrandIndexTxt.setVisibility(View.VISIBLE);
        // Empty text keeps the previously shown letter while the overlay stays visible.
        if (!TextUtils.isEmpty(text)) {
            tvBrandIndexTxt.setText(text);
        }
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // Returns early when the views have not been set up yet. The error state replaces the list
        // only when nothing has loaded; a failure after content is shown leaves the list in place.
        if (otherBrandAdapter == null) return;
        List<NewBrandEntity> brandEntities = otherBrandAdapter.getData();
        if (brandEntities.size() == 0) {
            loadHelper.showError();
        }
    }

    @Override
    public void onEventFired(int position) {
        // Handles a tap on a lower row. Once the upper list holds 3 brands, only an already
        // selected row gets through, so it can be deselected. For example, with 3 shop brands,
        // tapping an unselected row shows the select_band_info4 hint and sends nothing. A request
        // sends status "0" for a selected row and "1" for an unselected one, always with request
        // flag "1".
        NewBrandEntity brandEntity = otherBrandAdapter.getData().get(position);
        // At most 3 brands may be selected
        if (merchantBrandAdapter.getData() != null && merchantBrandAdapter.getData().size() >= 3) {
            if (!brandEntity.isSelect()) {
                String emptyHint2 = context.getResources().getString(R.string.select_band_info4);
                showEmpty(emptyHint2);
                return;
            }
        }
        ((BrandContract.BrandPresenter) presenter).bindShopBrand(brandEntity.getId(), shopId, brandEntity.isSelect() ? "0" : "1", position, "1");
    }


    /**
     * Both status values lead to toggleBrandSelection, which flips the row's current selection
     * instead of setting it from status.
     */
    @Override
    public void showResult(Object entity, int position, String status, String requestFlg) {
        // requestFlg "1": toggled from the other brands list, "0": closed from the merchant brands list
        if (TextUtils.equals(requestFlg, "1")) {
            if (TextUtils.equals(status, "1")) {
                toggleBrandSelection(position);
            } else {
                toggleBrandSelection(position);
            }

        } else if (TextUtils.equals(requestFlg, "0")) {
            removeSelectedBrand(position);
        }
    }

    /**
     * Flips the selection of the lower row at position, then rebuilds the upper list from every
     * selected lower row, in lower-list order. The temporary list holds the same entity objects,
     * so the flip also shows wherever that entity is held. Example: rows A, B, C with only A
     * selected; toggling position 2 selects C and the upper list becomes [A, C].
     */
    public void toggleBrandSelection(int position) {
        List<NewBrandEntity> newBrandEntities = otherBrandAdapter.getData();
        List<NewBrandEntity> otherBrandTempList = new ArrayList<>();
        otherBrandTempList.addAll(newBrandEntities);
        NewBrandEntity newBrandEntity = otherBrandTempList.get(position);
        boolean select = newBrandEntity.isSelect();
        newBrandEntity.setSelect(!select);
        int somSize = otherBrandTempList.size();
        List<NewBrandEntity> merchantBrandTempList = new ArrayList<>();
        for (int j = 0; j < somSize; j++) {
            NewBrandEntity select1 = otherBrandTempList.get(j);
            if (select1.isSelect()) {
                merchantBrandTempList.add(select1);
            }
        }
        merchantBrandAdapter.setData(merchantBrandTempList);
        otherBrandAdapter.setData(otherBrandTempList);
    }

    /**
     * Removes the upper entry at position and clears the selection of the lower row whose id
     * equals the entry's id or brandId. The entry is removed only when such a lower row exists;
     * otherwise both lists stay as they were. The hint is first set from the list before removal,
     * then from the count left afterwards, e.g. removing the only shop brand leaves 0 and hides
     * the lower-list title.
     */
    private void removeSelectedBrand(int position) {
        List<NewBrandEntity> newBrandEntities = merchantBrandAdapter.getData();
        List<NewBrandEntity> merchantBrandTempList = new ArrayList<>();
        merchantBrandTempList.addAll(newBrandEntities);

        if (merchantBrandTempList == null || merchantBrandTempList.size() == 0) {
            updateBrandHint(false);
        } else {
            updateBrandHint(true);
        }

        List<NewBrandEntity> otherBrandTempList = new ArrayList<>();
        if (merchantBrandTempList != null && merchantBrandTempList.size() > 0) {
            List<NewBrandEntity> otherBrandEntities = otherBrandAdapter.getData();
            otherBrandTempList.addAll(otherBrandEntities);
            int size = otherBrandTempList.size();
            NewBrandEntity newBrandEntity = newBrandEntities.get(position);
            for (int index = 0; index < size; index++) {
                NewBrandEntity otherBrandEntity = otherBrandEntities.get(index);
                if (TextUtils.equals(otherBrandEntity.getId(), newBrandEntity.getId()) || TextUtils.equals(otherBrandEntity.getId(), newBrandEntity.getBrandId())) {
                    otherBrandEntity.setSelect(false);
                    otherBrandAdapter.setData(otherBrandTempList);
                    merchantBrandAdapter.setData(merchantBrandTempList);
                    // Removal is by position, so position must still index the entry that was
                    // confirmed in the dialog.
                    merchantBrandTempList.remove(position);
                    merchantBrandAdapter.setData(merchantBrandTempList);
                    updateBrandHint(merchantBrandTempList.size() > 0);
                    break;
                }
            }
        }
    }

    @Override
    public void showPlatformBrands(PlatformBrandEntity list) {

    }

    /**
     * A null or empty result shows the empty state and leaves both lists as they were.
     */
    @Override
    public void showNewBrands(List<NewBrandEntity> list) {

        if (list == null || list.size() == 0) {
            loadHelper.showEmpty();
        } else {
            // On a reload the old section decoration is swapped for one built from the new list.
            // The divider and the index-bar setup run only on the first load, so they are never
            // added twice.
            if (sectionDecoration != null) {
                mRecyclerView.removeItemDecoration(sectionDecoration);
                sectionDecoration = new BrandIndexDecoration(context, list);
                mRecyclerView.addItemDecoration(sectionDecoration);
            } else {
                sectionDecoration = new BrandIndexDecoration(context, list);
                mRecyclerView.addItemDecoration(sectionDecoration);

                DividerItemDecoration itemDecoration = new DividerItemDecoration(context, 1);
                itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
                mRecyclerView.addItemDecoration(itemDecoration);
                brandIndexBar.setCustomIndexEnabled(false).setLayoutManager(layoutManager);
            }

            // The raw cast lets the index bar take the NewBrandEntity list as its source. Each
            // NewBrandEntity in the bar's other source data is then appended to list, so the
            // adapter below shows those entries too.
            brandIndexBar.setSourceData((List) list);
            List<? extends IndexableItem> otherSourceData = brandIndexBar.getOtherSourceData();
            if (otherSourceData != null && otherSourceData.size() > 0) {
                int size = otherSourceData.size();
                for (int index = 0; index < size; index++) {
                    IndexableItem indexableItem = otherSourceData.get(index);
                    if (indexableItem instanceof NewBrandEntity) {
                        list.add(((NewBrandEntity) indexableItem));
                    }
                }
            }

            List<NewBrandEntity> merchantBrandTempList = merchantBrandAdapter.getData();

            // Mark brands the merchant already has as selected
            if (merchantBrandTempList != null && merchantBrandTempList.size() > 0) {
                // A row matches a shop brand when its id equals the shop entry's id or brandId,
                // because the upper list can hold entries from the arguments as well as entries
                // taken from this list. The nested loops compare every row with every shop brand,
                // e.g. 200 rows and 3 shop brands make 600 comparisons; rows without a match keep
                // their current selection.
                int size = list.size();
                int merchantSize = merchantBrandTempList.size();
                for (int index = 0; index < size; index++) {
                    NewBrandEntity newBrandEntity = list.get(index);
                    for (int select = 0; select < merchantSize; select++) {
                        NewBrandEntity merchantBrandTemp = merchantBrandTempList.get(select);
                        if (TextUtils.equals(newBrandEntity.getId(), merchantBrandTemp.getId()) || TextUtils.equals(newBrandEntity.getId(), merchantBrandTemp.getBrandId())) {
                            newBrandEntity.setSelect(true);
                        }
                    }
                }
            }

            // Only the lower list is replaced here; a reload does not change the upper list.
            otherBrandAdapter.setData(list);
            loadHelper.showContent();
        }

    }

    @Override
    public void showSearchResults(List<NewBrandEntity> list) {

    }
}
