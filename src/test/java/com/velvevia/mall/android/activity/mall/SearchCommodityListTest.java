package com.velvevia.mall.android.activity.mall;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.home.homemall.HomeShoppingMallFragment;
import com.velvevia.mall.android.activity.home.hometype.CommodityClassifyFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** C3：关键词搜出的列表没有可清除的筛选；从分类进入的列表写明分类，清除后一并收起 */
@Config(qualifiers = "h3000dp")
public class SearchCommodityListTest extends AppTestCase {

    @Test
    public void onlyACategoryListOffersToClearItsFilter() {
        pickArea("杭州市", "330100", "330106", "西湖区");
        SearchActivity search = launch(SearchActivity.class);
        type(search, R.id.et_search_commodity, "地板");
        click(search, R.id.tv_search);
        String shown = texts(follow(search, SearchCommodityListActivity.class).getWindow().getDecorView());
        assertTrue(shown, shown.contains("综合\n销量\n价格\n筛选") && !shown.contains("清除筛选"));

        MainActivity main = launch(MainActivity.class);
        HomeShoppingMallFragment home = fragment(main, HomeShoppingMallFragment.class);
        home.onRefresh();
        settle();
        clickText(home.getView(), "卫浴");
        clickText(fragment(main, CommodityClassifyFragment.class).getView(), "智能马桶");
        SearchCommodityListActivity list = follow(main, SearchCommodityListActivity.class);
        shown = texts(list.getWindow().getDecorView());
        assertTrue(shown, shown.contains("智能马桶\n清除筛选\n"));
        clickText(list.getWindow().getDecorView(), "清除筛选");
        assertFalse(list.findViewById(R.id.tv_search_type).isShown());
        assertFalse(texts(list.getWindow().getDecorView()).contains("清除筛选"));
    }
}
