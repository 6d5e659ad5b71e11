/*
 * Shows one goods item and lets the user recommend it to a customer with chosen options. start
 * packs four ids as string extras. initView reads them, sizes the status-bar spacers and
 * subscribes to AddCarParEvent, and initListener asks the GoodsDetailPresenter for the item. The
 * answer arrives in showCommodityDetail, which fills the page and keeps the item in entity; the
 * store row and both bottom buttons read entity, so they do nothing until it is set. An
 * AddCarParEvent received while the dialog is open sends the filtered recommendation request, and
 * showResult then closes the dialog and the screen.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.ShoppingTrolleyParameterDialog;
import com.velvevia.mall.android.activity.home.merchant.MerchantShopActivity;
import com.velvevia.mall.android.activity.mall.homepage.MerchantsHomePageActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.CommodityDetailsContract;
import com.velvevia.mall.android.entity.AddCarParEvent;
import com.velvevia.mall.android.entity.CommodityDetailsEntity;
import com.velvevia.mall.android.entity.GetDictEntity;
import com.velvevia.mall.android.entity.RecommendGoodsAttrEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.presenter.GoodsDetailPresenter;
import com.velvevia.mall.android.ui.CustomBanner;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.StatusBarUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 推荐商品详情：查看商品并选规格推荐给客户
 */
