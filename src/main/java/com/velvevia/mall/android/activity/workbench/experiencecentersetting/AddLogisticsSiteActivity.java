/*
 * Form screen for adding or editing one logistics site: a name, a region chosen from a three-level
 * province, city and district picker, and a detail address. start() passes a mode flag and an
 * optional entity. initView reads them, fills the form from the entity when one is given, and
 * builds the region picker from the cached city list. Saving checks the three inputs in order,
 * joins region and detail into one address string, and calls the presenter's add or update method.
 * Its success callbacks show a message and close the screen.
 */
package com.velvevia.mall.android.activity.workbench.experiencecentersetting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.AreaCityListEntity;
import com.velvevia.mall.android.entity.LogisticsShopEntity;
import com.velvevia.mall.android.contract.LogisticsShopContract;
import com.velvevia.mall.android.presenter.LogisticsShopPresenter;
import com.velvevia.mall.android.utils.KeyboardUtils;

import java.util.List;

public class AddLogisticsSiteActivity extends MvpBaseActivity<LogisticsShopContract.Presenter> implements LogisticsShopContract.View2 {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.ly_region)
    LinearLayout lyRegion;
    @BindView(R.id.ed_address)
    EditText edAddress;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Id of the site being edited, copied from the entity as a string. It stays null when no
     * entity is passed and is sent only on the update path.
     */
    private String siteId;
    /**
     * Chooses both the title and the save call: true adds a new site, false updates the site named
     * by siteId.
     */
    private boolean isAddress;
    /**
     * Organization id sent with every save. It is taken from the entity when editing, otherwise
     * from the cached user, and is always stored as a string.
     */
    private String escOrgId;
    /**
     * 省市区Picker
     */
    private OptionsPickerView regionPicker;
    /**
     * District code from the picker's third level, or the entity's stored region when editing.
     * Saving is refused while it is empty.
     */
    private String regionCode;

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    /**
     * The entity may be null to open an empty form; initView reads both values back under these
     * same extra keys.
     */
    public static void start(Context context, boolean isAddress, LogisticsShopEntity logisticsShopEntity) {
        Intent intent = new Intent(context, AddLogisticsSiteActivity.class);
        intent.putExtra("isAddress", isAddress);
        intent.putExtra("AddressEntity", logisticsShopEntity);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_logistics_site;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        isAddress = intent.getBooleanExtra("isAddress", false);
        LogisticsShopEntity data = intent.getParcelableExtra("AddressEntity");
        tvTitle.setText(isAddress ? context.getResources().getString(R.string.add_logistics_site1) : context.getResources().getString(R.string.add_logistics_site9));
        initRegionPicker();
        // Edit mode fills the fields from the entity. The stored address is split at its first
        // dash, so "Region-12 Main St" gives region "Region" and detail "12 Main St"; any later
        // dash stays in the detail.
        if (data != null) {
            escOrgId = "" + data.getEscOrgId();
            siteId = "" + data.getId();
            edName.setText(data.getName());
            regionCode = data.getRegion();

            String address = data.getAddress();
            int endIndex = address.indexOf("-");
            if (endIndex >= 0) {
                tvRegion.setText(address.substring(0, endIndex));
                edAddress.setText(address.substring((endIndex + 1), address.length()));
            } else {
                tvRegion.setText("");
                edAddress.setText(address);
            }
        } else {
            // Without an entity only the organization id is preset. regionCode stays null, so a
            // region must be picked before saving.
            escOrgId = "" + AppCacheManager.getInstance().getUser().getEscOrgId();
        }

        initRegionPicker();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected LogisticsShopContract.Presenter createPresenter() {
        return new LogisticsShopPresenter();
    }


    /**
     * 省市区Picker
     */
    private void initRegionPicker() {
        final AppCacheManager appCacheManager = AppCacheManager.getInstance();
        final List<AreaCityListEntity> cityList = appCacheManager.getCityList();
        // When the cache holds no city list the picker is not built, regionPicker stays null, and
        // tapping the region row does nothing.
        if (cityList != null) {
            regionPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The three indices address linked levels: options1 picks the province in
                    // cityList, options2 its city, options3 that city's district. Names are joined
                    // with no separator for display, and only the district code is kept for
                    // saving.
                    AreaCityListEntity provinceName = cityList.get(options1);
                    StringBuffer regionText = new StringBuffer(provinceName.getPickerViewText());
                    AreaCityListEntity.ChildrenBeanX cityName = provinceName.getChildren().get(options2);
                    regionText.append(cityName.getPickerViewText());
                    AreaCityListEntity.ChildrenBeanX.ChildrenBean areaName = cityName.getChildren().get(options3);
                    regionText.append(areaName.getPickerViewText());
                    tvRegion.setText(regionText.toString());
                    regionCode = areaName.getCode();
                }
            })
                    .setLayoutRes(R.layout.dialog_pickerview_district, new com.bigkoo.pickerview.listener.CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvOk = v.findViewById(R.id.tv_ok);
                            TextView tvCancel = v.findViewById(R.id.tv_cancel);
                            tvOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData() fires the selection listener above with the
                                    // current wheel positions, which updates the region text and
                                    // code before the dialog closes. Cancel closes without
                                    // touching them.
                                    regionPicker.returnData();
                                    regionPicker.dismiss();
                                }
                            });
                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    regionPicker.dismiss();
                                }
                            });
                        }
                    })
                    .isDialog(false)
                    .setContentTextSize(20)
                    .build();
            // The child lists from the cache must line up index for index with cityList, because
            // the selection callback walks each entity's own children using the same indices.
            regionPicker.setPicker(cityList, appCacheManager.getCityChildren(), appCacheManager.getCityGrandchildren());
        }
    }

    @Override
    public void showLogisticsShopList(List<LogisticsShopEntity> data) {

    }

    /**
     * Shows the edit-success message and closes the form; nothing on this screen is refreshed.
     */
    @Override
    public void showLogisticsShop(Object data) {
        showEmpty("修改成功");
        finish();
    }

    /**
     * Shows the add-success message and closes the form.
     */
    @Override
    public void showSaveResult(Object data) {
        showEmpty("添加成功");
        finish();
    }

    @Override
    public void showDeleteResult(Object data) {

    }

    @OnClick({R.id.rl_back, R.id.ly_region, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ly_region:
                // Hides the soft keyboard first so it does not cover the picker; when no picker
                // was built the tap is ignored.
                if (regionPicker != null) {
                    KeyboardUtils.hideKeyboard(this);
                    regionPicker.show();
                }
                break;
            case R.id.btn_save:
                // Checks run in the order name, region code, address detail. The first failure
                // shows its message and stops the save.
                if (TextUtils.isEmpty(edName.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.add_logistics_site3));
                    return;
                }
                if (TextUtils.isEmpty(regionCode)) {
                    showEmpty(context.getResources().getString(R.string.applyforinfo29));
                    return;
                }
                if (TextUtils.isEmpty(edAddress.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.addressmanger18));
                    return;
                }
                // The region text and detail are trimmed and joined with "-", the format initView
                // splits on when editing. A stored address without a dash has no region text and is
                // kept as it is.
                String region = tvRegion.getText().toString().trim();
                String address = (TextUtils.isEmpty(region) ? "" : region + "-") + edAddress.getText().toString().trim();
                // Add mode sends no site id; update mode sends siteId, the id copied from the
                // entity in initView.
                if (isAddress) {
                    presenter.saveLogisticsShop(address, escOrgId, edName.getText().toString().trim(), regionCode);
                } else {
                    presenter.submitLogisticsShop(address, escOrgId, siteId, edName.getText().toString().trim(), regionCode);
                }
                break;
        }
    }
}
