/*
 * Two end-to-end checks of request signing. A token the server has already signed out makes the
 * app drop its cached sign-in and land on the login screen. A nickname holding &, =, +, % and
 * Chinese reaches the server unchanged.
 */
package com.velvevia.mall.android.http.interceptor;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.personalcenter.login.LoginActivity;
import com.velvevia.mall.android.activity.personalcenter.setting.ChangeNickNameActivity;
import com.velvevia.mall.android.activity.personalcenter.setting.EditProfileActivity;
import com.velvevia.mall.android.session.AppCacheManager;

import org.junit.Test;

/** 每个请求带签名和登录令牌；服务器判定令牌失效时退出登录并去登录页 */
public class SignInterceptorTest extends AppTestCase {

    @Test
    public void anExpiredSessionSignsTheUserOutToLogin() {
        allowLocation();
        signIn(BUYER);
        MainActivity main = launch(MainActivity.class);
        // 会话在服务器一侧结束（同一令牌已退出），应用仍缓存着它
        api().exitUser(params()).blockingFirst();

        ViewGroup tabs = main.findViewById(R.id.main_bottom_navigation);
        // A request from this tab carries the dead token; the server's answer to it is what should
        // trigger the sign-out polled for next.
        click(tabs.getChildAt(5));
        waitFor("the sign-out", () -> !AppCacheManager.getInstance().getUser().isLogin());
        follow(main, LoginActivity.class);
    }

    /** 表单值里的 & = + % 和中文原样送到服务器 */
    @Test
    public void aFormValueIsSentWhole() {
        signUp("13977700001");
        EditProfileActivity profile = launch(EditProfileActivity.class);
        click(profile, R.id.ly_nick_name);
        ChangeNickNameActivity nickname = follow(profile, ChangeNickNameActivity.class);
        // Each of & = + % would alter the value under wrong form encoding; for example, + would be
        // read as a space.
        type(nickname, R.id.ed_user_nick_name, "小白&a=1+2%");
        click(nickname, R.id.rl_save);
        returnTo(profile, nickname);
        assertEquals("修改成功", toast());
        // The value is read back from the server rather than the screen, so the check covers what
        // was actually stored.
        assertEquals("小白&a=1+2%", ok(api().getUserDetail(params())).getNickname());
    }
}
