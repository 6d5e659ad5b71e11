/*
 * Covers the product details page: what it shows, following, adding a chosen size to the cart,
 * buying now, reviews, service terms, the QR code page, sharing and the adviser page. A product
 * with paid installation is traced as a deposit line through cart, order and balance. Orders there
 * are placed through direct API calls, so the amounts are checked without the checkout UI. picker
 * returns whichever specification dialog is currently open. Each test starts by picking an area,
 * and the last one shows that following or buying without signing in opens login.
 */
package com.velvevia.mall.android.activity.mall.commoditydetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.ShoppingTrolleyParameterDialog;
import com.velvevia.mall.android.activity.home.shoppingtrolley.ShoppingTrolleyFragment;
import com.velvevia.mall.android.activity.mall.EvaluateListActivity;
import com.velvevia.mall.android.activity.order.OrderAffirmActivity;
import com.velvevia.mall.android.activity.order.mallorder.OrderActivity;
import com.velvevia.mall.android.activity.personalcenter.login.LoginActivity;
import com.velvevia.mall.android.activity.workbench.decorateadviser.DecorateAdviserActivity;
import com.velvevia.mall.android.entity.GenOrderRequest;
import com.velvevia.mall.android.ui.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** 商品详情：关注、加入购物车、立即购买、评价、保障、二维码、分享、装修顾问 */
@Config(qualifiers = "h3000dp")
public class CommodityDetailsTest extends AppTestCase {

