/*
 * Runs a form for applying as the user type coded "5". It collects a name, a gender, a three-level
 * service-center choice, speciality tags and both sides of an ID card, then submits them through
 * the presenter. For each ID-card photo, a tap leads to a permission check, then the photo sheet,
 * then ImagePicker. The picked Uri arrives on the bus and is turned into a file path, and an
 * upload token is requested for that path. The upload result fills frontImageUrl or
 * reverseImageUrl according to isFrontImageSelected. Form values build up in applyForInfoRequest
 * as the pickers and result screens report back, while the image URLs are kept in their own fields
 * and handed to the submit call directly.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.ServiceCenterHintDialog;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.ApplyForContract;
import com.velvevia.mall.android.entity.ApplyForInfoReqeustEntity;
import com.velvevia.mall.android.entity.BusinessApplicationInformationEntity;
import com.velvevia.mall.android.entity.DeleteImgEntity;
import com.velvevia.mall.android.entity.EscOrgListEntity;
import com.velvevia.mall.android.entity.GetDictEntity;
import com.velvevia.mall.android.entity.LocationCityEntity;
import com.velvevia.mall.android.entity.NewClassifyEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.presenter.ShopInfoPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.OssUploadManager;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.UriUtils;
import com.velvevia.mall.android.utils.image.ImagePicker;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the presenter's view and as the single-image upload callback; showUploadToken
 * hands `this` to the upload so that onSuccess, onFailure and onProgress are called here.
 */
