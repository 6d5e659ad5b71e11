/*
 * Screen that collects a team member's name, gender, phone, front and reverse ID-card images and a
 * list of production entries, then sends them as one AddStylistRequest through the presenter's
 * addStylist or updateStylist. It is opened by start with isAdd and userId; in edit mode
 * initListener asks the presenter for the existing record, which comes back in showStylist and
 * fills the form. Tapping an empty ID-card slot sets frontSelected, asks for camera and storage
 * permission, and opens a camera/gallery sheet. The picked image returns as a Uri on the bus and
 * its file path goes to the presenter. showOssToken uploads the file, and onSuccess stores the
 * resulting URL in the slot chosen by frontSelected. Production rows are added or edited in
 * AddProductionActivity, whose result arrives in onActivityResult, while adapter callbacks delete
 * a row or open it for editing.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.StylistProductionAdapter2;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.AddStylistContract;
import com.velvevia.mall.android.entity.AddStylistRequest;
import com.velvevia.mall.android.entity.DeleteImgEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.StyleListProductionEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.listener.ScrollListener;
import com.velvevia.mall.android.presenter.StylistPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CommonDialog;
import com.velvevia.mall.android.utils.ActivityStack;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.OssUploadManager;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.UriUtils;
import com.velvevia.mall.android.utils.image.ImagePicker;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加或编辑店长助理
 */
