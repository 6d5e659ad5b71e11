/*
 * Checks two screens a signed-in BUYER reaches: the payment details of a direct payment to a shop,
 * and the ordinary order details of an order placed from a staff cart. unpaidPage finds the 待付款
 * fragment of the order list by its "type" argument.
 */
package com.velvevia.mall.android.activity.order.mallorder;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;

import org.junit.Test;

/** 向商家直接付的款（扫商家收款码，在应用外付）看付款详情；副店长购物车扫码下的单仍是商品订单 */
public class VirtualOrderDetailsTest extends AppTestCase {

    @Test
    public void aDirectPaymentShowsItsPaymentAndAStaffCartOrderItsGoods() {
        signIn(BUYER);
        // orderId 1 must resolve to a direct payment that shows the shop, the amount and the
        // in-store description.
        View payment = launch(VirtualOrderDetailsActivity.class, new Intent().putExtra("orderId", "1")).getWindow().getDecorView();
        waitFor("direct payment", () -> texts(payment).contains("西湖地板专卖店"));
        assertTrue(texts(payment), texts(payment).contains("298.00") && texts(payment).contains("到店选购，扫码付款"));

        placeStaffOrder("5", "鼓楼瓷砖城", "13955500025");
        OrderActivity orders = launch(OrderActivity.class, new Intent().putExtra("selectIndex", 1));
        RecyclerView list = unpaidPage(orders).findViewById(R.id.recycleView);
        // Exactly one row is expected: the staff cart order is the only unpaid order, and the
        // direct payment is not in this list.
        waitFor("unpaid order", () -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0));
        View details = follow(orders, OrderDetailsActivity.class).getWindow().getDecorView();
        // The row opens OrderDetailsActivity and lists goods, so it is treated as a mall order.
        waitFor("its goods", () -> texts(details).contains("抛光砖 800x800"));
    }

    private static View unpaidPage(OrderActivity orders) {
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            // "1" is the 待付款 type argument.
            if ("1".equals(fragment.getArguments().getString("type"))) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no 待付款 page");
    }
}
