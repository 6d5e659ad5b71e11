package com.velvevia.mall.android.activity.order.mallorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;

import org.junit.Test;

/** D4 订单详情：金额跟在各自标题后；待付尾款的订单“待付金额”是尾款 */
public class OrderDetailsTest extends AppTestCase {

    @Test
    public void aBalanceDueOrderShowsEachAmountByItsCaptionAndTheBalanceAsDue() {
        signUp("13100000242");
        server.markPaid(placeOrder("3").getId()); // 定金商品 2999，定金 30%；测试自己的调用：付定金
        OrderActivity orders = launch(OrderActivity.class, new Intent().putExtra("selectIndex", 2));
        RecyclerView rows = balancePage(orders).findViewById(R.id.recycleView);
        waitFor("balance due", () -> rows.getChildCount() > 0);
        click(rows.getChildAt(0));
        OrderDetailsActivity details = follow(orders, OrderDetailsActivity.class);
        View screen = details.getWindow().getDecorView();
        waitFor("details", () -> texts(screen).contains("待付金额："));
        String shown = texts(screen);
        assertTrue(shown, shown.contains("商品¥\n2999.00\n"));
        assertTrue(shown, shown.contains("待付金额：\n¥\n2099.30\n"));
        assertEquals("实付金额¥\n899.70\n", texts((View) details.findViewById(R.id.tv_pay_success_money).getParent())); // 已付的定金带着名称
        View hint = details.findViewById(R.id.tv_pay_money_hint), amount = details.findViewById(R.id.tv_pay_money);
        assertTrue(hint.getParent() == amount.getParent() && hint.getTop() < amount.getBottom() && amount.getTop() < hint.getBottom()); // 同在一行
    }

    /** The 待付尾款 page of the order list. */
    private static View balancePage(OrderActivity orders) {
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if ("2".equals(fragment.getArguments().getString("type"))) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no 待付尾款 page");
    }
}
