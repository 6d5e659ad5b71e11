/*
 * Checks the server switcher. A typed URL sends later screens' requests to a second stub server,
 * each of the eight presets fills the input when tapped, and an empty input is refused.
 */
package com.velvevia.mall.android.activity.personalcenter.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.personalcenter.login.FindPasswordActivity;
import com.velvevia.mall.stub.server.Server;

import org.junit.Test;

/** 切换接口服务器，之后各页面的请求发往新的服务器 */
public class ChangeIpActivityTest extends AppTestCase {

    @Test
    public void laterScreensTalkToTheChosenServer() {
        // The second server is stopped in finally, so a failed assert does not leave it running.
        Server other = Server.start(0);
        try {
            // The default server's code for BUYER is read before the switch so the test can show
            // later that it did not change.
            String codeBefore = server.smsCode(BUYER);
            ChangeIpActivity screen = launch(ChangeIpActivity.class);
            type(screen, R.id.ed_change, other.url());
            click(screen, R.id.btn_ok);
            assertEquals("切换成功", toast());
            assertTrue(screen.isFinishing());

            // 之后打开的找回密码页向新服务器要验证码
            FindPasswordActivity later = launch(FindPasswordActivity.class);
            type(later, R.id.et_phone_login, BUYER);
            click(later, R.id.btn_get_code);
            // The new server holding a code for BUYER shows that the find-password request reached
            // it.
            waitFor("the code request", () -> other.smsCode(BUYER) != null);
            assertEquals(codeBefore, server.smsCode(BUYER));
        } finally {
            other.stop();
        }
    }

    /** 八个预设地址都列出，点哪一行就把那一行的地址填进输入框 */
    @Test
    public void eachPresetIsListedAndPicked() {
        ChangeIpActivity screen = launch(ChangeIpActivity.class);
        ListView list = screen.findViewById(R.id.listview);
        assertEquals(8, list.getCount());
        for (int i = 0; i < 8; i++) {
            // performItemClick is given no row view here, only the position and the same number as
            // the id.
            list.performItemClick(null, i, i);
            // The input must hold exactly the text of the tapped preset.
            assertEquals(list.getItemAtPosition(i), ((TextView) screen.findViewById(R.id.ed_change)).getText().toString());
        }
    }

    @Test
    public void emptyAddressIsRefused() {
        ChangeIpActivity screen = launch(ChangeIpActivity.class);
        click(screen, R.id.btn_ok);
        assertEquals("请选择或者输入您要访问的IP地址", toast());
        // The screen stays open after the refusal.
        assertFalse(screen.isFinishing());
    }
}
