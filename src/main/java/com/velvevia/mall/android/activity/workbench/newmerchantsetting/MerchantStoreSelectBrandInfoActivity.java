/*
 * Hosts BrandManagerInfoFragment in the fl_content container and passes through the shop brands
 * and shop id it was started with. start packs both values into the Intent under the keys that
 * initView reads back. initView hands them unchanged to the fragment's newInstance. The back row
 * only finishes the activity; brand changes are made by the fragment through its own presenter.
 */
package com.velvevia.mall.android.activity.workbench.newmerchantsetting;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.SimpleFormContract;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.presenter.BrandShopPresenter;

import java.util.ArrayList;
import java.util.List;

public class MerchantStoreSelectBrandInfoActivity extends MvpBaseActivity implements SimpleFormContract.View2 {


    @Override
    protected Presenter createPresenter() {
        return createBrandShopPresenter();
    }



    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList or null.
     */
    public static void start(Context context, List<NewBrandEntity> experienceStoresBrandEntities, String shopId) {
        Intent intent = new Intent(context, MerchantStoreSelectBrandInfoActivity.class);
        intent.putParcelableArrayListExtra("experienceStoresBrandEntities", (ArrayList<? extends Parcelable>) experienceStoresBrandEntities);
        intent.putExtra("shopId", shopId);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_band_manger_info;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        List<NewBrandEntity> experienceStoresBrandEntities = intent.getParcelableArrayListExtra("experienceStoresBrandEntities");
        String shopId = intent.getStringExtra("shopId");
        // Either value may be null when the Intent lacks it; the fragment treats a missing or
        // empty list as no shop brands.
        showFragment(R.id.fl_content, BrandManagerInfoFragment.newInstance(experienceStoresBrandEntities, shopId));
    }

    @Override
    protected void initListener() {

    }


    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    @Override
    public void showResult(Object result) {

    }

    /**
     * Protected so a subclass can supply a different presenter; showResult here ignores whatever
     * it reports.
     */
    protected SimpleFormContract.Presenter createBrandShopPresenter() {
        return new BrandShopPresenter();
    }

}
