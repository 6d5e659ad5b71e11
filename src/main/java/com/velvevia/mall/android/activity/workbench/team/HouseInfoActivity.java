/*
 * Shows and edits a house profile (estate name, room layout, floor area, current status, budget,
 * decoration style and map location) plus one video slot and eight image categories, then sends it
 * through the presenter. initView fills the form and a nine-slot media grid from the launch
 * extras, and initListener asks the presenter for the status and style dictionaries, which come
 * back in showUserTypes to build two pickers. Taps on grid slots set currentPosition, which later
 * picker and delete results use to choose the slot they change. Submitting gathers the local media
 * paths, fetches an OSS token, uploads, turns the returned keys into houseImages and only then
 * calls submitHouseInfo.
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
import com.xiao.nicevideoplayer.LogUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.UploadImageAdapter;
import com.velvevia.mall.android.activity.dialog.LevelFourSelectDialog;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeVideoActivity;
import com.velvevia.mall.android.activity.personalcenter.map.SearchUserLocationMapActivity;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.UploadHouseInfoContract;
import com.velvevia.mall.android.entity.DeleteImgEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.SearchInfoEntity;
import com.velvevia.mall.android.entity.TeamInfoEntity;
import com.velvevia.mall.android.entity.UpLoadHouseInfoRequest;
import com.velvevia.mall.android.entity.UpLoadImgOrVideoEntity;
import com.velvevia.mall.android.entity.UserTypeEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.ScrollListener;
import com.velvevia.mall.android.listener.VarargStringListener;
import com.velvevia.mall.android.presenter.HouseInfoUploadPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.DecimalTextWatcher;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.OssUploadManager;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.gson.GlideImageEngine;
import com.velvevia.mall.android.utils.recycleviewutils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter reports slot taps through the ScrollListener methods, since initView registers this
 * activity as its listener; the presenter answers through the View2 callbacks showUserTypes,
 * showOssToken and showUploadResult.
 */
public class HouseInfoActivity extends MvpBaseActivity implements ScrollListener, UploadHouseInfoContract.View2 {

