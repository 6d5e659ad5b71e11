/*
 * Checks after-sales for a buyer who has just signed up, and each test places and completes an
 * order on the stub server before any after-sales step. The first test goes from the order details
 * screen into the request form. It is refused without a problem description, then submits one and
 * sees the line change. The second test files the request through the API and finds it in the
 * request list and on its details screen.
 */
package com.velvevia.mall.android.activity.personalcenter.refundaftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.order.mallorder.OrderDetailsActivity;
import com.velvevia.mall.android.entity.ApplyForAfterSalesRequest;
import com.velvevia.mall.android.entity.OrderDetailsEntity;

import org.junit.Test;

/** 申请售后、查看售后进度 */
public class AfterSaleTest extends AppTestCase {

    /** A completed order's line gets a repair request; the form lists the line at its unit price beside its quantity */
    @Test
    public void aCompletedOrderLineGetsARepairRequest() {
        signUp("13100000007");
        // The form is later expected to show ×4 for this line, which matches the second argument
        // here.
        OrderDetailsEntity order = placeOrder("6", "4");
        completeOrder(order);
        String orderId = order.getId();
        OrderDetailsActivity details = launch(OrderDetailsActivity.class, new Intent().putExtra("orderId", orderId));
        // The after-sales button appears only once the order lines are bound, so the view is
        // checked for null before isShown is read.
        waitFor("order lines", () -> details.findViewById(R.id.btn_after_sales) != null && details.findViewById(R.id.btn_after_sales).isShown());
        click(details.findViewById(R.id.btn_after_sales));
        ApplyForAfterSalesActivity apply = follow(details, ApplyForAfterSalesActivity.class);
        assertEquals("维修", ((TextView) apply.findViewById(R.id.tv_service_type)).getText().toString());
        // Each text in the dump ends with a newline, so the unit price is split into 680 and .00
        // and sits directly before the ×4 quantity. The dump is also the failure message, so a
        // mismatch prints the whole screen.
        assertTrue(texts(apply.getWindow().getDecorView()), texts(apply.getWindow().getDecorView()).contains("\n680\n.00\n×4\n"));
        // Submitting with the issue field empty must be refused with a toast and leave the form
        // open.
        click(apply, R.id.btn_submit);
        assertEquals(apply.getString(R.string.hint12), toast()); // 未描述问题

        type(apply, R.id.ed_issue, "窗框漏风");
        click(apply, R.id.btn_submit);
        // A successful submit finishes the form, and that is the only signal waited on.
        waitFor("request sent", apply::isFinishing);

        // A new details screen loads the order again, so the 查看详情 link shows the server recorded
        // the request on that line.
        OrderDetailsActivity again = launch(OrderDetailsActivity.class, new Intent().putExtra("orderId", orderId));
        waitFor("request shown on the line", () -> texts(again.getWindow().getDecorView()).contains("查看详情"));
    }

    @Test
    public void myAfterSaleRequestsAreListedWithTheirDetails() {
        signUp("13100000017");
        OrderDetailsEntity order = placeOrder("1");
        completeOrder(order);
        // Besides the order id and "1", the request carries a known description and an empty JSON
        // array, so the list and details have a fixed text to look for.
        ApplyForAfterSalesRequest request = new ApplyForAfterSalesRequest("地板起翘", "[]", order.getId(), "1");
        ok(api().applyForAfterSales(request));

        RefundAfterSaleActivity list = launch(RefundAfterSaleActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycleView);
        // The list loads asynchronously, and seeing the order number in its texts means the row is
        // bound before the first child is clicked.
        waitFor("request listed", () -> texts(rows).contains(order.getOrderSn()));
        // The new user has only this one request, so it is row 0.
        click(rows.getChildAt(0));
        ServiceDetailsActivity details = follow(list, ServiceDetailsActivity.class);
        View screen = details.getWindow().getDecorView();
        waitFor("request details", () -> texts(screen).contains("地板起翘"));
        // The details screen must also show the 维修 service type, the same type the form showed in
        // the first test.
        assertTrue(texts(screen).contains("维修"));
    }
}
