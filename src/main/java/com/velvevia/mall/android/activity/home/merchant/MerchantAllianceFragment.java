/*
 * Shows the merchants near the cached location, with a horizontal category strip and three sort
 * tabs. initData and sort-tab taps call requestShopList, which asks the presenter for the whole
 * page using the cached area, coordinates and sortType. showMerchantAlliance then fills the
 * merchant count, the shop list and the categories, with the first category selected. Category
 * taps and the category dialog go through selectTypeItem and loadMoreShops, which refetch only the
 * shops for selectedCateId; the result comes back through showMerchantAllianceShops. Location bus
 * events and onResume reload the page when the district changes. The "homeComeIn" argument picks
 * which of two header layouts is visible.
 */
package com.velvevia.mall.android.activity.home.merchant;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.MerchantAllianceAdapter;
import com.velvevia.mall.android.adapter.MerchantAllianceTypeAdapter;
import com.velvevia.mall.android.activity.dialog.SelectClassifyDialog;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.qrcode.QRActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.contract.MerchantAllianceContract;
import com.velvevia.mall.android.entity.LocationCityEntity;
import com.velvevia.mall.android.entity.LocationInfoEntity;
import com.velvevia.mall.android.entity.MerchantAlianceHomeEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.presenter.MerchantAlliancePresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.ui.recycleview.AdvertiseLinearLayoutManager;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.StatusBarUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MerchantAllianceFragment extends BasePresenterFragment implements MerchantAllianceContract.View {
    @BindView(R.id.img_type_scan_code)
    ImageView imgTypeScanCode;
    @BindView(R.id.img_type_location_area)
    ImageView imgTypeLocationArea;
    @BindView(R.id.tv_type_location_area)
    TextView tvTypeLocationArea;
    @BindView(R.id.ly_type_location_area)
    LinearLayout lyTypeLocationArea;
    @BindView(R.id.tv_type_search)
    TextView tvTypeSearch;
    @BindView(R.id.img_merchant)
    ImageView imgMerchant;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_location_info)
    TextView tvLocationInfo;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.recycleView_type_list)
    RecyclerView recycleViewTypeList;
    @BindView(R.id.ly_type_top)
    LinearLayout lyTypeTop;
    @BindView(R.id.rl_all_type)
    RelativeLayout rlAllType;
    @BindView(R.id.recycleView_merchant_aliance)
    RecyclerView recycleViewMerchantAliance;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.ly_activity)
    LinearLayout lyActivity;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.view_right)
    View viewRight;
    @BindView(R.id.view_placeholder)
    View viewPlaceholder;
    @BindView(R.id.view_type_status_bar)
    View viewTypeStatusBar;
    @BindView(R.id.tv_type_location_area_two)
    TextView tvTypeLocationAreaTwo;
    @BindView(R.id.tv_type_search_two)
    TextView tvTypeSearchTwo;
    @BindView(R.id.img_type_scan_code_two)
    ImageView imgTypeScanCodeTwo;
    @BindView(R.id.tv_merchant_num)
    TextView tvMerchantNum;
    @BindView(R.id.tv_location_1)
    TextView tvLocation1;
    @BindView(R.id.rl_fragment)
    RelativeLayout rlFragment;
    @BindView(R.id.tv_home_decoration_one)
    TextView tvHomeDecorationOne;
    @BindView(R.id.tv_home_decoration_two)
    TextView tvHomeDecorationTwo;
    @BindView(R.id.tv_home_decoration_three)
    TextView tvHomeDecorationThree;
    /**
     * Horizontal manager for the category strip; selectTypeItem tells it the current index through
     * setCurrentIndex.
     */
    private AdvertiseLinearLayoutManager typeLayoutManager;
    private MerchantAllianceAdapter merchantAdapter;
    private MerchantAllianceTypeAdapter typeAdapter;
    /**
     * Load state over the shop list only; its retry calls loadMoreShops, so it refetches shops for
     * selectedCateId rather than the whole page.
     */
    protected LoadStateHelper refreshHelper;
    /**
     * Load state over the whole coordinator; its retry calls requestShopList and reloads count,
     * shops and categories.
     */
    protected LoadStateHelper stateLayout;
    /**
     * Kept so onDestroyView can end the location bus subscription, whose callback writes to this
     * view's widgets.
     */
    private Disposable locationDisposable;
    /**
     * Read from the "homeComeIn" argument; true shows rlFragment and the status-bar spacer, false
     * shows lyActivity.
     */
    private boolean fromHome;
    private int selectedPosition = 0;
    /**
     * Id of the highlighted category. It stays null until a page result contains categories, then
     * becomes the first one's id. It is sent by loadMoreShops and passed to the category dialog.
     */
    private String selectedCateId;
    /**
     * Sort tab index as a string, "0" to "2", set only by selectDecoration; the default "0"
     * matches the first tab, which is styled as selected.
     */
    private String sortType = "0";
    /**
     * Backing list for the category strip. Selection flags are toggled on these objects in place,
     * and showMerchantAlliance clears and refills it on each non-empty page result.
     */
    private List<MerchantAlianceHomeEntity.BussinessTypesBean> goodsCateList = new ArrayList<>();

    @Override
    protected Presenter createPresenter() {
        // Delegates to the protected createContractPresenter, so a subclass can supply another
        // contract presenter. Calls elsewhere cast presenter to
        // MerchantAllianceContract.Presenter.
        return createContractPresenter();
    }

    /**
     * The flag is stored in the arguments Bundle under "homeComeIn", the key initViews reads, so
     * it survives fragment recreation.
     */
    public static MerchantAllianceFragment newInstance(boolean fromHome) {
        Bundle bundle = new Bundle();
        MerchantAllianceFragment newInstance = new MerchantAllianceFragment();
        bundle.putBoolean("homeComeIn", fromHome);
        newInstance.setArguments(bundle);
        return newInstance;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_aliance;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // Precondition: the fragment is created through newInstance; otherwise getArguments()
        // returns null and this line throws.
        fromHome = bundle.getBoolean("homeComeIn");
        if (fromHome) {
            viewTypeStatusBar.setVisibility(View.VISIBLE);
            // Posted to the view's queue so the height is applied after the view is attached; it
            // sets the spacer to the status bar height so the header is drawn below the status
            // bar.
            viewTypeStatusBar.post(new Runnable() {
                @Override
                public void run() {
                    int mStatusBarHeight = StatusBarUtils.getStatusBarHeight(context);
                    // A new LinearLayout.LayoutParams replaces any params from the layout XML, so
                    // the spacer's parent must be a LinearLayout and any XML margins are dropped.
                    viewTypeStatusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mStatusBarHeight));
                }
            });
            rlFragment.setVisibility(View.VISIBLE);
            lyActivity.setVisibility(View.GONE);
        } else {
            viewTypeStatusBar.setVisibility(View.GONE);
            rlFragment.setVisibility(View.GONE);
            lyActivity.setVisibility(View.VISIBLE);
        }
        merchantAdapter = new MerchantAllianceAdapter(context);
        recycleViewMerchantAliance.setLayoutManager(new LinearLayoutManager(context));
        recycleViewMerchantAliance.setHasFixedSize(true);
        recycleViewMerchantAliance.setAdapter(merchantAdapter);
        DividerItemDecoration divider = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleViewMerchantAliance.addItemDecoration(divider);

        // The position indexes merchantAdapter.getData(), which is whichever shop list was last
        // passed to setData by either show method.
        merchantAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转到商铺详情
                MerchantAlianceHomeEntity.ShopListBean shopInfoListsBean = merchantAdapter.getData().get(position);
                MerchantShopActivity.start(context, shopInfoListsBean.getId(), shopInfoListsBean.getName());
            }
        });
        typeAdapter = new MerchantAllianceTypeAdapter(context);
        typeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectTypeItem(view, position);
            }
        });
        typeLayoutManager = new AdvertiseLinearLayoutManager(context);
        typeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleViewTypeList.setLayoutManager(typeLayoutManager);
        recycleViewTypeList.setHasFixedSize(true);
        recycleViewTypeList.setAdapter(typeAdapter);
        //页面加载
        stateLayout = new LoadStateHelper(context, coordinator, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                requestShopList();
            }
        });
        //列表加载
        refreshHelper = new LoadStateHelper(context, recycleViewMerchantAliance, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadMoreShops();
            }
        });
        // When hosted by MainActivity, its city is shown at once; otherwise the labels wait until
        // requestShopList reads the cached district.
        if (context instanceof MainActivity) {
            LocationCityEntity locationCity = ((MainActivity) context).getLocationCity();
            if (locationCity != null) {
                districtName = locationCity.getDistrict();
                tvTypeLocationArea.setText(districtName);
                tvLocationInfo.setText(districtName + context.getResources().getString(R.string.merchant_alliance_welcome));
            }
        }
        // Subscribes before initData runs the first request, so a location result that arrives
        // while that request is pending still triggers a reload.
        requestLocation();
        // Throttled taps map tab views one to three to indexes 0 to 2 in selectDecoration.
        ClickUtils.throttleClick(tvHomeDecorationOne, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                selectDecoration(0);
            }
        });

        ClickUtils.throttleClick(tvHomeDecorationTwo, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                selectDecoration(1);
            }
        });
        ClickUtils.throttleClick(tvHomeDecorationThree, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                selectDecoration(2);
            }
        });

    }

    /**
     * Highlights the tapped tab (emphasis colour, 18sp, fake bold) and resets the other two (muted
     * colour, 16sp, normal). It stores the index as sortType and reloads the whole page. Example:
     * tapping the third tab sets sortType to "2", then requestShopList calls
     * loadMerchantAlliance(area, lat, lng, "2"). A result with categories then resets the
     * selection to the first category.
     */
    private void selectDecoration(int position) {
        switch (position) {
            case 0:
                sortType = "0";
                tvHomeDecorationOne.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
                tvHomeDecorationOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tvHomeDecorationOne.getPaint().setFakeBoldText(true);
                tvHomeDecorationTwo.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
                tvHomeDecorationTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvHomeDecorationTwo.getPaint().setFakeBoldText(false);
                tvHomeDecorationThree.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
                tvHomeDecorationThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvHomeDecorationThree.getPaint().setFakeBoldText(false);
                break;
            case 1:
                sortType = "1";
                tvHomeDecorationOne.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
                tvHomeDecorationOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvHomeDecorationOne.getPaint().setFakeBoldText(false);
                tvHomeDecorationTwo.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
                tvHomeDecorationTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tvHomeDecorationTwo.getPaint().setFakeBoldText(true);
                tvHomeDecorationThree.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
                tvHomeDecorationThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvHomeDecorationThree.getPaint().setFakeBoldText(false);
                break;
            case 2:
                sortType = "2";
                tvHomeDecorationOne.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
                tvHomeDecorationOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvHomeDecorationOne.getPaint().setFakeBoldText(false);
                tvHomeDecorationTwo.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
                tvHomeDecorationTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvHomeDecorationTwo.getPaint().setFakeBoldText(false);
                tvHomeDecorationThree.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
                tvHomeDecorationThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tvHomeDecorationThree.getPaint().setFakeBoldText(true);
                break;
        }
        // Only the page request carries sortType; loadMoreShops does not send it.
        requestShopList();
    }

    @Override
    public void onResume() {
        super.onResume();
        LocationCityEntity entity = AppCacheManager.getInstance().getLocation();
        // Skipped while districtName is empty. When the cached district differs from the shown
        // one, both labels are updated and the page is reloaded. Assumes AppCacheManager returns a
        // non-null location.
        if (!TextUtils.isEmpty(districtName) && !TextUtils.equals(districtName, entity.getDistrict())) {
            districtName = entity.getDistrict();
            tvTypeLocationArea.setText(districtName);
            tvLocationInfo.setText(districtName + context.getResources().getString(R.string.merchant_alliance_welcome));
            requestShopList();
        }

    }

    @Override
    public void onDestroyView() {
        // Ends the bus subscription with the view, because its callback writes to views bound to
        // this hierarchy.
        super.onDestroyView();
        if (locationDisposable != null) {
            locationDisposable.dispose();
        }
    }

    /**
     * A status of -1 only shows the location error text in the area label, 1 updates the district
     * and reloads, and any other value is ignored. After a reload, requestShopList overwrites
     * districtName and the labels with the cached district, not the event's.
     */
    private void requestLocation() {
        locationDisposable =
                RxBusUtils.subscribe(LocationInfoEntity.class, new BusCallback<LocationInfoEntity>() {
                    @Override
                    public void onSuccess(LocationInfoEntity entity) {
                        if (entity.getIsLocationSuccess() == -1) {
                            tvTypeLocationArea.setText(context.getResources().getString(R.string.merchant_alliance_location_error));
                        } else if (entity.getIsLocationSuccess() == 1) {
                            districtName = entity.getmCityEntity().getDistrict();
                            tvTypeLocationArea.setText(districtName);
                            tvLocationInfo.setText(districtName + context.getResources().getString(R.string.merchant_alliance_welcome));
                            requestShopList();
                        }
                    }
                    // Bus errors are ignored; the labels keep their current text.
                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    /**
     * Fetches shops for selectedCateId using the cached area and coordinates; the reply goes to
     * showMerchantAllianceShops, which replaces the adapter rows. sortType is not passed here.
     */
    public void loadMoreShops() {
        LocationCityEntity cityEntity = AppCacheManager.getInstance().getLocation();
        ((MerchantAllianceContract.Presenter) presenter).loadMerchantAllianceShops(cityEntity.getArea(),
                cityEntity.getLatitude1(),
                cityEntity.getLongitude1(),
                selectedCateId);
    }

    /**
     * Records the tapped category's id, scrolls the strip to it, flags only that item as selected,
     * rebinds the adapter, then refetches shops for the new id. The position indexes typeAdapter
     * data, which is set from goodsCateList, so the same index is used for both.
     */
    private void selectTypeItem(View view, int position) {
        selectedPosition = position;
        MerchantAlianceHomeEntity.BussinessTypesBean goodsCateListBean =
                typeAdapter.getData().get(position);
        selectedCateId = goodsCateListBean.getId();
        recycleViewTypeList.smoothScrollToPosition(position);
        typeLayoutManager.setCurrentIndex(position);
        // Leaves exactly one flag true: with five categories and position 2, only index 2 is
        // selected.
        for (int i = 0; i < goodsCateList.size(); i++) {
            MerchantAlianceHomeEntity.BussinessTypesBean itemGoods = goodsCateList.get(i);
            if (position == i) {
                itemGoods.setSelect(true);
            } else {
                itemGoods.setSelect(false);
            }
        }
        typeAdapter.setData(goodsCateList);
        loadMoreShops();
    }

    private void scrollTypeToCenter(int width, int currentLeft){
        int parentWidth = rlParent.getWidth();
        int centerX = parentWidth/2-width/2;
        if (currentLeft>centerX){
            recycleViewTypeList.scrollBy((currentLeft-centerX), 0);
        }else {
            recycleViewTypeList.scrollBy(-(centerX-currentLeft), 0);
        }
    }

    @Override
    protected void initData() {
        requestShopList();
    }

    public void refreshTypeList() {
        recycleViewTypeList.scrollBy(0, 0);
    }

    /**
     * Reads the cached location, requests the full page with the current sortType, then writes the
     * cached district into whichever header is visible for fromHome. The cached location must be
     * non-null.
     */
    public void requestShopList() {
        LocationCityEntity entity = AppCacheManager.getInstance().getLocation();
        ((MerchantAllianceContract.Presenter) presenter).loadMerchantAlliance(entity.getArea(),
                entity.getLatitude1(),
                entity.getLongitude1(),
                sortType);
        districtName = entity.getDistrict();
        if (fromHome) {
            tvTypeLocationArea.setText(districtName);
        } else {
            tvTypeLocationAreaTwo.setText(districtName);
        }
        tvLocationInfo.setText(districtName + context.getResources().getString(R.string.merchant_alliance_welcome));
    }

    /**
     * Last district written to the labels; it starts empty and is compared with the cache in
     * onResume.
     */
    private String districtName = "";

    @Override
    public void showMerchantAlliance(MerchantAlianceHomeEntity entity) {
        List<MerchantAlianceHomeEntity.ShopListBean> shopInfoList = entity.getShopList();
        List<MerchantAlianceHomeEntity.BussinessTypesBean> goodsCateListBeans = entity.getGoodsCateList();
        if (DecimalUtils.parseInt(entity.getNum()) == 0) {
            stateLayout.showEmpty(R.mipmap.no_merchant_store, context.getResources().getString(R.string.merchant_page8));
        } else {
            stateLayout.showContent();
            StringBuilder builder =
                    new StringBuilder(AppCacheManager.getInstance().getLocation().getDistrict());
            // The header line is the cached district, then the fixed joining text, then the user
            // type name for index 1.
            builder.append("共入驻").append(AppCacheManager.getInstance().getUserTypeName(1));
            tvLocation1.setText(builder.toString());
            tvMerchantNum.setText(entity.getNum() + "");
            if (shopInfoList != null && shopInfoList.size() != 0) {
                refreshHelper.showContent();
                merchantAdapter.setData(shopInfoList);
            } else {
                refreshHelper.showEmpty();
            }
            // If the result has no category list, the strip becomes empty but selectedCateId keeps
            // its previous value.
            goodsCateList.clear();
            if (goodsCateListBeans != null && goodsCateListBeans.size() > 0) {
                // Pre-selects the first category and makes its id the one loadMoreShops will send
                // next.
                MerchantAlianceHomeEntity.BussinessTypesBean goodsCateListBean = goodsCateListBeans.get(0);
                goodsCateListBean.setSelect(true);
                selectedCateId = goodsCateListBean.getId();
            }
            if (goodsCateListBeans != null) {
                goodsCateList.addAll(goodsCateListBeans);
            }
            typeAdapter.setData(goodsCateList);
        }
    }

    @Override
    public void showMerchantAllianceShops(List<MerchantAlianceHomeEntity.ShopListBean> shopInfoListsBeans) {
        // On a null or empty result only the list empty state is shown; the adapter's previous
        // rows are not cleared.
        if (shopInfoListsBeans == null || shopInfoListsBeans.size() == 0) {
            refreshHelper.showEmpty();
        } else {
            refreshHelper.showContent();
            merchantAdapter.setData(shopInfoListsBeans);
        }
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // Replaces the page with the error state only when no shop rows are loaded; existing rows
        // stay visible.
        if (merchantAdapter.getData() == null || merchantAdapter.getData().size() == 0) {
            stateLayout.showError();
        }
    }

    protected MerchantAllianceContract.Presenter createContractPresenter() {
        return new MerchantAlliancePresenter();
    }

    /**
     * The location views ask MainActivity to start locating, but only when it is the host. Scan
     * opens QRActivity, "all types" opens the category dialog, back finishes the host activity,
     * and search opens the search screen.
     */
    @OnClick({R.id.img_type_location_area
            , R.id.tv_type_location_area
            , R.id.ly_type_location_area
            , R.id.tv_type_location_area_two
            , R.id.img_type_scan_code_two
            , R.id.img_type_scan_code
            , R.id.rl_all_type
            , R.id.rl_back
            , R.id.tv_type_search
            , R.id.tv_type_search_two})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_type_location_area:
            case R.id.tv_type_location_area:
            case R.id.ly_type_location_area:
            case R.id.tv_type_location_area_two:
                if (context instanceof MainActivity) {
                    ((MainActivity) context).startLocation();
                }
                break;
            case R.id.img_type_scan_code_two:
            case R.id.img_type_scan_code:
                //扫码
                QRActivity.start(context);
                break;
            case R.id.rl_all_type:
                if (goodsCateList != null) {
                    SelectClassifyDialog classifyDialog =
                            new SelectClassifyDialog(context, goodsCateList, selectedCateId, new DismissListener() {
                                @Override
                                public void onDismissed(final int position) {
                                    Activity activity = (Activity) context;
                                    // Stops when the host activity is finishing, so no scroll or
                                    // selection runs on views that are going away.
                                    if (activity != null && activity.isFinishing()) {
                                        return;
                                    }
                                    final String selectCateId =
                                            goodsCateList.get(position).getId();
                                    // Scrolls the chosen chip into view, then after 500 ms
                                    // searches the visible children for it. Each item view's tag
                                    // must be its category id, because a null tag would throw on
                                    // toString(). If the chip is still not among the visible
                                    // children, nothing is selected.
                                    recycleViewTypeList.smoothScrollToPosition(position);
                                    recycleViewTypeList.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            int childCount = recycleViewTypeList.getChildCount();
                                            for (int i = 0; i < childCount; i++) {
                                                View view = recycleViewTypeList.getChildAt(i);
                                                String id = view.getTag().toString();
                                                if (TextUtils.equals(id, selectCateId)) {
                                                    // Uses the dialog's position, not the child index,
                                                    // so the selection still indexes goodsCateList
                                                    // correctly.
                                                    selectTypeItem(view, position);
                                                    break;
                                                }
                                            }
                                        }
                                    }, 500);

                                }
                            });
                    classifyDialog.show();
                }
                break;
            case R.id.rl_back:
                // Finishes the host activity only when the context is an Activity.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                break;
            case R.id.tv_type_search:
            case R.id.tv_type_search_two:
                MerchantAlianceSearchActivity.start(context);
                break;
            default:
                break;
        }
    }
}
