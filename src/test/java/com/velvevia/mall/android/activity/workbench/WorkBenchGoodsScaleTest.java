/*
 * Checks that the deduction and present-point rates a service center sets on a merchant's goods
 * are stored and still shown after a relaunch. shopGoods resets the seed and walks from the ratio
 * settings through the shop and brand to the goods list. confirmScale fills the open dialog and
 * expects the success toast. Each test then opens a new copy of the goods screen with the same
 * intent and reads the row back.
 */
package com.velvevia.mall.android.activity.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.merchant_scan_a_qr_code_scale_setting.MerchantScanAQrCodeScaleSettingActivity;
import com.velvevia.mall.android.activity.workbench.store_an_overview_of.MerchantIntegralCommodityPriceManageActivity;
import com.velvevia.mall.android.activity.workbench.store_an_overview_of.MerchantProportionIntegralCommodityPriceSettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 服务中心给商家商品设的比例：弹框里改的积分抵扣与赠送积分比例一并记下 */
public class WorkBenchGoodsScaleTest extends WorkbenchTestCase {

    private MerchantProportionIntegralCommodityPriceSettingActivity shopGoods() {
        // Starting from a fresh seed keeps other tests' rate changes out of these rows.
        freshSeed();
        MerchantScanAQrCodeScaleSettingActivity ratios = openFromWorkbench(SERVICE_CENTER, "比例设置", MerchantScanAQrCodeScaleSettingActivity.class);
        click(row(ratios.findViewById(R.id.recycleView_other_brand), "西湖地板专卖店").findViewById(R.id.btn_commodity_manager));
        MerchantIntegralCommodityPriceManageActivity brands = follow(ratios, MerchantIntegralCommodityPriceManageActivity.class);
        clickText(brands.findViewById(R.id.recycleView), "森林之语");
        return follow(brands, MerchantProportionIntegralCommodityPriceSettingActivity.class);
    }

    private static void confirmScale(String deduction, String present) {
        // Takes whatever dialog was shown last, so it must be called right after the click that
        // opens the rate dialog.
        Dialog scale = ShadowDialog.getLatestDialog();
        ((TextView) scale.findViewById(R.id.ed_deduction_value)).setText(deduction);
        ((TextView) scale.findViewById(R.id.ed_give_as_a_presentvalue)).setText(present);
        click(scale.findViewById(R.id.tv_confirm));
        assertEquals("修改成功", toast());
    }

    /** 改一件商品：弹框里的积分抵扣与赠送积分比例存下，重开仍在 */
    @Test
    public void aRowsDeductionAndPresentRatesAreSaved() {
        MerchantProportionIntegralCommodityPriceSettingActivity goods = shopGoods();
        click(row(goods.findViewById(R.id.recycleView), "强化复合地板 B2").findViewById(R.id.ly_edit));
        confirmScale("8.5", "6.5");
        // Relaunching with the same intent reloads the list from stored data rather than from the
        // dialog's own state.
        goods = launch(MerchantProportionIntegralCommodityPriceSettingActivity.class, goods.getIntent());
        String shown = texts(row(goods.findViewById(R.id.recycleView), "强化复合地板 B2"));
        // Entered values come back with two decimals: "8.5" shows as "8.50".
        assertTrue(shown, shown.contains("8.50") && shown.contains("6.50"));
    }

    /** 批量改选中的商品：同样存下两个比例 */
    @Test
    public void selectedRowsGetTheDeductionAndPresentRates() {
        MerchantProportionIntegralCommodityPriceSettingActivity goods = shopGoods();
        // rl_right switches the list into selection mode before a row can be ticked.
        click(goods, R.id.rl_right);
        click(row(goods.findViewById(R.id.recycleView), "橡木实木地板 A1").findViewById(R.id.rl_store_select));
        click(goods, R.id.btn_submit);
        confirmScale("7.5", "3.5");
        goods = launch(MerchantProportionIntegralCommodityPriceSettingActivity.class, goods.getIntent());
        String shown = texts(row(goods.findViewById(R.id.recycleView), "橡木实木地板 A1"));
        assertTrue(shown, shown.contains("7.50") && shown.contains("3.50"));
    }
}
