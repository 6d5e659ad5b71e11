package com.velvevia.mall.android.activity.workbench.orderaffirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;
import com.velvevia.mall.android.activity.workbench.experiencecentersetting.ExperienceStoreLogisticsActivity;
import com.velvevia.mall.android.entity.OrderDetailsEntity;

import org.junit.Test;

/** F1.1：服务中心确认门店订单（选物流公司后提交）与回执 */
public class StoreManagerOrderAffirmTest extends WorkbenchTestCase {

    @Test
    public void centerConfirmsAPaidOrderWithItsLogisticsCompany() {
        OrderDetailsEntity order = paidOrder("1", false);
        StoreManagerOrderAffirmActivity list = openFromWorkbench(SERVICE_CENTER, "订单确认", StoreManagerOrderAffirmActivity.class);
        waitForText(list.getWindow().getDecorView(), order.getOrderSn());
        clickRow(list.getWindow().getDecorView(), order.getOrderSn());
        StoreManagerOrderAffirmDetailsActivity details = follow(list, StoreManagerOrderAffirmDetailsActivity.class);
        waitForText(details.getWindow().getDecorView(), "文一路8号");

        click(details, R.id.btn_submit_order);
        assertEquals("您还没有选择物流公司", toast());

        click(details, R.id.rl_logistics_company);
        ExperienceStoreLogisticsActivity picker = follow(details, ExperienceStoreLogisticsActivity.class);
        waitForText(picker.getWindow().getDecorView(), "顺捷物流");
        clickText(picker.getWindow().getDecorView(), "顺捷物流");
        returnTo(details, picker);
        click(details, R.id.btn_submit_order);
        clickInDialog("确定");
        waitFor("confirm", details::isFinishing);
        assertEquals("确认成功", toast());

        StoreManagerOrderAffirmActivity again = launch(StoreManagerOrderAffirmActivity.class);
        assertFalse(texts(again.getWindow().getDecorView()).contains(order.getOrderSn()));
    }
}
