/*
 * Collects an installation fee, an optional description and up to maxImageCount photos of the
 * installation site, uploads the photos, and returns the fee, the description and the image list
 * to the caller. imagePaths holds the chosen file paths. imageItems mirrors them for the grid
 * adapter, with a trailing add placeholder while there is room, and onActivityResult and onOpen
 * keep the two lists aligned by index. Confirm validates the fee and the photo count, then calls
 * the presenter's loadDecorateDetail. The showOssToken callback uploads imagePaths and, on
 * success, replaces them with the returned paths and calls submitResult, which posts them on the
 * bus and finishes with the result.
 */
package com.velvevia.mall.android.activity.order.parameter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.ApplyForImgSeeActivity;
import com.velvevia.mall.android.adapter.InstallMoneyImgAdapter;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.BusinessApplicationInformationEntity;
import com.velvevia.mall.android.entity.DeleteImgEntity;
import com.velvevia.mall.android.entity.GetDecoratePersonnelEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.UpLoadImgInfoEvent;
import com.velvevia.mall.android.entity.UpLoadImgInfoHistoryEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.listener.TripleActionListener;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.DecoratePersonnelContract;
import com.velvevia.mall.android.presenter.DecoratePersonnelPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.OssUploadManager;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.gson.GlideImageEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：安装费页面
 */
