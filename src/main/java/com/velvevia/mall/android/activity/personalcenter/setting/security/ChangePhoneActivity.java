/*
 * Change-phone entry screen: shows the cached user's mobile number masked and moves on to the
 * new-phone screen. Like the other security screens, it closes when a FinishEvent arrives through
 * requestNetwork, so the flow can close it after the number is changed.
 */
package com.velvevia.mall.android.activity.personalcenter.setting.security;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.entity.FinishEvent;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.PriceUtils;

/**
 * 更换手机号
 */
public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangePhoneActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initView() {
        // Reads the user from the app cache each time the view is built and masks the number with
        // PriceUtils.maskMobile before showing it.
        UserEntity userEntity = AppCacheManager.getInstance().getUser();
        tvPhone.setText(PriceUtils.maskMobile(userEntity.getMobile()));
        // Any FinishEvent closes this screen; errors from the subscription are ignored.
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
     * btn_add_address is the button that moves on to SettingNewPhoneActivity; rl_back closes the
     * screen.
     */
    @OnClick({R.id.rl_back, R.id.btn_add_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_add_address:
                SettingNewPhoneActivity.start(context);
                break;
            default: break;
        }
    }
}
