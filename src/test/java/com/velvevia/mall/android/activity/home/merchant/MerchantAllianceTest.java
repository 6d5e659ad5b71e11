package com.velvevia.mall.android.activity.home.merchant;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** C5 商家联盟：按分类逛附近店铺、搜索店铺 */
@Config(qualifiers = "h3000dp")
public class MerchantAllianceTest extends AppTestCase {

    @Test
    public void allianceListsTheAreasShopsByCategoryAndFindsAShopByWord() {
        pickArea("杭州市", "330100", "330106", "西湖区");
        MainActivity main = launch(MainActivity.class);
        clickText(main.getWindow().getDecorView(), "商家联盟");
        View alliance = fragment(main, MerchantAllianceFragment.class).getView();
        String shown = texts(alliance);
        assertTrue(shown, shown.contains("西湖地板专卖店") && shown.contains("滨江卫浴馆") && shown.contains("森林之语")
                && shown.contains("km") && !shown.contains("鼓楼瓷砖城"));

        clickText(alliance, "卫浴1");
        shown = texts(alliance.findViewById(R.id.recycleView_merchant_aliance));
        assertTrue(shown, shown.contains("滨江卫浴馆") && !shown.contains("西湖地板专卖店"));
        clickText(alliance, "滨江卫浴馆");
        MerchantShopActivity shop = follow(main, MerchantShopActivity.class);
        assertTrue(texts(shop.getWindow().getDecorView()).contains("2999"));

        click(alliance.findViewById(R.id.tv_type_search));
        MerchantAlianceSearchActivity search = follow(main, MerchantAlianceSearchActivity.class);
        assertTrue(texts(search.getWindow().getDecorView()).contains("西湖地板专卖店"));
        type(search, R.id.et_search_commodity, "花洒");
        click(search, R.id.tv_search);
        shown = texts(follow(search, SearchMerchantStoreListActivity.class).getWindow().getDecorView());
        assertTrue(shown, shown.contains("滨江卫浴馆") && !shown.contains("西湖地板专卖店"));
    }
}
