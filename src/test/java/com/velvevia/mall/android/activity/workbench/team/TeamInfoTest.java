/*
 * Exercises the customer file screen that the service center opens from its workbench lists. The
 * file helper opens a list, taps the row, and waits for the member's name; buyerFile applies it to
 * the seed buyer. The tests then open screens from the file: the house form, the diary, goods
 * recommendations with sorting, filters and parameters, designer recommendation with a quote, and
 * the shop's rate figures. The last test saves a member's shopping list as a template and uses it.
 * Several tests first set up server state through api() while signed in as the center, before any
 * screen is opened.
 */
package com.velvevia.mall.android.activity.workbench.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.CommodityParametersDialog;
import com.velvevia.mall.android.activity.personalcenter.map.SearchLocationActivity;
import com.velvevia.mall.android.activity.personalcenter.map.SearchUserLocationMapActivity;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;
import com.velvevia.mall.android.activity.workbench.listing_template.ListingTemplateActivity;
import com.velvevia.mall.android.activity.workbench.listing_template.ListingTemplateTabActivity;
import com.velvevia.mall.android.activity.workbench.listing_template.TemplateInfoActivity;
import com.velvevia.mall.android.entity.UpLoadHouseInfoRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 客户档案里的房屋信息、装修日记、推荐商品与工人、清单模板 */
public class TeamInfoTest extends WorkbenchTestCase {

    /** The service center opens the file of its seed buyer (user 6) from "我的客户". */
    private TeamInfoActivity buyerFile() {
        return file(WorkClientActivity.class, "我的客户", "买家小陈", "陈晓");
    }

    /** The service center opens a member's file from a workbench list. */
    private <T extends Activity> TeamInfoActivity file(Class<T> list, String menu, String row, String name) {
        T members = openFromWorkbench(SERVICE_CENTER, menu, list);
        // The row text must be loaded before it can be clicked.
        waitForText(members.getWindow().getDecorView(), row);
        clickRow(members.getWindow().getDecorView(), row);
        TeamInfoActivity file = follow(members, TeamInfoActivity.class);
        // Waiting for the name ensures the file has loaded before callers click inside it.
        waitForText(file.getWindow().getDecorView(), name);
        return file;
    }

    /** 录入客户房屋信息（空表不可提交；房屋状况与装修风格从字典选） */
    @Test
    public void centerRecordsTheBuyersHouse() {
        TeamInfoActivity file = buyerFile();
        click(file, R.id.tv_set_house_info);
        HouseInfoActivity house = follow(file, HouseInfoActivity.class);
        // An empty form is submitted first to check that it is refused.
        click(house, R.id.btn_submit);
        assertEquals("不可以提交空白信息哦", toast());
        type(house, R.id.et_a_housing_estate, "西溪花园");
        type(house, R.id.et_acreage, "120");
        type(house, R.id.et_budget, "20");
        // pickFirst takes the first entry of each dictionary chooser. Back on the file, the house
        // status is expected to read 毛坯.
        pickFirst(house, R.id.ly_house_status);
        pickFirst(house, R.id.ly_gender);
        assertEquals("现代简约", ((TextView) house.findViewById(R.id.tv_style)).getText().toString());
        // 选位置：搜索位置页还没搜，不说暂无搜索结果
        click(house, R.id.ly_location);
        SearchUserLocationMapActivity map = follow(house, SearchUserLocationMapActivity.class);
        click(map, R.id.rl_search_location);
        // Opened with no search made yet, the page must not show the no-results text.
        assertFalse(texts(follow(map, SearchLocationActivity.class).getWindow().getDecorView()).contains("暂无搜索结果"));
        // Gives the opened map screens a pause before the test submits from the house form.
        pause();
        click(house, R.id.btn_submit);
        // Waiting for the form to finish ensures the save completed before the file is checked.
        waitFor("saved", house::isFinishing);
        returnTo(file, house);
        waitForText(file.getWindow().getDecorView(), "西溪花园");
        waitForText(file.getWindow().getDecorView(), "毛坯");
    }

