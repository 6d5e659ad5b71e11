/*
 * Covers the workbench settings screens for merchants and service centers: shop info, center
 * profile and hours, logistics sites and fees, shelves and brands, platform-brand rates, per-shop
 * rates, and the shop's collection code. Each test opens its screen from the workbench or launches
 * it directly, then fills in fields or a dialog. It checks a toast and reads the result back from
 * a relaunched screen or the API. Several tests put a changed value back, or set values the others
 * expect, since they read and write the same stored data within one run.
 */
package com.velvevia.mall.android.activity.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.home.merchant.MerchantShopInfoSettingActivity;
import com.velvevia.mall.android.activity.workbench.experiencecentersetting.AddLogisticsSiteActivity;
import com.velvevia.mall.android.activity.workbench.experiencecentersetting.ExperienceCenterInfoActivity;
import com.velvevia.mall.android.activity.workbench.experiencecentersetting.ExperienceStoreLogisticsActivity;
import com.velvevia.mall.android.activity.workbench.experiencecentersetting.PhysicalDistributionExpensesInfoSeeActivity;
import com.velvevia.mall.android.activity.workbench.experiencecentersetting.PhysicalDistributionExpensesSettingActivity;
import com.velvevia.mall.android.activity.workbench.merchant_order.SweepThePaymentCodeActivity;
import com.velvevia.mall.android.activity.workbench.merchant_scan_a_qr_code_scale_setting.MerchantScanAQrCodeScaleSettingActivity;
import com.velvevia.mall.android.activity.workbench.merchant_scan_a_qr_code_scale_setting.TwoDimensionalCollectionActivity;
import com.velvevia.mall.android.activity.workbench.merchantmoneyscale.MerchantMoneyScaleActivity;
import com.velvevia.mall.android.activity.workbench.newmerchantsetting.MerchantStoreSelectBrandInfoActivity;
import com.velvevia.mall.android.activity.workbench.store_an_overview_of.CurrentMerchantProportionIntegralCommodityPriceSettingActivity;
import com.velvevia.mall.android.activity.workbench.store_an_overview_of.MerchantIntegralCommodityPriceManageActivity;
import com.velvevia.mall.android.activity.workbench.store_an_overview_of.MerchantProportionIntegralCommodityPriceSettingActivity;
import com.velvevia.mall.android.activity.workbench.store_an_overview_of.MerchantStoreAnOverViewOfActivity;
import com.velvevia.mall.android.activity.workbench.newmerchantsetting.NewMerchantCurrentStoreCommodityActivity;
import com.velvevia.mall.android.activity.workbench.platformbrandsetting.PlatFormStoreSelectBrandInfoActivity;
import com.velvevia.mall.android.activity.workbench.proportionintegral.ProportionIntegralCommodityPriceManageActivity;
import com.velvevia.mall.android.activity.workbench.proportionintegral.ProportionIntegralCommodityPriceSettingActivity;
import com.velvevia.mall.android.entity.LogisticsShopEntity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.bertsir.zbar.QRUtils;

/** 设置：店铺信息、体验中心资料、物流站点与费用、品牌与上架、平台品牌与积分比例、商家比例 */
public class WorkBenchSettingTest extends WorkbenchTestCase {

