/*
 * Shows one team member's profile screen: name, contact, remark, house details, design photos and
 * video, and, for a merchant, a shop overview with goods, above three tabbed pages. start() passes
 * the member's userId as an extra, initView reads it and wires the lists, pager and tabs, and
 * initListener asks the presenter to load the member. The loaded TeamInfoEntity arrives through
 * showTeamInfo, which keeps it in teamInfo for the click handlers and fills the views.
 * onActivityResult updates the remark or reloads everything. The viewer's cached identity and the
 * selected page decide which bottom buttons appear.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xiao.nicevideoplayer.LogUtil;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.DesigningSchemeAdapter;
import com.velvevia.mall.android.adapter.TeamGoodsAdapter;
import com.velvevia.mall.android.adapter.UpdatablePagerAdapter;
import com.velvevia.mall.android.activity.home.merchant.MerchantShopActivity;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeVideoActivity;
import com.velvevia.mall.android.activity.workbench.SettingRemarkActivity;
import com.velvevia.mall.android.activity.workbench.listing_template.ListingTemplateActivity;
import com.velvevia.mall.android.activity.workbench.listing_template.ListingTemplateTabActivity;
import com.velvevia.mall.android.activity.workbench.merchant_scan_a_qr_code_scale_setting.MerchantScanAQrCodeScaleSettingActivity;
import com.velvevia.mall.android.activity.workbench.merchantmoneyscale.MerchantMoneyScaleActivity;
import com.velvevia.mall.android.activity.workbench.store_an_overview_of.MerchantIntegralCommodityPriceManageActivity;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.LocationCityEntity;
import com.velvevia.mall.android.entity.NavigationEntity;
import com.velvevia.mall.android.entity.TeamInfoEntity;
import com.velvevia.mall.android.entity.UpLoadImgOrVideoEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.TeamInfoContract;
import com.velvevia.mall.android.presenter.TeamInfoPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.ActionSheetDialog2;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.ui.CommonDialog;
import com.velvevia.mall.android.ui.transformation.BlurTransformation;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.ScreenUtils;
import com.velvevia.mall.android.utils.SpanHighlighter;
import com.velvevia.mall.android.utils.StatusBarUtils;
import com.velvevia.mall.android.utils.TeamDetailsZoomScrollView;
import com.velvevia.mall.android.utils.geo.distance.MapUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队信息
 */
public class TeamInfoActivity extends MvpBaseActivity implements ViewPager.OnPageChangeListener, TeamInfoContract.TeamInfoView, TeamDetailsZoomScrollView.OnScrollListener {
    /**
     * These views are bound by ButterKnife from the ids in activity_team_info. rlDefaultTop and
     * rlTop are two headers that onScrollChanged3 cross-fades. imgBg is both the zoomed view of
     * the scroll view and the blurred avatar background.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.img_hint1)
    ImageView imgHint1;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ly_store)
    LinearLayout lyStore;
    @BindView(R.id.img_hint2)
    ImageView imgHint2;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_commodity_num)
    TextView tvCommodityNum;
    @BindView(R.id.recycleView_design)
    RecyclerView recycleViewDesign;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_acreage)
    TextView tvAcreage;
    @BindView(R.id.tv_housing_condition)
    TextView tvHousingCondition;
    @BindView(R.id.tv_budget)
    TextView tvBudget;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.img_user_icon)
    CircleImageView imgUserIcon;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.img_hint3)
    ImageView imgHint3;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.view_bar_height)
    View viewBarHeight;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ly_phone)
    LinearLayout lyPhone;
    @BindView(R.id.ly_budget)
    LinearLayout lyBudget;
    @BindView(R.id.ly_acreage)
    LinearLayout lyAcreage;
    @BindView(R.id.ly_area)
    LinearLayout lyArea;
    @BindView(R.id.ly_house_type)
    LinearLayout lyHouseType;
    @BindView(R.id.ly_housing_condition)
    LinearLayout lyHousingCondition;
    @BindView(R.id.ly_style)
    LinearLayout lyStyle;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.scrollView)
    TeamDetailsZoomScrollView scrollView;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.btn_diary)
    Button btnDiary;
    @BindView(R.id.ly_remark)
    LinearLayout lyRemark;
    @BindView(R.id.ly_overview)
    LinearLayout lyOverview;
    @BindView(R.id.img_overview_store_img)
    ImageView imgOverviewStoreImg;
    @BindView(R.id.img_overview_store_logo)
    ImageView imgOverviewStoreLogo;
    @BindView(R.id.tv_store_info_state)
    TextView tvStoreInfoState;
    @BindView(R.id.img_overview_store_bg)
    ImageView imgOverviewStoreBg;
    @BindView(R.id.tv_store_proportion_value)
    TextView tvStoreProportionValue;
    @BindView(R.id.tv_level_of_commission)
    TextView tvLevelOfCommission;
    @BindView(R.id.ly_bottom1)
    LinearLayout lyBottom1;
    @BindView(R.id.rl_default_top)
    RelativeLayout rlDefaultTop;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.rl_commodity_num)
    RelativeLayout rlCommodityNum;
    @BindView(R.id.img_hint4)
    ImageView imgHint4;
    @BindView(R.id.tv_set_house_info)
    TextView tvSetHouseInfo;
    @BindView(R.id.rl_store_info)
    RelativeLayout rlStoreInfo;
    @BindView(R.id.img_hint5)
    ImageView imgHint5;
    @BindView(R.id.rl_store_info2)
    RelativeLayout rlStoreInfo2;
    @BindView(R.id.ly_store_info1)
    LinearLayout lyStoreInfo1;
    @BindView(R.id.ly_store_info2)
    LinearLayout lyStoreInfo2;
    @BindView(R.id.ly_store_info3)
    LinearLayout lyStoreInfo3;
    @BindView(R.id.ly_store_info4)
    LinearLayout lyStoreInfo4;
    @BindView(R.id.tv_store_info_distribution_info)
    TextView tvStoreInfoDistributionInfo;
    @BindView(R.id.view_line3)
    View viewLine3;
    @BindView(R.id.tv_Level_2_commission)
    TextView tvLevel2Commission;
    @BindView(R.id.tv_points_deduction)
    TextView tvPointsDeduction;
    @BindView(R.id.tv_integral_present)
    TextView tvIntegralPresent;
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.btn_right)
    Button btnRight;
    /**
     * Stays null until showTeamInfo first runs, so every click branch that reads it checks for
     * null first. A reload replaces it in place.
     */
    private TeamInfoEntity teamInfo;

