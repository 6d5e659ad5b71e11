/*
 * Checks the service center's inspection of goods a shop has shipped. The API helpers first put an
 * order through payment, center confirmation, and the shop taking and shipping it. The center then
 * opens the "验货" list from its workbench, enters a note and finishes. Afterwards the order must be
 * gone from a freshly launched list.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;
import com.velvevia.mall.android.entity.OrderDetailsEntity;

import org.junit.Test;

/** 服务中心验收商家发来的货 */
public class ExamineCargoTest extends WorkbenchTestCase {

    @Test
    public void centerInspectsTheGoodsTheShopShipped() {
        OrderDetailsEntity order = paidOrder("1", false);
        centerConfirms(order.getId());
        shopTakesAndShips(order.getId());
        OrderTailAfterClientActivity list = openFromWorkbench(SERVICE_CENTER, "验货", OrderTailAfterClientActivity.class);
        waitForText(list.getWindow().getDecorView(), order.getOrderSn());
        clickRow(list.getWindow().getDecorView(), order.getOrderSn());
        ExamineCargoActivity cargo = follow(list, ExamineCargoActivity.class);
        // The shop name is the sign that the detail screen has loaded. Typing before it appears
        // could write into an empty form.
        waitForText(cargo.getWindow().getDecorView(), "西湖地板专卖店");

        type(cargo, R.id.tv_examine_cargo_info, "包装完好");
        click(cargo, R.id.btn_over);
        assertEquals("验货完成", toast());
        // A new launch makes the list load again from the server. So a row left over on the first
        // screen cannot hide a failure.
        assertFalse(texts(launch(OrderTailAfterClientActivity.class).getWindow().getDecorView()).contains(order.getOrderSn()));
    }
}
