/*
 * Checks the order details screen for a deposit order with its balance due and for a delivered
 * order. Each is reached through firstDetails, which opens the order list on a status page, taps
 * the first row and waits for a marker text. Orders are placed and marked paid through the test
 * server before the list is opened. caption() and amount() read single views for the layout and
 * arithmetic checks, and firstDetails is also used by OrderAffirmTest.
 */
package com.velvevia.mall.android.activity.order.mallorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;

import org.junit.Test;

/** 订单详情：金额跟在各自标题后；待付尾款的订单“待付金额”是尾款 */
public class OrderDetailsTest extends AppTestCase {

    @Test
    public void aBalanceDueOrderShowsEachAmountByItsCaptionAndTheBalanceAsDue() {
        signUp("13100000242");
        server.markPaid(placeOrder("3").getId()); // 定金商品 2999 减积分 100，定金 30%；测试自己的调用：付定金
        // Page 2 is 待付尾款, where an order sits once its deposit is paid.
        OrderDetailsActivity details = firstDetails(2, "待付金额：");
        String shown = texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("商品¥\n2999.00\n"));
        // 2999 − 100 points = 2899, and 30% of 2899 is the 869.70 deposit, so 2029.30 remains due.
        assertTrue(shown, shown.contains("待付金额：\n¥\n2029.30\n"));
        assertEquals("实付金额¥\n869.70\n", texts((View) details.findViewById(R.id.tv_pay_success_money).getParent())); // 已付的定金带着名称
        View hint = details.findViewById(R.id.tv_pay_money_hint), amount = details.findViewById(R.id.tv_pay_money);
        // The two views share a parent and their vertical ranges overlap, which places caption and
        // amount on one row.
        assertTrue(hint.getParent() == amount.getParent() && hint.getTop() < amount.getBottom() && amount.getTop() < hint.getBottom()); // 同在一行
        // 留言与返还积分（有才显示）的名称带冒号，与值分开
        assertEquals("留言：", caption(details, R.id.ly_leave_a_message));
        assertEquals("返还积分：", caption(details, R.id.ly_integral_return));
    }

    /** The caption that opens this row, before its value. */
    private static String caption(OrderDetailsActivity details, int row) {
        // Takes the row's first child as its caption, so the row must be a ViewGroup whose first
        // child is a TextView.
        return ((TextView) ((ViewGroup) details.findViewById(row)).getChildAt(0)).getText().toString();
    }

    /** 送货上门的订单：配送费只算一次（没有另一行物流费），商品加配送费减积分抵扣正是已付款 */
    @Test
    public void aDeliveredOrderShowsItsDeliveryFeeOnce() {
        signUp("13100000392");
        server.markPaid(placeOrder("1").getId()); // 西湖地板专卖店送货上门，配送费 50；测试自己的调用：付款
        // Page 3 is 待收货, where the order shows once it is paid.
        OrderDetailsActivity details = firstDetails(3, "已付款：");
        String shown = texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("配送费¥\n50.00\n"));
        assertTrue(shown, shown.contains("配送方式：\n送货上门")); // 配送方式带冒号，与方式分开
        assertFalse(shown, shown.contains("物流费¥"));
        // 商品 + 50 配送费 − 积分 must equal the paid amount. The 0.001 tolerance absorbs double rounding
        // of the parsed two-decimal strings.
        assertEquals(amount(details, R.id.tv_commodity_value) + amount(details, R.id.tv_distribution_money) - amount(details, R.id.tv_integral_value), amount(details, R.id.tv_pay_money), 0.001);
    }

    private static double amount(OrderDetailsActivity details, int id) {
        // Parses the whole text as a number, so the view must hold digits only, without ¥ or a
        // caption. Otherwise parseDouble throws NumberFormatException.
        return Double.parseDouble(((TextView) details.findViewById(id)).getText().toString());
    }

    /** The details of the first order on the order list's page (1: 待付款, 2: 待付尾款, 3: 待收货), once they show this text. */
    public static OrderDetailsActivity firstDetails(int page, String shows) {
        // selectIndex picks the opening tab. Each page fragment carries its status as the string
        // argument "type", which is matched against page.
        OrderActivity orders = launch(OrderActivity.class, new Intent().putExtra("selectIndex", page));
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if (String.valueOf(page).equals(fragment.getArguments().getString("type"))) {
                RecyclerView rows = fragment.getView().findViewById(R.id.recycleView);
                // Rows arrive asynchronously, so the first row is tapped only once one exists.
                waitFor("orders", () -> rows.getChildCount() > 0);
                click(rows.getChildAt(0));
                OrderDetailsActivity details = follow(orders, OrderDetailsActivity.class);
                // Waiting for the marker text means the details have finished loading, not merely
                // started.
                waitFor("details", () -> texts(details.getWindow().getDecorView()).contains(shows));
                return details;
            }
        }
        // Reached only when no fragment carries this page's type.
        throw new AssertionError("no page " + page);
    }
}
