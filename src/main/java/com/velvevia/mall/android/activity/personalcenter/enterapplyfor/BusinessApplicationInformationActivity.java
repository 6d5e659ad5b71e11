/*
 * Runs a shop application form: shop name, region plus detailed address, store categories, brands
 * and a business-license photo, prefilled from the entity passed to launch when it carries a shop
 * name. On start the presenter loads the category list, and showClassifyList marks the
 * subcategories already saved in the entity. A chosen photo arrives as a Uri event, is turned into
 * a file path, gets an upload token from the presenter and is uploaded in showUploadToken;
 * onSuccess stores the returned URL. The map picker and the brand picker report back through
 * onActivityResult and write into applyInfo. On submit, validateInput checks the fields and copies
 * them into applyInfo, the presenter sends it, and showCompleted returns applyInfo to the caller.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

import android.app.Activity;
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

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.runtimepermission.acp.AcpListener;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.StoreTypeListDialogFragment;
import com.velvevia.mall.android.activity.personalcenter.map.SearchUserLocationMapActivity;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.ApplyForInfoReqeustEntity;
import com.velvevia.mall.android.entity.BusinessApplicationInformationEntity;
import com.velvevia.mall.android.entity.DeleteImgEntity;
import com.velvevia.mall.android.entity.EscOrgListEntity;
import com.velvevia.mall.android.entity.GetDictEntity;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.entity.NewClassifyEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.SearchInfoEntity;
import com.velvevia.mall.android.entity.ShopTypeJsonEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.listener.ListSelectionListener;
import com.velvevia.mall.android.contract.ApplyForContract;
import com.velvevia.mall.android.presenter.ShopInfoPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.OssUploadManager;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.UriUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.image.ImagePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter view for the apply-for contract, and upload callback for the single license image sent
 * through OssUploadManager.
 */
