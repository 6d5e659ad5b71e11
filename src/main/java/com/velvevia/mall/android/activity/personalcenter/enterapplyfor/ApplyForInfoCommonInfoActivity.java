/*
 * Collects an applicant's name, gender, service center and tag selections, either for a merchant
 * application or, for any other type, a second path, and keeps them all in one
 * ApplyForInfoReqeustEntity that the pickers, onActivityResult and validateInput write into.
 * initView reads the type and any prefilled entity from the intent, stores the cached user's
 * mobile and builds the gender picker. initListener asks the presenter for the org tree, and
 * showOrgChildren turns the reply into a three-level service center picker. Submit validates the
 * shown text and then calls the presenter, straight away for merchants or after a confirmation
 * dialog otherwise. showResult flags the cached user and opens the main screen, while showFailure
 * hands the entity back to the caller.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.ServiceCenterHintDialog;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.ApplyForInfoReqeustEntity;
import com.velvevia.mall.android.entity.EscOrgListEntity;
import com.velvevia.mall.android.entity.GetDictEntity;
import com.velvevia.mall.android.entity.LocationCityEntity;
import com.velvevia.mall.android.entity.NewClassifyEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.ApplyForContract;
import com.velvevia.mall.android.presenter.ShopInfoPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人/商家申请信息输入页面，APPLY_FOR_MERCHANT（申请类型：商家）
 */
