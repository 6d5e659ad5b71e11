/*
 * Collects and submits a stylist application form: name, gender, phone, service center, years of
 * work, selected styles, a short introduction and up to nine certificate images. On start it fills
 * the phone from the cached user. It then asks the presenter for any earlier application, the
 * style list and the organisation tree, and the presenter's answers arrive in the show methods,
 * which fill the form and build the service-center picker. Picker callbacks and the style grid
 * store the chosen values in fields that submitApply reads later. Certificate images are picked
 * with Matisse, kept in two parallel lists, uploaded through OssUploadManager once a token
 * arrives, and the returned addresses are then submitted.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.EvaluateImageAdapter3;
import com.velvevia.mall.android.adapter.UserTypeAdapter;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.MerchantApplyContract;
import com.velvevia.mall.android.entity.ApplyForInfoReqeustEntity;
import com.velvevia.mall.android.entity.BusinessApplicationInformationEntity;
import com.velvevia.mall.android.entity.DeleteImgEntity;
import com.velvevia.mall.android.entity.EscOrgListEntity;
import com.velvevia.mall.android.entity.LocationCityEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.entity.UserTypeEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.listener.TripleActionListener;
import com.velvevia.mall.android.presenter.MemberApplyPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.OssUploadManager;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.listener.SimpleTextWatcher;
import com.velvevia.mall.android.utils.image.ImagePicker;
import com.velvevia.mall.android.utils.gson.GlideImageEngine;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 发型师 入驻申请信息
 */