    @Test
    public void merchantIsSentToCompleteItsShopInfo() throws Exception {
        signIn(SECOND_MERCHANT);
        MainActivity main = launch(MainActivity.class);
        // Pressing 确定 on the home-screen notice sends the merchant to the shop info form.
        clickText(main.getWindow().getDecorView(), "确定");
        MerchantShopInfoSettingActivity info = follow(main, MerchantShopInfoSettingActivity.class);
        // The toggle's row yields only the label's text, so the toggle itself adds no text.
        assertEquals("物流配送\n", texts((View) info.findViewById(R.id.tb_logistics).getParent())); // 开关与它的名称同在一行
        assertPicture(info.getWindow().getDecorView(), R.id.tb_logistics, R.mipmap.message_setting_on); // 这家店未开配送
        click(info, R.id.tb_logistics);
        // One tap flips the toggle's picture to the off state, and a second tap flips it back.
        assertPicture(info.getWindow().getDecorView(), R.id.tb_logistics, R.mipmap.message_setting_off);
        click(info, R.id.tb_logistics); // 拨回，不改这家店的配送
        click(info, R.id.btn_submit);
        // Submit checks the images in order: the logo first, then the background picture once a
        // logo is uploaded.
        assertEquals("请上传店铺logo", toast());
        cropAndUpload(info, info.findViewById(R.id.recycleView_store_logo).findViewById(R.id.img_add));
        click(info, R.id.btn_submit);
        assertEquals("请上传店铺背景图", toast());

        // 其余图片的上传同上，这里不再走：按上传后的样子经同一条保存接口记下
        ok(api().saveShopInfo(params("logo", "http://example-bucket.oss-cn-hangzhou.aliyuncs.com/logo.jpg",
                "preview", "http://example-bucket.oss-cn-hangzhou.aliyuncs.com/bg.jpg",
                "imageSrc", "[\"http://a/1.jpg\",\"http://a/2.jpg\",\"http://a/3.jpg\"]")));
        // After saving through the API, the role signs in again and the form is launched anew, so
        // it loads what was saved.
        signIn(SECOND_MERCHANT);
        info = launch(MerchantShopInfoSettingActivity.class);
        type(info, R.id.et_location_address, "杭州市滨江区江南大道88号");
        click(info, R.id.btn_submit);
        assertEquals("保存成功", toast());
        signIn(SECOND_MERCHANT);
        // With the info complete, the home screen drops the unfinished-info notice and the form
        // reads back the typed address.
        assertFalse(texts(launch(MainActivity.class).getWindow().getDecorView()).contains("您的店铺信息尚未完善"));
        assertTrue(texts(launch(MerchantShopInfoSettingActivity.class).getWindow().getDecorView()).contains("杭州市滨江区江南大道88号"));
    }

    @Test
    public void centerEditsItsProfile() throws Exception {
        ExperienceCenterInfoActivity info = openFromWorkbench(SERVICE_CENTER, "体验中心信息", ExperienceCenterInfoActivity.class);
        click(info, R.id.btn_ok);
        // With no image yet, the image check is the first to fail.
        assertEquals("请上传体验中心图片", toast());

        cropAndUpload(info, info.findViewById(R.id.rl_user_img));
        // Clearing the introduction after the upload makes the introduction check the next one to
        // fail.
        type(info, R.id.ed_experience_center_introduce, "");
        click(info, R.id.btn_ok);
        assertEquals("请输入体验中心介绍", toast());
        type(info, R.id.ed_experience_center_introduce, "地板卫浴门窗，一站选齐");
        click(info, R.id.btn_ok);
        assertEquals("修改成功", toast());
        String shown = texts(launch(ExperienceCenterInfoActivity.class).getWindow().getDecorView());
        // The office hours are untouched by this edit and still read 09:00-18:00.
        assertTrue(shown, shown.contains("09:00-18:00") && shown.contains("地板卫浴门窗，一站选齐"));
        // The stored icon is read back through the API and must point at an uploaded image path.
        assertTrue(ok(api().getEscOrgBaseInfo(params())).getIcon().contains("/icon-res/"));
    }

