/*
 * Shows the signed-in user's profile header, a grid of certificate images and a service-price
 * picker, and submits changes to both. initView seeds the image list and price from the cached
 * user, onResume refreshes the header, and the adapter callbacks (onRefresh, onOpen, onClose)
 * together with onActivityResult add, remove and preview images. Submitting with images first
 * requests an upload token: showUploadToken uploads the local files, swaps in the returned urls,
 * and submitCertificates sends them with the price. Submitting without images sends only the
 * price. showResult writes both values back into the cached user and closes the screen.
 */
package com.velvevia.mall.android.activity.workbench.style_list_info_manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.EvaluateImageAdapter3;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.ApplyForImgSeeActivity;
import com.velvevia.mall.android.activity.personalcenter.setting.EditProfileActivity;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.BusinessApplicationInformationEntity;
import com.velvevia.mall.android.entity.DeleteImgEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.listener.TripleActionListener;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.OssUploadContract2;
import com.velvevia.mall.android.presenter.ServicePricePresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.OssUploadManager;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.image.ImagePicker;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.gson.GlideImageEngine;
import com.velvevia.mall.android.utils.recycleviewutils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：风格列表信息管理
 */
public class StyleListInfoManagerActivity extends MvpBaseActivity implements TripleActionListener, OssUploadContract2.OssUploadView {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.img_user_icon)
    CircleImageView imgUserIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.tv_edit_info)
    TextView tvEditInfo;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_select_money)
    TextView tvSelectMoney;
    @BindView(R.id.rl_select_money)
    RelativeLayout rlSelectMoney;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private ActionSheetDialog actionSheetDialog;
    private OptionsPickerView pickerView;
    private EvaluateImageAdapter3 imageAdapter;//证书照片
    /**
     * Holds one entry per image flagged "1", then a trailing placeholder ("", "0") for the add
     * tile whenever there are fewer than maxImageCount images. Index i of an image entry matches
     * index i in certificateUrls.
     */
    private List<BusinessApplicationInformationEntity> certificateList = new ArrayList<>();//证书集合
    /**
     * Image paths in grid order: local file paths after picking, replaced by uploaded urls once
     * the upload succeeds, and serialized as JSON for submission and for the user cache.
     */
    private List<String> certificateUrls = new ArrayList<>();//证书路径
    /**
     * Request code passed to Matisse in onRefresh and checked in onActivityResult.
     */
    private static final int REQUEST_IMAGE_PICK = 23;
    //最大图片选择数量
    private int maxImageCount = 9;

    /**
     * Delegates to newPresenter. The submit path casts presenter to
     * OssUploadContract2.OssUploadPresenter, so whatever is returned must implement it.
     */
    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * 跳转到风格列表信息管理
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, StyleListInfoManagerActivity.class));
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_style_list_info_manager;
    }

    @Override
    protected void initView() {
        //监理费用
        UserEntity user = AppCacheManager.getInstance().getUser();
        // The stored price is a bare number. The "元/平方" suffix is appended here and stripped again
        // before submitting and in showResult, so the value round-trips.
        if (!TextUtils.isEmpty(user.getServicePrice())) {
            tvSelectMoney.setText(DecimalUtils.parseInt(user.getServicePrice()) + "元/平方");
        }

        //证书
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(gridLayoutManager);
        // Three columns with a 6dp gap, converted to pixels for the decoration.
        recycleView.addItemDecoration(new SpaceItemDecoration(3, DensityUtils.dp2px(context, 6.0f), false));

        imageAdapter = new EvaluateImageAdapter3(context);
        recycleView.setAdapter(imageAdapter);
        //初始化
        String mCertificate = user.getCertificate();
        Gson gson = new Gson();
        // The certificate field is a JSON string array. Gson returns null for a null or empty
        // string, which falls into the else branch and leaves only the placeholder.
        List<String> categoryNameList = gson.fromJson(mCertificate, new TypeToken<List<String>>() {
        }.getType());
        if (categoryNameList != null && categoryNameList.size() > 0) {
            certificateUrls.addAll(categoryNameList);
            // Example: two stored urls give the entries [url1, url2, placeholder], size 3. Nine
            // urls give nine entries and no placeholder.
            for (String key : categoryNameList) {
                certificateList.add(new BusinessApplicationInformationEntity(key, "1"));
            }
            //未满时末尾保留添加图片的占位项
            if (categoryNameList.size() != maxImageCount) {
                certificateList.add(new BusinessApplicationInformationEntity("", "0"));
            }
        } else {
            certificateList.add(new BusinessApplicationInformationEntity("", "0"));
        }
        imageAdapter.setData(certificateList);
        imageAdapter.setListener(this);

        initPickerView();
        // The index carried by a DeleteImgEntity bus event is routed to onOpen, removing that
        // image from both lists.
        subscribeDeleteImg();
        showPhotoPickDialog();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so changes made in EditProfileActivity appear when returning to
        // this screen.
        UserEntity user = AppCacheManager.getInstance().getUser();
        ImageLoader2.load(context, user.getHeadThumb(), imgUserIcon, R.mipmap.user_login_default);

        // A name is shown only when a nickname exists. The real name then wins over the nickname
        // when it is set.
        if (!TextUtils.isEmpty(user.getNickname())) {
            String name;
            if (TextUtils.isEmpty(user.getName())) {
                name = user.getNickname();
            } else {
                name = user.getName();
            }
            tvName.setText(name);
        }

        if (!TextUtils.isEmpty(user.getSynopsis())) {
            tvDetails.setText(user.getSynopsis());
        }

    }


    /**
     * Builds a two-item action sheet: position 0 takes a photo and position 1 picks from
     * documents, both through ImagePicker. Any tap dismisses the sheet.
     */
    private void showPhotoPickDialog() {
        String[] data = {getString(R.string.take_photo), getString(R.string.pick_from_gallery)};
        actionSheetDialog = new ActionSheetDialog(context, data, null);
        actionSheetDialog.isTitleShow(false).titleTextSize_SP(18f)
                .itemTextColor(ResourcesCompat.getColor(context.getResources(), R.color.app_significance_describe, null))
                .itemTextSize(18f)
                .cancelText(ResourcesCompat.getColor(context.getResources(), R.color.app_no_significance_describe, null))
                .cancelTextSize(18f);
        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        ImagePicker.getInstance().takePhoto(StyleListInfoManagerActivity.this);
                        break;
                    case 1:
                        ImagePicker.getInstance().pickFromDocuments(StyleListInfoManagerActivity.this);
                        break;
                    default:
                        break;
                }
                actionSheetDialog.dismiss();
            }
        });
    }

    private void subscribeDeleteImg() {
        requestNetwork(DeleteImgEntity.class, new BusCallback<DeleteImgEntity>() {

            @Override
            public void onSuccess(DeleteImgEntity data) {
                int position = data.getIndex();
                onOpen(position);
            }

            @Override
            public void onError(Throwable value) {

            }
        });
    }

    @Override
    public void showError(Throwable throwable) {
        // Besides the base handling, hides any loading state left from the request.
        super.showError(throwable);
        hideLoading();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_back, R.id.tv_edit_info, R.id.rl_select_money, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_edit_info:
                //跳转到编辑个人信息
                EditProfileActivity.start(context);
                break;
            case R.id.rl_select_money:
                if (pickerView != null) {
                    // The keyboard is hidden first so it does not cover the picker.
                    KeyboardUtils.hideKeyboard(this);
                    pickerView.show();
                }
                break;
            case R.id.btn_submit:

                // Submit needs at least one certificate or a non-empty price text. With
                // certificates, the upload-token route is taken and the price is sent later in
                // submitCertificates. Otherwise only the price is sent, with its suffix stripped
                // ("45元/平方" becomes "45").
                if ((certificateUrls != null && certificateUrls.size() != 0) || !TextUtils.isEmpty(tvSelectMoney.getText().toString().trim())) {
                    if ((certificateUrls != null && certificateUrls.size() != 0)) {
                        showMessage("", false);
                        //获取token
                        ((OssUploadContract2.OssUploadPresenter) presenter).loadUploadToken("");
                    } else {
                        ((OssUploadContract2.OssUploadPresenter) presenter).uploadFile("", tvSelectMoney.getText().toString().trim().replace("元/平方", ""));
                    }
                } else {
                    showEmpty("请上传从业资格证书或请选择监理费用");
                }
                break;
            default:
                break;
        }
    }

    private void initPickerView() {
        // Picker choices. The chosen string is copied into tvSelectMoney verbatim, suffix
        // included.
        final List<String> options = new ArrayList<>();
        options.add("35元/平方");
        options.add("45元/平方");
        options.add("50元/平方");
        pickerView = new OptionsPickerBuilder(StyleListInfoManagerActivity.this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index into the single-column options list.
                String str = options.get(options1);
                tvSelectMoney.setText(str);
            }
        }).setLayoutRes(R.layout.dialog_pickerview_sex_or_type, new CustomListener() {

            @Override
            public void customLayout(View v) {
                final TextView ivCancel = v.findViewById(R.id.tv_ok);
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);

                // The custom layout supplies the buttons. tv_ok calls returnData, which reports
                // the current selection to the select listener above, and then dismisses.
                // tv_cancel only dismisses.
                ivCancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        pickerView.dismiss();
                    }
                });
            }
        }).isDialog(false).setContentTextSize(20).build();
        pickerView.setPicker(options);//添加数据源
    }

    /**
     * Overridable factory used by createPresenter.
     */
    protected OssUploadContract2.OssUploadPresenter newPresenter() {
        return new ServicePricePresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only Matisse results for REQUEST_IMAGE_PICK with RESULT_OK are handled, so a cancelled
        // pick changes nothing.
        if (requestCode == REQUEST_IMAGE_PICK && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            certificateUrls.addAll(paths);

            for (int i = 0, size = paths.size(); i < size; i++) {
                String key = paths.get(i);
                // Inserting at size - 1 keeps the placeholder last. This relies on the placeholder
                // being present whenever picking is possible, since maxSelectable limits picks to
                // the free slots.
                certificateList.add(certificateList.size() - 1, new BusinessApplicationInformationEntity(key, "1"));
            }
            // Example: seven images plus the placeholder is 8 entries. Picking the remaining two
            // makes 10, so the placeholder is removed, leaving nine images and no add tile.
            if (certificateList.size() == maxImageCount + 1) {
                certificateList.remove(certificateList.size() - 1);
            }
            // The grid refresh is posted to rlBack's message queue, so it runs on the UI thread
            // after this callback returns.
            rlBack.post(new Runnable() {

                @Override
                public void run() {
                    imageAdapter.setData(certificateList);
                }
            });
        }
    }


    @Override
    public void showResult(Object data) {
        showEmpty("修改成功");
        //保存到AppCacheManager
        UserEntity user = AppCacheManager.getInstance().getUser();
        Gson gson = new Gson();
        // After the price-only submit, certificateUrls is empty, so "[]" is stored.
        String certificate = gson.toJson(certificateUrls);
        user.setCertificate(certificate);//证书路径
        // Stores the bare number, matching the format initView expects.
        user.setServicePrice(tvSelectMoney.getText().toString().trim().replace("元/平方", ""));
        AppCacheManager.getInstance().setUser(user);
        finish();
    }


    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing avoids leaking its window once the activity is
        // gone. The upload manager is released as well.
        if (actionSheetDialog != null && actionSheetDialog.isShowing()) {
            actionSheetDialog.dismiss();
        }
        OssUploadManager.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void showUploadToken(OssTokenEntity data, String uploadFilePath) {
        // The upload manager is configured with the temporary credentials from the token. It then
        // uploads every path in certificateUrls under the user's serial number, with 3 passed
        // straight through to uploadImages.
        OssUploadManager.getInstance().init(MyApplication.getContext(), "https://oss-cn-hangzhou.aliyuncs.com",
                "example-bucket", data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken())
                .uploadImages(AppCacheManager.getInstance().getUser().getUserSn(), certificateUrls, 3, new OssUploadManager.UploadFilesCallback() {

                    @Override
                    public void onSuccess(List<String> urls) {
                        // The local paths are replaced in place by the returned urls, so the list
                        // that is submitted and later cached holds remote urls.
                        certificateUrls.clear();
                        certificateUrls.addAll(urls);
                        // Posted to rlBack so the submit call runs on the main thread.
                        rlBack.post(new Runnable() {

                            @Override
                            public void run() {
                                submitCertificates();
                            }
                        });

                    }


                    @Override
                    public void onFailure(final String errorMsg) {
                        rlBack.post(new Runnable() {

                            @Override
                            public void run() {
                                // On failure, certificateUrls keeps the local paths, so pressing
                                // submit again repeats the whole token and upload round.
                                hideLoading();
                                showEmpty(errorMsg);
                            }
                        });
                    }

                    @Override
                    public void onProgress(long current, long total) {

                    }
                });
    }

    /**
     * Sends the url list as a JSON array string, together with the price stripped of its suffix.
     */
    private void submitCertificates() {
        Gson gson = new Gson();
        String certificate = gson.toJson(certificateUrls);
        ((OssUploadContract2.OssUploadPresenter) presenter).deleteFile(certificate, tvSelectMoney.getText().toString().trim().replace("元/平方", ""));
    }

    @Override
    public void onOpen(int position) {
        // position indexes both lists alike because image entries precede the placeholder.
        certificateList.remove(position);
        //删除前已满，补回添加图片的占位项
        if (certificateUrls.size() == maxImageCount) {
            certificateList.add(certificateList.size(), new BusinessApplicationInformationEntity("", "0"));
        }
        imageAdapter.setData(certificateList);

        if (certificateUrls.size() > 0) {
            certificateUrls.remove(position);
        }
    }

    @Override
    public void onClose(int position) {
        // Opens the preview with the whole grid list. The boolean tells it whether the last entry
        // is the placeholder, which is true when below maxImageCount.
        ApplyForImgSeeActivity.start(context, certificateList, certificateUrls.size() != maxImageCount, position, false);
    }

    @Override
    public void onRefresh(int perMaxImageSize) {
        KeyboardUtils.hideKeyboard((Activity) context);
        // Once camera and storage permissions are granted, Matisse opens allowing only the free
        // slots (maxImageCount minus the current count, e.g. 9 − 4 = 5), with camera capture
        // through the app's file provider. The result returns to onActivityResult under
        // REQUEST_IMAGE_PICK.
        PermissionHelper.requestCameraAndStoragePermissions(context, new com.runtimepermission.acp.AcpListener() {

            @Override
            public void onGranted() {
                Matisse.from(StyleListInfoManagerActivity.this)
                        .choose(MimeType.ofImage(), false)
                        .showSingleMediaType(true)
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.velvevia.mall.android.fileprovider",
                                "imgSelectFile"))
                        .maxSelectable(maxImageCount - certificateUrls.size())
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideImageEngine())
                        .originalEnable(true)
                        .maxOriginalSize(10)
                        .autoHideToolbarOnSingleTap(true)
                        .theme(R.style.Matisse_Zhihu)
                        .forResult(REQUEST_IMAGE_PICK);
            }

            @Override
            public void onDenied(List<String> deniedList) {

            }
        });
    }
}
