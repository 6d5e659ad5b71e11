/*
 * Walks two workbench roles through designer-related screens. As the designer, the first test
 * changes the service price through a wheel picker and checks that the server stored it. It also
 * compares a buyer's spending with the center's customer list, toggles the owner's public flag
 * through the row menu, and opens the owner's relation dialog and file. As the service center, the
 * second test checks the figures on a designer's page and sets a deposit, including the
 * empty-input refusal. The third sends raw touch events to the designer page to check that the
 * header stretches on a pull and returns when the gesture is cancelled.
 */
package com.velvevia.mall.android.activity.workbench.style_list_info_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;
import com.velvevia.mall.android.activity.workbench.owner_info.OwnerInfoActivity;
import com.velvevia.mall.android.activity.workbench.team.TeamInfoActivity;
import com.velvevia.mall.android.activity.workbench.team.WorkClientActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 设计师管理业主与服务信息；服务中心管理设计师与保证金 */
public class StyleListTest extends WorkbenchTestCase {

    /** 设计师改监理单价，在业主信息里设为公开又取消，再打开业主档案 */
    @Test
    public void designerChangesHisServicePriceAndOpensAnOwnersFile() {
        StyleListInfoManagerActivity info = openFromWorkbench(DESIGNER, "信息管理", StyleListInfoManagerActivity.class);
        // 45 per square metre is the starting price; after the change the server is expected to
        // report 50.
        waitForText(info.getWindow().getDecorView(), "45元/平方");
        click(info, R.id.rl_select_money);
        ViewGroup content = info.findViewById(android.R.id.content);
        // The price picker is not a dialog. It is taken as the last child added to the content
        // view.
        View picker = content.getChildAt(content.getChildCount() - 1);
        // Only the first wheel is moved, to its last value, which turns the 45 into the 50 checked
        // below.
        spinToEnd(wheels(picker).get(0));
        click(picker.findViewById(R.id.tv_ok));
        click(info, R.id.btn_submit);
        assertEquals("修改成功", toast());
        // signIn returns the signed-in designer, so the stored price is read back from the server,
        // not from the screen.
        assertEquals("50", signIn(DESIGNER).getServicePrice());

        WorkClientActivity clients = openFromWorkbench(SERVICE_CENTER, "我的客户", WorkClientActivity.class);
        waitForText(clients.getWindow().getDecorView(), "买家小陈");
        // The center's figure is read first, so the designer's row can be compared with it.
        String spent = money(row(clients.getWindow().getDecorView(), "买家小陈"));
        OwnerInfoActivity owners = openFromWorkbench(DESIGNER, "业主信息", OwnerInfoActivity.class);
        waitForText(owners.getWindow().getDecorView(), "买家小陈");
        View owner = row(owners.getWindow().getDecorView(), "买家小陈");
        assertEquals(spent, money(owner)); // 同一买家的消费金额与服务中心「我的客户」所记一致
        // Guards against both screens agreeing only because the buyer spent nothing.
        assertNotEquals("消费金额：￥0.00", spent);
        assertFalse(texts(owner), texts(owner).contains("关联")); // 没有关联副店长，不写这一行
        // 设为公开，再取消公开
        click(row(owners.getWindow().getDecorView(), "买家小陈").findViewById(R.id.rl_more));
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "设为公开");
        click(row(owners.getWindow().getDecorView(), "买家小陈").findViewById(R.id.rl_more));
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消公开");
        click(row(owners.getWindow().getDecorView(), "买家小陈").findViewById(R.id.rl_more));
        // A third menu offering "设为公开" again proves the cancel took effect on the owner.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("设为公开"));
        // Closes the menu before the row itself is clicked.
        ShadowDialog.getLatestDialog().dismiss();
        // 点「关系」看业主的上级链
        clickText(row(owners.getWindow().getDecorView(), "买家小陈"), "关系");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("陈晓(业主)"));
        ShadowDialog.getLatestDialog().dismiss();
        clickRow(owners.getWindow().getDecorView(), "买家小陈");
        waitForText(follow(owners, TeamInfoActivity.class).getWindow().getDecorView(), "陈晓");
    }

    /** 服务中心为设计师设置装修保证金（不可为空），看这位设计师的业主 */
    @Test
    public void centerSetsADesignersDeposit() {
        StyleListActivity designers = openFromWorkbench(SERVICE_CENTER, "设计师", StyleListActivity.class);
        waitForText(designers.getWindow().getDecorView(), "林设计");
        String listed = texts(row(designers.getWindow().getDecorView(), "林设计"));
        // (?s) lets "." cross the newlines, so the caption and a number only have to be
        // consecutive entries somewhere in the row.
        assertTrue(listed, listed.matches("(?s).*\n业主数：\n\\d+\n.*")); // 设计师行的业主数带着名称
        clickRow(designers.getWindow().getDecorView(), "林设计");
        StyleListInfoActivity designer = follow(designers, StyleListInfoActivity.class);
        waitForText(designer.getWindow().getDecorView(), "未缴纳装修保证金");
        // 三个数各有名称，名称在数之上：评分、业主数、成交业主数
        String figures = texts(designer.getWindow().getDecorView());
        // The rating must be exactly 4.8; the two owner counts may be any whole numbers.
        assertTrue(figures, figures.matches("(?s).*\n评分\n4\\.8\n业主数\n\\d+\n成交业主数\n\\d+\n.*"));
        click(designer, R.id.tv_cash_deposit_setting);
        // The deposit field is still empty, so confirming is expected to be refused with the toast
        // below.
        clickInDialog("确认");
        assertEquals("请设置装修保证金", toast());
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.ed_stair_value)).setText("5000");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // The designer page must reflect the new amount of 5000 after the dialog confirms.
        waitForText(designer.getWindow().getDecorView(), "已缴纳装修保证金¥5000");

        // 这位设计师的业主
        click(designer, R.id.ly_two);
        waitForText(follow(designer, OwnerInfoActivity.class).getWindow().getDecorView(), "买家小陈");
    }

    /** 下拉放大设计师页的头图，手势半途被外层接走（取消）时，头图缩回原样 */
    @Test
    public void theDesignersHeaderShrinksBackWhenThePullIsTakenAway() {
        StyleListActivity designers = openFromWorkbench(SERVICE_CENTER, "设计师", StyleListActivity.class);
        waitForText(designers.getWindow().getDecorView(), "林设计");
        clickRow(designers.getWindow().getDecorView(), "林设计");
        StyleListInfoActivity designer = follow(designers, StyleListInfoActivity.class);
        View header = designer.findViewById(R.id.img_bg);
        View scroll = designer.findViewById(R.id.scrollView);
        // The header's resting width is captured before any touch.
        int width = header.getWidth();
        // DOWN and a first MOVE at y 10 set a baseline. The MOVE to 60 is a 50-pixel pull, which
        // must widen the header.
        touch(scroll, MotionEvent.ACTION_DOWN, 10);
        touch(scroll, MotionEvent.ACTION_MOVE, 10);
        touch(scroll, MotionEvent.ACTION_MOVE, 60);
        assertTrue(header.getWidth() + " after the pull", header.getWidth() > width);
        // Cancelling at the same point, not lifting the finger, must restore the width captured
        // before the pull.
        touch(scroll, MotionEvent.ACTION_CANCEL, 60);
        assertEquals(width, header.getWidth());
    }

    private static void touch(View view, int action, float y) {
        // downTime and eventTime are 0, x is fixed at 10, and metaState is 0. Only the action and
        // y vary between calls.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 10, y, 0);
        view.dispatchTouchEvent(event);
        // The event is handed back to the pool once dispatched. settle then lets the work the
        // views posted run before the test reads sizes.
        event.recycle();
        settle();
    }

    /** What a customer row reads for the money: its caption and the amount. */
    private static String money(View row) {
        // The "" makes the first + a string concatenation. Adding one CharSequence to another
        // directly does not compile.
        return ((TextView) row.findViewById(R.id.tv_money_name)).getText() + "" + ((TextView) row.findViewById(R.id.tv_money)).getText();
    }
}
