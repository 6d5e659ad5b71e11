/*
 * Drives the checkout (结算) screen from a prepared cart. Each test sets up a signed-in buyer with
 * an address and cart lines through the api. checkout() then opens the cart fragment, selects the
 * first shop, confirms settlement and waits until the screen shows the expected 商品金额. The tests
 * read caption rows with texts() and compare amounts, point deductions, red-packet use and totals.
 * The coupon tests share couponBuyer() and use OrderDetailsTest.firstDetails to open the placed
 * order. Call order matters, because an unpaid order keeps the coupon until it is paid or
 * cancelled.
 */
package com.velvevia.mall.android.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.home.shoppingtrolley.ShoppingTrolleyFragment;
import com.velvevia.mall.android.activity.order.mallorder.OrderDetailsActivity;
import com.velvevia.mall.android.activity.order.mallorder.OrderDetailsTest;
import com.velvevia.mall.android.activity.personalcenter.PersonalCenterTest;
import com.velvevia.mall.android.activity.personalcenter.redpacket.RedPacketActivity;

import org.junit.Test;

/** 结算页：各项金额跟在自己的标题后；新买家的积分按商品的比例抵扣；满额的结算用上买家的红包 */
public class OrderAffirmTest extends AppTestCase {

    @Test
    public void eachCaptionStandsByItsOwnAmount() {
        // A freshly registered number gives a buyer whose points come from registration, which the
        // point checks below depend on.
        signUp("13100000241");
        ok(api().saveAddress(params("name", "吴亮", "mobile", "13900000008", "region", "330106", "address", "西湖区-杭州市西湖区天目山路20号")));
        ok(api().addCart(params("goodsId", "2", "num", "2")));
        // Goods 2 at quantity 2 must settle to 256.00, so one unit is 128.00. checkout() waits for
        // exactly this amount before any assertion reads the screen.
        OrderAffirmActivity affirm = checkout("256.00");

        // 商品金额 by the goods amount, 安装费 by the install fee; each caption ends with ：
        assertEquals("商品金额：\n256.00\n", texts(affirm.findViewById(R.id.rl1)));
        // The install and delivery fees are read back from the screen rather than fixed, so these
        // two checks only pin the layout: caption, then amount, then the detail link.
        assertEquals("安装费：\n" + text(affirm, R.id.tv_install_money) + "\n安装费明细\n", texts(affirm.findViewById(R.id.rl4)));
        assertEquals("配送费：\n" + text(affirm, R.id.tv_logistics_money) + "\n物流费明细\n", texts(affirm.findViewById(R.id.rl3)));
        assertEquals("积分抵扣：\n12\n12.00\n", texts(affirm.findViewById(R.id.rl5))); // 注册赠送的 100 积分，可用 256×5% 取整 12 个，一个抵一元
        // 优惠 equals the 12.00 point deduction alone, so no red packet contributes for this buyer.
        assertEquals("优惠:¥12.00", text(affirm, R.id.tv_discounts));
        // 积分数与抵扣金额分开，明细链接与金额之间有空当
        for (int[] pair : new int[][]{{R.id.tv_integral, R.id.tv_use_integral}, {R.id.tv_logistics_money, R.id.tv_see_logistics_info_click}, {R.id.tv_install_money, R.id.tv_install_info_click}}) {
            // The resource entry name serves as the failure message, naming the view that crowds
            // its neighbour. The second view's left edge must lie strictly past the first view's
            // right edge.
            assertTrue(affirm.getResources().getResourceEntryName(pair[1]), affirm.findViewById(pair[1]).getLeft() > affirm.findViewById(pair[0]).getRight());
        }
        assertEquals("合计\n¥\n294.00\n", texts(affirm.findViewById(R.id.rl_hint2))); // 256 + 配送费 50 − 积分抵扣 12
    }

