/*
 * Builds one order in each of several states: paid awaiting review, completed, cancelled, deposit
 * with balance due, and receipt-reconfirmed. Each is opened through the list tab matching its
 * status, and the test checks the lines that state should show. details taps the tab, waits for
 * the order and follows its row; status waits until the status text is filled in. line reads a
 * value's parent row, so caption and value are checked together. The deposit order has no status
 * tab, so it is opened by intent.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;
import com.velvevia.mall.android.activity.workbench.merchant_order.MerchantOrderActivity;
import com.velvevia.mall.android.entity.OrderDetailsEntity;

import org.junit.Test;

/** 订单详情只显示订单状态所有的内容，状态与列表的页签一致 */
public class AllOrderDetailsTest extends WorkbenchTestCase {

    @Test
    public void eachOrderShowsWhatItsStatusHas() {
        OrderDetailsEntity order = paidOrder("1", false);
        signUp("13100000071"); // 收货得积分：用新买家，不动种子买家的积分
        OrderDetailsEntity received = placeOrder("2");
        completeOrder(received);
        OrderDetailsEntity cancelled = buyerOrder("2", false);
        ok(api().cancelOrder(params("orderId", cancelled.getId(), "reason", "不想要了")));
        signUp("13100000072"); // 定金商品：新买家的 100 积分抵扣后付了定金，尾款待付
        OrderDetailsEntity balanceDue = placeOrder("3");
        server.markPaid(balanceDue.getId());
        OrderDetailsEntity reconfirmed = paidOrder("1", false);
        centerConfirms(reconfirmed.getId());
        shopTakesAndShips(reconfirmed.getId());
        // The reconfirm call must be made as the service centre, so the test signs in as it first.
        signIn(SERVICE_CENTER);
        ok(api().reconfirmOrder(params("orderId", reconfirmed.getId()))); // 服务中心回执确认
        MerchantOrderActivity orders = openFromWorkbench(MERCHANT, "全部订单", MerchantOrderActivity.class);
        View screen = details(orders, "待审核", order.getOrderSn());
        waitForText(screen, "橡木实木地板 A1");
        assertFalse(texts(screen), texts(screen).contains("取消原因"));
        // tv1 is checked only for non-empty text, not for a particular caption.
        assertTrue(((TextView) screen.findViewById(R.id.tv1)).length() > 0); // 物流费的标题
        View hint = screen.findViewById(R.id.tv_pay_money_hint), amount = screen.findViewById(R.id.tv_pay_money);
        assertTrue(hint.getParent() == amount.getParent() && screen.findViewById(R.id.tv_pay_money_money).getParent() == amount.getParent()); // 已付款：¥金额 同在一行
        assertEquals("配送费 ¥\n50.00\n", line(screen, R.id.tv_distribution_money)); // 送货上门的配送费带着名称
        View done = details(orders, "已完成", received.getOrderSn());
        assertEquals("已完成", status(done));
        assertEquals("返还积分：\n" + received.getBackIntegrate() + "\n", line(done, R.id.tv_integral_return_value));
        // The 6 and the .00 are separate texts, so each ends with its own newline.
        assertEquals("积分抵扣 -¥\n6\n.00\n", texts(done.findViewById(R.id.rl_commodity_integral))); // 新买家这单存下的抵扣：128×5% 取整
        assertEquals("留言：", ((TextView) ((ViewGroup) done.findViewById(R.id.ly_leave_a_message)).getChildAt(0)).getText().toString()); // 有留言才显示的一行
        assertEquals("已取消", status(details(orders, "已取消", cancelled.getOrderSn())));
        PlatformOrdersActivity platform = openFromWorkbench(SERVICE_CENTER, "平台订单", PlatformOrdersActivity.class); // 已回执确认只在平台订单里有页签
        assertEquals("已回执确认", status(details(platform, "已回执确认", reconfirmed.getOrderSn())));

        workbench(SERVICE_CENTER); // 定金订单不在按状态分的页签里：像订单搜索的结果那样打开它
        // The details screen gets only the orderId extra and orderType "1".
        screen = launch(AllOrderDetailsActivity.class, new Intent().putExtra("orderId", balanceDue.getId()).putExtra("orderType", "1")).getWindow().getDecorView();
        waitForText(screen, "智能马桶 S9");
        // The balance is 2999 − 100 − 869.70 = 2029.30, split across lines as ¥, 2029 and .30.
        assertTrue(texts(screen), texts(screen).contains("869.70\n待付金额：\n¥\n2029\n.30\n")); // 已付定金 (2999 − 100)×30%，尾款待付
        assertEquals("实付金额 ¥\n869.70\n", line(screen, R.id.tv_pay_success_money));
    }

    /** The texts of the row that holds this value: its caption and the value. */
    private static String line(View screen, int value) {
        // The value's direct parent is taken as its row, so its caption must sit in that same
        // group.
        return texts((View) screen.findViewById(value).getParent());
    }

    /** Opens the details of the order that the list shows under this status tab. */
    private static View details(Activity list, String tab, String orderSn) {
        View screen = list.getWindow().getDecorView();
        clickText(screen, tab);
        waitForText(screen, orderSn);
        clickRow(screen, orderSn);
        // The returned view belongs to the details activity that the row click started.
        return follow(list, AllOrderDetailsActivity.class).getWindow().getDecorView();
    }

    private static String status(View screen) {
        // The status view starts empty and is filled once the details load, so the test waits for
        // any text before reading it.
        waitFor("details", () -> ((TextView) screen.findViewById(R.id.tv_order_status)).length() > 0);
        return ((TextView) screen.findViewById(R.id.tv_order_status)).getText().toString();
    }
}