    private static CommodityDetailsActivity open(String goodsId) {
        return launch(CommodityDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivity.class).putExtra("goodsId", goodsId));
    }

    /** The specification picker that 加入购物车 / 立即购买 opened. */
    private static Dialog picker() {
        // Every shown dialog is scanned each time, so a new picker opened by a later button is
        // found too. Without an open picker the test fails with an AssertionError.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ShoppingTrolleyParameterDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        throw new AssertionError("no specification picker");
    }

    @Test
    public void buyerFollowsAddsAChosenSizeToTheCartAndBuysNow() {
        pickArea("杭州市", "330100", "330106", "西湖区");
        signIn(NANJING_BUYER);
        CommodityDetailsActivity details = open("1");
        String shown = texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("橡木实木地板 A1") && shown.contains("298") && shown.contains("西湖地板专卖店"));
        // The go-to-top button only needs to be not visible, so both hidden and gone pass.
        assertNotEquals(View.VISIBLE, details.findViewById(R.id.img_go_top).getVisibility()); // 未滚动，不显示回到顶部
        View page = details.getWindow().getDecorView(); // 每个图标按钮的图上写着它做的事
        assertPicture(page, R.id.img_back, R.drawable.placeholder_back);
        assertPicture(page, R.id.img_go_top, R.drawable.placeholder_top);
        assertPicture(page, R.id.img_commodity_details_counselor, R.drawable.placeholder_adviser);
        assertPicture(page, R.id.img_commodity_share, R.drawable.placeholder_share);
        assertPicture(page, R.id.img_qr_code, R.drawable.placeholder_qr_code);

        click(details, R.id.tv_attention);
        assertEquals("关注成功", toast());
        // A newly opened page for the same product reads the follow state again. The next click,
        // on the first page, unfollows.
        assertTrue(texts(open("1").getWindow().getDecorView()).contains("已关注"));
        click(details, R.id.tv_attention);
        assertEquals("已取消关注", toast());

        click(details, R.id.btn_join_shopping_trolley);
        click(picker().findViewById(R.id.btn_ok));
        // Confirming without a size is refused.
        assertEquals("请选择商品尺寸", toast());
        // 选了安装、填了加价备注才显示的两行：名称带冒号，与值分开
        for (int row : new int[]{R.id.ly_install_service_money, R.id.ly_commodity_add_price_remark}) {
            // The first child of each row is its caption view.
            String caption = ((TextView) ((ViewGroup) picker().findViewById(row)).getChildAt(0)).getText().toString();
            assertTrue(caption, caption.endsWith("："));
        }
        // 尺寸单选：点了另一个尺寸，选中的只剩它
        clickText(picker().getWindow().getDecorView(), "1210*165*18");
        clickText(picker().getWindow().getDecorView(), "910*125*15");
        // After two size taps only one stays selected.
        assertEquals(1, ((TagFlowLayout) picker().findViewById(R.id.flow_layout_living_colors)).getSelectedList().size());
        click(picker().findViewById(R.id.btn_ok));
        assertEquals("加入购物车成功", toast());
        // The cart count badge on a newly opened page shows the one line just added.
        assertEquals("1", ((TextView) open("1").findViewById(R.id.tv_red_dot_logistics)).getText().toString());

        click(details, R.id.btn_at_once_shopping);
        click(picker().findViewById(R.id.btn_ok));
        follow(details, OrderAffirmActivity.class);
        // 结算页：这位买家还没有收货地址
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("你还未设置收货地址"));
    }

    /** 有安装费的商品选了需要安装：对话框报定金，购物车与订单按原价，订单先付店铺定金比例 30%，再付尾款 */
    @Test
    public void aWindowBoughtWithItsInstallationIsADepositLine() {
        pickArea("南京市", "320100", "320106", "鼓楼区");
        signUp("13100000431");
        CommodityDetailsActivity details = open("6"); // 断桥铝平开窗 680.00，安装费 80.00
        click(details, R.id.btn_join_shopping_trolley);
        clickText(picker().getWindow().getDecorView(), "需要安装");
        // Choosing installation makes the deposit line appear in the picker.
        assertTrue(picker().findViewById(R.id.tv_earnest_handse).isShown()); // 定金
        click(picker().findViewById(R.id.btn_ok));
        assertEquals("加入购物车成功", toast());

        View cart = show(new ShoppingTrolleyFragment()).getView();
        waitFor("cart line", () -> texts(cart).contains("断桥铝平开窗"));
        // The price is split into integer and decimal views. Joined, they show the 680.00 list
        // price without the installation fee.
        assertEquals("680.00", ((TextView) cart.findViewById(R.id.tv_money)).getText() + "" + ((TextView) cart.findViewById(R.id.tv_decimals)).getText());
        assertTrue(cart.findViewById(R.id.tv_is_deposit).isShown());

        ok(api().saveAddress(params("name", "顾客", "mobile", "13100000431", "region", "320106", "address", "湖南路9号")));
        GenOrderRequest order = new GenOrderRequest();
        // The order is built from the first line of the first cart group, whose string id is
        // parsed to an int.
        order.getIds().add(Integer.parseInt(ok(api().getCartList(params())).get(0).getGoodsList().get(0).getId()));
        order.setAddressId(ok(api().getAddresses(params("pageNo", "1"))).get(0).getId());
        order.setPayType(1);
        // The full amount is 680 + 80 + 30 − 34 = 756, and the deposit is 30% of it, 226.80.
        assertEquals("226.80", ok(api().generateOrder(order)).getFee()); // (680 + 安装 80 + 配送 30 − 积分 34) × 30%
        server.markPaid(latestOrder().getId()); // 测试自己的调用：付定金
        // selectIndex 2 opens the tab where the paid-deposit order waits for its balance.
        View balance = launch(OrderActivity.class, new Intent().putExtra("selectIndex", 2)).getWindow().getDecorView();
        waitFor("balance due", () -> texts(balance).contains("断桥铝平开窗"));
        // The balance is 756 − 226.80 = 529.20, shown as separate integer and decimal texts.
        assertTrue(texts(balance), texts(balance).contains("529\n.20"));
    }

    @Test
    public void reviewsServicesQrCodeShareAndAdviserOpenFromTheDetails() {
        pickArea("杭州市", "330100", "330106", "西湖区");
        signIn(BUYER);
        CommodityDetailsActivity details = open("2");
        // The review count is shown on the page.
        assertTrue(texts(details.getWindow().getDecorView()).contains("商品评价(1)"));
        click(details, R.id.tv_see_all_evaluate);
        EvaluateListActivity reviews = follow(details, EvaluateListActivity.class);
        assertTrue(texts(reviews.getWindow().getDecorView()).contains("铺好很平整，颜色也正"));

        click(details, R.id.rl_parent_see_guarantee);
        String services = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The guarantee dialog lists this product's services and not the deposit terms.
        assertTrue(services, services.contains("送货上门") && services.contains("同城免费配送到家") && !services.contains("定金预订"));

        click(details, R.id.img_qr_code);
        CommodityQrCodeActivity qr = follow(details, CommodityQrCodeActivity.class);
        assertTrue(texts(qr.getWindow().getDecorView()).contains("强化复合地板 B2"));

        // 分享到微信：此处没有微信客户端
        click(details, R.id.img_commodity_share);
        clickText(details.getWindow().getDecorView(), "微信好友");
        assertEquals("您还未安装微信", toast());

        click(details, R.id.img_commodity_details_counselor);
        DecorateAdviserActivity adviser = follow(details, DecorateAdviserActivity.class);
        assertTrue(texts(adviser.getWindow().getDecorView()).contains("副店长小赵"));
        // The first child of the synopsis row is its caption, ending in a colon.
        assertEquals("个人简介：", ((TextView) ((ViewGroup) adviser.findViewById(R.id.ly_user_synopsis)).getChildAt(0)).getText().toString());
    }

    @Test
    public void followingOrBuyingNeedsSignIn() {
        pickArea("杭州市", "330100", "330106", "西湖区");
        CommodityDetailsActivity details = open("1");
        click(details, R.id.tv_attention);
        // Both follow and add-to-cart must open login when no one is signed in.
        follow(details, LoginActivity.class);
        click(details, R.id.btn_join_shopping_trolley);
        follow(details, LoginActivity.class);
    }
}
