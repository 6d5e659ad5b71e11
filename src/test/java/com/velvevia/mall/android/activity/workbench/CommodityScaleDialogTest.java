package com.velvevia.mall.android.activity.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.proportionintegral.ProportionIntegralCommodityPriceManageActivity;
import com.velvevia.mall.android.activity.workbench.proportionintegral.ProportionIntegralCommodityPriceSettingActivity;
import com.velvevia.mall.android.activity.workbench.store_an_overview_of.CurrentMerchantProportionIntegralCommodityPriceSettingActivity;
import com.velvevia.mall.android.activity.workbench.store_an_overview_of.MerchantIntegralCommodityPriceManageActivity;
import com.velvevia.mall.android.activity.workbench.store_an_overview_of.MerchantStoreAnOverViewOfActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** F6：比例设置弹框写明标题和每个数字框收的比例，只露出该身份能设的框 */
public class CommodityScaleDialogTest extends WorkbenchTestCase {

    @Test
    public void theCentersPlatformGoodsDialogNamesItsRates() {
        ProportionIntegralCommodityPriceManageActivity manage = openFromWorkbench(SERVICE_CENTER, "商品管理", ProportionIntegralCommodityPriceManageActivity.class);
        clickText(manage.findViewById(R.id.recycleView), "森林之语");
        ProportionIntegralCommodityPriceSettingActivity rates = follow(manage, ProportionIntegralCommodityPriceSettingActivity.class);
        click(row(rates.findViewById(R.id.recycleView), "橡木实木地板 A1").findViewById(R.id.btn_proportion_setting));
        Dialog scale = ShadowDialog.getLatestDialog();
        assertEquals("比例设置", text(scale, R.id.tv_title));
        assertEquals("一级提成(%)|二级提成(%)|积分抵扣(%)|设计师佣金(%)", hint(scale, R.id.ed_stair_value) + "|" + hint(scale, R.id.ed_second_level_value)
                + "|" + hint(scale, R.id.ed_deduction_value) + "|" + hint(scale, R.id.ed_stylist_value));
        assertFalse(scale.findViewById(R.id.ed_give_as_a_presentvalue).isShown());
    }

    @Test
    public void aMerchantSetsOnlyItsPointDeduction() {
        MerchantStoreAnOverViewOfActivity overview = openFromWorkbench(MERCHANT, "商品价格", MerchantStoreAnOverViewOfActivity.class);
        click(overview, R.id.rl_store_info);
        MerchantIntegralCommodityPriceManageActivity brands = follow(overview, MerchantIntegralCommodityPriceManageActivity.class);
        clickText(brands.findViewById(R.id.recycleView), "森林之语");
        CurrentMerchantProportionIntegralCommodityPriceSettingActivity goods = follow(brands, CurrentMerchantProportionIntegralCommodityPriceSettingActivity.class);
        click(row(goods.findViewById(R.id.recycleView), "橡木实木地板 A1").findViewById(R.id.ly_edit));
        Dialog scale = ShadowDialog.getLatestDialog();
        assertFalse(scale.findViewById(R.id.ed_stair_value).isShown() || scale.findViewById(R.id.ed_second_level_value).isShown());
        assertTrue(scale.findViewById(R.id.ed_deduction_value).isShown());
        assertEquals("积分抵扣(%)", hint(scale, R.id.ed_deduction_value));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String hint(Dialog dialog, int id) {
        return String.valueOf(((TextView) dialog.findViewById(id)).getHint());
    }
}
