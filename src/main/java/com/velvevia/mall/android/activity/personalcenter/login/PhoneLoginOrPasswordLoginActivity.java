/*
 * Hosts the phone and password login fragments in one container and switches between them with a
 * single toggle text. Both fragments are created once in initView and reused on every switch, and
 * the phone fragment is shown first.
 */
package com.velvevia.mall.android.activity.personalcenter.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.utils.KeyboardUtils;

public class PhoneLoginOrPasswordLoginActivity extends BaseActivity {

    @BindView(R.id.tv_pw_login)
    TextView tvPwLogin;
    private PasswrodLoginFragment passwordFragment;
    private PhoneLoginFragment phoneFragment;
    /**
     * Counts taps on the toggle. Its parity decides which fragment is shown next.
     */
    private int switchCount = 0;

    /**
     * Started for a result with request code 1008. The phone fragment sets RESULT_OK on this
     * activity after a successful login.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, PhoneLoginOrPasswordLoginActivity.class), 1008);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pone_login_or_password_login;
    }

    @Override
    protected void initView() {
        passwordFragment = PasswrodLoginFragment.newInstance();
        phoneFragment = PhoneLoginFragment.newInstance();
        showFragment(R.id.fl_content, phoneFragment);
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.rl_back, R.id.tv_pw_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // The keyboard is hidden before finishing so it is not left open over the previous
                // screen.
                KeyboardUtils.hideKeyboard(this);
                finish();
                break;
            case R.id.tv_pw_login:
                // Each tap toggles between the password and the phone login fragment
                if (switchCount % 2 == 0) {
                    tvPwLogin.setText("手机登录");
                    showFragment(R.id.fl_content, passwordFragment);
                } else {
                    tvPwLogin.setText("密码登录");
                    showFragment(R.id.fl_content, phoneFragment);
                }
                switchCount++;

                break;
            default:
                break;
        }
    }

}
