/*
 * Exercises sign-in by SMS code and by password, WeChat sign-in followed by phone binding, and
 * password reset, all through the real screens. The tests check hints, button enablement, toasts
 * and the user cached by AppCacheManager. SMS codes come from server.smsCode for the number that
 * asked for them. WeChat's own services are not reached: cancel and deny results are passed
 * straight to WXEntryActivity.onResp, and bindByWeChat calls the login screen's presenter directly
 * with made-up openid and unionid values. openLogin and openFindPassword give each test a fresh
 * route to its screen.
 */
package com.velvevia.mall.android.activity.personalcenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.personalcenter.PersonalCenterTest;
import com.velvevia.mall.android.contract.UserInfoContract;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

/** 验证码登录、密码登录、微信登录绑定手机、找回密码 */
public class LoginTest extends AppTestCase {

    private PhoneLoginOrPasswordLoginActivity openLogin() {
        // The phone row of the login screen leads to the combined SMS and password screen.
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.rl_phone_login);
        return follow(login, PhoneLoginOrPasswordLoginActivity.class);
    }

    /** Signs the WeChat user in through the app's own sign-in, which opens the phone binding. */
    private static WxLoginActivity bindByWeChat(LoginActivity login, String id) {
        // The presenter is a private field read by reflection. Suffixing openid and unionid with
        // the test's id makes each call a distinct, unbound WeChat account, which the app sends to
        // phone binding.
        UserInfoContract.Presenter presenter = ReflectionHelpers.getField(login, "presenter");
        presenter.loadUserDetail("9774d56d682e549c", "", "微信用户", "openid-" + id, "3", "unionid-" + id);
        // settle lets the sign-in response arrive before the binding screen is looked for.
        settle();
        return follow(login, WxLoginActivity.class);
    }

    private FindPasswordActivity openFindPassword() {
        PhoneLoginOrPasswordLoginActivity screen = openLogin();
        // The test switches to the password tab before tapping forgotten-password, which it
        // reaches from there.
        click(screen, R.id.tv_pw_login);
        click(screen, R.id.tv_forget_pw);
        return follow(screen, FindPasswordActivity.class);
    }

    @Test
    public void newPhoneSignsInWithSmsCode() {
        PhoneLoginOrPasswordLoginActivity screen = openLogin();
        View sms = fragment(screen, PhoneLoginFragment.class).getView();
        assertEquals("请输入手机号", String.valueOf(((TextView) sms.findViewById(R.id.et_phone_login)).getHint()));
        assertEquals("请输入验证码", String.valueOf(((TextView) sms.findViewById(R.id.et_code)).getHint()));
        assertEquals(View.GONE, sms.findViewById(R.id.img_delete_txt).getVisibility()); // 空框不显示清除按钮
        assertFalse(screen.findViewById(R.id.btn_get_code).isEnabled()); // 没有手机号，不能取验证码
        assertFalse(screen.findViewById(R.id.btn_phone_login).isEnabled());
        // Seven digits are too few, so getting a code stays off. Eleven digits enable both getting
        // a code and signing in.
        type(screen, R.id.et_phone_login, "1391234");
        assertFalse(screen.findViewById(R.id.btn_get_code).isEnabled());
        type(screen, R.id.et_phone_login, "13912340001");
        assertTrue(screen.findViewById(R.id.btn_get_code).isEnabled());
        assertTrue(screen.findViewById(R.id.btn_phone_login).isEnabled());
        click(screen, R.id.btn_get_code);
        assertEquals("验证码已发送", toast());
        assertTrue(clearIconBeside(sms, R.id.et_phone_login)); // 清除按钮在手机号一行
        // The code typed is the one the server sent to this number.
        type(screen, R.id.et_code, server.smsCode("13912340001"));
        click(screen, R.id.btn_phone_login);
        // A correct code still fails until the agreement checkbox is ticked.
        assertEquals("请先阅读并同意用户协议和隐私政策", toast());
        click(screen, R.id.checkbox);
        click(screen, R.id.btn_phone_login);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(AppCacheManager.getInstance().getUser().isLogin());
        assertEquals("13912340001", AppCacheManager.getInstance().getUser().getMobile());
        // A number signing in for the first time gets identity 6, while the merchant account below
        // has identity 1.
        assertEquals(6, AppCacheManager.getInstance().getUser().getIdentity());
    }

    @Test
    public void merchantSignsInWithPasswordAfterFormatChecks() {
        PhoneLoginOrPasswordLoginActivity screen = openLogin();
        // the SMS tab names the way to password sign-in before it is first tapped
        assertEquals("密码登录", ((TextView) screen.findViewById(R.id.tv_pw_login)).getText().toString());
        click(screen, R.id.tv_pw_login);
        View pw = fragment(screen, PasswrodLoginFragment.class).getView();
        assertEquals(View.GONE, pw.findViewById(R.id.img_delete_txt).getVisibility()); // 空框不显示清除按钮
        assertFalse(screen.findViewById(R.id.btn_pw_login).isEnabled());
        // An account alone enables the button, so an empty password is caught by the toast
        // instead.
        type(screen, R.id.et_pw_login, MERCHANT);
        assertTrue(screen.findViewById(R.id.btn_pw_login).isEnabled());
        click(screen, R.id.btn_pw_login);
        assertEquals("请输入密码", toast());
        assertTrue(clearIconBeside(pw, R.id.et_pw_login)); // 清除按钮在它清的账号一行
        // "11-11" fails the format rule of 6 to 16 letters and digits. "222222" passes the format
        // but is the wrong password, so the screen stays open.
        type(screen, R.id.et_pw, "11-11");
        click(screen, R.id.btn_pw_login);
        assertEquals("密码为6到16位字母和数字组合", toast());
        type(screen, R.id.et_pw, "222222");
        click(screen, R.id.btn_pw_login);
        assertEquals("账号或密码错误", toast());
        assertFalse(screen.isFinishing());

        type(screen, R.id.et_pw, PASSWORD);
        click(screen, R.id.btn_pw_login);
        assertTrue(screen.isFinishing());
        assertEquals(MERCHANT, AppCacheManager.getInstance().getUser().getMobile());
        assertEquals(1, AppCacheManager.getInstance().getUser().getIdentity());
    }

    @Test
    public void weChatSignInOfNewAccountBindsPhone() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.rl_wx_login);
        // No WeChat client is installed here, so tapping the WeChat row only shows a toast.
        assertEquals("您还未安装微信客户端", toast());
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancel result fed to WXEntryActivity reaches the login screen, and settle lets the
        // toast appear.
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(cancelled);
        settle();
        assertEquals("用户取消登录", toast());

        // 微信的 access_token / userinfo 接口在此不可达：以其答出的用户信息走应用自己的登录接口
        WxLoginActivity bind = bindByWeChat(login, "b3");
        type(bind, R.id.et_phone_login, "13912340002");
        click(bind, R.id.btn_get_code);
        click(bind, R.id.btn_phone_login);
        // A code was requested, but submitting without typing it is refused.
        assertEquals("请输入验证码", toast());
        type(bind, R.id.et_code, server.smsCode("13912340002"));
        click(bind, R.id.btn_phone_login);

        assertTrue(bind.isFinishing());
        assertTrue(AppCacheManager.getInstance().getUser().isLogin());
        assertEquals("13912340002", AppCacheManager.getInstance().getUser().getMobile());
        // The server's own record, not only the cache, now carries the bound phone.
        assertEquals("13912340002", ok(api().getUserDetail(params())).getMobile());

        // 回到「我的」：个人中心按 unionid 重取用户并整个缓存，登录仍在
        PersonalCenterTest.openMe();
        assertTrue(AppCacheManager.getInstance().getUser().isLogin());
        assertEquals("13912340002", AppCacheManager.getInstance().getUser().getMobile());
    }

    /** 微信里拒绝授权：登录页得知这次登录没有成功 */
    @Test
    public void deniedWeChatSignInIsReported() {
        launch(LoginActivity.class);
        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(denied);
        settle();
        // Denial is reported with the same toast as cancelling.
        assertEquals("用户取消登录", toast());
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        // signUp creates the account whose password is then reset.
        signUp("13912340003");
        FindPasswordActivity find = openFindPassword();
        type(find, R.id.et_phone_login, "13912340003");
        click(find, R.id.btn_get_code);
        click(find, R.id.btn_phone_login);
        assertEquals("请输入验证码", toast());
        type(find, R.id.et_code, server.smsCode("13912340003"));
        click(find, R.id.btn_phone_login);

        UpdatePasswordActivity update = follow(find, UpdatePasswordActivity.class);
        type(update, R.id.et_new_pwd_one, "abc123");
        // A second entry that differs by one character is rejected before anything is saved.
        type(update, R.id.et_new_pwd_two, "abc124");
        click(update, R.id.btn_phone_login);
        assertEquals("两次输入的密码不一致", toast());
        type(update, R.id.et_new_pwd_two, "abc123");
        click(update, R.id.btn_phone_login);
        assertEquals("修改成功，请重新登录", toast());
        // After a successful reset the app opens the login screen and the cached user is signed
        // out.
        follow(update, LoginActivity.class);
        assertFalse(AppCacheManager.getInstance().getUser().isLogin());
        // The new password must now sign in to the same number.
        assertEquals("13912340003", signInByPassword("13912340003", "abc123"));
    }

    /** 倒数中把号码改成另一个有效号码，取码键仍不能点；倒数完时号码不全，取码键也不能点 */
    @Test
    public void weChatBindCodeButtonWaitsForCountdownAndValidNumber() {
        LoginActivity login = launch(LoginActivity.class);
        WxLoginActivity bind = bindByWeChat(login, "b3b");
        type(bind, R.id.et_phone_login, "13912340005");
        click(bind, R.id.btn_get_code);
        assertEquals("验证码已发送", toast());
        // Changing to another valid number during the countdown keeps the code button off.
        type(bind, R.id.et_phone_login, "13912340006");
        assertFalse(bind.findViewById(R.id.btn_get_code).isEnabled());
        type(bind, R.id.et_phone_login, "1391234");
        // Running the main looper 60 seconds forward ends the countdown, so the label resets. The
        // seven-digit number still keeps the button off until a full number is typed.
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        assertEquals("获取短信验证码", ((TextView) bind.findViewById(R.id.btn_get_code)).getText().toString());
        assertFalse(bind.findViewById(R.id.btn_get_code).isEnabled());
        type(bind, R.id.et_phone_login, "13912340006");
        assertTrue(bind.findViewById(R.id.btn_get_code).isEnabled());
    }

    /** 找回密码的验证码倒数中，把号码改成另一个有效号码，取码键仍不能点 */
    @Test
    public void findPasswordCodeButtonStaysOffWhileCounting() {
        signUp("13912340007");
        FindPasswordActivity find = openFindPassword();
        type(find, R.id.et_phone_login, "13912340007");
        click(find, R.id.btn_get_code);
        assertEquals("验证码已发送", toast());
        type(find, R.id.et_phone_login, "13912340008");
        assertFalse(find.findViewById(R.id.btn_get_code).isEnabled());
        // Signing in stays possible during the countdown because a number is present.
        assertTrue(find.findViewById(R.id.btn_phone_login).isEnabled());
    }

    /** The tab's clear icon stands in the row of the field that it clears, on the same line. */
    private static boolean clearIconBeside(View tab, int field) {
        View icon = tab.findViewById(R.id.img_delete_txt), box = tab.findViewById(field);
        // The icon and field must share a parent and their vertical spans must overlap. For
        // example, an icon spanning 10 to 40 and a field spanning 0 to 50 pass, since 10 < 50 and
        // 0 < 40.
        return icon.getParent() == box.getParent() && icon.getTop() < box.getBottom() && box.getTop() < icon.getBottom();
    }

    /** Signs in on the password tab; answers the stored user's phone once signed in. */
    private String signInByPassword(String phone, String password) {
        PhoneLoginOrPasswordLoginActivity screen = openLogin();
        click(screen, R.id.tv_pw_login);
        type(screen, R.id.et_pw_login, phone);
        type(screen, R.id.et_pw, password);
        click(screen, R.id.btn_pw_login);
        // The toast is the message, so a failed sign-in reports why.
        assertTrue(toast(), screen.isFinishing());
        return AppCacheManager.getInstance().getUser().getMobile();
    }
}
