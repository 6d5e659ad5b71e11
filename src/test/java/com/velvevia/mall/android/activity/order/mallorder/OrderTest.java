/*
 * Walks mall orders through the order list: placing, an in-app payment that cannot complete,
 * paying through the test server, confirming receipt, deleting, cancelling with a reason, and
 * reviewing with stars and photos. Each test signs up, creates orders through placeOrder,
 * completeOrder or the api, then launches OrderActivity on a status tab built by tab() and reads
 * that tab's fragment view through page(). Payment is simulated with server.markPaid. Assertions
 * made before and after that call check the unpaid and paid states.
 */
package com.velvevia.mall.android.activity.order.mallorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.order.CancelOrderActivity;
import com.velvevia.mall.android.activity.order.ProductEvaluationActivity;
import com.velvevia.mall.android.activity.personalcenter.PersonalCenterTest;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.ApplyForImgSeeActivity;
import com.velvevia.mall.android.activity.personalcenter.integral.ExpenditureIntegralFragment;
import com.velvevia.mall.android.activity.personalcenter.integral.IntegralDetailsActivity;
import com.velvevia.mall.android.entity.GenOrderRequest;
import com.velvevia.mall.android.entity.OrderDetailsEntity;
import com.velvevia.mall.android.entity.ShoppingCarEntity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** 我的订单（付款、确认收货、删除）、取消订单、评价商品 */
public class OrderTest extends AppTestCase {

    @Test
    @Config(qualifiers = "w360dp-h2000dp") // 我的：积分在概要之下
    public void ordersAreListedByStatusPaidForConfirmedAndDeleted() {
        signUp("13100000004");
        OrderDetailsEntity order = placeOrder("5"); // 89 + 配送费 30 − 积分抵扣 4（89×5% 取整）
        // Tab 1 is 待付款.
        View unpaid = page(launch(OrderActivity.class, tab(1)), 1);
        waitFor("unpaid order", () -> texts(unpaid).contains("抛光砖 800x800"));
        // The list puts yuan and cents on separate lines, so 115.00 shows as 115 then .00: 89 + 30
        // − 4 = 115.
        assertTrue(texts(unpaid).contains("115\n.00"));
        View virtual = unpaid.findViewById(R.id.rl_virtual_order); // 商品订单：虚拟订单的图、价与件数随它的一栏藏起
        for (int id : new int[]{R.id.img_integral, R.id.tv_merchant_price, R.id.tv_number}) {
            View view = virtual.findViewById(id);
            // The view must exist and be hidden. isShown is false when the view or any ancestor is
            // not visible, so a hidden parent row is enough.
            assertTrue(virtual.getResources().getResourceEntryName(id), view != null && !view.isShown());
        }
        click(unpaid.findViewById(R.id.btn_pay));
        clickInDialog("支付宝支付"); // 支付宝在此无法付款
        // Relaunching reloads the list, and the order must still be under 待付款 after the failed
        // payment.
        View still = page(launch(OrderActivity.class, tab(1)), 1);
        waitFor("order still unpaid", () -> texts(still).contains("抛光砖 800x800"));

        server.markPaid(order.getId()); // 测试自己的调用：视为已付款
        MainActivity main = PersonalCenterTest.openMe(); // 付款用掉了订单抵扣的 4 积分：我的、积分明细的支出
        // The 100 registration points minus the 4 spent leave 96.
        assertTrue(texts(main.getWindow().getDecorView()), texts(main.getWindow().getDecorView()).contains("积分\n96\n"));
        clickText(main.getWindow().getDecorView(), "积分");
        IntegralDetailsActivity points = follow(main, IntegralDetailsActivity.class);
        clickText(points.getWindow().getDecorView(), "支出");
        View spent = fragment(points, ExpenditureIntegralFragment.class).getView();
        waitFor("points bill", () -> texts(spent).contains("-4积分"));
        // The spending entry names the shop and the order number. The +100 registration grant must
        // not appear in this expenditure list.
        assertTrue(texts(spent), texts(spent).contains("鼓楼瓷砖城\n") && texts(spent).contains("订单号：" + order.getOrderSn()) && !texts(spent).contains("+100积分"));
        // Tab 3 is 待收货.
        View toReceive = page(launch(OrderActivity.class, tab(3)), 3);
        waitFor("paid order", () -> texts(toReceive).contains("抛光砖 800x800"));
        click(toReceive.findViewById(R.id.btn_confirm_receipt));
        clickInDialog("确定");
        // Confirming receipt moves the order off this tab.
        waitFor("order received", () -> !texts(toReceive).contains("抛光砖 800x800"));

        // Tab 4 is 已完成.
        View done = page(launch(OrderActivity.class, tab(4)), 4);
        waitFor("completed order", () -> texts(done).contains("抛光砖 800x800"));
        click(done.findViewById(R.id.img_delete));
        clickInDialog("删除");
        waitFor("order deleted", () -> !texts(done).contains("抛光砖 800x800"));
    }

