/*
 * Shows one store's page. Its header holds the store's details, a paged two-column goods grid sits
 * below it, a category popup opens other screens, and a button follows or unfollows the store.
 * initListener reads the shop id and name from the launch intent and asks the presenter for three
 * things: the store info, the first goods page and the category list. The presenter answers
 * through the View2 callbacks below, and those fill fields that the click handlers later read. The
 * goods callbacks depend on the adapter wrapper and the state helper that initView builds.
 * Scrolling the collapsing app bar fades the title bar in through onOffsetChanged.
 */
package com.velvevia.mall.android.activity.home.merchant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ShopGoodsAdapter;
import com.velvevia.mall.android.adapter.StoreCommodityTypeAdapter;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityDetailsActivity;
import com.velvevia.mall.android.activity.mall.homepage.HomeStoreCommodityListActivity;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.activity.personalcenter.login.LoginActivity;
import com.velvevia.mall.android.activity.personalcenter.map.ServiceCenterSeeMapActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.StoreInfoContract;
import com.velvevia.mall.android.entity.AddCollectionRequest;
import com.velvevia.mall.android.entity.BrandThreeEntity;
import com.velvevia.mall.android.entity.MerchantBusinessEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.StoreCommodityTypeEntity;
import com.velvevia.mall.android.entity.StoreInfoEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.presenter.StorePresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.StatusBarUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.SpaceItemDecoration;
import com.velvevia.mall.android.utils.recycleviewutils.wrapper.LoadMoreWrapper;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺信息
 */
