/*
 * Checks the merchant side of an order once the service centre has confirmed it: the 商家接单 list,
 * the receipt with its first payment and commission details, taking the order, and finishing
 * service from the 待服务 tab. Screen text from texts is split on newlines, so a value is found as
 * the line right after its caption. receiptLines bundles the confirm-then-open path for the two
 * shorter tests. Those tests check the commission of a buyer without a referrer, and the coupon
 * and points discounts.
 */
package com.velvevia.mall.android.activity.workbench.marchantorderreceiving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;
import com.velvevia.mall.android.activity.workbench.orderaffirm.StoreManagerOrderAffirmActivity;
import com.velvevia.mall.android.entity.OrderDetailsEntity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** 商家接单（打首款）后完成服务 */
public class MerchantOrderReceivingTest extends WorkbenchTestCase {

    @Test
    @Config(qualifiers = "+h640dp-xhdpi")
    public void merchantTakesTheConfirmedOrderThenServesIt() {
        OrderDetailsEntity order = paidOrder("1", false);
        centerConfirms(order.getId());
        MerchantOrderReceivingActivity list = openFromWorkbench(MERCHANT, "商家接单", MerchantOrderReceivingActivity.class);
        waitForText(list.getWindow().getDecorView(), order.getOrderSn());
        // The delivery-time row appears only for an order with a delivery time; its first child
        // must be the caption 配送：.
        ViewGroup time = row(list.getWindow().getDecorView(), order.getOrderSn()).findViewById(R.id.ly_time); // 有配送时间才显示的一行
        assertEquals("配送：", ((TextView) time.getChildAt(0)).getText().toString());
        clickRow(list.getWindow().getDecorView(), order.getOrderSn());
        MerchantInstallationReceiptActivity receipt = follow(list, MerchantInstallationReceiptActivity.class);
        waitForText(receipt.getWindow().getDecorView(), "确认接单打首款，打款比例为30%，打款金额为：");
        // 首款 = 毛利 (298.00 - 出厂价 240.00) × 30%
        assertEquals("58.00*30%=17.40", ((TextView) receipt.findViewById(R.id.tv_money_info)).getText().toString());
        // the payment follows its caption; the commission rows stay closed until 查看详情, then show their amounts
        List<String> lines = Arrays.asList(texts(receipt.getWindow().getDecorView()).split("\n"));
        // If a caption is missing, indexOf returns -1 and get(0) compares the first line instead.
        // The whole line list is the failure message, so either mistake shows the full screen.
        assertEquals(lines.toString(), "58.00*30%=17.40", lines.get(lines.indexOf("确认接单打首款，打款比例为30%，打款金额为：") + 1));
        assertEquals(lines.toString(), "50.00", lines.get(lines.indexOf("配送费：") + 1)); // 送货上门的配送费跟在名称后
        // List.contains matches whole lines only. So before 查看详情, none of these captions may stand
        // as a line of its own.
        for (String caption : new String[]{"一级佣金：", "二级佣金：", "推荐人：", "平台", "服务费", "由平台收取"}) {
            assertFalse(caption, lines.contains(caption));
        }
        click(receipt, R.id.tv_see_details);
        lines = Arrays.asList(texts(receipt.getWindow().getDecorView()).split("\n"));
        // After details open, the line that follows 服务费 must be an amount beginning with ￥.
        assertTrue(lines.toString(), lines.get(lines.indexOf("服务费") + 1).startsWith("￥"));
        // 推荐人（两处）、一级与二级佣金、商品金额、安装费的名称带冒号，与值分开
        String shown = texts(receipt.getWindow().getDecorView());
        // 推荐人的类型、姓名、电话与设计师的姓名、电话各自隔开；商品金额与其值同在一行
        for (int id : new int[]{R.id.ly_layout2, R.id.ly_layout4, R.id.ly_layout11}) {
            ViewGroup who = receipt.findViewById(id);
            // Starting at 2 compares every child from the third on with the one before it;
            // children 0 and 1 are not compared. A strict left > right means a real gap, not just
            // touching edges.
            for (int i = 2; i < who.getChildCount(); i++) {
                assertTrue(texts(who), who.getChildAt(i).getLeft() > who.getChildAt(i - 1).getRight());
            }
        }
        View caption = receipt.findViewById(R.id.tv_commodity_money1), value = receipt.findViewById(R.id.tv_commodity_money);
        // Same parent and overlapping vertical ranges put the caption and its value on one row.
        assertTrue(caption.getParent() == value.getParent() && caption.getTop() < value.getBottom() && value.getTop() < caption.getBottom());
        // 订单金额与毛利的值前各有其名称，同在一行
        captionBefore(receipt.findViewById(R.id.tv_order_money), "订单金额：");
        captionBefore(receipt.findViewById(R.id.tv_commodity_bottom_money), "毛利：");
        // (?s) lets .* cross newlines. The pattern fixes the order: first-level commission and its
        // referrer, then second-level and its referrer, then goods amount 298.00 and install fee
        // 0.00, each value on the line after its caption.
        assertTrue(shown, shown.matches("(?s).*\n一级佣金：\n￥[\\d.]+\n推荐人：\n[^\n]+\n.*\n二级佣金：\n￥[\\d.]+\n推荐人：\n[^\n]+\n.*\n商品金额：\n298\\.00\n安装费：\n0\\.00\n.*"));
        // 内容可以滚动：打开明细后，配送费仍能滚进 1280 像素高的窗口
        View fee = receipt.findViewById(R.id.ly_distribution_fee);
        // With immediate set to true, scrolling parents bring the fee row in without animation.
        // getGlobalVisibleRect is then true only if some part of it is on screen.
        fee.requestRectangleOnScreen(new Rect(0, 0, fee.getWidth(), fee.getHeight()), true);
        assertTrue(fee.getGlobalVisibleRect(new Rect()));
        click(receipt, R.id.btn_order_receiving);
        clickInDialog("确定");
        assertEquals("操作成功", toast());

        // A fresh launch reloads the list, so the order just taken can be found under the 待服务 tab.
        MerchantOrderReceivingActivity again = launch(MerchantOrderReceivingActivity.class);
        clickText(again.getWindow().getDecorView(), "待服务");
        View screen = again.getWindow().getDecorView();
        waitForText(screen, order.getOrderSn());
        clickRow(screen, order.getOrderSn());
        MerchantInstallationReceiptActivity serve = follow(again, MerchantInstallationReceiptActivity.class);
        waitForText(serve.getWindow().getDecorView(), "待服务");
        click(serve, R.id.btn_over);
        clickInDialog("确定");
        assertEquals("操作成功", toast());
    }

