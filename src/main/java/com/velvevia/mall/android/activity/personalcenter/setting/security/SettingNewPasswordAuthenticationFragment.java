/*
 * First step of the password change: verifies the user by SMS code. initViews shows the masked
 * phone number and makes the get-code button call loadCommon with the cached mobile number,
 * throttled against repeat taps. showCommonResult starts a 60-second countdown that disables that
 * button and shows the seconds left. The login button checks that a code was typed and calls
 * loadCommonWithParam with the mobile number and the code. showCommon posts a ChangeFragmentEntity
 * built from the result's text, which SettingNewPasswordActivity uses to move to the next step.
 */
package com.velvevia.mall.android.activity.personalcenter.setting.security;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.entity.ChangeFragmentEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.CommonContract;
import com.velvevia.mall.android.presenter.SmsCodePresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.PriceUtils;

/**
 * 设置新密码 验证
 */
public class SettingNewPasswordAuthenticationFragment extends BasePresenterFragment implements CommonContract.View2 {
    /**
     * Countdown length in milliseconds; with the 1000 ms interval used below, the button counts
     * down from about 60 seconds.
     */
    private static final int COUNTDOWN_MILLIS = 60000;
    @BindView(R.id.tv_phon)
    TextView tvPhon;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_pw_get_code)
    Button btnPwGetCode;
    @BindView(R.id.btn_pw_login)
    Button btnPwLogin;
    /**
     * Set to true by each tick and back to false when the countdown ends.
     */
    private boolean counting = false;
    /**
     * Created once in initViews and restarted by showCommonResult; onDestroy cancels it.
     */
    private CodeCountDownTimer countDownTimer;

    @Override
    protected Presenter createPresenter() {
        return createSmsCodePresenter();
    }

    public static SettingNewPasswordAuthenticationFragment newInstance() {
        Bundle bundle = new Bundle();
        SettingNewPasswordAuthenticationFragment fragment = new SettingNewPasswordAuthenticationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_authentication;
    }


    @Override
    protected void initViews() {
        UserEntity userEntity = AppCacheManager.getInstance().getUser();
        // The prompt embeds the number already masked by PriceUtils.maskMobile.
        tvPhon.setText("将向已验证手机号码"+PriceUtils.maskMobile(userEntity.getMobile())+"进行验证");
        // Ticks once per second for COUNTDOWN_MILLIS.
        countDownTimer = new CodeCountDownTimer(COUNTDOWN_MILLIS, 1000);

        // Throttling stops repeated taps from sending several code requests before the countdown
        // disables the button; the user is read from the cache again at click time.
        ClickUtils.throttleClick(btnPwGetCode, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                UserEntity userEntity = AppCacheManager.getInstance().getUser();
                ((CommonContract.Presenter) presenter).loadCommon(userEntity.getMobile());

            }
        });
    }
    @Override
    protected void initData() {


    }
    @Override
    public void onDestroy() {
        // Cancelling stops further ticks from touching the button after the fragment is destroyed.
        countDownTimer.cancel();
        countDownTimer = null;
        super.onDestroy();
    }



    @OnClick({ R.id.btn_pw_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pw_login:
                // The input is trimmed first, so a code made only of spaces counts as empty and
                // shows the hint6 message instead of being sent.
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    showEmpty(getResources().getString(R.string.hint6));
                    return;
                }
                UserEntity userEntity = AppCacheManager.getInstance().getUser();
                ((CommonContract.Presenter) presenter).loadCommonWithParam(userEntity.getMobile(),etCode.getText().toString().trim());
                break;

            default:
                break;
        }
    }

    protected CommonContract.Presenter createSmsCodePresenter() {
        return new SmsCodePresenter();
    }

    @Override
    public void showCommon(Object obj) {
         // The result's text is wrapped in a ChangeFragmentEntity, the event
         // SettingNewPasswordActivity listens for to show the new-password step; a null obj would
         // throw here.
         RxBusUtils.post(new ChangeFragmentEntity(obj.toString()));
    }

    @Override
    public void showCommonResult(Object obj) {
        // The countdown starts only in this callback, not when the button is tapped, and the
        // java_hint1 message is then shown to the user.
        countDownTimer.start();
        showEmpty(MyApplication.getContext().getString(R.string.java_hint1));
    }
    /**
     * Inner class, so its callbacks can update this fragment's button and counting flag directly.
     */
    public class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            counting = true;
            btnPwGetCode.setEnabled(false);
            // Integer division cuts off the remainder: 45300 ms left shows "45s".
            btnPwGetCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button is enabled again and its original label is
            // restored.
            counting = false;
            btnPwGetCode.setEnabled(true);
            btnPwGetCode.setText("获取短信验证码");
        }
    }

}
