/*
 * Runs the screen for adding or editing one decoration worker: name, phone, user type, years
 * employed, a per-area and per-day quotation, a synopsis, one head image and five to twenty
 * captioned detail images. Each image grid is backed by an items list, which holds the images plus
 * an add tile flagged "0", and by a URL list that holds only the image paths, in the same order;
 * the add, remove and result methods keep the two in step. Submitting validates the form, shows
 * loading and asks the presenter to continue. The head upload starts in showOssToken, its
 * onSuccess uploads the detail images, and only after that does submitDecoration send the data, as
 * an edit or an add depending on whether an entity came in the intent. The shared flag
 * headImageMode tells the bus callbacks and the photo dialog which grid they act on.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.EvaluateImageAdapter3;
import com.velvevia.mall.android.adapter.EvaluateImageTextAdapter;
import com.velvevia.mall.android.activity.dialog.LivingExampleDialogFragment;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.ApplyForImgSeeActivity;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.BusinessApplicationInformationEntity;
import com.velvevia.mall.android.entity.DeleteImgEntity;
import com.velvevia.mall.android.entity.GetDecoratePersonnelEntity;
import com.velvevia.mall.android.entity.ImageTextPreviewEntity;
import com.velvevia.mall.android.entity.ListUserDecorationInfoEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.UpLoadImgInfoEvent;
import com.velvevia.mall.android.entity.UpLoadImgInfoHistoryEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.listener.TripleActionListener;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.DecoratePersonnelContract;
import com.velvevia.mall.android.presenter.DecoratePersonnelPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.OssUploadManager;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.UriUtils;
import com.velvevia.mall.android.utils.gson.GlideImageEngine;
import com.velvevia.mall.android.utils.image.ImagePicker;
import com.velvevia.mall.android.utils.recycleviewutils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the head grid's TripleActionListener (delete, preview, add), the detail grid's
 * DismissListener for caption editing, the presenter's view, and the callback for the single head
 * image upload.
 */
