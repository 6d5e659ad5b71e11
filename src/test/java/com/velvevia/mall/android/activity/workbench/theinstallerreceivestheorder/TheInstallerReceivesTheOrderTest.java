/*
 * Follows a dispatched job through the installer's screens. The detail page first offers 接单
 * without delete. Taking the job moves it to the 待安装 tab, where the detail page shows none of the
 * take, cancel or delete actions. Closing the job with no photos uploaded is refused with a toast
 * asking for at least three.
 */
package com.velvevia.mall.android.activity.workbench.theinstallerreceivestheorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;
import com.velvevia.mall.android.entity.OrderDetailsEntity;

import org.junit.Test;

/** 安装师傅接单（各状态只给自己的按钮）；完工须先上传至少三张照片 */
public class TheInstallerReceivesTheOrderTest extends WorkbenchTestCase {

    @Test
    public void masterTakesTheDispatchedJobAndMayNotCloseItWithoutPhotos() {
        OrderDetailsEntity order = paidOrder("1", true);
        // The center has to dispatch the job before it appears in the installer's list.
        centerDispatches(order.getId());
        TheInstallerReceivesTheOrderActivity jobs = openFromWorkbench(INSTALLER, "安装订单", TheInstallerReceivesTheOrderActivity.class);
        waitForText(jobs.getWindow().getDecorView(), order.getOrderSn());
        clickRow(jobs.getWindow().getDecorView(), order.getOrderSn());
        TheInstallerReceivesTheOrderDetailsActivity job = follow(jobs, TheInstallerReceivesTheOrderDetailsActivity.class);
        // Waiting for the address ensures the details have loaded before any button visibility is
        // checked.
        waitForText(job.getWindow().getDecorView(), "文一路8号");
        // each state offers only its own buttons
        assertTrue(job.findViewById(R.id.btn_order_receiving).isShown());
        // isShown is false when the view or any ancestor is hidden, so the delete button is really
        // off screen.
        assertFalse(job.findViewById(R.id.btn_delete_order).isShown());
        click(job, R.id.btn_order_receiving);
        assertEquals("接单成功", toast());

        // A fresh launch makes the list read the job's new state instead of the stale one.
        TheInstallerReceivesTheOrderActivity again = launch(TheInstallerReceivesTheOrderActivity.class);
        clickText(again.getWindow().getDecorView(), "待安装");
        View screen = again.getWindow().getDecorView();
        waitForText(screen, order.getOrderSn());
        clickRow(screen, order.getOrderSn());
        TheInstallerReceivesTheOrderDetailsActivity install = follow(again, TheInstallerReceivesTheOrderDetailsActivity.class);
        waitForText(install.getWindow().getDecorView(), "待安装");
        waitForText(install.getWindow().getDecorView(), "文一路8号");
        String shown = texts(install.getWindow().getDecorView());
        // The screen text is passed as the failure message, so a mismatch prints everything that
        // was shown.
        assertFalse(shown, shown.contains("取消订单") || shown.contains("接单") || shown.contains("删除订单"));
        click(install, R.id.btn_over);
        assertEquals("请至少上传3张安装完成的图片", toast());
    }
}