public class StyListApplyForInfoActivity extends MvpBaseActivity implements TripleActionListener, MerchantApplyContract.MerchantApplyView {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;
    @BindView(R.id.ly_work_time)
    LinearLayout lyWorkTime;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.recycleView_style)
    RecyclerView recycleViewStyle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.ed_synopsis)
    EditText edSynopsis;
    @BindView(R.id.tv_synopsis_num)
    TextView tvSynopsisNum;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    /**
     * Null until showOrgList builds it from a non-empty organisation tree.
     */
    private OptionsPickerView serviceCenterPicker;

    /**
     * Request code shared by the Matisse launch in onRefresh and the check in onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 0x17;

    private OptionsPickerView genderPicker;
    private OptionsPickerView workTimePicker;
    private ActionSheetDialog actionSheetDialog;
    private EvaluateImageAdapter3 imageAdapter;
    private UserTypeAdapter styleAdapter;
    /**
     * Form values sent by submitApply, set by the pickers or restored by showApplyInfo; sex holds
     * "0" or "1", and workingYears holds a year count from "1" to "30".
     */
    private String sex;
    private String workingYears;
    /**
     * Set from the chosen service-center grandchild or from the saved application.
     */
    private String escOrgId; //机构id
    /**
     * JSON array of the selected styles, built by the grid click handler, or null when none is
     * selected; validateInput requires it to be non-empty.
     */
    private String specialty; //着迷风格

    /**
     * Grid entries: one type "1" entry per certificate image, plus a trailing type "0" placeholder
     * while fewer than maxImageCount images are present.
     */
    private List<BusinessApplicationInformationEntity> imageEntities = new ArrayList<>();
    /**
     * Local paths or uploaded addresses of the certificates, kept in the same order as the type
     * "1" entries in imageEntities; submitApply sends this list.
     */
    private List<String> certificateUrls = new ArrayList<>();
    /**
     * Upper limit on certificate images, used for the Matisse selection limit and to decide when
     * the placeholder is dropped or restored.
     */
    private int maxImageCount = 9;


    /**
     * Opens this screen with request code 1023, so the caller's onActivityResult receives whatever
     * result this screen sets.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, StyListApplyForInfoActivity.class);
        activity.startActivityForResult(intent, 1023);
    }

    /**
     * Returning true asks the base activity to run its permission check for this screen.
     */
    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_style_list_apply_for_info;
    }

    @Override
    protected Presenter createPresenter() {
        return createApplyPresenter();
    }

    /**
     * Kept separate from createPresenter so a subclass can supply a different presenter; the rest
     * of the class casts presenter to MerchantApplyContract.MerchantApplyPresenter, so any
     * replacement must implement that interface.
     */
    protected MerchantApplyContract.MerchantApplyPresenter createApplyPresenter() {
        return new MemberApplyPresenter();
    }


    @Override
    protected void initView() {
        //联系电话
        String mobile = AppCacheManager.getInstance().getUser().getMobile();
        // The phone label is filled only when the cached user has a mobile number; otherwise it
        // stays empty and validateInput rejects the form.
        if (!TextUtils.isEmpty(mobile)) {
            tvPhone.setText(mobile);
        }
        //图片
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new SpaceItemDecoration(3, DensityUtils.dp2px(context, 6.0F), false));
        recycleView.setAdapter(imageAdapter = new EvaluateImageAdapter3(context));
        // The grid starts with one placeholder entry of type "0" and an empty path. New images are
        // inserted before it, and it is dropped once nine real images are present.
        imageEntities.add(new BusinessApplicationInformationEntity("", "0"));
        imageAdapter.setData(imageEntities);
        imageAdapter.setListener(this);
        //风格
        recycleViewStyle.setHasFixedSize(true);
        recycleViewStyle.setLayoutManager(new GridLayoutManager(context, 3));
        recycleViewStyle.setAdapter(styleAdapter = new UserTypeAdapter(context));
        //简介
        edSynopsis.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Shows the character count against 500; for example, a 12-character introduction
                // reads "12/500".
                StringBuffer str = new StringBuffer(s.length() + "");
                str.append("/500");
                tvSynopsisNum.setText(str.toString());
            }
        });
        //条目点击事件
        styleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a style toggles it and rebuilds specialty from every selected entry. The
                // new list is only a shallow copy, so the toggle changes the same entity the
                // adapter already holds before setData refreshes the grid.
                List<UserTypeEntity> userTypeEntityList = styleAdapter.getData();
                List<UserTypeEntity> userTypeEntityTemps = new ArrayList();
                userTypeEntityTemps.addAll(userTypeEntityList);

                UserTypeEntity entity = userTypeEntityTemps.get(position);
                entity.setSelect(!entity.isSelect());
                styleAdapter.setData(userTypeEntityTemps);

                int size = userTypeEntityTemps.size();
                // Builds the JSON array by hand. For selected entries with value 3 named A and
                // value 5 named B, the result is
                // [{"value":"3","name":"A"},{"value":"5","name":"B"}]; a comma is added only once
                // something follows the opening bracket.
                StringBuilder builder = new StringBuilder("[");
                for (int i = 0; i < size; i++) {
                    UserTypeEntity userTypeEntity = userTypeEntityTemps.get(i);
                    if (userTypeEntity.isSelect()) {
                        if (!builder.toString().equals("[")) {
                            builder.append(",");
                        }
                        builder.append("{");
                        builder.append("\"value\":");
                        builder.append("\"");
                        builder.append(userTypeEntity.getValue());
                        builder.append("\"");

                        builder.append(",");

                        builder.append("\"name\":");
                        builder.append("\"");
                        builder.append(userTypeEntity.getName());
                        builder.append("\"");

                        builder.append("}");
                    }
                }
                builder.append("]");

                // When nothing is selected the result is "[]", and specialty is cleared, so the
                // required-style check sees that no style is selected.
                if (!TextUtils.equals(builder.toString(), "[]")) {
                    specialty = builder.toString();
                } else {
                    specialty = null;
                }
            }
        });
        // The gender and work-year pickers use fixed options, so they are built here; the
        // service-center picker waits for the organisation tree in showOrgList.
        initGenderPicker();
        initWorkTimePicker();
        initActionSheet();

        //删除图片监听
        initDeleteImgListener();
        ((MerchantApplyContract.MerchantApplyPresenter) presenter).loadApplyInfo("7");
    }

    //删除图片监听
    private void initDeleteImgListener() {
        // Subscribes to DeleteImgEntity events through requestNetwork; each event removes the
        // image at its index through onOpen, the same path used by deletes from this screen's
        // grid. Errors are ignored.
        requestNetwork(DeleteImgEntity.class, new BusCallback<DeleteImgEntity>() {
            @Override
            public void onSuccess(DeleteImgEntity entity) {
                onOpen(entity.getIndex());
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /**
     * Requests the style dictionary of type STYLE_NAME and the organisation tree. The answers
     * arrive in showUserTypes and showOrgList, in either order relative to showApplyInfo.
     */
    @Override
    protected void initListener() {
        ((MerchantApplyContract.MerchantApplyPresenter) presenter).loadUserTypes("STYLE_NAME");
        ((MerchantApplyContract.MerchantApplyPresenter) presenter).loadOrgList();
    }

    //上传图片方式
    private void initActionSheet() {
        // Item 0 is take photo and item 1 is pick from gallery, matching the switch below; the
        // dialog is dismissed after either choice.
        String[] strs = new String[]{getString(R.string.take_photo), getString(R.string.pick_from_gallery)};
        actionSheetDialog = new ActionSheetDialog(context, strs, null);
        actionSheetDialog.isTitleShow(false)
                .titleTextSize_SP(18)
                .itemTextColor(ResourcesCompat.getColor(context.getResources(), R.color.app_significance_describe, null))
                .itemTextSize(18)
                .cancelText(ResourcesCompat.getColor(context.getResources(), R.color.app_no_significance_describe, null))
                .cancelTextSize(18);

        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0://拍照
                        ImagePicker.getInstance().takePhoto(StyListApplyForInfoActivity.this);
                        break;
                    case 1://从相册中选择
                        ImagePicker.getInstance().pickFromDocuments(StyListApplyForInfoActivity.this);
                        break;
                }
                actionSheetDialog.dismiss();
            }
        });
    }


    /**
     * Builds a two-option picker. Choosing index 0 (男) stores sex "0" and index 1 (女) stores "1",
     * the same codes showApplyInfo maps back to text.
     */
    private void initGenderPicker() {
        List<String> sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");
        genderPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                String text = sexList.get(option1);
                tvGender.setText(text);
                sex = option1 + "";
            }
        }).setLayoutRes(R.layout.dialog_pickerview_district, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout supplies its own OK and Cancel views. OK calls returnData so
                // the select listener above runs, then dismisses; Cancel only dismisses, leaving
                // sex and the label unchanged.
                final TextView tvOk = v.findViewById(R.id.tv_ok);
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);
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

        genderPicker.setPicker(sexList);
    }

    /**
     * Builds the three-level service-center picker from the organisation tree: top-level entries,
     * their children, and the grandchildren that carry the organisation id. A null or empty list
     * shows a hint and leaves serviceCenterPicker null, which onViewClicked checks later.
     */
    private void initServiceCenterPicker(final List<EscOrgListEntity.ChildrenBeanXX> escOrgs) {
        if (escOrgs == null || escOrgs.size() == 0) {
            showEmpty(context.getResources().getString(R.string.hint11));
            return;
        }


        // The cached location is used to preselect the grandchild whose city equals the current
        // district.
        LocationCityEntity cityEntity = AppCacheManager.getInstance().getLocation();

        // A value of -1 means no match, and the picker then opens at 0,0,0. If several entries
        // match, the last one visited wins because the loop keeps overwriting the three positions.
        int provincePosition = -1;
        int cityPosition = -1;
        int areaPosition = -1;
        ArrayList<List<List<EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();
        ArrayList<List<EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX>> options2Items = new ArrayList<>();

        int size = escOrgs.size();
        for (int i = 0; i < size; i++) {
            // For each top-level entry i, options2Items_02 collects its children and
            // options2Items_01 collects, per child j, the list of grandchildren. So
            // options3Items.get(i).get(j).get(k) is the same object as
            // escOrgs.get(i).getChildren().get(j).getChildren().get(k).
            ArrayList<List<EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX.ChildrenBean>> options2Items_01 = new ArrayList<>();
            ArrayList<EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX> options2Items_02 = new ArrayList<>();
            for (int j = 0; j < escOrgs.get(i).getChildren().size(); j++) {
                options2Items_02.add(escOrgs.get(i).getChildren().get(j));
                ArrayList<EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> options2Items_03 = new ArrayList<>();
                List<EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> list = escOrgs.get(i).getChildren().get(j).getChildren();
                for (int k = 0; k < list.size(); k++) {
                    EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX.ChildrenBean areaEntity = list.get(k);
                    String area = areaEntity.getCity();
                    options2Items_03.add(areaEntity);

                    if (TextUtils.equals(area, cityEntity.getLocationDistrict())) {
                        areaPosition = k;
                        cityPosition = j;
                        provincePosition = i;
                    }
                }
                options2Items_01.add(options2Items_03);
            }
            options2Items.add(options2Items_02);
            options3Items.add(options2Items_01);
        }

        serviceCenterPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // The three indexes walk the same tree the picker was built from, so the chosen
                // grandchild supplies both the label and escOrgId.
                EscOrgListEntity.ChildrenBeanXX.ChildrenBeanX.ChildrenBean area = escOrgs.get(options1).getChildren().get(option2).getChildren().get(options3);
                tvServiceCenter.setText(area.getEscOrgName());
                escOrgId = area.getEscOrgId();
            }
        }).setLayoutRes(R.layout.dialog_pickerview_district, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvOk = v.findViewById(R.id.tv_ok);
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);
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
        })
                .isDialog(false)
                .setSelectOptions(provincePosition < 0 ? 0 : provincePosition,
                        provincePosition < 0 ? 0 : cityPosition,
                        provincePosition < 0 ? 0 : areaPosition)
                .setContentTextSize(20)
                .build();

        serviceCenterPicker.setPicker(escOrgs, options2Items, options3Items);
    }

    private void initWorkTimePicker() {
        // Thirty entries, "1年" through "30年".
        final List<String> yearList = new ArrayList<>();
        for (int i = 1; i < 31; i++)
            yearList.add(i + "年");

        workTimePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // The index is zero-based while years start at 1, so option1 0 stores workingYears
                // "1" and shows "1年".
                workingYears = (option1 + 1) + "";

                tvWorkTime.setText(yearList.get(option1));
            }
        }).setLayoutRes(R.layout.dialog_pickerview_district, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvOk = v.findViewById(R.id.tv_ok);
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        workTimePicker.returnData();
                        workTimePicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        workTimePicker.dismiss();
                    }
                });
            }
        })
                .isDialog(false)
                .setContentTextSize(20)
                .build();

        workTimePicker.setPicker(yearList);
    }


    /**
     * Called by the presenter with the organisation tree; builds the service-center picker, or
     * shows a hint when the tree is empty.
     */
    @Override
    public void showOrgList(List<EscOrgListEntity.ChildrenBeanXX> escOrgs) {
        initServiceCenterPicker(escOrgs);
    }

    /**
     * Runs after onViewClicked requests a token because certificate images exist. It uploads every
     * entry of certificateUrls with the temporary credentials, passing the cached user's getUserSn
     * value. Both results post back to the main thread through rlBack before touching the views.
     */
    @Override
    public void showUploadToken(OssTokenEntity entity, String type) {
        OssUploadManager.getInstance().init(MyApplication.getContext(), "https://oss-cn-hangzhou.aliyuncs.com", "example-bucket",
                entity.getAccessKeyId(), entity.getAccessKeySecret(),
                entity.getSecurityToken())
                .uploadImages(AppCacheManager.getInstance().getUser().getUserSn(), certificateUrls, 3, new OssUploadManager.UploadFilesCallback() {
                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                    }

                    @Override
                    public void onFailure(final String errorMsg) {
                        // An upload failure hides loading and shows the error text; the form stays
                        // filled, so the user can press submit again.
                        rlBack.post(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                showEmpty(errorMsg);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(final List<String> urlList) {
                        // Replaces the paths with the addresses returned by the upload, in the
                        // order the callback gives them, and then submits on the main thread.
                        certificateUrls.clear();
                        certificateUrls.addAll(urlList);

                        rlBack.post(new Runnable() {
                            @Override
                            public void run() {
                                submitApply();
                            }
                        });
                    }
                });
    }

    /**
     * Serialises certificateUrls as a JSON string array and sends it with the other values. Phone,
     * name and introduction are read from the views at this moment; the rest come from fields set
     * by the pickers, the style grid or showApplyInfo.
     */
    private void submitApply() {
        String certificateUrl = new Gson().toJson(certificateUrls);

        ((MerchantApplyContract.MerchantApplyPresenter) presenter)
                .submitApply(certificateUrl, escOrgId, "7", tvPhone.getText().toString().trim(),
                        etName.getText().toString().trim(), sex, specialty, edSynopsis.getText().toString().trim(), workingYears);
    }

    /**
     * Ignores an empty style list. If a saved application has already set specialty, the earlier
     * selection is re-applied after the list is shown; otherwise the list is shown with nothing
     * selected.
     */
    @Override
    public void showUserTypes(String dicType, List<UserTypeEntity> entities) {
        if (entities == null || entities.size() == 0) {
            return;
        }

        if (!TextUtils.isEmpty(specialty)) {
            styleAdapter.setData(entities);
            restoreSelectedStyles();
        } else {
            styleAdapter.setData(entities);
        }

    }

    /**
     * 风格回显
     */
    private void restoreSelectedStyles() {
        // Parses specialty back into entities and marks each grid entry whose numeric value equals
        // a saved value; a saved value with no matching entry is simply skipped. Gson reads the
        // quoted values written by the click handler as ints here.
        List<UserTypeEntity> entities = styleAdapter.getData();
        List<UserTypeEntity> userTypeEntityTemps = new ArrayList();
        userTypeEntityTemps.addAll(entities);

        List<UserTypeEntity> specailityList = new Gson().fromJson(specialty, new TypeToken<List<UserTypeEntity>>() {
        }.getType());

        int size = specailityList.size();
        int selectMemSize = userTypeEntityTemps.size();

        for (int i = 0; i < size; i++) {
            int userTypeValue = specailityList.get(i).getValue();

            for (int j = 0; j < selectMemSize; j++) {
                UserTypeEntity userTypeEntity = userTypeEntityTemps.get(j);
                int value = userTypeEntity.getValue();
                if (userTypeValue == value) {
                    userTypeEntity.setSelect(true);
                }
            }
        }
        styleAdapter.setData(userTypeEntityTemps);
    }

    /**
     * Fills the form from an earlier application. An entity with no name is treated as no
     * application and leaves the form unchanged.
     */
    @Override
    public void showApplyInfo(ApplyForInfoReqeustEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getName())) {
            return;
        }

        etName.setText(entity.getName());
        // Sex "0" shows 男 and any other value shows 女, matching the codes the gender picker
        // stores.
        tvGender.setText(TextUtils.equals(entity.getSex(), "0") ? "男" : "女");
        tvServiceCenter.setText(entity.getEscOrgName());
        tvWorkTime.setText(entity.getWorkingYears() + "年");
        edSynopsis.setText(entity.getSynopsis());

        specialty = entity.getSpecialty();
        //证书
        imageEntities.clear();
        List<String> certificateList = new Gson().fromJson(entity.getCertificate(), new TypeToken<List<String>>() {
        }.getType());
        if (certificateList != null && certificateList.size() > 0) {
            // Saved addresses join certificateUrls, so a later submit goes through the token and
            // upload path.
            certificateUrls.addAll(certificateList);

            int size = certificateList.size();
            for (int i = 0; i < size; i++) {
                String url = certificateList.get(i);
                imageEntities.add(new BusinessApplicationInformationEntity(url, "1"));
            }
            if (certificateList.size() != maxImageCount) {
                imageEntities.add(new BusinessApplicationInformationEntity("", "0"));
            }
        } else {
            imageEntities.add(new BusinessApplicationInformationEntity("", "0"));
        }

        imageAdapter.setData(imageEntities);

        // The saved values are copied into the fields, so submitting without touching the pickers
        // resends them.
        workingYears = entity.getWorkingYears();
        sex = entity.getSex();
        escOrgId = entity.getEscOrgId();

        // Covers the case where the style list arrived first; if it arrives later, showUserTypes
        // restores the selection instead.
        if (styleAdapter.getData() != null && styleAdapter.getData().size() > 0) {
            restoreSelectedStyles();
        }
    }

    /**
     * Called when the application succeeds. The cached user is marked with checking state "1" and
     * saved back, then this screen closes and MainActivity starts.
     */
    @Override
    public void showResult(Object result) {
        UserEntity entity = AppCacheManager.getInstance().getUser();
        entity.setIsChecking("1");
        AppCacheManager.getInstance().setUser(entity);
        finish();
        MainActivity.start(context);
    }

    /**
     * Dismissing a dialog that is still showing before the window goes away avoids a leaked-window
     * error; the upload manager is released as well.
     */
    @Override
    protected void onDestroy() {
        if (actionSheetDialog != null && actionSheetDialog.isShowing()) {
            actionSheetDialog.dismiss();
        }
        OssUploadManager.getInstance().release();
        super.onDestroy();
    }

    /**
     * The row containers open their pickers after the keyboard is hidden, so the keyboard does not
     * cover the picker.
     */
    @OnClick({R.id.ly_gender, R.id.ly_service_center, R.id.ly_work_time, R.id.rl_back, R.id.btn_submit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ly_gender:
                KeyboardUtils.hideKeyboard(this);
                genderPicker.show();
                break;
            case R.id.ly_service_center:
                // The picker stays null until showOrgList receives a non-empty tree, so an early
                // tap shows the same hint instead.
                if (serviceCenterPicker == null) {
                    showEmpty(context.getResources().getString(R.string.hint11));
                    return;
                }
                KeyboardUtils.hideKeyboard(this);
                serviceCenterPicker.show();
                break;
            case R.id.ly_work_time:
                KeyboardUtils.hideKeyboard(this);
                if (workTimePicker != null)
                    workTimePicker.show();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_submit:
                // With no certificate images, the form is submitted at once. Otherwise a token is
                // requested first, and showUploadToken uploads the images and then submits.
                if (validateInput()) {
                    if (certificateUrls == null || certificateUrls.size() == 0) {
                        submitApply();
                    } else {
                        showMessage("", false);
                        ((MerchantApplyContract.MerchantApplyPresenter) presenter).loadOssToken("");
                    }
                }
                break;
        }
    }

    /**
     * Loading is hidden on any presenter error, so the screen does not stay blocked.
     */
    @Override
    public void showError(Throwable e) {
        super.showError(e);
        hideLoading();
    }

    /**
     * Checks seven fields in form order and stops at the first empty one, showing that field's own
     * hint. Gender, service center and work time are checked by their labels, so values filled by
     * showApplyInfo also count. Styles are checked through specialty, which is null when nothing
     * is selected. Certificates are not required.
     */
    private boolean validateInput() {
        boolean flag;
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showEmpty(context.getResources().getString(R.string.style_list3));
            flag = false;
        } else {
            flag = true;
        }
        if (!flag) return flag;

        String gender = tvGender.getText().toString().trim();
        if (TextUtils.isEmpty(gender)) {
            showEmpty(context.getResources().getString(R.string.style_list5));
            flag = false;
        } else {
            flag = true;
        }
        if (!flag) return flag;

        String phone = tvPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showEmpty(context.getResources().getString(R.string.style_list7));
            flag = false;
        } else {
            flag = true;
        }
        if (!flag) return flag;

        String serviceCenter = tvServiceCenter.getText().toString().trim();
        if (TextUtils.isEmpty(serviceCenter)) {
            showEmpty(context.getResources().getString(R.string.style_list9));
            flag = false;
        } else {
            flag = true;
        }
        if (!flag) return flag;

        String workTime = tvWorkTime.getText().toString().trim();
        if (TextUtils.isEmpty(workTime)) {
            showEmpty(context.getResources().getString(R.string.style_list11));
            flag = false;
        } else {
            flag = true;
        }
        if (!flag) return flag;

        if (TextUtils.isEmpty(specialty)) {
            showEmpty(context.getResources().getString(R.string.style_list18));
            flag = false;
        } else {
            flag = true;
        }
        if (!flag) return flag;

        String synopsis = edSynopsis.getText().toString().trim();
        if (TextUtils.isEmpty(synopsis)) {
            showEmpty(context.getResources().getString(R.string.style_list14));
            flag = false;
        } else {
            flag = true;
        }
        if (!flag) return flag;

        return flag;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the Matisse request started in onRefresh, and only a successful result.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            // New paths join certificateUrls and are inserted before the last entry, which is the
            // placeholder while fewer than nine images exist. For example, two images plus the
            // placeholder, after adding three, become five images plus the placeholder; reaching
            // nine gives ten entries, and the trailing placeholder is removed.
            List<String> imgList = Matisse.obtainPathResult(data);
            certificateUrls.addAll(imgList);

            int size = imgList.size();
            for (int i = 0; i < size; i++) {
                String url = imgList.get(i);
                imageEntities.add(imageEntities.size() - 1, new BusinessApplicationInformationEntity(url, "1"));
            }

            if (imageEntities.size() == maxImageCount + 1)
                imageEntities.remove(imageEntities.size() - 1);


            rlBack.post(new Runnable() {
                @Override
                public void run() {
                    imageAdapter.setData(imageEntities);
                }
            });
        }
    }

    /**
     * Removes the image at position from the grid. With nine images there was no placeholder, so
     * one is appended to let the user add again; removing one of nine leaves eight images plus the
     * placeholder.
     */
    @Override
    public void onOpen(int position) {
        imageEntities.remove(position);
        if (certificateUrls.size() == maxImageCount)
            imageEntities.add(imageEntities.size(), new BusinessApplicationInformationEntity("", "0"));
        imageAdapter.setData(imageEntities);
        if (certificateUrls.size() > 0) certificateUrls.remove(position);
    }

    /**
     * Opens the preview screen with the grid entries and the tapped position. The flag tells it
     * whether the last entry is a placeholder, which holds unless nine images are present.
     */
    @Override
    public void onClose(int position) {
        ApplyForImgSeeActivity.start(context, imageEntities,
                certificateUrls.size() != maxImageCount, position, false);
    }

    /**
     * Asks for camera and storage permission, then opens Matisse for images only, with camera
     * capture through the app's file provider. The selection limit is the remaining room: four
     * images already chosen allow five more. Results arrive in onActivityResult under
     * REQUEST_PICK_IMAGE, and a denial does nothing.
     */
    @Override
    public void onRefresh(int position) {
        KeyboardUtils.hideKeyboard((Activity) context);
        PermissionHelper.requestCameraAndStoragePermissions(context, new com.runtimepermission.acp.AcpListener() {

            @Override
            public void onGranted() {
                Matisse.from(StyListApplyForInfoActivity.this)
                        .choose(MimeType.ofImage(), false)
                        .showSingleMediaType(true)
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.velvevia.mall.android.fileprovider", "imgSelectFile"))
                        .maxSelectable(maxImageCount - certificateUrls.size())
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideImageEngine())
                        .originalEnable(true)
                        .maxOriginalSize(10)
                        .autoHideToolbarOnSingleTap(true)
                        .theme(R.style.Matisse_Zhihu)
                        .forResult(REQUEST_PICK_IMAGE);
            }

            @Override
            public void onDenied(List<String> list) {

            }
        });
    }
}
