package com.velvevia.mall.android.activity.workbench.ordermarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.ShoppingTrolleyParameterDialog;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;
import com.velvevia.mall.android.entity.MessageEntity;
import com.velvevia.mall.android.entity.OrderDetailsEntity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** F1.2：商品集市里的客户预约订单，服务中心核对后通过 */
public class CommodityMarketTest extends WorkbenchTestCase {

    @Test
    public void centerPassesAClientOrderAfterSeeingItsSettlement() {
        OrderDetailsEntity order = buyerOrder("1", false);
        CommodityMarketActivity market = openFromWorkbench(SERVICE_CENTER, "订单跟踪", CommodityMarketActivity.class);
        waitForText(market.getWindow().getDecorView(), order.getOrderSn());
        clickRow(market.getWindow().getDecorView(), order.getOrderSn());
        NewClientOrderActivity details = follow(market, NewClientOrderActivity.class);
        waitForText(details.getWindow().getDecorView(), "橡木实木地板 A1");

        // 添加商品：the goods' options open the specification dialog; the added line shows the chosen size, at its price
        click(details, R.id.tv_add_commodity);
        Dialog spec = ShadowDialog.getLatestDialog();
        assertTrue(spec instanceof ShoppingTrolleyParameterDialog);
        clickText(spec.getWindow().getDecorView(), "910*125*15");
        click(spec.findViewById(R.id.btn_ok));
        assertEquals("添加成功", toast());
        waitForText(details.getWindow().getDecorView(), "910*125*15");

        click(details, R.id.btn_pass);
        View settlement = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(settlement), texts(settlement).contains("¥556.00")); // 298.00 + 258.00
        clickInDialog("确定");
        waitFor("pass", details::isFinishing);

        signIn(BUYER);
        MessageEntity last = ok(api().getMessages(params("type", "2", "pageNo", "1"))).get(0);
        assertEquals("订单已确认", last.getTitle());
    }

    /** F1.3：定金订单分派给团队成员跟进（此页入口 rl_right 在两处集市页都被隐藏，直接打开） */
    @Test
    public void centerAssignsAPaidDepositOrderToItsAssistant() {
        paidOrder("3", false);
        workbench(SERVICE_CENTER);
        DepositOrderFormActivity deposits = launch(DepositOrderFormActivity.class);
        waitForText(deposits.getWindow().getDecorView(), "陈晓");
        clickText(deposits.getWindow().getDecorView(), "陈晓");
        TheDispatchOrderActivity dispatch = follow(deposits, TheDispatchOrderActivity.class);
        waitForText(dispatch.getWindow().getDecorView(), "副店长小赵");
        String shown = texts(dispatch.getWindow().getDecorView());
        assertTrue(shown, shown.indexOf("选择团队成员") >= 0 && shown.indexOf("选择团队成员") < shown.indexOf("副店长小赵"));

        click(dispatch, R.id.btn_submit);
        assertEquals("分派成功", toast());
        assertFalse(texts(launch(DepositOrderFormActivity.class).getWindow().getDecorView()).contains("陈晓"));
    }
}
