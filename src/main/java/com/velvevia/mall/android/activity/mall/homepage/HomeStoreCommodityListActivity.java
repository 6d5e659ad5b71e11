/*
 * Lists one brand's goods of a single type. start() packs brand id, type name, type id and type
 * into the intent. initView unpacks them, shows the type name as the title and hosts a
 * MerchantCommodityFragment in fl_content. The left header button closes the screen.
 */
package com.velvevia.mall.android.activity.mall.homepage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;

/**
 * 展示某个品牌的某一个类型的所有商品
 */
public class HomeStoreCommodityListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    public static void start(Context context, String brandId, String typeName, String typeId, String type) {

        Intent intent = new Intent(context, HomeStoreCommodityListActivity.class);
        intent.putExtra("brandId", brandId);
        intent.putExtra("typeName", typeName);
        intent.putExtra("typeId", typeId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_commodity_list;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String brandId = intent.getStringExtra("brandId");
        String typeName = intent.getStringExtra("typeName");
        String typeId = intent.getStringExtra("typeId");
        String type = intent.getStringExtra("type");
        // With an empty or missing type name, the layout's default title stays.
        if (!TextUtils.isEmpty(typeName)) {
            tvTitle.setText(typeName);
        }
        // newInstance takes type before typeId, the reverse of the order in start(), so the
        // arguments are passed by position to match.
        showFragment(R.id.fl_content, MerchantCommodityFragment.newInstance(brandId, type, typeId));
    }


    @OnClick(R.id.rl_left)
    public void onViewClicked() {
        finish();
    }
}
