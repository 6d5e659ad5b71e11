/*
 * Tests the service centre's 订单确认 screen in both of its stages. First, a paid order is confirmed,
 * which needs a logistics company chosen before submitting. Second, on the 回执确认 tab, reached once
 * the shop has taken and shipped the order, the quote is confirmed. Each flow relaunches the list
 * at the end and checks that the handled order has left it. System.err is captured while the quote
 * details open, so a logged NullPointerException fails the test even if the screen renders. A
 * third test checks how rows show the 副店长 name, with and without one.
 */
package com.velvevia.mall.android.activity.workbench.orderaffirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;
import com.velvevia.mall.android.activity.workbench.experiencecentersetting.ExperienceStoreLogisticsActivity;
import com.velvevia.mall.android.entity.OrderDetailsEntity;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** 服务中心确认门店订单（选物流公司后提交）与回执 */
public class StoreManagerOrderAffirmTest extends WorkbenchTestCase {

    @Test
    public void centerConfirmsAPaidOrderWithItsLogisticsCompany() {
        OrderDetailsEntity order = paidOrder("1", false);
        StoreManagerOrderAffirmActivity list = openFromWorkbench(SERVICE_CENTER, "订单确认", StoreManagerOrderAffirmActivity.class);
        waitForText(list.getWindow().getDecorView(), order.getOrderSn());
        clickRow(list.getWindow().getDecorView(), order.getOrderSn());
        StoreManagerOrderAffirmDetailsActivity details = follow(list, StoreManagerOrderAffirmDetailsActivity.class);
        waitForText(details.getWindow().getDecorView(), "文一路8号");
        // the line's options (none chosen) read as the adapter parses them; no quote earnings before the receipt
        String shown = texts(details.getWindow().getDecorView());
        // Before the receipt stage, the details show 规格 but neither earnings caption.
        assertTrue(shown, shown.contains("规格：") && !shown.contains("服务中心收益") && !shown.contains("报价收益"));

        click(details, R.id.btn_submit_order);
        // Submitting with no company chosen is refused by a toast, and the details screen stays
        // open.
        assertEquals("您还没有选择物流公司", toast());

        click(details, R.id.rl_logistics_company);
        ExperienceStoreLogisticsActivity picker = follow(details, ExperienceStoreLogisticsActivity.class);
        waitForText(picker.getWindow().getDecorView(), "顺捷物流");
        clickText(picker.getWindow().getDecorView(), "顺捷物流");
        // After the picker returns with 顺捷物流 chosen, the second submit goes on to the confirmation
        // dialog.
        returnTo(details, picker);
        click(details, R.id.btn_submit_order);
        clickInDialog("确定");
        waitFor("confirm", details::isFinishing);
        assertEquals("确认成功", toast());

        StoreManagerOrderAffirmActivity again = launch(StoreManagerOrderAffirmActivity.class);
        // The relaunched list must no longer hold the confirmed order.
        assertFalse(texts(again.getWindow().getDecorView()).contains(order.getOrderSn()));
    }

