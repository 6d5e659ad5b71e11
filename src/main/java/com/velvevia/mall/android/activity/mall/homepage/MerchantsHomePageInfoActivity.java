/*
 * Shows a merchant's details from a store info entity that launch passes in. The header shows the
 * name, logo, fan and goods counts and the follow state, and fl_content holds
 * MerchantHomePageMerchantFragment built from the same entity. Nothing is fetched here: all values
 * come from the intent extra, and the back button is the only action.
 */
package com.velvevia.mall.android.activity.mall.homepage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.entity.StoreInfoEntity;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

/**
 * 商家主页信息详情
 */
public class MerchantsHomePageInfoActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_merchant)
    ImageView imgMerchant;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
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

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    /**
     * Passes the entity as a parcelable extra under "mStoreInfoEntity", which initView reads back.
     */
    public static void launch(Context context, StoreInfoEntity storeInfoEntity) {
        Intent starter = new Intent(context, MerchantsHomePageInfoActivity.class);
        starter.putExtra("mStoreInfoEntity", storeInfoEntity);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchants_home_page_info;
    }

    @Override
    protected void initView() {
        // Expects the extra set by launch; the header is filled the same way as in
        // MerchantsHomePageActivity.showStoreInfo.
        StoreInfoEntity infoEntity = getIntent().getParcelableExtra("mStoreInfoEntity");
        showFragment(R.id.fl_content, MerchantHomePageMerchantFragment.newInstance(infoEntity));

        //商家名字
        if (!TextUtils.isEmpty(infoEntity.getShopName())) {
            tvName.setText(infoEntity.getShopName());
        }
        //粉丝
        tvFansNumber.setText("" + DecimalUtils.parseInt(infoEntity.getCollectionCount()));
        tvNum.setText(context.getResources().getString(R.string.merchants_home_page_in_the_sale) + DecimalUtils.parseInt(infoEntity.getGoodsCount()) + context.getResources().getString(R.string.merchants_home_page_in_the_sale1));
        //商家头像
        if (!TextUtils.isEmpty(infoEntity.getLogo())) {
            ImageLoader2.load(context, infoEntity.getLogo(), imgMerchant, R.mipmap.max_default);
        }
        // A flag of "0" shows the follow style and any other value shows the followed style; this
        // screen binds no click to the button, so it only displays the state.
        if (TextUtils.equals(infoEntity.getIsCollection(), "0")) {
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
    protected void initListener() {

    }

    /**
     * The back button closes the screen.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
