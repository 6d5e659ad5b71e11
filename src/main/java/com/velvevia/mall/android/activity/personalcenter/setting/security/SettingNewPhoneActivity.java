/*
 * Runs a two-step flow in one container. It starts with SettingNewPhoneAuthenticationFragment.
 * When a ChangeFragmentEntity arrives on the bus, it recolours the step indicators to mark step
 * two as current and replaces the container with SettingNewPhoneFragment, passing on the token
 * that the event carries. A FinishEvent on the bus or a tap on the back area closes the activity.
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

public class SettingNewPhoneActivity extends BaseActivity {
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

    /**
     * Needs no extras; the token for step two arrives later in a bus event.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingNewPhoneActivity.class));
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_new_phone;
    }

    @Override
    protected void initView() {
        // Step one is shown at once; step two later replaces it in the same fl_content container.
        showFragment(R.id.fl_content, SettingNewPhoneAuthenticationFragment.newInstance());
        // SettingNewPhoneAuthenticationFragment posts this event from showPaymentResult, with the
        // presenter result's string form as the token.
        requestNetwork(ChangeFragmentEntity.class, new BusCallback<ChangeFragmentEntity>() {
            @Override
            public void onSuccess(ChangeFragmentEntity result) {
                // Step two's circle and hint take the emphasised colour and the black circle,
                // while step one's take the muted colour and the gray circle.
                tvCircle2.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
                tvHint2.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
                tvCircle2.setBackground(context.getResources().getDrawable(R.drawable.setting_new_phone_circle_black));
                tvCircle1.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
                tvHint1.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
                tvCircle1.setBackground(context.getResources().getDrawable(R.drawable.setting_new_phone_circle_gray));
                showFragment(R.id.fl_content, SettingNewPhoneFragment.newInstance(result.getPwdToken()));
            }

            @Override
            public void onError(Throwable error) {

            }
        });
        // SettingNewPasswordFragment also posts FinishEvent after a password change, so that
        // success closes this screen too while it is subscribed.
        requestNetwork(FinishEvent.class, new BusCallback<FinishEvent>() {
            @Override
            public void onSuccess(FinishEvent result) {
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

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }
}
