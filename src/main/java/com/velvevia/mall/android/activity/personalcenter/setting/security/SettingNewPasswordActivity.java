/*
 * Hosts a two-step password change in the fl_content container, with a two-item step indicator
 * above it. It starts with the SMS verification fragment. When a ChangeFragmentEntity arrives on
 * the bus, it highlights step 2, greys out step 1 and shows SettingNewPasswordFragment built with
 * the entity's password token. A FinishEvent closes the activity. Both subscriptions are made in
 * initView through requestNetwork, and their errors are ignored.
 */
package com.velvevia.mall.android.activity.personalcenter.setting.security;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.entity.ChangeFragmentEntity;
import com.velvevia.mall.android.entity.FinishEvent;
import com.velvevia.mall.android.http.bus.BusCallback;

/**
 * 设置新密码
 */
public class SettingNewPasswordActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_circle1)
    TextView tvCircle1;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.tv_circle2)
    TextView tvCircle2;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingNewPasswordActivity.class));
    }
    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_new_password;
    }

    @Override
    protected void initView() {
        // Step one is always the verification fragment; step two replaces it only after
        // verification posts its event.
        showFragment(R.id.fl_content, SettingNewPasswordAuthenticationFragment.newInstance());
        // The verification fragment posts this event once the code is accepted, and its token is
        // the only data carried to step two.
        requestNetwork(ChangeFragmentEntity.class, new BusCallback<ChangeFragmentEntity>() {
            @Override
            public void onSuccess(ChangeFragmentEntity entity) {
                // Step 2's circle and hint take the highlight colour and the black circle
                // background, and step 1's take the muted colour and the grey circle.
                tvCircle2.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
                tvHint2.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
                tvCircle2.setBackground(context.getResources().getDrawable(R.drawable.setting_new_phone_circle_black));
                tvCircle1.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
                tvHint1.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
                tvCircle1.setBackground(context.getResources().getDrawable(R.drawable.setting_new_phone_circle_gray));
                // The token from the event is passed into the new fragment's arguments, so the
                // second step can use it when it submits the new password.
                showFragment(R.id.fl_content, SettingNewPasswordFragment.newInstance(entity.getPwdToken()));
            }

            @Override
            public void onError(Throwable error) {

            }
        });
        // A FinishEvent, for example one posted when the password change finishes, closes this
        // activity.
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
     * Only the back row is bound, so this handler takes no view argument.
     */
    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }
}