    /** 营业时间只有开始时先要结束时间，选了结束才写成“开始--结束” */
    @Test
    public void officeHoursAskForAnEndTime() {
        ExperienceCenterInfoActivity info = openFromWorkbench(SERVICE_CENTER, "体验中心信息", ExperienceCenterInfoActivity.class);
        click(info, R.id.tv_time);
        ViewGroup content = info.findViewById(android.R.id.content);
        // The time picker is added as the last child of the content view, so it is found there
        // rather than as a dialog.
        View picker = content.getChildAt(content.getChildCount() - 1);
        click(picker.findViewById(R.id.tv_ok));
        // Confirming with only a start time is refused.
        assertEquals("未选择结束时间", toast());
        click(picker.findViewById(R.id.tv_end));
        // Spinning the first wheel of the end picker to its last item gives 23:00. The start stays
        // at 00:00, so the field reads "00:00--23:00".
        spinToEnd(wheels(picker).get(0));
        click(picker.findViewById(R.id.tv_ok));
        assertEquals("00:00--23:00", ((TextView) info.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void centerAddsALogisticsSiteAndSetsAFee() {
        // Areas are cached first so the region picker has entries to choose from.
        cacheAreas();
        ExperienceStoreLogisticsActivity sites = openFromWorkbench(SERVICE_CENTER, "物流站点", ExperienceStoreLogisticsActivity.class);
        click(sites, R.id.btn_add);
        AddLogisticsSiteActivity site = follow(sites, AddLogisticsSiteActivity.class);
        type(site, R.id.ed_name, "速达物流");
        pickFirst(site, R.id.ly_region);
        type(site, R.id.ed_address, "物流园8号");
        click(site, R.id.btn_save);
        assertEquals("添加成功", toast());
        sites = launch(ExperienceStoreLogisticsActivity.class);
        View row = row(sites.findViewById(R.id.recycleView), "速达物流");
        // The new site is found by its name and must show the typed address.
        assertTrue(texts(row).contains("物流园8号"));
        clickText(row, "删除");
        clickInDialog("确定");
        assertEquals("删除成功", toast());
        // A relaunched list must no longer contain the deleted site.
        assertFalse(texts(launch(ExperienceStoreLogisticsActivity.class).getWindow().getDecorView()).contains("速达物流"));

        PhysicalDistributionExpensesInfoSeeActivity fees = openFromWorkbench(SERVICE_CENTER, "物流费用", PhysicalDistributionExpensesInfoSeeActivity.class);
        click(row(fees.findViewById(R.id.recycleView), "地板"));
        PhysicalDistributionExpensesSettingActivity fee = follow(fees, PhysicalDistributionExpensesSettingActivity.class);
        type(fee, R.id.et_money, "30");
        click(fee, R.id.btn_ok);
        assertEquals("设置成功", toast());
        fees = launch(PhysicalDistributionExpensesInfoSeeActivity.class);
        clickText(row(fees.findViewById(R.id.recycleView), "地板"), "查看");
        // The typed 30 comes back formatted as 30.00 per item, next to the province and city of
        // the fee.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("浙江省杭州市\n30.00元/个"));
    }

    /** 编辑一个地址里没有“-”的站点（种子里的顺捷物流），原样保存：地址不变 */
    @Test
    public void centerSavesItsLogisticsSiteUnchanged() {
        ExperienceStoreLogisticsActivity sites = openFromWorkbench(SERVICE_CENTER, "物流站点", ExperienceStoreLogisticsActivity.class);
        // The seeded site is opened for editing and saved with no field touched.
        clickText(row(sites.findViewById(R.id.recycleView), "顺捷物流"), "编辑");
        AddLogisticsSiteActivity site = follow(sites, AddLogisticsSiteActivity.class);
        click(site, R.id.btn_save);
        assertEquals("修改成功", toast());
        // address stays null if no stored site has this name, and the final check then fails.
        String address = null;
        // One page of 30 is requested and searched for the site, which must appear on it.
        for (LogisticsShopEntity stored : ok(api().getEscOrgLogisticsList(params("pageNo", "1", "pageSize", "30")))) {
            if ("顺捷物流".equals(stored.getName())) {
                address = stored.getAddress();
            }
        }
        // Saving without edits must store the address exactly as it was, with nothing inserted
        // into it.
        assertEquals("杭州市西湖区物流园1号", address);
    }

    @Test
    public void merchantTakesGoodsOffTheShelfAndOpensABrand() {
        NewMerchantCurrentStoreCommodityActivity goods = openFromWorkbench(MERCHANT, "商品管理", NewMerchantCurrentStoreCommodityActivity.class);
        ViewGroup list = goods.findViewById(R.id.recycleView);
        // Row index 1 is the second goods on screen. After 下架 its button offers 上架, and after 上架
        // it offers 下架 again.
        clickText(list.getChildAt(1), "下架");
        assertEquals("操作成功", toast());
        assertTrue(texts(list.getChildAt(1)).contains("96.\n00\n平方米\n上架"));
        clickText(list.getChildAt(1), "上架");
        assertTrue(texts(list.getChildAt(1)).contains("96.\n00\n平方米\n下架"));

        click(goods, R.id.btn_select_brand);
        MerchantStoreSelectBrandInfoActivity brands = follow(goods, MerchantStoreSelectBrandInfoActivity.class);
        click(row(brands.findViewById(R.id.recycleView_other_brand), "水韵").findViewById(R.id.img_select));
        // After 水韵 is opened, the goods screen lists it right after 森林之语.
        assertTrue(texts(launch(NewMerchantCurrentStoreCommodityActivity.class).getWindow().getDecorView()).contains("森林之语\n水韵"));
        click(row(brands.findViewById(R.id.recycleView_merchant_brand), "水韵").findViewById(R.id.img_select));
        // Removing a brand asks for confirmation first, and afterward the brand is gone from a
        // fresh goods screen.
        clickInDialog("确定");
        assertFalse(texts(launch(NewMerchantCurrentStoreCommodityActivity.class).getWindow().getDecorView()).contains("水韵"));
    }

    @Test
    public void centerSetsPointRatesOfAPlatformBrandsGoods() {
        ProportionIntegralCommodityPriceManageActivity manage = openFromWorkbench(SERVICE_CENTER, "商品管理", ProportionIntegralCommodityPriceManageActivity.class);
        clickText(manage.findViewById(R.id.recycleView), "森林之语");
        ProportionIntegralCommodityPriceSettingActivity rates = follow(manage, ProportionIntegralCommodityPriceSettingActivity.class);
        View a1 = row(rates.findViewById(R.id.recycleView), "橡木实木地板 A1");
        // a goods with a factory price shows it, with no "暂无" / "未设置出厂价"
        assertEquals("240.00", ((TextView) a1.findViewById(R.id.tv_factory_price)).getText().toString());
        assertFalse(a1.findViewById(R.id.tv_square_tip).isShown());
        click(a1.findViewById(R.id.btn_proportion_setting));
        Dialog scale = ShadowDialog.getLatestDialog();
        // the dialog names itself and the rate each field takes
        assertEquals("比例设置", ((TextView) scale.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("一级提成(%)|二级提成(%)|积分抵扣(%)|设计师佣金(%)", hint(scale, R.id.ed_stair_value) + "|" + hint(scale, R.id.ed_second_level_value)
                + "|" + hint(scale, R.id.ed_deduction_value) + "|" + hint(scale, R.id.ed_stylist_value));
        // Platform-brand goods have no present-point field in this dialog.
        assertFalse(scale.findViewById(R.id.ed_give_as_a_presentvalue).isShown());
        ((TextView) scale.findViewById(R.id.ed_stair_value)).setText("");
        click(scale.findViewById(R.id.tv_confirm));
        // An empty first-level field blocks the save with a prompt.
        assertEquals("请输入比例设置", toast());
        ((TextView) scale.findViewById(R.id.ed_stair_value)).setText("6");
        ((TextView) scale.findViewById(R.id.ed_second_level_value)).setText("3");
        ((TextView) scale.findViewById(R.id.ed_deduction_value)).setText("10");
        ((TextView) scale.findViewById(R.id.ed_stylist_value)).setText("2");
        click(scale.findViewById(R.id.tv_confirm));
        assertEquals("修改成功", toast());
        rates = launch(ProportionIntegralCommodityPriceSettingActivity.class, rates.getIntent());
        String shown = texts(row(rates.findViewById(R.id.recycleView), "橡木实木地板 A1"));
        // The row begins with the stylist rate, 2.00, and then lists the first, second and
        // deduction rates as 6.00, 3.00 and 10.00.
        assertTrue(shown, shown.startsWith("2.00\n设计师佣金") && shown.contains("6.00\n%\n3.00\n%\n10.00"));
    }

    /** 批量改积分比例成功后，重载的商品都未选中，标题回到"已选 (0)"，提交键也不能再点 */
    @Test
    public void aBatchRateUpdateStartsTheSelectionOver() {
        ProportionIntegralCommodityPriceManageActivity manage = openFromWorkbench(SERVICE_CENTER, "商品管理", ProportionIntegralCommodityPriceManageActivity.class);
        clickText(manage.findViewById(R.id.recycleView), "森林之语");
        ProportionIntegralCommodityPriceSettingActivity rates = follow(manage, ProportionIntegralCommodityPriceSettingActivity.class);
        click(rates, R.id.rl_right);
        // rl_right enters selection mode; ticking one row makes the title count 1.
        click(row(rates.findViewById(R.id.recycleView), "橡木实木地板 A1").findViewById(R.id.rl_store_select));
        TextView title = rates.findViewById(R.id.tv_title);
        assertEquals("已选 (1)", title.getText().toString());
        click(rates, R.id.btn_submit);
        Dialog scale = ShadowDialog.getLatestDialog();
        ((TextView) scale.findViewById(R.id.ed_stair_value)).setText("6"); // 与上面那条测试设的一样，别的测试看到的不变
        ((TextView) scale.findViewById(R.id.ed_second_level_value)).setText("3");
        ((TextView) scale.findViewById(R.id.ed_deduction_value)).setText("10");
        ((TextView) scale.findViewById(R.id.ed_stylist_value)).setText("2");
        click(scale.findViewById(R.id.tv_confirm));
        assertEquals("修改成功", toast());
        // Waiting for the row to reappear makes sure the list has reloaded before the title and
        // button are read.
        waitForText(rates.findViewById(R.id.recycleView), "橡木实木地板 A1");
        assertEquals("已选 (0)", title.getText().toString());
        // With nothing selected after the reload, the submit button is disabled.
        assertFalse(rates.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void centerSetsAShopsDownPaymentAndRatiosThatTheMerchantSees() {
        MerchantMoneyScaleActivity prepay = openFromWorkbench(SERVICE_CENTER, "商家首付款", MerchantMoneyScaleActivity.class);
        click(row(prepay.findViewById(R.id.recycleView_brand), "西湖地板专卖店").findViewById(R.id.btn_proportion_setting));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.ed_value)).setText("40");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("修改成功", toast());
        prepay = launch(MerchantMoneyScaleActivity.class);
        // The entered 40 is read back as 40% on a relaunched screen.
        assertTrue(texts(row(prepay.findViewById(R.id.recycleView_brand), "西湖地板专卖店")).contains("40%"));
        // the stand-in is shared by the whole run: the other tests take the seed's 30%
        click(row(prepay.findViewById(R.id.recycleView_brand), "西湖地板专卖店").findViewById(R.id.btn_proportion_setting));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.ed_value)).setText("30");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("修改成功", toast());

        MerchantScanAQrCodeScaleSettingActivity ratios = openFromWorkbench(SERVICE_CENTER, "比例设置", MerchantScanAQrCodeScaleSettingActivity.class);
        String untouched = texts(row(ratios.findViewById(R.id.recycleView_other_brand), "滨江卫浴馆")); // 没有测试改它的比例：它的订单按 3% 与 1% 分
        // The untouched shop's row shows its first and second rates as 3.00 and 1.00.
        assertTrue(untouched, untouched.contains("滨江卫浴馆\n3.00\n1.00\n"));
        click(row(ratios.findViewById(R.id.recycleView_other_brand), "西湖地板专卖店").findViewById(R.id.btn_setting));
        Dialog scale = ShadowDialog.getLatestDialog();
        ((TextView) scale.findViewById(R.id.ed_stair_value)).setText("5");
        ((TextView) scale.findViewById(R.id.ed_second_level_value)).setText("3");
        ((TextView) scale.findViewById(R.id.ed_deduction_value)).setText("8");
        ((TextView) scale.findViewById(R.id.ed_give_as_a_presentvalue)).setText("2");
        click(scale.findViewById(R.id.tv_confirm));
        assertEquals("修改成功", toast());

        MerchantStoreAnOverViewOfActivity overview = openFromWorkbench(MERCHANT, "商品价格", MerchantStoreAnOverViewOfActivity.class);
        // The merchant sees the four new rates in the order first, second, deduction, present.
        assertTrue(texts(overview.getWindow().getDecorView()).contains("西湖地板专卖店\n5.00\n3.00\n8.00\n2.00"));
        // 扫码收款的查看详情按新比例列出一、二级：256.00 的 5% 与 3%
        RecyclerView payments = openFromWorkbench(MERCHANT, "扫码收款", SweepThePaymentCodeActivity.class).findViewById(R.id.recycleView);
        // Waits until the payment list has at least one row before tapping that row's details.
        waitFor("direct payments", () -> payments.getAdapter() != null && payments.getAdapter().getItemCount() > 0);
        click(row(payments, 0).findViewById(R.id.tv_see_details));
        waitFor("commission tiers", () -> texts(row(payments, 0)).contains("一级提成"));
        String tiers = texts(row(payments, 0));
        // Each tier is the amount times its rate: 256.00 × 5% = 12.80 and 256.00 × 3% = 7.68.
        assertTrue(tiers, tiers.contains("一级提成\n5.00%\n￥12.80\n") && tiers.contains("二级提成\n3.00%\n￥7.68\n"));
    }

    /** 服务中心给商家的一件商品设一、二级提成 */
    @Test
    public void centerSetsTheCommissionRatesOfAShopsGoods() {
        MerchantScanAQrCodeScaleSettingActivity ratios = openFromWorkbench(SERVICE_CENTER, "比例设置", MerchantScanAQrCodeScaleSettingActivity.class);
        click(row(ratios.findViewById(R.id.recycleView_other_brand), "西湖地板专卖店").findViewById(R.id.btn_commodity_manager));
        MerchantIntegralCommodityPriceManageActivity brands = follow(ratios, MerchantIntegralCommodityPriceManageActivity.class);
        clickText(brands.findViewById(R.id.recycleView), "森林之语");
        MerchantProportionIntegralCommodityPriceSettingActivity goods = follow(brands, MerchantProportionIntegralCommodityPriceSettingActivity.class);
        click(row(goods.findViewById(R.id.recycleView), "强化复合地板 B2").findViewById(R.id.ly_edit));
        Dialog scale = ShadowDialog.getLatestDialog();
        ((TextView) scale.findViewById(R.id.ed_stair_value)).setText("7");
        ((TextView) scale.findViewById(R.id.ed_second_level_value)).setText("4");
        click(scale.findViewById(R.id.tv_confirm));
        assertEquals("修改成功", toast());
        goods = launch(MerchantProportionIntegralCommodityPriceSettingActivity.class, goods.getIntent());
        String shown = texts(row(goods.findViewById(R.id.recycleView), "强化复合地板 B2"));
        // The typed 7 and 4 come back with two decimals.
        assertTrue(shown, shown.contains("7.00") && shown.contains("4.00"));
    }

    /** 店铺的收款二维码是这家店的收款链接，按 240dp 整个立在屏上，好让顾客的手机扫 */
    @Test
    public void aShopsCollectionCodeIsLargeEnoughToScan() {
        MerchantScanAQrCodeScaleSettingActivity ratios = openFromWorkbench(SERVICE_CENTER, "比例设置", MerchantScanAQrCodeScaleSettingActivity.class);
        click(row(ratios.findViewById(R.id.recycleView_other_brand), "西湖地板专卖店").findViewById(R.id.btn_save_qr_code));
        ImageView code = follow(ratios, TwoDimensionalCollectionActivity.class).findViewById(R.id.img_qr_code);
        // The code image arrives after the screen opens, so the test waits for a drawable before
        // checking its size.
        waitFor("the shop's code", () -> code.getDrawable() != null);
        assertScannable(code);
        // The shown bitmap must decode to exactly the expected pay text for shop 1.
        assertEquals("http://shop.example/h5/pages/shoppay?shopid=1", QRUtils.getInstance().decodeQRcode(((BitmapDrawable) code.getDrawable()).getBitmap()));
    }

    /** 商家自己的商品比例弹框只露出它能设的积分抵扣 */
    @Test
    public void aMerchantSetsOnlyItsPointDeduction() {
        MerchantStoreAnOverViewOfActivity overview = openFromWorkbench(MERCHANT, "商品价格", MerchantStoreAnOverViewOfActivity.class);
        click(overview, R.id.rl_store_info);
        MerchantIntegralCommodityPriceManageActivity brands = follow(overview, MerchantIntegralCommodityPriceManageActivity.class);
        clickText(brands.findViewById(R.id.recycleView), "森林之语");
        CurrentMerchantProportionIntegralCommodityPriceSettingActivity goods = follow(brands, CurrentMerchantProportionIntegralCommodityPriceSettingActivity.class);
        click(row(goods.findViewById(R.id.recycleView), "橡木实木地板 A1").findViewById(R.id.ly_edit));
        Dialog scale = ShadowDialog.getLatestDialog();
        // A merchant sees neither commission field; only the deduction field is shown.
        assertFalse(scale.findViewById(R.id.ed_stair_value).isShown() || scale.findViewById(R.id.ed_second_level_value).isShown());
        assertTrue(scale.findViewById(R.id.ed_deduction_value).isShown());
        assertEquals("积分抵扣(%)", hint(scale, R.id.ed_deduction_value));
    }

    private static String hint(Dialog dialog, int id) {
        // String.valueOf turns a missing hint into "null", so the comparison fails as an
        // assertion.
        return String.valueOf(((TextView) dialog.findViewById(id)).getHint());
    }

    /** 服务中心在品牌管理里开通一个平台品牌，再移除它 */
    @Test
    public void centerOpensAndRemovesAPlatformBrand() {
        ProportionIntegralCommodityPriceManageActivity manage = openFromWorkbench(SERVICE_CENTER, "商品管理", ProportionIntegralCommodityPriceManageActivity.class);
        click(manage, R.id.btn_brand_manager);
        PlatFormStoreSelectBrandInfoActivity brands = follow(manage, PlatFormStoreSelectBrandInfoActivity.class);
        // Waits for the brand list to load before looking for 瓷都.
        waitForText(brands.findViewById(R.id.recycleView_other_brand), "瓷都");
        click(row(brands.findViewById(R.id.recycleView_other_brand), "瓷都").findViewById(R.id.img_select));
        assertTrue(texts(brands.findViewById(R.id.recycleView_merchant_brand)).contains("瓷都"));
        click(row(brands.findViewById(R.id.recycleView_merchant_brand), "瓷都").findViewById(R.id.img_select));
        clickInDialog("确定");
        // After the confirmation, the brand leaves the opened-brand list of the same screen.
        assertFalse(texts(brands.findViewById(R.id.recycleView_merchant_brand)).contains("瓷都"));
    }
}
