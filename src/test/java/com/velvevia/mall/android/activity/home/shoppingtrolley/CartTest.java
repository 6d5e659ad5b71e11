/*
 * Exercises the cart and checkout against the test server, with cart lines and addresses created
 * through the app's own API calls. A fresh user is signed up for each test so carts and orders do
 * not mix. settleFirstShop drives the cart to whatever screen settling opens, and unpaidOrders
 * reads the orders tab that shows unpaid orders. Native graphics mode is on so the QR code view
 * draws real pixels, which the staff test captures and feeds back to the scanner.
 */
package com.velvevia.mall.android.activity.home.shoppingtrolley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.mall.commoditydetails.SweepYardPaidActivity;
import com.velvevia.mall.android.activity.order.InvoiceActivity;
import com.velvevia.mall.android.activity.order.OrderAffirmActivity;
import com.velvevia.mall.android.activity.order.mallorder.OrderActivity;
import com.velvevia.mall.android.activity.qrcode.QRActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import cn.bertsir.zbar.QrConfig;

import java.net.InetSocketAddress;
import java.nio.channels.ServerSocketChannel;

/** 购物车查看与编辑、结算下单支付、店员扫码代付 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartTest extends AppTestCase {

    @Test
    public void cartShowsLinesChangesCountTotalsSelectionAndDeletes() {
        signUp("13100000001");
        addToCart("1", 1);
        addToCart("2", 1);
        ShoppingTrolleyFragment cart = show(new ShoppingTrolleyFragment());
        View root = cart.getView();
        // The lines arrive from the server after the fragment is shown, so the test waits before
        // reading them.
        waitFor("cart lines", () -> texts(root).contains("强化复合地板 B2"));
        assertTrue(texts(root).contains("西湖地板专卖店"));
        assertEquals("安装费：", ((TextView) root.findViewById(R.id.tv_install_money_hint)).getText().toString()); // 选了安装才显示的一行
        // With nothing selected, settling is refused with a toast.
        click(cart.btnAccount); // 未选商品不可结算
        assertEquals("请选择商品", toast());

        click(root.findViewById(R.id.rl_shopping_add)); // 第一行数量 +1
        // tap on the circle itself is used here, as the comment says, rather than a click on its
        // row.
        tap(root.findViewById(R.id.img_store_select)); // 点店铺的选择圆圈本身选中整店
        assertEquals("724", cart.tvMoney.getText().toString()); // 298×2 + 128

        // A new fragment loads the cart again, so a count of 2 shows the +1 was saved, not just
        // drawn.
        ShoppingTrolleyFragment reloaded = show(new ShoppingTrolleyFragment()); // 数量已存入后台
        View again = reloaded.getView();
        waitFor("cart reloaded", () -> texts(again).contains("强化复合地板 B2"));
        assertEquals("2", ((TextView) again.findViewById(R.id.tvAmount)).getText().toString());

        // The first click switches the bottom bar to edit mode, where the follow and delete
        // buttons act on the selected lines.
        click(reloaded.tvCompileOrAccomplish); // 编辑 → 选中 → 移入关注 → 删除
        click(again.findViewById(R.id.rl_store_select));
        click(reloaded.btnAttention);
        clickInDialog("确定");
        assertEquals("已移入关注", toast());
        click(reloaded.btnDelete);
        clickInDialog("删除");
        // Both lines belonged to the one selected shop, so after deleting neither name remains.
        waitFor("lines deleted", () -> !texts(again).contains("强化复合地板 B2"));
        assertFalse(texts(again).contains("橡木实木地板 A1"));
    }

    @Test
    public void checkoutShowsTheServerTotalAndTheOrderStaysUnpaid() {
        signUp("13100000002");
        saveAddress();
        addToCart("2", 2);
        OrderAffirmActivity affirm = settleFirstShop(OrderAffirmActivity.class);
        TextView total = affirm.findViewById(R.id.tv_commodity_price);
        waitFor("settlement", () -> total.getText().toString().equals("294.00")); // 128×2 + 配送费 50 − 新买家的积分抵扣 12
        assertTrue(texts(affirm.getWindow().getDecorView()).contains("杭州市西湖区天目山路20号"));
        // A new buyer has no red packet, so the row reads 0.00.
        assertEquals("红包：\n0.00\n", texts(affirm.findViewById(R.id.rl6)));
        click(affirm, R.id.rl_invoice); // 发票：单位抬头与税号
        InvoiceActivity invoice = follow(affirm, InvoiceActivity.class);
        click(invoice, R.id.tv_invoice);
        click(invoice, R.id.rb_job);
        type(invoice, R.id.ed_invoice_title, "杭州某某装饰有限公司");
        type(invoice, R.id.ed_invoice_code, "91330106MA2AXXXX0Q");
        click(invoice, R.id.btn_ok);
        // After the invoice screen closes, the order screen shows the chosen title type in
        // brackets.
        returnTo(affirm, invoice);
        assertEquals("(单位)", ((TextView) affirm.findViewById(R.id.tv_invoice)).getText().toString());
        click(affirm, R.id.rl_invoice); // 再开仍是单位，税号一栏可改
        InvoiceActivity reopened = follow(affirm, InvoiceActivity.class);
        // Reopening the invoice screen must restore the company choice with its tax field shown.
        assertTrue(((RadioButton) reopened.findViewById(R.id.rb_job)).isChecked() && reopened.findViewById(R.id.ly_job_layout).isShown());

        click(affirm.findViewById(R.id.btn_submit_order));
        clickInDialog("微信支付");
        // This pay choice is refused with a toast because its client app is not installed. The
        // dialog stays open for the next choice.
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", toast());
        clickInDialog("支付宝支付"); // 下单；支付宝在此无法付款，订单保持待付款
        // Invoice type "1" is what the stored order carries for the company title chosen above.
        assertEquals("1", latestOrder().getInvoiceType()); // 订单带着单位发票

        View list = unpaidOrders();
        assertTrue(texts(list).contains("强化复合地板 B2\n"));
        // The integer and decimal parts are separate texts, hence the line break before .00.
        assertTrue(texts(list).contains("294\n.00")); // 订单要付的是抵扣后的金额
    }

    @Test
    public void staffCartBecomesAQrCodeThatTheCustomerSettles() throws Exception {
        signIn(ASSISTANT);
        addToCart("5", 3);
        SweepYardPaidActivity qr = settleFirstShop(SweepYardPaidActivity.class);
        ImageView shown = qr.findViewById(R.id.img_qr_code);
        // The image is first checked as scannable where it is shown.
        assertScannable(shown);
        Bitmap screenshot = Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888);
        // The bitmap is filled with white before drawing, so the code's dark parts land on white
        // rather than on transparent pixels.
        screenshot.eraseColor(Color.WHITE);
        shown.draw(new Canvas(screenshot)); // 顾客拍下的是屏幕上这块码

        // Signing up here switches the session to a new customer, so the order placed below
        // belongs to them.
        signUp("13100000003"); // 顾客用相册图片扫码
        saveAddress();
        // The scanner is started with a default QrConfig under the extra key it reads.
        QRActivity scanner = launch(QRActivity.class, new Intent().putExtra("extra_this_config", new QrConfig.Builder().create()));
        scanPicture(scanner, screenshot);
        OrderAffirmActivity affirm = follow(scanner, OrderAffirmActivity.class);
        TextView total = affirm.findViewById(R.id.tv_commodity_price);
        waitFor("settlement", () -> total.getText().toString().equals("284.00")); // 89×3 + 配送费 30 − 顾客的积分抵扣 13
        assertTrue(texts(affirm.getWindow().getDecorView()).contains("抛光砖 800x800"));

        click(affirm.findViewById(R.id.btn_submit_order)); // 下单，订单记在顾客名下
        clickInDialog("支付宝支付");
        // The order is found among the customer's own unpaid orders.
        assertTrue(texts(unpaidOrders()).contains("284\n.00"));
    }

    /** 支付宝用下单所得的支付信息付款，不向别处另要（在此付不成，转到待付款订单） */
    @Test
    public void alipayPaysWithTheOrdersPayInfo() throws Exception {
        signUp("13100000063");
        saveAddress();
        addToCart("2", 1);
        OrderAffirmActivity affirm = settleFirstShop(OrderAffirmActivity.class);
        TextView total = affirm.findViewById(R.id.tv_commodity_price);
        waitFor("settlement", () -> total.getText().toString().equals("172.00"));
        // Port 0 binds a free local port. Non-blocking mode makes accept return null at once when
        // no connection is waiting.
        try (ServerSocketChannel proxy = ServerSocketChannel.open().bind(new InetSocketAddress("127.0.0.1", 0))) {
            proxy.configureBlocking(false);
            // These properties send any HTTPS request made through the JDK's default proxy
            // handling to the local socket, so a stray request would leave a pending connection.
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(proxy.socket().getLocalPort()));
            click(affirm.findViewById(R.id.btn_submit_order));
            clickInDialog("支付宝支付");
            OrderActivity orders = follow(affirm, OrderActivity.class);
            assertEquals(1, orders.getIntent().getIntExtra("selectIndex", -1)); // 待付款
            // A null from accept means no connection reached the proxy while paying.
            assertNull(proxy.accept()); // 没有经代理去问别的地址
        }
    }

    /** The customer's unpaid orders, as [Me] → my orders → 待付款 shows them. */
    private static View unpaidOrders() {
        // selectIndex 1 opens the unpaid tab.
        OrderActivity orders = launch(OrderActivity.class, new Intent().putExtra("selectIndex", 1));
        View list = orders.getWindow().getDecorView();
        // 件商品 appears once an order row has been filled, so the list is read only after the orders
        // load.
        waitFor("unpaid orders", () -> texts(list).contains("件商品"));
        return list;
    }

    /** Selects the first shop of the cart, settles and confirms the area; returns the screen that opens. */
    private static <T extends Activity> T settleFirstShop(Class<T> next) {
        ShoppingTrolleyFragment cart = show(new ShoppingTrolleyFragment());
        // Waiting for a store name view ensures at least one shop row is bound before its select
        // row is clicked.
        waitFor("cart lines", () -> cart.getView().findViewById(R.id.tv_store_name) != null);
        // findViewById returns the first match in the view tree, which is the first shop's row.
        click(cart.getView().findViewById(R.id.rl_store_select));
        click(cart.btnAccount);
        // The dialog asks the user to confirm the area before settling goes on.
        clickInDialog("确认无误，去结算");
        return follow(cart.getActivity(), next);
    }

    /** Puts goods into the signed-in user's cart through the app's own add-to-cart route. */
    private static void addToCart(String goodsId, int num) {
        // The quantity is sent as a string parameter.
        ok(api().addCart(params("goodsId", goodsId, "num", String.valueOf(num))));
    }

    /** Gives the signed-in user a delivery address through the app's own save route. */
    private static void saveAddress() {
        // The address uses region 330106, the area code the other tests pick for 西湖区.
        ok(api().saveAddress(params("name", "吴亮", "mobile", "13900000008", "region", "330106", "address", "西湖区-杭州市西湖区天目山路20号")));
    }
}
