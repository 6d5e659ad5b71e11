/*
 * Displays one goods item, named by the goodsId extra, and lets the user follow it, share it, open
 * its shop, add it to the cart or buy it. initView reads the extras, sets up the lists and scroll
 * behaviour, and subscribes to bus events. initListener asks the presenter to load, and
 * showCommodityDetails receives the entity, stores it and fills every section. Clicks other than
 * navigation, and the parameter dialog, need that entity, so they do nothing until it is set. The
 * parameter dialog reports the chosen option over the bus, and buyImmediately decides whether that
 * choice opens order confirmation or goes to the presenter as a cart request.
 */
package com.velvevia.mall.android.activity.mall.commoditydetails;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bertsir.zbar.QRUtils;

import com.google.gson.Gson;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.ImageTxtDetailsDialogFragment;
import com.velvevia.mall.android.activity.dialog.ServiceExplainDialogFragment;
import com.velvevia.mall.android.activity.dialog.ShareActionImgTxtLayout;
import com.velvevia.mall.android.activity.dialog.ShoppingTrolleyParameterDialog;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.home.merchant.MerchantShopActivity;
import com.velvevia.mall.android.activity.mall.EvaluateListActivity;
import com.velvevia.mall.android.activity.mall.homepage.MerchantsHomePageActivity;
import com.velvevia.mall.android.activity.order.OrderAffirmActivity;
import com.velvevia.mall.android.activity.personalcenter.login.LoginActivity;
import com.velvevia.mall.android.activity.personalcenter.servicecenter.ServiceCenterActivity;
import com.velvevia.mall.android.activity.workbench.decorateadviser.DecorateAdviserActivity;
import com.velvevia.mall.android.adapter.CommodityRecommendAdapter;
import com.velvevia.mall.android.adapter.EvaluateListAdapter;
import com.velvevia.mall.android.adapter.ServiceExplainAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.PurchaseContract;
import com.velvevia.mall.android.entity.AddCarParEvent;
import com.velvevia.mall.android.entity.AddCarParSuccessEvent;
import com.velvevia.mall.android.entity.AddCollectionRequest;
import com.velvevia.mall.android.entity.BuySettlementReqeust;
import com.velvevia.mall.android.entity.CommodityDetailsEntity;
import com.velvevia.mall.android.entity.ImageTexDetails;
import com.velvevia.mall.android.entity.OrderAffirmEntity;
import com.velvevia.mall.android.entity.SecondaryEntity;
import com.velvevia.mall.android.entity.SpecificationEvent;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.listener.IntStringListener;
import com.velvevia.mall.android.presenter.CommodityDetailPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.BlankRecyclerView;
import com.velvevia.mall.android.ui.CustomBanner;
import com.velvevia.mall.android.ui.CustomScrollView;
import com.velvevia.mall.android.ui.CustomWebView;
import com.velvevia.mall.android.ui.DragLayout;
import com.velvevia.mall.android.ui.MyScrollView;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.StatusBarUtils;
import com.velvevia.mall.android.utils.WeChatShareUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商品详情：图片、价格、服务保障、规格、评价、店铺、推荐商品和图文详情；关注、分享、二维码、
 * 加入购物车与立即购买（选规格后进入确认订单）
 */
