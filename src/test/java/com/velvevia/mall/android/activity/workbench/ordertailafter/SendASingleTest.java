/*
 * Covers the service center's dispatch of installation orders to an installer, in three scenarios.
 * Each scenario creates a paid order through API helpers, then moves through the workbench
 * screens. The first goes list, details, send page, and checks that submitting without times is
 * refused before times are picked. The second forces an expired dispatch through the API and
 * checks that redispatching returns the order to awaiting dispatch. The third checks what the
 * dispatched row shows after a follow-up assistant is assigned.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;
import com.velvevia.mall.android.entity.OrderDetailsEntity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 服务中心把安装派给安装师傅（预约时间、接单时限） */
public class SendASingleTest extends WorkbenchTestCase {

    @Test
    public void centerDispatchesAnInstallationToTheMaster() {
        OrderDetailsEntity order = paidOrder("1", true);
        SendASingleActivity list = openFromWorkbench(SERVICE_CENTER, "派单", SendASingleActivity.class);
        waitForText(list.getWindow().getDecorView(), order.getOrderSn());
        clickRow(list.getWindow().getDecorView(), order.getOrderSn());
        InstallServiceSendOrdersActivity details = follow(list, InstallServiceSendOrdersActivity.class);
        // The button caption is waited for so the details are loaded before btn_submit is clicked.
        waitForText(details.getWindow().getDecorView(), "开始派单");
        click(details, R.id.btn_submit);
        StartSendOrdersActivity send = follow(details, StartSendOrdersActivity.class);
        waitForText(send.getWindow().getDecorView(), "周师傅");

        // Neither time has been chosen yet, so submitting is expected to be refused with the
        // start_send_orders4 message.
        click(send, R.id.btn_submit);
        assertEquals(send.getString(R.string.start_send_orders4), toast());
        click(send, R.id.ly_subscribe_time);
        // The appointment picker opens as a dialog. Its wheel views are collected in tree order.
        List<View> wheels = wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Only the first and seventh wheels are moved to their last values. The rest keep whatever
        // they showed.
        spinToEnd(wheels.get(0));
        spinToEnd(wheels.get(6));
        clickInDialog("确定");
        click(send, R.id.ly_order_receiving_time);
        // This picker's confirm button is looked up in the activity's own views, not in a dialog.
        click(send.findViewById(R.id.tv_ok));
        click(send, R.id.btn_submit);
        assertEquals("派单成功", toast());

        // Relaunching with the original intent loads the order again. The installer's name must
        // now appear on the details.
        InstallServiceSendOrdersActivity again = launch(InstallServiceSendOrdersActivity.class, details.getIntent());
        waitForText(again.getWindow().getDecorView(), "周师傅");
    }

    /** 师傅没在时限内接单，派单过期；服务中心点“重新派单”，单子回到待派单，不是被删除 */
    @Test
    public void centerDispatchesAnExpiredInstallationAgain() {
        OrderDetailsEntity order = paidOrder("1", true);
        centerDispatches(order.getId());
        // The status change below is sent while signed in as the installer, after the center has
        // dispatched.
        signIn(INSTALLER);
        ok(api().changeDispatchStatus(params("orderId", order.getId(), "status", "4"))); // 已过期
        SendASingleActivity list = openFromWorkbench(SERVICE_CENTER, "派单", SendASingleActivity.class);
        // Expired dispatches sit under their own tab, so the row can only be found after switching
        // to it.
        clickText(list.findViewById(R.id.tabLayout_attention), "已过期");
        waitForText(list.getWindow().getDecorView(), order.getOrderSn());
        clickRow(list.getWindow().getDecorView(), order.getOrderSn());
        InstallServiceSendOrdersActivity details = follow(list, InstallServiceSendOrdersActivity.class);
        waitForText(details.getWindow().getDecorView(), "重新派单");
        click(details, R.id.btn_submit);
        // The same btn_submit now carries the "重新派单" action. Its result is a success toast, not
        // the send page.
        assertEquals("操作成功", toast());
        InstallServiceSendOrdersActivity again = launch(InstallServiceSendOrdersActivity.class, details.getIntent());
        // "开始派单" on a fresh details screen shows the order is awaiting dispatch again.
        waitForText(again.getWindow().getDecorView(), "开始派单");
    }

    /** 派单列表的行写着订单的跟进副店长，不是接单的师傅 */
    @Test
    public void aDispatchedRowNamesTheOrdersAssistant() {
        OrderDetailsEntity order = paidOrder("3", true); // 定金商品，付了定金
        signIn(SERVICE_CENTER);
        // The order is assigned to user 3 for follow-up before dispatch. That name, not the
        // installer's, is what the row is checked for.
        ok(api().confirmFollowDispatch(params("orderId", order.getId(), "serviceUserId", "3"))); // 分派给副店长赵敏跟进
        centerDispatches(order.getId());
        SendASingleActivity list = openFromWorkbench(SERVICE_CENTER, "派单", SendASingleActivity.class);
        clickText(list.findViewById(R.id.tabLayout_attention), "待接单");
        waitForText(list.getWindow().getDecorView(), order.getOrderSn());
        String shown = texts(row(list.getWindow().getDecorView(), order.getOrderSn()));
        // The caption and the name must be consecutive text entries in the row.
        assertTrue(shown, shown.contains("副店长\n赵敏\n"));
    }
}