public class InstallMasterApplyForInfoActivity extends MvpBaseActivity implements ApplyForContract.ApplyForView, OssUploadManager.SingleUploadCallback {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.ly_gender)
    LinearLayout lyGender;
    @BindView(R.id.tv_service_center)
    TextView tvServiceCenter;
    @BindView(R.id.ly_service_center)
    LinearLayout lyServiceCenter;
    @BindView(R.id.img_identity_card_front)
    ImageView imgIdentityCardFront;
    @BindView(R.id.img_identity_card_reverse)
    ImageView imgIdentityCardReverse;
    @BindView(R.id.tv_be_good_at_territory)
    TextView tvBeGoodAtTerritory;
    @BindView(R.id.ly_be_good_at_territory)
    LinearLayout lyBeGoodAtTerritory;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Records which ID-card side was tapped last. Upload results (onSuccess) and delete results
     * are written to the side this flag names, so it must be set before the photo dialog opens.
     */
    private boolean isFrontImageSelected = false;
    /**
     * 正面照片地址
     */
    private String frontImageUrl;
    /**
     * 反面照片地址
     */
    private String reverseImageUrl;
    /**
     * Built once in initView with two fixed entries; the index picked becomes the sex code stored
     * on the request.
     */
    private OptionsPickerView genderPicker;
    /**
     * Collects the form as it is filled: mobile in initView, sex from the gender picker, escOrgId
     * from the service-center picker, tag from the activity result, and name only when validation
     * passes.
     */
    private ApplyForInfoReqeustEntity applyForInfoRequest;
    /**
     * Stays null until showOrgChildren receives a non-empty list; the service-center tap checks
     * for null and shows a hint instead.
     */
    private OptionsPickerView serviceCenterPicker;
    /**
     * One sheet is shared by both ID-card sides; which side a photo belongs to is decided by
     * isFrontImageSelected, not by the sheet.
     */
    private ActionSheetDialog photoDialog;

    @Override
    protected Presenter createPresenter() {
        // Delegates to newPresenter, which is protected, so a subclass can supply another
        // presenter without overriding this method.
        return newPresenter();
    }

    /**
     * Takes no extras; everything the form needs is read from AppCacheManager or requested in
     * initListener.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, InstallMasterApplyForInfoActivity.class));
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_install_master_apply_for;
    }

    @Override
    protected void initView() {

        // A fresh request object each time the view is built; the mobile is copied into it here
        // because no control on the form edits it.
        applyForInfoRequest = new ApplyForInfoReqeustEntity();

        btnSubmit.setText(context.getResources().getString(R.string.applyforinfo26));
        // The title is the cached name for user type 5, the same type code sent with the loading
        // and submit requests.
        tvTitle.setText(AppCacheManager.getInstance().getUserTypeName(5));
        String mobile = AppCacheManager.getInstance().getUser().getMobile();
        tvPhone.setText(mobile);
        applyForInfoRequest.setMobile(mobile);

        // The pickers and the sheet must exist before any click handler can show them, and the bus
        // handlers are registered before any photo can be picked.
        initGenderPicker();
        initPhotoDialog();

        registerCallbacks();
    }

    /**
     * Fires the two loading requests, one with type "5" and one for the service-center tree; their
     * results come back through the view methods further down.
     */
    @Override
    protected void initListener() {
        ((ApplyForContract.ApplyForPresenter) presenter).requestApplyForDistributor("5");
        ((ApplyForContract.ApplyForPresenter) presenter).requestApplyForOrgChildren();
    }

    /**
     * Subscribes to two bus events by their type; both handlers depend on isFrontImageSelected
     * still naming the side that was tapped last.
     */
    private void registerCallbacks() {
        requestNetwork(DeleteImgEntity.class, new BusCallback<DeleteImgEntity>() {
            @Override
            public void onSuccess(DeleteImgEntity o) {
                // A delete result clears the URL of the flagged side and reloads that view with
                // the empty address and the side's placeholder resource, so a later tap starts a
                // new pick.
                if (isFrontImageSelected) {
                    frontImageUrl = "";
                    ImageLoader2.load(context, frontImageUrl, imgIdentityCardFront, R.mipmap.identity_card_front);
                } else {
                    reverseImageUrl = "";
                    ImageLoader2.load(context, reverseImageUrl, imgIdentityCardReverse, R.mipmap.identity_card_reverse);
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });

        requestNetwork(Uri.class, new BusCallback<Uri>() {
            @Override
            public void onSuccess(Uri uri) {
                // A Uri that cannot be resolved to a local path is dropped; otherwise the path
                // travels with the token request and returns as the second argument of
                // showUploadToken.
                String imgPath = UriUtils.getFilePath(context, uri);
                if (imgPath == null) return;
                ((ApplyForContract.ApplyForPresenter) presenter).requestApplyForOssToken(imgPath);
            }

            @Override
            public void onError(Throwable t) {
                Log.e("onError", String.valueOf(t.getMessage()));
            }
        });
    }

    private void initPhotoDialog() {
        // Item order matters: position 0 starts the camera and position 1 the gallery in the
        // switch below.
        final String[] stringItems = {getString(R.string.take_photo), getString(R.string.pick_from_gallery)};

        photoDialog = new ActionSheetDialog(context, stringItems, null);
        photoDialog.isTitleShow(false)
                .titleTextSize_SP(18f)
                .itemTextColor(ResourcesCompat.getColor(context.getResources(), R.color.app_significance_describe, null))
                .itemTextSize(18)
                .cancelText(ResourcesCompat.getColor(context.getResources(), R.color.app_no_significance_describe, null))
                .cancelTextSize(18);

        photoDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: // 拍照
                        // 启动拍照,并指定回调Activity(这里指定为当前Activity)
                        ImagePicker.getInstance().takePhoto(InstallMasterApplyForInfoActivity.this);
                        break;
                    case 1: //从相册获取
                        ImagePicker.getInstance().pickFromDocuments(InstallMasterApplyForInfoActivity.this);
                        break;
                }
                // The sheet closes for either item; the chosen image comes back later, not through
                // this listener.
                photoDialog.dismiss();
            }
        });
    }

    /**
     * One handler serves every bound tap; ids missing from the annotation never reach it.
     */
    @OnClick({R.id.rl_back, R.id.img_identity_card_front, R.id.img_identity_card_reverse,
            R.id.ly_be_good_at_territory, R.id.ly_gender, R.id.ly_service_center, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_submit:
                // Nothing is sent until validation passes, and then only after the user confirms
                // in a dialog that shows the chosen service-center name.
                if (validateInput()) {
                    // The image URLs are passed from the two fields, not from applyForInfoRequest,
                    // whose image fields are set only when showApplyForInfo loads a saved form.
                    new ServiceCenterHintDialog(context, tvServiceCenter.getText().toString().trim(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((ApplyForContract.ApplyForPresenter) presenter).requestApplyForConfirmIdentityInfo(applyForInfoRequest.getEscOrgId(),
                                    frontImageUrl, reverseImageUrl,
                                    "5", applyForInfoRequest.getMobile(), applyForInfoRequest.getName(), applyForInfoRequest.getSex(),
                                    applyForInfoRequest.getTag()
                            );
                        }
                    }).show();
                }
                break;
            case R.id.img_identity_card_front:
                // The flag is set first, so any later upload or delete result lands on the front
                // side.
                isFrontImageSelected = true;
                // An empty URL means no photo yet, so the flow asks for permission and then shows
                // the photo sheet; with a URL the tap previews that one image instead of replacing
                // it.
                if (TextUtils.isEmpty(frontImageUrl)) {
                    KeyboardUtils.hideKeyboard(this);
                    // On denial the sheet stays closed and nothing else happens.
                    PermissionHelper.requestCameraAndStoragePermissions(context, new com.runtimepermission.acp.AcpListener() {
                        @Override
                        public void onGranted() {
                            photoDialog.show();
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions) {

                        }
                    });
                } else {
                    List<BusinessApplicationInformationEntity> imgUrlList = new ArrayList<>();
                    imgUrlList.add(new BusinessApplicationInformationEntity(frontImageUrl, ""));
                    ApplyForImgSeeActivity.start(context, imgUrlList, false, 0, false);
                }
                break;
            case R.id.img_identity_card_reverse:
                // Same flow as the front side with the flag cleared, so results go to the reverse
                // side.
                isFrontImageSelected = false;
                if (TextUtils.isEmpty(reverseImageUrl)) {
                    KeyboardUtils.hideKeyboard(this);
                    PermissionHelper.requestCameraAndStoragePermissions(context, new com.runtimepermission.acp.AcpListener() {
                        @Override
                        public void onGranted() {
                            photoDialog.show();
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions) {

                        }
                    });
                } else {
                    List<BusinessApplicationInformationEntity> imgUrlList = new ArrayList<>();
                    imgUrlList.add(new BusinessApplicationInformationEntity(reverseImageUrl, ""));
                    ApplyForImgSeeActivity.start(context, imgUrlList, false, 0, false);
                }
                break;
            case R.id.ly_gender:
                KeyboardUtils.hideKeyboard(this);
                genderPicker.show();
                break;
            case R.id.ly_service_center:
                // The picker exists only after a non-empty service-center list has arrived.
                if (serviceCenterPicker != null) {
                    KeyboardUtils.hideKeyboard(this);
                    serviceCenterPicker.show();
                } else {
                    showEmpty(context.getResources().getString(R.string.hint11));
                }
                break;
            case R.id.ly_be_good_at_territory:
                // Passes the current tag string, which is null until tags were chosen or loaded.
                SpecialBusineEsActivity.start((Activity) context, applyForInfoRequest.getTag());
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and reports only the first gap; with a name filled in but
     * no gender, the applyforinfo5 message is shown and nothing further is checked. Only on
     * success is the trimmed name copied into applyForInfoRequest, because the other values were
     * stored by their pickers earlier.
     */
    private boolean validateInput() {
        String msg = null;
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            msg = context.getResources().getString(R.string.applyforinfo3);
        } else if (TextUtils.isEmpty(tvGender.getText().toString().trim())) {
            msg = context.getResources().getString(R.string.applyforinfo5);
        } else if (TextUtils.isEmpty(tvServiceCenter.getText().toString().trim())) {
            msg = context.getResources().getString(R.string.applyforinfo28);
        } else if (TextUtils.isEmpty(tvBeGoodAtTerritory.getText().toString().trim())) {
            msg = context.getResources().getString(R.string.applyforinfo14);
        } else if (TextUtils.isEmpty(frontImageUrl)) {
            msg = context.getResources().getString(R.string.applyforinfo44);
        } else if (TextUtils.isEmpty(reverseImageUrl)) {
            msg = context.getResources().getString(R.string.applyforinfo45);
        }
        if (msg != null) {
            showEmpty(msg);
        } else {
            applyForInfoRequest.setName(etName.getText().toString().trim());
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ImagePicker sees every result first, so camera and gallery results are handled before
        // the request-code switch.
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
        if (data == null && resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request code 1003 carries a "TAG" string extra, stored on the request as it is. When
            // it is non-empty, it is parsed as a JSON list of GetDictEntity and the names are
            // shown, each followed by a tab: names A and B show as A, tab, B, tab. If parsing
            // throws, the raw tag is still stored but the label keeps its old text.
            case 1003:
                String tag = data.getStringExtra("TAG");
                applyForInfoRequest.setTag(tag);
                if (!TextUtils.isEmpty(tag)) {
                    List<GetDictEntity> newTagList  = new ArrayList<>();
                    try {
                        newTagList = new Gson().fromJson(tag, new TypeToken<List<GetDictEntity>>() {
                        }.getType());
                        int size = newTagList.size();
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < size; i++) {
                            stringBuilder.append(newTagList.get(i).getName());
                            stringBuilder.append("\t");
                        }
                        tvBeGoodAtTerritory.setText(stringBuilder.toString());
                    } catch (Exception e) {

                    }
                } else {
                    tvBeGoodAtTerritory.setText("");
                }
                break;
        }

    }

    /**
     * List indexes 0 and 1 become the sex codes "0" and "1"; showApplyForInfo maps "0" back to the
     * first entry and any other code to the second.
     */
    private void initGenderPicker() {
        final List<String> genderList = new ArrayList<String>();
        genderList.add("男");
        genderList.add("女");
        genderPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String gender = genderList.get(options1);
                tvGender.setText(gender);
                applyForInfoRequest.setSex(options1 + "");
            }
        }).setLayoutRes(R.layout.dialog_pickerview_district, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout replaces the built-in buttons, so OK has to call returnData to
                // fire onOptionsSelect before dismissing, while cancel dismisses without changing
                // the selection.
                final TextView tvOk = v.findViewById(R.id.tv_ok);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);

                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        genderPicker.returnData();
                        genderPicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        genderPicker.dismiss();
                    }
                });
            }
        })
                .isDialog(false)
                .setContentTextSize(20)
                .build();

        genderPicker.setPicker(genderList);
    }

    @Override
    public void showOrgChildren(List<EscOrgListEntity.ChildrenBeanXX> escOrgList) {
        // Builds the service-center picker each time a list arrives; an empty or null list leaves
        // serviceCenterPicker as it was.
        initServiceCenterPicker(escOrgList);

    }

    /**
     * Builds the three parallel lists the picker needs: the top level is orgEntities itself,
     * bssList holds each entry's children and bssList1 each grandchild list, indexed as [i][j][k].
     * While copying, it looks for a grandchild whose city equals the cached location district.
     */
    private void initServiceCenterPicker(final List<EscOrgListEntity.ChildrenBeanXX> orgEntities) {
        if (orgEntities != null && orgEntities.size() != 0) {
            LocationCityEntity locationCity = AppCacheManager.getInstance().getLocation();
            int tmp = -1;
            int tmp1 = -1;
            int tmp2 = -1;
            List<List<EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX>> bssList = new ArrayList<>();
            List<List<List<EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX.ChildrenBean>>> bssList1 = new ArrayList<>();
            int orgSize = orgEntities.size();
            for (int i = 0; i < orgSize; i++) {
                List<EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX> ecoChildrenList = new ArrayList<>();
                List<List<EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX.ChildrenBean>> bssList2 = new ArrayList<>();
                for (int j = 0; j < orgEntities.get(i).getChildren().size(); j++) {
                    ecoChildrenList.add(orgEntities.get(i).getChildren().get(j));
                    List<EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> ecoChildren = orgEntities.get(i).getChildren().get(j).getChildren();
                    List<EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> ecoChildrenX = new ArrayList<>();
                    int childrenSize = ecoChildren.size();
                    for (int k = 0; k < childrenSize; k++) {
                        EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX.ChildrenBean child = ecoChildren.get(k);
                        String mDistrict = child.getCity();
                        ecoChildrenX.add(child);
                        // A later match overwrites an earlier one, so the last matching entry in
                        // i, j, k order wins.
                        if (TextUtils.equals(mDistrict, locationCity.getLocationDistrict())) {
                            tmp = i;
                            tmp1 = j;
                            tmp2 = k;
                        }
                    }
                    bssList2.add(ecoChildrenX);
                }
                bssList.add(ecoChildrenList);
                bssList1.add(bssList2);
            }
            // tmp2 stays -1 only when nothing matched; then the label and org id keep their values
            // and the picker opens at 0, 0, 0. A match at 1, 0, 2 sets the label, the org id and
            // the initial selection to that grandchild.
            if (tmp2 >= 0){
                EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX.ChildrenBean childrenBeanX = orgEntities.get(tmp).getChildren().get(tmp1).getChildren().get(tmp2);
                tvServiceCenter.setText(childrenBeanX.getEscOrgName());
                applyForInfoRequest.setEscOrgId(childrenBeanX.getEscOrgId());
            }
            serviceCenterPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The three indexes address the same tree the lists were built from, so they
                    // lead straight back to one grandchild.
                    EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX.ChildrenBean childrenBeanX = orgEntities.get(options1).getChildren().get(options2).getChildren().get(options3);
                    tvServiceCenter.setText(childrenBeanX.getEscOrgName());
                    applyForInfoRequest.setEscOrgId(childrenBeanX.getEscOrgId());
                }
            }).setLayoutRes(R.layout.dialog_pickerview_district, new com.bigkoo.pickerview.listener.CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tvOk = v.findViewById(R.id.tv_ok);
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);

                    tvOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            serviceCenterPicker.returnData();
                            serviceCenterPicker.dismiss();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            serviceCenterPicker.dismiss();
                        }
                    });
                }
            }).isDialog(false).setSelectOptions(tmp2 < 0?0:tmp, tmp2 < 0?0:tmp1, tmp2 < 0?0:tmp2).setContentTextSize(20).build();
            serviceCenterPicker.setPicker(orgEntities, bssList, bssList1);
        }
    }

    @Override
    public void showResult(Object o) {
        // Sets the cached user's checking flag to "1" and stores the user again, then closes this
        // screen and opens MainActivity.
        UserEntity userEntity = AppCacheManager.getInstance().getUser();
        userEntity.setIsChecking("1");
        AppCacheManager.getInstance().setUser(userEntity);
        finish();
        MainActivity.start(context);
    }

    @Override
    public void showCompleted(Object o) {

    }

    @Override
    public void showFailure(Object o) {

    }

    @Override
    public void showDictList(List<GetDictEntity> getDictEntities) {

    }

    @Override
    public void showOrgList(EscOrgListEntity escOrgListEntity) {

    }

    @Override
    public void showApplyForSaved(ApplyForInfoReqeustEntity applyForInfoReqeustEntity) {

    }

    @Override
    public void showApplyForInfo(ApplyForInfoReqeustEntity applyForInfoReqeustEntity) {
        // A missing entity or an empty name counts as no saved application, and the form keeps its
        // defaults.
        if (applyForInfoReqeustEntity == null || TextUtils.isEmpty(applyForInfoReqeustEntity.getName())) return;
        applyForInfoRequest.setName(applyForInfoReqeustEntity.getName());
        applyForInfoRequest.setSex(applyForInfoReqeustEntity.getSex());
        applyForInfoRequest.setMobile(applyForInfoReqeustEntity.getMobile());
        applyForInfoRequest.setTag(applyForInfoReqeustEntity.getTag());
        applyForInfoRequest.setEscOrgId(applyForInfoReqeustEntity.getEscOrgId());
        applyForInfoRequest.setIdCardFrontImgUrl(applyForInfoReqeustEntity.getIdCardFrontImgUrl());
        applyForInfoRequest.setIdCardReverseImgUrl(applyForInfoReqeustEntity.getIdCardReverseImgUrl());

        // Both image fields are refilled, so a tap on a side previews the saved photo instead of
        // starting a new pick.
        frontImageUrl = applyForInfoReqeustEntity.getIdCardFrontImgUrl();
        ImageLoader2.load(context, frontImageUrl, imgIdentityCardFront, R.mipmap.identity_card_front);
        reverseImageUrl = applyForInfoReqeustEntity.getIdCardReverseImgUrl();
        ImageLoader2.load(context, reverseImageUrl, imgIdentityCardReverse, R.mipmap.identity_card_reverse);

        etName.setText(applyForInfoReqeustEntity.getName());

        // Any sex code other than "0" is shown as the second gender entry.
        tvGender.setText(TextUtils.equals(applyForInfoReqeustEntity.getSex(), "0") ? "男" : "女");
        tvPhone.setText(applyForInfoReqeustEntity.getMobile());
        tvServiceCenter.setText(applyForInfoReqeustEntity.getEscOrgName());

        // Tags are shown by the same parse-and-join steps as in onActivityResult, and a parse
        // failure again leaves the label unchanged.
        String tag = applyForInfoReqeustEntity.getTag();
        if (!TextUtils.isEmpty(tag)) {
            List<GetDictEntity> newTagList  = new ArrayList<>();
            try {
                newTagList = new Gson().fromJson(tag, new TypeToken<List<GetDictEntity>>() {
                }.getType());
                int size = newTagList.size();
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < size; i++) {
                    stringBuilder.append(newTagList.get(i).getName());
                    stringBuilder.append("\t");
                }
                tvBeGoodAtTerritory.setText(stringBuilder.toString());
            } catch (Exception e) {

            }
        } else {
            tvBeGoodAtTerritory.setText("");
        }
    }

    @Override
    public void showClassifyList(List<NewClassifyEntity> newClassifyEntities) {
    }

    @Override
    public void showRemoved(Object o) {

    }

    @Override
    public void showApplyForUpdated(ApplyForInfoReqeustEntity applyForInfoReqeustEntity) {

    }

    @Override
    public void showUploadToken(OssTokenEntity ossTokenEntity, String imgPath) {
        // Builds the upload client from the temporary credentials in the token for this one image,
        // stored under the user's serial number. The result returns through onSuccess or onFailure.
        OssUploadManager.getInstance()
                .init(MyApplication.getContext(), "https://oss-cn-hangzhou.aliyuncs.com", "xnjz",
                        ossTokenEntity.getAccessKeyId(), ossTokenEntity.getAccessKeySecret(), ossTokenEntity.getSecurityToken())
                .uploadImage(AppCacheManager.getInstance().getUser().getUserSn(), imgPath, 2, this);
    }

    /**
     * The presenter must implement ApplyForPresenter, since every request call in this class casts
     * to it.
     */
    protected ApplyForContract.ApplyForPresenter newPresenter() {
        return new ShopInfoPresenter();
    }

    @Override
    protected void onDestroy() {
        // Closes the sheet if it is still open, so its window does not outlive the activity, and
        // releases the shared upload manager set up in showUploadToken.
        if(photoDialog != null && photoDialog.isShowing()){
            photoDialog.dismiss();
        }
        OssUploadManager.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // ImagePicker gets the permission result first, for the camera or gallery request it
        // started.
        ImagePicker.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onFailure(String path) {
        // The argument is shown to the user as the message text.
        showEmpty(path);
    }

    @Override
    public void onSuccess(final String path) {
        // Posting through a view runs the update on the main thread, whatever thread the upload
        // reports on. The flag is read when the runnable runs, so the side is whichever was tapped
        // last at that moment.
        rlBack.post(new Runnable() {
            @Override
            public void run() {
                if (isFrontImageSelected) {
                    frontImageUrl = path;
                    ImageLoader2.load(context, path, imgIdentityCardFront, R.mipmap.identity_card_front);
                } else {
                    reverseImageUrl = path;
                    ImageLoader2.load(context, path, imgIdentityCardReverse, R.mipmap.identity_card_reverse);
                }
            }
        });
    }

    @Override
    public void onProgress(long progress, long total) {

    }
}
