package com.velvevia.mall.android.activity.workbench.asset;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;
import com.velvevia.mall.android.entity.OrderDetailsEntity;

import org.junit.Test;

/** F4.3 未入账：一笔 App 订单的收入行不标“小程序” */
public class NoHaveAlreadySettledTest extends WorkbenchTestCase {

    @Test
    public void anAppOrderIncomeIsNotMarkedAsMiniProgram() {
        OrderDetailsEntity order = paidOrder("1", false);
        AssetDetailsOrTransactionRecordActivity records = openFromWorkbench(SERVICE_CENTER, "交易记录", AssetDetailsOrTransactionRecordActivity.class);
        clickText(records.getWindow().getDecorView(), "未入账");
        View page = fragment(records, NoHaveAlreadySettledFragment.class).getView();
        waitForText(page, order.getOrderSn());
        String income = texts(row(page, order.getOrderSn()));
        assertTrue(income, income.contains("订单收入"));
        assertFalse(income, income.contains("小程序"));
    }
}
