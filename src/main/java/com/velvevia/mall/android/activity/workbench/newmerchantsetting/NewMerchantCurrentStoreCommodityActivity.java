/*
 * Shows a shop's products with one tab per brand, or an empty panel with a select-brand button
 * when the shop has no brands. Each onResume asks the presenter for the current user's shop
 * brands. showStoreBrand then rebuilds the tabs from the answer and saves shopId and brandList.
 * Both the right title button and the select-brand button open
 * MerchantStoreSelectBrandInfoActivity with those saved values. Coming back from that screen runs
 * onResume, which loads the brands again.
 */
package com.velvevia.mall.android.activity.workbench.newmerchantsetting;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.UpdatableStatePagerAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.StoreBrandCommodityContract;
import com.velvevia.mall.android.entity.MerchantStoreCommodityEntity;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.entity.StoreBrandEntity;
import com.velvevia.mall.android.presenter.StoreCommodityPresenter;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.ArrayList;
import java.util.List;

public class NewMerchantCurrentStoreCommodityActivity extends MvpBaseActivity implements StoreBrandCommodityContract.View {


    @BindView(R.id.tabLayout_attention)
    SlidingTabLayout tabLayoutAttention;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.vp_attention)
    ViewPager vpAttention;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.btn_select_brand)
    Button btnSelectBrand;
    @BindView(R.id.ly_store_commodity_empty)
    LinearLayout lyStoreCommodityEmpty;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Declared as an ArrayList so the cast in MerchantStoreSelectBrandInfoActivity.start holds. It
     * is cleared and refilled on each showStoreBrand call and is empty before the first one.
     */
    private List<NewBrandEntity> brandList = new ArrayList<>();
    /**
     * Taken from the loaded store brand; null before the first load or when the answer is null.
     */
    private String shopId;
    /**
     * Created on the first non-empty load and reused afterwards through setData.
     */
    private UpdatableStatePagerAdapter pagerAdapter;



    @Override
    protected Presenter createPresenter() {
        return createStoreCommodityPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }



    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, NewMerchantCurrentStoreCommodityActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_merchant_current_store_commodity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here, not once at creation, refreshes the tabs each time the screen comes back
        // to the front. getUser and getShopInfo must not return null at this point.
        String id = AppCacheManager.getInstance().getUser().getShopInfo().getId();
        ((StoreBrandCommodityContract.Presenter) presenter).loadStoreBrands(id);
    }

    protected StoreBrandCommodityContract.Presenter createStoreCommodityPresenter() {
        return new StoreCommodityPresenter();
    }

    @OnClick({R.id.rl_back, R.id.rl_right, R.id.btn_select_brand})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_right:
                // Before the first load, this passes an empty list and a null shopId.
                MerchantStoreSelectBrandInfoActivity.start(context, brandList, shopId);
                break;
            case R.id.btn_select_brand:
                MerchantStoreSelectBrandInfoActivity.start(context, brandList, shopId);
                break;
        }
    }

    @Override
    public void showFailure(Object result) {

    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showCommodities(List<MerchantStoreCommodityEntity> list) {

    }

    @Override
    public void showStoreBrand(StoreBrandEntity brand) {
        // shopId and brandList are reset on every call, so a null or empty answer leaves both
        // cleared.
        shopId = brand != null ? brand.getShopId() : null;
        brandList.clear();
        if (brand != null && brand.getBrandList() != null && brand.getBrandList().size() != 0) {
            // This local list shadows the field; this.brandList is the saved copy.
            List<NewBrandEntity> brandList = brand.getBrandList();
            this.brandList.addAll(brandList);
            tabLayoutAttention.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            vpAttention.setVisibility(View.VISIBLE);
            lyStoreCommodityEmpty.setVisibility(View.GONE);
            rlRight.setVisibility(View.VISIBLE);
            // Titles and fragments are built in the same index order, so tab i shows brand i. For
            // example, brands [X, Y] give the titles [X's name, Y's name] and two pages.
            String[] titleArray = new String[brandList.size()];
            ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
            int length = titleArray.length;
            // One tab per brand
            for (int i = 0; i < length; i++) {
                NewBrandEntity newBrandEntity = brandList.get(i);
                titleArray[i] = newBrandEntity.getName();
                // Each page gets the brand entry's own shopId and brandId, not the activity's
                // shopId field.
                fragmentArrayList.add(NewMerchantCurrentStoreCommodityFragment.newInstance(newBrandEntity.getShopId(), newBrandEntity.getBrandId()));
            }
            if (pagerAdapter == null) {
                pagerAdapter = new UpdatableStatePagerAdapter(getSupportFragmentManager(), fragmentArrayList, titleArray);
            } else {
                // On later loads the existing adapter is kept and given the new pages and titles.
                pagerAdapter.setData(fragmentArrayList, titleArray);
            }
            vpAttention.setAdapter(pagerAdapter);
            // The tab strip is bound after the adapter is set, using the same titles.
            tabLayoutAttention.setViewPager(vpAttention, titleArray);
        } else {
            // With no brands the right button is hidden, leaving the select-brand button in the
            // empty panel as the way to add brands.
            rlRight.setVisibility(View.GONE);
            lyStoreCommodityEmpty.setVisibility(View.VISIBLE);
            tabLayoutAttention.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            vpAttention.setVisibility(View.GONE);
        }
    }

}
