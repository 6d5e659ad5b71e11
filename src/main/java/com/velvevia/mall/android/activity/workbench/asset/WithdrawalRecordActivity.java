/*
 * Screen that hosts WithDrawRecordFragment with fee type "9". That non-empty type hides the
 * fragment's filter button and keeps every request on that one type. start launches it with a
 * plain startActivity, so it returns no result. initView places the fragment in fl_content, and
 * the back button finishes the activity.
 */
package com.velvevia.mall.android.activity.workbench.asset;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;

public class WithdrawalRecordActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;


    public static void start(Context context) {
        context.startActivity(new Intent(context, WithdrawalRecordActivity.class));
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    protected void initView() {
        // The fragment is added here, so it reads its feeType argument when its own initViews
        // runs.
        showFragment(R.id.fl_content, WithDrawRecordFragment.newInstanceByFeeType("9"));
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
