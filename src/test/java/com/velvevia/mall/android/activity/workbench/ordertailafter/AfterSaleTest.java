/*
 * Files an after-sales request for a paid order through the API. The service centre then finds it
 * in the 售后 list, opens its details, and marks it handled. Reopening the details with the same
 * intent must show 已处理.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;
import com.velvevia.mall.android.entity.ApplyForAfterSalesRequest;
import com.velvevia.mall.android.entity.OrderDetailsEntity;

import org.junit.Test;

/** 工作台处理买家的售后申请 */
public class AfterSaleTest extends WorkbenchTestCase {

    @Test
    public void centerHandlesTheBuyersAfterSalesRequest() {
        OrderDetailsEntity order = paidOrder("1", false);
        ApplyForAfterSalesRequest request = new ApplyForAfterSalesRequest();
        request.setOrderId(order.getId());
        request.setType("维修");
        request.setDetails("地板起翘");
        // The details screen is later recognised by this request's 地板起翘 text.
        ok(api().applyForAfterSales(request));
        AfterSaleActivity list = openFromWorkbench(SERVICE_CENTER, "售后", AfterSaleActivity.class);
        waitForText(list.getWindow().getDecorView(), order.getOrderSn());
        clickRow(list.getWindow().getDecorView(), order.getOrderSn());
        AfterSaleServiceDetailsActivity details = follow(list, AfterSaleServiceDetailsActivity.class);
        waitForText(details.getWindow().getDecorView(), "地板起翘");

        click(details, R.id.btn_over);
        waitFor("handled", details::isFinishing);
        // Relaunching with the finished screen's intent reloads the request, so its new status is
        // read rather than the stale one.
        waitForText(launch(AfterSaleServiceDetailsActivity.class, details.getIntent()).getWindow().getDecorView(), "已处理");
    }
}
