/*
 * Runs the password-recovery screen. The user enters a phone number, requests an SMS code, then
 * submits the number and the code. A text watcher enables both buttons only for a valid number.
 * The shared counting flag, written by the inner SmsCodeTimer, keeps the code button disabled
 * while the 60-second countdown runs. The code request goes through a throttled click to
 * presenter.loadCommon. showCommonResult starts the countdown, and showCommon closes this screen
 * and opens UpdatePasswordActivity with the result's string form.
 */
package com.velvevia.mall.android.activity.personalcenter.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.CommonContract;
import com.velvevia.mall.android.presenter.SmsCodePresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.listener.SimpleTextWatcher;

public class FindPasswordActivity extends MvpBaseActivity implements CommonContract.View2 {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_phone_login)
    EditText etPhoneLogin;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_phone_login)
    Button btnPhoneLogin;
    /**
     * Created in initView, then cancelled and cleared in onDestroy. Its callbacks write to the
     * code button and to counting.
     */
    private SmsCodeTimer codeTimer;

    /**
     * Countdown length in milliseconds, ticked every 1000 ms by the timer built in initView.
     */
    private static final int CODE_COUNTDOWN_MILLIS = 60 * 1000;

    /**
     * Set to true on each tick and reset by onFinish. The text watcher reads it, so editing the
     * number cannot re-enable the code button mid-countdown.
     */
    private boolean counting = false;

    /**
     * Launches the screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FindPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_pw;
    }

    @Override
    protected void initView() {
        codeTimer = new SmsCodeTimer(CODE_COUNTDOWN_MILLIS, 1000);
        // The cached number is filled in before the watcher is attached. So this prefill enables
        // both buttons only because the number is non-empty, without the 11-character check.
        String mobile = AppCacheManager.getInstance().getUser().getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            btnGetCode.setEnabled(true);
            btnPhoneLogin.setEnabled(true);
            etPhoneLogin.setText(mobile);
            KeyboardUtils.hideKeyboard((Activity) context);
        }
        etPhoneLogin.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String mobile = etPhoneLogin.getText().toString().trim();
                // Both buttons stay enabled only while the trimmed input is exactly 11 characters
                // and passes PhoneUtils.isPhoneNumber. Every edit re-runs this check.
                if (mobile.length() == 11 && PhoneUtils.isPhoneNumber(mobile)) {
                    // Example: typing the eleventh digit of a valid number during a countdown
                    // enables only the submit button, because counting is true.
                    btnGetCode.setEnabled(!counting);
                    btnPhoneLogin.setEnabled(true);
                    KeyboardUtils.hideKeyboard((Activity) context);
                } else {
                    btnGetCode.setEnabled(false);
                    btnPhoneLogin.setEnabled(false);
                }
            }
        });
        KeyboardUtils.showKeyboard(etPhoneLogin, context);
        // Sends the trimmed phone text. The button's enabled state, set above and by the timer,
        // decides when this can fire.
        ClickUtils.throttleClick(btnGetCode, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                ((CommonContract.Presenter) presenter).loadCommon(etPhoneLogin.getText().toString().trim());
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_back, R.id.btn_phone_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                KeyboardUtils.hideKeyboard(this);
                finish();
                break;
            case R.id.btn_phone_login:
                // A blank code is rejected with the hint6 message before any request is sent.
                // Otherwise the trimmed number and code go to loadCommonWithParam.
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    showEmpty(getResources().getString(R.string.hint6));
                    return;
                }
                ((CommonContract.Presenter) presenter).loadCommonWithParam(etPhoneLogin.getText().toString().trim(), etCode.getText().toString().trim());
                break;
        }

    }


    @Override
    protected Presenter createPresenter() {
        return createSmsCodePresenter();
    }

    /**
     * Protected, so a subclass can override it to supply a different presenter. createPresenter
     * only delegates here.
     */
    protected CommonContract.Presenter createSmsCodePresenter() {
        return new SmsCodePresenter();
    }


    @Override
    public void showCommon(Object result) {
        finish();
        UpdatePasswordActivity.start(context, result.toString());
    }

    @Override
    public void showCommonResult(Object result) {
        // The countdown starts only when the presenter reports back through this method, not on
        // the click itself.
        codeTimer.start();
        showEmpty(MyApplication.getContext().getString(R.string.java_hint1));
    }

    public class SmsCodeTimer extends CountDownTimer {

        public SmsCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            counting = true;
            btnGetCode.setEnabled(false);
            // Integer division drops the remainder: 45300 ms left shows "45s".
            btnGetCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            counting = false;
            String mobile = etPhoneLogin.getText().toString().trim();
            // Re-checks the current text, so the button comes back enabled only if the number is
            // still 11 valid characters.
            btnGetCode.setEnabled(mobile.length() == 11 && PhoneUtils.isPhoneNumber(mobile));
            btnGetCode.setText("获取短信验证码");
        }
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy, so no further onTick or onFinish runs against views
        // being torn down.
        codeTimer.cancel();
        codeTimer = null;
        super.onDestroy();
    }
}
