/*
 * Lets the user enter a new phone number, request an SMS code for it and submit the change with
 * the token passed to newInstance. A text watcher on the number field turns the two buttons on or
 * off. The get-code button sends the trimmed number to the presenter's cancelPayment, and the OK
 * button sends code, number and token to updatePayment. The presenter answers through the
 * PaymentContract.View2 callbacks. showPaymentInfo starts a one-minute countdown that locks the
 * get-code button. showPaymentStatus logs the user out and sends them to the login screen. The
 * shared isCounting flag keeps the text watcher and the timer from fighting over the get-code
 * button.
 */
package com.velvevia.mall.android.activity.personalcenter.setting.security;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.personalcenter.login.LoginActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.contract.PaymentContract;
import com.velvevia.mall.android.entity.FinishEvent;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.presenter.LoginPresenterImpl;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.listener.SimpleTextWatcher;

/**
 * 更换手机
 *
 */
public class SettingNewPhoneFragment extends BasePresenterFragment implements PaymentContract.View2 {

    @BindView(R.id.et_pw_login)
    EditText etPwLogin;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_pw_get_code)
    Button btnPwGetCode;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * Created in initViews, started by showPaymentInfo and cancelled and dropped in onDestroy.
     */
    private CodeCountDownTimer countDownTimer;
    /**
     * 60000 ms in all, ticking once per 1000 ms (see initViews), so the lock lasts one minute.
     */
    private final static int COUNTDOWN_DURATION = 1000 * 60;
    /**
     * Set by every timer tick and cleared in onFinish; while true, the text watcher leaves the
     * get-code button disabled even for a valid number.
     */
    private boolean isCounting = false;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * The token is stored under "token" and read back with getArguments in onClick, so the
     * fragment must be created here for the OK button to work.
     */
    public static SettingNewPhoneFragment newInstance(String token) {
        Bundle args = new Bundle();
        SettingNewPhoneFragment fragment = new SettingNewPhoneFragment();
        args.putString("token", token);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_new_phone;
    }

    @Override
    protected void initViews() {
        // The timer must exist before showPaymentInfo can be called, because that callback starts
        // it without a null check.
        countDownTimer = new CodeCountDownTimer(COUNTDOWN_DURATION, 1000);
        etPwLogin.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String phone = etPwLogin.getText().toString().trim();
                // Both buttons are enabled only for an 11-character number that also passes
                // isPhoneNumber. Any edit that breaks this disables them again.
                if (phone.length() == 11 && PhoneUtils.isPhoneNumber(phone)) {
                    btnPwGetCode.setEnabled(!isCounting);
                    btnOk.setEnabled(true);
                    // The keyboard is hidden as soon as a complete valid number is typed, since no
                    // more typing is needed in this field.
                    KeyboardUtils.hideKeyboard((Activity) context);
                } else {
                    btnPwGetCode.setEnabled(false);
                    btnOk.setEnabled(false);
                }
            }
        });
        // throttleClick wraps the get-code button. An empty number shows the hint9 text; otherwise
        // the trimmed number is passed to cancelPayment.
        ClickUtils.throttleClick(btnPwGetCode, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (TextUtils.isEmpty(etPwLogin.getText().toString().trim())) {
                    showEmpty(getResources().getString(R.string.hint9));
                } else {
                    ((PaymentContract.Presenter) presenter).cancelPayment(etPwLogin.getText().toString().trim());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        countDownTimer.cancel();
        countDownTimer = null;
        super.onDestroy();
    }

    /**
     * createPresenter returns this object, and both click handlers cast presenter to
     * PaymentContract.Presenter, so any override must return that type.
     */
    protected PaymentContract.Presenter newPresenter() {
        return new LoginPresenterImpl();
    }

    @OnClick({R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // The number is checked before the code, so only the first missing field is
                // reported. The code is sent untrimmed while the number is trimmed.
                if (TextUtils.isEmpty(etPwLogin.getText().toString().trim())) {
                    showEmpty(getResources().getString(R.string.hint9));
                } else if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    showEmpty(getResources().getString(R.string.hint6));
                } else {
                    ((PaymentContract.Presenter) presenter).
                            updatePayment(etCode.getText().toString(), etPwLogin.getText().toString().trim(),
                                    getArguments().getString("token"));
                }
                break;
        }
    }

    @Override
    public void showPaymentResult(Object object) {

    }

    @Override
    public void showPaymentError(Object error) {
        // Any error is reported with the fixed java_hint1 text; the error object itself is not
        // shown.
        showEmpty(MyApplication.getContext().getString(R.string.java_hint1));
    }

    @Override
    public void showPaymentStatus(Object object) {
        // The steps run in order: show hint8, write the new number into the cached user, mark the
        // session logged out, post FinishEvent on the bus, then open LoginActivity.
        showEmpty(getResources().getString(R.string.hint8));
        AppCacheManager.getInstance().getUser().newPhoneLoginOut(etPwLogin.getText().toString());
        AppCacheManager.getInstance().setLoggedIn(false);
        RxBusUtils.post(new FinishEvent());
        LoginActivity.start(context);
    }

    @Override
    public void showPaymentInfo(Object object) {
        // The countdown starts before the message is shown, so the get-code button locks on the
        // first tick.
        countDownTimer.start();
        showEmpty(MyApplication.getContext().getString(R.string.java_hint1));
    }

    /**
     * Inner (non-static) class, so its callbacks can reach the fragment's button, text field and
     * isCounting flag.
     */
    public class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            isCounting = true;
            btnPwGetCode.setEnabled(false);
            // The label uses integer division, so 45300 ms left shows as "45s".
            btnPwGetCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            isCounting = false;
            String phone = etPwLogin.getText().toString().trim();
            // At the end, the same 11-character plus isPhoneNumber rule as the text watcher
            // decides whether the button comes back enabled.
            btnPwGetCode.setEnabled(phone.length() == 11 && PhoneUtils.isPhoneNumber(phone));
            btnPwGetCode.setText("获取短信验证码");
        }
    }
}
