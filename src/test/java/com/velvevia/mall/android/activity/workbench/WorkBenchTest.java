/*
 * Tests the workbench tab that MainActivity shows after a non-buyer signs in: the pending-order
 * badge, the merchant's direct-payment list with its commission tiers, the help banner, and the
 * menu for each identity. Each test signs in an identity, launches MainActivity and turns the
 * screen's texts into one newline-separated string with texts(). The assertions then read that
 * string, and badge() picks counts out of it. Lists load asynchronously, so a test waits with
 * waitFor() for the data, then reads rows again by position, because a row's view can be replaced
 * once it is bound again.
 */
package com.velvevia.mall.android.activity.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.workbench.merchant_order.SweepThePaymentCodeActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 工作台首页（非买家身份登录后落在工作台，菜单随身份而定；待办角标） */
@Config(qualifiers = "w360dp-h2000dp")
public class WorkBenchTest extends AppTestCase {

    /** The badge count beside a workbench item, 0 when it shows none. */
    static int badge(String shown, String item) {
        // The count sits on its own line after a blank line, with the item label on the next line,
        // so "\n\n3\n订单跟踪\n" yields 3. The label is joined into the pattern unescaped.
        Matcher m = Pattern.compile("\n\n(\\d+)\n" + item + "\n").matcher(shown);
        // Only the first match counts, and an item with no count line reads as 0.
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    @Test
    public void workbenchCountsANewUnpaidOrderOfTheCenter() {
        // The count is read before the new order is placed, so the test holds whatever number of
        // orders the seed already gives the center.
        signIn(SERVICE_CENTER);
        int before = badge(texts(launch(MainActivity.class).getWindow().getDecorView()), "订单跟踪");

        // A fresh buyer places an unpaid order for goods 1, then the center signs back in and
        // relaunches so the workbench fetches its counts again.
        signUp("13955500005");
        placeOrder("1");
        signIn(SERVICE_CENTER);
        String shown = texts(launch(MainActivity.class).getWindow().getDecorView());
        // The whole screen text is the failure message, so a miss prints what was shown.
        assertEquals(shown, before + 1, badge(shown, "订单跟踪"));
    }

    /**
     * 扫码收款：顾客在店里扫商家收款码直接付的款（种子里付给西湖地板专卖店的两笔）计入角标并列出；
     * 订单佣金是各级佣金之和，实际收益是其余，查看详情列出各级
     */
    @Test
    public void merchantListsTheDirectPaymentsToItsShopWithTheirCommissions() {
        signIn(MERCHANT);
        MainActivity main = launch(MainActivity.class);
        View screen = main.getWindow().getDecorView();
        // 商家的工作台一打开就有给服务中心打电话的一行，点它拨号
        assertTrue(main.findViewById(R.id.ly_phone).isShown());
        click(main, R.id.img_phone);
        // Tapping the phone icon starts an activity with a tel: URI, which the shadow records as
        // the next started intent.
        assertEquals("tel:057188880001", shadowOf(main).getNextStartedActivity().getDataString());
        // The seed holds two direct payments to this shop, so the badge and the list both expect
        // 2.
        assertEquals(texts(screen), 2, badge(texts(screen), "扫码收款"));
        clickText(screen, "扫码收款");
        SweepThePaymentCodeActivity list = follow(main, SweepThePaymentCodeActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycleView);
        // The adapter may be set before its data arrives, so the wait needs both a non-null
        // adapter and two items.
        waitFor("direct payments", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        View newest = row(rows, 0); // 强化复合地板 B2 ×2 = ¥256.00, factory price 192.00
        assertTrue(texts(newest), texts(newest).contains("SO202404021520002"));
        // The commission is the sum of the four tiers, which equals the total less the factory
        // price: 256.00 - 192.00 = 64.00.
        assertEquals("64.00", ((TextView) newest.findViewById(R.id.tv_order_commission)).getText().toString()); // 7.68 + 2.56 + 5.12 + 48.64 = 256.00 - 192.00
        // The earnings equal the factory price, which is what remains after the commission.
        assertEquals("192.00", ((TextView) newest.findViewById(R.id.tv_order_earnings)).getText().toString());
        // The tier lines stay hidden until details are expanded.
        assertFalse(texts(newest), texts(newest).contains("一级提成") || texts(newest).contains("平台服务费"));

        click(newest.findViewById(R.id.tv_see_details));
        // Expanding the details fetches the tiers, so the row is looked up again on each poll
        // until a tier's name shows.
        waitFor("commission tiers", () -> texts(row(rows, 0)).contains("孙强"));
        String tiers = texts(row(rows, 0));
        // 平台服务费 48.64 = 256.00 - 出厂价 192.00 - 7.68 - 2.56 - 设计师 5.12，是订单额的 19%
        assertTrue(tiers, tiers.contains("7.68") && tiers.contains("赵敏") && tiers.contains("林设计") && tiers.contains("19.00%\n￥48.64"));
        // Each tier reads as its label, percentage and amount on three consecutive lines, and (?s)
        // lets .* cross those newlines.
        assertTrue(tiers, tiers.matches("(?s).*一级提成\n[\\d.]+%\n￥[\\d.]+\n.*"));
    }

    /** 扫码收款：详情已取回、收起后行视图被换掉（滚动回收），再点查看详情，各级的名字、比例和佣金照样写出 */
    @Test
    public void commissionTiersShowTheirValuesWhenARecycledRowIsExpandedAgain() {
        signIn(MERCHANT);
        MainActivity main = launch(MainActivity.class);
        clickText(main.getWindow().getDecorView(), "扫码收款");
        RecyclerView rows = follow(main, SweepThePaymentCodeActivity.class).findViewById(R.id.recycleView);
        waitFor("direct payments", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        click(row(rows, 0).findViewById(R.id.tv_see_details));
        waitFor("commission tiers", () -> texts(row(rows, 0)).contains("孙强"));
        click(row(rows, 0).findViewById(R.id.tv_see_details)); // 收起
        // Setting the same adapter again drops every bound row view, so the next layout binds new
        // ones, as recycling after a scroll would.
        rows.setAdapter(rows.getAdapter()); // 行视图全部新建，如同滚出屏幕后回收
        settle();
        // No wait follows this tap, so the tiers must be written at once from data the row already
        // fetched.
        click(row(rows, 0).findViewById(R.id.tv_see_details)); // 再展开，不再请求
        String tiers = texts(row(rows, 0));
        assertTrue(tiers, tiers.contains("孙强") && tiers.contains("赵敏") && tiers.contains("林设计") && tiers.contains("19.00%\n￥48.64"));
    }

    /** 工作台帮助横幅：服务中心的图文各出一页图 */
    @Test
    public void centerWorkbenchShowsItsHelpBanner() {
        signIn(SERVICE_CENTER);
        Banner banner = launch(MainActivity.class).findViewById(R.id.banner);
        // The service center has exactly one banner image.
        assertEquals(Collections.singletonList("http://a.shop.example/img/article1.jpg"), banner.getImageUrls());
    }

    @Test
    public void eachIdentityLandsOnItsOwnWorkbenchMenu() {
        // Each case holds an identity, a menu label it must see and a label that belongs to
        // another identity's menu.
        String[][] cases = {{MERCHANT, "店铺信息", "审核"}, {SERVICE_CENTER, "体验中心信息", "店铺信息"}, {ASSISTANT, "装修人员", "审核"},
                {DISTRIBUTOR, "我的团队", "订单管理"}, {INSTALLER, "安装订单", "我的客户"}, {DESIGNER, "业主信息", "我的团队"}};
        for (String[] c : cases) {
            signIn(c[0]);
            String shown = texts(launch(MainActivity.class).getWindow().getDecorView());
            // Newlines on both sides make the label match a whole text, not part of a longer one.
            // The identity leads the message so a failure names the case.
            assertTrue(c[0] + shown, shown.contains("\n" + c[1] + "\n") && !shown.contains("\n" + c[2] + "\n"));
        }
    }
}
