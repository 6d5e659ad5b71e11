/*
 * Account-security menu that opens the change-password and change-phone screens and closes itself
 * on request. Each row is dispatched by id through onClick. initView subscribes to FinishEvent
 * through requestNetwork, so a FinishEvent posted elsewhere, for example after a later screen in
 * one of these flows finishes, also closes this menu.
 */
package com.velvevia.mall.android.activity.personalcenter.setting.security;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.entity.FinishEvent;
import com.velvevia.mall.android.http.bus.BusCallback;

/**
 * 账户安全
 */
public class AccountSecurityActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_cancel_num)
    TextView tvCancelNum;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.rl_change_pw)
    RelativeLayout rlChangePw;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.rl_change_phone)
    RelativeLayout rlChangePhone;

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountSecurityActivity.class));
    }


    /**
     * Returns true to the base class's permission-check hook.
     */
    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initView() {
        // Any FinishEvent received closes this activity; subscription errors are ignored.
        requestNetwork(FinishEvent.class, new BusCallback<FinishEvent>() {
            @Override
            public void onSuccess(FinishEvent entity) {
                finish();
            }

            @Override
            public void onError(Throwable error) {

            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * Only these three ids are bound to this method, so the default branch only guards against ids
     * added later.
     */
    @OnClick({R.id.rl_back, R.id.rl_change_pw, R.id.rl_change_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_change_pw:
                SettingNewPasswordActivity.start(context);
                break;
            case R.id.rl_change_phone:
                ChangePhoneActivity.start(context);
                break;
            default: break;
        }
    }
}
