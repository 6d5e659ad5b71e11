/*
 * Lets the user create or edit a decoration work entry, made up of estate name, floor area,
 * budget, style and up to eight images, and returns it to the caller as an activity result. When
 * the screen is started with a StyleListProductionEntity extra, initView refills the form from it,
 * including its JSON image list. imagePaths holds the chosen paths, and imageItems mirrors them
 * for the grid adapter, plus a trailing empty slot; every add and delete keeps the two lists in
 * step. Style options come from the presenter and feed a picker. After showUploadToken uploads the
 * images, the returned URLs replace the local paths and returnResult finishes with RESULT_OK.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhihu.matisse.MimeType;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.EvaluateImageAdapter3;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.ApplyForImgSeeActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.UserTypeContract;
import com.velvevia.mall.android.entity.BusinessApplicationInformationEntity;
import com.velvevia.mall.android.entity.DeleteImgEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.StyleListProductionEntity;
import com.velvevia.mall.android.entity.UserTypeEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.listener.TripleActionListener;
import com.velvevia.mall.android.presenter.UserTypePresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.DecimalTextWatcher;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.OssUploadManager;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.gson.GlideImageEngine;
import com.velvevia.mall.android.utils.recycleviewutils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：作品
 */
public class AddProductionActivity extends MvpBaseActivity implements TripleActionListener, UserTypeContract.UserTypeView {

    /**
     * Request code for the image picker result that onActivityResult handles.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 0x17;

    /**
     * Opens the screen empty, for adding; the caller gets the result under request code 0x405, the
     * same code the editing overload uses.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, AddProductionActivity.class);
        context.startActivityForResult(intent, 0x405);
    }

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.et_houses)
    EditText etHouses;
    @BindView(R.id.et_acreage)
    EditText etAcreage;
    @BindView(R.id.et_budget)
    EditText etBudget;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.ly_gender)
    LinearLayout lyGender;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Adapter positions index both imageItems and imagePaths, so entry i of each must describe the
     * same image.
     */
    private EvaluateImageAdapter3 imageAdapter;
    /**
     * One entry tagged "1" per image in imagePaths, in the same order, followed by an empty entry
     * tagged "0" while fewer than maxImageCount images are held.
     */
    private List<BusinessApplicationInformationEntity> imageItems = new ArrayList<>();
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Image limit; once it is reached, the trailing empty slot is dropped so the grid offers no
     * further add.
     */
    private int maxImageCount = 8;
    private OptionsPickerView stylePicker;
    private List<String> styleNames = new ArrayList<>();
    private String styleName;
    private String styleId;
    private StyleListProductionEntity styleEntity;
    /**
     * Intent extra key for an entry passed in for editing; returnResult writes its result under
     * the same literal.
     */
    private static final String SHOP_MODEL = "styleListProductionEntity";