public class MerchantShopActivity extends MvpBaseActivity implements AppBarLayout.OnOffsetChangedListener, StoreInfoContract.View2, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly_white_layout)
    LinearLayout lyWhiteLayout;
    @BindView(R.id.img_merchant_bg)
    ImageView imgMerchantBg;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.tv_brand_info)
    TextView tvBrandInfo;
    @BindView(R.id.tv_the_main_info)
    TextView tvTheMainInfo;
    @BindView(R.id.tv_img_number)
    TextView tvImgNumber;
    @BindView(R.id.img_merchant)
    ImageView imgMerchant;
    @BindView(R.id.ly_see_business_license)
    LinearLayout lySeeBusinessLicense;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_navigation)
    TextView tvNavigation;
    @BindView(R.id.ly_commodity_type)
    LinearLayout lyCommodityType;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.view_type_status_bar)
    View viewTypeStatusBar;
    /**
     * Rebuilt by every call to showTypePopup, together with its adapter.
     */
    RecyclerView typeRecyclerView;
    protected LoadStateHelper statusViewHelper;
    /**
     * Created empty in initListener, and onClick calls isShowing on it, so it must exist before
     * any click. Its content is attached only once showCommodityTypes receives a non-empty list.
     */
    private PopupWindow typePopupWindow;
    /**
     * Stays null until a non-empty category list arrives; the category click checks for null and
     * does nothing until then.
     */
    private StoreCommodityTypeAdapter typeAdapter;
    /**
     * The same list instance backs commodityAdapter, so updateGoodsList changes it in place and
     * then notifies the wrapper.
     */
    private List<StoreInfoEntity.GoodsListBean> goodsList = new ArrayList<>();
    private ShopGoodsAdapter commodityAdapter;

    /**
     * initListener reads these two extra keys. If the name is null or empty, the header keeps its
     * layout text until showStoreInfo supplies a name.
     */
    public static void start(Context context, String shopId, String shopName) {
        Intent intent = new Intent(context, MerchantShopActivity.class);
        intent.putExtra("MERCHANT_SHOP_ID", shopId);
        intent.putExtra("MERCHANT_SHOP_NAME", shopName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_shop;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setStatusBarTransparent(this);
        // The status bar is made transparent, so this spacer is sized to the bar's height once the
        // view is attached. Its alpha is then faded together with the white title bar.
        viewTypeStatusBar.post(new Runnable() {
            @Override
            public void run() {
                int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
                viewTypeStatusBar.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
            }
        });
        commodityAdapter = new ShopGoodsAdapter(context, goodsList);
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        recycleView.setLayoutManager(manager);
        // The spacing decoration is given the same span count, 2, as the grid manager, with a 5dp
        // gap.
        recycleView.addItemDecoration(new SpaceItemDecoration(2, DensityUtils.dp2px(context, 5.0F), false));
        commodityAdapter.setOnItemClickListener(this);
        // The wrapper, not commodityAdapter, is the adapter set on the RecyclerView, so list
        // changes must be announced through the wrapper.
        loadMoreAdapter = new LoadMoreWrapper(this, commodityAdapter);
        loadMoreAdapter.setLoadMoreListener(new LoadMoreWrapper.LoadMoreListener() {
            @Override
            public void onRetry() {
                // A retry requests the same page again without changing the page counter.
                loadGoods();
            }

            @Override
            public void onLoadMore() {
                // The counter goes up before the request, and updateGoodsList reads it to decide
                // whether to append. For example, a second scroll to the end asks for page 2, and
                // its items are added after page 1.
                page++;
                loadGoods();
            }
        });
        // Clicking the empty or error state reloads the current page number.
        statusViewHelper = new LoadStateHelper(context, recycleView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadGoods();
            }
        });
        recycleView.setHasFixedSize(true);
        recycleView.setAdapter(loadMoreAdapter);
        appBarLayout.addOnOffsetChangedListener(this);
    }

    private LoadMoreWrapper loadMoreAdapter;
    private String shopId;
    /**
     * The page number is 1-based and is sent as a string in loadGoods.
     */
    private int page = 1;

    @Override
    protected void initListener() {
        Intent intent = getIntent();
        shopId = intent.getStringExtra("MERCHANT_SHOP_ID");
        String shopName = intent.getStringExtra("MERCHANT_SHOP_NAME");
        // The name from the intent shows right away; showStoreInfo overwrites it later if the
        // server returns a non-empty name.
        if (!TextUtils.isEmpty(shopName)) {
            tvMerchantName.setText(shopName);
        }
        if (!TextUtils.isEmpty(shopName)) {
            tvTitle.setText(shopName);
        }
        ((StoreInfoContract.Presenter) presenter).loadStoreInfo(shopId, "");
        // All three requests run back to back, so their callbacks may arrive in any order.
        loadGoods();
        ((StoreInfoContract.Presenter) presenter).loadCommodityTypes(AppCacheManager.getInstance().getLocation().getArea(), shopId, "1");
        typePopupWindow = new PopupWindow(this);
    }


    /**
     * Inflates a new content view and a new category adapter each time it is called, so any
     * previous adapter data is dropped; showCommodityTypes sets the data right after. The width is
     * fixed at 120dp and the height comes from the caller: WRAP_CONTENT for fewer than 6
     * categories, 250dp otherwise.
     */
    private void showTypePopup(int height) {
        typePopupWindow.setWidth(DensityUtils.dp2px(context, 120.0F));
        typePopupWindow.setHeight(height);
        View contentView = LayoutInflater.from(this).inflate(R.layout.ppwindow_recycleview_commoidty_type, null);
        typeRecyclerView = contentView.findViewById(R.id.recycleView_type);
        typeRecyclerView.setHasFixedSize(true);
        typeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        typeAdapter = new StoreCommodityTypeAdapter(context);
        typeRecyclerView.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The popup is dismissed first so that it is not left open over the list screen
                // that is launched next.
                if (typePopupWindow != null) {
                    typePopupWindow.dismiss();
                }
                // The position indexes the data of the adapter built in this same call.
                StoreCommodityTypeEntity entity = typeAdapter.getData().get(position);
                HomeStoreCommodityListActivity.start(context, shopId, entity.getName(), entity.getId(), "1");
            }
        });
        typePopupWindow.setContentView(contentView);
        // 设置弹出窗体的背景
        typePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        typePopupWindow.setOutsideTouchable(true);
        // 设置此参数获得焦点
        typePopupWindow.setFocusable(true);
        typePopupWindow.setTouchable(true);
        // 监听popupwindow消失事件
        typePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

            }
        });
    }

    public void loadGoods() {
        if (presenter != null) {
            ((StoreInfoContract.Presenter) presenter).loadGoods(shopId, page + "", "30", "1", "");
        }
    }


    @OnClick({R.id.img_back, R.id.tv_navigation, R.id.img_merchant, R.id.ly_commodity_type, R.id.tv_attention,
            R.id.ly_see_business_license, R.id.tv_call_phone, R.id.tv_address, R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.rl_back:
                finish();
                break;
            case R.id.img_merchant:
                // imageList comes from Gson parsing in showStoreInfo and becomes null when that
                // JSON is null, so both null and empty are checked.
                if (imageList == null || imageList.size() == 0) {
                    return;
                }
                SeeImgActivity.start(context, imageList, 0);
                break;
            case R.id.ly_commodity_type:
                // A click while the popup is already showing, or before any categories have
                // loaded, does nothing.
                if (!typePopupWindow.isShowing()) {
                    if (typeAdapter != null && typeAdapter.getData().size() > 0) {
                        int[] location = new int[2];
                        lyBottom.getLocationOnScreen(location);
                        int xInScreen = location[0];
                        int yInScreen = location[1];
                        int size = typeAdapter.getData().size();
                        // This height only sets the vertical position; the popup's own height was
                        // set in showTypePopup. Example: 4 categories give 160dp, and 6 or more
                        // are capped at 250dp. The popup's left edge sits 34dp right of lyBottom's
                        // left edge, and its bottom sits 20dp above lyBottom's top.
                        int height = size < 6 ? size * DensityUtils.dp2px(context, 40.0F) : DensityUtils.dp2px(context, 250.0F);
                        typePopupWindow.showAtLocation(lyBottom,
                                Gravity.NO_GRAVITY, xInScreen + DensityUtils.dp2px(context, 34.0F), yInScreen - (height + DensityUtils.dp2px(context, 20.0F)));
                    }
                }
                break;
            case R.id.ly_see_business_license:
                // The license URL stays null until showStoreInfo runs, so an early tap shows the
                // hint message instead.
                if (TextUtils.isEmpty(businessLicenseUrl)) {
                    showEmpty("商家暂未完善营业执照信息");
                    return;
                }
                List<String> list = new ArrayList<>();
                list.add(businessLicenseUrl);
                SeeImgActivity.start(context, list, 0);
                break;
            case R.id.tv_address:
                // This passes the displayed name and address text, plus the coordinates and phone
                // cached by showStoreInfo. Before store info arrives, latitude and longitude are
                // still 0.0.
                ServiceCenterSeeMapActivity.start(context, tvMerchantName.getText().toString().trim(),
                        tvAddress.getText().toString().trim(),
                        latitude, longitude, phone, ServiceCenterSeeMapActivity.MODE_MULTI);
                break;
            case R.id.tv_attention:
                // The follow state is read from the button's label: if it shows the follow text
                // the store is saved, otherwise it is deleted. showStoreInfo, showResult and
                // showDeleteResult keep that label in step with the server. A logged-out user goes
                // to the login screen instead.
                if (tvAttention.getText().toString().trim().equals(context.getResources().getString(R.string.merchant_shop_attention))) {
                    if (AppCacheManager.getInstance().getUser().isLogin()) {
                        List<AddCollectionRequest.Collection> list2 = new ArrayList<>();
                        // The store is wrapped as a single entry in a list, with type "1", for the
                        // collection save call.
                        list2.add(new AddCollectionRequest.Collection(shopId, "1"));
                        ((StoreInfoContract.Presenter) presenter).saveCollections(list2);
                    } else {
                        LoginActivity.start(context);
                    }
                } else {
                    if (AppCacheManager.getInstance().getUser().isLogin()) {
                        ((StoreInfoContract.Presenter) presenter).deleteStore(shopId);
                    } else {
                        LoginActivity.start(context);
                    }
                }
                break;
            case R.id.tv_call_phone:
                // The phone number comes from showStoreInfo; until then, or when the store has
                // none, the hint is shown instead of dialing.
                if (TextUtils.isEmpty(phone)) {
                    showEmpty(context.getResources().getString(R.string.merchant_shop_phone_empty_hint));
                    return;
                }
                PhoneUtils.callPhone(context, phone);
                break;
            case R.id.tv_navigation:
                // Navigation needs the whole store entity, so a tap before store info arrives does
                // nothing.
                if (storeInfo != null) {
                    ServiceCenterSeeMapActivity.start(context,
                            storeInfo.getName(),
                            storeInfo.getAddress(),
                            storeInfo.getLatRat(), storeInfo.getLngRat(), storeInfo.getMobile(), ServiceCenterSeeMapActivity.MODE_SINGLE
                    );
                }
                break;

        }
    }

    private String businessLicenseUrl;
    private String phone;
    private double latitude, longitude;
    private List<String> imageList = new ArrayList<>();
    private StoreInfoEntity storeInfo;

    @Override
    public void showStoreInfo(StoreInfoEntity entity) {
        // The license URL, the entity, the phone number, the image list and the coordinates are
        // kept in fields because the click handlers read them later.
        businessLicenseUrl = entity.getBusinessLicenseImgUrl();
        storeInfo = entity;
        if (!TextUtils.isEmpty(entity.getShopName())) {
            tvMerchantName.setText(entity.getShopName());
        }
        if (!TextUtils.isEmpty(entity.getShopName())) {
            tvTitle.setText(entity.getShopName());
        }
        ImageLoader2.load(context, entity.getBrandCover(), imgMerchantBg, R.mipmap.max_default);
        // Brands, main business and images arrive as JSON strings inside the entity. An exception
        // stops the rest of this block, and the brand and business labels then keep their earlier
        // text.
        try {
            Gson gson = new Gson();
            String brandsJson = entity.getBrandsJson();
            List<BrandThreeEntity> brandList = gson.fromJson(brandsJson, new TypeToken<List<BrandThreeEntity>>() {
            }.getType());
            String businessJson = entity.getMainBusiness();
            List<MerchantBusinessEntity> businessList = gson.fromJson(businessJson, new TypeToken<List<MerchantBusinessEntity>>() {
            }.getType());
            String imageSrcJson = entity.getImageSrc();
            // This replaces the list that was set up at declaration, and Gson returns null for
            // null input, so later readers must check for null.
            imageList = (List<String>) gson.fromJson(imageSrcJson, new TypeToken<List<String>>() {
            }.getType());
            if (brandList != null && brandList.size() > 0) {
                int size = brandList.size();
                StringBuilder stringBuilder = new StringBuilder();
                // The names are joined with "、" and no separator follows the last one; for example
                // A, B and C become "A、B、C".
                for (int i = 0; i < size; i++) {
                    stringBuilder.append(brandList.get(i).getName());
                    if (i != size - 1) {
                        stringBuilder.append("、");
                    }
                }
                tvBrandInfo.setText(stringBuilder.toString());
            }
            if (businessList != null && businessList.size() > 0) {
                int size = businessList.size();
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < size; i++) {
                    stringBuilder.append(businessList.get(i).getName());
                    if (i != size - 1) {
                        stringBuilder.append("、");
                    }
                }
                tvTheMainInfo.setText(stringBuilder.toString());
            }
        } catch (Exception e) {
        }

        if (imageList != null && imageList.size() > 0) {
            ImageLoader2.load(context, imageList.get(0), imgMerchant, R.mipmap.max_default);
        }
        // The label shows "0" when the list is null or empty, and the image count otherwise.
        tvImgNumber.setText(imageList == null || imageList.size() == 0 ? "0" : "" + imageList.size());
        phone = entity.getMobile();
        if (!TextUtils.isEmpty(entity.getAddress())) {
            tvAddress.setText(entity.getAddress());
        }
        // An isCollection value of 0 means the store is not followed, so the button shows the
        // follow text in white on checked_bg. Any other value shows the already-following style.
        // That label is what onClick compares against.
        if (DecimalUtils.parseInt(entity.getIsCollection()) == 0) {
            tvAttention.setText(context.getResources().getString(R.string.merchant_shop_attention));
            tvAttention.setTextColor(context.getResources().getColor(R.color.app_white));
            tvAttention.setBackground(context.getResources().getDrawable(R.drawable.checked_bg));
        } else {
            tvAttention.setText(context.getResources().getString(R.string.merchant_shop_already_attention));
            tvAttention.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
            tvAttention.setBackground(context.getResources().getDrawable(R.drawable.merchant_type_bg));
        }
        latitude = entity.getLatRat();
        longitude = entity.getLngRat();
    }

    private void updateGoodsList(List<StoreInfoEntity.GoodsListBean> listBeans) {
        // An empty page shows the empty state only when nothing has been loaded yet; on later
        // pages the items already shown stay visible.
        if (listBeans == null || listBeans == null || listBeans.size() <= 0) {
            if (goodsList.size() == 0) {
                statusViewHelper.showEmpty();
            }
        } else {
            // Page 1 replaces the list, so a reload of the first page does not duplicate items;
            // higher pages append.
            if (page == 1) {
                goodsList.clear();
                goodsList.addAll(listBeans);
            } else {
                goodsList.addAll(listBeans);
            }
            statusViewHelper.showContent();
        }
        // A page with fewer than 30 items ends paging; for example, 12 items on page 1 mark no
        // more data. A full page of exactly 30 lets one more request run, which may come back
        // empty.
        if (listBeans == null || listBeans.size() < 30) {
            loadMoreAdapter.setNoMoreData();
        }
        // The wrapper is notified because it is the adapter attached to the RecyclerView.
        loadMoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGoods(List<StoreInfoEntity.GoodsListBean> listBeans) {
        updateGoodsList(listBeans);
    }

    @Override
    public void showOssToken(OssTokenEntity entity, String fileName) {

    }

    @Override
    public void showCollectResult(Object o) {

    }

    @Override
    public void showResult(Object o) {
        // Called after the follow save succeeds; it switches the button to the already-following
        // style that onClick reads as the unfollow state.
        showEmpty(context.getResources().getString(R.string.merchant_shop_attention_success));
        tvAttention.setText(context.getResources().getString(R.string.merchant_shop_already_attention));
        tvAttention.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
        tvAttention.setBackground(context.getResources().getDrawable(R.drawable.merchant_type_bg));
    }

    @Override
    public void showDeleteResult(Object o) {
        // Called after the unfollow succeeds; it restores the follow label so that the next tap
        // saves again.
        showEmpty(context.getResources().getString(R.string.merchant_shop_cancel_success));
        tvAttention.setText(context.getResources().getString(R.string.merchant_shop_attention));
        tvAttention.setTextColor(context.getResources().getColor(R.color.app_white));
        tvAttention.setBackground(context.getResources().getDrawable(R.drawable.checked_bg));
    }

    @Override
    public void showCommodityTypes(List<StoreCommodityTypeEntity> list) {
        // With no categories the popup is never built, typeAdapter stays null, and the category
        // click does nothing.
        if (list == null || list.size() == 0) {
            return;
        }
        // The popup is built before the data is set, because showTypePopup creates the adapter
        // that setData fills.
        showTypePopup(list.size() < 6 ? ViewGroup.LayoutParams.WRAP_CONTENT : DensityUtils.dp2px(context, 250.0F));
        typeAdapter.setData(list);
    }

    @Override
    protected void onDestroy() {
        if (appBarLayout != null) {
            // The listener is removed so that offset callbacks stop reaching this activity once it
            // is destroyed.
            appBarLayout.removeOnOffsetChangedListener(this);
        }
        super.onDestroy();

    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * The presenter is created through this protected factory. Each presenter cast in this class
     * assumes it returns a StoreInfoContract.Presenter.
     */
    protected StoreInfoContract.Presenter newPresenter() {
        return new StorePresenter();
    }

    private int titleY;

    // 根据折叠偏移量渐变标题栏
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        LogUtils.log("appBarLayout:" + (verticalOffset));
        // The merchant name's on-screen y position is measured on the first callback that finds
        // titleY not positive, and is then reused as the distance over which the fade runs.
        if (titleY <= 0) {
            int[] location = new int[2];
            tvMerchantName.getLocationOnScreen(location);
            titleY = location[1];
        }
        // Example: with titleY at 400 and an offset of -200, scale is 0.5, so the back icon, the
        // white bar and the status bar spacer all sit at 0.5 alpha. Past a scale of 1, the white
        // bar and the spacer are pinned to full alpha.
        float scale = Math.abs(verticalOffset / (float) titleY);
        LogUtils.log("scale" + scale);
        if (scale <= 1f) {
            imgBack.setAlpha(1 - scale);
            lyWhiteLayout.setAlpha(scale);
            viewTypeStatusBar.setAlpha(scale);
        } else if (lyWhiteLayout.getAlpha() < 1f) {
            lyWhiteLayout.setAlpha(1f);
            viewTypeStatusBar.setAlpha(1f);
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        // The position indexes commodityAdapter's own data, because this listener is set on the
        // inner adapter rather than on the wrapper.
        StoreInfoEntity.GoodsListBean bean = commodityAdapter.getData().get(position);
        CommodityDetailsActivity.start(context, bean.getId(), bean.getBrandId());
    }
}
