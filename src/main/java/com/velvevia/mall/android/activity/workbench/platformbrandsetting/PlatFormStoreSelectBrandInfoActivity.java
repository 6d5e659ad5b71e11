/*
 * Hosts a brand-information fragment for a list of store brands and offers a button that opens the
 * reorder screen for the same list. start puts the list into an intent extra, and initView reads
 * it and hands it to the fragment shown in fl_content. The right-hand button passes the list on to
 * PlatFormStoreBrandSettingSequenceActivity.start.
 */
package com.velvevia.mall.android.activity.workbench.platformbrandsetting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.entity.NewBrandEntity;

import java.util.ArrayList;
import java.util.List;

public class PlatFormStoreSelectBrandInfoActivity extends BaseActivity {
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    private List<NewBrandEntity> brandList;

    /**
     * data must be an ArrayList, since it is cast for the extra. The key is the one that initView
     * and the sequence activity read.
     */
    public static void start(Context context, List<NewBrandEntity> data) {
        Intent intent = new Intent(context, PlatFormStoreSelectBrandInfoActivity.class);
        intent.putParcelableArrayListExtra("experienceStoresBrandEntities", (ArrayList) data);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_platform_band_manger_info;
    }

    @Override
    protected void initView() {
        brandList = getIntent().getParcelableArrayListExtra("experienceStoresBrandEntities");
        // If the extra is missing, brandList is null and the fragment receives null.
        showFragment(R.id.fl_content, PlatFormBrandManagerInfoFragment.newInstance(brandList));
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_back, R.id.rl_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_right:
                PlatFormStoreBrandSettingSequenceActivity.start(context, brandList);
                break;
            default:
                break;
        }
    }
}