    @Override
    protected Presenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_production;
    }

    public static void start(Activity context, StyleListProductionEntity styleListProductionEntity) {
        Intent intent = new Intent(context, AddProductionActivity.class);
        intent.putExtra(SHOP_MODEL, styleListProductionEntity);
        context.startActivityForResult(intent, 0x405);
    }

    @Override
    protected void initView() {
        // A missing extra means add mode, which returnResult reports through the isAdd flag.
        styleEntity = getIntent().getParcelableExtra(SHOP_MODEL);
        if (null != styleEntity) {
            etHouses.setText(styleEntity.getVillageName());
            etAcreage.setText(styleEntity.getHouseFloorage());
            etBudget.setText(styleEntity.getBudget());
            tvStyle.setText(styleEntity.getStyleName());
            styleId = styleEntity.getStyle();
            styleName = styleEntity.getStyleName();
            //获取List<String>
            List<String> selectImages = new Gson().fromJson(styleEntity.getImageSrc(), new TypeToken<List<String>>() {
            }.getType());

            // imageSrc holds a JSON array of strings; Gson returns null for null or empty input,
            // which falls through to the single empty slot.
            if (selectImages != null && selectImages.size() > 0) {
                imagePaths.addAll(selectImages);
                for (int i = 0, len = selectImages.size(); i < len; i++) {
                    String selectImage = selectImages.get(i);
                    imageItems.add(new BusinessApplicationInformationEntity(selectImage, "1"));
                }
                // With exactly maxImageCount images loaded, for example 8, no add slot is
                // appended; this matches the state onActivityResult leaves once the grid is full.
                if (selectImages.size() != maxImageCount) {
                    imageItems.add(new BusinessApplicationInformationEntity("", "0"));
                }
            } else {
                imageItems.add(new BusinessApplicationInformationEntity("", "0"));
            }
        } else {
            imageItems.add(new BusinessApplicationInformationEntity("", "0"));
        }
        // Four-column grid with 6dp gaps between the cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        recycleView.setHasFixedSize(true); //固定大小的RecyclerView
        recycleView.setLayoutManager(gridLayoutManager);
        recycleView.addItemDecoration(new SpaceItemDecoration(4, DensityUtils.dp2px(context, 6.0f), false));
        imageAdapter = new EvaluateImageAdapter3(context);
        recycleView.setAdapter(imageAdapter);
        subscribeDeleteEvent();
        imageAdapter.setData(imageItems);
        imageAdapter.setListener(this);
        // Both numeric fields get a DecimalTextWatcher, added after any prefilled text has been
        // set above.
        etAcreage.addTextChangedListener(new DecimalTextWatcher(etAcreage));
        etBudget.addTextChangedListener(new DecimalTextWatcher(etBudget));
    }


    /**
     * 申请图片删除（查看大图）监听
     */
    private void subscribeDeleteEvent() {
        // Each DeleteImgEntity received here is treated as a delete of the image at its index,
        // reusing onOpen; errors are ignored.
        requestNetwork(DeleteImgEntity.class, new BusCallback<DeleteImgEntity>() {
            @Override
            public void onSuccess(DeleteImgEntity deleteImgEntity) {
                onOpen(deleteImgEntity.getIndex());
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });


    }

    /**
     * The style options arrive later in showUserTypeList; until then the style row does nothing
     * when tapped.
     */
    @Override
    protected void initListener() {
        ((UserTypeContract.UserTypePresenter) presenter).requestUserTypeList("DECORATION_STYLE");
    }

    /**
     * presenter is cast to UserTypeContract.UserTypePresenter in several places, so
     * createPresenter must keep returning that type.
     */
    protected UserTypeContract.UserTypePresenter buildPresenter() {
        return new UserTypePresenter();
    }

    /**
     * Uploads everything in imagePaths with the token's temporary credentials, keyed by the
     * current user's serial number. Both outcomes are posted through rlBack so that the view work
     * and finish() run on the main thread.
     */
    @Override
    public void showUploadToken(OssTokenEntity ossTokenEntity, String endpoint) {
        OssUploadManager.getInstance().init(MyApplication.getContext(), "https://oss-cn-hangzhou.aliyuncs.com", "example-bucket", ossTokenEntity.getAccessKeyId(),
                ossTokenEntity.getAccessKeySecret(), ossTokenEntity.getSecurityToken()).uploadImages(AppCacheManager.getInstance().getUser().getUserSn(), imagePaths, 3, new OssUploadManager.UploadFilesCallback() {
            @Override
            public void onSuccess(final List<String> urlList) {
                // Replacing rather than appending leaves imagePaths holding only the uploaded
                // URLs, which returnResult serialises.
                imagePaths.clear();
                imagePaths.addAll(urlList);
                rlBack.post(new Runnable() {
                    @Override
                    public void run() {
                        returnResult();
                    }
                });

            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }

            @Override
            public void onFailure(final String error) {
                // On failure the loading state is hidden and the error text is shown; imagePaths
                // still holds the local paths.
                rlBack.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        showEmpty(error);
                    }
                });

            }
        });
    }

    /**
     * 返回结果
     */
    public void returnResult() {
        // Builds the result from the current form; the style id and name come from the last picker
        // choice or from the loaded entity, and the images go out as a JSON array.
        StyleListProductionEntity entity = new StyleListProductionEntity();
        entity.setVillageName(etHouses.getText().toString().trim());
        entity.setHouseFloorage(etAcreage.getText().toString().trim());
        entity.setBudget(etBudget.getText().toString().trim());
        entity.setStyleName(tvStyle.getText().toString().trim());
        entity.setStyleName(styleName);
        entity.setStyle(styleId);
        entity.setImageSrc(new Gson().toJson(imagePaths));
        Intent intent = new Intent();
        intent.putExtra("styleListProductionEntity", entity);
        // True only when the screen was opened without an entity extra.
        intent.putExtra("isAdd", styleEntity == null);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void showError(Throwable e) {
        super.showError(e);
        hideLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
            List<String> select = com.zhihu.matisse.Matisse.obtainPathResult(data);
            imagePaths.addAll(select);
            for (int i = 0, len = select.size(); i < len; i++) {
                String select1 = select.get(i);
                // Each new image goes in before the last item, which is still the empty add slot
                // here, so the order matches imagePaths.
                imageItems.add(imageItems.size() - 1, new BusinessApplicationInformationEntity(select1, "1"));
            }
            // The picker limit keeps images at or below maxImageCount. For example, 5 images plus
            // the slot make 6 items; picking 3 gives 9, which is 8 + 1, so the slot is removed.
            if (imageItems.size() == maxImageCount + 1) {
                imageItems.remove(imageItems.size() - 1);
            }

            rlBack.post(new Runnable() {
                @Override
                public void run() {
                    imageAdapter.setData(imageItems);
                }
            });
        }
    }

    @OnClick({R.id.rl_back, R.id.btn_submit, R.id.ly_gender})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_submit:
                // Submitting starts only when validateInput passes, meaning every text field is
                // filled and at least one image is held.
                if (validateInput()) {
                    showMessage("", false);
                    ((UserTypeContract.UserTypePresenter) presenter).requestUserTypeDetail("");
                }
                break;
            case R.id.ly_gender:
                // stylePicker stays null until showUserTypeList gets a non-empty list, so taps
                // before then are ignored.
                if (null != stylePicker) {
                    KeyboardUtils.hideKeyboard(this);
                    stylePicker.show();
                }
                break;
        }
    }

    /**
     * Checks the fields in form order and stops at the first gap, showing only that message; for
     * example, with all text filled but no images, only the material prompt appears.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(etHouses.getText().toString().trim())) {
            showEmpty("请填写楼盘信息");
            return false;
        } else if (TextUtils.isEmpty(etAcreage.getText().toString().trim())) {
            showEmpty("请填写面积信息");
            return false;
        } else if (TextUtils.isEmpty(etBudget.getText().toString().trim())) {
            showEmpty("请填写预算信息");
            return false;
        } else if (TextUtils.isEmpty(tvStyle.getText().toString().trim())) {
            showEmpty("请选择装修风格");
            return false;
        } else if (imagePaths.size() == 0) {
            showEmpty("请上传素材");
            return false;
        }
        return true;
    }


    /**
     * Deletes the image at position from both lists. The full-count check runs before imagePaths
     * shrinks: with 8 images there is no add slot, so after one item is removed a slot is appended
     * again, leaving 7 images plus the slot.
     */
    @Override
    public void onOpen(int position) {
        imageItems.remove(position);
        if (imagePaths.size() == maxImageCount) {
            imageItems.add(imageItems.size(), new BusinessApplicationInformationEntity("", "0"));
        }
        imageAdapter.setData(imageItems);
        // Skips the path removal when no paths are held.
        if (imagePaths.size() > 0) {
            imagePaths.remove(position);
        }
    }

    @Override
    public void onClose(int position) {
        // Opens the preview for the tapped image; the flag tells it whether imageItems ends with
        // the add slot, which is true whenever fewer than maxImageCount images are held.
        ApplyForImgSeeActivity.start(context, imageItems, imagePaths.size() != maxImageCount, position, false);
    }

    @Override
    public void onRefresh(int position) {
        // Opens the Matisse picker once camera and storage permission is granted, allowing only
        // the remaining slots: with 3 images held, at most 5 more can be picked. A denial does
        // nothing.
        KeyboardUtils.hideKeyboard((Activity) context);
        PermissionHelper.requestCameraAndStoragePermissions(context, new com.runtimepermission.acp.AcpListener() {


            @Override
            public void onGranted() {

                com.zhihu.matisse.Matisse.from(AddProductionActivity.this)
                        .choose(MimeType.ofImage(), false)
                        .showSingleMediaType(true)
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.velvevia.mall.android.fileprovider", "imgSelectFile"))
                        .maxSelectable(maxImageCount - imagePaths.size())
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideImageEngine())
                        .originalEnable(true)
                        .maxOriginalSize(10)
                        .autoHideToolbarOnSingleTap(true)
                        .theme(R.style.Matisse_Zhihu)
                        .forResult(REQUEST_CODE_PICK_IMAGE);
            }

            @Override
            public void onDenied(List<String> list) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Releases the shared OssUploadManager instance when the screen is destroyed.
        OssUploadManager.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void showUserTypeList(String typeName, final List<UserTypeEntity> userTypes) {
        // A null or empty list returns early and leaves stylePicker null.
        if (null == userTypes || userTypes.size() == 0) {
            return;
        }
        int len = userTypes.size();
        // styleNames is filled in the same order as userTypes, so the picker's first-column index
        // i1 selects the matching entity below.
        for (int i = 0; i < len; i++) {
            UserTypeEntity entity = userTypes.get(i);
            styleNames.add(entity.getName());
        }
        stylePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(AddProductionActivity.this,
                new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i1, int i2, int i3, View view) {
                        String styleNameText = styleNames.get(i1);
                        tvStyle.setText(styleNameText);


                        UserTypeEntity entity1 = userTypes.get(i1);
                        // The value is turned into a String by concatenation; this id, not the
                        // displayed text, is what returnResult sends as style.
                        styleId = "" + entity1.getValue();
                        styleName = entity1.getName();
                    }
                }).setLayoutRes(R.layout.dialog_pickerview_district, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                // 自定义布局中的控件初始化及事件处理
                TextView ok = v.findViewById(R.id.tv_ok);
                TextView cancel = v.findViewById(R.id.tv_cancel);

                // The custom layout's own buttons stand in for the picker's defaults: confirm
                // calls returnData, which passes the current selection to onOptionsSelect, then
                // closes the picker.
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        stylePicker.returnData();
                        stylePicker.dismiss();
                    }
                });

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        stylePicker.dismiss();
                    }
                });
            }
        }).isDialog(false).setContentTextSize(20).build();
        stylePicker.setPicker(styleNames);
    }
}
