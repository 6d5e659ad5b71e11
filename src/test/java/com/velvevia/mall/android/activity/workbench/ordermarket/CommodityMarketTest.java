/*
 * Follows a client's booked order through the service centre's 订单跟踪 market. The centre adds two
 * more goods lines with price changes, checks the settlement summary, and passes the order; the
 * buyer's newest message must then read 订单已确认. addWithPrice carries one line through the
 * specification dialog, the add-price page and back, checking the dialog's price label before
 * adding. A second test opens the deposit page directly, dispatches a paid deposit order to a team
 * member, and checks it leaves the list.
 */
package com.velvevia.mall.android.activity.workbench.ordermarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.ShoppingTrolleyParameterDialog;
import com.velvevia.mall.android.activity.order.parameter.AddPriceActivity;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;
import com.velvevia.mall.android.entity.MessageEntity;
import com.velvevia.mall.android.entity.OrderDetailsEntity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 商品集市里的客户预约订单，服务中心核对后通过 */
public class CommodityMarketTest extends WorkbenchTestCase {

    @Test
    public void centerPassesAClientOrderAfterSeeingItsSettlement() {
        String buyer = "13150050001";
        signUp(buyer); // 新买家：注册赠送的 100 积分，这单抵 29（298×10% 取整）
        OrderDetailsEntity order = placeOrder("1");
        CommodityMarketActivity market = openFromWorkbench(SERVICE_CENTER, "订单跟踪", CommodityMarketActivity.class);
        waitForText(market.getWindow().getDecorView(), order.getOrderSn());
        clickRow(market.getWindow().getDecorView(), order.getOrderSn());
        NewClientOrderActivity details = follow(market, NewClientOrderActivity.class);
        waitForText(details.getWindow().getDecorView(), "橡木实木地板 A1");

        // 添加商品：the goods' options open the specification dialog; the added line shows the chosen size, at its price,
        // and its 加价 (增配) or 减价 (不增配)
        addWithPrice(details, "910*125*15", R.id.rb_add_price, "15", "踢脚线加长");
        // This line uses 不增配 with 10, which its specification dialog later shows as ¥-10.
        addWithPrice(details, "1210*165*18", R.id.rb_no_add_price, "10", "");
        click(row(details.getWindow().getDecorView(), "910*125*15").findViewById(R.id.rl_specification_info));
        String line = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // 258.00 is the unit price of this size; the 增配 amount of 15 follows its colon-ended
        // caption.
        assertTrue(line, line.contains("¥258.00") && line.contains("增配价格：\n¥15\n") && line.contains("踢脚线加长"));
        click(row(details.getWindow().getDecorView(), "1210*165*18").findViewById(R.id.rl_specification_info));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("增配价格（每平方米）：\n¥-10\n")); // 名称带冒号，与金额分开

        click(details, R.id.btn_pass);
        View settlement = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // 六个金额各跟在带冒号的名称后；商品金额 298.00 + 258.00 + 15 + 298.00 - 10，优惠是这单用的积分，
        // 各行相加正是待付：859 + 50 + 0 - 29 - 0 = 880
        assertTrue(texts(settlement), texts(settlement).matches("(?s)商品金额：\n¥859\\.00\n物流费：\n¥50\\.00\n安装费：\n¥0\\.00\n优惠：\n-¥29\\.00\n已付：\n-¥0\\.00\n待付：\n¥880\\.00\n.*"));
        for (int id : new int[]{R.id.tv_commodity_price, R.id.tv_logistics_price, R.id.tv_install_price, R.id.tv_discounts_price,
                R.id.tv_pay_price, R.id.tv_pending_payments}) { // 每个名称一行写完，金额在它右边
            // The caption is taken as the first child of the row that holds the amount.
            TextView amount = settlement.findViewById(id), caption = (TextView) ((ViewGroup) amount.getParent()).getChildAt(0);
            // A line count of 1 means the caption did not wrap. The amount must have width and
            // start at or to the right of the caption's right edge.
            assertTrue(caption.getText() + "", caption.getLineCount() == 1 && amount.getWidth() > 0 && amount.getLeft() >= caption.getRight());
        }
        clickInDialog("确定");
        waitFor("pass", details::isFinishing);

        signUp(buyer);
        // After signing back in as the buyer, the first entry of page 1 of type "0" messages is
        // read as the newest.
        MessageEntity last = ok(api().getMessages(params("type", "0", "pageNo", "1"))).get(0);
        assertEquals("订单已确认", last.getTitle());
    }

    /** 添加商品 of this size, with the price change set on the add-price page (增配 adds it, 不增配 takes it off). */
    private static void addWithPrice(NewClientOrderActivity details, String size, int change, String amount, String remark) {
        pause();
        click(details, R.id.tv_add_commodity);
        Dialog spec = ShadowDialog.getLatestDialog();
        // Checking the type makes sure the latest dialog is the specification dialog and not one
        // left over from earlier.
        assertTrue(spec instanceof ShoppingTrolleyParameterDialog);
        clickText(spec.getWindow().getDecorView(), size);
        click(spec.findViewById(R.id.tv_add_price_remark_setting));
        AddPriceActivity price = follow(details, AddPriceActivity.class);
        click(price, change);
        type(price, R.id.ed_thickness, amount);
        type(price, R.id.ed_remake, remark);
        click(price, R.id.btn_ok);
        returnTo(details, price);
        // 增配 with 15 reads 加价15元, while 不增配 with 10 reads 减价10.0元, with one decimal.
        assertEquals((change == R.id.rb_add_price ? "加价" + amount : "减价" + amount + ".0") + "元",
                ((TextView) spec.findViewById(R.id.tv_commodity_add_price)).getText().toString());
        click(spec.findViewById(R.id.btn_ok));
        assertEquals("添加成功", toast());
        waitForText(details.getWindow().getDecorView(), size);
    }

    /** 定金订单分派给团队成员跟进（此页入口 rl_right 在两处集市页都被隐藏，直接打开） */
    @Test
    public void centerAssignsAPaidDepositOrderToItsAssistant() {
        // Goods "3" is the deposit item, so once paid, its order shows on the deposit page.
        paidOrder("3", false);
        workbench(SERVICE_CENTER);
        DepositOrderFormActivity deposits = launch(DepositOrderFormActivity.class);
        waitForText(deposits.getWindow().getDecorView(), "陈晓");
        clickText(deposits.getWindow().getDecorView(), "陈晓");
        TheDispatchOrderActivity dispatch = follow(deposits, TheDispatchOrderActivity.class);
        waitForText(dispatch.getWindow().getDecorView(), "副店长小赵");
        String shown = texts(dispatch.getWindow().getDecorView());
        // indexOf >= 0 makes sure the heading is present; it must also come before the member's
        // name.
        assertTrue(shown, shown.indexOf("选择团队成员") >= 0 && shown.indexOf("选择团队成员") < shown.indexOf("副店长小赵"));

        click(dispatch, R.id.btn_submit);
        assertEquals("分派成功", toast());
        // A fresh launch must no longer list the dispatched order under the buyer's name.
        assertFalse(texts(launch(DepositOrderFormActivity.class).getWindow().getDecorView()).contains("陈晓"));
    }
}
