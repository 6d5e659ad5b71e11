/*
 * Login screen that uses a phone number and an SMS code. As the number is typed, the get-code and
 * login buttons are enabled only when it is 11 characters long and passes
 * PhoneUtils.isPhoneNumber. The get-code button passes the number to the presenter's loadUserInfo,
 * and the showResult callback then starts a 60-second countdown that keeps that button disabled.
 * The login button first checks that a code was entered and the agreement box is ticked, then asks
 * the presenter to log in; showUser stores the user, posts login and location events and closes
 * the host activity with RESULT_OK. The counting flag is shared by the text watcher and the timer,
 * so editing the number during the countdown cannot re-enable the get-code button.
 */
package com.velvevia.mall.android.activity.personalcenter.login;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.RegisterProtocolDialogFragment;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.entity.LocationStatusChangeEvent;
import com.velvevia.mall.android.entity.LoginEvent;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.UserInfoContract;
import com.velvevia.mall.android.presenter.LoginPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.listener.SimpleTextWatcher;

public class PhoneLoginFragment extends BasePresenterFragment implements UserInfoContract.View2 {

    /**
     * 60,000 ms. With the 1,000 ms tick, the get-code button counts down from about 60 in whole
     * seconds.
     */
    private static final int COUNTDOWN_MILLIS = 1000 * 60;

    @BindView(R.id.et_phone_login)
    EditText etPhoneLogin;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.img_delete_txt)
    ImageView imgDeleteTxt;
    @BindView(R.id.btn_phone_login)
    Button btnPhoneLogin;
    /**
     * Created in initViews and cancelled in onDestroy. A cancelled timer no longer calls onTick or
     * onFinish, both of which touch the views.
     */
    private CodeCountDownTimer countDownTimer;
    /**
     * True from the first tick until onFinish. The text watcher reads it, so a valid number cannot
     * re-enable the get-code button mid-countdown.
     */
    private boolean counting = false;

    @Override
    protected Presenter createPresenter() {
        // Delegates to newPresenter, so a subclass can swap the presenter by overriding that
        // method alone.
        return newPresenter();
    }

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static PhoneLoginFragment newInstance() {
        Bundle args = new Bundle();

        PhoneLoginFragment fragment = new PhoneLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_phone;
    }

    @Override
    protected void initViews() {
        // The timer is built here but not started. Only showResult starts it, so the countdown
        // begins only after the get-code request reports success.
        countDownTimer = new CodeCountDownTimer(COUNTDOWN_MILLIS, 1000);
        // A cached mobile number fills the field and enables both buttons. The watcher is attached
        // after this setText, so the pre-filled number does not go through the 11-character check.
        String mobile = AppCacheManager.getInstance().getUser().getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            btnGetCode.setEnabled(true);
            btnPhoneLogin.setEnabled(true);
            etPhoneLogin.setText(mobile);
            KeyboardUtils.hideKeyboard((Activity) context);
            imgDeleteTxt.setVisibility(View.VISIBLE);
        }
        etPhoneLogin.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String phone = etPhoneLogin.getText().toString().trim();
                // Both conditions must hold. A 10-character input disables both buttons. An
                // 11-character input that passes isPhoneNumber enables login, and enables get-code
                // only when no countdown is running.
                if (phone.length() == 11 && PhoneUtils.isPhoneNumber(phone)) {
                    btnGetCode.setEnabled(!counting);
                    btnPhoneLogin.setEnabled(true);
                    KeyboardUtils.hideKeyboard((Activity) context);
                } else {
                    btnGetCode.setEnabled(false);
                    btnPhoneLogin.setEnabled(false);
                }
                // The clear icon depends only on whether the trimmed text is empty, not on whether
                // the number is valid.
                if (TextUtils.isEmpty(phone)) {
                    imgDeleteTxt.setVisibility(View.GONE);
                } else {
                    imgDeleteTxt.setVisibility(View.VISIBLE);
                }
            }
        });
        // The get-code button is handled here through ClickUtils.throttleClick, because onClick
        // has no case for it. The number sent to the presenter is the trimmed text.
        ClickUtils.throttleClick(btnGetCode, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                ((UserInfoContract.Presenter) presenter).loadUserInfo(etPhoneLogin.getText().toString().trim());
            }
        });
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.btn_phone_login, R.id.tv_user_agreement, R.id.img_delete_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_delete_txt:
                // Clearing the text fires the watcher, which disables both buttons and hides this
                // icon.
                etPhoneLogin.setText("");
                break;
            case R.id.btn_phone_login:
                // Checks run in order. An empty code shows hint6, and an unticked agreement shows
                // hint7. Only after both pass is login requested, with the trimmed number, the
                // untrimmed code and the literal "2".
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    showEmpty(getResources().getString(R.string.hint6));
                } else if (!checkbox.isChecked()) {
                    showEmpty(getResources().getString(R.string.hint7));
                } else {
                    ((UserInfoContract.Presenter) presenter).loadUserAccount(etPhoneLogin.getText().toString().trim(), etCode.getText().toString(), "2");
                }
                break;
            case R.id.tv_user_agreement:
                // The agreement dialog is shown through the child fragment manager, tagged with
                // the dialog's class name.
                RegisterProtocolDialogFragment.newInstance().show(getChildFragmentManager(), RegisterProtocolDialogFragment.class.getSimpleName());
                break;
            default:
                break;
        }
    }


    public class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Set on every tick, so counting stays true from the first tick until onFinish.
            counting = true;
            btnGetCode.setEnabled(false);
            // Whole seconds left, by integer division: 42,700 ms shows "42s".
            btnGetCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            counting = false;
            String phone = etPhoneLogin.getText().toString().trim();
            // Re-enables the button only if the field still holds a valid number, using the same
            // test as the text watcher.
            btnGetCode.setEnabled(phone.length() == 11 && PhoneUtils.isPhoneNumber(phone));
            btnGetCode.setText("获取短信验证码");

        }

    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy, so no tick reaches the views after the fragment is
        // destroyed.
        countDownTimer.cancel();
        countDownTimer = null;
        super.onDestroy();
    }

    protected UserInfoContract.Presenter newPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void showResult(Object data) {
        // Starting the timer makes onTick disable the get-code button for the whole countdown. The
        // message is read through the application context rather than the fragment.
        countDownTimer.start();
        showEmpty(MyApplication.getContext().getString(R.string.java_hint1));
    }

    @Override
    public void showUser(UserEntity user) {
        // The user is passed to loginIn on a new UserEntity. The two events are posted after that
        // call returns, and the host activity then finishes with RESULT_OK for whoever started it
        // for a result.
        new UserEntity().loginIn(user);
        RxBusUtils.post(new LoginEvent(user.getIdentity()));
        RxBusUtils.post(new LocationStatusChangeEvent());
        Activity activity = (Activity) context;
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void showUserUpdate(UserEntity user) {

    }
}