    /**
     * Goods list for the merchant overview; showTeamInfo fills it only when the member is a
     * merchant and the viewer's identity is 2.
     */
    private TeamGoodsAdapter goodsAdapter;
    /**
     * Member whose profile is shown; read once from the launching intent and passed to the
     * presenter, the three page fragments and the listing screens.
     */
    private String userId;
    /**
     * Grid of design media; each item is one video or one room's image list built in showTeamInfo.
     */
    private DesigningSchemeAdapter designAdapter;

    @Override
    protected Presenter createPresenter() {
        // The casts to TeamInfoContract.TeamInfoPresenter elsewhere in this class depend on
        // newPresenter returning that type.
        return newPresenter();
    }

    /**
     * The extra key "userId" must match the key initView reads with getStringExtra.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, TeamInfoActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_info;
    }

    @Override
    protected void initView() {
        // Switches the whole window to software layers instead of hardware-accelerated ones.
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        StatusBarUtils.setTranslucent(TeamInfoActivity.this);

        userId = getIntent().getStringExtra("userId");

        // Runs after the first layout pass, when rlDefaultTop and tabLayout have real heights;
        // getHeight returns 0 before that. The pager gets the screen height minus the status bar,
        // the header, the tab strip and 1dp. For example, with a 1920px screen, a 60px status bar,
        // a 150px header, 120px tabs and 1dp = 3px, the pager is 1587px tall and fills the space
        // below the pinned tabs.
        imgBack.post(new Runnable() {
            @Override
            public void run() {
                int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);

                // The spacer view is resized to the status bar height because the translucent
                // status bar lets content draw beneath it.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                viewBarHeight.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(context) - statusBarHeight - rlDefaultTop.getHeight() - tabLayout.getHeight() - DensityUtils.dp2px(context, 1.0F));
                viewpager.setLayoutParams(params);
            }
        });

        // Pulling down zooms imgBg. Scroll positions reach onScrollChanged3 through this activity.
        scrollView.setZoomView(imgBg);
        scrollView.setOnScrollListener(this);
        // The top and bottom callbacks only write log lines.
        scrollView.setOnScrollChangeListener(new TeamDetailsZoomScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollTop() {
                LogUtil.i("滑动到顶部了");
            }

            @Override
            public void onScrollBottom() {
                LogUtil.i("滑动到底部了");
            }
        });
        //设计方案
        recycleViewDesign.setHasFixedSize(true);
        //设置网格布局
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        // Three columns with 6dp spacing between cells.
        recycleViewDesign.addItemDecoration(new SpaceItemDecoration(3, DensityUtils.dp2px(context, 6.0F), false));
        recycleViewDesign.setLayoutManager(manager);
        recycleViewDesign.setAdapter(designAdapter = new DesigningSchemeAdapter(context));
        //点击事件
        designAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // showTeamInfo builds the video entry with type "0" and every room-image entry
                // with type "1". Video entries open the video viewer with their label, and
                // everything else opens the image viewer at index 0.
                UpLoadImgOrVideoEntity upLoadImgOrVideoEntity = designAdapter.getData().get(pos);
                if (TextUtils.equals(upLoadImgOrVideoEntity.getType(), "0")) {
                    SeeVideoActivity.launch(context, upLoadImgOrVideoEntity.getImgList(), 0, false, upLoadImgOrVideoEntity.getTypeName());
                } else {
                    SeeImgActivity.start(context, upLoadImgOrVideoEntity.getImgList(), 0, false);
                }
            }
        });

        // Goods list; showTeamInfo hides or shows it depending on the member's and the viewer's
        // identity.
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setAdapter(goodsAdapter = new TeamGoodsAdapter(context));

        // Both nested lists are made non-focusable so they don't take focus inside the outer
        // scroll view.
        recycleView.setFocusable(false);
        recycleViewDesign.setFocusable(false);

        // Title order must match fragment order. onPageSelected treats index 0 as the goods
        // inventory, 1 as the diary and 2 as customer records, and every fragment gets the same
        // userId.
        ArrayList<Fragment> fragments = new ArrayList<>();
        String titles[] = new String[]{context.getResources().getString(R.string.team_info36), context.getResources().getString(R.string.team_info37), context.getResources().getString(R.string.team_info38)};

        fragments.add(CommodityInventoryFragment.newInstance(userId));
        fragments.add(DecorateADiaryFragment.newInstance(userId));
        fragments.add(CustomerRecordsFragment.newInstance(userId));
        // The tab strip takes its labels from the same titles array.
        UpdatablePagerAdapter pagerAdapter = new UpdatablePagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(pagerAdapter);
        //将TabLayout和ViewPager进行关联，让两者联动起来
        tabLayout.setViewPager(viewpager, titles);

        viewpager.addOnPageChangeListener(this);
        viewpager.setFocusable(false);

        //身份为7时显示底部按钮，否则隐藏
        if (AppCacheManager.getInstance().getUser().getIdentity() == 7) {
            lyBottom1.setVisibility(View.VISIBLE);
            btnDiary.setVisibility(View.GONE);
        } else {
            lyBottom1.setVisibility(View.GONE);
            btnDiary.setVisibility(View.GONE);
        }
    }

    /**
     * Adds nothing to the base behaviour; data is loaded from initListener, not on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initListener() {
        ((TeamInfoContract.TeamInfoPresenter) presenter).loadTeamInfo(userId);
    }

    /**
     * 创建presenter
     */
    protected TeamInfoContract.TeamInfoPresenter newPresenter() {
        // Each call builds a new presenter, and createPresenter returns it.
        return new TeamInfoPresenter();
    }

