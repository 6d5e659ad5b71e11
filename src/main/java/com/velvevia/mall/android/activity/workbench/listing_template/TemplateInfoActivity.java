/*
 * Shows the details of one listing template. Four ids arrive as intent extras, and initView sets
 * up a three-column media grid and a vertical budget list. initListener asks the presenter for the
 * template by templateHouseId, and showTemplateDetails fills the text rows, the grid and the
 * budget list from the returned entity. The right header button sends all four ids to
 * requestTemplateDetails, and showResult closes the screen. Tapping a grid cell opens a video
 * viewer for type "0" entries and an image viewer otherwise.
 */
package com.velvevia.mall.android.activity.workbench.listing_template;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.BudgetCategoryAdapter;
import com.velvevia.mall.android.adapter.DesigningSchemeAdapter;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeVideoActivity;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.TeamInfoEntity;
import com.velvevia.mall.android.entity.TemplateInfoDetailsEntity;
import com.velvevia.mall.android.entity.UpLoadImgOrVideoEntity;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.TemplateContract3;
import com.velvevia.mall.android.presenter.TemplateInfoPresenter;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TemplateInfoActivity extends MvpBaseActivity implements TemplateContract3.TemplateView {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.ly_style)
    LinearLayout lyStyle;
    @BindView(R.id.tv_housing_condition)
    TextView tvHousingCondition;
    @BindView(R.id.ly_housing_condition)
    LinearLayout lyHousingCondition;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.ly_house_type)
    LinearLayout lyHouseType;
    @BindView(R.id.tv_acreage)
    TextView tvAcreage;
    @BindView(R.id.ly_acreage)
    LinearLayout lyAcreage;
    @BindView(R.id.tv_budget)
    TextView tvBudget;
    @BindView(R.id.ly_budget)
    LinearLayout lyBudget;
    @BindView(R.id.recycleView_design)
    RecyclerView recycleViewDesign;
    @BindView(R.id.recycleView_info)
    RecyclerView recycleViewInfo;
    /**
     * Both adapters are created once in initView and only have their data replaced afterwards.
     */
    private BudgetCategoryAdapter infoAdapter;
    private DesigningSchemeAdapter designAdapter;

    /**
     * These hold the launch extras read in initView, or null when an extra is absent. They are
     * passed unchanged to the presenter requests.
     */
    private String designerUserId;
    private String escOrgId;
    private String templateHouseId;
    private String userId;

    @Override
    protected Presenter createPresenter() {
        // Delegates to newPresenter, so overriding that one method swaps the presenter. The casts
        // in initListener and onViewClicked require whatever it returns to implement
        // TemplateContract3.TemplatePresenter.
        return newPresenter();
    }

    /**
     * The extra keys written here must match the ones initView reads back; a renamed key would
     * silently arrive as null.
     */
    public static void start(Context context, String designerUserId, String escOrgId, String templateHouseId, String userId) {
        Intent intent = new Intent(context, TemplateInfoActivity.class);
        intent.putExtra("designerUserId", designerUserId);
        intent.putExtra("escOrgId", escOrgId);
        intent.putExtra("templateHouseId", templateHouseId);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {

        // Answers true to the base activity's permission-check hook.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_template_info;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        designerUserId = intent.getStringExtra("designerUserId");
        escOrgId = intent.getStringExtra("escOrgId");
        templateHouseId = intent.getStringExtra("templateHouseId");
        userId = intent.getStringExtra("userId");
        //案例信息
        recycleViewDesign.setHasFixedSize(true);
        // The design grid uses three columns, and the spacing decoration below is given the same
        // count of 3.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        //设置间隔
        recycleViewDesign.addItemDecoration(new SpaceItemDecoration(3, DensityUtils.dp2px(context, 6.0F), false));
        recycleViewDesign.setLayoutManager(manager);
        designAdapter = new DesigningSchemeAdapter(context);
        recycleViewDesign.setAdapter(designAdapter);

        //预算信息

        recycleViewInfo.setHasFixedSize(true);
        // The value 1 equals DividerItemDecoration.VERTICAL, so the custom drawable is drawn as a
        // divider between rows of the vertical budget list.
        DividerItemDecoration itemDecorations2 = new DividerItemDecoration(context, 1);
        itemDecorations2.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_max_divider));
        recycleViewInfo.addItemDecoration(itemDecorations2);
        recycleViewInfo.setLayoutManager(new LinearLayoutManager(context));
        infoAdapter = new BudgetCategoryAdapter(context);
        recycleViewInfo.setAdapter(infoAdapter);


        // Neither list takes focus, so loading their content does not move focus into them.
        recycleViewDesign.setFocusable(false);
        recycleViewInfo.setFocusable(false);
        designAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's current data, which is the list built in
                // showTemplateDetails. The first entry is the video when one exists, followed by
                // the image groups.
                UpLoadImgOrVideoEntity entity = designAdapter.getData().get(position);
                // Type "0" marks the single video entry created from getVedio, which opens in the
                // video viewer with its type name as a label. Every image group uses "1" and opens
                // the image viewer at index 0.
                if (TextUtils.equals(entity.getType(), "0")) {
                    SeeVideoActivity.launch(context, entity.getImgList(), 0, false, entity.getTypeName());
                } else {
                    SeeImgActivity.start(context, entity.getImgList(), 0, false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initListener() {
        ((TemplateContract3.TemplatePresenter) presenter).requestTemplateInfo(templateHouseId);
    }


    /**
     * Protected so a subclass can supply a different TemplateContract3.TemplatePresenter
     * implementation.
     */
    protected TemplateContract3.TemplatePresenter newPresenter() {
        return new TemplateInfoPresenter();
    }

    @OnClick({R.id.rl_back, R.id.rl_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_right:
                ((TemplateContract3.TemplatePresenter) presenter).requestTemplateDetails(designerUserId, escOrgId, templateHouseId, userId);
                break;
        }
    }

    @Override
    public void showTemplateDetails(TemplateInfoDetailsEntity data) {
        // With null data every text row shows the placeholder 未填写, and neither adapter is touched,
        // so any earlier grid or budget content stays.
        if (data != null) {
            String name = data.getVillageName();
            tvArea.setText(TextUtils.isEmpty(name) ? "未填写" : name);

            String houseType = data.getHouseType();
            if (!TextUtils.isEmpty(houseType)) {
                // The house type is expected as four dash-separated counts. For example, "3-2-1-2"
                // becomes "3室2厅1厨2卫".
                String[] split = houseType.split("-");
                if (split != null && split.length != 0) {
                    // Fewer than four parts makes an index throw, and the catch shows the raw text
                    // instead. For example, "3-2" displays as "3-2".
                    try {
                        String shi = split[0], ting = split[1], chu = split[2], weishen = split[3];
                        tvHouseType.setText(shi + "室" + ting + "厅" + chu + "厨" + weishen + "卫");
                    } catch (Exception e) {
                        e.printStackTrace();
                        tvHouseType.setText(houseType);
                    }
                } else {
                    // Reached when every part is an empty string. For example, "---" splits to a
                    // zero-length array because trailing empty strings are dropped, and the raw
                    // text is shown.
                    tvHouseType.setText(houseType);
                }
            } else {
                tvHouseType.setText("未填写");
            }

            String houseFloorage = data.getHouseFloorage();
            // Non-empty values get a unit suffix. For example, floorage "120" shows "120平方" and
            // budget "50000" shows "50000元"; an empty value shows the placeholder.
            tvAcreage.setText(TextUtils.isEmpty(houseFloorage) ? "未填写" : houseFloorage + "平方");
            tvHousingCondition.setText(TextUtils.isEmpty(data.getStatusName()) ? "未填写" : data.getStatusName());
            String sumBudget = data.getSumBudget();
            tvBudget.setText(TextUtils.isEmpty(sumBudget) ? "未填写" : sumBudget + "元");
            tvStyle.setText(TextUtils.isEmpty(data.getStyleName()) ? "未填写" : data.getStyleName());
            TeamInfoEntity.ProgressHouseImages progressTemplateHouseImages = data.getProgressTemplateHouseImages();
            // When the images object is null, the design grid is left with whatever data it
            // already had.
            if (progressTemplateHouseImages != null) {
                Gson gson = new Gson();
                List<UpLoadImgOrVideoEntity> imgOrVideoEntityList = new ArrayList<>();

                String vedio = progressTemplateHouseImages.getVedio();
                // The video, when present, is added before any image group, so it is always the
                // grid's first cell and the only type "0" entry.
                if (!TextUtils.isEmpty(vedio)) {
                    List<String> imgList = new ArrayList<>();
                    imgList.add(vedio);
                    UpLoadImgOrVideoEntity entity = new UpLoadImgOrVideoEntity("0", "案例解说", imgList);
                    imgOrVideoEntityList.add(entity);
                }

                //根据图片名称获取数据
                if (!TextUtils.isEmpty(progressTemplateHouseImages.getImageSrc1())) {
                    List<String> imgList = gson.fromJson(progressTemplateHouseImages.getImageSrc1(), new TypeToken<List<String>>() {
                    }.getType());
                    UpLoadImgOrVideoEntity entity = new UpLoadImgOrVideoEntity("1", "客厅", imgList);
                    imgOrVideoEntityList.add(entity);
                }
                if (!TextUtils.isEmpty(progressTemplateHouseImages.getImageSrc2())) {
                    List<String> imgList = gson.fromJson(progressTemplateHouseImages.getImageSrc2(), new TypeToken<List<String>>() {
                    }.getType());
                    UpLoadImgOrVideoEntity entity = new UpLoadImgOrVideoEntity("1", "餐厅", imgList);
                    imgOrVideoEntityList.add(entity);
                }
                if (!TextUtils.isEmpty(progressTemplateHouseImages.getImageSrc3())) {
                    List<String> imgList = gson.fromJson(progressTemplateHouseImages.getImageSrc3(), new TypeToken<List<String>>() {
                    }.getType());
                    UpLoadImgOrVideoEntity entity = new UpLoadImgOrVideoEntity("1", "卧室", imgList);
                    imgOrVideoEntityList.add(entity);
                }
                if (!TextUtils.isEmpty(progressTemplateHouseImages.getImageSrc4())) {
                    List<String> imgList = gson.fromJson(progressTemplateHouseImages.getImageSrc4(), new TypeToken<List<String>>() {
                    }.getType());
                    UpLoadImgOrVideoEntity entity = new UpLoadImgOrVideoEntity("1", "厨房", imgList);
                    imgOrVideoEntityList.add(entity);
                }
                if (!TextUtils.isEmpty(progressTemplateHouseImages.getImageSrc5())) {
                    List<String> imgList = gson.fromJson(progressTemplateHouseImages.getImageSrc5(), new TypeToken<List<String>>() {
                    }.getType());
                    UpLoadImgOrVideoEntity entity = new UpLoadImgOrVideoEntity("1", "卫生间", imgList);
                    imgOrVideoEntityList.add(entity);
                }
                if (!TextUtils.isEmpty(progressTemplateHouseImages.getImageSrc6())) {
                    List<String> imgList = gson.fromJson(progressTemplateHouseImages.getImageSrc6(), new TypeToken<List<String>>() {
                    }.getType());
                    UpLoadImgOrVideoEntity entity = new UpLoadImgOrVideoEntity("1", "书房", imgList);
                    imgOrVideoEntityList.add(entity);
                }
                if (!TextUtils.isEmpty(progressTemplateHouseImages.getImageSrc7())) {
                    List<String> imgList = gson.fromJson(progressTemplateHouseImages.getImageSrc7(), new TypeToken<List<String>>() {
                    }.getType());
                    UpLoadImgOrVideoEntity entity = new UpLoadImgOrVideoEntity("1", "阳台", imgList);
                    imgOrVideoEntityList.add(entity);
                }
                if (!TextUtils.isEmpty(progressTemplateHouseImages.getImageSrc8())) {
                    List<String> imgList = gson.fromJson(progressTemplateHouseImages.getImageSrc8(), new TypeToken<List<String>>() {
                    }.getType());
                    UpLoadImgOrVideoEntity entity = new UpLoadImgOrVideoEntity("1", "户型图", imgList);
                    imgOrVideoEntityList.add(entity);
                }
                // Replaces the grid's whole data set with the entries built above, which may be an
                // empty list when every field was empty.
                designAdapter.setData(imgOrVideoEntityList);
            }
        } else {
            tvHouseType.setText("未填写");
            tvAcreage.setText("未填写");
            tvHousingCondition.setText("未填写");
            tvBudget.setText("未填写");
            tvArea.setText("未填写");
            tvStyle.setText("未填写");
            tvArea.setText("未填写");
        }
        // The budget list comes from the same response but is set independently of the media
        // section, so it updates even when the images object is null.
        if (data != null) {
            List<TemplateInfoDetailsEntity.FirstBudgetVOListBean> firstBudgetVOList = data.getFirstBudgetVOList();
            infoAdapter.setData(firstBudgetVOList);
        }
    }

    @Override
    public void showResult(Object data) {
        // Any result from the contract's showResult callback closes the screen, whatever the data.
        finish();
    }
}