public class InstallMoneyActivity extends MvpBaseActivity implements TripleActionListener,DecoratePersonnelContract.View2 {
    @BindView(R.id.ed_value)
    EditText edValue;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ed_value_flag)
    EditText edValueFlag;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * The picker result comes back under this request code in onActivityResult.
     */
    private final static int REQUEST_CODE_CHOOSE = 23;
    //最多可选图片数量
    private int maxImageCount = 8;
    private InstallMoneyImgAdapter adapter;
    /**
     * Holds local file paths while picking and, after a successful upload, the list the uploader
     * returns; index i here matches index i in imageItems.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * A real image has flag "1", and the placeholder ("", "0") sits last while fewer than
     * maxImageCount images are chosen. The list therefore has imagePaths.size() + 1 entries until
     * it is full, then exactly maxImageCount.
     */
    private List<BusinessApplicationInformationEntity> imageItems = new ArrayList<>();

    /**
     * 创建Presenter
     */
    @Override
    protected Presenter createPresenter() {
        // onClick later casts this presenter to DecoratePersonnelContract.Presenter, so it must
        // implement that contract.
        return createPresenter10();
    }

    public static void start(Activity context) {
        // Callers match request code 1010 to read installationImgSrc, installMoney and
        // installationDesc from the result.
        context.startActivityForResult(new Intent(context, InstallMoneyActivity.class), 1010);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_install_moeny;
    }

    @Override
    protected void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        recycleView.setLayoutManager(gridLayoutManager);
        recycleView.setHasFixedSize(true);
        adapter = new InstallMoneyImgAdapter(context);
        recycleView.setAdapter(adapter);
        initDeleteListener();
        // Seeds the grid with the lone placeholder so an empty selection still shows the add slot.
        imageItems.add(new BusinessApplicationInformationEntity("", "0"));
        adapter.setListener(this);
        adapter.setData(imageItems);
    }

    private void initDeleteListener() {
        // A DeleteImgEntity delivered through this callback goes through the same onOpen removal
        // as a grid action, using the entity's index; errors are ignored.
        requestNetwork(DeleteImgEntity.class, new BusCallback<DeleteImgEntity>() {
            @Override
            public void onSuccess(DeleteImgEntity deleteImgEntity) {
                onOpen(deleteImgEntity.getIndex());
            }

            @Override
            public void onError(Throwable errorMsg) {

            }
        });
    }


    @Override
    protected void initListener() {
        // Puts focus and the keyboard on the fee field as soon as the screen opens.
        KeyboardUtils.showKeyboard(edValue, context);
    }

    @OnClick({R.id.rl_back,
            R.id.btn_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                KeyboardUtils.hideKeyboard((Activity) context);
                finish();
                break;
            case R.id.btn_ok:
                if (TextUtils.isEmpty(edValue.getText().toString().trim())) {
                    showEmpty("请填写安装费");
                } else if (imagePaths == null || imagePaths.size() < 1) {
                    showEmpty("请至少上传一张安装环境图片！");
                } else {
                    // Both failure paths after this call, showError and the upload onFailure, call
                    // hideLoading.
                    showMessage("",false);
                    ((DecoratePersonnelContract.Presenter) presenter).loadDecorateDetail("");
                }
                break;
        }
    }

    @Override
    public void onOpen(int position) {
        // position must be an image index, not the placeholder's: the placeholder sits at index
        // imagePaths.size(), so passing it would make imagePaths.remove below go out of range.
        imageItems.remove(position);
        // Fullness is tested before imagePaths shrinks. With 8 paths the grid has no placeholder,
        // so after one of the 8 items is removed a placeholder is appended, leaving 7 images plus
        // the add slot.
        if (imagePaths.size() == maxImageCount) {
            imageItems.add(imageItems.size(), new BusinessApplicationInformationEntity("", "0"));
        }
        adapter.setData(imageItems);
        if (imagePaths.size() > 0) {
            imagePaths.remove(position);
        }
    }

    @Override
    public void onClose(int position) {
        // Opens the preview at position with the whole grid list; the boolean is true while fewer
        // than maxImageCount images are chosen, that is, while the list still ends with the
        // placeholder.
        ApplyForImgSeeActivity.start(context, imageItems, imagePaths.size() != maxImageCount, position, false);
    }

    @Override
    public void onRefresh(final int position) {
        KeyboardUtils.hideKeyboard((Activity) context);
        // The picker opens only after camera and storage permissions are granted; on denial
        // nothing happens.
        PermissionHelper.requestCameraAndStoragePermissions(context, new com.runtimepermission.acp.AcpListener() {
            @Override
            public void onGranted() {
                // maxSelectable limits this pick to the remaining room: with 3 photos chosen at
                // most 5 more can be picked, which keeps imagePaths within maxImageCount.
                Matisse.from(InstallMoneyActivity.this)
                        .choose(MimeType.ofImage(), false)
                        .showSingleMediaType(true)
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.velvevia.mall.android.fileprovider",
                                "imgSelectFile"))
                        .maxSelectable(maxImageCount - imagePaths.size()) // 最多还能选择的图片数
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideImageEngine())
                        .originalEnable(true)
                        .maxOriginalSize(10)
                        .autoHideToolbarOnSingleTap(true)
                        .theme(R.style.Matisse_Zhihu)
                        .forResult(REQUEST_CODE_CHOOSE);
            }

            @Override
            public void onDenied(List<String> permissions) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The uploader is a shared singleton that showOssToken initialises, so it is released when
        // this screen is destroyed.
        OssUploadManager.getInstance().release();
        super.onDestroy();
    }

    protected DecoratePersonnelContract.Presenter createPresenter10() {
        return new DecoratePersonnelPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<String> strings = Matisse.obtainPathResult(data);
            // Picked paths are appended to imagePaths in the same order as they are inserted into
            // imageItems below, which keeps the indexes aligned.
            imagePaths.addAll(strings);
            int size = strings.size();
            for (int i = 0; i < size; i++) {
                String imgPath = strings.get(i);
                // Each insert goes before the last entry, the placeholder: from [+], picking a and
                // b gives [a, +] and then [a, b, +].
                imageItems.add(imageItems.size() - 1, new BusinessApplicationInformationEntity(imgPath, "1"));
            }
            // 已选满时去掉末尾的添加按钮
            if (imageItems.size() == maxImageCount + 1) {
                // With 8 images the list holds 9 entries, and the last one is the placeholder, so
                // that is the entry dropped.
                imageItems.remove(imageItems.size() - 1);
            }
            // Posting to rlBack defers the adapter refresh to a later pass of the UI thread's
            // message queue instead of running it inside this callback.
            rlBack.post(new Runnable() {
                @Override
                public void run() {
                    adapter.setData(imageItems);
                }
            });
        }
    }

    @Override
    public void showOssToken(OssTokenEntity tokenEntity, String filePath) {
        // Configures the shared uploader with the access key, secret and security token from
        // tokenEntity, then uploads every path in imagePaths under the current user's serial
        // number.
        OssUploadManager.getInstance()
                .init(MyApplication.getContext(),
                        "https://oss-cn-hangzhou.aliyuncs.com",
                        "your-bucket-name",
                        tokenEntity.getAccessKeyId(),
                        tokenEntity.getAccessKeySecret(),
                        tokenEntity.getSecurityToken())
                .uploadImages(AppCacheManager.getInstance().getUser().getUserSn(),imagePaths,1,new OssUploadManager.UploadFilesCallback() {
                    @Override
                    public void onSuccess(final List<String> imgPathList) {
                        // Swaps the local file paths for the list the uploader returns, so
                        // submitResult sends those values instead.
                        imagePaths.clear();
                        imagePaths.addAll(imgPathList);
                        // View.post runs submitResult on the UI thread, where it touches views and
                        // finishes the activity.
                        rlBack.post(new Runnable() {
                            @Override
                            public void run() {
                                submitResult();
                            }
                        });
                    }

                    @Override
                    public void onProgress(long o, long o2) {

                    }

                    @Override
                    public void onFailure(final String errorInfo) {
                        rlBack.post(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                showEmpty(errorInfo);
                            }
                        });
                    }
                });
    }


    @Override
    public void showError(Throwable e) {
        super.showError(e);
        hideLoading();
    }


    /**
     * 提交图片
     */
    private void submitResult() {
        // With paths p1 and p2 the extra becomes ["p1","p2"]; with no paths it is "[]" and nothing
        // is posted on the bus.
        int size = imagePaths.size();
        StringBuilder imgBuilder = new StringBuilder();
        imgBuilder.append("[");
        if (size > 0) {
            UpLoadImgInfoHistoryEntity upLoadImgInfoHistoryEntity = new UpLoadImgInfoHistoryEntity();
            List<UpLoadImgInfoEvent> mList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                mList.add(new UpLoadImgInfoEvent("product-res", imagePaths.get(i), "jpg"));
                imgBuilder.append("\"").append(imagePaths.get(i)).append("\"");
                if (i != size - 1) {
                    imgBuilder.append(",");
                }
            }
            upLoadImgInfoHistoryEntity.setUpLoadImgInfoHistoryEntityList(mList);
            // Each path is also published on RxBus as an UpLoadImgInfoEvent of kind product-res
            // and type jpg, all wrapped in one UpLoadImgInfoHistoryEntity.
            RxBusUtils.post(upLoadImgInfoHistoryEntity);
        }
        imgBuilder.append("]");
        KeyboardUtils.hideKeyboard((Activity) context);
        // The fee and the description go back as trimmed text, and the description may be empty.
        setResult(RESULT_OK, new Intent()
                .putExtra("installationImgSrc", imgBuilder.toString())
                .putExtra("installMoney", edValue.getText().toString().trim())
                .putExtra("installationDesc", edValueFlag.getText().toString().trim()));
        finish();
    }

    /**
     * These remaining contract callbacks have no effect on this screen.
     */
    @Override
    public void showResult(Object data) {

    }

    @Override
    public void showDecoratePersonnel(List<GetDecoratePersonnelEntity> beens) {

    }

    @Override
    public void showError(Object data) {

    }
}