    /** 写装修日记（内容、照片、阶段、日期），照片经设备代理上传到对象存储替身 */
    @Test
    public void centerWritesADecorationDiaryWithAPhoto() throws Exception {
        TeamInfoActivity file = buyerFile();
        click(file, R.id.btn_diary);
        AddDiaryActivity diary = follow(file, AddDiaryActivity.class);
        // Content and photo are checked in turn: first with nothing entered, then with text but no
        // photo.
        click(diary, R.id.btn_submit);
        assertEquals("请输入日记内容", toast());
        type(diary, R.id.et_info, "水电开槽完成");
        click(diary, R.id.btn_submit);
        assertEquals("请至少上传一张图片", toast());

        // Photo access is allowed before the add tile is tapped, so the picker can open.
        allowPhotos();
        // The first child of the photo list is the tile holding img_add.
        click(((ViewGroup) diary.findViewById(R.id.recycleView)).getChildAt(0).findViewById(R.id.img_add));
        pickPhoto(diary);
        click(diary, R.id.ly_progress);
        // The progress picker's confirm button is in the activity's own views.
        click(diary.findViewById(R.id.tv_ok));
        pickFirst(diary, R.id.ly_time);
        // Set after the photo is picked and before submit, so the upload made by the submit uses
        // it.
        useStandInAsStorage();
        click(diary, R.id.btn_submit);
        waitFor("diary saved", diary::isFinishing);
        returnTo(file, diary);
        // 三个页签各在自己的列表之上：装修日记是日记，客户记录是记录
        View tabs = file.findViewById(R.id.tabLayout);
        assertEquals("购物清单\n装修日记\n客户记录\n", texts(tabs));
        int[] tabsAt = new int[2], pagerAt = new int[2];
        tabs.getLocationInWindow(tabsAt);
        file.findViewById(R.id.viewpager).getLocationInWindow(pagerAt);
        // gap = pager top − tab top − tab height. For example, tabs at y 100 with height 48 and
        // the pager at 150 give a gap of 2, which passes because 0 ≤ 2 < 48.
        int gap = pagerAt[1] - tabsAt[1] - tabs.getHeight(); // 页签就在页面之上，中间只隔一条线
        assertTrue(gap + "", tabs.getHeight() > 0 && file.findViewById(R.id.viewpager).getHeight() > 0 && gap >= 0 && gap < tabs.getHeight());
        clickText(tabs, "装修日记");
        // Each tab must bring its own fragment type to the current page, not only change its
        // label.
        assertTrue(page(file) instanceof DecorateADiaryFragment);
        waitForText(page(file).getView(), "水电开槽完成");
        clickText(tabs, "客户记录");
        assertTrue(page(file) instanceof CustomerRecordsFragment);
    }