public class CommodityRecommendDetailsActivity extends MvpBaseActivity implements CommodityDetailsContract.View {
    @BindView(R.id.view_notch)
    View viewNotch;
    @BindView(R.id.custom_banner)
    CustomBanner customBanner;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_new_product)
    TextView tvNewProduct;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_hot_sale)
    TextView tvHotSale;
    @BindView(R.id.tv_sale_money)
    TextView tvSaleMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_decimals)
    TextView tvDecimals;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.tv_commodity_sales_volume)
    TextView tvCommoditySalesVolume;
    @BindView(R.id.img_store_icon)
    ImageView imgStoreIcon;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_shop_manager)
    TextView tvStoreShopManager;
    @BindView(R.id.tv_store_brand)
    TextView tvStoreBrand;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.view_type_status_bar)
    View viewTypeStatusBar;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.btn_join_shopping_trolley)
    TextView btnJoinShoppingTrolley;
    @BindView(R.id.btn_at_once_shopping)
    TextView btnAtOnceShopping;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;
    @BindView(R.id.rl_store)
    RelativeLayout rlStore;
    @BindView(R.id.scrollview)
    ScrollView scrollview;

    /**
     * Extras from start, null when the caller passed none. cateId, shopGoodsId and userId go into
     * the recommendation request, and goodsId goes into the detail request.
     */
    private String shopGoodsId;
    private String cateId;
    private String userId;
    private String goodsId;
    /**
     * Latest accepted detail result, null until showCommodityDetail stores one.
     */
    private CommodityDetailsEntity entity;
    /**
     * Built on the first button press and reused afterwards; the event handler and
     * onActivityResult both check it.
     */
    private ShoppingTrolleyParameterDialog parameterDialog;

    /**
     * cateId is the second progress category and userId the customer the goods are recommended to.
     */
    public static void start(Context context, String shopGoodsId, String cateId, String userId, String goodsId) {
        Intent intent = new Intent(context, CommodityRecommendDetailsActivity.class);
        intent.putExtra("shopGoodsId", shopGoodsId);
        intent.putExtra("cateId", cateId);
        intent.putExtra("userId", userId);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    @Override
    protected Presenter createPresenter() {
        return new GoodsDetailPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_recommend_details;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        shopGoodsId = intent.getStringExtra("shopGoodsId");
        cateId = intent.getStringExtra("cateId");
        userId = intent.getStringExtra("userId");
        goodsId = intent.getStringExtra("goodsId");
        // Both spacers take the status bar's height so the top bar and the notch filler sit below
        // it.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        viewTypeStatusBar.getLayoutParams().height = statusBarHeight;
        viewNotch.getLayoutParams().height = statusBarHeight;
        customBanner.setDisposable(getLifecycleDisposables());
        // JavaScript is switched on for the description HTML loaded at the end of
        // showCommodityDetail.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The parameter dialog confirms with the chosen options, quantity and reason.
        requestNetwork(AddCarParEvent.class, new BusCallback<AddCarParEvent>() {
            // Options, quantity and reason come from the event; the other three values are the ids
            // read from the intent above.
            @Override
            public void onSuccess(AddCarParEvent event) {
                // Other screens post the same event; only this screen's open dialog counts.
                if (parameterDialog == null || !parameterDialog.isShowing()) {
                    return;
                }
                ((CommodityDetailsContract.Presenter) presenter).loadCommodityFiltered(event.getGoodsOption(), event.getNum(),
                        event.getRecommendReason(), cateId, shopGoodsId, userId);
            }

            // Subscription errors are dropped without any message to the user.
            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    @Override
    protected void initListener() {
        // The two-argument request loads the goods details (showCommodityDetail).
        ((CommodityDetailsContract.Presenter) presenter).loadRecommendAttr(goodsId, null);
    }

    @Override
    public void showCommodityDetail(CommodityDetailsEntity entity) {
        // A result without base info is ignored, and entity keeps its previous value.
        if (entity == null || entity.getGoodsBaseInfoVO() == null) {
            return;
        }
        this.entity = entity;
        CommodityDetailsEntity.GoodsBaseInfoVOBean baseInfo = entity.getGoodsBaseInfoVO();
        // For "a.jpg,b.jpg" the banner gets two images; an empty or null value gives an empty list
        // rather than one blank entry.
        List<String> images = TextUtils.isEmpty(baseInfo.getImageSrc()) ? new ArrayList<String>()
                : Arrays.asList(baseInfo.getImageSrc().split(","));
        customBanner.setData(images, baseInfo.getCarouselVideo());
        tvCommodityName.setText(baseInfo.getName());
        // showPrice "1" shows the factory price and unit, anything else the custom price and unit.
        boolean factoryPrice = TextUtils.equals(baseInfo.getShowPrice(), "1");
        // The whole and fraction parts go to separate views: a formatted "12.50" shows "12" and
        // ".50", and a value with no dot leaves the fraction view empty.
        String[] prices = PriceUtils.formatPrice(factoryPrice ? baseInfo.getFactoryPrice() : baseInfo.getCustomPrice()).split("\\.");
        tvMoney.setText(prices[0]);
        tvDecimals.setText(prices.length > 1 ? "." + prices[1] : "");
        tvHint2.setText(factoryPrice ? baseInfo.getUnit() : baseInfo.getCustomUnit());
        tvNewProduct.setVisibility(TextUtils.equals(baseInfo.getIsNew(), "1") ? View.VISIBLE : View.GONE);
        tvHotSale.setVisibility(TextUtils.equals(baseInfo.getIsHot(), "1") ? View.VISIBLE : View.GONE);
        // The rate is divided by 100, so "20" becomes 0.2. That fraction and the factory price go
        // to multiplyStrings for the points deduction, and a rate of 0 or less hides both points
        // views.
        double rate = DecimalUtils.parseDouble(baseInfo.getMaxPayIntegrateRate()) / 100;
        tvIntegral.setVisibility(rate > 0 ? View.VISIBLE : View.GONE);
        tvSaleMoney.setVisibility(rate > 0 ? View.VISIBLE : View.GONE);
        tvSaleMoney.setText("积分抵¥" + PriceUtils.formatPrice(DecimalUtils.multiplyStrings(rate + "", baseInfo.getFactoryPrice())));
        tvCommoditySalesVolume.setVisibility(TextUtils.equals(baseInfo.getIsShowVolume(), "1") ? View.VISIBLE : View.GONE);
        // A null or empty volume shows as 0.
        tvCommoditySalesVolume.setText("销量 " + (TextUtils.isEmpty(baseInfo.getVolume()) ? "0" : baseInfo.getVolume()));

        CommodityDetailsEntity.GoodsInfoBrandBean brand = entity.getGoodsInfoBrand();
        // Without brand data, the shop logo, name, manager and brand views keep their layout
        // contents.
        if (brand != null) {
            ImageLoader2.load(context, brand.getLogo(), imgStoreIcon, R.mipmap.min_default);
            tvStoreName.setText(brand.getShopName());
            // A missing manager name leaves just the label rather than printing null.
            tvStoreShopManager.setText("店长：" + (TextUtils.isEmpty(brand.getShopUserName()) ? "" : brand.getShopUserName()));
            // The brands JSON is a list of GetDictEntity; the names are joined with "/".
            try {
                List<GetDictEntity> brands = new Gson().fromJson(brand.getBrandsJson(), new TypeToken<List<GetDictEntity>>() {
                }.getType());
                StringBuilder builder = new StringBuilder();
                // Gson returns null for null or empty input, and the loop condition turns that
                // into an empty brand list.
                for (int i = 0; brands != null && i < brands.size(); i++) {
                    builder.append(i > 0 ? "/" : "").append(brands.get(i).getName());
                }
                tvStoreBrand.setText("品牌：" + builder.toString());
            } catch (Exception e) {
                // Malformed JSON makes Gson throw, and the raw string is shown after the label
                // instead.
                tvStoreBrand.setText("品牌：" + brand.getBrandsJson());
            }
        }
        // The description is shown as HTML with no base URL, so relative links in it have no site
        // to resolve against.
        mWebView.loadDataWithBaseURL(null, baseInfo.getGoodsDesc(), "text/html", "utf-8", null);
    }

    @Override
    public void showRecommendAttr(RecommendGoodsAttrEntity entity) {
    }

    /**
     * 推荐成功，返回推荐列表（列表在返回时刷新）
     */
    @Override
    public void showResult(Object result) {
        // Guarded because parameterDialog stays null until a button press builds it.
        if (parameterDialog != null) {
            parameterDialog.dismiss();
        }
        showEmpty("推荐成功");
        finish();
    }

    @OnClick({R.id.rl_back, R.id.btn_join_shopping_trolley, R.id.btn_at_once_shopping, R.id.rl_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_store:
                // Before details arrive entity is null, so tapping the store row does nothing.
                CommodityDetailsEntity.GoodsInfoBrandBean brand = entity == null ? null : entity.getGoodsInfoBrand();
                if (brand != null) {
                    // Brand type "1" opens MerchantShopActivity with the id and shop name; any
                    // other type, null included, opens MerchantsHomePageActivity with only the id.
                    if (TextUtils.equals(brand.getType(), "1")) {
                        MerchantShopActivity.start(context, brand.getId(), brand.getShopName());
                    } else {
                        MerchantsHomePageActivity.launch(context, brand.getId());
                    }
                }
                break;
            case R.id.btn_join_shopping_trolley:
            // Both bottom buttons open the same option dialog.
            case R.id.btn_at_once_shopping:
                showParameterDialog();
                break;
        }
    }

    /**
     * Built once from the goods attribute JSON, with the recommend reason shown and measuring open.
     */
    private void showParameterDialog() {
        // Without loaded details there is nothing to build the dialog from.
        if (entity == null) {
            return;
        }
        if (parameterDialog == null) {
            CommodityDetailsEntity.GoodsBaseInfoVOBean baseInfo = entity.getGoodsBaseInfoVO();
            // Gson gives null for a null or empty attribute string. In that case no dialog is
            // built, parameterDialog stays null and the next press tries again.
            CommodityDetailsEntity.GoodsAttribute attribute = new Gson().fromJson(baseInfo.getGoodsAttribute(), CommodityDetailsEntity.GoodsAttribute.class);
            if (attribute == null) {
                return;
            }
            // Price, unit, preview and display settings are copied from base info onto the parsed
            // attribute, so the dialog uses the same showPrice choice as the page.
            attribute.setFactoryPrice(baseInfo.getFactoryPrice());
            attribute.setFactoryType(DecimalUtils.parseInt(baseInfo.getFactoryType()));
            attribute.setUnit(baseInfo.getUnit());
            attribute.setPreview(baseInfo.getPreview());
            attribute.setShowPrice(baseInfo.getShowPrice());
            attribute.setCustomPrice(baseInfo.getCustomPrice());
            attribute.setCustomUnit(baseInfo.getCustomUnit());
            attribute.setLowest(baseInfo.getLowest());
            parameterDialog = new ShoppingTrolleyParameterDialog(context, attribute, baseInfo.getIsSellMeasure(), baseInfo.getIsSellInstall(), true, true);
        }
        // Once built, the dialog is only shown again, so a later detail result does not change its
        // contents.
        parameterDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with data are forwarded, and only when a dialog exists to take them.
        if (resultCode == RESULT_OK && data != null && parameterDialog != null) {
            parameterDialog.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed while the bound field still points to it, before the base class
        // finishes teardown.
        mWebView.destroy();
        super.onDestroy();
    }
}
