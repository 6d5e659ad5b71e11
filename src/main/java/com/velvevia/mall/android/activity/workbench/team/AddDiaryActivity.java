/*
 * Screen for writing or editing a decoration diary entry. The entry holds text, a progress stage
 * picked from a list the presenter loads, a date and up to nine images. When started with a
 * ProgressTipsBean it fills in that entry's text, date, category and images; otherwise it starts
 * with only the add-image tile. Submitting checks the input, requests an OSS token, uploads
 * imgPaths, swaps in the returned URLs and then calls saveDecorationProgress; showResult closes
 * the screen. imgEntities and imgPaths are kept in step, with imgEntities adding the placeholder
 * tile.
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

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.Matisse;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.EvaluateImageAdapter3;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.ApplyForImgSeeActivity;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.BusinessApplicationInformationEntity;
import com.velvevia.mall.android.entity.DecorateionProgressAllEntity;
import com.velvevia.mall.android.entity.DeleteImgEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.ProgresstipsEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.listener.TripleActionListener;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.DecorationContract;
import com.velvevia.mall.android.presenter.DecorationProgressPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.time.TimeUtils;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.OssUploadManager;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.gson.GlideImageEngine;
import com.velvevia.mall.android.utils.recycleviewutils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class AddDiaryActivity extends MvpBaseActivity implements TripleActionListener, DecorationContract.View2 {

    /**
     * Entry being edited; null when a new entry is added, and then submit sends an empty id.
     */
    ProgresstipsEntity.ProgressTipsBean progressTipsBean;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ly_progress)
    LinearLayout lyProgress;
    @BindView(R.id.ly_time)
    LinearLayout lyTime;

    /**
     * Built only in showProgressList, so a tap on the progress row does nothing until the list has
     * loaded.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView progressPicker;
    private EvaluateImageAdapter3 imgAdapter;
    private List<BusinessApplicationInformationEntity> imgEntities = new ArrayList<>();
    /**
     * Image paths or URLs in the same order as the image entries in imgEntities, without the
     * placeholder. After a successful upload it holds the uploaded URLs.
     */
    private List<String> imgPaths = new ArrayList<>();
    /**
     * Image cap: it limits how many files Matisse lets the user pick, and it decides when the
     * placeholder tile is dropped or added back.
     */
    private int maxImgCount = 9;
    private String userId;

    /**
     * Request code for the Matisse picker, checked in onActivityResult.
     */
    private static final int REQUEST_CODE = 23;
    private TimePickerView timePicker;
    private Date selectedDate;

    /**
     * Category id sent on save; it starts from the edited entry and is replaced when the user
     * picks a progress stage.
     */
    private String progressCateId;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Started for a result with request code 1029, so the calling activity gets a callback when
     * this screen finishes.
     */
    public static void start(Activity context, ProgresstipsEntity.ProgressTipsBean progressTipsBean,String userId) {
        Intent intent = new Intent(context, AddDiaryActivity.class);
        intent.putExtra("progressTipsBean", progressTipsBean);
        intent.putExtra("userId", userId);
        context.startActivityForResult(intent, 1029);
    }


    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_diary;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        progressTipsBean = intent.getParcelableExtra("progressTipsBean");
        userId = intent.getStringExtra("userId");
        initTimePicker();
        if (progressTipsBean != null) {
            etInfo.setText(progressTipsBean.getMessage());
            progressCateId = progressTipsBean.getFirstProgressCateId();
            // Puts the cursor after the text that was filled in.
            etInfo.setSelection(progressTipsBean.getMessage().length());
            // Removes the midnight time part from the created timestamp and leaves the date plus a
            // space, which submit trims away.
            tvTime.setText(progressTipsBean.getCreated().replace("00:00:00", ""));
            // imageSrc holds a JSON array of image strings, which becomes the starting content of
            // both lists.
            List<String> imgs = new Gson().fromJson(progressTipsBean.getImageSrc(), new TypeToken<List<String>>() {
            }.getType());
            // "1" marks an image entry, "0" the trailing add-image placeholder
            if (imgs != null && imgs.size() > 0) {
                imgPaths.addAll(imgs);
                int size = imgs.size();
                for (int x = 0; x < size; x++) {
                    String imageUrl = imgs.get(x);
                    imgEntities.add(new BusinessApplicationInformationEntity(imageUrl, "1"));
                }
                // Adds the add-image tile only below the cap: 4 images give 5 entries, while 9
                // images give 9 entries and no tile.
                if (imgs.size() != maxImgCount) {
                    imgEntities.add(new BusinessApplicationInformationEntity("", "0"));
                }
            } else {
                imgEntities.add(new BusinessApplicationInformationEntity("", "0"));
            }

        } else {
            imgEntities.add(new BusinessApplicationInformationEntity("", "0"));
        }

        // Three-column grid with 6dp spacing between cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recycleView.setHasFixedSize(true);
        recycleView.addItemDecoration(new SpaceItemDecoration(3, DensityUtils.dp2px(context, 6.0f), false));
        recycleView.setLayoutManager(gridLayoutManager);
        recycleView.setLayoutManager(gridLayoutManager);
        imgAdapter = new EvaluateImageAdapter3(context);
        recycleView.setAdapter(imgAdapter);
        // Subscribes to delete events before the adapter receives data, so deletes from the
        // preview screen reach onOpen.
        initDeleteListener();
        imgAdapter.setData(imgEntities);
        imgAdapter.setListener(this);
    }

    /**
     * Builds a date picker whose range runs from today to three months ahead. setType shows only
     * the year, month and day wheels.
     */
    private void initTimePicker() {
        selectedDate = new Date();
        Calendar selectedCalendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        String[] split = TimeUtils.splitDate(selectedDate);
        // Calendar months are zero-based, so a month part of "05" is set as 4.
        startCalendar.set(DecimalUtils.parseInt(split[0]), DecimalUtils.parseInt(split[1]) - 1, DecimalUtils.parseInt(split[2]));
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.MONTH, 3);
        if (endCalendar.before(startCalendar)) {
            endCalendar.setTime(startCalendar.getTime());
        }
        // Confirming stores the date and writes its formatted text to tvTime. That text is what
        // submit sends and what validateInput checks.
        timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectedDate = date;
                tvTime.setText(TimeUtils.formatDate(selectedDate));
            }
        }).setDate(selectedCalendar).setRangDate(startCalendar, endCalendar).setLayoutRes(R.layout.dialog_new_appointment_time, new CustomListener() {
            @Override
            public void customLayout(View view) {
                TextView tvOk = view.findViewById(R.id.tv_ok);
                TextView tvCancel = view.findViewById(R.id.tv_cancel);
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires onTimeSelect with the wheel's current date, and dismiss
                        // then closes the dialog.
                        timePicker.returnData();
                        timePicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.dismiss();
                    }
                });
            }
        }).setContentTextSize(20).setTimeSelectChangeListener(new com.bigkoo.pickerview.listener.OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setLabel("", "", "", context.getResources().getString(R.string.time1), context.getResources().getString(R.string.time2), context.getResources().getString(R.string.time3)).setLineSpacingMultiplier(1.6f).setTextXOffset(0, 0, 0, 40, 0, -40).isCenterLabel(false).setDividerColor(context.getResources().getColor(R.color.app_divider_color)).build();
    }

    /**
     * Events carrying a DeleteImgEntity are passed to onOpen with their index; errors are ignored.
     */
    private void initDeleteListener() {
        requestNetwork(DeleteImgEntity.class, new BusCallback<DeleteImgEntity>() {
            @Override
            public void onSuccess(DeleteImgEntity responseBody) {
                onOpen(responseBody.getIndex());
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Loads the progress stage list, which arrives in showProgressList and builds the progress
     * picker.
     */
    @Override
    protected void initListener() {
        ((DecorationContract.Presenter) presenter).reloadProgress();
    }

    protected DecorationContract.Presenter newPresenter() {
        return new DecorationProgressPresenter();
    }

    @Override
    public void showOssToken(OssTokenEntity entity, String sign) {
        // Sets up the uploader with the temporary credentials from the token and uploads every
        // entry of imgPaths under the current user's serial. The results are posted to rlBack so
        // the UI work runs on the main thread.
        OssUploadManager.getInstance().init(MyApplication.getContext(), "https://oss-cn-hangzhou.aliyuncs.com", "example-bucket", entity.getAccessKeyId(), entity.getAccessKeySecret(), entity.getSecurityToken()).uploadImages(AppCacheManager.getInstance().getUser().getUserSn(), imgPaths, 3, new OssUploadManager.UploadFilesCallback() {
            @Override
            public void onProgress(long current, long total) {
            }

            @Override
            public void onSuccess(List<String> fileUrls) {
                // Swaps local paths for uploaded URLs before submit, so the save request carries
                // the URLs.
                imgPaths.clear();
                imgPaths.addAll(fileUrls);
                rlBack.post(new Runnable() {
                    @Override
                    public void run() {
                        submit();
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                rlBack.post(new Runnable() {
                    @Override
                    public void run() {
                        // Hides the loading view shown by the submit click and shows the failure
                        // message.
                        hideLoading();
                        showEmpty(message);
                    }
                });
            }
        });
    }

    /**
     * Sends the date text, the category id, the entry id (or ""), the image list as a JSON string
     * such as ["u1","u2"], the trimmed text and userId.
     */
    public void submit() {
        JSONArray pictureArray = new JSONArray(imgPaths);
        ((DecorationContract.Presenter) presenter).saveDecorationProgress(tvTime.getText().toString().trim(), progressCateId, progressTipsBean == null ? "" : progressTipsBean.getId(), pictureArray.toString(), etInfo.getText().toString().trim(), userId);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        hideLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles a successful Matisse result; a cancelled pick leaves both lists unchanged.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            imgPaths.addAll(mSelected);
            int size = mSelected.size();
            for (int x = 0; x < size; x++) {
                String filePath = mSelected.get(x);
                // Inserts each pick just before the last entry, which is the placeholder. For
                // example, [A, +] with picks B and C becomes [A, B, C, +].
                imgEntities.add(imgEntities.size() - 1, new BusinessApplicationInformationEntity(filePath, "1"));
            }
            // Ten entries means nine images plus the placeholder, so the tile is dropped.
            // maxSelectable keeps the total from going higher.
            if (imgEntities.size() == maxImgCount + 1) {
                imgEntities.remove(imgEntities.size() - 1);
            }
            rlBack.post(new Runnable() {
                @Override
                public void run() {
                    imgAdapter.setData(imgEntities);
                }
            });
        }
    }

    /**
     * Checks the fields in order and shows the message for the first one that is empty, then
     * returns false; it returns true only when all four are filled.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(etInfo.getText().toString().trim())) {
            showEmpty(context.getResources().getString(R.string.decorate_a_diary5));
        } else if (imgPaths.size() == 0) {
            showEmpty(context.getResources().getString(R.string.decorate_a_diary11));
        } else if (TextUtils.isEmpty(tvProgress.getText().toString().trim())) {
            showEmpty(context.getResources().getString(R.string.decorate_a_diary9));
        } else if (TextUtils.isEmpty(tvTime.getText().toString().trim())) {
            showEmpty(context.getResources().getString(R.string.decorate_a_diary10));
        } else {
            return true;
        }
        return false;
    }


    /**
     * Removes the tile at position. If nine images were held there was no placeholder, so one is
     * added back at the end. The path at the same index is then removed, because image entries
     * come before the placeholder.
     */
    @Override
    public void onOpen(int position) {
        imgEntities.remove(position);
        if (imgPaths.size() == maxImgCount) {
            imgEntities.add(imgEntities.size(), new BusinessApplicationInformationEntity("", "0"));
        }
        imgAdapter.setData(imgEntities);
        if (imgPaths.size() > 0) {
            imgPaths.remove(position);
        }
    }

    @Override
    public void onClose(int position) {
        // Opens the image preview. The flag is true when fewer than nine images are held, that is,
        // when the last entry is the placeholder.
        ApplyForImgSeeActivity.start(context, imgEntities, imgPaths.size() != maxImgCount, position, false);
    }

    /**
     * On permission it opens Matisse for images only, with camera capture through the app's file
     * provider. The number of picks is limited to the free slots, for example 9 - 4 = 5. The
     * result comes back under REQUEST_CODE, and a denied permission does nothing.
     */
    @Override
    public void onRefresh(int position) {
        KeyboardUtils.hideKeyboard((Activity) context);
        PermissionHelper.requestCameraAndStoragePermissions(context, new com.runtimepermission.acp.AcpListener() {
            @Override
            public void onGranted() {
                Matisse.from(AddDiaryActivity.this)
                        .choose(MimeType.ofImage(), false)
                        .showSingleMediaType(true)
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.velvevia.mall.android.fileprovider", "imgSelectFile"))
                        .maxSelectable(maxImgCount - imgPaths.size()).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideImageEngine()).originalEnable(true).maxOriginalSize(10)
                        .autoHideToolbarOnSingleTap(true)
                        .theme(R.style.Matisse_Zhihu)
                        .forResult(REQUEST_CODE);
            }

            @Override
            public void onDenied(List<String> list) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the shared uploader when the screen goes away.
        OssUploadManager.getInstance().release();
        super.onDestroy();
    }

    @OnClick({R.id.rl_back, R.id.ly_progress, R.id.ly_time, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ly_progress:
                // Both pickers may still be null, so each tap is ignored until its picker exists.
                if (progressPicker != null) {
                    KeyboardUtils.hideKeyboard(this);
                    progressPicker.show();
                }
                break;
            case R.id.ly_time:
                if (timePicker != null) {
                    KeyboardUtils.hideKeyboard(this);
                    timePicker.show();
                }
                break;
            case R.id.btn_submit:
                if (validateInput()) {
                    // Shows the loading view, then requests a token; the token arrives in
                    // showOssToken and starts the upload.
                    showMessage("", false);
                    ((DecorationContract.Presenter) presenter).loadOssToken("");
                }
                break;
            default:
                break;

        }
    }

    /**
     * Called once the save succeeds; it closes the screen.
     */
    @Override
    public void showResult(Object bean) {
        hideLoading();
        finish();
    }

    /**
     * Lists the stage names in the same order as result, so the picker's selected index also gives
     * the stage id. The stage that matches the edited entry's category fills tvProgress.
     */
    @Override
    public void showProgressList(List<DecorateionProgressAllEntity> result) {
        final List<String> spinnerList = new ArrayList<>();
        int size = result.size();
        for (int x = 0; x < size; x++) {
            DecorateionProgressAllEntity entity = result.get(x);
            spinnerList.add(entity.getName());
            if (progressTipsBean != null && TextUtils.equals(progressTipsBean.getFirstProgressCateId(), entity.getId())) {
                tvProgress.setText(entity.getName());
            }
        }

        //条件选择器初始化
        progressPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                String tx = spinnerList.get(options1);
                tvProgress.setText(tx);
                // options1 indexes result and spinnerList alike, because both are built in the
                // same loop.
                progressCateId = result.get(options1).getId();
            }
        }).setLayoutRes(R.layout.dialog_pickerview_district, new CustomListener() {
            @Override
            public void customLayout(View view) {
                TextView tvOk = view.findViewById(R.id.tv_ok);
                TextView tvCancel = view.findViewById(R.id.tv_cancel);
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        progressPicker.returnData();
                        progressPicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        progressPicker.dismiss();
                    }
                });
            }
        }).isDialog(false).setContentTextSize(20).build();

        //条件选择器加载数据
        progressPicker.setPicker(spinnerList);
    }

}
