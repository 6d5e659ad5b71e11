package com.velvevia.mall.android.activity.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.activity.home.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** F0.1、A2：工作台首页（非买家身份登录后落在工作台，菜单随身份而定；待办角标） */
@Config(qualifiers = "w360dp-h2000dp")
public class WorkBenchTest extends AppTestCase {

    /** The badge count beside a workbench item, 0 when it shows none. */
    static int badge(String shown, String item) {
        Matcher m = Pattern.compile("消息\n(\\d+)\n" + item + "\n").matcher(shown);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    @Test
    public void workbenchCountsANewUnpaidOrderOfTheCenter() {
        signIn(SERVICE_CENTER);
        int before = badge(texts(launch(MainActivity.class).getWindow().getDecorView()), "订单跟踪");

        signUp("13955500005");
        placeOrder("1");
        signIn(SERVICE_CENTER);
        String shown = texts(launch(MainActivity.class).getWindow().getDecorView());
        assertEquals(shown, before + 1, badge(shown, "订单跟踪"));
    }

    @Test
    public void eachIdentityLandsOnItsOwnWorkbenchMenu() {
        String[][] cases = {{MERCHANT, "店铺信息", "审核"}, {SERVICE_CENTER, "体验中心信息", "店铺信息"}, {ASSISTANT, "装修人员", "审核"},
                {DISTRIBUTOR, "我的团队", "订单管理"}, {INSTALLER, "安装订单", "我的客户"}, {DESIGNER, "业主信息", "我的团队"}};
        for (String[] c : cases) {
            signIn(c[0]);
            String shown = texts(launch(MainActivity.class).getWindow().getDecorView());
            assertTrue(c[0] + shown, shown.contains("\n" + c[1] + "\n") && !shown.contains("\n" + c[2] + "\n"));
        }
    }
}
