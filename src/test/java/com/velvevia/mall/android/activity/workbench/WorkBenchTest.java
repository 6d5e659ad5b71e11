package com.velvevia.mall.android.activity.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.workbench.merchant_order.SweepThePaymentCodeActivity;
import com.velvevia.mall.android.entity.GenOrderRequest;
import com.velvevia.mall.android.entity.ShoppingCarEntity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** F0.1、A2：工作台首页（非买家身份登录后落在工作台，菜单随身份而定；待办角标） */
@Config(qualifiers = "w360dp-h2000dp")
public class WorkBenchTest extends AppTestCase {

    /** The badge count beside a workbench item, 0 when it shows none. */
    static int badge(String shown, String item) {
        Matcher m = Pattern.compile("\n\n(\\d+)\n" + item + "\n").matcher(shown);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    @Test
    public void workbenchCountsANewUnpaidOrderOfTheCenter() {
        signIn(SERVICE_CENTER);
        int before = badge(texts(launch(MainActivity.class).getWindow().getDecorView()), "订单跟踪");

        signUp("13955500005");
        placeOrder("1");
        signIn(SERVICE_CENTER);
        String shown = texts(launch(MainActivity.class).getWindow().getDecorView());
        assertEquals(shown, before + 1, badge(shown, "订单跟踪"));
    }

    /** F1.7 扫码收款：顾客扫码付了副店长购物车里本店的商品，商家的角标和列表都有这张订单 */
    @Test
    public void merchantCountsAndListsAScanPayOrderOfItsGoods() {
        signIn(MERCHANT);
        int before = badge(texts(launch(MainActivity.class).getWindow().getDecorView()), "扫码收款");

        String staff = signIn(ASSISTANT).getId();
        ok(api().addCart(params("goodsId", "2", "num", "1", "goodsOption", "")));
        List<ShoppingCarEntity.GoodsListBean> lines = ok(api().getCartList(params())).stream()
                .filter(shop -> "西湖地板专卖店".equals(shop.getShopName())).findFirst().get().getGoodsList();
        signUp("13955500015");
        ok(api().saveAddress(params("name", "顾客", "mobile", "13955500015", "region", "330106", "address", "浙江省杭州市西湖区-文二路2号")));
        GenOrderRequest request = new GenOrderRequest();
        request.setAddressId(ok(api().getAddresses(params("pageNo", "1"))).get(0).getId());
        request.setIds(Collections.singletonList(Integer.parseInt(lines.get(lines.size() - 1).getId())));
        request.setSecondaryId(staff);
        request.setPayType(1);
        ok(api().generateOrder(request));
        String orderSn = latestOrder().getOrderSn();

        signIn(MERCHANT);
        MainActivity main = launch(MainActivity.class);
        View screen = main.getWindow().getDecorView();
        assertEquals(texts(screen), before + 1, badge(texts(screen), "扫码收款"));
        clickText(screen, "扫码收款");
        SweepThePaymentCodeActivity list = follow(main, SweepThePaymentCodeActivity.class);
        waitFor("scan-pay order", () -> texts(list.getWindow().getDecorView()).contains(orderSn));
    }

    /** 工作台帮助横幅：服务中心的图文各出一页图 */
    @Test
    public void centerWorkbenchShowsItsHelpBanner() {
        signIn(SERVICE_CENTER);
        Banner banner = launch(MainActivity.class).findViewById(R.id.banner);
        assertEquals(Collections.singletonList("http://a.shop.example/img/article1.jpg"), banner.getImageUrls());
    }

    @Test
    public void eachIdentityLandsOnItsOwnWorkbenchMenu() {
        String[][] cases = {{MERCHANT, "店铺信息", "审核"}, {SERVICE_CENTER, "体验中心信息", "店铺信息"}, {ASSISTANT, "装修人员", "审核"},
                {DISTRIBUTOR, "我的团队", "订单管理"}, {INSTALLER, "安装订单", "我的客户"}, {DESIGNER, "业主信息", "我的团队"}};
        for (String[] c : cases) {
            signIn(c[0]);
            String shown = texts(launch(MainActivity.class).getWindow().getDecorView());
            assertTrue(c[0] + shown, shown.contains("\n" + c[1] + "\n") && !shown.contains("\n" + c[2] + "\n"));
        }
    }
}