public class ApplyForInfoCommonInfoActivity extends MvpBaseActivity implements ApplyForContract.ApplyForView {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.ly_gender)
    LinearLayout lyGender;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_service_center)
    TextView tvServiceCenter;
    @BindView(R.id.ly_service_center)
    LinearLayout lyServiceCenter;
    @BindView(R.id.tv_be_good_at_territory)
    TextView tvBeGoodAtTerritory;
    @BindView(R.id.ly_be_good_at_territory)
    LinearLayout lyBeGoodAtTerritory;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Built in initView and never reset, so the gender click can call show() on it without a null
     * check.
     */
    private OptionsPickerView genderPicker;
    private String applyForType;//APPLY_FOR_MERCHANT（申请类型：商家），其他为个人申请

    /**
     * Stays null until showOrgChildren receives a non-empty list, so tapping the service center
     * row before then does nothing.
     */
    private OptionsPickerView serviceCenterPicker;

    private ApplyForInfoReqeustEntity applyForInfoEntity;//申请信息实体类


    /**
     * Starts the screen with request code 1023 so the caller's onActivityResult gets what
     * showFailure returns; note that the result extra key written there starts with an uppercase
     * letter, unlike the key used here.
     */
    public static void start(Activity act, String applyForType, ApplyForInfoReqeustEntity applyForInfoReqeustEntity) {
        Intent intent = new Intent(act, ApplyForInfoCommonInfoActivity.class);
        intent.putExtra("APPLY_FOR_TYPE", applyForType);
        intent.putExtra("applyForInfoReqeustEntity", applyForInfoReqeustEntity);
        act.startActivityForResult(intent, 1023);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_for_info_common;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        applyForType = intent.getStringExtra("APPLY_FOR_TYPE");
        // A passed entity becomes the working entity itself, so showApplyForInfo copies its fields
        // onto the same object and mainly serves to fill the views.
        applyForInfoEntity = intent.getParcelableExtra("applyForInfoReqeustEntity");
        if (applyForInfoEntity != null) {
            showApplyForInfo(applyForInfoEntity);
        } else {
            // A fresh entity makes sure every later setter, picker listener and submit call has a
            // non-null target.
            applyForInfoEntity = new ApplyForInfoReqeustEntity();
        }
        if (TextUtils.equals(applyForType, "APPLY_FOR_MERCHANT")) {
            btnSubmit.setText(context.getResources().getString(R.string.applyforinfo33));
            // Only the merchant path sets a member type on the entity; the merchant submit call
            // also passes "6" as a separate argument.
            applyForInfoEntity.setMemberType("5");
            tvTitle.setText(context.getResources().getString(R.string.applyforinfo34));
        } else {


            btnSubmit.setText(context.getResources().getString(R.string.applyforinfo26));
            // The title is the cached user type name for index 4 followed by a fixed suffix.
            tvTitle.setText(AppCacheManager.getInstance().getUserTypeName(4) + "申请");

            ((ApplyForContract.ApplyForPresenter) presenter).requestApplyForDistributor("4");
        }

        // Overwrites any mobile from a passed entity with the cached user's number, and assumes a
        // user is cached.
        String mobileNumber=  AppCacheManager.getInstance().getUser().getMobile();
        tvPhone.setText(mobileNumber);
        applyForInfoEntity.setMobile(mobileNumber);

        // Built after the entity is non-null because the picker's listener writes the sex into it.
        initGenderPicker();


    }

    @Override
    protected void initListener() {
        ((ApplyForContract.ApplyForPresenter) presenter).requestApplyForOrgChildren();
    }

    @OnClick({R.id.rl_back, R.id.ly_gender, R.id.ly_service_center, R.id.ly_be_good_at_territory, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_submit:
                // Both branches run validateInput first, which also copies the trimmed name into
                // the entity.
                if (TextUtils.equals(applyForType, "APPLY_FOR_MERCHANT")) {
                    if (validateInput()) {

                        ((ApplyForContract.ApplyForPresenter) presenter).requestApplyForSubmit( applyForInfoEntity.getEscOrgId(), "6", applyForInfoEntity.getMobile(), applyForInfoEntity.getName(), applyForInfoEntity.getSex(), applyForInfoEntity.getTag());


                    }
                } else {

                    if (validateInput()) {
                        // The dialog shows the chosen service center name; the presenter is called
                        // only when the dialog's listener fires, with "4" and two empty strings in
                        // place of the merchant path's arguments.
                        ServiceCenterHintDialog hintDialog = new ServiceCenterHintDialog(context,tvServiceCenter.getText().toString().trim(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                ((ApplyForContract.ApplyForPresenter) presenter).requestApplyForConfirmIdentityInfo(applyForInfoEntity.getEscOrgId(), "", "", "4", applyForInfoEntity.getMobile(), applyForInfoEntity.getName(), applyForInfoEntity.getSex(), applyForInfoEntity.getTag());

                            }
                        });
                        hintDialog.show();

                    }

                }
                break;
            case R.id.ly_service_center:
                // Guards the case where the org list has not arrived or was empty.
                if (serviceCenterPicker != null) {
                    KeyboardUtils.hideKeyboard(this);
                    serviceCenterPicker.show();
                }

                break;
            case R.id.ly_be_good_at_territory:


                // Passes the current tag JSON along; onActivityResult reads the chosen tags back
                // under request code 1003 from the "TAG" extra.
                SpecialBusineEsActivity.start((Activity) context, applyForInfoEntity.getTag());


                break;
            case R.id.ly_gender:
                KeyboardUtils.hideKeyboard(this);
                genderPicker.show();
                break;
        }
    }


    @Override
    public void showCompleted(Object entity) {


    }

    @Override
    public void showResult(Object entity) {

        UserEntity user = AppCacheManager.getInstance().getUser();
        // The user object is written back to the cache so the changed flag is kept after this
        // screen finishes.
        user.setIsChecking("1");
        AppCacheManager.getInstance().setUser(user);


        finish();
        MainActivity.start(context);
    }

    @Override
    public void showFailure(Object entity) {
        // The caller gets RESULT_OK and the entered data even
        // on failure.
        Intent intent = new Intent();
        intent.putExtra("ApplyForInfoReqeustEntity", applyForInfoEntity);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showApplyForInfo(ApplyForInfoReqeustEntity applyForInfo) {

        // Entities without a name are ignored entirely, leaving both the working entity and the
        // views as they were.
        if (applyForInfo != null && !TextUtils.isEmpty(applyForInfo.getName())) {
            applyForInfoEntity.setName(applyForInfo.getName());
            applyForInfoEntity.setSex(applyForInfo.getSex());

            applyForInfoEntity.setMobile(applyForInfo.getMobile());
            applyForInfoEntity.setTag(applyForInfo.getTag());

            applyForInfoEntity.setEscOrgId(applyForInfo.getEscOrgId());


            etName.setText(applyForInfo.getName());
            // Sex "0" shows 男 and any other value, null included, shows 女, matching the picker,
            // which stores the chosen index as the sex.
            tvGender.setText(TextUtils.equals(applyForInfo.getSex(), "0") ? "男" : "女");

            tvPhone.setText(applyForInfo.getMobile());

            tvServiceCenter.setText(applyForInfo.getEscOrgName());


            // The tag is a JSON array of GetDictEntity; names are joined with a tab after each, so
            // two entries A and B display as "A\tB\t".
            String tagEntity = applyForInfo.getTag();


            if (!TextUtils.isEmpty(tagEntity)) {

                // A malformed string throws from Gson, and a JSON null gives a null list whose
                // size() throws; both land in the catch and keep the old text.
                try {
                    Gson gson = new Gson();
                    List<GetDictEntity> list = gson.fromJson(tagEntity, new TypeToken<List<GetDictEntity>>() {
                    }.getType());

                    int size = list.size();
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < size; i++) {
                        builder.append(list.get(i).getName());
                        builder.append("\t");
                    }

                    tvBeGoodAtTerritory.setText(builder.toString());

                } catch (Exception ex) {
                    // 标签解析失败时保留原显示
                }

            } else {
                // Clearing the text makes validateInput reject the form at the territory check.
                tvBeGoodAtTerritory.setText("");

            }
        }

    }

    @Override
    public void showApplyForSaved(ApplyForInfoReqeustEntity reqeustEntity) {

    }

    @Override
    public void showApplyForUpdated(ApplyForInfoReqeustEntity reqeustEntity) {

    }

    @Override
    public void showOrgChildren(List<EscOrgListEntity.ChildrenBeanXX> orgList) {

        initServicePicker(orgList);

    }

    @Override
    public void showOrgList(EscOrgListEntity orgList) {

    }

    @Override
    public void showClassifyList(List<NewClassifyEntity> newClassifyEntityList) {

    }

    @Override
    public void showDictList(List<GetDictEntity> getDictEntityList) {


    }

    @Override
    public void showUploadToken(OssTokenEntity ossTokenEntity, String mErrmsg) {

    }

    @Override
    public void showRemoved(Object entity) {

    }

    /**
     * Checks the displayed text in order name, gender, service center, territory, shows the
     * message for the first empty one and returns false. Only the name is copied here; sex, org id
     * and tag must already be in the entity from the pickers and onActivityResult.
     */
    private boolean validateInput() {

        String name = etName.getText().toString().trim();
        String gender = tvGender.getText().toString().trim();
        String serviceCenter = tvServiceCenter.getText().toString().trim();


        String goodAtTerritory = tvBeGoodAtTerritory.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            showEmpty(context.getResources().getString(R.string.applyforinfo3));
            return false;
        } else if (TextUtils.isEmpty(gender)) {
            showEmpty(context.getResources().getString(R.string.applyforinfo5));
            return false;
        }
        else if (TextUtils.isEmpty(serviceCenter)) {
            showEmpty(context.getResources().getString(R.string.applyforinfo28));
            return false;
        } else if (TextUtils.isEmpty(goodAtTerritory)) {
            showEmpty(context.getResources().getString(R.string.applyforinfo14));
            return false;
        }


        applyForInfoEntity.setName(name);

        return true;


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (data == null && resultCode != RESULT_OK) {
            return;
        }

        if (data == null && resultCode != RESULT_OK) {
            return;
        }
        // Only request code 1003, the tag selection, is handled; other codes fall through to
        // default.
        switch (requestCode) {
            case 1003:

                String dictName = data.getStringExtra("TAG");

                // The raw JSON is stored before parsing, so the entity keeps it even if parsing
                // fails below.
                applyForInfoEntity.setTag(dictName);


                if (!TextUtils.isEmpty(dictName)) {

                    List<GetDictEntity> mData = new ArrayList<>();
                    Gson gson = new Gson();
                    try {

                        mData = gson.fromJson(dictName, new TypeToken<List<GetDictEntity>>() {
                        }.getType());

                        // Same joining as in showApplyForInfo: each name followed by a tab.
                        int size = mData.size();
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < size; i++) {
                            builder.append(mData.get(i).getName());
                            builder.append("\t");
                        }


                        tvBeGoodAtTerritory.setText(builder.toString());

                    } catch (Exception ex) {
                        // 标签解析失败时保留原显示
                    }

                } else {
                    tvBeGoodAtTerritory.setText("");

                }


                break;

            default:
                break;
        }
    }


    /**
     * The picker's index is the stored sex: 男 gives "0", 女 gives "1", matching the check in
     * showApplyForInfo.
     */
    private void initGenderPicker() {
        final List<String> options1Items = new ArrayList<>();
        options1Items.add("男");
        options1Items.add("女");

        genderPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String id = options1Items.get(options1);
                tvGender.setText(id);

                applyForInfoEntity.setSex(options1 + "");
            }
        })

                .setLayoutRes(R.layout.dialog_pickerview_district, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = v.findViewById(R.id.tv_ok);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData hands the current selection to the listener above;
                                // dismiss then closes the picker.
                                genderPicker.returnData();
                                genderPicker.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel only closes the picker, leaving the entity and the text
                                // unchanged.
                                genderPicker.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setContentTextSize(20)
                .build();
        genderPicker.setPicker(options1Items);
    }


    /**
     * 初始化服务中心选择器（省、市、县三级）
     */
    private void initServicePicker(List<EscOrgListEntity.ChildrenBeanXX> orgList) {

        // Leaves serviceCenterPicker null, which onClick checks for.
        if (orgList == null || orgList.size() == 0) {
            return;
        }

        LocationCityEntity mLocationCityEntity;
        int provincePosition = -1;
        int cityPosition = -1;
        int districtPosition = -1;
        // Assumes a cached location, since its district is read for every district entry below.
        mLocationCityEntity = AppCacheManager.getInstance().getLocation();

        String districtName = "";
        List<List<EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX>> options2Item = new ArrayList<>();
        List<List<List<EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();


        // Builds the lists that run beside orgList: options2Item[i] holds the cities of province i
        // and options3Items[i][j] the districts of city j, so picker positions (1,2,0) select
        // orgList[1].children[2].children[0].
        int size = orgList.size();
        for (int i = 0; i < size; i++) {

            List<EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX> cityInfo = new ArrayList<>();
            List<List<EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX.ChildrenBean>> districtInfo = new ArrayList<>();
            for (int j = 0; j < orgList.get(i).getChildren().size(); j++) {
                cityInfo.add(orgList.get(i).getChildren().get(j));
                List<EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> temp = new ArrayList<>();

                List<EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> items = orgList.get(i).getChildren().get(j).getChildren();

                int length = items.size();
                for (int k = 0; k < length; k++) {
                    EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX.ChildrenBean districtBean = items.get(k);

                    districtName = districtBean.getCity();
                    temp.add(districtBean);
                    // A district matches when its getCity value equals the cached location
                    // district; later matches overwrite earlier ones, so the last match wins.
                    if (TextUtils.equals(districtName, mLocationCityEntity.getLocationDistrict())) {
                        districtPosition = k;
                        cityPosition = j;
                        provincePosition = i;
                    }
                }


                districtInfo.add(temp);
            }
            options2Item.add(cityInfo);
            options3Items.add(districtInfo);

        }

        // Preselects the located district only when no org id is set yet, so a prefilled or
        // already chosen center is kept.
        if (districtPosition >= 0 && TextUtils.isEmpty(applyForInfoEntity.getEscOrgId())) {
            EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX.ChildrenBean districtBean = orgList.get(provincePosition).getChildren().get(cityPosition).getChildren().get(districtPosition);


            tvServiceCenter.setText(districtBean.getEscOrgName());
            applyForInfoEntity.setEscOrgId(districtBean.getEscOrgId());
        }

        serviceCenterPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三级选项的位置
                EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX.ChildrenBean districtBean = orgList.get(options1).getChildren().get(options2).getChildren().get(options3);

                tvServiceCenter.setText(districtBean.getEscOrgName());
                applyForInfoEntity.setEscOrgId(districtBean.getEscOrgId());
            }
        })

                .setLayoutRes(R.layout.dialog_pickerview_district, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = v.findViewById(R.id.tv_ok);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                serviceCenterPicker.returnData();
                                serviceCenterPicker.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                serviceCenterPicker.dismiss();
                            }
                        });
                    }
                })

                .isDialog(false)
                .setSelectOptions(districtPosition < 0 ? 0 : provincePosition, districtPosition < 0 ? 0 : cityPosition, districtPosition < 0 ? 0 : districtPosition)
                .setContentTextSize(20)
                .build();

        serviceCenterPicker.setPicker(orgList, options2Item, options3Items);


    }


    /**
     * createPresenter returns this object, and every presenter call in the class casts it back to
     * ApplyForPresenter, so a subclass overriding this must return one.
     */
    protected ApplyForContract.ApplyForPresenter newPresenter() {
        return new ShopInfoPresenter();
    }
}