public class AddAssistantStoreManagerActivity extends MvpBaseActivity implements
        ScrollListener, AddStylistContract.View2, OssUploadManager.SingleUploadCallback {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.ly_gender)
    LinearLayout lyGender;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.img_identity_card_front)
    ImageView imgIdentityCardFront;
    @BindView(R.id.img_identity_card_reverse)
    ImageView imgIdentityCardReverse;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.ly_add_production)
    LinearLayout lyAddProduction;
    /**
     * Two-item sheet: position 0 takes a photo and position 1 picks from documents.
     */
    private ActionSheetDialog actionSheetDialog;
    /**
     * Chooses which ID-card slot the next uploaded URL fills: true means front, false means
     * reverse.
     */
    private boolean frontSelected;
    /**
     * Fixed at launch; it picks the title, whether an existing record is loaded, and whether
     * submit calls addStylist or updateStylist.
     */
    private boolean isAdd;
    private String userId;
    /**
     * Remote URL of the front ID-card image. Null or empty means no image is set, and submit
     * refuses to proceed until both URLs are non-empty.
     */
    private String frontImgUrl;
    private String reverseImgUrl;
    private OptionsPickerView pickerView;
    /**
     * Index of the chosen picker option (0 男, 1 女), sent as the sex string. The default 0 alone
     * never passes submit, because submit also requires tvGender to hold text.
     */
    private int genderIndex = 0;
    private StylistProductionAdapter2 adapter;
    /**
     * Row that onScrollEnd opened for editing; onActivityResult copies the edited fields back into
     * this row.
     */
    private int editPosition = 0;

    /**
     * Launches the screen for a result with request code 1018; the caller receives RESULT_OK after
     * a successful add or update. userId is only used in edit mode.
     */
    public static void start(Activity activity, boolean isAdd, String userId) {
        Intent intent = new Intent(activity, AddAssistantStoreManagerActivity.class);
        intent.putExtra("isAdd", isAdd);
        intent.putExtra("userId", userId);
        activity.startActivityForResult(intent, 1018);
    }

    @Override
    protected Presenter createPresenter() {
        // Other methods cast presenter to AddStylistContract.Presenter, so whatever this returns
        // must implement that interface.
        return createPresenter52();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_assistant_store_manager;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing extra defaults to false, which puts the screen in edit mode.
        isAdd = intent.getBooleanExtra("isAdd", false);
        userId = intent.getStringExtra("userId");
        if (isAdd) {
            // The title is 添加 or 编辑 followed by the cached display name for user type 3.
            tvTitle.setText("添加" + AppCacheManager.getInstance().getUserTypeName(3));
        } else {
            tvTitle.setText("编辑" + AppCacheManager.getInstance().getUserTypeName(3));
        }
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new StylistProductionAdapter2(context);
        recycleView.setAdapter(adapter);
        // The adapter reports row gestures through ScrollListener: onScrollStart asks to delete
        // the row and onScrollEnd opens it for editing.
        adapter.setListener(this);
        initGenderPicker();
        initPhotoDialog();
        registerCallbacks();
    }

    @Override
    protected void initListener() {
        // Only in edit mode is the existing record requested; it is delivered to showStylist.
        if (!isAdd) {
            ((AddStylistContract.Presenter) presenter).loadStylist(userId);
        }
    }

    /**
     * 注册监听
     */
    private void registerCallbacks() {
        //删除图片
        requestNetwork(DeleteImgEntity.class, new BusCallback<DeleteImgEntity>() {
            @Override
            public void onSuccess(DeleteImgEntity deleteImgEntity) {
                // The event is ignored unless this screen is at the top of ActivityStack, so a
                // deletion posted while another screen is in front leaves these images alone.
                if (ActivityStack.getInstance().indexOf(AddAssistantStoreManagerActivity.class) != ActivityStack.getInstance().size() - 1) {
                    return;
                }
                // The index is a position in the list shown by the image viewer. With both images
                // set, that list is [front, reverse], so 0 clears front and 1 clears reverse. With
                // only one image set, the list holds a single entry, so whichever image is set is
                // cleared whatever the index.
                int index = deleteImgEntity.getIndex();
                if (!TextUtils.isEmpty(frontImgUrl) && !TextUtils.isEmpty(reverseImgUrl)) {
                    switch (index) {
                        case 0:
                            frontImgUrl = "";
                            // Loading the now-empty URL makes the view show the front placeholder
                            // again.
                            ImageLoader2.load(context, frontImgUrl, imgIdentityCardFront, R.mipmap.identity_card_front);
                            break;
                        case 1:
                            reverseImgUrl = "";
                            ImageLoader2.load(context, reverseImgUrl, imgIdentityCardReverse, R.mipmap.identity_card_reverse);
                            break;
                    }
                } else if (!TextUtils.isEmpty(frontImgUrl)) {
                    frontImgUrl = "";
                    ImageLoader2.load(context, frontImgUrl, imgIdentityCardFront, R.mipmap.identity_card_front);
                } else if (!TextUtils.isEmpty(reverseImgUrl)) {
                    reverseImgUrl = "";
                    ImageLoader2.load(context, reverseImgUrl, imgIdentityCardReverse, R.mipmap.identity_card_reverse);
                }
            }

            @Override
            public void onError(Throwable error) {

            }
        });
        //获取到图片
        requestNetwork(Uri.class, new BusCallback<Uri>() {

            @Override
            public void onSuccess(Uri uri) {
                // Converts the picked image's Uri to a local file path. A null path stops here, so
                // nothing is uploaded and neither slot changes.
                String path = UriUtils.getFilePath(context, uri);
                if (path == null) return;
                ((AddStylistContract.Presenter) presenter).deleteStylist(path);
            }

            @Override
            public void onError(Throwable error) {
                Log.e("onError", String.valueOf(error.getMessage()));
            }
        });
    }

    protected AddStylistContract.Presenter createPresenter52() {
        return new StylistPresenter();
    }

    /**
     * 选择图片对话框
     */
    private void initPhotoDialog() {
        // The array order fixes the click positions handled below: take photo first, gallery
        // second.
        String[] texts = {getString(R.string.take_photo), getString(R.string.pick_from_gallery)};
        actionSheetDialog = new ActionSheetDialog(context, texts, null);
        actionSheetDialog.isTitleShow(false).titleTextSize_SP(18).itemTextColor(ResourcesCompat.getColor(context.getResources(), R.color.app_significance_describe, null)).itemTextSize(18).cancelText(ResourcesCompat.getColor(context.getResources(), R.color.app_no_significance_describe, null)).cancelTextSize(18);
        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        ImagePicker.getInstance().takePhoto(AddAssistantStoreManagerActivity.this);
                        break;
                    case 1:
                        ImagePicker.getInstance().pickFromDocuments(AddAssistantStoreManagerActivity.this);
                        break;
                }
                // The sheet closes after either choice.
                actionSheetDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.ly_gender, R.id.btn_submit, R.id.img_identity_card_front, R.id.img_identity_card_reverse, R.id.ly_add_production})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ly_gender:
                // The keyboard is hidden first so it does not cover the picker.
                KeyboardUtils.hideKeyboard(this);
                pickerView.show();
                break;
            case R.id.btn_submit:
                // Checks run in this order and stop at the first failure, showing its message. A
                // missing front image and a missing reverse image show the same message.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.add_leader3));
                    return;
                } else if (TextUtils.isEmpty(tvGender.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.add_leader5));
                    return;
                } else if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.add_leader6));
                    return;
                } else if (!PhoneUtils.isPhoneNumber(etPhone.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.applyforinfo32));
                    return;
                } else if (TextUtils.isEmpty(frontImgUrl)) {
                    showEmpty(context.getResources().getString(R.string.add_leader13));
                    return;
                } else if (TextUtils.isEmpty(reverseImgUrl)) {
                    showEmpty(context.getResources().getString(R.string.add_leader13));
                    return;
                }
                // At least one production entry is required, whether the list is null or empty.
                if (adapter.getData() == null || adapter.getData().size() == 0) {
                    showEmpty(context.getResources().getString(R.string.add_leader14));
                    return;
                }
                // Area and org id come from the cached logged-in user, not from the form.
                UserEntity user = AppCacheManager.getInstance().getUser();
                List<StyleListProductionEntity> items = adapter.getData();
                AddStylistRequest request = new AddStylistRequest();
                request.setDesignList(items);
                request.setArea(user.getEscOrgRegion());
                request.setEscOrgId(user.getEscOrgId());
                request.setIdCardFrontImgUrl(frontImgUrl);
                request.setIdCardReverseImgUrl(reverseImgUrl);
                request.setMobile(etPhone.getText().toString().trim());
                request.setName(etName.getText().toString().trim());
                // Produces "0" or "1" from the picker index.
                request.setSex(genderIndex + "");
                if (isAdd) {
                    ((AddStylistContract.Presenter) presenter).addStylist(request);
                } else {
                    // Updating needs the userId passed to start.
                    request.setUserId(userId);
                    ((AddStylistContract.Presenter) presenter).updateStylist(request);
                }
                break;
            case R.id.img_identity_card_front:
                // When the front image is already set, a tap opens the viewer instead of picking a
                // new image. The list is [front] or [front, reverse], starting at index 0.
                if (!TextUtils.isEmpty(frontImgUrl)) {
                    List<String> urls = new ArrayList<>();
                    urls.add(frontImgUrl);
                    if (!TextUtils.isEmpty(reverseImgUrl)) {
                        urls.add(reverseImgUrl);
                    }
                    SeeImgActivity.start(context, urls, 0, true);
                    return;
                }
                // This must be set before the sheet opens, because onSuccess reads it to pick the
                // slot.
                frontSelected = true;
                KeyboardUtils.hideKeyboard(this);
                // Once permission is granted the sheet opens; a denial does nothing.
                PermissionHelper.requestCameraAndStoragePermissions(context, new com.runtimepermission.acp.AcpListener() {
                    @Override
                    public void onGranted() {
                        actionSheetDialog.show();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }
                });
                // The camera/gallery result is handled by ImagePicker through the forwarded
                // callbacks further down.
                break;
            case R.id.img_identity_card_reverse:
                if (!TextUtils.isEmpty(reverseImgUrl)) {
                    List<String> urls = new ArrayList<>();
                    // The start index points at the reverse image in the list. With a front image
                    // the list is [front, reverse] and the index is 1; without one it is [reverse]
                    // and the index is 0.
                    int defaultIndex = 0;
                    if (!TextUtils.isEmpty(frontImgUrl)) {
                        defaultIndex = 1;
                        urls.add(frontImgUrl);
                    }
                    urls.add(reverseImgUrl);
                    SeeImgActivity.start(context, urls, defaultIndex, true);
                    return;
                }
                // Set before the sheet opens, for the same reason as for the front slot.
                frontSelected = false;
                KeyboardUtils.hideKeyboard(this);
                PermissionHelper.requestCameraAndStoragePermissions(context, new com.runtimepermission.acp.AcpListener() {
                    @Override
                    public void onGranted() {
                        actionSheetDialog.show();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }
                });
                break;
            case R.id.ly_add_production:
                // Opens AddProductionActivity with no entry passed, which creates a new
                // production.
                AddProductionActivity.start((Activity) context);
                break;
        }
    }

    /**
     * 初始化性别选择
     */
    private void initGenderPicker() {
        // The list order defines the indices: 男 is 0 and 女 is 1. These match the sex codes read
        // back in showStylist.
        final List<String> genders = new ArrayList<>();
        genders.add("男");
        genders.add("女");
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index into genders. It is shown as text and kept in genderIndex
                // for submit.
                String str = genders.get(options1);
                tvGender.setText(str);
                genderIndex = options1;
            }
        }).setLayoutRes(R.layout.dialog_pickerview_district, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvOk = v.findViewById(R.id.tv_ok);
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData fires onOptionsSelect with the current wheel position, and
                        // only then is the picker closed. Cancel just closes it, leaving gender
                        // unchanged.
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pickerView.dismiss();
                    }
                });
            }
        }).isDialog(false).setContentTextSize(20).build();
        // A single column holding the two gender labels.
        pickerView.setPicker(genders);
    }

    @Override
    public void showStylist(AddStylistRequest addStylistRequest) {
        // A null record leaves the form untouched.
        if (addStylistRequest != null) {
            String name = addStylistRequest.getName();
            if (!TextUtils.isEmpty(name)) {
                etName.setText(name);
            }
            String sex = addStylistRequest.getSex();
            if (!TextUtils.isEmpty(sex)) {
                // "0" shows 男 and any other non-empty value shows 女. genderIndex is parsed from
                // the same string so a resubmit sends it back unchanged.
                tvGender.setText(TextUtils.equals(sex, "0") ? "男" : "女");
                genderIndex = DecimalUtils.parseInt(sex);
            }
            String mobile = addStylistRequest.getMobile();
            if (!TextUtils.isEmpty(mobile)) {
                etPhone.setText(mobile);
                // In edit mode a loaded phone number cannot be changed.
                etPhone.setEnabled(false);
            }
            // Either URL may come back null or empty. The isEmpty checks in submit and the tap
            // handlers treat that as no image.
            frontImgUrl = addStylistRequest.getIdCardFrontImgUrl();
            reverseImgUrl = addStylistRequest.getIdCardReverseImgUrl();
            ImageLoader2.loadRounded(context, frontImgUrl, imgIdentityCardFront, R.mipmap.identity_card_front);
            ImageLoader2.loadRounded(context, reverseImgUrl, imgIdentityCardReverse, R.mipmap.identity_card_reverse);
            List<StyleListProductionEntity> designWorksList = addStylistRequest.getDesignWorksList();
            // Replaces the adapter's whole list with the loaded works.
            adapter.setData(designWorksList);
        }
    }

    @Override
    public void showAddResult(Object baseEntity) {
        // Returns RESULT_OK to the caller of start and closes the screen.
        showEmpty("添加成功");
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showOssToken(OssTokenEntity ossTokenEntity, String path) {
        // Sets up the upload manager with the temporary credentials from the token, then uploads
        // the file at path. The outcome comes back to this activity's onSuccess, onFailure and
        // onProgress.
        OssUploadManager.getInstance().init(MyApplication.getContext(),
                "https://oss-cn-hangzhou.aliyuncs.com",
                "xnjz", ossTokenEntity.getAccessKeyId(),
                ossTokenEntity.getAccessKeySecret(),
                ossTokenEntity.getSecurityToken()).uploadImage(AppCacheManager.getInstance().getUser().getUserSn(), path, 3, this);
    }

    @Override
    public void showUpdateResult(Object baseEntity) {
        showEmpty("编辑成功");
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onFailure(String e) {
        // An upload error only shows its message; neither image slot changes.
        showEmpty(e);
    }

    @Override
    public void onSuccess(final String url) {
        // The URL is stored right away, so a submit made after this point includes it.
        if (frontSelected) {
            frontImgUrl = url;
        } else {
            reverseImgUrl = url;
        }
        // Posting to a view queues the image load on the UI thread. frontSelected is read again
        // when the runnable runs.
        lyGender.post(new Runnable() {
            @Override
            public void run() {
                if (frontSelected) {
                    ImageLoader2.loadRounded(context, url, imgIdentityCardFront, R.mipmap.identity_card_front);
                } else {
                    ImageLoader2.loadRounded(context, url, imgIdentityCardReverse, R.mipmap.identity_card_reverse);
                }
            }
        });
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded to ImagePicker first so it can continue a camera or gallery request that was
        // waiting on permission.
        ImagePicker.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ImagePicker sees every result first and handles its own request codes. The code below
        // handles only code 1029 with RESULT_OK.
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1029:
                    if (data == null) {
                        return;
                    }
                    // This local isAdd hides the field; it tells whether the returned entry is a
                    // new production or an edit of the row at editPosition.
                    boolean isAdd = data.getBooleanExtra("isAdd", false);
                    StyleListProductionEntity styleListProductionEntity = data.getParcelableExtra("styleListProductionEntity");
                    List<StyleListProductionEntity> list = adapter.getData();
                    List<StyleListProductionEntity> newList = new ArrayList<>();
                    // A new list is built rather than changing the adapter's list in place, then
                    // handed to setData.
                    newList.addAll(list);
                    if (isAdd) {
                        newList.add(styleListProductionEntity);
                    } else {
                        // For an edit, six fields are copied onto the existing entry at
                        // editPosition; any other fields of that object are left untouched.
                        StyleListProductionEntity styleListProductionEntity1 = newList.get(editPosition);
                        styleListProductionEntity1.setImageSrc(styleListProductionEntity.getImageSrc());
                        styleListProductionEntity1.setVillageName(styleListProductionEntity.getVillageName());
                        styleListProductionEntity1.setHouseFloorage(styleListProductionEntity.getHouseFloorage());
                        styleListProductionEntity1.setBudget(styleListProductionEntity.getBudget());
                        styleListProductionEntity1.setStyle(styleListProductionEntity.getStyle());
                        styleListProductionEntity1.setStyleName(styleListProductionEntity.getStyleName());
                    }
                    // A new list is handed to the adapter in both cases, whether a row was added
                    // or edited.
                    adapter.setData(newList);
                    break;
            }
        }
    }

    @Override
    public void onScrollStart(final int position) {
        // Confirmation dialog for deleting the row at position.
        final com.velvevia.mall.android.ui.CommonDialog dialog = new com.velvevia.mall.android.ui.CommonDialog(context, com.velvevia.mall.android.ui.CommonDialog.DialogType.TWO);
        dialog.setShowTitle(false).setContentGravity(1).widthScale(0.5f).setContentText("是否确定删除该组作品？").setBtnTexts(new String[]{"确定", "取消"}).dismissAnim(null).show();
        // Touching outside and pressing back are both disabled, so the user must press one of the
        // two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnBtnClickListeners(new OnBtnClickL[]{new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                // Only the 确定 button removes the entry. It copies the list, removes position and
                // hands the copy to setData; the second button does nothing.
                List<StyleListProductionEntity> list = adapter.getData();
                List<StyleListProductionEntity> newList = new ArrayList<>();
                newList.addAll(list);
                newList.remove(position);
                adapter.setData(newList);
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {

            }
        }});
    }

    @Override
    public void onScrollEnd(int position) {
        // Remembers the row before opening the editor, so the later result in onActivityResult is
        // applied to this row.
        editPosition = position;
        StyleListProductionEntity styleListProductionEntity = adapter.getData().get(position);
        AddProductionActivity.start((Activity) context, styleListProductionEntity);
    }
}