    /**
     * Dictionary key sent to loadUserTypes; showUserTypes treats any key other than
     * DECORATION_STYLE_KEY as this one, so its results fill the status picker.
     */
    private final static String HOUSING_STATUS_KEY = "HOUSING_STATUS";
    /**
     * Dictionary key whose results fill styleNames and the style picker; showUserTypes compares
     * the returned key against it to choose the branch.
     */
    private final static String DECORATION_STYLE_KEY = "DECORATION_STYLE";
    /**
     * Request code passed to Matisse forResult; onActivityResult only appends picked paths when
     * the result carries this code and RESULT_OK.
     */
    private final static int REQUEST_PICK_IMAGE = 23;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_a_housing_estate)
    EditText etAHousingEstate;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.et_acreage)
    EditText etAcreage;
    @BindView(R.id.tv_house_status)
    TextView tvHouseStatus;
    @BindView(R.id.et_budget)
    EditText etBudget;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.ly_gender)
    LinearLayout lyGender;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ly_location)
    LinearLayout lyLocation;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ly_house_type)
    LinearLayout lyHouseType;
    @BindView(R.id.ly_house_status)
    LinearLayout lyHouseStatus;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private UploadImageAdapter imageAdapter;
    /**
     * Per-slot cap checked in onScrollEnd and used in openImagePicker to compute how many more
     * images may be picked.
     */
    private int maxImageCount = 10;//最多上传多少张照片
    /**
     * Per-slot cap for the video slot; with 1, a slot that already holds a video refuses another
     * pick.
     */
    private int maxVideoCount = 1;//最多上传多少个视频
    /**
     * Stays null until showUserTypes receives a non-empty style dictionary, so the style row does
     * nothing before then.
     */
    private OptionsPickerView styleDialog;
    private OptionsPickerView statusDialog;
    /**
     * Display names in dictionary order; a picker index selects both the name here and the
     * matching UserTypeEntity.
     */
    private List<String> styleNames = new ArrayList<>();
    private List<String> statusNames = new ArrayList<>();
    //家庭户型，格式为3室2厅0厨2卫，用-隔开分别是3-2-0-2
    private String houseType, address, areaCode, longitude, latitude, styleCode, statusCode;
    /**
     * Taken from the "id" extra and copied into the request userId when not empty.
     */
    private String userId;
    /**
     * This object is filled by onSuccess and sent by submitHouseInfo. It is rebuilt on each
     * successful upload.
     */
    private UpLoadHouseInfoRequest.HouseImageDTO houseImages = new UpLoadHouseInfoRequest.HouseImageDTO();

    /**
     * Existing house data passed in by start; null means the form opens blank.
     */
    private TeamInfoEntity.ProgressHouse progressHouse;

    /**
     * Extra keys here must match those read in initView; request code 1032 lets the caller see the
     * RESULT_OK set by showUploadResult after a successful save.
     */
    public static void start(Activity activity, TeamInfoEntity.ProgressHouse progressHouse,
                             TeamInfoEntity.ProgressHouseImages homeImages, String id) {
        Intent intent = new Intent(activity, HouseInfoActivity.class);
        intent.putExtra("progressHouse", progressHouse);
        intent.putExtra("progressHouseImages", homeImages);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, 1032);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_house_info;
    }


    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Both extras may be absent, so each is null-checked before use below.
        progressHouse = intent.getParcelableExtra("progressHouse");
        TeamInfoEntity.ProgressHouseImages homeImages = intent.getParcelableExtra("progressHouseImages");
        userId = intent.getStringExtra("id");
        // Editing path: every field is copied only when the stored value is non-empty, leaving the
        // layout defaults otherwise.
        if (progressHouse != null) {
            if (!TextUtils.isEmpty(progressHouse.getVillageName())) {
                this.etAHousingEstate.setText(progressHouse.getVillageName());//小区名称
            }
            // Address, area code and coordinates are taken together and only when an address
            // exists, so a stored position without an address is not kept.
            if (!TextUtils.isEmpty(progressHouse.getAddress())) {
                this.tvLocation.setText(progressHouse.getAddress());
                address = progressHouse.getAddress();
                areaCode = progressHouse.getAreaCode();
                latitude = progressHouse.getLatRat();
                longitude = progressHouse.getLngRat();
            }

            // This local shadows the field; it is copied into the field only after the display
            // text is built, so the field keeps the dash form.
            String houseType = progressHouse.getHouseType();
            if (!TextUtils.isEmpty(houseType)) {
                if (!TextUtils.isEmpty(houseType)) {
                    // For "3-2-0-2" the four parts become 3, 2, 0 and 2 and the label reads
                    // 3室2厅0厨2卫.
                    String[] housesPlan = houseType.split("-");
                    if (housesPlan == null || housesPlan.length == 0) {
                        this.tvHouseType.setText(houseType);
                    } else {
                        // A code with fewer than four parts throws on the index access, and the
                        // catch then shows the raw code as stored.
                        try {
                            //家庭户型，格式为3室2厅0厨2卫，用-隔开分别是3-2-0-2
                            String houseRoomNum = housesPlan[0];
                            String livingRoomNum = housesPlan[1];
                            String kitchenNum = housesPlan[2];
                            String toiletNum = housesPlan[3];

                            this.tvHouseType.setText(houseRoomNum + "室" + livingRoomNum + "厅"
                                    + kitchenNum + "厨" + toiletNum + "卫");
                        } catch (Exception e) {
                            e.printStackTrace();
                            this.tvHouseType.setText(houseType);
                        }
                    }
                }
            }

            if (!TextUtils.isEmpty(progressHouse.getHouseFloorage())) {
                this.etAcreage.setText(progressHouse.getHouseFloorage());//面积
            }

            // The status code is kept separately from its display name; submitHouseInfo sends the
            // code, while hasInput only looks at the displayed name.
            String houseStatus = progressHouse.getStatus();
            if (!TextUtils.isEmpty(progressHouse.getStatusName())) {
                this.tvHouseStatus.setText(progressHouse.getStatusName());
            }

            if (!TextUtils.isEmpty(progressHouse.getBudget())) {
                this.etBudget.setText(progressHouse.getBudget());
            }

            if (!TextUtils.isEmpty(progressHouse.getStyleName())) {
                this.tvStyle.setText(progressHouse.getStyleName());
            }
            // Codes are copied even when empty; submitHouseInfo skips empty values, so nothing
            // empty is sent for them.
            styleCode = progressHouse.getStyle();
            statusCode = houseStatus;
            this.houseType = houseType;

            // One Gson instance parses all eight image fields below.
            Gson gson = new Gson();
            List<UpLoadImgOrVideoEntity> entities = new ArrayList<>();
            // A missing images object is replaced by an empty one, so every getter yields empty
            // and each slot gets the constructor without a list.
            if (homeImages == null) {
                homeImages = new TeamInfoEntity.ProgressHouseImages();
            }

            // Slot order is fixed: index 0 is the single video slot (type "0"), and indexes 1 to 8
            // are the image categories. The last constructor argument, 0 to 8, is the code that
            // onSuccess uses to pick which houseImages field receives the uploaded keys.
            String vedio = homeImages.getVedio();
            // Only one stored video string is kept, wrapped in a one-element list to match the
            // adapter's list-per-slot shape.
            if (!TextUtils.isEmpty(vedio)) {
                List<String> urls = new ArrayList<>();
                urls.add(vedio);
                entities.add(new UpLoadImgOrVideoEntity("0", "案例解说",
                        urls, 0));
            } else {
                entities.add(new UpLoadImgOrVideoEntity("0", "案例解说", 0));
            }

            // Each image field holds a JSON array of strings. It is parsed back into a list with
            // the same shape that onSuccess writes with gson.toJson.
            if (!TextUtils.isEmpty(homeImages.getImageSrc1())) {

                List<String> imageSrc1 = gson.fromJson(homeImages.getImageSrc1(),
                        new TypeToken<List<String>>() {
                        }.getType());
                entities.add(new UpLoadImgOrVideoEntity("1", "客厅", imageSrc1, 1));
            } else {
                entities.add(new UpLoadImgOrVideoEntity("1", "客厅", 1));
            }

            if (!TextUtils.isEmpty(homeImages.getImageSrc2())) {

                List<String> imageSrc2 = gson.fromJson(homeImages.getImageSrc2(),
                        new TypeToken<List<String>>() {
                        }.getType());
                entities.add(new UpLoadImgOrVideoEntity("1", "餐厅", imageSrc2, 2));
            } else {
                entities.add(new UpLoadImgOrVideoEntity("1", "餐厅", 2));
            }
            if (!TextUtils.isEmpty(homeImages.getImageSrc3())) {

                List<String> imageSrc3 = gson.fromJson(homeImages.getImageSrc3(),
                        new TypeToken<List<String>>() {
                        }.getType());
                entities.add(new UpLoadImgOrVideoEntity("1", "卧室", imageSrc3, 3));
            } else {
                entities.add(new UpLoadImgOrVideoEntity("1", "卧室", 3));
            }

            if (!TextUtils.isEmpty(homeImages.getImageSrc4())) {

                List<String> imageSrc4 = gson.fromJson(homeImages.getImageSrc4(),
                        new TypeToken<List<String>>() {
                        }.getType());
                entities.add(new UpLoadImgOrVideoEntity("1", "厨房", imageSrc4, 4));
            } else {
                entities.add(new UpLoadImgOrVideoEntity("1", "厨房", 4));
            }

            if (!TextUtils.isEmpty(homeImages.getImageSrc5())) {

                List<String> imageSrc5 = gson.fromJson(homeImages.getImageSrc5(),
                        new TypeToken<List<String>>() {
                        }.getType());
                entities.add(new UpLoadImgOrVideoEntity("1", "卫生间", imageSrc5, 5));
            } else {
                entities.add(new UpLoadImgOrVideoEntity("1", "卫生间", 5));
            }

            if (!TextUtils.isEmpty(homeImages.getImageSrc6())) {

                List<String> imageSrc6 = gson.fromJson(homeImages.getImageSrc6(),
                        new TypeToken<List<String>>() {
                        }.getType());
                entities.add(new UpLoadImgOrVideoEntity("1", "书房", imageSrc6, 6));
            } else {
                entities.add(new UpLoadImgOrVideoEntity("1", "书房", 6));
            }

            if (!TextUtils.isEmpty(homeImages.getImageSrc7())) {

                List<String> imageSrc7 = gson.fromJson(homeImages.getImageSrc7(),
                        new TypeToken<List<String>>() {
                        }.getType());
                entities.add(new UpLoadImgOrVideoEntity("1", "阳台", imageSrc7, 7));
            } else {
                entities.add(new UpLoadImgOrVideoEntity("1", "阳台", 7));
            }

            if (!TextUtils.isEmpty(homeImages.getImageSrc8())) {

                List<String> imageSrc8 = gson.fromJson(homeImages.getImageSrc8(),
                        new TypeToken<List<String>>() {
                        }.getType());
                entities.add(new UpLoadImgOrVideoEntity("1", "户型图", imageSrc8, 8));
            } else {
                entities.add(new UpLoadImgOrVideoEntity("1", "户型图", 8));
            }
            // The adapter receives nine entries in slot order, which onScrollStart, onScrollEnd
            // and the upload code index by position.
            imageAdapter = new UploadImageAdapter(context, entities);
        } else {
            // New-house path: the same nine slots with the same type strings and codes 0 to 8, but
            // labels from string resources and no media.
            List<UpLoadImgOrVideoEntity> objects = new ArrayList<>();
            objects.add(new UpLoadImgOrVideoEntity("0", context.getResources().getString(R.string.commodity_inventory12), 0));
            objects.add(new UpLoadImgOrVideoEntity("1", context.getResources().getString(R.string.commodity_inventory13), 1));
            objects.add(new UpLoadImgOrVideoEntity("1", context.getResources().getString(R.string.commodity_inventory14), 2));
            objects.add(new UpLoadImgOrVideoEntity("1", context.getResources().getString(R.string.commodity_inventory15), 3));
            objects.add(new UpLoadImgOrVideoEntity("1", context.getResources().getString(R.string.commodity_inventory16), 4));
            objects.add(new UpLoadImgOrVideoEntity("1", context.getResources().getString(R.string.commodity_inventory17), 5));
            objects.add(new UpLoadImgOrVideoEntity("1", context.getResources().getString(R.string.commodity_inventory18), 6));
            objects.add(new UpLoadImgOrVideoEntity("1", context.getResources().getString(R.string.commodity_inventory19), 7));
            objects.add(new UpLoadImgOrVideoEntity("1", context.getResources().getString(R.string.commodity_inventory20), 8));
            //给适配器设置空的
            imageAdapter = new UploadImageAdapter(context, objects);
        }

        // Slot taps reach onScrollStart and onScrollEnd through this listener.
        imageAdapter.setListener(this);
        // Three columns with 6dp spacing; the span count given to SpaceItemDecoration matches the
        // layout manager's.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recycleView.setHasFixedSize(true);
        recycleView.setFocusable(false);
        recycleView.setLayoutManager(gridLayoutManager);
        recycleView.addItemDecoration(new SpaceItemDecoration(3,
                DensityUtils.dp2px(context, 6.0F), false));
        recycleView.setAdapter(imageAdapter);

        // Registers the delete handler now, so deletions from the viewers opened by onScrollStart
        // update this grid.
        observeDeleteImage();
        // Both numeric fields get the same decimal input filtering.
        etAcreage.addTextChangedListener(new DecimalTextWatcher(etAcreage));
        etBudget.addTextChangedListener(new DecimalTextWatcher(etBudget));

        // Submitting goes through uploadImagesThenSubmit rather than straight to submitHouseInfo,
        // so media is uploaded before the form is sent.
        ClickUtils.throttleClick(btnSubmit, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                uploadImagesThenSubmit();
            }
        });
    }

    /**
     * Listens for DeleteImgEntity events and removes the deleted entry from the current slot;
     * errors are ignored.
     */
    private void observeDeleteImage() {
        requestNetwork(DeleteImgEntity.class, new BusCallback<DeleteImgEntity>() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onSuccess(DeleteImgEntity event) {
                // The slot is chosen by currentPosition, so this assumes the event refers to the
                // slot last set by onScrollStart.
                List<UpLoadImgOrVideoEntity> entities = imageAdapter.getData();

                List<UpLoadImgOrVideoEntity> loadImgOrVideoEntities = new ArrayList<>();
                loadImgOrVideoEntities.addAll(entities);
                // The entity objects are shared with the adapter, so this changes the adapter's
                // own list; setData with the copied outer list then refreshes the grid.
                loadImgOrVideoEntities.get(currentPosition).getImgList().remove(event.getIndex());
                imageAdapter.setData(loadImgOrVideoEntities);
            }

        });
    }

    @Override
    protected void initListener() {
        //获取分类字典
        ((UploadHouseInfoContract.Presenter) presenter).loadUserTypes(HOUSING_STATUS_KEY);
        ((UploadHouseInfoContract.Presenter) presenter).loadUserTypes(DECORATION_STYLE_KEY);
    }

    @Override
    protected UploadHouseInfoContract.Presenter createPresenter() {
        return new HouseInfoUploadPresenter();
    }

    /**
     * 提交设置的房屋详情
     */
    public void submitHouseInfo() {
        // Builds the request from the current form, setting only non-empty values.
        UpLoadHouseInfoRequest request = new UpLoadHouseInfoRequest();
        if (!TextUtils.isEmpty(etAHousingEstate.getText().toString().trim()))
            request.setVillageName(etAHousingEstate.getText().toString().trim());//小区名称
        if (!TextUtils.isEmpty(houseType))
            request.setHouseType(houseType);//房屋类型
        if (!TextUtils.isEmpty(etAcreage.getText().toString().trim()))
            request.setHouseFloorage(etAcreage.getText().toString().trim());//面积
        if (!TextUtils.isEmpty(statusCode))
            request.setStatus(statusCode);//房屋现状
        if (!TextUtils.isEmpty(etBudget.getText().toString().trim()))
            request.setBudget(etBudget.getText().toString().trim());//预算
        if (!TextUtils.isEmpty(styleCode))
            request.setStyle(styleCode);//装修风格
        if (!TextUtils.isEmpty(userId))
            request.setUserId(userId);//获取用户id
        if (!TextUtils.isEmpty(address))
            request.setAddress(address);//详细地址
        if (!TextUtils.isEmpty(areaCode))
            request.setAreaCode(areaCode);//区域编号
        if (!TextUtils.isEmpty(latitude))
            request.setLatRat(latitude);//纬度
        if (!TextUtils.isEmpty(longitude))
            request.setLngRat(longitude);//经度
        // houseImages is attached only when media was collected, so the DTO built by onSuccess
        // goes out only after an upload.
        if (selectedImages != null && selectedImages.size() > 0) {
            request.setHouseImageDTO(houseImages);
        }

        // Submission is refused only when every displayed field is empty and no media was
        // collected; either one alone is enough to send.
        if (!hasInput()) {
            if (selectedImages == null || selectedImages.size() == 0) {
                showEmpty("不可以提交空白信息哦");
            } else ((UploadHouseInfoContract.Presenter) presenter).uploadHouseInfo(request);
        } else ((UploadHouseInfoContract.Presenter) presenter).uploadHouseInfo(request);
    }

    /**
     * Reads the displayed texts, not the stored codes, so a prefilled label or a picked location
     * counts as input.
     */
    private boolean hasInput() {
        if (!TextUtils.isEmpty(etAHousingEstate.getText().toString().trim()) ||
                !TextUtils.isEmpty(tvHouseType.getText().toString().trim()) ||
                !TextUtils.isEmpty(etAcreage.getText().toString().trim()) ||
                !TextUtils.isEmpty(tvHouseStatus.getText().toString().trim()) ||
                !TextUtils.isEmpty(etBudget.getText().toString().trim()) ||
                !TextUtils.isEmpty(tvStyle.getText().toString().trim()) ||
                !TextUtils.isEmpty(tvLocation.getText().toString().trim())
        ) {
            return true;
        }
        return false;
    }

    @Override
    public void showError(Throwable throwable) {
        // Also hides the loading view shown by uploadImagesThenSubmit, so a failed token or save
        // request does not leave it showing.
        super.showError(throwable);
        hideLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Picked paths are appended to the slot at currentPosition, which onScrollEnd set before
        // opening the picker.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            // Matisse returns local file paths; these are what later gets uploaded.
            List<String> selectedPaths = Matisse.obtainPathResult(data);
            List<UpLoadImgOrVideoEntity> entities = imageAdapter.getData();
            List<UpLoadImgOrVideoEntity> loadImgOrVideoEntities = new ArrayList<>();
            loadImgOrVideoEntities.addAll(entities);
            // The outer list is a new copy, but the entity is shared with the adapter. Its path
            // list is mutated in place, and the copy is then handed to setData.
            UpLoadImgOrVideoEntity loadImgOrVideoEntity = loadImgOrVideoEntities.get(currentPosition);
            if (loadImgOrVideoEntity.getImgList() == null)
                loadImgOrVideoEntity.setImgList(new ArrayList<>());
            loadImgOrVideoEntity.getImgList().addAll(selectedPaths);
            // Posting through a view defers the grid refresh to the main thread message queue
            // after this result is handled.
            rlBack.post(new Runnable() {
                @Override
                public void run() {
                    imageAdapter.setData(loadImgOrVideoEntities);
                }
            });
        }
        // This second check runs for every result, but only request code 1007 is handled here.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1007://选择定位位置
                    // The location result carries a SearchInfoEntity under SEARCH_INFO_ENTITY; the
                    // four fields below replace those from the prefill.
                    SearchInfoEntity searchInfo = data.getParcelableExtra("SEARCH_INFO_ENTITY");
                    this.tvLocation.setText(searchInfo.getDetailsAddressName());

                    address = searchInfo.getDetailsAddressName();
                    areaCode = searchInfo.getAdCode();
                    // Numbers are turned into strings by concatenation because the request and
                    // prefill carry coordinates as strings.
                    latitude = searchInfo.getLatitude() + "";
                    longitude = searchInfo.getLongitude() + "";
                    break;
            }
        }
    }

    /**
     * ly_gender opens the decoration style picker; the two picker rows do nothing while their
     * dialog is still null.
     */
    @OnClick({R.id.ly_gender, R.id.rl_back, R.id.ly_location, R.id.ly_house_type, R.id.ly_house_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_gender:
                if (styleDialog != null) {
                    KeyboardUtils.hideKeyboard(this);
                    styleDialog.show();
                }
                break;
            case R.id.ly_house_status:
                if (statusDialog != null) {
                    KeyboardUtils.hideKeyboard(this);
                    statusDialog.show();
                }
                break;
            case R.id.rl_back://返回
                finish();
                break;
            // The four-level dialog returns a labelled layout string, which is shown as is and
            // also turned into the dash code.
            case R.id.ly_house_type://房屋户型选择

                KeyboardUtils.hideKeyboard(this);
                LevelFourSelectDialog levelFourSelectDialog = new LevelFourSelectDialog(context);
                levelFourSelectDialog.setConfirmListener(new VarargStringListener() {
                    @Override
                    public void onStringsReceived(String... lists) {
                        // Trace: 3室2厅0厨2卫 becomes 3-2-0-2卫 after the first three replacements,
                        // then 3-2-0-2 once 卫 is removed, matching the format initView splits.
                        String item1 = lists[0];
                        tvHouseType.setText(item1);
                        // 家庭户型，格式为3室2厅0厨2卫，用-隔开分别是3-2-0-2
                        item1 = item1.replace("室", "-");
                        item1 = item1.replace("厅", "-");
                        item1 = item1.replace("厨", "-");
                        item1 = item1.replace("卫", "");
                        houseType = item1;
                    }
                });
                levelFourSelectDialog.show();
                break;
            case R.id.ly_location://选择位置
                // The picked place comes back in onActivityResult under request code 1007.
                SearchUserLocationMapActivity.start(((Activity) context));
                break;
            default:
                break;
        }
    }

    /**
     * Local paths gathered for the current submit; its size decides whether an upload happens,
     * whether houseImages is attached and how many items the upload manager is told to expect.
     */
    private List<String> selectedImages = new ArrayList<>();


    /**
     * 先上传图片，获取到图片的地址，获得图片的Key和oss地址
     */
    private void uploadImagesThenSubmit() {
        // Cleared first so repeated submits do not count earlier paths twice.
        selectedImages.clear();
        List<UpLoadImgOrVideoEntity> entities = imageAdapter.getData();
        int size = entities.size();
        for (int i = 0; i < size; i++) {
            UpLoadImgOrVideoEntity imgOrVideoEntity = entities.get(i);
            List<String> imgList = imgOrVideoEntity.getImgList();
            // Slot 0 is the video slot; only its first path is counted, in line with the one-video
            // limit.
            if (i == 0) {//如果是视频的话
                if (imgList != null && imgList.size() > 0) {
                    selectedImages.add(imgList.get(0));
                }
            } else {
                if (imgList != null && imgList.size() > 0)
                    selectedImages.addAll(imgList);
            }
        }
        // With media, a loading view is shown and a token is requested; the flow continues in
        // showOssToken. Without media the form is sent directly.
        if (selectedImages != null && selectedImages.size() > 0) {
            showMessage("", false);
            ((UploadHouseInfoContract.Presenter) presenter).loadOssToken("");
        } else
            submitHouseInfo();
    }

    @Override
    public void showOssToken(OssTokenEntity event, String url) {
        // Credentials come from the token just fetched, so this manager is set up again on every
        // submit before the upload starts.
        OssUploadManager.getInstance()
                .init(MyApplication.getContext(), "https://oss-cn-hangzhou.aliyuncs.com", "example-bucket",
                        event.getAccessKeyId(), event.getAccessKeySecret(), event.getSecurityToken())
                .uploadMediaEntities(AppCacheManager.getInstance().getUser().getUserSn(),
                        imageAdapter.getData(), selectedImages.size(), 3, new OssUploadManager.UploadMediaCallback() {
                            @Override
                            public void onProgress(long length, long progress) {
                            }

                            @Override
                            public void onSuccess(List<UpLoadImgOrVideoEntity> uploadedEntities) {
                                Gson gson = new Gson();
                                // Entities with a null or empty key list leave their houseImages
                                // field empty.
                                houseImages = new UpLoadHouseInfoRequest.HouseImageDTO();
                                int size = uploadedEntities.size();
                                for (int i = 0; i < size; i++) {
                                    UpLoadImgOrVideoEntity imgOrVideoEntity = uploadedEntities.get(i);
                                    List<String> keys = imgOrVideoEntity.getImgList();
                                    int videoType = imgOrVideoEntity.getImgOrVideoType();
                                    // The switch uses each entity's code 0 to 8 set in initView,
                                    // not its list position, to choose the target field.
                                    if (keys != null && keys.size() > 0) {
                                        // Image keys are stored as a JSON array string, for
                                        // example two keys become ["k1","k2"], which initView
                                        // parses back with a List<String> TypeToken.
                                        String jsonSrings = gson.toJson(keys);
                                        switch (videoType) {
                                            case 0://视频
                                                // The video slot stores its first key as a plain
                                                // string, matching how initView reads getVedio.
                                                houseImages.setVedio(keys.get(0));
                                                break;
                                            case 1:
                                                houseImages.setImageSrc1(jsonSrings);
                                                break;
                                            case 2:
                                                houseImages.setImageSrc2(jsonSrings);
                                                break;
                                            case 3:
                                                houseImages.setImageSrc3(jsonSrings);
                                                break;
                                            case 4:
                                                houseImages.setImageSrc4(jsonSrings);
                                                break;
                                            case 5:
                                                houseImages.setImageSrc5(jsonSrings);
                                                break;
                                            case 6:
                                                houseImages.setImageSrc6(jsonSrings);
                                                break;
                                            case 7:
                                                houseImages.setImageSrc7(jsonSrings);
                                                break;
                                            case 8:
                                                houseImages.setImageSrc8(jsonSrings);
                                                break;
                                        }
                                    }
                                }
                                LogUtil.i("上传的图片信息:" + houseImages.toString());
                                // hideLoading and submitHouseInfo run on the main thread through
                                // this post, since they touch views and the presenter.
                                rlBack.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoading();
                                        submitHouseInfo();
                                    }
                                });
                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                // On failure nothing is submitted; the loading view is hidden and
                                // the upload error message is shown.
                                rlBack.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoading();
                                        showEmpty(errorMessage);
                                    }
                                });

                            }
                        });
    }

    @Override
    protected void onDestroy() {
        // Releases the shared upload manager before the activity goes away.
        OssUploadManager.getInstance().release();
        super.onDestroy();
    }

    /**
     * 上传房子信息成功
     *
     * @param object
     */
    @Override
    public void showUploadResult(Object object) {
        // RESULT_OK tells the activity that called start with 1032 that the house data was saved.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 获取到用户分类字典
     *
     * @param key
     */
    @Override
    public void showUserTypes(String key, List<UserTypeEntity> userTypeEntities) {
        LogUtils.log(key);
        // An empty dictionary leaves its picker null, so its row stays inert.
        if (userTypeEntities == null || userTypeEntities.size() == 0) return;

        int size = userTypeEntities.size();

        // Names are appended in dictionary order, so picker index i matches userTypeEntities index
        // i.
        for (int i = 0; i < size; i++) {
            UserTypeEntity userTypeEntity = userTypeEntities.get(i);
            if (TextUtils.equals(key, DECORATION_STYLE_KEY)) {
                styleNames.add(userTypeEntity.getName());

            } else {
                statusNames.add(userTypeEntity.getName());
            }
        }

        // The same key comparison as the loop decides which picker is built.
        if (TextUtils.equals(key, DECORATION_STYLE_KEY)) {
            LogUtils.log("装修风格");
            styleDialog = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int option3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = styleNames.get(options1);
                    tvStyle.setText(tx);
                    // The saved code is the entity value, not the shown name; for example picking
                    // index 2 shows styleNames index 2 and stores the value of entity 2.
                    UserTypeEntity userTypeEntity = userTypeEntities.get(options1);
                    styleCode = userTypeEntity.getValue() + "";
                }
            })
                    .setLayoutRes(R.layout.dialog_pickerview_district, new com.bigkoo.pickerview.listener.CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            //绑定自定义布局中的按钮
                            final TextView tvSubmit = v.findViewById(R.id.tv_ok);
                            TextView ivCancel = v.findViewById(R.id.tv_cancel);

                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    styleDialog.returnData();
                                    styleDialog.dismiss();
                                }
                            });

                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    styleDialog.dismiss();
                                }
                            });
                        }
                    }) .isDialog(false)
                    .setContentTextSize(20)
                    .build();

            // The names list is handed to the picker after the loop has filled it.
            styleDialog.setPicker(styleNames);
        } else {
            LogUtils.log("房屋现状分类");
            statusDialog = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int option3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = statusNames.get(options1);
                    tvHouseStatus.setText(tx);
                    UserTypeEntity userTypeEntity = userTypeEntities.get(options1);
                    // Mirrors the style branch: the status name is shown and the dictionary value
                    // becomes statusCode for the request.
                    statusCode = userTypeEntity.getValue() + "";
                }
            })
                    .setLayoutRes(R.layout.dialog_pickerview_district, new com.bigkoo.pickerview.listener.CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            //绑定自定义布局中的按钮
                            final TextView tvSubmit = v.findViewById(R.id.tv_ok);
                            TextView ivCancel = v.findViewById(R.id.tv_cancel);

                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    statusDialog.returnData();
                                    statusDialog.dismiss();
                                }
                            });

                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    statusDialog.dismiss();
                                }
                            });
                        }
                    }) .isDialog(false)
                    .setContentTextSize(20)
                    .build();

            // Status options come from the names collected for the housing status key.
            statusDialog.setPicker(statusNames);
        }
    }

    /**
     * Slot index shared by the tap callbacks, onActivityResult and the delete handler; it must be
     * set before a picker or viewer result arrives.
     */
    private int currentPosition = 0;

    @Override
    public void onScrollStart(int currentPosition) {
        this.currentPosition = currentPosition;
        List<UpLoadImgOrVideoEntity> entities = imageAdapter.getData();
        UpLoadImgOrVideoEntity loadImgOrVideoEntity = entities.get(currentPosition);
        if (loadImgOrVideoEntity.getImgList() == null || loadImgOrVideoEntity.getImgList().size() == 0) {
            return;
        }
        // Type "0" marks the video slot; every other slot opens the image viewer.
        if (loadImgOrVideoEntity.getType().equals("0")) {

            SeeVideoActivity.launch(context, loadImgOrVideoEntity.getImgList(), 0,
                    true, loadImgOrVideoEntity.getTypeName());
        } else {
            SeeImgActivity.start(context, loadImgOrVideoEntity.getImgList(), 0,
                    true);
        }
    }

    @Override
    public void onScrollEnd(int currentPosition) {
        this.currentPosition = currentPosition;
        List<UpLoadImgOrVideoEntity> entities = imageAdapter.getData();
        UpLoadImgOrVideoEntity loadImgOrVideoEntity = entities.get(currentPosition);
        List<String> existSelectedImages = loadImgOrVideoEntity.getImgList();
        if (loadImgOrVideoEntity.getType().equals("0")) {
            // With maxVideoCount 1, a slot holding one video is full, so the picker is never
            // opened for a second one.
            if (existSelectedImages != null && existSelectedImages.size() >= maxVideoCount) {
                showEmpty("只允许上传" + maxVideoCount + "个视频哦");
            } else {
                KeyboardUtils.hideKeyboard(((Activity) context));
                openImagePicker(0, loadImgOrVideoEntity.getImgList() == null ? 0
                        : loadImgOrVideoEntity.getImgList().size());
            }
        } else {
            if (existSelectedImages != null && existSelectedImages.size() >= maxImageCount) {
                showEmpty("只允许上传" + maxImageCount + "张图片哦");
            } else {
                KeyboardUtils.hideKeyboard(((Activity) context));
                openImagePicker(1, loadImgOrVideoEntity.getImgList() == null ? 0
                        : loadImgOrVideoEntity.getImgList().size());
            }
        }
    }

    /**
     * mediaType 0 picks videos and anything else picks images; selectedImageCount is what the slot
     * already holds.
     */
    private void openImagePicker(final int mediaType, int selectedImageCount) {
        PermissionHelper.requestCameraAndStoragePermissions(context, new com.runtimepermission.acp.AcpListener() {
            @Override
            public void onGranted() {
                Matisse.from(HouseInfoActivity.this)
                        .choose(mediaType == 0 ? MimeType.ofVideo() : MimeType.ofImage(), false)
                        .showSingleMediaType(true)
                        .countable(true)
                        .capture(mediaType != 0)
                        .captureStrategy(new CaptureStrategy(true, "com.velvevia.mall.android.fileprovider",
                                "imgSelectFile"))
                        .maxSelectable(mediaType == 0 ? maxVideoCount - selectedImageCount
                                : maxImageCount - selectedImageCount)//最大多少张
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideImageEngine())
                        .originalEnable(true)
                        .maxOriginalSize(mediaType == 0 ? 100 : 10)
                        .autoHideToolbarOnSingleTap(true)
                        .theme(R.style.Matisse_Zhihu)
                        .forResult(REQUEST_PICK_IMAGE);
            }

            // Denied permissions leave the picker closed, with no message.
            @Override
            public void onDenied(List<String> permissions) {
            }
        });
    }
}
