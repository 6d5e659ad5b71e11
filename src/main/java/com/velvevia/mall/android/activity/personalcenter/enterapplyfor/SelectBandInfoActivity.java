/*
 * Hosts SelectBrandInfoFragment in fl_content and passes it the brand JSON and category ids this
 * activity was started with. launch starts the activity for result with request code 1024. The
 * caller's onActivityResult gets the selection under "brandsJson" once the fragment sets the
 * result and finishes this activity.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

import android.app.Activity;
import android.content.Intent;

import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectBandInfoActivity extends BaseActivity {
    public static void launch(Activity activity, String brandsJson, List<Integer> cateIds) {
        Intent intent = new Intent(activity, SelectBandInfoActivity.class);
        intent.putExtra("brandsJson", brandsJson);
        // The cast needs cateIds to actually be an ArrayList. Any other List implementation throws
        // ClassCastException.
        intent.putIntegerArrayListExtra("cateIds", (ArrayList<Integer>) cateIds);
        activity.startActivityForResult(intent, 1024);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_band_info;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String brandsJson = intent.getStringExtra("brandsJson");
        List<Integer> cateIds = intent.getIntegerArrayListExtra("cateIds");
        // Both extras are forwarded to the fragment as they arrive.
        showFragment(R.id.fl_content, SelectBrandInfoFragment.newInstance(brandsJson, cateIds));
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_back})
    public void onClick() {
        // Finishing without setResult hands the caller RESULT_CANCELED.
        finish();
    }
}
