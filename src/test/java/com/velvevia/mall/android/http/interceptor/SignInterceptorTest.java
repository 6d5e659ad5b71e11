package com.velvevia.mall.android.http.interceptor;

import android.view.ViewGroup;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.personalcenter.login.LoginActivity;
import com.velvevia.mall.android.session.AppCacheManager;

import org.junit.Test;

/** G7：每个请求带签名和登录令牌；服务器判定令牌失效时退出登录并去登录页 */
public class SignInterceptorTest extends AppTestCase {

    @Test
    public void anExpiredSessionSignsTheUserOutToLogin() {
        allowLocation();
        signIn(BUYER);
        MainActivity main = launch(MainActivity.class);
        // 会话在服务器一侧结束（同一令牌已退出），应用仍缓存着它
        api().exitUser(params()).blockingFirst();

        ViewGroup tabs = main.findViewById(R.id.main_bottom_navigation);
        click(tabs.getChildAt(5));
        waitFor("the sign-out", () -> !AppCacheManager.getInstance().getUser().isLogin());
        follow(main, LoginActivity.class);
    }
}