    /** 满500的结算用上买家的红包：红包、优惠、合计与订单详情都带着它；付款后红包已使用，下一次结算不再有 */
    @Test
    public void aCheckoutOf500TakesTheBuyersCouponWhichPaymentUsesUp() {
        // The buyer holds an unused ¥50 满500 coupon and an address.
        couponBuyer();
        ok(api().addCart(params("goodsId", "1", "num", "2")));
        // Goods 1 at quantity 2 settles to 596.00, which clears the 500 threshold.
        OrderAffirmActivity affirm = checkout("596.00");
        assertEquals("红包：\n50.00\n", texts(affirm.findViewById(R.id.rl6)));
        assertEquals("积分抵扣：\n59\n59.00\n", texts(affirm.findViewById(R.id.rl5))); // 596×10% 取整
        // Both deductions add up: 59 points plus the 50 red packet gives 109.00.
        assertEquals("优惠:¥109.00", text(affirm, R.id.tv_discounts));
        assertEquals("合计\n¥\n537.00\n", texts(affirm.findViewById(R.id.rl_hint2))); // 596 + 配送费 50 − 积分 59 − 红包 50
        // Submitting opens a payment dialog. Picking an option creates the order even though
        // payment cannot finish.
        click(affirm.findViewById(R.id.btn_submit_order));
        clickInDialog("支付宝支付"); // 下单；支付宝在此无法付款，订单待付款

        // Page 1 is the 待付款 list. The order's details must carry the same 50.00 red packet and
        // 537.00 total that checkout showed.
        OrderDetailsActivity details = OrderDetailsTest.firstDetails(1, "待付金额：");
        assertEquals("红包¥\n50.00\n", texts(details.findViewById(R.id.rl6)));
        assertEquals("537.00", ((TextView) details.findViewById(R.id.tv_pay_money)).getText().toString());
        server.markPaid(latestOrder().getId()); // 测试自己的调用：付款
        MainActivity main = PersonalCenterTest.openMe();
        click(main, R.id.tv_red_packet);
        RedPacketActivity packets = follow(main, RedPacketActivity.class);
        // The first row is expected to be the 满500 coupon, now marked 已使用 and drawn in the greyed
        // describe colour.
        View fifty = row(packets.findViewById(R.id.recycleView), 0);
        assertTrue(texts(fifty), texts(fifty).contains("满500元可直接抵扣") && texts(fifty).contains("已使用"));
        assertEquals(packets.getResources().getColor(R.color.app_no_significance_describe), ((TextView) fifty.findViewById(R.id.tv_money)).getCurrentTextColor()); // 灰了

        ok(api().addCart(params("goodsId", "1", "num", "2")));
        affirm = checkout("596.00");
        assertEquals("红包：\n0.00\n", texts(affirm.findViewById(R.id.rl6)));
        // With no coupon left, 596 + 50 − 59 = 587.00, which is the earlier 537.00 plus the 50 no
        // longer deducted.
        assertEquals("合计\n¥\n587.00\n", texts(affirm.findViewById(R.id.rl_hint2)));
    }

    /** 不满500不用红包；待付款的订单占着红包，下一次结算不再有，订单取消后红包回来 */
    @Test
    public void aCouponWaitsForItsFullAndIsHeldByAnUnpaidOrderTillItIsCancelled() {
        couponBuyer();
        ok(api().addCart(params("goodsId", "2", "num", "2")));
        // At 256.00 the cart stays under 500, so no coupon is applied.
        assertEquals("红包：\n0.00\n", texts(checkout("256.00").findViewById(R.id.rl6)));
        ok(api().addCart(params("goodsId", "1", "num", "2")));
        OrderAffirmActivity affirm = checkout("852.00"); // 256 + 596
        // The combined 852.00 clears 500 and takes the coupon.
        assertEquals("红包：\n50.00\n", texts(affirm.findViewById(R.id.rl6)));
        click(affirm.findViewById(R.id.btn_submit_order));
        clickInDialog("支付宝支付"); // 下单，订单待付款

        ok(api().addCart(params("goodsId", "1", "num", "2")));
        // While the first order is unpaid it holds the coupon, so a 596.00 checkout gets none even
        // though it clears 500.
        assertEquals("红包：\n0.00\n", texts(checkout("596.00").findViewById(R.id.rl6)));
        OrderDetailsActivity details = OrderDetailsTest.firstDetails(1, "待付金额：");
        click(details, R.id.btn_cancel_order);
        CancelOrderActivity cancel = follow(details, CancelOrderActivity.class);
        // Cancels the unpaid order with the first listed reason.
        click(row(cancel.findViewById(R.id.recycleView), 0));
        click(cancel, R.id.btn_submit);
        // The cancel screen finishes after a successful submit. Checking the coupon before then
        // could still find it held.
        waitFor("cancelled", cancel::isFinishing);
        assertEquals("红包：\n50.00\n", texts(checkout("596.00").findViewById(R.id.rl6)));
    }

    /** 陈晓 signed in, with the seed's ¥50 满500 红包 unused (a stand-in of the test's own) and an address. */
    private void couponBuyer() {
        // Reseeding first matters: the first coupon test pays with this coupon, so without it a
        // later test could find the coupon already used.
        freshSeed();
        signIn(BUYER);
        ok(api().saveAddress(params("name", "陈晓", "mobile", BUYER, "region", "330106", "address", "西湖区-杭州市西湖区天目山路20号")));
    }

    /** The buyer settles the cart's first shop from the cart screen; the checkout once its settlement of this 商品金额 has come. */
    private static OrderAffirmActivity checkout(String goods) {
        ShoppingTrolleyFragment cart = show(new ShoppingTrolleyFragment());
        // Cart lines load asynchronously, and the store name view is only found once a line is
        // bound.
        waitFor("cart lines", () -> cart.getView().findViewById(R.id.tv_store_name) != null);
        click(cart.getView().findViewById(R.id.rl_store_select));
        click(cart.getView().findViewById(R.id.btn_account));
        clickInDialog("确认无误，去结算");
        OrderAffirmActivity affirm = follow(cart.getActivity(), OrderAffirmActivity.class);
        // Waiting on 商品金额, not just on the activity start, means the settlement response has
        // arrived, so every amount on screen belongs to it.
        waitFor("settlement", () -> text(affirm, R.id.tv_commodity_money).equals(goods));
        return affirm;
    }

    /**
     * Reads a view's current text. The id must name a TextView, or the cast throws.
     */
    private static String text(OrderAffirmActivity affirm, int id) {
        return ((TextView) affirm.findViewById(id)).getText().toString();
    }
}