public class BusinessApplicationInformationActivity extends MvpBaseActivity<ApplyForContract.ApplyForPresenter>
        implements ApplyForContract.ApplyForView, OssUploadManager.SingleUploadCallback {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_store_type_name)
    TextView tvStoreTypeName;
    @BindView(R.id.img_business_license)
    ImageView imgBusinessLicense;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.rl_address_map)
    LinearLayout rlAddressMap;

    @BindView(R.id.rl_edit_details_address)
    RelativeLayout rlEditDetailsAddress;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_details_address)
    EditText etDetailsAddress;
    @BindView(R.id.tv_band_info)
    TextView tvBandInfo;
    @BindView(R.id.ly_band_info)
    LinearLayout lyBandInfo;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.view_line)
    View viewLine;

    //店铺分类弹窗
    @BindView(R.id.ly_store_type)
    LinearLayout lyStoreType;

    private ActionSheetDialog photoDialog;

    /**
     * Form model shared by every handler: prefilled from the intent, changed by the pickers and
     * the upload, completed in validateInput and returned in showCompleted.
     */
    private ApplyForInfoReqeustEntity applyInfo;
    /**
     * Filled only by showClassifyList, which appends with addAll; the category dialog refuses to
     * open while it is empty.
     */
    private List<NewClassifyEntity> storeTypes = new ArrayList<>();
    /**
     * Subcategories parsed from the saved main-business JSON; used only to preselect matching
     * children in showClassifyList.
     */
    private List<ShopTypeJsonEntity.ChildBean> selectedChildCates = new ArrayList<>();
    /**
     * First-level category ids handed to the brand picker; filled from saved data, then replaced
     * whole on each confirmed category pick.
     */
    private List<Integer> selectedFirstCateIds = new ArrayList<>();
    /**
     * Ids string from the last confirmed category pick; null until one happens, and only then does
     * validateInput copy it into mainBusiness.
     */
    private String selectedCategoryId;

    /**
     * 通知自身启动
     */
    public static void launch(Activity activity, ApplyForInfoReqeustEntity applyForInfoReqeustEntity) {
        // The extra key here must match the one initView reads, and the caller receives the result
        // under request code 1026.
        Intent intent = new Intent(activity, BusinessApplicationInformationActivity.class);
        intent.putExtra("shopApplyForInfoReqeustEntity", applyForInfoReqeustEntity);
        activity.startActivityForResult(intent, 1026);
    }

    @Override
    public boolean needsPermissionCheck() {
        // Returns true to the base activity's permission-check hook.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_application_information;
    }

    @Override
    protected void initView() {
        // Dialog and bus handlers are set up before the extras are read; the handlers only touch
        // applyInfo when an event arrives.
        initPhotoDialog();
        setupCallbacks();
        applyInfo = getIntent().getParcelableExtra("shopApplyForInfoReqeustEntity");

        // Prefill runs only when a saved shop name exists; otherwise an empty entity is used, and
        // every field stays at its layout default.
        if (applyInfo == null || TextUtils.isEmpty(applyInfo.getShopName())) {
            applyInfo = new ApplyForInfoReqeustEntity();
        } else {
            //营业执照
            ImageLoader2.load(context, applyInfo.getBusinessLicenseImgUrl(),
                    imgBusinessLicense, R.mipmap.business_license_hint);
            etName.setText(applyInfo.getShopName());
            //品牌
            String brandsJson = applyInfo.getBrandsJson();
            if (!TextUtils.isEmpty(brandsJson)) {
                List<NewBrandEntity> brands = new ArrayList<>();
                try {
                    // Brand JSON is a list of brands whose names are joined with "/", e.g. brands
                    // A and B give "A/B"; malformed JSON raises inside the try and is swallowed,
                    // leaving the brand text unchanged.
                    brands = new Gson().fromJson(brandsJson, new TypeToken<List<NewBrandEntity>>() {
                    }.getType());
                    int size = brands.size();
                    if (brands != null) {
                        StringBuilder brandStr = new StringBuilder();
                        for (int i = 0; i < size; i++) {
                            brandStr.append(brands.get(i).getName());
                            if (i != size - 1) brandStr.append("/");
                        }
                        tvBandInfo.setText(brandStr.toString());
                    }
                } catch (Exception e) {

                }
            } else {
                tvBandInfo.setText("");
            }
            //地址
            String[] address = applyInfo.getShopAddress().split("-", 2);
            if (address != null && address.length == 2) {
                //区域
                tvAddress.setText(address[0]);
                //详细地址
                etDetailsAddress.setText(address[1]);
            }
            //店铺分类
            String mainBusiness = applyInfo.getMainBusiness();
            // Main business is stored as JSON: a list of first-level categories, each with a
            // firstCate id, a name and a secondCate list of children.
            List<ShopTypeJsonEntity> categories = new Gson().fromJson(mainBusiness, new TypeToken<List<ShopTypeJsonEntity>>() {
            }.getType());
            if (categories != null && categories.size() > 0) {
                StringBuilder categoryName = new StringBuilder();
                int size = categories.size();
                for (int i = 0; i < size; i++) {
                    ShopTypeJsonEntity entity = categories.get(i);
                    // Collects first-level ids so the brand picker can be opened before any new
                    // category pick.
                    selectedFirstCateIds.add(DecimalUtils.parseInt(entity.getFirstCate()));
                    categoryName.append(entity.getName());
                    // Each name is followed by "、" and the last one is cut off below, e.g. "Food"
                    // and "Toys" give "Food、Toys".
                    categoryName.append("、");
                    List<ShopTypeJsonEntity.ChildBean> children = entity.getSecondCate();
                    int childrenSize = children.size();
                    for (int j = 0; j < childrenSize; j++) {
                        ShopTypeJsonEntity.ChildBean child = children.get(j);
                        selectedChildCates.add(child);
                    }
                }
                tvStoreTypeName.setText(categoryName.substring(0, categoryName.length() - 1));
            }
        }
    }

    /**
     * Registers handlers on the base class's requestNetwork by payload type; the Uri handler
     * starts the upload chain that continues in showUploadToken and onSuccess.
     */
    private void setupCallbacks() {
        requestNetwork(DeleteImgEntity.class, new BusCallback<DeleteImgEntity>() {
            @Override
            public void onSuccess(DeleteImgEntity healthCardPartData) {
                // A delete event clears the stored URL and shows the hint image, so the next tap
                // on the image opens the photo dialog again.
                applyInfo.setBusinessLicenseImgUrl("");
                ImageLoader2.load(context, "", imgBusinessLicense, R.mipmap.business_license_hint);
            }

            @Override
            public void onError(Throwable e) {
            }
        });

        requestNetwork(Uri.class, new BusCallback<Uri>() {
            @Override
            public void onSuccess(Uri uri) {
                String filePath = UriUtils.getFilePath(context, uri);
                // A Uri that cannot be resolved to a file path is dropped without telling the
                // user.
                if (filePath == null) return;
                // The path travels with the token request and comes back as the path argument of
                // showUploadToken.
                presenter.requestApplyForOssToken(filePath);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("onError", String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    protected void initListener() {
        // Category list is asked for the cached location's area; showClassifyList handles the
        // reply.
        presenter.requestApplyForShopInfo("1");
        presenter.requestApplyForCateList(AppCacheManager.getInstance().getLocation().getArea());
    }

    @OnClick({R.id.btn_submit, R.id.rl_address_map, R.id.rl_edit_details_address,
            R.id.img_business_license, R.id.ly_store_type, R.id.ly_band_info, R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_address_map://地址选择
                // The location result is read in onActivityResult under request code 1007 with key
                // SEARCH_INFO_ENTITY.
                SearchUserLocationMapActivity.start((Activity) context);
                break;
            case R.id.rl_edit_details_address:
                etDetailsAddress.requestFocus();
                KeyboardUtils.showKeyboard(etDetailsAddress, context);
                break;
            case R.id.img_business_license:
                // 营业执照照片
                if (TextUtils.isEmpty(applyInfo.getBusinessLicenseImgUrl())) {
                    PermissionHelper.requestCameraAndStoragePermissions(context, new AcpListener() {
                        @Override
                        public void onGranted() {
                            photoDialog.show();
                        }

                        @Override
                        public void onDenied(List<String> list) {

                        }
                    });
                } else {
                    // With an image already present, it opens in the viewer as a one-item list
                    // instead of being replaced.
                    List<BusinessApplicationInformationEntity> businessLicenseImgEntities = new ArrayList<>();
                    BusinessApplicationInformationEntity entity = new BusinessApplicationInformationEntity(
                            applyInfo.getBusinessLicenseImgUrl(), "");
                    businessLicenseImgEntities.add(entity);
                    ApplyForImgSeeActivity.start(context, businessLicenseImgEntities, false, 0, false);
                }
                break;
            case R.id.btn_submit:
                // 保存修改
                if (validateInput()) {
                    presenter.requestApplyForRegisterShopInfo(
                            applyInfo.getBrandsJson(),
                            applyInfo.getBusinessLicenseImgUrl(),
                            applyInfo.getFactoryRegion(),
                            applyInfo.getLatRat(),
                            applyInfo.getLngRat(),
                            applyInfo.getMainBusiness(),
                            applyInfo.getShopAddress(),
                            applyInfo.getShopName()
                    );
                }
                break;
            case R.id.ly_store_type:
                //选择店铺分类
                if (storeTypes != null && storeTypes.size() != 0) {
                    StoreTypeListDialogFragment storeTypeDialogFragment = StoreTypeListDialogFragment.newInstance(storeTypes);
                    storeTypeDialogFragment.setCallback(new ListSelectionListener() {
                        @Override
                        public void onSelectionConfirmed(String selectedNames, String ids, List<Integer> firstCateIds) {
                            tvStoreTypeName.setText(selectedNames);
                            selectedFirstCateIds.clear();
                            selectedFirstCateIds.addAll(firstCateIds);
                            // selectedCategoryId is null until the first pick in this session, so
                            // the first pick is compared with the loaded categories instead.
                            // Brands are cleared only when a pick returns ids that differ from
                            // the previous categories.
                            String previousIds = TextUtils.isEmpty(selectedCategoryId)
                                    ? applyInfo.getMainBusiness() : selectedCategoryId;
                            if (!TextUtils.isEmpty(previousIds)) {
                                //修改分类，清空已选品牌
                                if (!TextUtils.equals(ids, previousIds)) {
                                    tvBandInfo.setText("");
                                    applyInfo.setBrandsJson("");
                                    showEmpty("分类已修改，请重新选择品牌信息");
                                }
                            }
                            // Stored so the next pick is compared with this one and submit uses it
                            // as the main business.
                            selectedCategoryId = ids;
                        }
                    });
                    storeTypeDialogFragment.show(getSupportFragmentManager(), StoreTypeListDialogFragment.class.getSimpleName());
                } else {
                    showEmpty("正在获取分类数据请稍后再试");
                }
                break;
            case R.id.ly_band_info:
                //品牌信息
                if (TextUtils.isEmpty(tvStoreTypeName.getText().toString().trim())) {
                    showEmpty("请先选择店铺分类");
                } else {
                    SelectBandInfoActivity.launch((Activity) context, applyInfo.getBrandsJson(), selectedFirstCateIds);
                }
                break;
        }
    }

    /**
     * Checks name, region, detailed address, category text and license URL in that order; the
     * first empty one shows its message and returns false before applyInfo is touched. Only when
     * all pass are name and address written, e.g. region "Region" and detail "No. 5" become
     * "Region-No. 5", which initView splits apart again.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            showEmpty(context.getResources().getString(R.string.businessinfohint1));
            return false;
        }
        // 区域
        if (TextUtils.isEmpty(tvAddress.getText().toString().trim())) {
            showEmpty(context.getResources().getString(R.string.businessinfohint8));
            return false;
        }

        if (TextUtils.isEmpty(etDetailsAddress.getText().toString().trim())) {
            showEmpty(context.getResources().getString(R.string.businessinfohint4));
            return false;
        }
        // 店铺分类不能为空
        if (TextUtils.isEmpty(tvStoreTypeName.getText().toString().trim())) {
            showEmpty(context.getResources().getString(R.string.businessinfohint20));
            return false;
        }
        // 营业执照照片不能为空
        if (TextUtils.isEmpty(applyInfo.getBusinessLicenseImgUrl())) {
            showEmpty(context.getResources().getString(R.string.businessinfohint19));
            return false;
        }
        applyInfo.setShopName(etName.getText().toString().trim());
        applyInfo.setShopAddress(tvAddress.getText().toString().trim() + "-" + etDetailsAddress.getText().toString().trim());
        // Without a pick in this session the loaded main business is kept unchanged.
        if (!TextUtils.isEmpty(selectedCategoryId))
            applyInfo.setMainBusiness(selectedCategoryId);
        return true;
    }

    /**
     * 初始化图片选择对话框
     */
    private void initPhotoDialog() {
        final String[] stringItems = {
                getString(R.string.take_photo),
                getString(R.string.pick_from_gallery)};
        // Item order here fixes the positions tested in the click handler: 0 for the camera, 1 for
        // the gallery.
        photoDialog = new ActionSheetDialog(context, stringItems, null);
        photoDialog.isTitleShow(false)
                .titleTextSize_SP(18f)
                .itemTextColor(ResourcesCompat.getColor(context.getResources(), R.color.app_significance_describe, null))
                .itemTextSize(18f)
                .cancelText(ResourcesCompat.getColor(context.getResources(), R.color.app_no_significance_describe, null))
                .cancelTextSize(18f);
        photoDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        ImagePicker.getInstance().takePhoto(BusinessApplicationInformationActivity.this);
                        break;
                    case 1:
                        ImagePicker.getInstance().pickFromDocuments(BusinessApplicationInformationActivity.this);
                        break;
                }
                // Dismissed after either choice, and for any other position too.
                photoDialog.dismiss();
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // ImagePicker gets the permission result before the base class, for the camera and gallery
        // requests it starts.
        ImagePicker.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to ImagePicker first; only RESULT_OK with data reaches the cases
        // below.
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1007:
                    // Latitude and longitude are stored as strings by concatenation with "", the
                    // ad code becomes the factory region and is mapped to a city name for the
                    // region text, and the detailed address text is overwritten.
                    SearchInfoEntity searchInfoEntity = data.getParcelableExtra("SEARCH_INFO_ENTITY");
                    // 纬度
                    applyInfo.setLatRat(searchInfoEntity.getLatitude() + "");
                    // 经度
                    applyInfo.setLngRat(searchInfoEntity.getLongitude() + "");
                    // 详细地址
                    etDetailsAddress.setText(searchInfoEntity.getDetailsAddressName());
                    // 行政code
                    applyInfo.setFactoryRegion(searchInfoEntity.getAdCode());
                    tvAddress.setText(AppCacheManager.getInstance().getCityNameByCode(searchInfoEntity.getAdCode()));
                    break;
                case 1024:
                    //跳选择品牌
                    String brandsJson = data.getStringExtra("brandsJson");
                    if (!TextUtils.isEmpty(brandsJson)) {
                        List<NewBrandEntity> brands = new ArrayList<>();
                        try {
                            brands = new Gson().fromJson(brandsJson, new TypeToken<List<NewBrandEntity>>() {
                            }.getType());
                            int size = brands.size();
                            StringBuilder brandStr = new StringBuilder();
                            for (int i = 0; i < size; i++) {
                                brandStr.append(brands.get(i).getName());
                                if (i != size - 1) brandStr.append("/");
                            }
                            tvBandInfo.setText(brandStr.toString());
                        } catch (Exception e) {

                        }
                    } else {
                        tvBandInfo.setText("");
                    }
                    // Stored even when empty, so returning with no brands clears the previous
                    // choice.
                    applyInfo.setBrandsJson(brandsJson);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed is closed, and the upload manager
        // is released before the base teardown.
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
        }
        OssUploadManager.getInstance().release();
        super.onDestroy();
    }

    @Override
    protected ApplyForContract.ApplyForPresenter createPresenter() {
        // The presenter shared by all screens of this contract; this screen uses the category,
        // token and register calls.
        return new ShopInfoPresenter();
    }

    @Override
    public void showOrgList(EscOrgListEntity result) {

    }

    /**
     * Appends categories, then for every child whose id equals a saved child's value sets it
     * selected, so the dialog opens with the saved choices ticked; the work is categories ×
     * children × saved children.
     */
    @Override
    public void showClassifyList(List<NewClassifyEntity> result) {
        storeTypes.addAll(result);
        if (selectedChildCates != null && selectedChildCates.size() > 0) {
            //已有店铺分类，回填选中状态
            int childrenSize = selectedChildCates.size();
            int classifySize = storeTypes.size();
            for (int i = 0; i < classifySize; i++) {
                NewClassifyEntity classify = storeTypes.get(i);
                List<NewClassifyEntity.ChildBean> children = classify.getChild();
                int childrenSize2 = children.size();
                for (int j = 0; j < childrenSize2; j++) {
                    NewClassifyEntity.ChildBean child = children.get(j);
                    String childId = child.getId();
                    for (int k = 0; k < childrenSize; k++) {
                        if (TextUtils.equals(childId, selectedChildCates.get(k).getValue())) {
                            child.setSelect(true);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showOrgChildren(List<EscOrgListEntity.ChildrenBeanXX> child) {

    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showFailure(Object failure) {

    }

    @Override
    public void onFailure(String errorMsg) {
        // Any presenter failure message is shown to the user as is.
        showEmpty(errorMsg);
    }

    @Override
    public void showDictList(List<GetDictEntity> result) {

    }

    @Override
    public void showApplyForSaved(ApplyForInfoReqeustEntity result) {

    }

    @Override
    public void showCompleted(Object result) {
        // Returns the submitted model under key "ApplyForInfoReqeustEntity", which differs from
        // the key launch uses for the input extra.
        setResult(Activity.RESULT_OK, new Intent().putExtra("ApplyForInfoReqeustEntity", applyInfo));
        finish();
    }

    @Override
    public void showApplyForUpdated(ApplyForInfoReqeustEntity result) {

    }

    @Override
    public void showApplyForInfo(ApplyForInfoReqeustEntity result) {

    }

    @Override
    public void showRemoved(Object result) {

    }

    @Override
    public void showUploadToken(OssTokenEntity data, final String path) {
        // The manager is set up with the temporary credentials from the token, then uploads the
        // file at path under the user's serial number, with this activity receiving progress and
        // success.
        OssUploadManager.getInstance()
                .init(MyApplication.getContext(), "https://oss-cn-hangzhou.aliyuncs.com", "example-bucket", data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken())
                .uploadImage(AppCacheManager.getInstance().getUser().getUserSn(),
                        path, 2, this);
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {

    }

    @Override
    public void onSuccess(final String imageUrl) {
        // Posting through a view runs the model update and image load on the main thread whatever
        // thread delivers the upload result.
        rlBack.post(new Runnable() {
            @Override
            public void run() {
                //营业执照
                applyInfo.setBusinessLicenseImgUrl(imageUrl);
                ImageLoader2.load(context, imageUrl, imgBusinessLicense,
                        R.mipmap.business_license_hint);
            }
        });
    }
}