    /** The page of the file's tabs shown now. */
    private static Fragment page(TeamInfoActivity file) {
        ViewPager pager = file.findViewById(R.id.viewpager);
        // Reads the pager's current index and asks the adapter for the fragment at that position.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** The floor goods that the center may recommend from the buyer's file, listed. */
    private static CommodityRecommendListActivity floorGoods(TeamInfoActivity file) {
        // The category label is waited for before tapping, and the list then waits for a known
        // good.
        waitForText(file.getWindow().getDecorView(), "地板");
        clickText(file.getWindow().getDecorView(), "地板");
        CommodityRecommendListActivity goods = follow(file, CommodityRecommendListActivity.class);
        waitForText(goods.getWindow().getDecorView(), "强化复合地板 B2");
        return goods;
    }

    /** 给客户推荐商品（按价格排序） */
    @Test
    public void centerRecommendsAFloorToTheBuyer() {
        TeamInfoActivity file = buyerFile();
        CommodityRecommendListActivity goods = floorGoods(file);
        click(goods, R.id.tv_price);
        // The test expects the second tap on the price header to leave the list ascending. The
        // order is checked by where the two names sit in the joined text.
        click(goods, R.id.tv_price);
        String listed = texts(goods.getWindow().getDecorView());
        assertTrue("价格从低到高", listed.indexOf("强化复合地板 B2") < listed.indexOf("橡木实木地板 A1"));
        clickRow(goods.getWindow().getDecorView(), "强化复合地板 B2");
        CommodityRecommendDetailsActivity details = follow(goods, CommodityRecommendDetailsActivity.class);
        waitForText(details.getWindow().getDecorView(), "新产品");
        click(details, R.id.btn_join_shopping_trolley);
        // A specification must be chosen in the dialog's flow layout before confirming.
        clickText(ShadowDialog.getLatestDialog().findViewById(R.id.flow_layout_living_colors), "1218*198*12");
        clickInDialog("确定");
        assertEquals("推荐成功", toast());
        // 推荐列表：每行的加减按钮有图
        returnTo(goods, details);
        // tv_see opens the recommended list as a dialog.
        click(goods, R.id.tv_see);
        View recommended = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitForText(recommended, "强化复合地板 B2");
        assertPicture(recommended, R.id.img_shopping_add, R.mipmap.shopping_add);
        assertPicture(recommended, R.id.img_shopping_subtract, R.mipmap.shopping_subtract);
        ShadowDialog.getLatestDialog().dismiss();
        // Returning to the file must show the "已推荐" mark.
        returnTo(file, details);
        waitForText(file.getWindow().getDecorView(), "已推荐");
    }

    /** 推荐列表里点一件商品的规格栏，弹出它的参数（推荐时没选规格也一样） */
    @Test
    public void aRecommendedGoodShowsItsParameters() {
        signIn(SERVICE_CENTER);
        // Good 2 is added to user 6's cart through the API with no specification, so the
        // parameters must show without one.
        ok(api().addCartForUser(params("toUserId", "6", "shopGoodsId", "2", "num", "1")));
        CommodityRecommendListActivity goods = floorGoods(buyerFile());
        click(goods, R.id.tv_see);
        Dialog recommended = ShadowDialog.getLatestDialog();
        waitForText(recommended.getWindow().getDecorView(), "强化复合地板 B2");
        // Tapping the row's rl_parameter opens a second dialog, which becomes the latest.
        click(row(recommended.getWindow().getDecorView(), "强化复合地板 B2").findViewById(R.id.rl_parameter));
        Dialog parameters = ShadowDialog.getLatestDialog();
        assertTrue(parameters instanceof CommodityParametersDialog);
        // The parameters must include the good's price of 128.00.
        assertTrue(texts(parameters.getWindow().getDecorView()).contains("¥128.00"));
    }

    /** 推荐商品按价格区间筛选 */
    @Test
    public void recommendedGoodsAreFilteredByPriceRange() {
        CommodityRecommendListActivity goods = floorGoods(buyerFile());
        click(goods, R.id.ly_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((TextView) filter.findViewById(R.id.tv_order_min_price)).setText("200");
        ((TextView) filter.findViewById(R.id.tv_order_max_price)).setText("500");
        click(filter.findViewById(R.id.tv_ok));
        waitForText(goods.getWindow().getDecorView(), "橡木实木地板 A1"); // 298
        // 128 lies below the 200 to 500 range, while 298 lies inside it.
        assertFalse(texts(goods.getWindow().getDecorView()).contains("强化复合地板 B2")); // 128
    }

    /** 推荐商品按品质与二级分类筛选 */
    @Test
    public void recommendedGoodsAreFilteredByQualityAndType() {
        CommodityRecommendListActivity goods = floorGoods(buyerFile());
        click(goods, R.id.ly_filter);
        Dialog quality = ShadowDialog.getLatestDialog();
        clickText(quality.getWindow().getDecorView(), "高端");
        click(quality.findViewById(R.id.tv_ok));
        // The low-end good's absence is waited for first, because the list may still show the
        // earlier, unfiltered rows.
        waitFor("高端 only", () -> !texts(goods.getWindow().getDecorView()).contains("强化复合地板 B2"));
        waitForText(goods.getWindow().getDecorView(), "橡木实木地板 A1");
        // points may pay 10% of its 298.00
        assertTrue(texts(goods.getWindow().getDecorView()), texts(goods.getWindow().getDecorView()).contains("积分抵扣¥29.80"));

        click(goods, R.id.ly_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        // Tapping 高端 again is expected to clear the quality choice. With only the 强化地板 type left,
        // B2 returns and A1 drops out.
        clickText(filter.getWindow().getDecorView(), "高端");
        clickText(filter.getWindow().getDecorView(), "强化地板");
        click(filter.findViewById(R.id.tv_ok));
        waitFor("强化地板 only", () -> !texts(goods.getWindow().getDecorView()).contains("橡木实木地板 A1"));
        waitForText(goods.getWindow().getDecorView(), "强化复合地板 B2");
    }

    /** 给客户推荐装修人员（只按平方报价的设计师须填价） */
    @Test
    public void centerRecommendsADesignerWithAQuote() {
        TeamInfoActivity file = buyerFile();
        waitForText(file.getWindow().getDecorView(), "设计师");
        clickText(file.getWindow().getDecorView(), "设计师");
        RecommendWorkerActivity workers = follow(file, RecommendWorkerActivity.class);
        View screen = workers.getWindow().getDecorView();
        waitForText(screen, "张设计");
        // No designer may be marked recommended before the test recommends one.
        assertFalse(texts(screen).contains("已推荐"));
        click(row(screen, "张设计").findViewById(R.id.btn_submit));
        ResearchersRecommendActivity quote = follow(workers, ResearchersRecommendActivity.class);
        click(quote, R.id.btn_ok);
        // Submitting without the second price is refused. The 85 typed next allows the quote to go
        // through.
        assertEquals("请输入第二项的价格", toast());
        type(quote, R.id.ed_thickness_two, "85");
        click(quote, R.id.btn_ok);
        returnTo(workers, quote);
        waitForText(screen, "已推荐");
    }

    /** 商家的档案：一、二级提成与积分比例各带名称，两级提成之间隔开 */
    @Test
    public void aShopsFileNamesItsRates() {
        ExperienceCenterTeamActivity team = openFromWorkbench(SERVICE_CENTER, "我的团队", ExperienceCenterTeamActivity.class);
        waitFor("tabs", () -> team.findViewById(R.id.vp_attention) instanceof ViewPager
                && ((ViewPager) team.findViewById(R.id.vp_attention)).getAdapter() != null);
        ((ViewPager) team.findViewById(R.id.vp_attention)).setCurrentItem(1); // 商家一栏
        waitForText(team.getWindow().getDecorView(), "西湖地板店主");
        clickRow(team.getWindow().getDecorView(), "西湖地板店主");
        TeamInfoActivity file = follow(team, TeamInfoActivity.class);
        waitForText(file.getWindow().getDecorView(), "一级提成：\n3%");
        ViewGroup tiers = file.findViewById(R.id.ly_store_info2);
        // The rate block must hold exactly the two captioned tiers, each value right after its
        // caption.
        assertEquals("一级提成：\n3%\n二级提成：\n1%\n", texts(tiers));
        // The second caption must start to the right of the first value's end, so the two tiers do
        // not touch.
        assertTrue(tiers.getChildAt(2).getLeft() > tiers.getChildAt(1).getRight());
        assertTrue(texts(file.findViewById(R.id.ly_store_info3)).startsWith("积分抵扣：\n"));
        assertTrue(texts(file.findViewById(R.id.ly_store_info4)).startsWith("积分赠送：\n"));
    }

    /** 把分销会员的购物清单存成模板，再从模板列表打开并使用 */
    @Test
    public void centerSavesTheBuyersListAsATemplateAndUsesIt() {
        signIn(SERVICE_CENTER);
        UpLoadHouseInfoRequest house = new UpLoadHouseInfoRequest();
        house.setUserId("4");
        house.setVillageName("滨江花园");
        house.setHouseType("3-2-1-2");
        house.setHouseFloorage("98");
        house.setStatus("1");
        house.setBudget("25");
        house.setStyle("2");
        house.setAddress("江南大道1号");
        house.setAreaCode("330108");
        house.setLatRat("30.2080");
        house.setLngRat("120.2100");
        // Member 4's house fields here make up the expected template name below.
        ok(api().saveProgressHouse(house));
        // Good 4 in member 4's cart is the content the template is saved from.
        ok(api().addCartForUser(params("toUserId", "4", "shopGoodsId", "4", "num", "1")));

        TeamInfoActivity file = file(ExperienceCenterTeamActivity.class, "我的团队", "分销会员阿强", "孙强");
        // btn_left saves the list as a template; btn_right opens the templates.
        click(file, R.id.btn_left);
        ListingTemplateActivity save = follow(file, ListingTemplateActivity.class);
        click(save, R.id.btn_submit);
        assertEquals("模板保存成功", toast());
        click(file, R.id.btn_right);
        ListingTemplateTabActivity templates = follow(file, ListingTemplateTabActivity.class);
        // The name is built from the house fields above: village, area 98, house type 3-2-1-2 read
        // as 3室2厅1厨2卫, style 2 shown as 北欧, and budget 25 in 万.
        String name = "滨江花园98平方3室2厅1厨2卫北欧预算25万的模板清单";
        waitForText(templates.getWindow().getDecorView(), name);
        clickRow(templates.getWindow().getDecorView(), name);
        TemplateInfoActivity template = follow(templates, TemplateInfoActivity.class);
        // The template details must list the good placed in the cart.
        waitForText(template.getWindow().getDecorView(), "恒温花洒 H3");
        click(template, R.id.rl_right);
        // rl_right applies the template, and its page finishing shows the use went through.
        waitFor("used", template::isFinishing);
    }
}