public class AddDecoratePersonnelActivity extends MvpBaseActivity implements TripleActionListener, DismissListener, DecoratePersonnelContract.View2
        , OssUploadManager.SingleUploadCallback {

    /**
     * Sheet offering take photo or gallery; in the code here it is shown only from the head grid's
     * add action.
     */
    private ActionSheetDialog photoDialog;
    /**
     * Built once in initView with the options 1年 to 30年.
     */
    private OptionsPickerView employmentPicker;
    /**
     * Each adapter gets its whole items list again through setData after every change.
     */
    private EvaluateImageAdapter3 headAdapter;
    private EvaluateImageTextAdapter detailAdapter;
    /**
     * Set from the intent in initView; non-null means edit mode, which changes the title, prefills
     * the form and picks the update call in submitDecoration.
     */
    private ListUserDecorationInfoEntity decorationInfo;
    /**
     * Type value sent on submit as a string; stays 0 until a type is picked, or matched in edit
     * mode.
     */
    private int userTypeValue;

    /**
     * Created only when showDecoratePersonnel delivers the options, so the click handler checks it
     * for null.
     */
    private OptionsPickerView userTypePicker;
    /**
     * Raw quotation numbers shown in tvWorkTime and sent on submit; either may be empty or null.
     */
    private String quoteDay, quoteSquare;

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Hold only real image paths, later uploaded URLs, in the same order as the image entries of
     * the matching items list; removal by position depends on that alignment.
     */
    private List<String> headImageUrls = new ArrayList<>();
    private List<String> detailImageUrls = new ArrayList<>();
    /**
     * Items flagged "1" are images; an entry with empty url and flag "0" is the add tile, kept
     * last unless the grid is full.
     */
    private List<BusinessApplicationInformationEntity> headImageItems = new ArrayList<>();
    private List<BusinessApplicationInformationEntity> detailImageItems = new ArrayList<>();
    /**
     * A grid is full at its cap with no tile, so reaching max + 1 items (2 for head, 21 for
     * detail) is what drops the tile.
     */
    private int maxHeadImages = 1;
    private int maxDetailImages = 20;
    //最后一个是+
    private boolean headAddVisible = true;
    private boolean detailAddVisible = true;
    //正在编辑文字的图片位置
    private int selectedDetailIndex = 0;
    /**
     * Request code for the Matisse picker, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * 编辑
     */
    public static void startEdit(Activity activity, ListUserDecorationInfoEntity entity) {
        // Both starters use request code 1018, so the caller receives the RESULT_OK set by
        // showResult or showError(Object).
        Intent intent = new Intent(activity, AddDecoratePersonnelActivity.class);
        // Key read back with getParcelableExtra in initView.
        intent.putExtra("listUserDecorationInfoEntity", entity);
        activity.startActivityForResult(intent, 1018);
    }

    /**
     * 添加
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AddDecoratePersonnelActivity.class);
        activity.startActivityForResult(intent, 1018);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_decorate_personnel;
    }

    @Override
    protected void initView() {
        // Null when launched through start, which puts the whole screen into add mode.
        decorationInfo = getIntent().getParcelableExtra("listUserDecorationInfoEntity");

        // Both grids use four columns; only the head grid gets the 6 dp spacing decoration.
        GridLayoutManager mLayoutManager2 = new GridLayoutManager(context, 4);
        recycleViewHead.setLayoutManager(mLayoutManager2);
        recycleViewHead.setHasFixedSize(true);
        recycleViewHead.addItemDecoration(new SpaceItemDecoration(4, DensityUtils.dp2px(context, 6), false));
        headAdapter = new EvaluateImageAdapter3(context);
        recycleViewHead.setAdapter(headAdapter);

        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 4);
        recycleViewOther.setLayoutManager(mLayoutManager);
        recycleViewOther.setHasFixedSize(true);
        detailAdapter = new EvaluateImageTextAdapter(context);
        recycleViewOther.setAdapter(detailAdapter);

        // The bus callbacks and pickers are set up before the lists are filled; the adapters only
        // receive data near the end of initView.
        initPhotoDialog();
        registerCallbacks();
        initEmploymentPicker();
        initEvents();

        if (decorationInfo != null) {
            tvTitle.setText(context.getResources().getString(R.string.add_decorate_personnel19));
            //初始化自己的数据
            etName.setText(decorationInfo.getName());
            etPhone.setText(decorationInfo.getMobile());
            // The stored count gets the 年 suffix to match the picker's entries; submitDecoration
            // strips it again, e.g. 5 becomes "5年" and then "5".
            tvObtainEmployment.setText(decorationInfo.getEmploymentTime() + "年");
            etSynopsis.setText(decorationInfo.getRemark());

            quoteDay = decorationInfo.getQuoteDay();
            quoteSquare = decorationInfo.getQuoteSquare();

            // Label format, e.g. quoteSquare 50 and quoteDay 300 give "50元/平方\t\t300元/天"; if both
            // are empty the label is left untouched.
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(quoteSquare)) {
                stringBuilder.append(quoteSquare).append("元/平方").append("\t\t");
            }

            if (!TextUtils.isEmpty(quoteDay)) {
                stringBuilder.append(quoteDay).append("元/天");
            }

            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                tvWorkTime.setText(stringBuilder.toString());
            }

            // Any exception while parsing is swallowed and leaves the lists as far as they got;
            // both tiles are added first, so each grid has at least a tile.
            try {
                // Tiles start at index 0 here, unlike the insert-before-last logic used later, and
                // are moved or dropped below.
                headImageItems.add(new BusinessApplicationInformationEntity("", "0"));
                BusinessApplicationInformationEntity imageAddData = new BusinessApplicationInformationEntity("", "0");
                detailImageItems.add(imageAddData);
                //图片
                String image = decorationInfo.getImage();
                // Only the first URL of the stored JSON array is used; a null or empty list leaves
                // just the tile.
                List<String> imageList = new Gson().fromJson(image, new TypeToken<List<String>>() {
                }.getType());
                if (imageList != null && imageList.size() > 0) {
                    String url = imageList.get(0);
                    headImageItems.add(new BusinessApplicationInformationEntity(url, "1"));
                    headImageUrls.add(url);
                    // [tile, image] has 2 = maxHeadImages + 1 items, so the tile at index 0 is
                    // removed and the head grid counts as full.
                    if (headImageItems.size() == maxHeadImages + 1) {
                        headImageItems.remove(0);
                        headAddVisible = false;
                    }
                }
                //图文详情
                String imageDetail = decorationInfo.getImageDetail();
                // Each detail entry keeps its caption in imgDetails, which submitDecoration sends
                // as title; URLs are appended in the same order as the items.
                List<ImageTextPreviewEntity> listDtl = new Gson().fromJson(imageDetail, new TypeToken<List<ImageTextPreviewEntity>>() {
                }.getType());
                if (listDtl != null && listDtl.size() > 0) {
                    int size = listDtl.size();
                    for (int index = 0; index < size; index++) {
                        ImageTextPreviewEntity imageTextPreviewEntity = listDtl.get(index);
                        BusinessApplicationInformationEntity url = new BusinessApplicationInformationEntity(imageTextPreviewEntity.getUrl(), "1");
                        url.setImgDetails(imageTextPreviewEntity.getDetails());
                        detailImageItems.add(url);
                        detailImageUrls.add(imageTextPreviewEntity.getUrl());
                    }
                }

                // With 20 entries the list has 21 items and the leading tile is dropped; otherwise
                // the same tile instance moves from the front to the end, e.g. 7 entries give [7
                // images, tile].
                if (detailImageItems.size() == maxDetailImages + 1) {
                    detailImageItems.remove(0);
                    detailAddVisible = false;
                } else {
                    detailImageItems.remove(0);
                    detailImageItems.add(imageAddData);
                }
            } catch (Exception e) {
            }

        } else {
            // Add mode starts each grid with only the add tile.
            tvTitle.setText(context.getResources().getString(R.string.add_decorate_personnel1));
            headImageItems.add(new BusinessApplicationInformationEntity("", "0"));
            detailImageItems.add(new BusinessApplicationInformationEntity("", "0"));
        }

        detailAdapter.setData(detailImageItems);
        headAdapter.setData(headImageItems);

        headAdapter.setListener(this);
        // Detail grid actions: onOpen deletes an image, onClose opens the preview with
        // headImageMode false so deletions that come back over the bus hit the detail list, and
        // onRefresh opens Matisse once permissions are granted.
        detailAdapter.setListener(new TripleActionListener() {
            @Override
            public void onOpen(int position) {
                removeDetailImage(position);
            }

            @Override
            public void onClose(int position) {
                headImageMode = false;
                ApplyForImgSeeActivity.start(context, detailImageItems, detailAddVisible, position, false);
            }

            @Override
            public void onRefresh(int position) {
                // Denied permissions do nothing; the picker is just not opened.
                PermissionHelper.requestCameraAndStoragePermissions(context, new com.runtimepermission.acp.AcpListener() {
                    @Override
                    public void onGranted() {
                        headImageMode = false;
                        // The value passed to .maxSelectable(...) is the room left, maxDetailImages minus the
                        // images held, e.g. 20 − 7 = 13.
                        Matisse.from(AddDecoratePersonnelActivity.this).choose(MimeType.ofImage(), false).showSingleMediaType(true).countable(true).capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.velvevia.mall.android.fileprovider", "imgSelectFile"))
                                .maxSelectable(maxDetailImages - detailImageUrls.size())
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).thumbnailScale(0.85F).imageEngine(new GlideImageEngine()).originalEnable(true).maxOriginalSize(10).autoHideToolbarOnSingleTap(true)
                                .theme(R.style.Matisse_Zhihu).forResult(REQUEST_CODE_CHOOSE);
                    }

                    @Override
                    public void onDenied(List<String> deniedList) {

                    }
                });
            }
        });
        // Caption taps on a detail image arrive in onDismissed.
        detailAdapter.setTextClickListener(this);
    }

    /**
     * Removes the entry, appends the tile if the grid had been full, then drops the same position
     * from the URL list. Example: 20 images and no tile, deleting index 3 leaves 19 items, so a
     * tile is appended as item 20 and detailImageUrls shrinks to 19.
     */
    private void removeDetailImage(int position) {
        detailImageItems.remove(position);
        if (detailAddVisible == false && detailImageItems.size() < maxDetailImages) {
            detailImageItems.add(detailImageItems.size(), new BusinessApplicationInformationEntity("", "0"));
            detailAddVisible = true;
        }
        detailAdapter.setData(detailImageItems);

        // Guarded only against an empty list; the position is expected to be an image entry, whose
        // index is the same in both lists.
        if (detailImageUrls.size() > 0) {
            detailImageUrls.remove(position);
        }
    }

    @Override
    public void onOpen(int position) {
        removeHeadImage(position);
    }

    /**
     * Same pattern as removeDetailImage with a cap of one: deleting the single image leaves an
     * empty list, which is below the cap, so the grid becomes [tile].
     */
    public void removeHeadImage(int position) {
        headImageItems.remove(position);
        if (headAddVisible == false && headImageItems.size() < maxHeadImages) {
            headImageItems.add(headImageItems.size(), new BusinessApplicationInformationEntity("", "0"));
            headAddVisible = true;
        }
        headAdapter.setData(headImageItems);

        if (headImageUrls.size() > 0) {
            headImageUrls.remove(position);
        }
    }

    @Override
    public void onClose(int position) {
        // headImageMode true routes DeleteImgEntity events from the preview to removeHeadImage.
        headImageMode = true;
        ApplyForImgSeeActivity.start(context, headImageItems, headAddVisible, position, false);
    }

    @Override
    public void onRefresh(int position) {
        // Head images are added through the photo dialog, which in head mode uses ImagePicker's
        // cropping calls.
        PermissionHelper.requestCameraAndStoragePermissions(context, new com.runtimepermission.acp.AcpListener() {
            @Override
            public void onGranted() {
                headImageMode = true;
                photoDialog.show();
            }

            @Override
            public void onDenied(List<String> deniedList) {

            }
        });

    }

    /**
     * Asks the presenter for the summary once the screen is set up; the presenter field has the
     * base type, hence the cast.
     */
    @Override
    protected void initListener() {
        ((DecoratePersonnelContract.Presenter) presenter).loadDecorateSummary();
    }

    /**
     * Supplies the presenter that createPresenter returns.
     */
    protected DecoratePersonnelContract.Presenter newPresenter() {
        return new DecoratePersonnelPresenter();
    }

    private void registerCallbacks() {
        // DeleteImgEntity events carry the index of an image deleted in the preview;
        // headImageMode, set when the preview was opened, picks the grid that loses it.
        requestNetwork(DeleteImgEntity.class, new BusCallback<DeleteImgEntity>() {
            @Override
            public void onSuccess(DeleteImgEntity result) {
                if (headImageMode) {
                    removeHeadImage(result.getIndex());
                } else {
                    removeDetailImage(result.getIndex());
                }
            }

            @Override
            public void onError(Throwable error) {

            }
        });

        // Uri events deliver a picked head image. Its path replaces headImageUrls, which holds at
        // most one entry, and the grid change is posted to the view's main-thread queue.
        requestNetwork(Uri.class, new BusCallback<Uri>() {
            @Override
            public void onSuccess(Uri selectPic) {
                //选择的大图
                String selectPath = UriUtils.getFilePath(context, selectPic);
                // A Uri that can't be turned into a file path is ignored, leaving both head lists
                // as they were.
                if (selectPath == null) return;
                headImageUrls.clear();
                headImageUrls.add(selectPath);
                recycleViewHead.post(new Runnable() {
                    @Override
                    public void run() {
                        // Inserted before the last item, the tile: [tile] becomes [image, tile],
                        // which has 2 = maxHeadImages + 1 items, so the tile is removed and the
                        // grid is full.
                        headImageItems.add(headImageItems.size() - 1, new BusinessApplicationInformationEntity(selectPath, "1"));
                        if (headImageItems.size() == maxHeadImages + 1) {
                            headImageItems.remove(headImageItems.size() - 1);
                            headAddVisible = false;
                        }
                        headAdapter.setData(headImageItems);
                    }
                });

            }

            @Override
            public void onError(Throwable error) {
                // Bus errors are only logged; no message is shown to the user.
                Log.e("onError", String.valueOf(error.getMessage()));
            }
        });
    }

    /**
     * initView reads these views, so ButterKnife binding has to happen before initView runs.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_obtain_employment)
    TextView tvObtainEmployment;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;
    @BindView(R.id.et_synopsis)
    EditText etSynopsis;
    @BindView(R.id.ly_obtain_employment)
    LinearLayout lyObtainEmployment;
    @BindView(R.id.ly_work_time)
    LinearLayout lyWorkTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycleView_head)
    RecyclerView recycleViewHead;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.recycleView_other)
    RecyclerView recycleViewOther;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ed_img_details)
    EditText edImgDetails;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_buy_again)
    Button btnBuyAgain;
    @BindView(R.id.ly_user_type)
    LinearLayout lyUserType;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_ed_bottom)
    RelativeLayout rlEdBottom;

    /**
     * True while the head grid is being added to or previewed, false for the detail grid; starts
     * false and is read by the bus callbacks and the photo dialog.
     */
    private boolean headImageMode;

    private void initEvents() {

    }

    /**
     * Options run from 1年 to 30年, so picker index n gives "(n+1)年", e.g. index 4 gives "5年".
     */
    private void initEmploymentPicker() {
        //选项1
        final List<String> years = new ArrayList<>();
        //一年到三十年
        for (int i = 1; i < 31; i++) {
            years.add(i + "年");
        }

        // The selection is written straight into tvObtainEmployment, which submit checks for
        // emptiness and submitDecoration strips of 年.
        employmentPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = years.get(options1);
                tvObtainEmployment.setText(tx);
            }
        }).setLayoutRes(R.layout.dialog_pickerview_district, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout replaces the picker's own buttons, so confirm has to call
                // returnData to fire the select listener before dismissing; cancel only dismisses.
                TextView tvSubmit = v.findViewById(R.id.tv_ok);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        employmentPicker.returnData();
                        employmentPicker.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        employmentPicker.dismiss();
                    }
                });
            }
        })
                .isDialog(false)
                .setContentTextSize(20)
                .build();

        employmentPicker.setPicker(years);
    }

    private void initPhotoDialog() {
        // Item order sets the switch positions below: 0 takes a photo, 1 picks from the gallery.
        final String[] stringItems = new String[]{getString(R.string.take_photo), getString(R.string.pick_from_gallery)};
        photoDialog = new ActionSheetDialog(context, stringItems, null);
        photoDialog.isTitleShow(false)
                .titleTextSize_SP(18)
                .itemTextColor(ResourcesCompat.getColor(context.getResources(), R.color.app_significance_describe, null))
                .itemTextSize(18)
                .cancelText(ResourcesCompat.getColor(context.getResources(), R.color.app_no_significance_describe, null))
                .cancelTextSize(18);

        photoDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Head mode crops to 960×960 from either source; otherwise the uncropped calls run
                // after resetting ImagePicker's finished flag. Results come back through the
                // forwarding in onActivityResult.
                switch (position) {
                    case 0:  //拍 照
                        //是否是头像
                        if (headImageMode) {
                            ImagePicker.getInstance().takePhotoCrop(AddDecoratePersonnelActivity.this, 960, 960);
                        } else {
                            ImagePicker.getInstance().finished = false;
                            ImagePicker.getInstance().takePhoto(AddDecoratePersonnelActivity.this);
                        }
                        break;
                    case 1:  //相册选择
                        if (headImageMode) {
                            ImagePicker.getInstance().pickFromDocumentsCrop(AddDecoratePersonnelActivity.this, 960, 960);
                        } else {
                            ImagePicker.getInstance().finished = false;
                            ImagePicker.getInstance().pickFromDocuments(AddDecoratePersonnelActivity.this);
                        }
                        break;
                }
                // The sheet closes after any item, including positions the switch doesn't handle.
                photoDialog.dismiss();
            }
        });
    }

    /**
     * One ButterKnife click handler for all listed ids; the picker rows hide the keyboard before
     * showing their picker.
     */
    @OnClick({R.id.rl_back, R.id.ly_obtain_employment, R.id.ly_user_type, R.id.btn_submit, R.id.ly_work_time, R.id.btn_buy_again, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.ly_user_type:
                KeyboardUtils.hideKeyboard(this);
                if (userTypePicker != null) {
                    userTypePicker.show();
                }
                break;
            case R.id.ly_obtain_employment:
                KeyboardUtils.hideKeyboard(this);
                if (employmentPicker != null) {
                    employmentPicker.show();
                }
                break;
            case R.id.ly_work_time:
                // Opens the quotation editor with the current values; case 1031 in
                // onActivityResult reads new quotes from extras "one" and "two".
                ManHourQuotationActivity.start((Activity) context, quoteDay, quoteSquare);
                break;
            case R.id.btn_submit:
                // Checks run in this order and stop at the first failure with a single message:
                // type, name, phone, years, quotation, synopsis, phone format, head image, detail
                // count.
                if (TextUtils.isEmpty(tvUserType.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.add_decorate_personnel13));
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.add_decorate_personnel14));
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.add_decorate_personnel15));
                    return;
                }
                if (TextUtils.isEmpty(tvObtainEmployment.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.add_decorate_personnel16));
                    return;
                }
                if (TextUtils.isEmpty(tvWorkTime.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.add_decorate_personnel22));
                    return;
                }
                if (TextUtils.isEmpty(etSynopsis.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.add_decorate_personnel17));
                    return;
                }
                if (!PhoneUtils.isPhoneNumber(etPhone.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.applyforinfo32));
                    return;
                }
                if (headImageUrls == null || headImageUrls.size() == 0) {
                    showEmpty("请上传真实头像");
                    return;
                }
                // At least five detail images are required; twenty is the upper bound kept by the
                // placeholder logic. Submitting starts with the local head path. submitDecoration
                // runs only from onSuccess, after both lists hold uploaded URLs.
                if (detailImageUrls == null || detailImageUrls.size() < 5) {
                    showEmpty("请上传5-20张其他图片");
                    return;
                }
                //提交
                showMessage("", false);
                ((DecoratePersonnelContract.Presenter) presenter).loadDecorateDetail(headImageUrls.get(0));
                break;
            case R.id.btn_buy_again:
                LivingExampleDialogFragment.newInstance().show(getSupportFragmentManager(), LivingExampleDialogFragment.class.getSimpleName());
                break;
            case R.id.tv_ok:
                // Caption confirm: closes the editor, stores the trimmed text on the item at
                // selectedDetailIndex, then gives setData a new list holding the same entries
                // rather than the same instance.
                hideDetailEditor();

                List<BusinessApplicationInformationEntity> data = detailAdapter.getData();
                BusinessApplicationInformationEntity businessApplicationInformationEntity = data.get(selectedDetailIndex);
                businessApplicationInformationEntity.setImgDetails(edImgDetails.getText().toString().trim());
                List<BusinessApplicationInformationEntity> datax = new ArrayList<>();
                datax.addAll(data);
                detailAdapter.setData(datax);
                break;
        }
    }

    @Override
    public void showError(Throwable error) {
        // Loading is hidden after the base class has handled the error.
        super.showError(error);
        hideLoading();
    }


    /**
     * 提交信息
     */
    public void submitDecoration() {
        // Builds both JSON strings by hand and sends them; it runs after both uploads, so the URL
        // lists hold uploaded URLs. escOrg supplies the region and org id for both calls.
        UserEntity.EscOrgList escOrg = AppCacheManager.getInstance().getEscOrg();
        //image
        StringBuilder stringBuilder = new StringBuilder();
        // Head JSON holds only the first head URL, e.g. "h" gives ["h"].
        stringBuilder.append("[");
        stringBuilder.append("\"").append(headImageUrls.get(0)).append("\"");
        stringBuilder.append("]");

        // Pairs detailImageUrls[i] with adapter item i for its caption, which depends on the two
        // lists being in the same order.
        int size = detailImageUrls.size();
        List<BusinessApplicationInformationEntity> data = detailAdapter.getData();
        StringBuffer sb = new StringBuffer("");
        sb.append("[");
        for (int i = 0; i < size; i++) {
            sb.append("{");

            //url
            sb.append("\"url\":");
            String url = detailImageUrls.get(i);
            sb.append("\"" + url + "\"");
            //,
            sb.append(",");

            //title
            sb.append("\"title\":");
            BusinessApplicationInformationEntity businessApplicationInformationEntity = data.get(i);
            String imgDetails = businessApplicationInformationEntity.getImgDetails();
            // The caption goes through Gson so quotes and other special characters are escaped; an
            // empty or null caption becomes "".
            sb.append(new Gson().toJson(TextUtils.isEmpty(imgDetails) ? "" : imgDetails));
            sb.append("}");

            //,
            sb.append(",");
        }

        // Removes the trailing comma, e.g. 2 entries give
        // [{"url":"a","title":""},{"url":"b","title":"x"}]; this needs at least one entry, which
        // the submit check's minimum of five ensures.
        sb.replace(sb.length() - 1, sb.length(), "");
        sb.append("]");

        // Edit also sends the stored area id and record id; years go without 年 and the type value
        // as a string.
        if (decorationInfo != null) {
            //存在就是修改，不存在就是添加
            ((DecoratePersonnelContract.Presenter) presenter).loadDecorateFilteredFull(escOrg.getEscOrgRegion(), decorationInfo.getDecorationAreaId(),
                    tvObtainEmployment.getText().toString().trim().replace("年", ""), escOrg.getEscOrgId(),
                    decorationInfo.getId(),
                    stringBuilder.toString(), sb.toString(), etPhone.getText().toString().trim(),
                    etName.getText().toString().trim(), etSynopsis.getText().toString().trim(), userTypeValue + "",
                    quoteDay, quoteSquare);
        } else {
            ((DecoratePersonnelContract.Presenter) presenter).loadDecorateFiltered(escOrg.getEscOrgRegion(), tvObtainEmployment.getText().toString().trim().replace("年", ""),
                    escOrg.getEscOrgId(), stringBuilder.toString(), sb.toString(), etPhone.getText().toString().trim(),
                    etName.getText().toString().trim(), etSynopsis.getText().toString().trim(), userTypeValue + "",
                    quoteDay, quoteSquare);
        }

    }

    /**
     * Reverses onDismissed: hides the keyboard and the caption bar and shows the submit button
     * again.
     */
    private void hideDetailEditor() {
        KeyboardUtils.hideKeyboard(edImgDetails, context);
        rlEdBottom.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
    }

    /**
     * Caption editing for detail image number position: shows the bottom editor, focuses it, opens
     * the keyboard and hides submit until tv_ok confirms.
     */
    @Override
    public void onDismissed(int position) {
        //第几张图片
        this.selectedDetailIndex = position;
        rlEdBottom.setVisibility(View.VISIBLE);
        edImgDetails.requestFocus();
        edImgDetails.requestFocusFromTouch();
        KeyboardUtils.showKeyboard(edImgDetails, context);
        btnSubmit.setVisibility(View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ImagePicker.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ImagePicker gets every result first, which is how the photo dialog's captures and crops
        // come back.
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled below; a cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE:
                    // Paths are appended to the URL list and each is inserted before the tile.
                    // Example: 13 images + tile = 14 items, picking 7 gives 21 = maxDetailImages +
                    // 1, so the tile is removed.
                    List<String> strings = Matisse.obtainPathResult(data);
                    detailImageUrls.addAll(strings);

                    int size = strings.size();
                    for (int index = 0; index < size; index++) {
                        String selectPath = strings.get(index);
                        detailImageItems.add(detailImageItems.size() - 1, new BusinessApplicationInformationEntity(selectPath, "1"));
                    }
                    if (detailImageItems.size() == maxDetailImages + 1) {
                        detailImageItems.remove(detailImageItems.size() - 1);
                        detailAddVisible = false;
                    }
                    // The adapter update is posted to the main-thread view queue.
                    rlBack.post(new Runnable() {
                        @Override
                        public void run() {
                            detailAdapter.setData(detailImageItems);
                        }
                    });
                    break;
                // New quotes replace both fields, even when an extra is missing; the label uses
                // the same format as initView and keeps its old text if both are empty.
                case 1031:
                    //选择工时
                    quoteDay = data.getStringExtra("one");
                    quoteSquare = data.getStringExtra("two");

                    StringBuilder stringBuilder = new StringBuilder();
                    if (!TextUtils.isEmpty(quoteSquare)) {
                        stringBuilder.append(quoteSquare).append("元/平方").append("\t\t");
                    }

                    if (!TextUtils.isEmpty(quoteDay)) {
                        stringBuilder.append(quoteDay).append("元/天");
                    }

                    if (!TextUtils.isEmpty(stringBuilder.toString())) {
                        tvWorkTime.setText(stringBuilder.toString());
                    }
                    break;
            }
        }

    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed while showing, and the upload manager is released before the
        // base teardown.
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
        }
        OssUploadManager.getInstance().release();
        super.onDestroy();
    }

    /**
     * Presenter success for an add: posts the upload history, reports 添加成功 and returns RESULT_OK
     * to the starter, which then sees request code 1018.
     */
    @Override
    public void showResult(Object result) {
        hideLoading();
        uploadImageHistory();
        showEmpty("添加成功");
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Posts one history entity per non-empty list over RxBusUtils, each URL tagged "product-res"
     * and "jpg"; at this point the lists hold uploaded URLs.
     */
    private void uploadImageHistory() {
        //头像
        int size = headImageUrls.size();
        if (size > 0) {
            UpLoadImgInfoHistoryEntity historyEntity = new UpLoadImgInfoHistoryEntity();
            List<UpLoadImgInfoEvent> infos = new ArrayList<>();
            for (int index = 0; index < size; index++) {
                infos.add(new UpLoadImgInfoEvent("product-res", headImageUrls.get(index), "jpg"));
            }
            historyEntity.setUpLoadImgInfoHistoryEntityList(infos);
            RxBusUtils.post(historyEntity);
        }

        //其他
        int otherSize = detailImageUrls.size();
        if (otherSize > 0) {
            UpLoadImgInfoHistoryEntity historyEntity = new UpLoadImgInfoHistoryEntity();
            List<UpLoadImgInfoEvent> infos = new ArrayList<>();
            for (int index = 0; index < otherSize; index++) {
                infos.add(new UpLoadImgInfoEvent("product-res", detailImageUrls.get(index), "jpg"));
            }
            historyEntity.setUpLoadImgInfoHistoryEntityList(infos);
            RxBusUtils.post(historyEntity);
        }
    }

    /**
     * Set in showOssToken and reused by onSuccess for the detail upload; the head upload that
     * leads to onSuccess is itself started from showOssToken, so the token is already set.
     */
    private OssTokenEntity ossToken;

    /**
     * Starts the head image upload with the token's keys; the userSn passed in is handed on as the
     * second argument, and the result comes back to this activity's onSuccess or onFailure.
     */
    @Override
    public void showOssToken(OssTokenEntity o, String userSn) {
        this.ossToken = o;
        OssUploadManager.getInstance().init(MyApplication.getContext(),
                "https://oss-cn-hangzhou.aliyuncs.com",
                "your-bucket-name",
                ossToken.getAccessKeyId(),
                ossToken.getAccessKeySecret(),
                ossToken.getSecurityToken())
                .uploadImage(AppCacheManager.getInstance().getUser().getUserSn(), userSn, 1, this);
    }

    /**
     * Failure of either upload hides loading and shows the message through rlBack.post, so the UI
     * calls run on the main thread; nothing is submitted.
     */
    @Override
    public void onFailure(String errorMsg) {
        rlBack.post(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                showEmpty(errorMsg);
            }
        });
    }

    /**
     * Head upload done: the returned value replaces the local head path, then all detail paths are
     * uploaded with the same token.
     */
    @Override
    public void onSuccess(String selectPath) {
        headImageUrls.clear();
        headImageUrls.add(selectPath);
        OssUploadManager.getInstance().init(MyApplication.getContext(),
                "https://oss-cn-hangzhou.aliyuncs.com",
                "your-bucket-name",
                ossToken.getAccessKeyId(),
                ossToken.getAccessKeySecret(),
                ossToken.getSecurityToken())
                .uploadImages(AppCacheManager.getInstance().getUser().getUserSn(), detailImageUrls, 1,
                        new OssUploadManager.UploadFilesCallback() {
                            @Override
                            public void onFailure(String errorMsg) {
                                rlBack.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoading();
                                        showEmpty(errorMsg);
                                    }
                                });
                            }

                            @Override
                            public void onSuccess(List<String> imgs) {
                                rlBack.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Uploaded URLs replace the local detail paths before
                                        // submitDecoration reads them; loading is hidden before
                                        // the submit call.
                                        detailImageUrls.clear();
                                        detailImageUrls.addAll(imgs);
                                        hideLoading();
                                        submitDecoration();
                                    }
                                });
                            }

                            @Override
                            public void onProgress(long currentSize, long totalSize) {

                            }
                        });
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {

    }

    /**
     * The Object error callback is treated as an edit success: the same steps as showResult, with
     * 修改成功 as the message.
     */
    @Override
    public void showError(Object error) {
        hideLoading();
        uploadImageHistory();
        showEmpty("修改成功");
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Receives the user type options and builds userTypePicker from them; until then the
     * ly_user_type row does nothing.
     */
    @Override
    public void showDecoratePersonnel(final List<GetDecoratePersonnelEntity> entities) {
        //用户类型数据
        int selectOptions = 0;
        // Edit mode compares decorationInfo's type with each option's value as a string; the first
        // match fills the label and value and becomes the preselection, and no match leaves index
        // 0 and the label unchanged.
        if (decorationInfo != null) {
            int size = entities.size();
            for (int x = 0; x < size; x++) {
                GetDecoratePersonnelEntity getDecoratePersonnelEntity = entities.get(x);
                if (TextUtils.equals(decorationInfo.getType(), getDecoratePersonnelEntity.getValue() + "")) {
                    selectOptions = x;

                    String name = getDecoratePersonnelEntity.getName();
                    tvUserType.setText(name);
                    userTypeValue = getDecoratePersonnelEntity.getValue();
                    //选中
                    break;
                }
            }
        }

        // Picking an option sets both the shown name and userTypeValue from the same entry.
        userTypePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                GetDecoratePersonnelEntity getDecoratePersonnelEntity = entities.get(options1);
                String tx = getDecoratePersonnelEntity.getName();
                tvUserType.setText(tx);
                userTypeValue = getDecoratePersonnelEntity.getValue();
            }
        }).setLayoutRes(R.layout.dialog_pickerview_district, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = v.findViewById(R.id.tv_ok);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // As with the years picker, confirm calls returnData to fire the select
                        // listener, then dismisses.
                        userTypePicker.returnData();
                        userTypePicker.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        userTypePicker.dismiss();
                    }
                });
            }
        })
                .isDialog(false)
                .setContentTextSize(20)
                .setSelectOptions(selectOptions)//设置上次选中数据
                .build();

        userTypePicker.setPicker(entities);
    }
}