    @Override
    public void onScrollChanged3(int x, int y, int oldX, int oldY) {
        // The fade progresses over the first third of the background image's height. For example,
        // with imgBg 600px tall the range is 200px, so y = 100 gives 0.5: the default header at
        // 0.5 opacity and the top bar and status spacer at 0.5. Integer division truncates the
        // height before the float division.
        float mAlpha = (float) y / (float) (imgBg.getHeight() / 3);
        if (mAlpha <= 1) {
            rlDefaultTop.setAlpha(1 - mAlpha);
            rlTop.setAlpha(mAlpha);
            viewBarHeight.setAlpha(mAlpha);
        } else if (mAlpha > 1) {
            // Past the threshold the values are clamped once. The check on rlTop's alpha skips
            // repeated sets on later scrolls and also covers a fling that jumps past the threshold
            // in one step.
            if (rlTop.getAlpha() < 1) {
                rlDefaultTop.setAlpha(0);
                rlTop.setAlpha(1);
                viewBarHeight.setAlpha(1);
            }
        }

        // Keeps the scroll view's head flag in step with whether its bottom has been reached.
        if (scrollView.isBottomTriggered()) {
            scrollView.setScrollHead(true);
        } else {
            scrollView.setScrollHead(false);
        }
    }

    /**
     * One handler for every clickable view. Branches that need loaded data do nothing until
     * showTeamInfo has stored teamInfo.
     */
    @OnClick({R.id.rl_back, R.id.ly_remark, R.id.tv_phone, R.id.rl_commodity_num, R.id.btn_diary,
            R.id.ly_store, R.id.tv_set_house_info, R.id.ly_area, R.id.btn_left, R.id.btn_right, R.id.rl_store_info, R.id.rl_store_info2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ly_remark:
                //备注
                SettingRemarkActivity.start((Activity) context, tvRemark.getText().toString());
                break;
            case R.id.tv_phone:
                if (teamInfo != null) {
                    String mobile = teamInfo.getMobile();
                    //拨打手机
                    final String[] stringItems = {mobile};
                    final ActionSheetDialog2 dialog = new ActionSheetDialog2(context, stringItems, null);
                    dialog.isTitleShow(false).titleTextSize(15.0F).titleTextColor(ResourcesCompat.getColor(context.getResources(), R.color.app_secondary_describe, null)).itemTextColor(ResourcesCompat.getColor(context.getResources(), R.color.app_orange, null)).itemTextSize(18.0F).cancelTextColor(ResourcesCompat.getColor(context.getResources(), R.color.app_secondary_describe, null)).cancelTextSize(18.0F);
                    dialog.setOnOperItemClickL(new OnOperItemClickL() {
                        @Override
                        public void onOperItemClick(AdapterView<?> parent, View view, int pos, long id) {
                            // Position 0 dials and then falls through into the dismiss branch, so
                            // the sheet closes after dialing as well as on any other position.
                            switch (pos) {
                                case 0:
                                    PhoneUtils.callPhone(context, mobile);
                                case 1:
                                default:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.rl_commodity_num:
                if (teamInfo != null) {
                    // An isEnable of "0" marks a closed shop; that case shows a notice and the
                    // break leaves the switch without opening the price manager.
                    TeamInfoEntity.ShopEntity shopInfo = teamInfo.getShopInfo();
                    String shopId = shopInfo.getId();
                    if (TextUtils.equals(shopInfo.getIsEnable(), "0")) {
                        showEmpty("店铺已关闭，暂不能设置！");
                        break;
                    }
                    MerchantIntegralCommodityPriceManageActivity.start(context, shopId);
                }
                break;
            case R.id.tv_set_house_info:
                //设置房屋信息
                if (teamInfo != null) {
                    // Edits the house data. Request code 1032 in onActivityResult reloads the
                    // whole profile afterwards.
                    HouseInfoActivity.start((Activity) context, teamInfo.getProgressHouse(), teamInfo.getProgressHouseImages(), teamInfo.getId());
                }
                break;
            case R.id.btn_diary:
                //记录日志
                AddDiaryActivity.start((Activity) context, null, userId);
                break;
            case R.id.ly_store:
                if (teamInfo != null) {
                    TeamInfoEntity.ShopEntity shopInfo = teamInfo.getShopInfo();
                    MerchantShopActivity.start(context, shopInfo.getId(), shopInfo.getName());
                }
                break;
            case R.id.ly_area:
                // Navigation starts only when the house has latitude, longitude and address. The
                // origin is the location cached in AppCacheManager, and if the returned entity
                // reports location as unavailable its error message is shown.
                if (teamInfo != null && teamInfo.getProgressHouse() != null) {
                    TeamInfoEntity.ProgressHouse progressHouse = teamInfo.getProgressHouse();
                    if (!TextUtils.isEmpty(progressHouse.getLatRat()) && !TextUtils.isEmpty(progressHouse.getLngRat()) && !TextUtils.isEmpty(progressHouse.getAddress())) {
                        LocationCityEntity addressEntity = AppCacheManager.getInstance().getLocation();
                        NavigationEntity navigationEntity = MapUtils.openNavigation(context, "BGVIS1", addressEntity.getLatitude1() + "", addressEntity.getLongitude1() + "", "我的位置", "BGVIS2", progressHouse.getLatRat(), progressHouse.getLngRat(), progressHouse.getAddress(), "0", "0");
                        if (!navigationEntity.isLocationEnable()) {
                            showEmpty(navigationEntity.getErrorMsg());
                        }
                    }
                }
                break;
            case R.id.btn_left:
                //生成清单，先判断房屋信息是否完整
                if (getProgressHouse() == null || TextUtils.isEmpty(getProgressHouse().getVillageName()) || TextUtils.isEmpty(getProgressHouse().getHouseType())
                        || TextUtils.isEmpty(getProgressHouse().getHouseFloorage()) || TextUtils.isEmpty(getProgressHouse().getStatus())
                        || TextUtils.isEmpty(getProgressHouse().getBudget()) || TextUtils.isEmpty(getProgressHouse().getStyle())
                        || TextUtils.isEmpty(getProgressHouse().getAddress()) || TextUtils.isEmpty(getProgressHouse().getAreaCode())
                        || TextUtils.isEmpty(getProgressHouse().getLatRat()) || TextUtils.isEmpty(getProgressHouse().getLngRat())) {
                    //出现弹窗，补全出房信息完成后，生成购物清单【数据来源于出方信息】
                    CommonDialog commonDialog = new CommonDialog(context, CommonDialog.DialogType.ONE);
                    // The dialog can't be closed by touching outside or by back; its single button
                    // opens the house editor with the current data and team id.
                    commonDialog.setShowTitle(false).setContentGravity(Gravity.CENTER).widthScale(0.5f).setContentText(context.getResources().getString(R.string.commodity_inventory10)).setBtnTexts(context.getResources().getString(R.string.commodity_inventory11)).dismissAnim(null).show();
                    commonDialog.setCanceledOnTouchOutside(false);
                    commonDialog.setCancelable(false);
                    commonDialog.setOnBtnClickListeners(new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            //去完善
                            HouseInfoActivity.start((Activity) context, getProgressHouse(), getProgressHouseImages(), getTeamId());
                        }
                    });
                } else {
                    //组装购物清单所需数据
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(getProgressHouse().getVillageName());
                    stringBuilder.append(getProgressHouse().getHouseFloorage());
                    stringBuilder.append("平方");
                    String[] houseType = getProgressHouse().getHouseType().split("-");
                    try {
                        // The whole string is built before append, so a house type with fewer than
                        // four parts throws before anything is added and the catch appends the raw
                        // text instead.
                        stringBuilder.append(houseType[0] + "室" + houseType[1] + "厅" + houseType[2] + "厨" + houseType[3] + "卫");
                    } catch (Exception e) {
                        e.printStackTrace();
                        stringBuilder.append(getProgressHouse().getHouseType());
                    }

                    stringBuilder.append(getProgressHouse().getStyleName()).append("预算").append(getProgressHouse().getBudget()).append("万的模板清单");
                    //生成模板清单
                    ListingTemplateActivity.start(context, stringBuilder.toString(), userId);
                }
                break;
            case R.id.btn_right:
                //去模板清单
                ListingTemplateTabActivity.start(context, userId);
                break;
            case R.id.rl_store_info:
                // The two store-setting rows open their editors without needing teamInfo.
                MerchantMoneyScaleActivity.start(this.context);
                break;
            case R.id.rl_store_info2:
                MerchantScanAQrCodeScaleSettingActivity.start(this.context);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1027://备注
                    // The update is sent to the presenter with the organisation id from the cache,
                    // and the label changes at once without waiting for that call. An empty remark
                    // clears the text and shows the no-remark hint.
                    String remark = data.getStringExtra("remark");
                    //修改备注信息
                    ((TeamInfoContract.TeamInfoPresenter) presenter).updateTeamInfo(AppCacheManager.getInstance().getEscOrg().getEscOrgId(), remark, userId);
                    if (!TextUtils.isEmpty(remark)) {
                        tvRemark.setText(remark);
                    } else {
                        tvRemark.setText("");
                        tvRemark.setHint(context.getResources().getString(R.string.no_remark_info));
                    }
                    break;
                case 1032://设置房屋信息
                    //刷新页面
                    rlBack.post(new Runnable() {
                        @Override
                        public void run() {
                            ((TeamInfoContract.TeamInfoPresenter) presenter).loadTeamInfo(userId);
                        }
                    });

                    break;
            }
        }
    }

    public String getTeamId() {
        // Returns an empty string, not null, before the profile has loaded.
        return teamInfo == null ? "" : teamInfo.getId();
    }

    public TeamInfoEntity.ProgressHouse getProgressHouse() {
        // Null whenever the profile or its house data is missing, so the btn_left completeness
        // check also covers "not loaded yet".
        return teamInfo != null && teamInfo.getProgressHouse() != null ? teamInfo.getProgressHouse() : null;
    }

    public TeamInfoEntity.ProgressHouseImages getProgressHouseImages() {
        // Same rule as getProgressHouse, for the house images.
        return teamInfo != null && teamInfo.getProgressHouseImages() != null ? teamInfo.getProgressHouseImages() : null;
    }


    /**
     * Left empty: this screen only acts on results delivered through showTeamInfo.
     */
    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showTeamInfo(TeamInfoEntity teamInfo) {
        // Stored first so the click handlers and getters see the new data.
        this.teamInfo = teamInfo;

        // Both the large name and the collapsed title fall back to the nickname when the real name
        // is empty.
        tvName.setText(TextUtils.isEmpty(teamInfo.getName()) ? teamInfo.getNickName() : teamInfo.getName());
        tvTitle.setText(TextUtils.isEmpty(teamInfo.getName()) ? teamInfo.getNickName() : teamInfo.getName());
        // The member's identity is parsed from text; 1 marks a merchant in the shop checks below.
        int identity = DecimalUtils.parseInt(teamInfo.getIdentity());
        //设置用户类型
        String userTypeName = AppCacheManager.getInstance().getUserTypeName(identity);
        tvUserType.setText(userTypeName);
        tvPhone.setText(teamInfo.getMobile());

        // An empty remark sets only the hint and leaves any existing text in place.
        if (!TextUtils.isEmpty(teamInfo.getRemark())) {
            tvRemark.setText(teamInfo.getRemark());
        } else {
            tvRemark.setHint("请输入备注信息");
        }

        // Avatar and background come from the same thumbnail: crisp in the circle, and
        // center-cropped and blurred with radius 90 behind it.
        ImageLoader2.load(context, teamInfo.getHeadThumb(), imgUserIcon, R.mipmap.user_login_default);
        Glide.with(context).load(teamInfo.getHeadThumb()).centerCrop().transform(new BlurTransformation(MyApplication.getInstance(), 90f)).error(R.mipmap.max_default).crossFade().into(imgBg);
        TeamInfoEntity.ProgressHouse progressHouse = teamInfo.getProgressHouse();
        if (progressHouse != null) {

            String villageName = progressHouse.getVillageName();
            tvArea.setText(TextUtils.isEmpty(villageName) ? "未填写" : villageName);
            String houseType = progressHouse.getHouseType();
            // A house type "1-1-0-0" becomes "1室1厅0厨0卫". split never returns null, but "-" alone
            // splits to an empty array, which reaches the raw-text branch. Fewer than four parts
            // throws inside the try and also shows the raw text.
            if (!TextUtils.isEmpty(houseType)) {
                String[] str = houseType.split("-");
                if (str != null && str.length != 0) {

                    try {
                        String houseRoomNum = str[0];
                        String livingRoomNum = str[1];
                        String kitchenNum = str[2];
                        String toiletNum = str[3];
                        //1-1-0-0
                        tvHouseType.setText(houseRoomNum + "室" + livingRoomNum + "厅" + kitchenNum + "厨" + toiletNum + "卫");
                    } catch (Exception e) {
                        e.printStackTrace();
                        tvHouseType.setText(houseType);
                    }
                } else {
                    tvHouseType.setText(houseType);
                }
            } else {
                tvHouseType.setText("未填写");
            }

            String houseFloorage = progressHouse.getHouseFloorage();
            // Floorage gets the "平方" unit and budget gets "万"; an empty value shows "未填写" instead.
            tvAcreage.setText(TextUtils.isEmpty(houseFloorage) ? "未填写" : houseFloorage + "平方");
            tvHousingCondition.setText(TextUtils.isEmpty(progressHouse.getStatusName()) ? "未填写" : progressHouse.getStatusName());

            String budget = progressHouse.getBudget();
            if (!TextUtils.isEmpty(budget)) {
                tvBudget.setText(budget + "万");
            } else {
                tvBudget.setText("未填写");
            }
            tvStyle.setText(TextUtils.isEmpty(progressHouse.getStyleName()) ? "未填写" : progressHouse.getStyleName());

            // Runs only when house data exists. If the images object is missing, the design grid
            // keeps whatever data it had before.
            TeamInfoEntity.ProgressHouseImages progressHouseImages = teamInfo.getProgressHouseImages();
            if (progressHouseImages != null) {
                Gson gson = new Gson();

                List<UpLoadImgOrVideoEntity> upLoadImgOrVideoEntities = new ArrayList<>();

                // The video, if any, becomes the first grid item: type "0", labelled 案例解说, holding
                // a one-element list.
                String videoSrc = progressHouseImages.getVedio();
                if (!TextUtils.isEmpty(videoSrc)) {
                    List<String> videoSrcList = new ArrayList<>();
                    videoSrcList.add(videoSrc);
                    upLoadImgOrVideoEntities.add(new UpLoadImgOrVideoEntity("0", "案例解说", videoSrcList));
                }
                // Each of the eight image slots holds a JSON array of image URLs that Gson parses.
                // Non-empty slots are added in fixed room order with type "1", so the grid order
                // follows slot order, and empty slots are skipped.
                if (!TextUtils.isEmpty(progressHouseImages.getImageSrc1())) {
                    List<String> imgList = gson.fromJson(progressHouseImages.getImageSrc1(), new TypeToken<List<String>>() {
                    }.getType());
                    upLoadImgOrVideoEntities.add(new UpLoadImgOrVideoEntity("1", "客厅", imgList));
                }
                if (!TextUtils.isEmpty(progressHouseImages.getImageSrc2())) {
                    List<String> imgList = gson.fromJson(progressHouseImages.getImageSrc2(), new TypeToken<List<String>>() {
                    }.getType());
                    upLoadImgOrVideoEntities.add(new UpLoadImgOrVideoEntity("1", "餐厅", imgList));
                }
                if (!TextUtils.isEmpty(progressHouseImages.getImageSrc3())) {
                    List<String> imgList = gson.fromJson(progressHouseImages.getImageSrc3(), new TypeToken<List<String>>() {
                    }.getType());
                    upLoadImgOrVideoEntities.add(new UpLoadImgOrVideoEntity("1", "卧室", imgList));
                }
                if (!TextUtils.isEmpty(progressHouseImages.getImageSrc4())) {
                    List<String> imgList = gson.fromJson(progressHouseImages.getImageSrc4(), new TypeToken<List<String>>() {
                    }.getType());
                    upLoadImgOrVideoEntities.add(new UpLoadImgOrVideoEntity("1", "厨房", imgList));
                }
                if (!TextUtils.isEmpty(progressHouseImages.getImageSrc5())) {
                    List<String> imgList = gson.fromJson(progressHouseImages.getImageSrc5(), new TypeToken<List<String>>() {
                    }.getType());
                    upLoadImgOrVideoEntities.add(new UpLoadImgOrVideoEntity("1", "卫生间", imgList));
                }
                if (!TextUtils.isEmpty(progressHouseImages.getImageSrc6())) {
                    List<String> imgList = gson.fromJson(progressHouseImages.getImageSrc6(), new TypeToken<List<String>>() {
                    }.getType());
                    upLoadImgOrVideoEntities.add(new UpLoadImgOrVideoEntity("1", "书房", imgList));
                }
                if (!TextUtils.isEmpty(progressHouseImages.getImageSrc7())) {
                    List<String> imgList = gson.fromJson(progressHouseImages.getImageSrc7(), new TypeToken<List<String>>() {
                    }.getType());
                    upLoadImgOrVideoEntities.add(new UpLoadImgOrVideoEntity("1", "阳台", imgList));
                }
                if (!TextUtils.isEmpty(progressHouseImages.getImageSrc8())) {
                    List<String> imgList = gson.fromJson(progressHouseImages.getImageSrc8(), new TypeToken<List<String>>() {
                    }.getType());
                    upLoadImgOrVideoEntities.add(new UpLoadImgOrVideoEntity("1", "户型图", imgList));
                }
                designAdapter.setData(upLoadImgOrVideoEntities);
            }
        } else {
            // Without house data every house field shows "未填写"; the design grid is not touched.
            tvHouseType.setText("未填写");
            tvAcreage.setText("未填写");
            tvHousingCondition.setText("未填写");
            tvBudget.setText("未填写");
            tvArea.setText("未填写");
            tvStyle.setText("未填写");
            tvArea.setText("未填写");
        }

        // identity == 1 为商家时显示店铺信息和商品
        TeamInfoEntity.ShopEntity shopEntity = teamInfo.getShopInfo();
        if (identity == 1 && shopEntity != null) {
            tvStore.setText(shopEntity.getName());
            lyStore.setVisibility(View.VISIBLE);
        }

        // The full shop overview is shown only when the member is a merchant with shop data and
        // the viewer's own cached identity is 2.
        if (identity == 1 && shopEntity != null && AppCacheManager.getInstance().getUser().getIdentity() == 2) {
            List<TeamInfoEntity.GroupShopDetail> commodityInventoryEntities = teamInfo.getGroupShopDetailVOList();
            // The goods count and the list are updated only for a non-empty list; otherwise both
            // keep their earlier content.
            if (commodityInventoryEntities != null && commodityInventoryEntities.size() > 0) {
                goodsAdapter.setData(commodityInventoryEntities);
                int size = commodityInventoryEntities.size();
                int saleCount = 0;
                // Adds the listed-goods count of each group. For example, counts "3" and "5" give
                // 8, and the label reads "已上架8件商品" with "8" in orange.
                for (int i = 0; i < size; i++) {
                    saleCount = saleCount + DecimalUtils.parseInt(commodityInventoryEntities.get(i).getUpGoodsCount());
                }
                StringBuilder stringBuilder = new StringBuilder("已上架").append(saleCount).append("件商品");
                try {
                    SpannableString spannableString0 = SpanHighlighter.highlightPatterns(context.getResources().getColor(R.color.app_orange), stringBuilder.toString(), new String[]{saleCount + ""});
                    tvCommodityNum.setText(spannableString0);
                } catch (Exception e) {
                    e.printStackTrace();
                    tvCommodityNum.setText(stringBuilder.toString());
                }
            }


            lyOverview.setVisibility(View.VISIBLE);
            rlStoreInfo.setVisibility(View.VISIBLE);
            lyStoreInfo1.setVisibility(View.VISIBLE);
            lyStoreInfo2.setVisibility(View.VISIBLE);
            tvStoreInfoDistributionInfo.setVisibility(View.VISIBLE);
            viewLine1.setVisibility(View.VISIBLE);

            rlCommodityNum.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.VISIBLE);

            rlStoreInfo2.setVisibility(View.VISIBLE);
            lyStoreInfo3.setVisibility(View.VISIBLE);
            lyStoreInfo4.setVisibility(View.VISIBLE);
            viewLine3.setVisibility(View.VISIBLE);

            // An isDistribution of "1" gives "配送:支持配送", followed by the formatted fee when one is
            // set; any other value gives "配送:暂不支持配送".
            StringBuilder distributionStr = new StringBuilder("配送:");
            if (TextUtils.equals("1", shopEntity.getIsDistribution())) {
                distributionStr.append("支持配送");
                if (!TextUtils.isEmpty(shopEntity.getDistributionFee())) {
                    distributionStr.append("（配送费" + PriceUtils.formatPrice(shopEntity.getDistributionFee()) + "元）");
                }
            } else {
                distributionStr.append("暂不支持配送");
            }
            tvStoreInfoDistributionInfo.setText(distributionStr.toString());

            // The three shop images aren't loaded; each slot shows a success or error icon
            // depending on whether its URL is present.
            imgOverviewStoreBg.setImageResource(TextUtils.isEmpty(shopEntity.getPreview()) ? R.mipmap.gray_error : R.mipmap.gray_success);
            imgOverviewStoreLogo.setImageResource(TextUtils.isEmpty(shopEntity.getLogo()) ? R.mipmap.gray_error : R.mipmap.gray_success);
            imgOverviewStoreImg.setImageResource(TextUtils.isEmpty(shopEntity.getImageSrc()) ? R.mipmap.gray_error : R.mipmap.gray_success);
            // The prepay rate is parsed to an int before display, so "30" shows as "30 % ". The
            // other rates are appended as raw text with "%", and any empty rate shows "待完善".
            tvStoreProportionValue.setText(TextUtils.isEmpty(shopEntity.getPrepayRate()) ? "待完善" : DecimalUtils.parseInt(shopEntity.getPrepayRate()) + " % ");
            tvLevelOfCommission.setText(TextUtils.isEmpty(shopEntity.getSalePercentage1()) ? "待完善" : shopEntity.getSalePercentage1() + "%");
            tvLevel2Commission.setText(TextUtils.isEmpty(shopEntity.getSalePercentage2()) ? "待完善" : shopEntity.getSalePercentage2() + "%");
            tvPointsDeduction.setText(TextUtils.isEmpty(shopEntity.getUserIntegralRate()) ? "待完善" : shopEntity.getUserIntegralRate() + "%");
            tvIntegralPresent.setText(TextUtils.isEmpty(shopEntity.getReceivableIntegrateRate()) ? "待完善" : shopEntity.getReceivableIntegrateRate() + "%");
            // Only "0" reads as closed; any other value, including empty, shows the shop as open.
            if (TextUtils.equals(shopEntity.getIsEnable(), "0")) {
                tvStoreInfoState.setText("已关闭");
            } else {
                tvStoreInfoState.setText("正常营业");
            }

        } else {
            // Hides every shop-related row, including the store row, whenever the full-overview
            // condition fails.
            lyStore.setVisibility(View.GONE);
            lyOverview.setVisibility(View.GONE);
            rlStoreInfo.setVisibility(View.GONE);
            lyStoreInfo1.setVisibility(View.GONE);
            lyStoreInfo2.setVisibility(View.GONE);
            tvStoreInfoDistributionInfo.setVisibility(View.GONE);
            viewLine1.setVisibility(View.GONE);

            rlCommodityNum.setVisibility(View.GONE);
            recycleView.setVisibility(View.GONE);

            rlStoreInfo2.setVisibility(View.GONE);
            lyStoreInfo3.setVisibility(View.GONE);
            viewLine3.setVisibility(View.GONE);
            lyStoreInfo4.setVisibility(View.GONE);
        }
    }

    /**
     * Gives other code access to the profile's scroll view.
     */
    public TeamDetailsZoomScrollView getScrollView() {
        return scrollView;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Page indices follow the fragment order set in initView. Only a viewer with identity 7 sees
     * bottom actions: the listing buttons on the goods page and the diary button on the diary
     * page. The customer-records page hides both.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                if (AppCacheManager.getInstance().getUser().getIdentity() == 7) {
                    lyBottom1.setVisibility(View.VISIBLE);
                    btnDiary.setVisibility(View.GONE);
                } else {
                    lyBottom1.setVisibility(View.GONE);
                    btnDiary.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (AppCacheManager.getInstance().getUser().getIdentity() == 7) {
                    btnDiary.setVisibility(View.VISIBLE);
                    lyBottom1.setVisibility(View.GONE);
                } else {
                    lyBottom1.setVisibility(View.GONE);
                    btnDiary.setVisibility(View.GONE);
                }
                break;
            case 2:
                lyBottom1.setVisibility(View.GONE);
                btnDiary.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
