/*
 * Covers browsing orders from the workbench: the merchant's 全部订单 status tabs, the order details,
 * the share-poster dialogs, and the centre's 平台订单 tabs. The tab helper taps a status title and
 * returns the view of the pager's current page, so each check reads only the list it selected.
 * Posters are reached through ShadowDialog.getLatestDialog. The rotation test instead scans every
 * shown dialog after recreating, because other dialogs may have been shown since. Storage
 * permission is granted on the shadow application before each save is tapped.
 */
package com.velvevia.mall.android.activity.workbench.merchant_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;
import com.velvevia.mall.android.activity.workbench.ordertailafter.AllOrderDetailsActivity;
import com.velvevia.mall.android.activity.workbench.ordertailafter.PlatformOrdersActivity;
import com.velvevia.mall.android.entity.OrderDetailsEntity;
import com.velvevia.mall.android.utils.PriceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** 商家浏览全部订单、看订单详情、生成并保存订单海报 */
public class MerchantOrderTest extends WorkbenchTestCase {

    @Test
    public void merchantBrowsesItsOrdersAndSavesAnOrderPoster() {
        OrderDetailsEntity order = paidOrder("1", false);
        MerchantOrderActivity orders = openFromWorkbench(MERCHANT, "全部订单", MerchantOrderActivity.class);
        View screen = orders.getWindow().getDecorView();
        // A paid order the centre has not yet confirmed is listed under 待审核.
        waitForText(tab(orders, "待审核"), order.getOrderSn()); // paid, not yet confirmed
        clickRow(screen, order.getOrderSn());
        AllOrderDetailsActivity details = follow(orders, AllOrderDetailsActivity.class);
        waitForText(details.getWindow().getDecorView(), "橡木实木地板 A1");

        // The share icon on the order's row opens a chooser. The 分享好友 choice builds the shop
        // poster, which the test waits on until the shop name shows.
        click(row(screen, order.getOrderSn()).findViewById(R.id.img_share_poster));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ly_share_friend));
        waitFor("poster", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("西湖地板专卖店"));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(order.getOrderSn()));
        shadowOf(orders.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_save_img));
        waitFor("saved", () -> "保存图片成功".equals(toast()));

        // 分销会员海报：佣金（一级佣金）与订单金额的值前各有其名称，同在一行
        String fee = ok(api().getCommissionDetail(params("orderId", order.getId()))).getSale1Commission().getFee();
        click(row(screen, order.getOrderSn()).findViewById(R.id.img_share_poster));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ly_share_wx_friend));
        waitFor("distributor poster", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_commission) != null);
        Dialog poster = ShadowDialog.getLatestDialog();
        captionBefore(poster.findViewById(R.id.tv_commission), "佣金：");
        captionBefore(poster.findViewById(R.id.tv_order_money), "订单金额：");
        // Each text from texts ends with a newline, so the expected string is the fee, a newline,
        // the formatted order total, and a newline.
        assertEquals(fee + "\n" + PriceUtils.formatPrice(order.getTotalPrice()) + "\n",
                texts(poster.findViewById(R.id.tv_commission)) + texts(poster.findViewById(R.id.tv_order_money)));
    }

    /** 分销会员海报开着时转屏：重建的海报仍能保存图片，也能分享到微信，不报操作失败 */
    @Test
    public void aPosterRecreatedByARotationStillSavesAndShares() {
        OrderDetailsEntity order = paidOrder("1", false);
        MerchantOrderActivity first = openFromWorkbench(MERCHANT, "全部订单", MerchantOrderActivity.class);
        // A second instance is built from the first one's intent through ActivityController, so
        // the test can recreate it the way a rotation does.
        ActivityController<MerchantOrderActivity> orders = Robolectric.buildActivity(MerchantOrderActivity.class, first.getIntent()).setup();
        View screen = orders.get().getWindow().getDecorView();
        waitForText(tab(orders.get(), "待审核"), order.getOrderSn());
        click(row(screen, order.getOrderSn()).findViewById(R.id.img_share_poster));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ly_share_wx_friend));
        waitFor("distributor poster", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_commission) != null);
        // recreate tears down and rebuilds the activity. settle lets pending work finish before
        // the dialogs are scanned.
        orders.recreate();
        settle();
        Dialog poster = null; // 重建的海报（之后弹过的加载框已收起）
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // Keeps the last dialog that is still showing and has a save button, skipping
            // dismissed ones such as a loading dialog. If none qualifies, poster stays null and
            // the click below throws.
            poster = shown.isShowing() && shown.findViewById(R.id.btn_save_img) != null ? shown : poster;
        }
        shadowOf(orders.get().getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(poster.findViewById(R.id.btn_save_img));
        waitFor("saved", () -> "保存图片成功".equals(toast()));
        click(poster.findViewById(R.id.btn_share));
        // This only rules out the failure toast after tapping share; any other toast passes.
        assertNotEquals("操作失败，请重新操作", toast());
        // Driving the controller through pause, stop and destroy ends the extra instance this test
        // created.
        orders.pause().stop().destroy();
    }

    /** 平台订单（服务中心）：每个状态页只列出处在该状态的订单（未付款的在待完善，买家取消的在已取消） */
    @Test
    public void centerSeesEachOrderUnderItsStatusTab() {
        OrderDetailsEntity unpaid = buyerOrder("1", false);
        OrderDetailsEntity cancelled = buyerOrder("2", false);
        ok(api().cancelOrder(params("orderId", cancelled.getId(), "reason", "不想要了")));
        PlatformOrdersActivity orders = openFromWorkbench(SERVICE_CENTER, "平台订单", PlatformOrdersActivity.class);
        View toComplete = tab(orders, "待完善");
        waitForText(toComplete, unpaid.getOrderSn());
        // The cancelled order must not sit beside the unpaid one on the 待完善 page.
        assertFalse(texts(toComplete).contains(cancelled.getOrderSn()));
        waitForText(tab(orders, "已取消"), cancelled.getOrderSn());
    }

    /** Taps the status tab with this title and answers its list page. */
    private static View tab(FragmentActivity orders, String title) {
        clickText(orders.findViewById(R.id.tabLayout_attention), title);
        ViewPager pager = orders.findViewById(R.id.vp_attention);
        // After the tab tap has moved the pager, this returns the view of the fragment for the
        // selected page.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }
}