    @Test
    public void anOrderOfABuyerWithoutReferrerCarriesNoCommission() {
        signUp("13150000201"); // 新注册的买家没有推荐人
        OrderDetailsEntity order = placeOrder("1");
        server.markPaid(order.getId());
        List<String> lines = receiptLines(order);
        // With no referrer, the line after 佣金 reads 0.00.
        assertEquals(lines.toString(), "0.00", lines.get(lines.indexOf("佣金") + 1));
    }

    /** 陈晓的红包（¥50 满500）用在这单上：订单确认行的优惠是积分与红包之和，商家接单的回执写出红包 ¥ 50.00 */
    @Test
    public void theBuyersCouponShowsOnTheWorkbench() {
        freshSeed();
        signIn(BUYER);
        OrderDetailsEntity order = placeOrder("1", "2"); // 商品金额 596.00：积分抵 59（10% 取整），红包抵 50
        server.markPaid(order.getId());
        View screen = openFromWorkbench(SERVICE_CENTER, "订单确认", StoreManagerOrderAffirmActivity.class).getWindow().getDecorView();
        waitForText(screen, order.getOrderSn());
        // The confirmation row's discount is 59 in points plus 50 from the coupon, giving 109.00.
        assertTrue(texts(row(screen, order.getOrderSn())), texts(row(screen, order.getOrderSn())).contains("优惠：¥109.00"));
        List<String> lines = receiptLines(order);
        assertEquals(lines.toString(), "50.00", lines.get(lines.indexOf("红包 ¥") + 1));
        assertEquals(lines.toString(), "59.00", lines.get(lines.indexOf("积分抵扣 ¥") + 1));
    }

    /** The centre confirms the paid order; the lines of its receipt, opened from the merchant's 商家接单. */
    private List<String> receiptLines(OrderDetailsEntity order) {
        centerConfirms(order.getId());
        MerchantOrderReceivingActivity list = openFromWorkbench(MERCHANT, "商家接单", MerchantOrderReceivingActivity.class);
        waitForText(list.getWindow().getDecorView(), order.getOrderSn());
        clickRow(list.getWindow().getDecorView(), order.getOrderSn());
        MerchantInstallationReceiptActivity receipt = follow(list, MerchantInstallationReceiptActivity.class);
        // Waiting for the order number means the receipt has loaded before its text is split into
        // lines.
        waitForText(receipt.getWindow().getDecorView(), order.getOrderSn());
        return Arrays.asList(texts(receipt.getWindow().getDecorView()).split("\n"));
    }
}
