/*
 * Shows a merchant's storefront: a header with name, logo, fan and goods counts and a follow
 * button, a two-column grid of the merchant's goods loaded 30 per page, and a popup listing the
 * merchant's goods categories. initView reads the merchant id from the intent and sets up the grid
 * and the state helper. initListener then asks the presenter for the store info, the categories
 * and the first goods page. The presenter answers through the StoreInfoContract.View2 callbacks,
 * which fill the header, build the category popup and append goods. Follow and unfollow results
 * update the cached storeInfo, the button and the displayed fan count without reloading anything.
 */
package com.velvevia.mall.android.activity.mall.homepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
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

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.StoreCommodityTypeAdapter;
import com.velvevia.mall.android.adapter.StoreGoodsAdapter;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityDetailsActivity;
import com.velvevia.mall.android.activity.personalcenter.login.LoginActivity;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.AddCollectionRequest;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.StoreCommodityTypeEntity;
import com.velvevia.mall.android.entity.StoreInfoEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.StoreInfoContract;
import com.velvevia.mall.android.presenter.StorePresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.SpaceItemDecoration;
import com.velvevia.mall.android.utils.recycleviewutils.wrapper.LoadMoreWrapper;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家主页
 */
public class MerchantsHomePageActivity extends MvpBaseActivity implements StoreInfoContract.View2, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.img_merchant)
    ImageView imgMerchant;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_fans_number)
    TextView tvFansNumber;
    @BindView(R.id.tv_attention_status)
    TextView tvAttentionStatus;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.recycleView_commodity)
    RecyclerView recycleViewCommodity;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    /**
     * Switches the goods grid between content, empty and error views; its retry action runs
     * requestStoreData again.
     */
    protected LoadStateHelper stateHelper;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly_white_layout)
    LinearLayout lyWhiteLayout;
    @BindView(R.id.ly_commodity_type)
    LinearLayout lyCommodityType;
    @BindView(R.id.tv_merchant_info)
    TextView tvMerchantInfo;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;

    private StoreGoodsAdapter commodityAdapter;
    private LoadMoreWrapper loadMoreAdapter;
    /**
     * Backing list shared with commodityAdapter; each goods page is appended here before the
     * wrapper is notified.
     */
    private List<StoreInfoEntity.GoodsListBean> commodityList = new ArrayList<>();
    private String merchantId;
    /**
     * Phone number from the last store info response, used by the call button; it stays null until
     * showStoreInfo runs.
     */
    private String mobile;
    /**
     * Created empty in initView so that onClick can test isShowing before any categories arrive;
     * showTypePopup fills it later.
     */
    private PopupWindow typePopupWindow;
    RecyclerView typeRecycleView;
    private StoreCommodityTypeAdapter commodityTypeAdapter;
    /**
     * Page number sent to loadGoods; it starts at 1 and the load-more listener increments it
     * before each further request.
     */
    private int pageIndex = 1;
    /**
     * Last store info received; the follow callbacks change its collection flag and the info
     * button passes it on, so it is null until showStoreInfo runs.
     */
    private StoreInfoEntity storeInfo;

    /**
     * Delegates to createStorePresenter, so a subclass overriding that method changes the
     * presenter behind every request made through presenter.
     */
    @Override
    protected Presenter createPresenter() {
        return createStorePresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    /**
     * Starts this screen for one merchant; the id extra is read back in initView and sent with
     * each presenter request.
     */
    public static void launch(Context context, String id) {
        Intent starter = new Intent(context, MerchantsHomePageActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchants_home_page;
    }

    @Override
    protected void initView() {
        // merchantId must be set here, because initListener and every later request pass it to the
        // presenter.
        merchantId = getIntent().getStringExtra("id");
        String userTypeName = AppCacheManager.getInstance().getUserTypeName(1);
        tvTitle.setText(userTypeName + "主页");
        GridLayoutManager mRecyclerLayoutManager = new GridLayoutManager(context, 2);
        recycleViewCommodity.setLayoutManager(mRecyclerLayoutManager);
        // Two columns with 5dp spacing, matching the GridLayoutManager span of 2.
        recycleViewCommodity.addItemDecoration(new SpaceItemDecoration(2, DensityUtils.dp2px(context, 5), false));
        recycleViewCommodity.setHasFixedSize(true);
        stateHelper = new LoadStateHelper(context, recycleViewCommodity, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                requestStoreData();
            }
        });
        typePopupWindow = new PopupWindow(this);
    }

    /**
     * Sends the store info request and then, through requestStoreData, the category and first
     * goods page requests; all of them rely on merchantId from initView.
     */
    @Override
    protected void initListener() {
        ((StoreInfoContract.Presenter) presenter).loadStoreInfo(merchantId, "");
        requestStoreData();
    }

    /**
     * 初始化商品分类弹窗
     */
    private void showTypePopup(int height) {
        // Each call re-inflates the popup content and replaces commodityTypeAdapter, so onClick
        // always sees the adapter from the latest category response; the width is fixed at 120dp
        // and the height comes from showCommodityTypes.
        typePopupWindow.setWidth(DensityUtils.dp2px(context, 120));
        typePopupWindow.setHeight(height);
        View popupView = LayoutInflater.from(this).inflate(R.layout.ppwindow_recycleview_commoidty_type, null);
        typeRecycleView = popupView.findViewById(R.id.recycleView_type);
        typeRecycleView.setHasFixedSize(true);
        typeRecycleView.setLayoutManager(new LinearLayoutManager(context));
        commodityTypeAdapter = new StoreCommodityTypeAdapter(context);
        typeRecycleView.setAdapter(commodityTypeAdapter);
        commodityTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (typePopupWindow != null) {
                    typePopupWindow.dismiss();
                }
                // A tapped category closes the popup and opens that category's goods list with the
                // merchant id, the category name and the category id.
                StoreCommodityTypeEntity storeCommodityTypeEntity = commodityTypeAdapter.getData().get(position);
                HomeStoreCommodityListActivity.start(context, merchantId, storeCommodityTypeEntity.getName(), storeCommodityTypeEntity.getId(), "0");
            }
        });
        typePopupWindow.setContentView(popupView);
        // Giving the popup a background together with outside-touchable lets a tap outside the
        // popup dismiss it.
        typePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        typePopupWindow.setOutsideTouchable(true);
        typePopupWindow.setFocusable(true);
        typePopupWindow.setTouchable(true);
        typePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Requests the categories for the cached location's area and the goods for the current
     * pageIndex with a page size of 30. The load-more, retry and error-state actions all call
     * this, so each call also reloads the categories.
     */
    public void requestStoreData() {
        //获取商家的商品分类信息
        ((StoreInfoContract.Presenter) presenter).loadCommodityTypes(AppCacheManager.getInstance().getLocation().getArea(), merchantId, "0");
        ((StoreInfoContract.Presenter) presenter).loadGoods(merchantId, pageIndex + "", 30 + "", "0", "");
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // 第一次加载数据失败时显示并显示失败提示界面
        if (commodityAdapter == null || commodityAdapter.getData() == null || commodityAdapter.getData().size() == 0) {
            stateHelper.showError();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes commodityAdapter's data, which is commodityList; the detail screen
        // receives the goods id and the brand id.
        StoreInfoEntity.GoodsListBean commodityListBean = commodityAdapter.getData().get(position);
        CommodityDetailsActivity.start(context, commodityListBean.getId(), commodityListBean.getBrandId());
    }

    /**
     * 加载商家信息数据
     */
    @Override
    public void showStoreInfo(StoreInfoEntity storeInfoEntity) {
        // Keeps the entity for the info screen and the follow callbacks; mobile feeds the call
        // button.
        this.storeInfo = storeInfoEntity;
        mobile = storeInfoEntity.getMobile();
        //商家名字
        if (!TextUtils.isEmpty(storeInfoEntity.getShopName())) {
            tvName.setText(storeInfoEntity.getShopName());
        }
        //粉丝
        tvFansNumber.setText("" + DecimalUtils.parseInt(storeInfoEntity.getCollectionCount()));
        // Both counts go through DecimalUtils.parseInt, and the goods count is placed between two
        // string resources.
        tvNum.setText(context.getResources().getString(R.string.merchants_home_page_in_the_sale) + DecimalUtils.parseInt(storeInfoEntity.getGoodsCount()) + context.getResources().getString(R.string.merchants_home_page_in_the_sale1));
        //商家头像
        if (!TextUtils.isEmpty(storeInfoEntity.getLogo())) {
            ImageLoader2.load(context, storeInfoEntity.getLogo(), imgMerchant, R.mipmap.max_default);
        }
        // A collection flag of "0" shows the follow style; any other value, including null, shows
        // the followed style.
        if (TextUtils.equals(storeInfoEntity.getIsCollection(), "0")) {
            tvAttentionStatus.setText(context.getResources().getString(R.string.merchants_home_page_attention));
            tvAttentionStatus.setTextColor(context.getResources().getColor(R.color.app_white));
            tvAttentionStatus.setBackground(context.getResources().getDrawable(R.drawable.checked_bg));
        } else {
            tvAttentionStatus.setText(context.getResources().getString(R.string.merchants_home_page_already_attention));
            tvAttentionStatus.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
            tvAttentionStatus.setBackground(context.getResources().getDrawable(R.drawable.merchant_type_bg));
        }

    }

    @Override
    public void showOssToken(OssTokenEntity ossTokenEntity, String data) {

    }

    /**
     * 显示收藏商家
     */
    @Override
    public void showCollectResult(Object object) {

    }

    /**
     * 获取所有的商家商品的分类列表数据
     */
    @Override
    public void showCommodityTypes(List<StoreCommodityTypeEntity> list) {
        // A null or empty list returns early, so commodityTypeAdapter stays null until a response
        // has categories, and the category button does nothing until then.
        if (list == null || list.size() == 0) {
            return;
        }
        // More than 5 categories cap the popup at 250dp; for example, 8 categories give 250dp and
        // 3 give WRAP_CONTENT.
        showTypePopup(list.size() > 5 ? DensityUtils.dp2px(context, 250) : ViewGroup.LayoutParams.WRAP_CONTENT);
        commodityTypeAdapter.setData(list);
    }

    /**
     * 显示商家商品数据
     */
    @Override
    public void showGoods(List<StoreInfoEntity.GoodsListBean> list) {
        renderGoodsList(list);
    }

    private void renderGoodsList(List<StoreInfoEntity.GoodsListBean> list) {
        // The adapter and the load-more wrapper are built once, on the first goods response, and
        // wrap commodityList; later responses only change the list and notify the wrapper.
        if (null == loadMoreAdapter) {
            commodityAdapter = new StoreGoodsAdapter(context, commodityList);
            loadMoreAdapter = new LoadMoreWrapper(context, commodityAdapter);
            loadMoreAdapter.setLoadMoreListener(new LoadMoreWrapper.LoadMoreListener() {
                @Override
                public void onRetry() {
                    requestStoreData();
                }

                @Override
                public void onLoadMore() {
                    // Moves to the next page, for example from 1 to 2, before requestStoreData, so
                    // the following response is appended to the list.
                    pageIndex += 1;
                    requestStoreData();

                }
            });
            commodityAdapter.setOnItemClickListener(this);
            recycleViewCommodity.setAdapter(loadMoreAdapter);
        }

        // A non-empty page is appended and the content view shown; an empty response shows the
        // empty view only when nothing has been loaded yet.
        if (list != null && list.size() > 0) {
            if (pageIndex == 0) {
                commodityList.clear();
            }
            //判断集合不为空.在进行逻辑操作
            commodityList.addAll(list);
            stateHelper.showContent();
        } else {
            if (commodityList.size() == 0) {
                stateHelper.showEmpty();
            }
        }

        // A page shorter than the page size of 30 marks the end: 30 items leave load-more on,
        // while 12 items or a null list turn it off.
        if (list == null || list.size() < 30) {
            loadMoreAdapter.setNoMoreData();
        }

        loadMoreAdapter.notifyDataSetChanged();
    }

    /**
     * 关注
     */
    @Override
    public void showResult(Object object) {
        // Follow succeeded: the flag and the button switch to followed, and the fan count read
        // back from tvFansNumber rises by one, so "12" becomes "13".
        storeInfo.setIsCollection("1");
        showEmpty(context.getResources().getString(R.string.merchants_home_page_attention_success));
        tvAttentionStatus.setText(context.getResources().getString(R.string.merchants_home_page_already_attention));
        tvAttentionStatus.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
        tvAttentionStatus.setBackground(context.getResources().getDrawable(R.drawable.merchant_type_bg));

        try {
            int fansNum = DecimalUtils.parseInt(tvFansNumber.getText().toString().trim());
            fansNum += 1;
            tvFansNumber.setText("" + (fansNum));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消关注
     */
    @Override
    public void showDeleteResult(Object object) {
        // Unfollow succeeded: the flag and the button switch back to follow, and the displayed fan
        // count falls by one but never below zero, so "1" gives "0" and "0" stays "0".
        storeInfo.setIsCollection("0");
        showEmpty(context.getResources().getString(R.string.merchants_home_page_cancel_success));
        tvAttentionStatus.setText(context.getResources().getString(R.string.merchants_home_page_attention));
        tvAttentionStatus.setTextColor(context.getResources().getColor(R.color.app_white));
        tvAttentionStatus.setBackground(context.getResources().getDrawable(R.drawable.checked_bg));

        try {
            int fansNum = DecimalUtils.parseInt(tvFansNumber.getText().toString().trim());
            if (fansNum > 0) {
                fansNum -= 1;
                tvFansNumber.setText("" + fansNum);
            } else {
                tvFansNumber.setText("0");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the presenter used for all store requests; createPresenter calls this.
     */
    protected StoreInfoContract.Presenter createStorePresenter() {
        return new StorePresenter();
    }

    @OnClick({R.id.tv_attention_status, R.id.rl_back, R.id.tv_call_phone, R.id.ly_commodity_type, R.id.tv_merchant_info})
    public void onClick(View view) {
        switch (view.getId()) {
            // The choice between follow and unfollow comes from the button's current text, which
            // showStoreInfo and the two result callbacks keep in step with storeInfo.
            case R.id.tv_attention_status:
                // 判断有没有登录
                String stateText = tvAttentionStatus.getText().toString().trim();
                // 点击按钮时需要判断一下，如果此时按钮显示的是已关注，则点击取消收藏，如果显示关注则添加收藏
                if (stateText.equals(context.getResources().getString(R.string.merchants_home_page_attention))) {
                    // Follow sends a single collection entry for this merchant with the value "1"
                    // through saveCollections; showResult handles the success.
                    if (AppCacheManager.getInstance().getUser().isLogin()) {
                        List<AddCollectionRequest.Collection> collections = new ArrayList<>();
                        AddCollectionRequest.Collection collection = new AddCollectionRequest.Collection(merchantId, "1");
                        collections.add(collection);
                        ((StoreInfoContract.Presenter) presenter).saveCollections(collections);
                    } else {
                        // When not logged in, no request is sent and only
                        // LoginActivity.start(context) runs.
                        LoginActivity.start(context);
                    }
                } else {
                    // Unfollow asks deleteStore to act for this merchant; showDeleteResult handles
                    // the success, and a logged-out user is sent to login instead.
                    if (AppCacheManager.getInstance().getUser().isLogin()) {
                        ((StoreInfoContract.Presenter) presenter).deleteStore(merchantId);
                    } else {
                        LoginActivity.start(context);
                    }
                }
                break;
            case R.id.tv_merchant_info:
                // The info screen opens only after the store info has arrived.
                if (storeInfo != null) {
                    MerchantsHomePageInfoActivity.launch(context, storeInfo);
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_call_phone:
                // mobile is null until showStoreInfo has run.
                PhoneUtils.callPhone(context, mobile);
                break;
            case R.id.ly_commodity_type:
                // The popup opens only when it is hidden and at least one category has loaded.
                if (!typePopupWindow.isShowing()) {
                    if (commodityTypeAdapter != null && commodityTypeAdapter.getData().size() > 0) {
                        //获取需要在其中显示的控件在当前屏幕的位置坐标
                        int[] location = new int[2];
                        lyBottom.getLocationOnScreen(location);
                        int x = location[0];
                        int y = location[1];
                        int number = commodityTypeAdapter.getData().size();
                        int typeHeight;
                        // Rows are 40dp each up to 5 categories, matching showTypePopup's cutoff:
                        // 4 categories give 160dp, while 6 or more give 250dp.
                        if (number < 6) {
                            typeHeight = DensityUtils.dp2px(context, 40) * number;
                        } else {
                            typeHeight = DensityUtils.dp2px(context, 250);
                        }

                        // Places the popup 34dp right of lyBottom's left edge with its bottom 20dp
                        // above lyBottom's top, so the y value is y - (typeHeight + 20dp).
                        typePopupWindow.showAtLocation(lyBottom, Gravity.NO_GRAVITY, x + DensityUtils.dp2px(context, 34), y - (typeHeight + DensityUtils.dp2px(context, 20)));
                    }
                }
                break;
        }
    }

}
