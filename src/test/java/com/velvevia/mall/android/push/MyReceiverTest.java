/*
 * Feeds JPush broadcasts straight into MyReceiver.onReceive and checks the effects. Received
 * notices raise badge counts by ptype on the message screen. Opened notices start a screen chosen
 * by type and sign-in state. Type 12 switches a showing MainActivity to the workbench, and type 27
 * opens the named application for review. Started activities are read back one at a time from the
 * shadow of the application.
 */
package com.velvevia.mall.android.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.personalcenter.setting.message.MessageActivity;
import com.velvevia.mall.android.activity.workbench.audit.CheckApplyForInfoActivity;
import com.velvevia.mall.android.activity.workbench.ordermarket.NewClientOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 推送：收到的通知计入消息中心的角标；点开通知按类型打开对应页面 */
public class MyReceiverTest extends AppTestCase {

    @Test
    public void receivedNoticesAreCountedOnTheMessageScreen() {
        signIn(BUYER);
        // Two ptype 0 notices and one ptype 1 give the expected counts of 2 and 1 below.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"ptype\":\"0\"}");
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"ptype\":\"0\"}");
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"ptype\":\"1\"}");
        MessageActivity messages = launch(MessageActivity.class);
        // The badge's parent is read, so the expected text is the count alone between two line
        // breaks.
        assertEquals("\n2\n", texts((View) messages.findViewById(R.id.tv_red_dot_notification).getParent()));
        assertEquals("\n1\n", texts((View) messages.findViewById(R.id.tv_red_dot_logistics).getParent()));
    }

    @Test
    public void anOpenedNoticeOpensItsScreen() {
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"type\":\"31\",\"orderId\":\"5\"}");
        // While signed out, an order notice opens MainActivity rather than the order screen.
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());

        signIn(MERCHANT);
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"type\":\"31\",\"orderId\":\"5\"}");
        Intent order = next();
        // Once signed in as a merchant, the same type 31 notice opens the new client order screen.
        assertEquals(NewClientOrderActivity.class.getName(), order.getComponent().getClassName());
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"type\":\"1\"}");
        // Type 1 opens the message center.
        assertEquals(MessageActivity.class.getName(), next().getComponent().getClassName());
    }

    /** 审核通过的通知（类型 12）让首页切到工作台 */
    @Test
    public void anApprovalSwitchesMainToTheWorkbench() {
        signIn(MERCHANT);
        // Starting on the personal center makes a later switch to the workbench visible.
        MainActivity main = launch(MainActivity.class, new Intent().putExtra("showType", MainActivity.SHOW_TYPE_PERSONAL_CENTER));
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"ptype\":\"0\",\"type\":\"12\"}");
        settle();
        // The shop name appears only on the merchant's workbench, so waiting for it detects the
        // switch.
        waitFor("the workbench", () -> texts(main.findViewById(R.id.fl_main_content)).contains("西湖地板专卖店"));
    }

    /** 审核结果的通知（类型 27）打开这份入驻申请 */
    @Test
    public void aReviewNoticeOpensTheApplication() {
        String applicant = signUp("13100000062").getId();
        // A member-type 5 application under center 1 gives the center a pending entry to look up.
        ok(api().registerMaster(params("memberType", "5", "mobile", "13100000062", "escOrgId", "1", "name", "冯师傅", "sex", "1")));
        signIn(SERVICE_CENTER);
        // The memberId comes from the center's unchecked list (checkState 0), filtered by the
        // applicant's user id.
        String memberId = ok(api().getRegCheckList(params("checkState", "0"))).stream()
                .filter(a -> applicant.equals(a.getUserId())).findFirst().get().getMemberId();
        push("cn.jpush.android.intent.NOTIFICATION_OPENED",
                "{\"type\":\"27\",\"userId\":\"" + applicant + "\",\"memberType\":\"5\",\"memberId\":\"" + memberId + "\"}");
        // Robolectric only records started activities, so the receiver's intent is launched by
        // hand.
        CheckApplyForInfoActivity application = launch(CheckApplyForInfoActivity.class, next());
        waitFor("the application", () -> texts(application.getWindow().getDecorView()).contains("13100000062"));
    }

    /**
     * Builds the intent with the JPush notification id and JSON extra keys, then calls onReceive
     * directly instead of sending a broadcast.
     */
    private static void push(String action, String extra) {
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent(action).putExtra("cn.jpush.android.NOTIFICATION_ID", 1).putExtra("cn.jpush.android.EXTRA", extra));
    }

    /**
     * Each call consumes one recorded start, so the calls must follow the pushes in order.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
