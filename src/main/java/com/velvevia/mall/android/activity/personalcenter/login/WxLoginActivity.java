/*
 * Asks a user who arrives with a UserEntity to confirm a phone number with a verification code
 * before being logged in. The code button sends the number through the presenter's
 * requestIntegralList, and showResult, called back on this view, starts a 60-second countdown. The
 * login button sends number, code and the entity's uuid through requestIntegralDetail, and
 * showUserIntegral completes the login. The text watcher and CodeCountDownTimer share the counting
 * flag and together decide whether btnGetCode is enabled. initView must run before any click,
 * since it reads the entity and creates the timer that onDestroy cancels.
 */
package com.velvevia.mall.android.activity.personalcenter.login;

import android.app.Activity;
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
import com.velvevia.mall.android.activity.personalcenter.PersonalCenterFragment;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.LocationStatusChangeEvent;
import com.velvevia.mall.android.entity.LoginEvent;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.entity.UserIntegralEntity;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.IntegralContract;
import com.velvevia.mall.android.presenter.PhoneBindPresenter;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.listener.SimpleTextWatcher;

/**
 * describe:微信用户手机号验证界面
 */
public class WxLoginActivity extends MvpBaseActivity implements IntegralContract.IntegralView {
    /**
     * Length of the code-request countdown; with the 1000 ms interval set in initView the button
     * label counts down in whole seconds.
     */
    private static final int COUNTDOWN_MILLIS = 60000;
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
     * Created once in initView and restarted by showResult after each code request; onDestroy
     * cancels it.
     */
    private CodeCountDownTimer codeTimer;
    /**
     * True from the first tick until onFinish; the text watcher reads it so that a valid number
     * does not re-enable btnGetCode while the countdown runs.
     */
    private boolean counting = false;

    /**
     * Entity passed in by start(); its uuid goes with the bind request, and on success it is
     * filled with the new mobile, flag, points and url before login.
     */
    private UserEntity userEntity;

    @Override
    protected Presenter createPresenter() {
        // The request calls below cast presenter to IntegralContract.IntegralPresenter, which is
        // the type newPhoneBindPresenter returns.
        return newPhoneBindPresenter();
    }

    /**
     * 开始
     */
    public static void start(Activity context, UserEntity userEntity) {
        // The extra key must match the one read in initView. The caller receives request code 1008
        // with RESULT_OK only after showUserIntegral; rl_back finishes without setting a result.
        Intent starter = new Intent(context, WxLoginActivity.class);
        starter.putExtra("userEntity", userEntity);
        context.startActivityForResult(starter, 1008);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxlogin;
    }

    @Override
    protected void initView() {
        userEntity = (UserEntity) getIntent().getSerializableExtra("userEntity");

        // One instance is reused: CountDownTimer.start() restarts it from the full 60 seconds on
        // each successful code request.
        codeTimer = new CodeCountDownTimer(COUNTDOWN_MILLIS, 1000);


        etPhoneLogin.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String phone = etPhoneLogin.getText().toString().trim();
                // Both buttons are enabled only for an 11-character string that PhoneUtils
                // accepts. The keyboard is hidden as soon as the number is valid.
                if (phone.length() == 11 && PhoneUtils.isPhoneNumber(phone)) {
                    btnGetCode.setEnabled(!counting);
                    btnPhoneLogin.setEnabled(true);
                    KeyboardUtils.hideKeyboard((Activity) context);
                } else {
                    btnGetCode.setEnabled(false);
                    btnPhoneLogin.setEnabled(false);
                }
            }
        });

        // Opens the keyboard on the phone field as the screen appears.
        KeyboardUtils.showKeyboard(etPhoneLogin, context);

        // btnGetCode's clicks go through ClickUtils.throttleClick rather than @OnClick, so the
        // binding class wires no listener for this button.
        ClickUtils.throttleClick(btnGetCode, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                // An empty trimmed number only shows the hint9 message; otherwise the trimmed
                // number is sent as the code request.
                if (TextUtils.isEmpty(etPhoneLogin.getText().toString().trim())) {
                    showEmpty(getResources().getString(R.string.hint9));
                } else {
                    //发送请求获取验证码
                    ((IntegralContract.IntegralPresenter) presenter).requestIntegralList(etPhoneLogin.getText().toString().trim());
                }
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy stops ticks that would otherwise keep writing to
        // btnGetCode after the screen is gone.
        codeTimer.cancel();
        codeTimer = null;
        super.onDestroy();
    }

    protected IntegralContract.IntegralPresenter newPhoneBindPresenter() {
        return new PhoneBindPresenter();
    }


    /**
     * Reached through the DebouncingOnClickListener that WxLoginActivity_ViewBinding sets for
     * these two ids.
     */
    @OnClick({R.id.btn_phone_login, R.id.rl_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_phone_login:
                String codeStr = etCode.getText().toString().trim();

                // Only an empty code is rejected here. The phone number is not checked again,
                // because the text watcher disables this button whenever the number is not a valid
                // 11-character one.
                if (TextUtils.isEmpty(codeStr)) {
                    showEmpty(getResources().getString(R.string.hint6));
                } else {
                    //发送请求，绑定手机号
                    ((IntegralContract.IntegralPresenter) presenter).requestIntegralDetail(etPhoneLogin.getText().toString().trim(),
                            etCode.getText().toString().trim(),
                            userEntity.getUuid()
                    );
                }
                break;
            case R.id.rl_back:
                // Closes the keyboard together with the screen.
                KeyboardUtils.hideKeyboard(this);
                finish();
                break;


        }
    }

    /**
     * Called back after a successful bind: fills the entity from the phone field and the returned
     * integral entity, logs it in, announces the login over RxBusUtils and returns RESULT_OK to
     * the caller of start().
     */
    @Override
    public void showUserIntegral(UserIntegralEntity integralEntity) {
        // Flags PersonalCenterFragment to reload its data.
        PersonalCenterFragment.needRefresh = true;
        userEntity.setMobile(etPhoneLogin.getText().toString().trim());
        userEntity.setFlag(integralEntity.getFlag());
        userEntity.setPonits(integralEntity.getPonits());
        userEntity.setUrl(integralEntity.getUrl());
        //登录成功
        new UserEntity().loginIn(userEntity);

        // Posted only after loginIn has been given the updated entity; LoginEvent carries that
        // entity's identity.
        RxBusUtils.post(new LoginEvent(userEntity.getIdentity()));
        RxBusUtils.post(new LocationStatusChangeEvent());
        Activity loginActivity = (Activity) context;
        loginActivity.setResult(Activity.RESULT_OK);
        loginActivity.finish();
    }

    /**
     * An inner class, not a static one, so its callbacks can update counting and the buttons of
     * this activity.
     */
    public class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button is disabled on every tick. The text watcher does not re-enable it while
            // the countdown is running.
            counting = true;
            btnGetCode.setEnabled(false);
            // Shows whole seconds remaining; for example, 42300 ms left gives 42300 / 1000 = 42,
            // shown as "42s".
            btnGetCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            counting = false;
            // The button is re-enabled here only if the current number is valid.
            String phone = etPhoneLogin.getText().toString().trim();
            btnGetCode.setEnabled(phone.length() == 11 && PhoneUtils.isPhoneNumber(phone));
            // Restores the original label once the countdown ends.
            btnGetCode.setText("获取短信验证码");
        }
    }


    @Override
    public void showResult(Object entity) {
        // The countdown starts only here, once the code request has come back, and btnGetCode
        // stays disabled from its first tick.
        codeTimer.start();
        showEmpty(MyApplication.getContext().getString(R.string.java_hint1));
    }
}
