package com.velvevia.mall.android.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.shoppingtrolley.ShoppingTrolleyFragment;

import org.junit.Test;

/** D3 结算页：各项金额跟在自己的标题后；新买家的积分按商品的比例抵扣 */
public class OrderAffirmTest extends AppTestCase {

    @Test
    public void eachCaptionStandsByItsOwnAmount() {
        signUp("13100000241");
        ok(api().saveAddress(params("name", "吴亮", "mobile", "13900000008", "region", "330106", "address", "西湖区-杭州市西湖区天目山路20号")));
        ok(api().addCart(params("goodsId", "2", "num", "2")));
        ShoppingTrolleyFragment cart = show(new ShoppingTrolleyFragment());
        waitFor("cart lines", () -> cart.getView().findViewById(R.id.tv_store_name) != null);
        click(cart.getView().findViewById(R.id.rl_store_select));
        click(cart.getView().findViewById(R.id.btn_account));
        clickInDialog("确认无误，去结算");
        OrderAffirmActivity affirm = follow(cart.getActivity(), OrderAffirmActivity.class);
        TextView total = affirm.findViewById(R.id.tv_commodity_price);
        waitFor("settlement", () -> total.getText().toString().equals("294.00")); // 256 + 配送费 50 − 积分抵扣 12

        // 商品金额 by the goods amount, 安装费 by the install fee; each caption ends with ：
        assertEquals("商品金额：\n256.00\n", texts(affirm.findViewById(R.id.rl1)));
        assertEquals("安装费：\n" + text(affirm, R.id.tv_install_money) + "\n安装费明细\n", texts(affirm.findViewById(R.id.rl4)));
        assertEquals("配送费：\n" + text(affirm, R.id.tv_logistics_money) + "\n物流费明细\n", texts(affirm.findViewById(R.id.rl3)));
        assertEquals("积分抵扣：\n12\n12.00\n", texts(affirm.findViewById(R.id.rl5))); // 注册赠送的 100 积分，可用 256×5% 取整 12 个，一个抵一元
        assertEquals("优惠:¥12.00", text(affirm, R.id.tv_discounts));
        // 积分数与抵扣金额分开，明细链接与金额之间有空当
        for (int[] pair : new int[][]{{R.id.tv_integral, R.id.tv_use_integral}, {R.id.tv_logistics_money, R.id.tv_see_logistics_info_click}, {R.id.tv_install_money, R.id.tv_install_info_click}}) {
            assertTrue(affirm.getResources().getResourceEntryName(pair[1]), affirm.findViewById(pair[1]).getLeft() > affirm.findViewById(pair[0]).getRight());
        }
        assertEquals("合计\n¥\n294.00\n", texts(affirm.findViewById(R.id.rl_hint2)));
    }

    private static String text(OrderAffirmActivity affirm, int id) {
        return ((TextView) affirm.findViewById(id)).getText().toString();
    }
}