    @Test
    public void aPaidDepositOrderWaitsForItsBalance() {
        signUp("13100000014");
        server.markPaid(placeOrder("3").getId()); // 定金商品 2999 − 积分抵扣 100（新买家的全部积分），定金 30%；测试自己的调用：付定金
        // Tab 2 is 待付尾款.
        View balance = page(launch(OrderActivity.class, tab(2)), 2);
        waitFor("balance due", () -> texts(balance).contains("智能马桶 S9"));
        assertTrue(texts(balance), texts(balance).contains("2029\n.30")); // 2899 − 定金 869.70
        click(balance.findViewById(R.id.btn_pay_the_balance));
        clickInDialog("支付宝支付"); // 支付宝在此无法付款，尾款仍待付
        View still = page(launch(OrderActivity.class, tab(2)), 2);
        waitFor("balance still due", () -> texts(still).contains("智能马桶 S9"));

        placeOrder("5"); // 积分已用完：这单不抵扣，仍是 89 + 配送费 30
        View unpaid = page(launch(OrderActivity.class, tab(1)), 1);
        waitFor("unpaid order", () -> texts(unpaid).contains("抛光砖 800x800"));
        // With no points left there is no deduction: 89 + 30 = 119.
        assertTrue(texts(unpaid), texts(unpaid).contains("119\n.00"));
    }

