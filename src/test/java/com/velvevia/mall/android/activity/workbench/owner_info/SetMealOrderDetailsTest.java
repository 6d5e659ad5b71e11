/*
 * Checks that the center's package-details screen drops the tail payment once the house service is
 * finished. A buyer order and a house record of 100 for user 6 are set up through the API.
 * openPackage walks the center's customer list, the buyer's file and the inventory tab to the
 * package screen. It is called once before and once after finishing the service, and the same tail
 * text is compared across both screens.
 */
package com.velvevia.mall.android.activity.workbench.owner_info;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;
import com.velvevia.mall.android.activity.workbench.team.CommodityInventoryFragment;
import com.velvevia.mall.android.activity.workbench.team.TeamInfoActivity;
import com.velvevia.mall.android.activity.workbench.team.WorkClientActivity;
import com.velvevia.mall.android.entity.UpLoadHouseInfoRequest;

import org.junit.Test;

/** 设计监理套餐详情：已完成的套餐不再显示尾款 */
public class SetMealOrderDetailsTest extends WorkbenchTestCase {

    /** The center opens the buyer's file and its package from the goods inventory tab. */
    private View openPackage() {
        WorkClientActivity clients = openFromWorkbench(SERVICE_CENTER, "我的客户", WorkClientActivity.class);
        waitForText(clients.getWindow().getDecorView(), "买家小陈");
        clickRow(clients.getWindow().getDecorView(), "买家小陈");
        TeamInfoActivity file = follow(clients, TeamInfoActivity.class);
        // The tap target sits inside the inventory fragment's own view, not in the activity
        // layout.
        View top = fragment(file, CommodityInventoryFragment.class).getView().findViewById(R.id.ly_top);
        // Clicking before ly_top is visible would miss the package, so the helper waits for it.
        waitFor("package", top::isShown);
        click(top);
        return follow(file, SetMealOrderDetailsActivity.class).getWindow().getDecorView();
    }

    @Test
    public void aFinishedPackageShowsNoTailPayment() {
        // Seeds the buyer order that the package screen is built from.
        buyerOrder("1", false);
        signIn(SERVICE_CENTER);
        UpLoadHouseInfoRequest house = new UpLoadHouseInfoRequest();
        house.setUserId("6");
        house.setHouseFloorage("100");
        // The house area is saved for user 6 before the screen is opened, so the first visit
        // already has it.
        ok(api().saveProgressHouse(house));
        View open = openPackage();
        TextView tailView = open.findViewById(R.id.tv_two_price);
        // The tail amount can be filled in after the screen appears, so the test waits until the
        // field is non-empty.
        waitFor("tail payment", () -> tailView.getText().length() > 0);
        String tail = tailView.getText().toString();
        // The captured amount must follow its "尾款" caption as the next text entry.
        assertTrue(texts(open), texts(open).contains("尾款\n" + tail + "\n"));

        // Finishing is done through the API. The second visit then needs the whole navigation
        // again to get a freshly loaded screen.
        ok(api().finishHouseService(params("userId", "6")));
        View finished = openPackage();
        waitForText(finished, "订单总价");
        // "订单总价" marks the finished screen as loaded. The earlier tail amount must then be absent
        // from all its text.
        assertFalse(texts(finished), texts(finished).contains(tail));
    }
}
