/*
 * Checks the service center's client file and the reminders on client and team rows. The first
 * test moves one order through confirm, ship and dispatch, opens the buyer's file from 我的客户,
 * expands the order record, and checks its three timeline steps in order; it then saves a remark
 * and sees it on the file. The second test only places an order and checks that reminders and the
 * 关联副店长 line appear only where stored data supplies them.
 */
package com.velvevia.mall.android.activity.workbench.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.SettingRemarkActivity;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;
import com.velvevia.mall.android.entity.OrderDetailsEntity;

import org.junit.Test;

/** 打开客户档案（资料、客户记录里的订单），并写备注 */
public class WorkClientTest extends WorkbenchTestCase {

    /**
     * The order is driven all the way to dispatch first, so its record has all three reminder
     * steps to show.
     */
    @Test
    public void centerOpensTheBuyersFileAndRemarksIt() {
        OrderDetailsEntity order = paidOrder("1", true);
        centerConfirms(order.getId());
        shopTakesAndShips(order.getId());
        centerDispatches(order.getId());
        WorkClientActivity clients = openFromWorkbench(SERVICE_CENTER, "我的客户", WorkClientActivity.class);
        // The list fills asynchronously, so the row is waited for before it is clicked.
        waitForText(clients.getWindow().getDecorView(), "买家小陈");
        clickRow(clients.getWindow().getDecorView(), "买家小陈");
        TeamInfoActivity file = follow(clients, TeamInfoActivity.class);
        View screen = file.getWindow().getDecorView();
        waitForText(screen, "陈晓");
        // This tab lists the order records, and each record is then found by its order number.
        clickText(screen, file.getString(R.string.team_info38));
        waitForText(screen, order.getOrderSn());
        View record = row(screen, order.getOrderSn());
        assertEquals(View.GONE, record.findViewById(R.id.recycleView).getVisibility()); // 订单先收着
        // Tapping team_details13 expands the record's step list, which the next assertion sees as
        // VISIBLE.
        clickText(record, file.getString(R.string.team_details13));
        assertEquals(View.VISIBLE, record.findViewById(R.id.recycleView).getVisibility());
        assertTrue(texts(record), texts(record).contains(file.getString(R.string.team_details8)));
        String steps = texts(record.findViewById(R.id.recycleView)); // 下单、商家发货、派给安装师傅，按时间排
        // (?s) lets .* match across the line breaks between texts, so the pattern only checks that
        // the three tags appear in this order.
        assertTrue(steps, steps.matches("(?s).*\\[客户下单提醒].*\\[商家接单发货提醒].*\\[安装服务提醒].*"));
        // Each step must carry its own details: the order total with ¥, the confirm step, the
        // installer's name and INSTALLER.
        assertTrue(steps, steps.contains("¥" + order.getTotalPrice()) && steps.contains("确认订单") && steps.contains("周师傅") && steps.contains(INSTALLER));

        click(file, R.id.ly_remark);
        SettingRemarkActivity remark = follow(file, SettingRemarkActivity.class);
        type(remark, R.id.ed_remark, "新房九月交付");
        click(remark, R.id.rl_right);
        // The saved remark is looked for on the file screen only after returning there from the
        // editor.
        returnTo(file, remark);
        waitForText(screen, "新房九月交付");
    }

    /** 客户与团队成员行的提醒只出自存着的数据（客户下的单），不按身份编出来；关联副店长只写上级是副店长的 */
    @Test
    public void rowsRemindOnlyOfWhatIsStored() {
        // Only an order is stored, so the buyer row's single reminder can only come from it.
        buyerOrder("1", false);
        WorkClientActivity clients = openFromWorkbench(SERVICE_CENTER, "我的客户", WorkClientActivity.class);
        waitForText(clients.getWindow().getDecorView(), "买家小陈");
        String buyer = texts(row(clients.getWindow().getDecorView(), "买家小陈"));
        assertTrue(buyer, buyer.contains("[客户下单提醒]") && buyer.contains("西湖地板专卖店"));
        assertFalse(buyer, buyer.contains("关联")); // 上级孙强是分销会员，不是副店长

        ExperienceCenterTeamActivity team = openFromWorkbench(SERVICE_CENTER, "我的团队", ExperienceCenterTeamActivity.class);
        waitForText(team.getWindow().getDecorView(), "分销会员阿强");
        String distributor = texts(row(team.getWindow().getDecorView(), "分销会员阿强"));
        // No order is stored for the distributor, so its row must carry no reminder at all.
        assertFalse(distributor, distributor.contains("提醒"));
        assertTrue(distributor, distributor.contains("关联副店长：\n赵敏"));
        View screen = team.getWindow().getDecorView();
        ViewPager pages = team.findViewById(R.id.vp_attention);
        pages.setCurrentItem(1); // 商家与安装师傅的上级是服务中心
        waitForText(screen, "西湖地板店主");
        // Page 2 holds the installers; each page is waited on after it is selected.
        pages.setCurrentItem(2);
        waitForText(screen, "安装师傅老周");
        String others = texts(row(screen, "西湖地板店主")) + texts(row(screen, "安装师傅老周"));
        assertFalse(others, others.contains("关联"));
    }
}
