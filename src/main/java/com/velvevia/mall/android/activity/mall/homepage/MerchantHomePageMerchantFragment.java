/*
 * Shows a merchant's profile from a StoreInfoEntity passed as a Parcelable argument. initData
 * reads it back, and showStoreInfo fills the text views, skipping empty fields. The brand list
 * arrives as JSON and is rendered as names separated by slashes. The business license image URL is
 * kept in a field so the license row can open it in an image viewer later.
 */
package com.velvevia.mall.android.activity.mall.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.common.fragment.BaseFragment;
import com.velvevia.mall.android.entity.GetDictEntity;
import com.velvevia.mall.android.entity.StoreInfoEntity;
import com.velvevia.mall.android.session.AppCacheManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 商家信息
 */
public class MerchantHomePageMerchantFragment extends BaseFragment {
    /**
     * 与商家关联
     */
    @BindView(R.id.rl_relation_merchant)
    RelativeLayout rlRelationMerchant;
    /**
     * 介绍
     */
    @BindView(R.id.tv_merchant_info)
    TextView tvMerchantInfo;
    /**
     * 地址
     */
    @BindView(R.id.tv_merchant_address)
    TextView tvMerchantAddress;
    /**
     * 时间
     */
    @BindView(R.id.tv_merchant_time)
    TextView tvMerchantTime;
    /**
     * 品牌列表
     */
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    /**
     * Set by showStoreInfo and read by onViewClicked; when empty, the license row shows a notice
     * instead of the image.
     */
    private String businessLicenseUrl;

    /**
     * The entity is stored under mStoreInfoEntity, the key initData reads.
     */
    public static MerchantHomePageMerchantFragment newInstance(StoreInfoEntity storeInfoEntity) {
        Bundle args = new Bundle();
        MerchantHomePageMerchantFragment fragment = new MerchantHomePageMerchantFragment();
        args.putParcelable("mStoreInfoEntity", storeInfoEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_home_page_merchant;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Precondition: the fragment was created through newInstance; otherwise the bundle or
        // entity is null and showStoreInfo fails.
        Bundle bundle = getArguments();
        StoreInfoEntity storeInfoEntity = bundle.getParcelable("mStoreInfoEntity");
        showStoreInfo(storeInfoEntity);
    }

    public void showStoreInfo(StoreInfoEntity storeInfoEntity) {
        this.businessLicenseUrl = storeInfoEntity.getBusinessLicenseImgUrl();
        // Each field is set only when non-empty, so a missing value keeps the layout's default
        // text.
        if (!TextUtils.isEmpty(storeInfoEntity.getDetails()))
            tvMerchantInfo.setText(storeInfoEntity.getDetails());
        if (!TextUtils.isEmpty(storeInfoEntity.getRegion()))
            tvMerchantAddress.setText(AppCacheManager.getInstance().getCityNameByCode(storeInfoEntity.getRegion()));
        if (!TextUtils.isEmpty(storeInfoEntity.getCreated()))
            tvMerchantTime.setText(storeInfoEntity.getCreated());
        if (!TextUtils.isEmpty(storeInfoEntity.getBrandsJson())) { // 品牌列表是json格式
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<GetDictEntity>>() {
                }.getType();
                // For example, [{"name":"A"},{"name":"B"}] becomes A/B; a slash goes only between
                // names, never after the last.
                List<GetDictEntity> list = gson.fromJson(storeInfoEntity.getBrandsJson(), listType);
                int length = list.size();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < length; ++i) {
                    GetDictEntity brand = list.get(i);
                    builder.append(brand.getName());
                    if (i < length - 1) builder.append("/");
                }
                tvBrandName.setText(builder.toString());
            } catch (Exception e) {
                tvBrandName.setText(storeInfoEntity.getBrandsJson());
            }
        }
    }

    @OnClick({R.id.rl_see_business_license, R.id.rl_relation_merchant})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_see_business_license:
                // The image viewer gets a one-item list and starts at index 0.
                if (!TextUtils.isEmpty(businessLicenseUrl)) {
                    List<String> list = new ArrayList<>();
                    list.add(businessLicenseUrl);
                    SeeImgActivity.start(context, list, 0);
                } else {
                    // Without a license URL, a notice says the merchant has not yet provided
                    // business license details.
                    showEmpty("商家暂未完善营业执照信息");
                }

                break;
            case R.id.rl_relation_merchant:
                break;
        }
    }
}
