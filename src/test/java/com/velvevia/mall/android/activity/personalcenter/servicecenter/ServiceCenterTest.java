/*
 * Checks the service center finder reached from the 我的 tab. Only the centers of the picked area
 * are listed. A center opens on its map page, the phone row dials its number, and the navigation
 * row reports that the map app is missing. The 3000dp-tall screen keeps the rows laid out so
 * clickText can reach them by their text.
 */
package com.velvevia.mall.android.activity.personalcenter.servicecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.personalcenter.map.ServiceCenterSeeMapActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** 找体验服务中心：所选区域的中心、地图页、电话、导航 */
@Config(qualifiers = "h3000dp")
public class ServiceCenterTest extends AppTestCase {

    @Test
    public void theAreasCenterOpensOnTheMapWithItsPhone() {
        // The area is picked before MainActivity starts, so the list it opens is filtered to 西湖区
        // in 杭州市.
        pickArea("杭州市", "330100", "330106", "西湖区");
        MainActivity main = launch(MainActivity.class);
        clickText(main.getWindow().getDecorView(), "我的");
        clickText(main.getWindow().getDecorView(), "体验服务中心");
        ServiceCenterActivity centers = follow(main, ServiceCenterActivity.class);
        String shown = texts(centers.getWindow().getDecorView());
        // The absence of 南京 shows that centers of other areas are filtered out.
        assertTrue(shown, shown.contains("杭州西湖体验服务中心") && shown.contains("营业时间09:00-18:00") && !shown.contains("南京"));

        clickText(centers.getWindow().getDecorView(), "杭州西湖体验服务中心");
        ServiceCenterSeeMapActivity map = follow(centers, ServiceCenterSeeMapActivity.class);
        assertTrue(texts(map.getWindow().getDecorView()).contains("杭州市西湖区文三路100号"));
        click(map, R.id.ly_phone);
        // shadowOf reads the dial intent that the phone row started without running it, so only
        // its tel: data is compared.
        assertEquals("tel:057188880001", shadowOf(map).getNextStartedActivity().getDataString());
        // 导航交给高德地图客户端，这里没有安装
        click(map, R.id.ly_navigation);
        assertEquals("请先安装高德地图", toast());
    }
}
