/*
 * Covers the service center's team screen, whose ViewPager tabs are selected by index. The center
 * adds a remark through the row menu, and clears a secondary manager's remark through the member
 * page. It then adds a secondary account through the API and edits it. Each test opens the remark
 * or edit activity, submits, and uses returnTo to bring the earlier screen back before checking
 * it. The third test also seeds a paid staff order on a fresh seed, so that one assistant's sales
 * total is a known 172.00.
 */
package com.velvevia.mall.android.activity.workbench.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.SettingRemarkActivity;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;
import com.velvevia.mall.android.entity.AddStylistRequest;
import com.velvevia.mall.android.entity.StyleListProductionEntity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** 服务中心管理团队成员（备注） */
public class ExperienceCenterTeamTest extends WorkbenchTestCase {

    @Test
    public void centerRemarksATeamMember() {
        ExperienceCenterTeamActivity team = openFromWorkbench(SERVICE_CENTER, "我的团队", ExperienceCenterTeamActivity.class);
        View screen = team.getWindow().getDecorView();
        waitForText(screen, "分销会员阿强");
        // The row's rl_more opens a menu dialog, and "备注" is picked from it.
        click(row(screen, "分销会员阿强").findViewById(R.id.rl_more));
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "备注");
        SettingRemarkActivity remark = follow(team, SettingRemarkActivity.class);
        type(remark, R.id.ed_remark, "老客户转介绍");
        // rl_right is the save action on the remark page.
        click(remark, R.id.rl_right);
        returnTo(team, remark);
        // The new remark must show on the same team screen after returning.
        waitForText(screen, "老客户转介绍");
    }

    /** 清掉副店长的备注后再点备注，编辑页是空的，不把"暂无备注信息"当成备注带过去 */
    @Test
    public void centerClearsASecondaryManagersRemark() {
        ExperienceCenterTeamActivity team = openFromWorkbench(SERVICE_CENTER, "我的团队", ExperienceCenterTeamActivity.class);
        View screen = team.getWindow().getDecorView();
        ((ViewPager) team.findViewById(R.id.vp_attention)).setCurrentItem(3); // 副店长
        // The phone number both waits for the tab to load and identifies the row.
        waitForText(screen, "13000000003");
        clickRow(screen, "13000000003"); // 副店长赵敏
        SimpleTeamInfoActivity info = follow(team, SimpleTeamInfoActivity.class);
        click(info, R.id.rl_remark);
        SettingRemarkActivity remark = follow(info, SettingRemarkActivity.class);
        // Typing an empty string saves a cleared remark.
        type(remark, R.id.ed_remark, "");
        click(remark, R.id.rl_right);
        returnTo(info, remark);
        // The remark page is opened a second time from the member page.
        click(info, R.id.rl_remark);
        remark = follow(info, SettingRemarkActivity.class);
        // The field must be empty. A placeholder shown for no remark must not be carried over as
        // the remark's text.
        assertEquals("", ((TextView) remark.findViewById(R.id.ed_remark)).getText().toString());
    }

    /** 编辑副店长账号（证件照与作品已在档，作品风格可选）；副店长行的销售额是经其下单付的款 */
    @Test
    public void centerRenamesItsSecondaryAccount() {
        freshSeed(); // 别的测试经她卖出并付了款的单不算进来
        server.markPaid(placeStaffOrder("2", "西湖地板专卖店", "13100000032").getId()); // 经副店长小赵下单并付款：128 + 配送费 50 − 积分 6
        signIn(SERVICE_CENTER);
        // One design work record is attached, so the edit page has a row to find by its village
        // name.
        StyleListProductionEntity work = new StyleListProductionEntity();
        work.setVillageName("西溪花园");
        work.setHouseFloorage("120");
        work.setBudget("20");
        work.setStyle("2");
        work.setImageSrc("[\"http://example-bucket.oss-cn-hangzhou.aliyuncs.com/esc-res/w.jpg\"]");
        AddStylistRequest secondary = new AddStylistRequest();
        secondary.setName("钱副店长");
        secondary.setSex("1");
        secondary.setMobile("13100000031");
        secondary.setIdCardFrontImgUrl("http://example-bucket.oss-cn-hangzhou.aliyuncs.com/esc-res/f.jpg");
        secondary.setIdCardReverseImgUrl("http://example-bucket.oss-cn-hangzhou.aliyuncs.com/esc-res/r.jpg");
        secondary.setDesignList(Collections.singletonList(work));
        // The account is created through the API, so the team list shows it on its first load.
        ok(api().addSecondary(secondary));

        ExperienceCenterTeamActivity team = openFromWorkbench(SERVICE_CENTER, "我的团队", ExperienceCenterTeamActivity.class);
        View screen = team.getWindow().getDecorView();
        // setCurrentItem is only called once the pager exists and has its adapter.
        waitFor("tabs", () -> team.findViewById(R.id.vp_attention) instanceof ViewPager
                && ((ViewPager) team.findViewById(R.id.vp_attention)).getAdapter() != null);
        ((ViewPager) team.findViewById(R.id.vp_attention)).setCurrentItem(1);
        waitForText(screen, "西湖地板店主");
        String shop = texts(row(screen, "西湖地板店主"));
        assertTrue(shop, shop.matches("(?s).*\n商品数：\n\\d+\n.*")); // 商家行的商品数带着名称
        ((ViewPager) team.findViewById(R.id.vp_attention)).setCurrentItem(3);
        waitForText(screen, "钱副店长");
        // 128 + 50 − 6 = 172.00, the one order made through this assistant since the fresh seed.
        assertTrue(texts(row(screen, "副店长小赵")).contains("销售额：\n￥172.00"));
        click(row(screen, "钱副店长").findViewById(R.id.rl_more));
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "编辑");
        AddAssistantStoreManagerActivity edit = follow(team, AddAssistantStoreManagerActivity.class);
        waitForText(edit.getWindow().getDecorView(), "西溪花园");
        // 作品的装修风格从字典选
        click(row(edit.getWindow().getDecorView(), "西溪花园").findViewById(R.id.btn_edit));
        AddProductionActivity production = follow(edit, AddProductionActivity.class);
        // The first dictionary entry is expected to be 现代简约.
        pickFirst(production, R.id.ly_gender);
        assertEquals("现代简约", ((TextView) production.findViewById(R.id.tv_style)).getText().toString());
        // The name is typed into the assistant edit page, which the test then submits.
        type(edit, R.id.et_name, "钱店长");
        click(edit, R.id.btn_submit);
        assertEquals("编辑成功", toast());
        returnTo(team, edit);
        // The renamed account must appear on the team list after returning.
        waitForText(screen, "钱店长");
    }
}
