/*
 * Shows a caller-supplied text on a single screen. start stores the string under the "txt" extra,
 * initView reads it back into the bound text view, and tapping rl_back finishes the activity.
 */
package com.velvevia.mall.android.activity.workbench;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;

/**
 * Describe:品牌说明
 */
public class BrandInfoActivity extends BaseActivity {

    @BindView(R.id.tv_contet)
    TextView tvContet;

    /**
     * The extra key "txt" must match the key read in initView, or the screen opens with no text.
     */
    public static void start(Context context, String content) {
        Intent intent = new Intent(context, BrandInfoActivity.class);
        intent.putExtra("txt", content);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand_info;
    }

    @Override
    protected void initView() {
        // A missing or empty extra leaves the text view as the layout defines it, because setText
        // is skipped.
        String content = getIntent().getStringExtra("txt");
        if (!TextUtils.isEmpty(content)) {
            tvContet.setText(content);
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }
}
