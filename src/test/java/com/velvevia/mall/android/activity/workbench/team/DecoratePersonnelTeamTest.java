/*
 * Adds a decoration worker through the API, shaped like the add page's request, then drives the
 * center's worker list. It checks the education and years columns against seeded people and the
 * newly added one. It then edits the new worker's name through the row menu and removes the worker
 * through the confirm dialog. The list screen is kept open throughout, and its view is re-read
 * after each return.
 */
package com.velvevia.mall.android.activity.workbench.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 管理装修人员（编辑资料、移除） */
public class DecoratePersonnelTeamTest extends WorkbenchTestCase {

    @Test
    public void centerEditsThenRemovesADecorationWorker() {
        signIn(SERVICE_CENTER);
        // The loop builds a JSON array of five photo objects. For example, i = 1 adds no comma,
        // and each later i adds one first. The closing bracket is added where the builder is
        // passed as imageDetail.
        StringBuilder photos = new StringBuilder("[");
        for (int i = 1; i <= 5; i++) {
            photos.append(i > 1 ? "," : "").append("{\"url\":\"http://a.shop.example/img/w").append(i).append(".jpg\",\"title\":\"\"}");
        }
        // 添加页送的样子：按天的报价在 hourQuotation，按平方的在 hourQuotationType，不送 decorationAreaId
        ok(api().saveUserDecorationInfo(params("type", "4", "name", "吴木工", "mobile", "13600000004", "area", "330106", "escOrgId", "1",
                "image", "[\"http://a.shop.example/img/w.jpg\"]", "imageDetail", photos + "]", "remark", "二十年木作", "hourQuotation", "400",
                "hourQuotationType", "", "employmentTime", "20")));
        // The list is opened only after the API call succeeded, so the new worker is in its first
        // load.
        DecoratePersonnelTeamActivity team = openFromWorkbench(SERVICE_CENTER, "装修人员", DecoratePersonnelTeamActivity.class);
        View screen = team.getWindow().getDecorView();
        waitForText(screen, "吴木工");
        // 学历：种子里的人各有，添加页不送的就没有（更多菜单的标题只是名字）
        assertEquals("本科", ((TextView) row(screen, "张设计").findViewById(R.id.tv_is_deposit)).getText().toString());
        // The new worker was sent without education, so the column is expected to be empty, not a
        // default.
        assertEquals("", ((TextView) row(screen, "吴木工").findViewById(R.id.tv_is_deposit)).getText().toString());
        // The seeded value reads as a count of years.
        assertEquals("从业10年", ((TextView) row(screen, "张设计").findViewById(R.id.tv_user_year)).getText().toString()); // 年数，不是年份
        click(row(screen, "吴木工").findViewById(R.id.rl_more));
        // The menu's title holds only the worker's name.
        assertEquals("吴木工", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_info)).getText().toString());
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "备注");
        AddDecoratePersonnelActivity edit = follow(team, AddDecoratePersonnelActivity.class);
        waitForText(edit.getWindow().getDecorView(), "二十年木作");
        // The 400 sent as hourQuotation comes back on the edit page as a per-day price.
        waitForText(edit.getWindow().getDecorView(), "400元/天");
        type(edit, R.id.et_name, "吴师傅");
        click(edit, R.id.btn_submit);
        // The toast is checked only after the page finishes, so the save has completed.
        waitFor("saved", edit::isFinishing);
        assertEquals("修改成功", toast());
        // Brings the list back to the foreground so it can reload and show the new name.
        returnTo(team, edit);
        waitForText(screen, "吴师傅");

        click(row(screen, "吴师傅").findViewById(R.id.rl_more));
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "移除");
        // 确认框的按钮没有文字，第一个按钮确认移除
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        // Read from the same list view right after confirming, with no reload step.
        assertFalse(texts(screen).contains("吴师傅"));
    }
}
