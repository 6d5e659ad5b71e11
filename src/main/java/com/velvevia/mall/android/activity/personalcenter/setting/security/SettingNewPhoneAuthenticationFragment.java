/*
 * First step of the phone change. It shows the cached user's masked mobile and lets the user ask
 * for an SMS code and submit it, both through a LoginPresenterImpl cast to
 * PaymentContract.Presenter. The get-code tap calls requestPayment with the cached mobile, and the
 * submit tap calls confirmPayment with the mobile and the trimmed code. On success
 * showPaymentResult posts a ChangeFragmentEntity, which SettingNewPhoneActivity turns into step
 * two. A GetCodeTimer created in initViews, started from showPaymentError and cancelled in
 * onDestroy, locks the get-code button while it counts.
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
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.contract.PaymentContract;
import com.velvevia.mall.android.entity.ChangeFragmentEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.presenter.LoginPresenterImpl;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.PriceUtils;

public class SettingNewPhoneAuthenticationFragment extends BasePresenterFragment implements PaymentContract.View2 {
    @BindView(R.id.tv_phon)
    TextView tvPhon;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_pw_get_code)
    Button btnPwGetCode;
    @BindView(R.id.btn_pw_login)
    Button btnPwLogin;
    /**
     * Created in initViews and nulled in onDestroy; showPaymentError relies on it existing in
     * between.
     */
    private GetCodeTimer countDownTimer;
    /**
     * True from the first tick until onFinish.
     */
    private boolean counting = false;
    /**
     * With the 1000 ms interval used below, the button label starts near 60s and drops by one each
     * second.
     */
    private static final int TIMEOUT_MILLIS = 60000;

    public static SettingNewPhoneAuthenticationFragment newInstance() {
        Bundle args = new Bundle();
        SettingNewPhoneAuthenticationFragment fragment = new SettingNewPhoneAuthenticationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_authentication;
    }

    @Override
    protected void initViews() {
        UserEntity user = AppCacheManager.getInstance().getUser();
        // Builds the prompt around the cached user's mobile as masked by PriceUtils.maskMobile.
        tvPhon.setText("将向已验证手机号码" + PriceUtils.maskMobile(user.getMobile()) + "进行验证");
        countDownTimer = new GetCodeTimer(TIMEOUT_MILLIS, 1000);
        // throttleClick limits how often this action fires. The mobile is read again from the
        // cache on each tap, not captured once here.
        ClickUtils.throttleClick(btnPwGetCode, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                UserEntity userEntity = AppCacheManager.getInstance().getUser();
                ((PaymentContract.Presenter) presenter).requestPayment(userEntity.getMobile());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancelling stops pending ticks that would otherwise update btnPwGetCode after the
        // fragment is destroyed.
        countDownTimer.cancel();
        countDownTimer = null;
        super.onDestroy();
    }

    protected PaymentContract.Presenter newPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @OnClick(R.id.btn_pw_login)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pw_login:
                // Only emptiness is checked here, after trimming; any further judgement of the
                // code is left to confirmPayment.
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    showEmpty(getResources().getString(R.string.hint6));
                } else {
                    UserEntity userEntity = AppCacheManager.getInstance().getUser();
                    ((PaymentContract.Presenter) presenter).confirmPayment(userEntity.getMobile(), etCode.getText().toString().trim());
                }
                break;
            default:
        }
    }

    @Override
    public void showPaymentResult(Object result) {
        // result.toString() becomes the pwdToken that SettingNewPhoneActivity hands to
        // SettingNewPhoneFragment, so result must not be null.
        RxBusUtils.post(new ChangeFragmentEntity(result.toString()));
    }

    @Override
    public void showPaymentError(Object error) {
        // Locks the get-code button for the countdown and shows java_hint1.
        countDownTimer.start();
        showEmpty(MyApplication.getContext().getString(R.string.java_hint1));
    }

    @Override
    public void showPaymentStatus(Object result) {

    }

    @Override
    public void showPaymentInfo(Object result) {
        // Shows the same java_hint1 text as showPaymentError but leaves the button unlocked.
        showEmpty(MyApplication.getContext().getString(R.string.java_hint1));
    }

    // Counts down the resend delay shown on the get-code button.
    public class GetCodeTimer extends CountDownTimer {

        public GetCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick disables the button and shows whole seconds left; integer division
            // truncates, so 42500 ms left shows "42s".
            counting = true;
            btnPwGetCode.setEnabled(false);
            btnPwGetCode.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            // Clears the flag, re-enables the button and puts back its get-code label.
            counting = false;
            btnPwGetCode.setEnabled(true);
            btnPwGetCode.setText("获取短信验证码");
        }
    }
}