    @Test
    public void anUnpaidOrderIsCancelledWithAReason() {
        signUp("13100000005");
        // the address as the app's form saves it: region name, "-", street
        ok(api().saveAddress(params("name", "林一", "mobile", "13900000001", "region", "330106", "address", "浙江省杭州市西湖区-文三路9号")));
        placeOrder("2");
        OrderActivity orders = launch(OrderActivity.class, tab(1));
        RecyclerView rows = page(orders, 1).findViewById(R.id.recycleView);
        waitFor("unpaid order", () -> rows.getChildCount() > 0);
        click(rows.getChildAt(0));
        OrderDetailsActivity details = follow(orders, OrderDetailsActivity.class);
        // The details screen joins region and street without the dash the form stores between
        // them.
        assertEquals("浙江省杭州市西湖区文三路9号", ((TextView) details.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("积分¥\n6.00\n", texts(details.findViewById(R.id.rl_commodity_integral))); // 订单存下的积分抵扣：128×5% 取整
        // 待付款：不给删除、再次购买与评价
        assertFalse(details.findViewById(R.id.btn_delete_order).isShown() || details.findViewById(R.id.btn_buy_again).isShown() || details.findViewById(R.id.btn_evaluate).isShown());
        click(details, R.id.btn_cancel_order);
        CancelOrderActivity cancel = follow(details, CancelOrderActivity.class);
        RecyclerView reasons = cancel.findViewById(R.id.recycleView);
        click(row(reasons, reasons.getAdapter().getItemCount() - 1)); // 其他原因，未填写
        click(cancel, R.id.btn_submit);
        // 其他原因 without a description is refused with a toast, and the screen stays open.
        assertEquals("描述不可为空", toast());

        click(row(reasons, 0));
        click(cancel, R.id.btn_submit);
        waitFor("cancelled", cancel::isFinishing);
        // returnTo brings details back after the cancel screen finishes. Details then reload until
        // the status reads 已取消.
        returnTo(details, cancel);
        waitFor("details reloaded", () -> ((TextView) details.findViewById(R.id.tv_order_status)).getText().toString().equals("已取消"));
        // The reason saved for the first row must read as the string cancelorder8.
        assertTrue(texts(details.getWindow().getDecorView()).contains("原因：" + details.getString(R.string.cancelorder8)));
    }

    @Test
    public void aCompletedOrderIsReviewedOnce() {
        signUp("13100000006");
        // completeOrder takes the placed order through to completed, so it appears on tab 4.
        completeOrder(placeOrder("4"));
        OrderActivity orders = launch(OrderActivity.class, tab(4));
        View done = page(orders, 4);
        waitFor("completed order", () -> texts(done).contains("恒温花洒 H3"));
        click(done.findViewById(R.id.btn_evaluate));
        ProductEvaluationActivity review = follow(orders, ProductEvaluationActivity.class);
        // 三行星星各有名称，写在它的星星之上
        ViewGroup item = (ViewGroup) review.findViewById(R.id.rb_service_evaluation).getParent();
        StringBuilder names = new StringBuilder();
        for (int id : new int[]{R.id.rb_service_evaluation, R.id.rb_product_evaluation, R.id.rb_install_evaluation}) {
            // The caption is the sibling just before each rating bar in their shared parent.
            names.append(((TextView) item.getChildAt(item.indexOfChild(item.findViewById(id)) - 1)).getText()).append(' ');
        }
        assertEquals("服务评分 商品评分 安装评分 ", names.toString());
        type(review, R.id.ed_evaluation, "出水稳定，安装师傅很专业");
        // 商品评分点成 3 星，这一行重新绑定（如滑开再滑回）后再点第 5 星：存下的是 5 星
        RecyclerView goods = review.findViewById(R.id.recycleView);
        for (int star : new int[]{3, 5}) {
            View bar = row(goods, 0).findViewById(R.id.rb_product_evaluation);
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // Touches the centre of the chosen star, taking five equal stars: x = width / 5 ×
                // (star − 0.5). For star 3 on a 100px bar, x = 20 × 2.5 = 50.
                MotionEvent event = MotionEvent.obtain(0, 0, action, bar.getWidth() / 5f * (star - 0.5f), bar.getHeight() / 2f, 0);
                bar.dispatchTouchEvent(event);
                event.recycle();
            }
            // Forces every row to rebind, and settle() lets that pass run before the next tap
            // looks up the bar again.
            goods.getAdapter().notifyDataSetChanged();
            settle();
        }
        click(review, R.id.btn_evaluation);
        waitFor("review sent", review::isFinishing);
        // The first comment listed for goods 4 is taken as this review, and its goods score must
        // be 5.
        assertEquals("5", ok(api().getCommentList(params("goodsId", "4", "pageNo", "1"))).getCommentList().get(0).getGoodsScore());

        View again = page(launch(OrderActivity.class, tab(4)), 4);
        waitFor("completed order", () -> texts(again).contains("恒温花洒 H3"));
        // Once the order is reviewed, its evaluate button is hidden.
        assertFalse(again.findViewById(R.id.btn_evaluate).isShown());
    }

    /** 评价加图：加号打开选图，点图片预览，删除去掉这张图 */
    @Test
    public void reviewPhotosArePickedPreviewedAndDeleted() throws Exception {
        allowPhotos();
        signUp("13100000061");
        completeOrder(placeOrder("4"));
        OrderActivity orders = launch(OrderActivity.class, tab(4));
        View done = page(orders, 4);
        waitFor("completed order", () -> texts(done).contains("恒温花洒 H3"));
        click(done.findViewById(R.id.btn_evaluate));
        ProductEvaluationActivity review = follow(orders, ProductEvaluationActivity.class);
        click(review, R.id.img_add);
        pickPhoto(review);
        assertTrue(review.findViewById(R.id.img_photo).isShown());
        click(review, R.id.img_photo);
        // The shadow records the started intent instead of launching it, so the preview screen is
        // checked by class name.
        assertEquals(ApplyForImgSeeActivity.class.getName(), shadowOf(review).getNextStartedActivity().getComponent().getClassName());
        click(review, R.id.img_delete);
        assertFalse(review.findViewById(R.id.img_photo).isShown());
        // Deleting the only photo brings the add button back.
        assertTrue(review.findViewById(R.id.img_add).isShown());
    }

    /** 两件商品各加一张图评价：图片都传完才提交，存下的是上传后的地址 */
    @Test
    public void reviewPhotosOfEachGoodsAreSavedAsUploaded() throws Exception {
        allowPhotos();
        useStandInAsStorage();
        signUp("13100000062");
        ok(api().saveAddress(params("name", "收货人", "mobile", "13900000000", "region", "330106", "address", "文三路1号")));
        GenOrderRequest order = new GenOrderRequest(); // 同一店铺的两件商品，一张订单
        for (String goodsId : new String[]{"4", "7"}) {
            ok(api().addCart(params("goodsId", goodsId, "num", "1")));
        }
        // The first cart shop's lines give the line ids. Both goods are expected in that one shop,
        // so they make one order.
        for (ShoppingCarEntity.GoodsListBean line : ok(api().getCartList(params())).get(0).getGoodsList()) {
            order.getIds().add(Integer.parseInt(line.getId()));
        }
        order.setAddressId(ok(api().getAddresses(params("pageNo", "1"))).get(0).getId());
        order.setPayType(1);
        ok(api().generateOrder(order));
        // The order is looked up afterwards, because generateOrder's result is not kept.
        completeOrder(latestOrder());
        OrderActivity orders = launch(OrderActivity.class, tab(4));
        View done = page(orders, 4);
        waitFor("completed order", () -> texts(done).contains("恒温花洒 H3"));
        click(done.findViewById(R.id.btn_evaluate));
        ProductEvaluationActivity review = follow(orders, ProductEvaluationActivity.class);
        RecyclerView goods = review.findViewById(R.id.recycleView);
        // One photo per goods row, each picked through that row's own add button.
        for (int i = 0; i < 2; i++) {
            click(row(goods, i).findViewById(R.id.img_add));
            pickPhoto(review);
        }
        click(review, R.id.btn_evaluation);
        waitFor("review sent", review::isFinishing);
        for (String goodsId : new String[]{"4", "7"}) {
            String images = ok(api().getCommentList(params("goodsId", goodsId, "pageNo", "1"))).getCommentList().get(0).getImageSrc();
            // The saved field must be a one-element quoted array holding an uploaded .jpg address
            // under the product-res path.
            assertTrue(images, images.matches("\\[\"https://example-bucket\\.oss-cn-hangzhou\\.aliyuncs\\.com/product-res/[^\"]+\\.jpg\"]"));
        }
    }

    /**
     * selectIndex chooses the tab OrderActivity opens on.
     */
    private static Intent tab(int index) {
        return new Intent().putExtra("selectIndex", index);
    }

    /** The list page of this tab (全部0，待付款1，待付尾款2，待收货3，已完成4，已取消5). */
    private static View page(OrderActivity orders, int index) {
        // Matches the fragment whose "type" argument equals the index as a string.
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if (String.valueOf(index).equals(fragment.getArguments().getString("type"))) {
                return fragment.getView();
            }
        }
        // fail throws, so the null return after it is never reached.
        fail("no page " + index);
        return null;
    }
}
