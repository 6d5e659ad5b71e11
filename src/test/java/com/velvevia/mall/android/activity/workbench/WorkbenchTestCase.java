package com.velvevia.mall.android.activity.workbench;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.GenOrderRequest;
import com.velvevia.mall.android.entity.OrderDetailsEntity;
import com.velvevia.mall.android.entity.ShoppingCarEntity;

import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the workbench tests: opens a job's first screen from the workbench menu of a signed-in
 * identity, and brings an order of the seed's buyer along the pipeline (paid, confirmed by the
 * center, taken and shipped by the shop, dispatched) through the app's own requests,
 * so that each test drives only its own step on screen.
 */
@Config(qualifiers = "w360dp-h2000dp")
public abstract class WorkbenchTestCase extends AppTestCase {

    /** Signs in and shows the workbench tab, which caches the user's service center. */
    protected WorkBenchFragment workbench(String phone) {
        signIn(phone);
        return show(WorkBenchFragment.newInstance());
    }

    /** Signs in, taps the workbench menu item with this label and opens the screen it starts. */
    protected <T extends Activity> T openFromWorkbench(String phone, String label, Class<T> screen) {
        WorkBenchFragment bench = workbench(phone);
        RecyclerView menu = bench.getView().findViewById(R.id.recycleView);
        for (int i = 0; i < menu.getAdapter().getItemCount() && !texts(bench.getView()).contains(label); i++) {
            menu.scrollToPosition(i);
            settle();
        }
        clickText(bench.getView(), label);
        return follow(bench.getActivity(), screen);
    }

    /** Taps the list row whose texts contain this part (an order number shown after its label). */
    protected static void clickRow(View root, String part) {
        click(row(root, part));
    }

    /** The list row (the item of its RecyclerView) whose texts contain this part. */
    protected static View row(View root, String part) {
        View view = find(root, part);
        assertNotNull("no row shows " + part + " in:\n" + texts(root), view);
        while (!(view.getParent() instanceof RecyclerView) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, String part) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), part);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The picker wheels under a view, in layout order. */
    protected static List<View> wheels(View view) {
        List<View> out = new ArrayList<>();
        if (view instanceof WheelView) {
            out.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(wheels(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Drags a picker wheel up as far as it goes, so that it stops on its last item. */
    protected static void spinToEnd(View wheel) {
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 100000, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0, 0, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Waits until the screen shows this text. */
    protected static void waitForText(View root, String text) {
        try {
            waitFor(text, () -> texts(root).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in:\n" + texts(root), e);
        }
    }

    /**
     * The buyer (13000000006) orders one of these seed goods (1: a floor of the shop of 13000000001;
     * 3: a deposit toilet of shop 2), with its installation when asked, through the app's checkout
     * routes; the order stays unpaid.
     */
    protected OrderDetailsEntity buyerOrder(String goodsId, boolean install) {
        signIn(BUYER);
        ok(api().addCart(params("goodsId", goodsId, "num", "1",
                "goodsOption", install ? "{\"serviceJson\":{\"checked\":\"1\"}}" : "")));
        List<ShoppingCarEntity.GoodsListBean> lines = ok(api().getCartList(params())).get(0).getGoodsList();
        ok(api().saveAddress(params("name", "陈晓", "mobile", BUYER, "region", "330106", "address", "文一路8号")));
        GenOrderRequest request = new GenOrderRequest();
        request.setAddressId(ok(api().getAddresses(params("pageNo", "1"))).get(0).getId());
        request.setIds(Collections.singletonList(Integer.parseInt(lines.get(lines.size() - 1).getId())));
        request.setPayType(1);
        ok(api().generateOrder(request));
        return latestOrder();
    }

    /** The same order, and the test's own call marks it paid. */
    protected OrderDetailsEntity paidOrder(String goodsId, boolean install) {
        OrderDetailsEntity order = buyerOrder(goodsId, install);
        server.markPaid(order.getId());
        return order;
    }

    /** The center confirms the order with its logistics company. */
    protected void centerConfirms(String orderId) {
        signIn(SERVICE_CENTER);
        ok(api().confirmOrder(params("escOrgLogisticsId", "1", "falg", "1", "orderId", orderId)));
    }

    /** The shop takes the order and ships it. */
    protected void shopTakesAndShips(String orderId) {
        signIn(MERCHANT);
        ok(api().checkSaleSj(params("orderId", orderId, "flag", "1")));
        ok(api().submitSaleServiceSj(params("orderId", orderId)));
    }

    /** The center dispatches the installation to the seed's install master. */
    protected void centerDispatches(String orderId) {
        signIn(SERVICE_CENTER);
        ok(api().confirmInstallation(params("orderId", orderId, "userId", "5", "startTime", "2030-01-01 09:00",
                "endTime", "2030-01-02 18:00", "installationFee", "20.00", "remark", "", "reservationTimeNum", "1")));
    }
}
