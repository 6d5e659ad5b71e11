/*
 * Drives the account security screens for a freshly signed-up user. It covers changing the
 * password after an SMS check of the bound phone, moving the account to a new phone after codes
 * for both numbers, and logging out. Codes are read back from the stub server with server.smsCode,
 * so the step that requests a code must come before the read. Each flow ends by checking both the
 * local session in AppCacheManager and how the server treats the account.
 */
package com.velvevia.mall.android.activity.personalcenter.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.personalcenter.login.LoginActivity;
import com.velvevia.mall.android.activity.personalcenter.setting.security.AccountSecurityActivity;
import com.velvevia.mall.android.activity.personalcenter.setting.security.ChangePhoneActivity;
import com.velvevia.mall.android.activity.personalcenter.setting.security.SettingNewPasswordActivity;
import com.velvevia.mall.android.activity.personalcenter.setting.security.SettingNewPhoneActivity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.common.HttpResult;
import com.velvevia.mall.android.session.AppCacheManager;

import org.junit.Test;

import java.util.List;

/** 账号安全里修改密码、换绑手机，设置里退出登录 */
public class AccountSecurityTest extends AppTestCase {

    @Test
    public void passwordIsChangedAfterSmsCheckOfBoundPhone() {
        signUp("13912340004");
        AccountSettingActivity setting = launch(AccountSettingActivity.class);
        click(setting, R.id.rl_account_safety);
        AccountSecurityActivity security = follow(setting, AccountSecurityActivity.class);
        click(security, R.id.rl_change_pw);
        SettingNewPasswordActivity screen = follow(security, SettingNewPasswordActivity.class);
        // The bound number is shown with its middle four digits masked.
        assertTrue(texts(screen.getWindow().getDecorView()).contains("将向已验证手机号码139****0004进行验证"));
        click(screen, R.id.btn_pw_get_code);
        type(screen, R.id.et_code, server.smsCode("13912340004"));
        // Entering the code and pressing this button moves the same activity on to the
        // new-password fields.
        click(screen, R.id.btn_pw_login);

        type(screen, R.id.et_new_pwd_one, "abc456");
        type(screen, R.id.et_new_pwd_two, "abc456");
        click(screen, R.id.btn_ok);
        assertEquals("修改成功，请重新登录", toast());
        // A successful change finishes the screen, opens login and clears the local session.
        assertTrue(screen.isFinishing());
        follow(screen, LoginActivity.class);
        assertFalse(AppCacheManager.getInstance().getUser().isLogin());
        // Login with the new password returns code 0, which shows the server accepted it.
        assertEquals(0, login("13912340004", "abc456").getCode());
    }

    @Test
    public void boundPhoneIsChangedAfterOldAndNewPhoneCodes() {
        // The user id is kept so the last step can show that the new number signs in to the same
        // account.
        String id = signUp("13912340005").getId();
        AccountSecurityActivity security = launch(AccountSecurityActivity.class);
        click(security, R.id.rl_change_phone);
        ChangePhoneActivity change = follow(security, ChangePhoneActivity.class);
        assertTrue(texts(change.getWindow().getDecorView()).contains("139****0005"));
        click(change, R.id.btn_add_address);
        SettingNewPhoneActivity screen = follow(change, SettingNewPhoneActivity.class);
        // Both steps of this screen are fragments with the same view ids, so each lookup goes
        // through shown to reach the step on screen.
        click(shown(screen, R.id.btn_pw_get_code));
        ((TextView) shown(screen, R.id.et_code)).setText(server.smsCode("13912340005"));
        click(shown(screen, R.id.btn_pw_login));

        click(shown(screen, R.id.btn_ok));
        // With no new number typed, confirming is refused.
        assertEquals("请输入手机号", toast());
        type(screen, R.id.et_pw_login, MERCHANT);
        click(shown(screen, R.id.btn_pw_get_code));
        // A number already bound to another account, here MERCHANT, is refused when a code is
        // requested for it.
        assertEquals("该手机号已被绑定", toast());
        type(screen, R.id.et_pw_login, "13912340015");
        pause();
        click(shown(screen, R.id.btn_pw_get_code));
        ((TextView) shown(screen, R.id.et_code)).setText(server.smsCode("13912340015"));
        // The code for the new number is read only after it was requested, and confirming with it
        // completes the change.
        click(shown(screen, R.id.btn_ok));
        assertEquals("修改成功，请重新登录", toast());
        follow(screen, LoginActivity.class);
        assertFalse(AppCacheManager.getInstance().getUser().isLogin());
        // After logout the cached user still holds a mobile, and it is now the new number.
        assertEquals("13912340015", AppCacheManager.getInstance().getUser().getMobile());
        // Signing up with the new number returns the same id, so the account moved and no new one
        // was made.
        assertEquals(id, signUp("13912340015").getId());
    }

    @Test
    public void logOutEndsSessionHereAndOnServer() {
        String token = signUp("13912340006").getAuthToken();
        AccountSettingActivity setting = launch(AccountSettingActivity.class);
        click(setting, R.id.btn_out_login);
        clickInDialog("确定");
        assertEquals("退出成功", toast());
        assertTrue(setting.isFinishing());
        assertFalse(AppCacheManager.getInstance().getUser().isLogin());

        // The old token is put back locally so the request below is sent with it.
        AppCacheManager.getInstance().getUser().setAuthToken(token);
        HttpResult<UserEntity> detail = api().getUserDetail(params()).blockingFirst();
        // The server answers 7 where the valid login above got 0, which shows the logout also
        // ended the token on the server.
        assertEquals(7, detail.getCode());
    }

    /** The view with this id in the step the screen shows now (both steps use the same ids). */
    private static View shown(FragmentActivity screen, int id) {
        // Takes the last fragment the manager lists as the step shown now. An empty list throws,
        // and a fragment with no view gives a NullPointerException.
        List<Fragment> steps = screen.getSupportFragmentManager().getFragments();
        return steps.get(steps.size() - 1).getView().findViewById(id);
    }
}