    /** 回执确认：商家接单并服务后，服务中心看到企业已接单，看报价（报价图片为空列表，不致空指针）后确认 */
    @Test
    public void centerConfirmsTheQuoteOnceTheShopHasServedTheOrder() {
        signUp("13150050002"); // 新买家：注册赠送的 100 积分，这单抵 29（298×10% 取整）
        OrderDetailsEntity order = placeOrder("1");
        server.markPaid(order.getId());
        centerConfirms(order.getId());
        shopTakesAndShips(order.getId());
        StoreManagerOrderAffirmActivity list = openFromWorkbench(SERVICE_CENTER, "订单确认", StoreManagerOrderAffirmActivity.class);
        clickText(list.getWindow().getDecorView(), "回执确认");
        View screen = list.getWindow().getDecorView();
        waitForText(screen, order.getOrderSn());
        String shown = texts(row(screen, order.getOrderSn()));
        assertTrue(shown, shown.contains("企业已接单") && shown.contains("优惠：¥29.00")); // 优惠是这单用的积分
        View money = row(screen, order.getOrderSn()).findViewById(R.id.tv_service_center_name_money);
        captionBefore(money, "服务中心收益：");
        // 收益与“企业已接单”同在一行，中间留出空隙
        View status = row(screen, order.getOrderSn()).findViewById(R.id.tv_enterprise_order_status);
        // Status left beyond money right means a gap between them; the overlapping top and bottom
        // put both on one row. The message shows both edges.
        assertTrue(money.getRight() + " / " + status.getLeft(), status.getLeft() > money.getRight() && status.getTop() < money.getBottom() && money.getTop() < status.getBottom());
        clickRow(screen, order.getOrderSn());
        // The original stream is kept and restored in finally, so later output reaches stderr even
        // if following or waiting throws.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush is on, so each line written lands in the buffer at once.
        System.setErr(new PrintStream(log, true));
        StoreManagerOrderAffirmDetailsActivity details;
        try {
            details = follow(list, StoreManagerOrderAffirmDetailsActivity.class);
            waitForText(details.getWindow().getDecorView(), "文三路1号");
        } finally {
            System.setErr(err);
        }
        // Any NullPointerException trace written while the details loaded makes this fail; the
        // captured log is the message.
        assertFalse(log.toString(), log.toString().contains("NullPointerException"));
        // 报价收益 heads its own block, where 服务中心收益 has its amount
        View block = details.findViewById(R.id.ly_offer_with_earnings);
        assertTrue(block.isShown());
        // The line after 服务中心收益 must be an amount with two decimals, possibly negative.
        assertTrue(texts(block), texts(block).matches("(?s).*服务中心收益\n-?\\d+\\.\\d\\d\n.*"));
        // 29.00 is the new buyer's points discount, the same figure the list row showed.
        assertEquals("29.00", ((TextView) details.findViewById(R.id.tv_discounts_price)).getText().toString());
        captionBefore(details.findViewById(R.id.tv_factory_price), "商品金额：");
        captionBefore(details.findViewById(R.id.tv_discounts_price), "优惠：");
        captionBefore(details.findViewById(R.id.tv_offer_price), "报价：");

        click(details, R.id.btn_confirm_offer);
        clickInDialog("确定");
        waitFor("quote confirmed", details::isFinishing);
        StoreManagerOrderAffirmActivity again = launch(StoreManagerOrderAffirmActivity.class);
        clickText(again.getWindow().getDecorView(), "回执确认");
        assertFalse(texts(again.getWindow().getDecorView()).contains(order.getOrderSn()));
    }

    /** 副店长赵敏的购物车码卖出的订单，订单确认与回执确认的行在“副店长”前写出她；没有副店长的订单那里空着 */
    @Test
    public void aStaffOrderRowNamesItsAssistant() {
        OrderDetailsEntity staff = placeStaffOrder("2", "西湖地板专卖店", "13150059901");
        server.markPaid(staff.getId());
        signUp("13150059902");
        OrderDetailsEntity plain = placeOrder("1");
        server.markPaid(plain.getId());
        View screen = openFromWorkbench(SERVICE_CENTER, "订单确认", StoreManagerOrderAffirmActivity.class).getWindow().getDecorView();
        waitForText(screen, plain.getOrderSn());
        // The staff order's row carries 赵敏 on its own line just before 副店长.
        assertTrue(texts(row(screen, staff.getOrderSn())), texts(row(screen, staff.getOrderSn())).contains("\n赵敏\n副店长\n"));
        // For the order without an assistant the name text is empty, so an empty line comes before
        // 副店长.
        assertTrue(texts(row(screen, plain.getOrderSn())), texts(row(screen, plain.getOrderSn())).contains("\n\n副店长\n"));

        // The staff order is then confirmed and shipped so it reaches 回执确认, where the name must
        // still show.
        centerConfirms(staff.getId());
        shopTakesAndShips(staff.getId());
        StoreManagerOrderAffirmActivity list = openFromWorkbench(SERVICE_CENTER, "订单确认", StoreManagerOrderAffirmActivity.class);
        clickText(list.getWindow().getDecorView(), "回执确认");
        screen = list.getWindow().getDecorView();
        waitForText(screen, staff.getOrderSn());
        assertTrue(texts(row(screen, staff.getOrderSn())), texts(row(screen, staff.getOrderSn())).contains("\n赵敏\n副店长\n"));
    }
}