public class CommodityDetailsActivity extends MvpBaseActivity implements PurchaseContract.View2 {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_top_share)
    RelativeLayout rlShoppingTrolley;
    @BindView(R.id.view_type_status_bar)
    View viewTypeStatusBar;
    @BindView(R.id.tv_go_service_center)
    TextView tvGoServiceCenter;
    @BindView(R.id.btn_join_shopping_trolley)
    TextView btnJoinShoppingTrolley;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.tv_new_product)
    TextView tvNewProduct;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_hot_sale)
    TextView tvHotSale;
    @BindView(R.id.img_qr_code)
    ImageView imgQrCode;
    @BindView(R.id.tv_commodity_sales_volume)
    TextView tvCommoditySalesVolume;
    @BindView(R.id.recycleView_guarantee)
    BlankRecyclerView recycleViewGuarantee;
    @BindView(R.id.rl_see_guarantee)
    RelativeLayout rlSeeGuarantee;
    @BindView(R.id.tv_hint3)
    TextView tvHint3;
    @BindView(R.id.tv_parameter_info)
    TextView tvParameterInfo;
    @BindView(R.id.rl_see_parameter)
    RelativeLayout rlSeeParameter;
    @BindView(R.id.rl_no_evaluate)
    RelativeLayout rlNoEvaluate;
    @BindView(R.id.tv_evaluate_num)
    TextView tvEvaluateNum;
    @BindView(R.id.tv_see_all_evaluate)
    TextView tvSeeAllEvaluate;
    @BindView(R.id.recycleView_evaluate)
    RecyclerView recycleViewEvaluate;
    @BindView(R.id.rl_evaluate)
    RelativeLayout rlEvaluate;
    @BindView(R.id.img_store_icon)
    ImageView imgStoreIcon;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_commodity_num)
    TextView tvStoreCommodityNum;
    @BindView(R.id.recycleView_recommend_commodity)
    RecyclerView recycleViewRecommendCommodity;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.scrollView)
    CustomScrollView scrollView;
    @BindView(R.id.ly_top)
    RelativeLayout lyTop;
    @BindView(R.id.rl_top_default)
    RelativeLayout rlTopDefault;
    @BindView(R.id.rl_store)
    RelativeLayout rlStore;
    @BindView(R.id.webview_view)
    CustomWebView webView;
    @BindView(R.id.tv_no_service_center_hint)
    TextView tvNoServiceCenterHint;
    @BindView(R.id.img_go_top)
    ImageView imgGoTop;
    @BindView(R.id.dragLayout)
    DragLayout dragLayout;
    @BindView(R.id.tv_top_commodity)
    TextView tvTopCommodity;
    @BindView(R.id.view_commodity)
    View viewCommodity;
    @BindView(R.id.rl_commodity)
    RelativeLayout rlCommodity;
    @BindView(R.id.tv_top_details)
    TextView tvTopDetails;
    @BindView(R.id.view_details)
    View viewDetails;
    @BindView(R.id.view_web)
    View viewWeb;
    @BindView(R.id.tv_red_dot_logistics)
    TextView tvRedDotLogistics;
    @BindView(R.id.rl_top_share_bttom)
    RelativeLayout rlShopping;
    @BindView(R.id.tv_tj_commodity)
    TextView tvTjCommodity;
    @BindView(R.id.tv_sale_money)
    TextView tvSaleMoney;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.rl_shopping_car)
    RelativeLayout rlShoppingCar;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.view_notch)
    View viewNotch;
    @BindView(R.id.tv_hint4)
    TextView tvHint4;
    @BindView(R.id.img_commodity_details_counselor)
    ImageView imgCommodityDetailsCounselor;
    @BindView(R.id.img_placeholder)
    ImageView imgPlaceholder;
    @BindView(R.id.btn_at_once_shopping)
    TextView btnAt0nceShopping;
    @BindView(R.id.rl_parent_see_guarantee)
    RelativeLayout rlParentSeeGuarantee;
    @BindView(R.id.rl_parent_see_parameter)
    RelativeLayout rlParentSeeParameter;
    @BindView(R.id.tv_decimals)
    TextView tvDecimals;
    @BindView(R.id.img_commodity_share)
    ImageView imgCommodityShare;
    @BindView(R.id.custom_banner)
    CustomBanner customBanner;

    /**
     * Taken from the goodsId extra and sent to the presenter as the item to load.
     */
    private String goodsId;
    /**
     * From the caller when given, otherwise from the details.
     */
    private String brandId;
    /**
     * Null until showCommodityDetails accepts a result with base info; it is never reset to null
     * after that.
     */
    private CommodityDetailsEntity entity;
    private ServiceExplainAdapter guaranteeAdapter;
    private EvaluateListAdapter evaluateAdapter;
    private CommodityRecommendAdapter recommendAdapter;
    /**
     * Created on the first open and then reused; whether it is showing decides if bus events
     * belong to this screen.
     */
    private ShoppingTrolleyParameterDialog parameterDialog;
    /**
     * True while the parameter dialog was opened by 立即购买, false for 加入购物车 and 选择规格.
     */
    private boolean buyImmediately;
    /**
     * Starts from isCollection of the details, is set by showResult and cleared by
     * showOrderResult, and picks the branch taken by the 关注 click.
     */
    private boolean collected;
    /**
     * Number on the cart badge: it comes from the details and grows by one for each successful
     * cart add.
     */
    private int cartNum;

    /**
     * With no brand id, showCommodityDetails takes the brand of the item itself.
     */
    public static void start(Context context, String goodsId) {
        start(context, goodsId, null);
    }

    public static void start(Context context, String goodsId, String brandId) {
        Intent intent = new Intent(context, CommodityDetailsActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("brandId", brandId);
        context.startActivity(intent);
    }

    /**
     * Every use casts the presenter to PurchaseContract.Presenter, so CommodityDetailPresenter has
     * to implement it or the casts throw.
     */
    @Override
    protected Presenter createPresenter() {
        return new CommodityDetailPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_details;
    }

    @Override
    protected void initView() {
        // The brand id may be null here; showCommodityDetails fills it later if so.
        goodsId = getIntent().getStringExtra("goodsId");
        brandId = getIntent().getStringExtra("brandId");
        // The two spacers take the status bar height, under the transparent and the solid top bar.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        viewTypeStatusBar.getLayoutParams().height = statusBarHeight;
        viewNotch.getLayoutParams().height = statusBarHeight;
        // The banner gets the activity's lifecycle disposable container for its own subscriptions.
        customBanner.setDisposable(getLifecycleDisposables());
        // JavaScript is turned on for the HTML description that showCommodityDetails loads.
        webView.getSettings().setJavaScriptEnabled(true);

        // Guarantee tags scroll sideways, and a tap on any tag or on the empty area of the list
        // opens the same guarantee dialog.
        recycleViewGuarantee.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recycleViewGuarantee.setAdapter(guaranteeAdapter = new ServiceExplainAdapter(context));
        recycleViewGuarantee.setBlankListener(new BlankRecyclerView.OnBlankClickListener() {
            @Override
            public void onBlankClick() {
                showGuarantee();
            }
        });
        guaranteeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showGuarantee();
            }
        });
        recycleViewEvaluate.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is off so these lists move with the outer scroll view instead of
        // scrolling on their own.
        recycleViewEvaluate.setNestedScrollingEnabled(false);
        recycleViewEvaluate.setAdapter(evaluateAdapter = new EvaluateListAdapter(context));
        // Three recommended items per row; a tap opens another details screen for that item's id
        // without a brand id.
        recycleViewRecommendCommodity.setLayoutManager(new GridLayoutManager(context, 3));
        recycleViewRecommendCommodity.setNestedScrollingEnabled(false);
        recycleViewRecommendCommodity.setAdapter(recommendAdapter = new CommodityRecommendAdapter(context));
        recommendAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                start(context, recommendAdapter.getData().get(position).getId());
            }
        });

        // The solid top bar and the go-top button appear once the banner has scrolled away.
        scrollView.setOnScrollChangedListener(new MyScrollView.ScrollListener() {
            @Override
            public void onScrollChanged(int y, int oldY) {
                // The threshold is half the banner height: with a banner 600 px tall, the solid
                // bar shows from y = 301.
                boolean scrolled = y > customBanner.getHeight() / 2;
                lyTop.setVisibility(scrolled ? View.VISIBLE : View.GONE);
                rlTopDefault.setVisibility(scrolled ? View.GONE : View.VISIBLE);
                imgGoTop.setVisibility(scrolled ? View.VISIBLE : View.GONE);
            }
        });
        // Subscriptions are made once per screen, before any dialog can post.
        subscribeEvents();
    }

    /**
     * The parameter dialog reports its choice, its selection text and its image details over the
     * bus. Every details screen in the stack is subscribed, so only the one whose dialog is showing
     * reacts.
     */
    private void subscribeEvents() {
        requestNetwork(AddCarParEvent.class, new BusCallback<AddCarParEvent>() {
            @Override
            public void onSuccess(AddCarParEvent event) {
                // Returns for screens whose dialog is closed; it also keeps entity from being null
                // here, because the dialog is created only after the details arrived.
                if (!isParameterDialogShowing()) {
                    return;
                }
                CommodityDetailsEntity.GoodsBaseInfoVOBean baseInfo = entity.getGoodsBaseInfoVO();
                // Buy-now closes the dialog itself and opens order confirmation with the chosen
                // option and count. Cart mode leaves the dialog open until showCollectionResult
                // dismisses it after the presenter's success.
                if (buyImmediately) {
                    BuySettlementReqeust request = new BuySettlementReqeust();
                    // The area comes from the cached location, as it does for the initial load.
                    request.setArea(AppCacheManager.getInstance().getLocation().getArea());
                    request.setGoodsId(baseInfo.getId());
                    request.setGoodsOption(event.getGoodsOption());
                    request.setNum(event.getNum());
                    parameterDialog.dismiss();
                    OrderAffirmActivity.startBuyImmediately(context, true, request);
                } else {
                    ((PurchaseContract.Presenter) presenter).submitOrder(brandId, baseInfo.getId(), event.getGoodsOption(),
                            event.getGoodsPrice(), "", event.getNum());
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
        requestNetwork(SpecificationEvent.class, new BusCallback<SpecificationEvent>() {
            @Override
            public void onSuccess(SpecificationEvent event) {
                // Shows the dialog's current selection text in the 规格 row of this page.
                if (isParameterDialogShowing()) {
                    tvParameterInfo.setText(event.getPar());
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
        requestNetwork(ImageTexDetails.class, new BusCallback<ImageTexDetails>() {
            @Override
            public void onSuccess(ImageTexDetails details) {
                if (isParameterDialogShowing()) {
                    // Image details sent by the dialog open in their own dialog fragment on top of
                    // it.
                    ImageTxtDetailsDialogFragment.newInstance(details)
                            .show(getSupportFragmentManager(), ImageTxtDetailsDialogFragment.class.getSimpleName());
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    private boolean isParameterDialogShowing() {
        return parameterDialog != null && parameterDialog.isShowing();
    }

    /**
     * Loading starts here with the goods id and the cached location's area; nothing else on the
     * screen is filled until the details arrive.
     */
    @Override
    protected void initListener() {
        ((PurchaseContract.Presenter) presenter).loadOrderAffirm(goodsId, AppCacheManager.getInstance().getLocation().getArea());
    }

    @Override
    public void showCommodityDetails(CommodityDetailsEntity entity) {
        // A result without base info is ignored, so entity keeps its previous value, and clicks
        // stay inert if no result was ever stored.
        if (entity == null || entity.getGoodsBaseInfoVO() == null) {
            return;
        }
        this.entity = entity;
        CommodityDetailsEntity.GoodsBaseInfoVOBean baseInfo = entity.getGoodsBaseInfoVO();
        // A brand id passed by the caller wins; only a missing or empty one is replaced by the
        // item's brand.
        if (TextUtils.isEmpty(brandId)) {
            brandId = baseInfo.getBrandId();
        }
        // The placeholder stays visible only when there are neither images nor a carousel video.
        // Image addresses are comma separated, so "a.jpg,b.jpg" gives two banner images, and an
        // empty list is passed when only a video exists.
        if (!TextUtils.isEmpty(baseInfo.getImageSrc()) || !TextUtils.isEmpty(baseInfo.getCarouselVideo())) {
            imgPlaceholder.setVisibility(View.GONE);
            List<String> images = TextUtils.isEmpty(baseInfo.getImageSrc()) ? new ArrayList<String>()
                    : Arrays.asList(baseInfo.getImageSrc().split(","));
            customBanner.setData(images, baseInfo.getCarouselVideo());
        }
        tvCommodityName.setText(baseInfo.getName());
        // showPrice "1" shows the factory price and unit, anything else the custom price and unit.
        boolean factoryPrice = TextUtils.equals(baseInfo.getShowPrice(), "1");
        // The formatted price is split at the point: if it comes out as "1299.50", the large text
        // shows 1299 and the small text .50. A price without a point leaves the decimals empty.
        String[] prices = PriceUtils.formatPrice(factoryPrice ? baseInfo.getFactoryPrice() : baseInfo.getCustomPrice()).split("\\.");
        tvMoney.setText(prices[0]);
        tvDecimals.setText(prices.length > 1 ? "." + prices[1] : "");
        tvHint2.setText(factoryPrice ? baseInfo.getUnit() : baseInfo.getCustomUnit());
        tvNewProduct.setVisibility(TextUtils.equals(baseInfo.getIsNew(), "1") ? View.VISIBLE : View.GONE);
        tvHotSale.setVisibility(TextUtils.equals(baseInfo.getIsHot(), "1") ? View.VISIBLE : View.GONE);
        // The rate is a percentage of the factory price: rate "30" and price "200" give 积分抵¥60.00.
        double rate = DecimalUtils.parseDouble(baseInfo.getMaxPayIntegrateRate()) / 100;
        // The integral tag and the deduction amount both hide unless the rate is above zero.
        tvIntegral.setVisibility(rate > 0 ? View.VISIBLE : View.GONE);
        tvSaleMoney.setVisibility(rate > 0 ? View.VISIBLE : View.GONE);
        tvSaleMoney.setText("积分抵¥" + PriceUtils.formatPrice(DecimalUtils.multiplyStrings(rate + "", baseInfo.getFactoryPrice())));
        tvCommoditySalesVolume.setVisibility(TextUtils.equals(baseInfo.getIsShowVolume(), "1") ? View.VISIBLE : View.GONE);
        // An empty volume is shown as 0.
        tvCommoditySalesVolume.setText("销量 " + (TextUtils.isEmpty(baseInfo.getVolume()) ? "0" : baseInfo.getVolume()));
        // Only isCollection "1" counts as followed; a null or any other value shows the follow
        // label.
        collected = TextUtils.equals(baseInfo.getIsCollection(), "1");
        tvAttention.setText(getString(collected ? R.string.merchant_shop_already_attention : R.string.merchant_shop_attention));

        // The guarantee row hides for a null or empty list, and the adapter still receives the
        // list as it is.
        rlParentSeeGuarantee.setVisibility(baseInfo.getServiceExplainList() == null || baseInfo.getServiceExplainList().isEmpty() ? View.GONE : View.VISIBLE);
        guaranteeAdapter.setData(baseInfo.getServiceExplainList());

        CommodityDetailsEntity.GoodsInfoCommentBean comment = entity.getGoodsInfoComment();
        // A missing comment block counts as zero, which shows the no-evaluation row and hides the
        // see-all link.
        int commentNum = comment == null ? 0 : comment.getNum();
        tvEvaluateNum.setText("商品评价(" + commentNum + ")");
        rlNoEvaluate.setVisibility(commentNum == 0 ? View.VISIBLE : View.GONE);
        tvSeeAllEvaluate.setVisibility(commentNum == 0 ? View.GONE : View.VISIBLE);
        evaluateAdapter.setEvaluateCount(commentNum);
        evaluateAdapter.setData(comment == null ? null : comment.getCommentList());

        CommodityDetailsEntity.GoodsInfoBrandBean brand = entity.getGoodsInfoBrand();
        // Without brand data, the shop section keeps whatever it showed before.
        if (brand != null) {
            ImageLoader2.load(context, brand.getLogo(), imgStoreIcon, R.mipmap.min_default);
            tvStoreName.setText(brand.getShopName());
            tvStoreCommodityNum.setText("在售商品 " + (TextUtils.isEmpty(brand.getGoodsCount()) ? "0" : brand.getGoodsCount()) + " 件");
        }
        // Without a service center in this area the goods can be seen but not bought.
        boolean noServiceCenter = brand == null || TextUtils.isEmpty(brand.getEscOrgId());
        tvNoServiceCenterHint.setVisibility(noServiceCenter ? View.VISIBLE : View.GONE);
        tvGoServiceCenter.setVisibility(noServiceCenter ? View.VISIBLE : View.GONE);
        // Disabling the join button also blocks buy-now, because showParameterDialog checks this
        // button's enabled state for both modes.
        btnJoinShoppingTrolley.setEnabled(!noServiceCenter);
        btnAt0nceShopping.setEnabled(!noServiceCenter);

        tvTjCommodity.setVisibility(entity.getRecommendList() == null || entity.getRecommendList().isEmpty() ? View.GONE : View.VISIBLE);
        recommendAdapter.setData(entity.getRecommendList());
        // The count from the details replaces any count built up locally.
        cartNum = entity.getCartNum();
        showCartNum();
        // The description is loaded as an HTML string in UTF-8 rather than from an address.
        webView.loadDataWithBaseURL(null, baseInfo.getGoodsDesc(), "text/html", "utf-8", null);
    }

    private void showCartNum() {
        tvRedDotLogistics.setVisibility(cartNum > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 are capped in the text: 150 shows 99+, 7 shows 7, and 0 hides the badge.
        tvRedDotLogistics.setText(cartNum > 99 ? "99+" : "" + cartNum);
    }

    @OnClick({R.id.rl_back, R.id.rl_top_share, R.id.tv_go_service_center, R.id.btn_join_shopping_trolley, R.id.tv_attention,
            R.id.img_qr_code, R.id.rl_see_guarantee, R.id.rl_see_parameter, R.id.tv_see_all_evaluate, R.id.rl_evaluate,
            R.id.img_back, R.id.rl_store, R.id.img_go_top, R.id.tv_top_commodity, R.id.tv_top_details, R.id.rl_top_share_bttom,
            R.id.tv_service, R.id.rl_shopping_car, R.id.img_commodity_details_counselor, R.id.btn_at_once_shopping,
            R.id.rl_parent_see_guarantee, R.id.rl_parent_see_parameter, R.id.img_commodity_share})
    public void onClick(View view) {
        // This first switch handles clicks that work before the details arrive and returns; every
        // other id falls through to the entity check.
        switch (view.getId()) {
            case R.id.rl_back:
            case R.id.img_back:
                finish();
                return;
            case R.id.img_go_top:
            case R.id.tv_top_commodity:
                // The two underline views mark which top tab is active.
                scrollView.smoothScrollTo(0, 0);
                viewCommodity.setVisibility(View.VISIBLE);
                viewDetails.setVisibility(View.INVISIBLE);
                return;
            case R.id.tv_top_details:
                // The picture-text page follows the end of this page inside the drag layout.
                scrollView.fullScroll(View.FOCUS_DOWN);
                viewCommodity.setVisibility(View.INVISIBLE);
                viewDetails.setVisibility(View.VISIBLE);
                return;
            case R.id.rl_shopping_car:
                MainActivity.start(context, MainActivity.SHOW_TYPE_SHOPPING_TROLLEY);
                return;
        }
        // Everything else needs the details.
        if (entity == null) {
            return;
        }
        CommodityDetailsEntity.GoodsBaseInfoVOBean baseInfo = entity.getGoodsBaseInfoVO();
        // Built from the item id and shared by the share sheet, the QR code in the shared image
        // and the QR page.
        final String goodsUrl = "http://shop.example/h5/pages/goods/detail?goodsid=" + baseInfo.getId();
        switch (view.getId()) {
            case R.id.rl_top_share:
            case R.id.rl_top_share_bttom:
            case R.id.img_commodity_share:
                // The share layout's one-button callback ignores its index and text and sends a QR
                // bitmap of the page address to WeChat.
                ShareActionImgTxtLayout shareLayout = new ShareActionImgTxtLayout(context, baseInfo.getPreview(), goodsUrl);
                shareLayout.setOnOneBtnClickListener(new IntStringListener() {
                    @Override
                    public void onIndexedTextChanged(int index, String text) {
                        WeChatShareUtils.shareBitmapToWeChat(context, QRUtils.getInstance().createQRCode(goodsUrl));
                    }
                });
                shareLayout.show(this);
                break;
            case R.id.img_qr_code:
                CommodityQrCodeActivity.launch(context, goodsUrl, baseInfo.getName());
                break;
            case R.id.rl_see_guarantee:
            case R.id.rl_parent_see_guarantee:
                showGuarantee();
                break;
            case R.id.tv_see_all_evaluate:
            case R.id.rl_evaluate:
                // The evaluation list opens only when there is at least one comment.
                if (entity.getGoodsInfoComment() != null && entity.getGoodsInfoComment().getNum() > 0) {
                    EvaluateListActivity.start(context, baseInfo.getId(), entity.getGoodsInfoComment().getNum());
                }
                break;
            case R.id.rl_store:
                CommodityDetailsEntity.GoodsInfoBrandBean brand = entity.getGoodsInfoBrand();
                if (brand != null) {
                    // Shop type "1" is a merchant shop, anything else a brand home page.
                    if (TextUtils.equals(brand.getType(), "1")) {
                        MerchantShopActivity.start(context, brand.getId(), brand.getShopName());
                    } else {
                        MerchantsHomePageActivity.launch(context, brand.getId());
                    }
                }
                break;
            case R.id.tv_go_service_center:
                ServiceCenterActivity.start(context);
                break;
            case R.id.tv_service:
                // The call uses the brand's mobile number and is skipped when there is no brand
                // data.
                if (entity.getGoodsInfoBrand() != null) {
                    PhoneUtils.callPhone(context, entity.getGoodsInfoBrand().getMobile());
                }
                break;
            case R.id.img_commodity_details_counselor:
                ((PurchaseContract.Presenter) presenter).cancelCollection(AppCacheManager.getInstance().getLocation().getArea());
                break;
            case R.id.tv_attention:
                // A logged-out user is sent to login and the click ends.
                if (!checkLogin()) {
                    break;
                }
                if (collected) {
                    ((PurchaseContract.Presenter) presenter).loadCommodityDetails(baseInfo.getId());
                } else {
                    // One collection entry is sent, holding the item id and the type code "2".
                    List<AddCollectionRequest.Collection> collections = new ArrayList<>();
                    collections.add(new AddCollectionRequest.Collection(baseInfo.getId(), "2"));
                    ((PurchaseContract.Presenter) presenter).addCollections(collections);
                }
                break;
            // The join button and both 规格 rows open the dialog in cart mode, and the buy button
            // opens it in buy-now mode.
            case R.id.btn_join_shopping_trolley:
            case R.id.rl_see_parameter:
            case R.id.rl_parent_see_parameter:
                showParameterDialog(false);
                break;
            case R.id.btn_at_once_shopping:
                showParameterDialog(true);
                break;
        }
    }

    /**
     * Opens login and returns false when no user is logged in; callers stop then.
     */
    private boolean checkLogin() {
        if (!AppCacheManager.getInstance().getUser().isLogin()) {
            LoginActivity.start(context);
            return false;
        }
        return true;
    }

    /**
     * Calling getGoodsBaseInfoVO without a null check relies on showCommodityDetails storing only
     * entities that have base info.
     */
    private void showGuarantee() {
        if (entity != null && entity.getGoodsBaseInfoVO().getServiceExplainList() != null) {
            ServiceExplainDialogFragment.newInstance(entity.getGoodsBaseInfoVO().getServiceExplainList())
                    .show(getSupportFragmentManager(), ServiceExplainDialogFragment.class.getSimpleName());
        }
    }

    /**
     * The dialog is built once from the goods attribute JSON and the prices of the details, and then
     * reused, so it keeps the last selection.
     */
    private void showParameterDialog(boolean buyImmediately) {
        // Besides login, the join button's enabled state is the service-center gate for both
        // modes.
        if (!checkLogin() || !btnJoinShoppingTrolley.isEnabled()) {
            return;
        }
        // Set before show so the bus callback sees the mode of this opening, even when the dialog
        // is reused.
        this.buyImmediately = buyImmediately;
        // Built only on the first open, and only here, so the dialog always exists once entity is
        // set.
        if (parameterDialog == null) {
            CommodityDetailsEntity.GoodsBaseInfoVOBean baseInfo = entity.getGoodsBaseInfoVO();
            // Gson returns null for a null or empty attribute string; then nothing is shown,
            // parameterDialog stays null and the next tap tries again.
            CommodityDetailsEntity.GoodsAttribute attribute = new Gson().fromJson(baseInfo.getGoodsAttribute(), CommodityDetailsEntity.GoodsAttribute.class);
            if (attribute == null) {
                return;
            }
            // The details' prices, units, preview and lowest value are copied in, because the
            // dialog is built from this attribute object alone.
            attribute.setFactoryPrice(baseInfo.getFactoryPrice());
            attribute.setFactoryType(DecimalUtils.parseInt(baseInfo.getFactoryType()));
            attribute.setUnit(baseInfo.getUnit());
            attribute.setPreview(baseInfo.getPreview());
            attribute.setShowPrice(baseInfo.getShowPrice());
            attribute.setCustomPrice(baseInfo.getCustomPrice());
            attribute.setCustomUnit(baseInfo.getCustomUnit());
            attribute.setLowest(baseInfo.getLowest());
            parameterDialog = new ShoppingTrolleyParameterDialog(context, attribute, baseInfo.getIsSellMeasure(), baseInfo.getIsSellInstall(), false);
        }
        parameterDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are forwarded to the dialog, with their original codes.
        if (resultCode == RESULT_OK && parameterDialog != null) {
            parameterDialog.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 关注成功
     */
    @Override
    public void showResult(Object result) {
        // Marking the item as followed changes which branch the next 关注 tap takes.
        collected = true;
        tvAttention.setText(getString(R.string.merchant_shop_already_attention));
        showEmpty(getString(R.string.merchant_shop_attention_success));
    }

    /**
     * 取消关注成功
     */
    @Override
    public void showOrderResult(Object result) {
        collected = false;
        tvAttention.setText(getString(R.string.merchant_shop_attention));
        showEmpty("已取消关注");
    }

    /**
     * 加入购物车成功
     */
    @Override
    public void showCollectionResult(Object result) {
        // This assumes the dialog exists, which holds because cart requests are sent only from its
        // bus event.
        parameterDialog.dismiss();
        cartNum++;
        showCartNum();
        // Other subscribers learn about the added item through this bus event.
        RxBusUtils.post(new AddCarParSuccessEvent());
        showEmpty("加入购物车成功");
    }

    /**
     * 装修顾问
     */
    @Override
    public void showSecondary(SecondaryEntity secondary) {
        // A null adviser result opens nothing.
        if (secondary != null) {
            DecorateAdviserActivity.start(context, secondary);
        }
    }

    /**
     * Buy now goes straight to OrderAffirmActivity, which requests the settlement itself.
     */
    @Override
    public void showOrderAffirm(OrderAffirmEntity orderAffirm) {
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed here so its resources are released together with the screen;
        // nothing may use it afterwards.
        webView.destroy();
        super.onDestroy();
    }
}
