/*
 * Checks the message center opened from the home screen's message icon: its rows, the broadcast
 * notices, and where order messages go after payment. The buyer gets order notices under 通知消息.
 * Each of the four users earning from the order gets an 订单助手 notice that opens their own 未入账
 * record with the same amount. A signed-out user is sent to login instead.
 */
package com.velvevia.mall.android.activity.personalcenter.setting.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.personalcenter.login.LoginActivity;
import com.velvevia.mall.android.activity.workbench.asset.AssetDetailsOrTransactionRecordActivity;
import com.velvevia.mall.android.activity.workbench.asset.NoHaveAlreadySettledFragment;
import com.velvevia.mall.android.entity.OrderDetailsEntity;
import com.velvevia.mall.android.entity.TheCommissionDtailsEntity;

import org.junit.Test;

import java.util.stream.Stream;

/** 消息中心：从首页的消息图标进入，打开通知消息列表 */
public class MessageActivityTest extends AppTestCase {

    @Test
    public void theHomeMessageIconOpensTheNotices() {
        freshSeed(); // the buyer's own order notices of other tests come before the broadcasts
        allowLocation();
        signIn(BUYER);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.img_mall_message);
        MessageActivity messages = follow(main, MessageActivity.class);
        assertSame(messages.findViewById(R.id.rl_order), messages.findViewById(R.id.tv_red_dot_order).getParent()); // 角标在各自的行里
        assertShows(messages.getWindow().getDecorView(), R.id.img_open_message);
        click(messages, R.id.rl_notification);
        NotificationMessageActivity notices = follow(messages, NotificationMessageActivity.class);
        // The notices load asynchronously, and waiting on 欢迎使用 means the list is there before the
        // second notice is checked.
        waitFor("the notices", () -> texts(notices.getWindow().getDecorView()).contains("欢迎使用"));
        assertTrue(texts(notices.getWindow().getDecorView()).contains("体验服务中心营业时间调整为09:00-18:00。"));
    }

    /** 订单助手：付款后，从订单得收益的一级、二级、设计师、服务中心各收到一条，点开是自己的未入账；买家的订单通知在通知消息 */
    @Test
    public void anOrdersEarnersGetItsNoticeAndItsBuyerANotification() {
        freshSeed();
        allowLocation();
        signIn(BUYER);
        OrderDetailsEntity order = placeOrder("1");
        // The stub server marks the order paid, which brings the payment notices.
        server.markPaid(order.getId());
        MainActivity home = launch(MainActivity.class);
        click(home, R.id.img_mall_message);
        MessageActivity messages = follow(home, MessageActivity.class);
        click(messages, R.id.rl_order);
        OrderAssistantActivity nothing = follow(messages, OrderAssistantActivity.class);
        // The buyer earns nothing from the order, so the buyer's 订单助手 stays empty.
        waitFor("an empty 订单助手", () -> texts(nothing.getWindow().getDecorView()).contains("暂无数据"));
        click(nothing, R.id.rl_back);
        click(messages, R.id.rl_notification);
        RecyclerView notices = follow(messages, NotificationMessageActivity.class).findViewById(R.id.recycleView_attention_commodtity);
        waitFor("the order's notices", () -> texts(notices).contains(order.getOrderSn()));
        // The newest notice comes first: payment at row 0 and the placed order at row 1.
        String paid = texts(row(notices, 0));
        String placed = texts(row(notices, 1));
        assertTrue(paid + placed, paid.contains("支付成功") && paid.contains(order.getOrderSn()) && placed.contains("订单已提交") && placed.contains(order.getOrderSn()));

        for (String earner : new String[]{DISTRIBUTOR, ASSISTANT, DESIGNER, SERVICE_CENTER}) {
            newProcess();
            String me = signIn(earner).getId();
            // The commission detail holds four shares. The share whose user id matches this earner
            // gives the fee they must see, and get throws if none matches.
            TheCommissionDtailsEntity shares = ok(api().getCommissionDetail(params("orderId", order.getId())));
            String fee = Stream.of(shares.getSale1Commission(), shares.getSale2Commission(), shares.getDesignerCommission(), shares.getPlatformCommission())
                    .filter(share -> me.equals(share.getUserId())).findFirst().get().getFee();
            MainActivity main = launch(MainActivity.class); // 工作台，它缓存服务中心
            click(((ViewGroup) main.findViewById(R.id.main_bottom_navigation)).getChildAt(0));
            click(main, R.id.img_mall_message);
            MessageActivity inbox = follow(main, MessageActivity.class);
            click(inbox, R.id.rl_order);
            OrderAssistantActivity assistant = follow(inbox, OrderAssistantActivity.class);
            RecyclerView notice = assistant.findViewById(R.id.recycleView_attention_commodtity);
            waitFor(earner + "'s notice", () -> texts(notice).contains(order.getOrderSn()));
            String text = texts(row(notice, 0));
            // The notice must name both the order and the earner's fee.
            assertTrue(earner + " " + fee + ": " + text, text.contains(order.getOrderSn()) && text.contains(fee));
            click(row(notice, 0));
            AssetDetailsOrTransactionRecordActivity records = follow(assistant, AssetDetailsOrTransactionRecordActivity.class);
            assertEquals(1, ((ViewPager) records.findViewById(R.id.vp_asset)).getCurrentItem()); // 未入账
            RecyclerView income = fragment(records, NoHaveAlreadySettledFragment.class).getView().findViewById(R.id.recycleView);
            waitFor(earner + "'s 未入账", () -> texts(income).contains(order.getOrderSn()));
            String share = texts(row(income, 0));
            // The record shows the fee with a plus sign at the end of its view, so the plus sign
            // and the newline pin the exact amount.
            assertTrue(earner + " " + fee + ": " + share, share.contains(order.getOrderSn()) && share.contains("+" + fee + "\n"));
        }
    }

    @Test
    public void signedOutUsersGoToLogin() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.img_mall_message);
        // Without a session, the message icon opens login instead of the message center.
        follow(main, LoginActivity.class);
    }
}
