/*
 * Checks that the audit detail screen shows only the content that fits an application's state.
 * Each test creates an application through the app's API, and one also has the center pass it. The
 * center then opens it with open(), which starts from the 审核 workbench item, picks the tab, waits
 * for the applicant's name and taps that row. The tests then read the detail screen's texts.
 */
package com.velvevia.mall.android.activity.workbench.audit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;

import org.junit.Test;

/** 申请详情只显示其状态所有的内容 */
public class CheckApplyForInfoTest extends WorkbenchTestCase {

    /**
     * Each test uses its own phone number, so signUp() registers a new applicant whose name
     * appears only once in the lists.
     */
    private static final String MASTER = "13100000231";
    private static final String DISTRIBUTOR_APPLICANT = "13100000232";

    /** The service center opens an application from the 审核 tab with this label. */
    private CheckApplyForInfoActivity open(String tab, String name) {
        InTheAuditActivity audit = openFromWorkbench(SERVICE_CENTER, "审核", InTheAuditActivity.class);
        clickText(audit.getWindow().getDecorView(), tab);
        waitForText(audit.getWindow().getDecorView(), name);
        clickRow(audit.getWindow().getDecorView(), name);
        return follow(audit, CheckApplyForInfoActivity.class);
    }

    @Test
    public void aDecidedApplicationOffersNoPassOrReject() {
        String userId = signUp(MASTER).getId();
        ok(api().registerMaster(params("memberType", "5", "mobile", MASTER, "escOrgId", "1", "name", "冯师傅", "sex", "1")));
        signIn(SERVICE_CENTER);
        // Passing the registration moves it under the 已审核 tab, which open() then searches.
        ok(api().passRegCheck(params("userId", userId, "remark", "")));

        View screen = open("已审核", "冯师傅").getWindow().getDecorView();
        // The details load after the screen opens, so the status text is awaited before the
        // snapshot is taken.
        waitForText(screen, "审核成功");
        String shown = texts(screen);
        // A decided application must show neither the reject nor the pass action.
        assertFalse(shown, shown.contains("驳回") || shown.contains("通过"));
    }

    @Test
    public void aPendingDistributorApplicationShowsItsFieldsOnly() {
        signUp(DISTRIBUTOR_APPLICANT);
        ok(api().confirmOrgIdentityInfo(params("memberType", "4", "mobile", DISTRIBUTOR_APPLICANT, "escOrgId", "1", "name", "褚分销", "sex", "1")));

        View screen = open("待审核", "褚分销").getWindow().getDecorView();
        // The applicant's phone shows once the details have loaded.
        waitForText(screen, DISTRIBUTOR_APPLICANT);
        String shown = texts(screen);
        assertTrue(shown, shown.contains("褚分销") && shown.contains("驳回") && shown.contains("通过"));
        // No reviewer or applicant caption may show, nor a year built from an empty value.
        assertFalse(shown, shown.contains("申请人") || shown.contains("审核人") || shown.contains("null年"));
        // 每项的名称带冒号，与它的值分开（店铺、设计师的几项此处藏着）
        assertTrue(shown, shown.contains("擅长领域：\n"));
        // Each id is a row whose first child is its caption. A decided value would follow the
        // caption, so every caption must end with the full-width colon that separates it from the
        // value.
        for (int row : new int[]{R.id.ly_merache_1, R.id.ly_merache_2, R.id.ly_merache_3, R.id.ly_merache_4, R.id.ly_work_time, R.id.ly_style, R.id.ly_synopsis}) {
            String caption = ((TextView) ((ViewGroup) screen.findViewById(row)).getChildAt(0)).getText().toString();
            assertTrue(caption, caption.endsWith("："));
        }
    }
}
