/*
 * Runs the screen for adding a new shipping address or editing an existing one. start opens it for
 * a result with an isAddress flag and an optional AddressEntity. initView fills the form from that
 * entity and builds a three-level region picker from cached city data, and the picker sets both
 * the region text and regionCode. The save button checks the fields in a fixed order, then calls
 * updateAddress or saveAddress on the presenter depending on the flag. The presenter callbacks
 * showResult and showSaved set RESULT_OK and close the screen.
 */
package com.velvevia.mall.android.activity.personalcenter.setting;

import android.app.Activity;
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

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.AddressEntity;
import com.velvevia.mall.android.entity.AreaCityListEntity;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.AddressContract;
import com.velvevia.mall.android.presenter.AddressPresenter;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.KeyboardUtils;

import java.util.List;

/**
 * 添加地址和修改
 */
public class AddOrUpdateAddressActivity extends MvpBaseActivity implements AddressContract.AddressView {


    /**
     * Delegates to the protected newPresenter so a subclass can supply a different
     * AddressContract.AddressPresenter. onClick casts presenter to that interface.
     */
    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.ly_region)
    LinearLayout lyRegion;
    @BindView(R.id.ed_address)
    EditText edAddress;
    @BindView(R.id.tv_tag_family)
    TextView tvTagFamily;
    @BindView(R.id.tv_tag_job)
    TextView tvTagJob;
    @BindView(R.id.btn_save)
    Button btnSave;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * setTagSelected only ever writes 0 or 1. The -1 value survives only when an edited entity's
     * tag is neither "家" nor "公司".
     */
    private int tagType = -1;/* 标签 0：家庭 1：公司  -1:不选 */
    private String addressId;//地址ID
    private OptionsPickerView pickerView;
    /**
     * Filled from the entity or from the picker's third level. Save is refused while this is
     * empty, even when tvRegion shows text.
     */
    private String regionCode;//地区编码，对应区
    /**
     * When true, save calls updateAddress and the title uses addressmanger21. When false, save
     * calls saveAddress and the title uses addressmanger20.
     */
    private boolean addressMode;

    /**
     * Request code 1030 is what the caller matches in onActivityResult, and it receives RESULT_OK
     * after a successful save or update. The entity is read back with getParcelableExtra and may
     * be null for a new address.
     */
    public static void start(Activity activity, boolean isAddress, AddressEntity addressEntity) {
        Intent intent = new Intent(activity, AddOrUpdateAddressActivity.class);
        intent.putExtra("isAddress", isAddress);
        intent.putExtra("AddressEntity", addressEntity);
        activity.startActivityForResult(intent, 1030);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_or_update_address;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing extra defaults to false, which puts the screen in add mode.
        addressMode = intent.getBooleanExtra("isAddress", false);
        AddressEntity addressEntity = intent.getParcelableExtra("AddressEntity");
        tvTitle.setText(addressMode ? context.getResources().getString(R.string.addressmanger21) : context.getResources().getString(R.string.addressmanger20));
        initPickerView();
        if (addressEntity != null) {
            // The id becomes a string through concatenation. With no entity, addressId stays null
            // and is still passed to saveAddress.
            addressId = addressEntity.getId() + "";
            edName.setText(addressEntity.getName());
            edPhone.setText(addressEntity.getMobile());
            regionCode = addressEntity.getRegion();
            String addresss = addressEntity.getAddress();
            // Stored addresses use the form region + "-" + detail, which matches what save sends.
            // Only the first dash splits the string, so "R-12-3" becomes region "R" and detail
            // "12-3". A string with no dash goes entirely into the detail field.
            int index = addresss.indexOf("-");
            if (index >= 0) {
                tvRegion.setText(addresss.substring(0, index));
                edAddress.setText(addresss.substring(index + 1, addresss.length()));
            } else {
                tvRegion.setText("");
                edAddress.setText(addresss);
            }
            // Only these two exact strings select a tag. Any other tag leaves tagType at -1 with
            // neither tag highlighted, while a new address starts with the family tag selected.
            if (TextUtils.equals(addressEntity.getTag(), "家")) {
                setTagSelected(false);
            } else if (TextUtils.equals(addressEntity.getTag(), "公司")) {
                setTagSelected(true);
            }
        } else {
            setTagSelected(false);
        }
    }

    @Override
    protected void initListener() {

    }


    /**
     * Sets tagType and restyles both tags together, so exactly one appears selected afterwards.
     * Passing true picks the job tag (1) and false picks the family tag (0).
     */
    public void setTagSelected(boolean isSelectJob) {
        if (isSelectJob) {
            tagType = 1;
            tvTagJob.setTextColor(context.getResources().getColor(R.color.app_orange));
            tvTagFamily.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
            tvTagFamily.setBackground(context.getResources().getDrawable(R.drawable.address_tag_no_select_bg));
            tvTagJob.setBackground(context.getResources().getDrawable(R.drawable.address_tag_select_bg));
        } else {
            tagType = 0;
            tvTagFamily.setTextColor(context.getResources().getColor(R.color.app_orange));
            tvTagJob.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
            tvTagFamily.setBackground(context.getResources().getDrawable(R.drawable.address_tag_select_bg));
            tvTagJob.setBackground(context.getResources().getDrawable(R.drawable.address_tag_no_select_bg));
        }
    }

    @OnClick({R.id.rl_back, R.id.btn_save
            , R.id.tv_tag_family, R.id.tv_tag_job, R.id.ly_region})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ly_region:
                // pickerView is null when no city list was cached, so tapping the region row then
                // does nothing. The keyboard is hidden before pickerView.show() is called.
                if (pickerView != null) {
                    KeyboardUtils.hideKeyboard(this);
                    pickerView.show();
                }
                break;
            case R.id.tv_tag_family:
                setTagSelected(false);
                break;
            case R.id.tv_tag_job:
                setTagSelected(true);
                break;
            case R.id.btn_save:
                // The checks run in order: name, phone not empty, phone format, region code, then
                // detail address. Only the first failing check shows its message, and nothing is
                // sent to the presenter until all of them pass.
                if (TextUtils.isEmpty(edName.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.addressmanger14));
                } else if (TextUtils.isEmpty(edPhone.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.addressmanger15));
                } else if (!PhoneUtils.isPhoneNumber(edPhone.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.addressmanger22));
                } else if (TextUtils.isEmpty(regionCode)) {
                    showEmpty(context.getResources().getString(R.string.applyforinfo29));
                } else if (TextUtils.isEmpty(edAddress.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.addressmanger18));
                } else {
                    // In edit mode, tagType -1 becomes an empty tag. In add mode, any value other
                    // than 0 becomes "公司". The address string joins the region text and detail
                    // with "-", the same form initView splits. addressId is null when no entity
                    // was passed.
                    if (addressMode) {
                        ((AddressContract.AddressPresenter) presenter).updateAddress(tvRegion.getText().toString().trim() + "-" + edAddress.getText().toString().trim()
                                , addressId, edPhone.getText().toString().trim(), edName.getText().toString().trim()
                                , regionCode
                                , tagType == 0 ? "家" : (tagType == 1 ? "公司" : ""));
                    } else {
                        ((AddressContract.AddressPresenter) presenter).saveAddress(tvRegion.getText().toString().trim() + "-" + edAddress.getText().toString().trim()
                                , addressId, edPhone.getText().toString().trim(), edName.getText().toString().trim()
                                , regionCode
                                , tagType == 0 ? "家" : "公司");
                    }
                }
                break;
        }
    }

    /**
     * Unlike showSaved, this shows a message before setting RESULT_OK and finishing.
     */
    @Override
    public void showResult(Object arg) {
        showEmpty("修改成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showSaved(Object arg) {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * This screen does not react to the list, delete or failure callbacks, so a failed request
     * leaves the form open and unchanged.
     */
    @Override
    public void showAddressList(List<AddressEntity> list) {

    }

    @Override
    public void showDeleted(Object arg) {

    }

    @Override
    public void showFailure(Object arg) {

    }

    protected AddressContract.AddressPresenter newPresenter() {
        return new AddressPresenter();
    }

    /**
     * Reads the three picker levels from AppCacheManager. With no cached city list it returns
     * early and leaves pickerView null.
     */
    private void initPickerView() {
        AppCacheManager appCacheManager = AppCacheManager.getInstance();
        List<AreaCityListEntity> cityList = appCacheManager.getCityList();
        if (cityList == null) return;
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                AreaCityListEntity tx = cityList.get(options1);
                StringBuffer sb = new StringBuffer(tx.getPickerViewText());
                AreaCityListEntity.ChildrenBeanX he = tx.getChildren().get(option2);
                sb.append(he.getPickerViewText());
                AreaCityListEntity.ChildrenBeanX.ChildrenBean we = he.getChildren().get(options3);
                sb.append(we.getPickerViewText());
                tvRegion.setText(sb.toString());
                regionCode = we.getCode();
            }
        }).setLayoutRes(R.layout.dialog_pickerview_district, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView confirm = v.findViewById(R.id.tv_ok);
                TextView cancel = v.findViewById(R.id.tv_cancel);
                // Confirm calls returnData, which fires onOptionsSelect with the current wheel
                // positions, and then dismisses. Cancel only dismisses, so the region text and
                // code stay as they were.
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickerView.dismiss();
                    }
                });
            }
        }).isDialog(false).setContentTextSize(20).build();
        // The picker shows the cached child lists, but the select listener resolves positions
        // through each entity's getChildren. The two must have the same order for the chosen names
        // and code to match what was displayed.
        pickerView.setPicker(cityList, appCacheManager.getCityChildren(), appCacheManager.getCityGrandchildren());
    }
}
