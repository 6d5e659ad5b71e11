package com.velvevia.mall.android.activity.home.homemall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityDetailsActivity;
import com.velvevia.mall.android.activity.workbench.decorateadviser.DecorateAdviserActivity;
import com.velvevia.mall.android.activity.workbench.decorateadviser.DecoratePersonnelInfoActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** C1 首页商城（按所选区域）；C7 找装修顾问/装修团队 */
@Config(qualifiers = "h3000dp")
public class HomeShoppingMallTest extends AppTestCase {

    /** Pulls the home tab down, as a user does after choosing the area, and answers what it shows. */
    private static View refreshHome(MainActivity main) {
        HomeShoppingMallFragment home = fragment(main, HomeShoppingMallFragment.class);
        home.onRefresh();
        settle();
        return home.getView();
    }

    @Test
    public void homeShowsTheChosenAreasGoodsAndShopsAndOpensAHotGoods() {
        pickArea("杭州市", "330100", "330106", "西湖区");
        MainActivity main = launch(MainActivity.class);
        String shown = texts(refreshHome(main));
        assertTrue(shown, shown.contains("橡木实木地板 A1") && shown.contains("西湖地板专卖店") && shown.contains("森林之语"));
        assertFalse(shown, shown.contains("鼓楼瓷砖城"));

        clickText(refreshHome(main), "去购物");
        CommodityDetailsActivity details = follow(main, CommodityDetailsActivity.class);
        assertTrue(texts(details.getWindow().getDecorView()).contains("橡木实木地板 A1"));

        pickArea("南京市", "320100", "320106", "鼓楼区");
        shown = texts(refreshHome(main));
        assertTrue(shown, shown.contains("鼓楼瓷砖城") && !shown.contains("西湖地板专卖店"));
    }

    @Test
    public void anAreaNotYetOpenIsRefused() {
        pickArea("宁波市", "330200", "330203", "海曙区");
        String shown = texts(refreshHome(launch(MainActivity.class)));
        assertEquals("当前城市暂未开通", toast());
        assertFalse(shown, shown.contains("去购物"));
    }

    @Test
    public void signedInBuyerFindsADecorationTeamMemberAndTheirAdviser() {
        pickArea("杭州市", "330100", "330106", "西湖区");
        signIn(BUYER);
        MainActivity main = launch(MainActivity.class);
        View home = refreshHome(main);
        assertTrue(texts(home).contains("您好，我是您的专属设计师副店长小赵"));

        clickText(home, "项目经理");
        String team = texts(home.findViewById(R.id.recycleView_other_personnel));
        assertTrue(team, team.contains("刘工长") && team.contains("500元/天") && !team.contains("张设计"));
        clickText(home, "刘工长");
        DecoratePersonnelInfoActivity member = follow(main, DecoratePersonnelInfoActivity.class);
        assertTrue(texts(member.getWindow().getDecorView()).contains("项目统筹"));

        clickText(home, "设计师内容");
        DecorateAdviserActivity adviser = follow(main, DecorateAdviserActivity.class);
        assertTrue(texts(adviser.getWindow().getDecorView()).contains("副店长小赵"));
        click(adviser, R.id.ly_call_phone);
        Intent dial = shadowOf(adviser).getNextStartedActivity();
        assertEquals("tel:13000000003", dial.getDataString());
    }
}
