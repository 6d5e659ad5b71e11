package com.velvevia.mall.android.activity.order.mallorder;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.GenOrderRequest;
import com.velvevia.mall.android.entity.ShoppingCarEntity;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

/** D4：向商家直接付的款（扫商家收款码，在应用外付）看付款详情；副店长购物车扫码下的单仍是商品订单 */
public class VirtualOrderDetailsTest extends AppTestCase {

    @Test
    public void aDirectPaymentShowsItsPaymentAndAStaffCartOrderItsGoods() {
        signIn(BUYER);
        View payment = launch(VirtualOrderDetailsActivity.class, new Intent().putExtra("orderId", "1")).getWindow().getDecorView();
        waitFor("direct payment", () -> texts(payment).contains("西湖地板专卖店"));
        assertTrue(texts(payment), texts(payment).contains("298.00") && texts(payment).contains("到店选购，扫码付款"));

        String staff = signIn(ASSISTANT).getId();
        ok(api().addCart(params("goodsId", "5", "num", "1", "goodsOption", "")));
        List<ShoppingCarEntity.GoodsListBean> lines = ok(api().getCartList(params())).stream()
                .filter(shop -> "鼓楼瓷砖城".equals(shop.getShopName())).findFirst().get().getGoodsList();
        signUp("13955500025");
        ok(api().saveAddress(params("name", "顾客", "mobile", "13955500025", "region", "330106", "address", "文二路2号")));
        GenOrderRequest request = new GenOrderRequest();
        request.setAddressId(ok(api().getAddresses(params("pageNo", "1"))).get(0).getId());
        request.setIds(Collections.singletonList(Integer.parseInt(lines.get(lines.size() - 1).getId())));
        request.setSecondaryId(staff);
        request.setPayType(1);
        ok(api().generateOrder(request));
        OrderActivity orders = launch(OrderActivity.class, new Intent().putExtra("selectIndex", 1));
        RecyclerView list = unpaidPage(orders).findViewById(R.id.recycleView);
        waitFor("unpaid order", () -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0));
        View details = follow(orders, OrderDetailsActivity.class).getWindow().getDecorView();
        waitFor("its goods", () -> texts(details).contains("抛光砖 800x800"));
    }

    private static View unpaidPage(OrderActivity orders) {
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if ("1".equals(fragment.getArguments().getString("type"))) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no 待付款 page");
    }
}
