package com.velvevia.mall.android.activity.personalcenter.setting.message;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.personalcenter.login.LoginActivity;

import org.junit.Test;

/** A6：消息中心：从首页的消息图标进入，打开通知消息列表 */
public class MessageActivityTest extends AppTestCase {

    @Test
    public void theHomeMessageIconOpensTheNotices() {
        allowLocation();
        signIn(BUYER);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.img_mall_message);
        MessageActivity messages = follow(main, MessageActivity.class);
        assertSame(messages.findViewById(R.id.rl_order), messages.findViewById(R.id.tv_red_dot_order).getParent()); // 角标在各自的行里
        assertShows(messages.getWindow().getDecorView(), R.id.img_open_message);
        click(messages, R.id.rl_notification);
        NotificationMessageActivity notices = follow(messages, NotificationMessageActivity.class);
        waitFor("the notices", () -> texts(notices.getWindow().getDecorView()).contains("欢迎使用"));
        assertTrue(texts(notices.getWindow().getDecorView()).contains("体验服务中心营业时间调整为09:00-18:00。"));
    }

    @Test
    public void signedOutUsersGoToLogin() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.img_mall_message);
        follow(main, LoginActivity.class);
    }
}
