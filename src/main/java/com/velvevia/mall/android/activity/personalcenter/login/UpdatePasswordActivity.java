/*
 * Lets the user set a new password, sent together with a token passed in the starting intent. The
 * submit button checks both entries locally and then passes the new password and the token to the
 * presenter's requestParam. On success, showResult logs the user out of the cached session and
 * opens the login screen. initView reads the token from the intent extra that start puts there.
 */
package com.velvevia.mall.android.activity.personalcenter.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.ParamContract;
import com.velvevia.mall.android.presenter.SetPasswordPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.PhoneUtils;

public class UpdatePasswordActivity extends MvpBaseActivity implements ParamContract.ParamView {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Read from the "token" extra in initView. It is null if the intent carried no such extra.
     */
    private String token;
    @BindView(R.id.et_new_pwd_one)
    EditText etNewPwdOne;
    @BindView(R.id.et_new_pwd_two)
    EditText etNewPwdTwo;
    @BindView(R.id.btn_phone_login)
    Button btnPhoneLogin;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Puts the token under the key "token", the same key initView reads.
     */
    public static void start(Context context, String token) {
        Intent starter = new Intent(context, UpdatePasswordActivity.class);
        starter.putExtra("token", token);
        context.startActivity(starter);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pw;
    }

    @Override
    protected void initView() {
        // Opens the keyboard on the first password field when the screen is set up.
        KeyboardUtils.showKeyboard(etNewPwdOne, context);
        token = getIntent().getStringExtra("token");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick({R.id.rl_back, R.id.btn_phone_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                KeyboardUtils.hideKeyboard(this);
                finish();
                break;
            case R.id.btn_phone_login:
                // Checks run in order. If either trimmed field is empty, hint1 is shown; if the
                // entries differ, hint4; if isValidPassword fails, hint3. Only then is the request
                // sent. Entries are compared after trimming, so " abc" and "abc" count as a match.
                if (!TextUtils.isEmpty(etNewPwdOne.getText().toString().trim()) && !TextUtils.isEmpty(etNewPwdTwo
                        .getText().toString().trim())) {
                    if (TextUtils.equals(etNewPwdTwo.getText().toString().trim(), etNewPwdOne.getText().toString()
                            .trim())) {
                        // The presenter receives the trimmed first entry together with the token
                        // from the intent.
                        if (PhoneUtils.isValidPassword(etNewPwdOne.getText().toString().trim()) && PhoneUtils.isValidPassword(etNewPwdTwo
                                .getText().toString().trim())) {
                            ((ParamContract.ParamPresenter) presenter).requestParam(etNewPwdOne.getText().toString().trim(), token);
                        } else {
                            showEmpty(getResources().getString(R.string.hint3));
                        }
                    } else {
                        showEmpty(getResources().getString(R.string.hint4));
                    }
                } else {
                    showEmpty(getResources().getString(R.string.hint1));
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void showResult(Object data) {
        // The cached user is logged out and the logged-in flag cleared before LoginActivity
        // starts, so that screen starts from a logged-out state. This activity itself is not
        // finished here.
        showEmpty(getResources().getString(R.string.hint8));
        AppCacheManager.getInstance().getUser().loginOut();
        AppCacheManager.getInstance().setLoggedIn(false);
        LoginActivity.start(context);
    }

    protected ParamContract.ParamPresenter newPresenter() {
        // Overriding newPresenter is enough to swap the presenter, because createPresenter
        // delegates to it.
        return new SetPasswordPresenter();
    }
}
