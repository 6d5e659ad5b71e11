/*
 * Drives, for a freshly signed-up user, the address book reached from settings and the address
 * picker used when placing an order. Most addresses are created through the API with saveAddress.
 * The list is reopened through open and rows, so each check sees data the screen loaded again. The
 * tests cover form validation, default ordering and deletion, paging after returning from the edit
 * form, and keeping the chosen address after a delete above it.
 */
package com.velvevia.mall.android.activity.personalcenter.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.AddressEntity;
import com.velvevia.mall.android.entity.OrderAffirmEntity;

import org.junit.Test;

import java.util.List;

/** 收货地址管理（新增、设为默认、删除） */
public class AddressTest extends AppTestCase {

    @Test
    public void addressesAreAddedMadeDefaultAndDeleted() {
        signUp("13100000009");
        // cacheAreas runs before the form opens, ahead of the region picker used below.
        cacheAreas();
        AccountSettingActivity settings = launch(AccountSettingActivity.class);
        AddressMangerActivity manager = open(settings);
        click(manager, R.id.btn_add_address);
        AddOrUpdateAddressActivity form = follow(manager, AddOrUpdateAddressActivity.class);
        // An empty form shows three hints, which are joined here with spaces so one assert
        // compares them all.
        assertEquals("请输入收货人姓名 请输入手机号 请输入详细地址", hint(form, R.id.ed_name) + " " + hint(form, R.id.ed_phone) + " " + hint(form, R.id.ed_address));
        type(form, R.id.ed_name, "林一");
        type(form, R.id.ed_phone, "1390000");
        // A seven-digit phone is refused first with addressmanger22. Once the phone has eleven
        // digits, the missing region is refused next with applyforinfo29.
        click(form, R.id.btn_save);
        assertEquals(form.getString(R.string.addressmanger22), toast());
        type(form, R.id.ed_phone, "13900000001");
        click(form, R.id.btn_save);
        assertEquals(form.getString(R.string.applyforinfo29), toast());
        click(form, R.id.ly_region);
        click(form, R.id.tv_ok); // 浙江省 杭州市 上城区
        type(form, R.id.ed_address, "解放路1号");
        click(form, R.id.btn_save);
        // The form finishes only once the save went through.
        waitFor("address saved", form::isFinishing);
        saveAddress("林二");

        // Opening the book again from settings loads the list anew.
        RecyclerView rows = rows(open(settings));
        assertTrue(texts(rows).contains("浙江省杭州市上城区解放路1号"));
        click(row(rows, 1).findViewById(R.id.rl_setting_default)); // 林二设为默认
        assertEquals("设置成功", toast());

        RecyclerView again = rows(open(settings));
        assertEquals("林二", name(again, 0)); // 默认地址排在最前
        assertFalse(row(again, 1).findViewById(R.id.tv_user_address_default).isShown()); // 林一不是默认，不带默认标记
        click(row(again, 1).findViewById(R.id.tv_delete)); // 删除林一
        clickInDialog("确定");
        assertEquals("删除成功", toast());

        RecyclerView left = rows(open(settings));
        // Only 林二 is left.
        assertEquals(1, left.getAdapter().getItemCount());
        assertEquals("林二", name(left, 0));
    }

    /** 翻到第二页后去编辑一条再回来，列表不重复 */
    @Test
    public void aSecondPageIsNotAddedAgainOnReturn() {
        signUp("13100000081");
        // Thirty-one addresses fill one page of 30, with one more on the second page.
        for (int i = 1; i <= 31; i++) {
            saveAddress("收货人" + i);
        }
        AddressMangerActivity manager = open(launch(AccountSettingActivity.class));
        RecyclerView rows = rows(manager);
        manager.onLoadMore(); // 上拉加载第二页
        settle();
        // That is 30 from the first page and 1 from the second.
        assertEquals(31, rows.getAdapter().getItemCount());
        click(row(rows, 0).findViewById(R.id.tv_update)); // 编辑
        AddOrUpdateAddressActivity form = follow(manager, AddOrUpdateAddressActivity.class);
        form.finish();
        returnTo(manager, form);
        assertEquals(30, rows.getAdapter().getItemCount()); // 回来从第一页重新加载
        manager.onLoadMore();
        settle();
        // Loading more again gives 31 and not 32, so the reload replaced the first page and did
        // not append to the old rows.
        assertEquals(31, rows.getAdapter().getItemCount());
    }

    /** 下单时选收货人：删去所选那条之上的一条，返回的仍是原先所选的那条 */
    @Test
    public void deletingARowAboveTheChosenOneKeepsTheChoice() {
        signUp("13100000387");
        for (int i = 1; i <= 12; i++) {
            saveAddress("收货人" + i);
        }
        // A page size of 30 fetches all 12 at once, so the last entry is the row the picker shows
        // last.
        List<AddressEntity> saved = ok(api().getAddresses(params("pageNo", "1", "pageSize", "30")));
        String chosen = saved.get(saved.size() - 1).getId();
        // With isAddressManager false, the list opens as a picker with addressId as the current
        // choice.
        AddressMangerActivity picker = launch(AddressMangerActivity.class, new Intent().putExtra("isAddressManager", false).putExtra("addressId", chosen));
        RecyclerView rows = rows(picker);
        row(rows, saved.size() - 1); // 所选的那条在最后
        // Deleting row 0 moves every row below it up by one, the chosen row included.
        click(row(rows, 0).findViewById(R.id.tv_delete));
        clickInDialog("确定");
        assertEquals("删除成功", toast());
        click(picker, R.id.rl_back);
        OrderAffirmEntity.UserAddressBean back = shadowOf(picker).getResultIntent().getParcelableExtra("userAddressBean");
        // The back button must return the address with the chosen id, not whichever row now sits
        // at its old position.
        assertEquals(chosen, back.getId());
    }

    /** Opens the address book from the settings screen. */
    private static AddressMangerActivity open(AccountSettingActivity settings) {
        click(settings, R.id.rl_user_address);
        return follow(settings, AddressMangerActivity.class);
    }

    private static RecyclerView rows(AddressMangerActivity manager) {
        RecyclerView rows = manager.findViewById(R.id.recycleView);
        // Waits until the adapter has bound at least one row, so an empty book never satisfies
        // this wait.
        waitFor("addresses", () -> rows.getChildCount() > 0);
        return rows;
    }

    private static String name(RecyclerView rows, int position) {
        return ((TextView) row(rows, position).findViewById(R.id.tv_user_name)).getText().toString();
    }

    private static String hint(AddOrUpdateAddressActivity form, int field) {
        // String.valueOf turns a missing hint into the text null, so the comparison fails plainly
        // instead of throwing.
        return String.valueOf(((TextView) form.findViewById(field)).getHint());
    }

    private static void saveAddress(String name) {
        // Every saved address shares this phone, region code and address text, so only the name
        // tells rows apart.
        ok(api().saveAddress(params("name", name, "mobile", "13900000002", "region", "330108", "address", "浙江省杭州市滨江区-江南大道1号")));
    }
}
