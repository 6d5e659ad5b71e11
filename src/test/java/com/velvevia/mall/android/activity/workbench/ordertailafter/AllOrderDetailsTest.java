package com.velvevia.mall.android.activity.workbench.ordertailafter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;
import com.velvevia.mall.android.activity.workbench.merchant_order.MerchantOrderActivity;
import com.velvevia.mall.android.entity.OrderDetailsEntity;

import org.junit.Test;

/** F1.7：订单详情只显示订单状态所有的内容 */
public class AllOrderDetailsTest extends WorkbenchTestCase {

    @Test
    public void anOrderNotCancelledShowsNoCancelReason() {
        OrderDetailsEntity order = paidOrder("1", false);
        MerchantOrderActivity orders = openFromWorkbench(MERCHANT, "全部订单", MerchantOrderActivity.class);
        clickText(orders.getWindow().getDecorView(), "待审核");
        waitForText(orders.getWindow().getDecorView(), order.getOrderSn());
        clickRow(orders.getWindow().getDecorView(), order.getOrderSn());
        View screen = follow(orders, AllOrderDetailsActivity.class).getWindow().getDecorView();
        waitForText(screen, "橡木实木地板 A1");
        assertFalse(texts(screen), texts(screen).contains("取消原因"));
        assertTrue(((TextView) screen.findViewById(R.id.tv1)).length() > 0); // 物流费的标题
    }
}
