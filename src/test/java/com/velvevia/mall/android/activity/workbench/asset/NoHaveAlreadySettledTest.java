/*
 * Checks how a paid order's row reads in the service center's unsettled-income list, which is
 * reached through the 交易记录 workbench item. The shared helper centerIncome() marks the order paid,
 * opens the list, waits for the order number and returns the texts of that row. The tests check
 * the mini-program mark, the full margin when no commission is due, and the assistant named on a
 * staff-sold order.
 */
package com.velvevia.mall.android.activity.workbench.asset;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;
import com.velvevia.mall.android.entity.OrderDetailsEntity;

import org.junit.Test;

/** 未入账：一笔 App 订单的收入行不标“小程序”；买家没有推荐人时，收入不扣佣金 */
public class NoHaveAlreadySettledTest extends WorkbenchTestCase {

    @Test
    public void anAppOrderIncomeIsNotMarkedAsMiniProgram() {
        signUp("13150000202"); // 新注册的买家没有推荐人
        OrderDetailsEntity order = placeOrder("1");
        String income = centerIncome(order);
        assertTrue(income, income.contains("订单收入"));
        assertFalse(income, income.contains("小程序"));
        // 毛利 298.00 - 出厂价 240.00，无人得佣金
        assertTrue(income, income.contains("+58.00\n"));
    }

    /** 副店长赵敏的购物车码卖出的订单（secondaryId 是她），服务中心的未入账行写出她 */
    @Test
    public void aStaffOrderIncomeNamesItsAssistant() {
        OrderDetailsEntity order = placeStaffOrder("2", "西湖地板专卖店", "13150000203");
        String income = centerIncome(order);
        assertTrue(income, income.contains("副店长：\n赵敏 13000000003\n"));
    }

    /** The order, once paid, as its row reads on the service centre's 交易记录 → 未入账. */
    private String centerIncome(OrderDetailsEntity order) {
        // The list shows paid orders, so the order is marked paid on the server before the screen
        // opens.
        server.markPaid(order.getId());
        AssetDetailsOrTransactionRecordActivity records = openFromWorkbench(SERVICE_CENTER, "交易记录", AssetDetailsOrTransactionRecordActivity.class);
        clickText(records.getWindow().getDecorView(), "未入账");
        View page = fragment(records, NoHaveAlreadySettledFragment.class).getView();
        // The page loads asynchronously, so the order number must show before row() can find the
        // row containing it.
        waitForText(page, order.getOrderSn());
        return texts(row(page, order.getOrderSn()));
    }
}
