/*
 * Takes a new password typed twice, checks that both entries are filled, equal and accepted by
 * PhoneUtils.isValidPassword, then passes it to a SetPasswordPresenter along with the token stored
 * by newInstance. On success the presenter calls showResult. showResult shows a message, clears
 * the cached login and posts a FinishEvent on the bus so that screens listening for it close. It
 * then opens the login screen. The token reaches onClick only through the arguments Bundle, so the
 * fragment must be built with newInstance.
 */
package com.velvevia.mall.android.activity.personalcenter.setting.security;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.personalcenter.login.LoginActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.contract.ParamContract;
import com.velvevia.mall.android.entity.FinishEvent;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.presenter.SetPasswordPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.PhoneUtils;

public class SettingNewPasswordFragment extends BasePresenterFragment implements ParamContract.ParamView {
    @BindView(R.id.tv_pw_hint)
    TextView tvPwHint;
    @BindView(R.id.et_new_pwd_one)
    EditText etNewPwdOne;
    @BindView(R.id.et_new_pwd_two)
    EditText etNewPwdTwo;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * Keeps the token in the arguments under "token" so it survives the fragment being recreated,
     * where only the no-argument constructor runs.
     */
    public static SettingNewPasswordFragment newInstance(String pwdToken) {
        Bundle args = new Bundle();
        SettingNewPasswordFragment fragment = new SettingNewPasswordFragment();
        args.putString("token", pwdToken);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_new_password;
    }

    @Override
    protected void initViews() {

    }

    /**
     * createPresenter returns this object, and onClick casts presenter to
     * ParamContract.ParamPresenter, so any replacement must implement that interface.
     */
    protected ParamContract.ParamPresenter newPresenter() {
        return new SetPasswordPresenter();
    }

    @Override
    protected void initData() {

    }


    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @OnClick({R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Every check uses trimmed text, so "  " counts as empty and "abc " matches "abc".
                // The checks run in a fixed order: empty gives hint1, mismatch gives hint4, an
                // invalid password gives hint3. For example, "abc" and "abd" stop at hint4 before
                // validity is checked.
                if (TextUtils.isEmpty(etNewPwdOne.getText().toString().trim()) || TextUtils.isEmpty(etNewPwdTwo.getText().toString().trim())) {
                    showEmpty(getResources().getString(R.string.hint1));
                } else if (!TextUtils.equals(etNewPwdTwo.getText().toString().trim(), etNewPwdOne.getText().toString().trim())) {
                    showEmpty(getResources().getString(R.string.hint4));
                } else if (PhoneUtils.isValidPassword(etNewPwdOne.getText().toString().trim()) && PhoneUtils.isValidPassword(etNewPwdTwo.getText().toString().trim())) {
                    // Sends the trimmed first entry, not the raw input, with the token saved by
                    // newInstance.
                    Bundle bundle = getArguments();
                    ((ParamContract.ParamPresenter) presenter).requestParam(etNewPwdOne.getText().toString().trim(),
                            bundle.getString("token"));
                } else {
                    showEmpty(getResources().getString(R.string.hint3));
                }
                break;
            default:
        }
    }

    @Override
    public void showResult(Object result) {
        // The message is shown first. The cached user is then logged out and marked not logged in
        // before FinishEvent closes listening screens and the login screen starts.
        showEmpty(getResources().getString(R.string.hint8));
        AppCacheManager.getInstance().getUser().loginOut();
        AppCacheManager.getInstance().setLoggedIn(false);
        RxBusUtils.post(new FinishEvent());
        LoginActivity.start(context);
    }
}
