/*
 * Builds a workbench screen whose menu, header and hints depend on the cached user's identity
 * number. `initViews` fills in the date header, the service-center name and an empty grouped list.
 * Each `onResume` asks the presenter for fresh data and rebuilds the menus only when the identity
 * or user id has changed since the last build. The presenter answers through
 * `showWorkBenchMessage` (item counts), `showWorkBenchHelp` (banner) and `showResult` (hint). Taps
 * come back from the adapter as group and item indices, are resolved to a flag and open a screen.
 * The current service center is kept in `AppCacheManager`: `updateServiceCenter` and the list
 * dialog write it, and the phone button and every request read it.
 */
package com.velvevia.mall.android.activity.workbench;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.WorkBenchParentAdapter;
import com.velvevia.mall.android.activity.dialog.ServiceCenterListDialog;
import com.velvevia.mall.android.activity.dialog.WorkBenchHintLayout;
import com.velvevia.mall.android.activity.home.merchant.MerchantShopActivity;
import com.velvevia.mall.android.activity.home.merchant.MerchantShopInfoSettingActivity;
import com.velvevia.mall.android.activity.personalcenter.my_qr_code.QrCodeActivity;
import com.velvevia.mall.android.activity.personalcenter.setting.message.MessageActivity;
import com.velvevia.mall.android.activity.workbench.asset.AssetDetailsOrTransactionRecordActivity;
import com.velvevia.mall.android.activity.workbench.asset.AssetStatisticsActivity;
import com.velvevia.mall.android.activity.workbench.asset.MyAccountActivity;
import com.velvevia.mall.android.activity.workbench.audit.InTheAuditActivity;
import com.velvevia.mall.android.activity.workbench.experiencecentersetting.ExperienceCenterInfoActivity;
import com.velvevia.mall.android.activity.workbench.experiencecentersetting.ExperienceStoreLogisticsActivity;
import com.velvevia.mall.android.activity.workbench.experiencecentersetting.PhysicalDistributionExpensesInfoSeeActivity;
import com.velvevia.mall.android.activity.workbench.hot_store.SettingHotStoreActivity;
import com.velvevia.mall.android.activity.workbench.marchantorderreceiving.MerchantOrderReceivingActivity;
import com.velvevia.mall.android.activity.workbench.marketing.MarketingManagerActivity;
import com.velvevia.mall.android.activity.workbench.marketing.OtherMarketingManagerActivity;
import com.velvevia.mall.android.activity.workbench.marketing.PreferentialDetonationModelActivity;
import com.velvevia.mall.android.activity.workbench.merchant_order.MerchantOrderActivity;
import com.velvevia.mall.android.activity.workbench.merchant_order.ShopManagerMerchantOrderActivity;
import com.velvevia.mall.android.activity.workbench.merchant_order.SweepThePaymentCodeActivity;
import com.velvevia.mall.android.activity.workbench.merchant_scan_a_qr_code_scale_setting.MerchantScanAQrCodeScaleSettingActivity;
import com.velvevia.mall.android.activity.workbench.merchantmoneyscale.MerchantMoneyScaleActivity;
import com.velvevia.mall.android.activity.workbench.merchantsubscribeorder.MerchantSubscribeOrderActivity;
import com.velvevia.mall.android.activity.workbench.newmerchantsetting.NewMerchantCurrentStoreCommodityActivity;
import com.velvevia.mall.android.activity.workbench.orderaffirm.StoreManagerOrderAffirmActivity;
import com.velvevia.mall.android.activity.workbench.ordermarket.CommodityMarketActivity;
import com.velvevia.mall.android.activity.workbench.ordertailafter.AfterSaleActivity;
import com.velvevia.mall.android.activity.workbench.ordertailafter.OrderTailAfterClientActivity;
import com.velvevia.mall.android.activity.workbench.ordertailafter.PlatformOrdersActivity;
import com.velvevia.mall.android.activity.workbench.ordertailafter.SendASingleActivity;
import com.velvevia.mall.android.activity.workbench.owner_info.OwnerInfoActivity;
import com.velvevia.mall.android.activity.workbench.paymanager.PayManagerActivity;
import com.velvevia.mall.android.activity.workbench.proportionintegral.ProportionIntegralCommodityPriceManageActivity;
import com.velvevia.mall.android.activity.workbench.store_an_overview_of.MerchantStoreAnOverViewOfActivity;
import com.velvevia.mall.android.activity.workbench.style_list_info_manager.StyleListActivity;
import com.velvevia.mall.android.activity.workbench.style_list_info_manager.StyleListInfoManagerActivity;
import com.velvevia.mall.android.activity.workbench.team.AssistantStoreManagerTeamMemberActivity;
import com.velvevia.mall.android.activity.workbench.team.DecoratePersonnelTeamActivity;
import com.velvevia.mall.android.activity.workbench.team.ExperienceCenterTeamActivity;
import com.velvevia.mall.android.activity.workbench.team.TeamMemberActivity;
import com.velvevia.mall.android.activity.workbench.team.WorkClientActivity;
import com.velvevia.mall.android.activity.workbench.theinstallerreceivestheorder.TheInstallerReceivesTheOrderActivity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.common.activity.SimpleWebViewActivity;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.listener.SingleRangeListener;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.entity.LocationCityEntity;
import com.velvevia.mall.android.entity.MessageIndexEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.entity.WorkBenchEntity;
import com.velvevia.mall.android.entity.WorkBenchHelpEntity;
import com.velvevia.mall.android.entity.WorkBenchMessageEntity;
import com.velvevia.mall.android.entity.WorkBenchParentEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.WorkBenchContract;
import com.velvevia.mall.android.presenter.WorkBenchPresenter;
import com.velvevia.mall.android.ui.bottomnavigation.BadgeView;
import com.velvevia.mall.android.utils.CircularGlideImageLoader;
import com.velvevia.mall.android.utils.PreferenceUtils;
import com.velvevia.mall.android.utils.StatusBarUtils;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.time.TimeUtils;
import com.velvevia.mall.android.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements `SingleRangeListener` so that the adapter can report a tapped menu item as a pair of
 * indices. Implements `WorkBenchContract.WorkBenchView` so that the presenter can push counts,
 * help entries and a result back into the screen.
 */
public class WorkBenchFragment extends BasePresenterFragment implements SingleRangeListener, WorkBenchContract.WorkBenchView {
    // Workbench menu item flags
    private static final int FLAG_COMMODITY_MARKET = 1;
    /**
     * Each menu item carries one of these flags, and both `onSingleRangeChanged` and
     * `showWorkBenchMessage` switch on it. The values must stay distinct, because Java rejects
     * duplicate case labels. Gaps in the numbering do not matter, since only equality is tested.
     */
    private static final int FLAG_TEAM = 3;
    private static final int FLAG_AUDIT = 5;
    private static final int FLAG_QR_CODE = 8;
    private static final int FLAG_ORDER_AFFIRM = 9;
    private static final int FLAG_DECORATE_PERSONNEL = 10;
    private static final int FLAG_ORDER_TAIL_AFTER = 11;
    private static final int FLAG_SEND_SINGLE = 12;
    private static final int FLAG_AFTER_SALE = 13;
    private static final int FLAG_PLATFORM_ORDERS = 14;
    private static final int FLAG_EXPERIENCE_CENTER_INFO = 15;
    private static final int FLAG_16 = 16;
    private static final int FLAG_PHYSICAL_DISTRIBUTION_EXPENSES = 17;
    private static final int FLAG_EXPERIENCE_STORE_LOGISTICS = 18;
    private static final int FLAG_MERCHANT_MONEY_SCALE = 19;
    private static final int FLAG_ASSET_STATISTICS = 20;
    private static final int FLAG_MY_ACCOUNT = 21;
    private static final int FLAG_PAY_MANAGER = 22;
    private static final int FLAG_ASSET_TRANSACTION_RECORD = 23;
    private static final int FLAG_INSTALLER_ORDER = 24;
    private static final int FLAG_MERCHANT_ORDER_RECEIVING = 25;
    private static final int FLAG_COMMODITY_MANAGE = 26;
    private static final int FLAG_SHOP_INFO_SETTING = 27;
    private static final int FLAG_SCALE_SETTING = 28;
    private static final int FLAG_MARKETING_MANAGER = 29;
    private static final int FLAG_SHOP_MERCHANT_ORDER = 30;
    private static final int FLAG_ALL_ORDER = 31;
    private static final int FLAG_SWEEP_PAYMENT_CODE = 32;
    private static final int FLAG_OTHER_MARKETING = 33;
    private static final int FLAG_WORK_CLIENT = 34;
    /**
     * These flags are public, unlike the ones above. Inside this class they are used exactly like
     * the private flags: they are stored in menu items and matched in the tap switch.
     */
    public static final int FLAG_PREFERENTIAL_MODEL = 35;
    public static final int FLAG_HOT_STORE = 36;
    public static final int FLAG_OWNER_INFO = 37;
    public static final int FLAG_STYLE_LIST_INFO = 38;
    public static final int FLAG_STYLE_LIST = 39;
    @BindView(R.id.view_type_status_bar)
    View viewTypeStatusBar;

    /**
     * Serves only as the anchor view that `onResume` attaches `badgeView` to. It is not written to
     * directly.
     */
    @BindView(R.id.tv_red_dot_message)
    TextView tvRedDotMessage;
    /**
     * Opens the message screen through `onClick`. `buildMenus` makes it visible each time the
     * menus are rebuilt.
     */
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    /**
     * Tapping it either opens the merchant's shop or pops the service-center chooser, depending on
     * identity and on how many centers exist.
     */
    @BindView(R.id.rl_service_center_list)
    LinearLayout rlServiceCenterList;
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_day)
    TextView tvDay;
    /**
     * Shows the selected service center's name, or the shop name for identity 1. A trailing arrow
     * drawable is set from `updateServiceCenter`.
     */
    @BindView(R.id.tv_service_center_name)
    TextView tvServiceCenterName;
    /**
     * Lists the menu groups built by `buildMenus`. Each group renders its own list of items
     * through `WorkBenchParentAdapter`.
     */
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Wraps the help banner. `showWorkBenchHelp` hides it when there are no help entries and shows
     * it otherwise.
     */
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ly_top)
    RelativeLayout lyTop;
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    /**
     * `onResume` makes this row visible only for identity 1 and hides it for every other logged-in
     * identity.
     */
    @BindView(R.id.ly_phone)
    LinearLayout lyPhone;

    /**
     * Created once in `initViews`. It is then attached to `tvRedDotMessage` and given a fresh
     * count on every `onResume` that finds cached message counts.
     */
    private BadgeView badgeView;
    /**
     * The adapter's current data is the single source of truth for which flag sits at which group
     * and item index. Both tap routing and badge updates read it, so its order must match what
     * `buildMenus` produced.
     */
    private WorkBenchParentAdapter adapter;
    /**
     * One instance is shared by the shop-info hint in `onResume` and the zero-result hint in
     * `showResult`. Each use replaces the content and click handler before attaching it.
     */
    private WorkBenchHintLayout hintLayout;
    /**
     * Starts at -1 so that the first `onResume` with a logged-in user, whose identity is not -1,
     * sees a change and builds the menus. After that it records the identity the current menus
     * were built for.
     */
    private int identity = -1;
    /**
     * Paired with `identity`: if either the stored id or the stored identity differs from the
     * cached user, the menus and header are rebuilt. This covers a different account with the same
     * identity number.
     */
    private String userId = "0";
    /**
     * Keeps the list from the last `updateServiceCenter` call. The chooser dialog in `onClick`
     * indexes into this same list, so the two must agree.
     */
    private List<UserEntity.EscOrgList> escOrgList;
    /**
     * Index of the service center chosen by location matching. It is reset to 0 before every
     * search.
     */
    private int selectedIndex = 0;

    /**
     * Delegates to `newPresenter`, which is overridable. The other methods cast `presenter` to
     * `WorkBenchContract.WorkBenchPresenter`, so whatever is returned must implement that
     * interface.
     */
    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Creates the fragment with an empty arguments bundle. No arguments are read back anywhere in
     * this class.
     */
    public static WorkBenchFragment newInstance() {
        Bundle bundle = new Bundle();
        WorkBenchFragment fragment = new WorkBenchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_bench;
    }


    /**
     * Runs once the views are bound. It sets up the status-bar spacer, the date header, the
     * service-center header and the menu list, which stays empty until `onResume` calls
     * `buildMenus`.
     */
    @Override
    protected void initViews() {
        // Posting defers the resize until the spacer view is attached, so the status-bar height is
        // applied at that point. The new params are `LinearLayout.LayoutParams`, which assumes the
        // spacer's parent is a `LinearLayout`.
        viewTypeStatusBar.post(new Runnable() {
            @Override
            public void run() {
                int currentStatusBarHeight = StatusBarUtils.getStatusBarHeight(context);
                viewTypeStatusBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, currentStatusBarHeight));
            }
        });

        hintLayout = new WorkBenchHintLayout(context);
        UserEntity userEntity = AppCacheManager.getInstance().getUser();
        // The current-date string is split on "-", and indices 0 through 3 are read. The code
        // therefore requires at least four parts: part 1 goes to the month, part 2 to the day,
        // part 3 to the week label, and part 0 follows the month after a slash.
        String[] time = TimeUtils.getCurrentDate().split("-");
        String month = time[1];
        // Pads the month with a leading zero whenever its parsed value is below 10. For example, a
        // month part "3" becomes "03" followed by "/" and part 0, while "11" is left as is.
        tvYearMonth.setText((DecimalUtils.parseInt(month) < 10 ? "0" + month : month) + "/" + time[0]);
        tvWeek.setText(time[3]);
        tvDay.setText(time[2]);
        // 更新服务中心
        updateServiceCenter(userEntity);
        // Fixed size is allowed because the list's own dimensions do not depend on how many groups
        // the adapter holds.
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new WorkBenchParentAdapter(context);
        // The adapter reports taps back through `onSingleRangeChanged` with a group index and an
        // item index.
        adapter.setListener(this);
        recycleView.setAdapter(adapter);
        // Only constructed here. It is attached to its target view and sized in `onResume`, and
        // only when cached message counts exist.
        badgeView = new BadgeView(context);
    }

    /**
     * Stops the banner's automatic paging before the fragment is destroyed. The null check covers
     * a destroy that happens before views were bound.
     */
    @Override
    public void onDestroy() {
        if (banner != null) {
            banner.stopAutoPlay();
        }
        super.onDestroy();
    }

    /**
     * Chooses which service center is current and shows it in the header, then stores the choice
     * in `AppCacheManager`. With several centers it prefers the first whose region equals the
     * cached location's area and otherwise falls back to index 0; with one it takes that one. With
     * a null or empty list, nothing is chosen and the cached center keeps its previous value.
     * Identity 1 is handled last, so the shop name and right arrow replace the center's text and
     * arrow.
     */
    private void updateServiceCenter(UserEntity userEntity) {
        escOrgList = userEntity.getEscOrgList();

        UserEntity.EscOrgList select = new UserEntity.EscOrgList();
        if (escOrgList != null && escOrgList.size() > 0) {
            if (escOrgList.size() != 1) {
                // The dropdown arrow is shown only when there is more than one center to choose
                // from. `setCompoundDrawables` draws nothing without bounds, so the bounds are set
                // to the drawable's minimum size first.
                Drawable drawable = getResources().getDrawable(R.mipmap.bottom_arrow_bold);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvServiceCenterName.setCompoundDrawables(null, null, drawable, null);
                int size = escOrgList.size();
                // Reset before the search so that an index left over from an earlier list cannot
                // be reused when no region matches.
                selectedIndex = 0;
                // The cached location is dereferenced inside the loop, so it must not be null when
                // there are two or more centers.
                LocationCityEntity entity1 = AppCacheManager.getInstance().getLocation();
                for (int i = 0; i < size; i++) {
                    // `TextUtils.equals` compares null-safely, so a null region equals a null
                    // area. For example, with regions [A, B, C] and area B, the loop stops at
                    // index 1. With area D nothing matches and index 0 is kept.
                    if (TextUtils.equals(escOrgList.get(i).getEscOrgRegion(), entity1.getArea())) {
                        selectedIndex = i;
                        break;
                    }
                }
                select = escOrgList.get(selectedIndex);
                // Marks the chosen entry as selected. Entries chosen earlier are not cleared here.
                select.setSelect(true);
                // The name is shortened through `PriceUtils.ellipsize` with a limit of 14 before
                // display. The same limit is used everywhere a name is shown in this header.
                tvServiceCenterName.setText(PriceUtils.ellipsize(select.getEscOrgName(), 14));
            } else {
                // With exactly one center, any arrow left from an earlier list is removed, because
                // there is nothing to choose.
                tvServiceCenterName.setCompoundDrawables(null, null, null, null);
                select = escOrgList.get(0);
                tvServiceCenterName.setText(PriceUtils.ellipsize(select.getEscOrgName(), 14));
            }
            // This cached center is what the help request, the message request and the phone
            // button read later. That is why it is written before `onResume` issues those
            // requests.
            AppCacheManager.getInstance().setEscOrg(select);
        }
        // Identity 1 shows its shop name instead of a center name, but only when the name is
        // non-empty; otherwise the center name stays. The right arrow matches the tap behaviour in
        // `onClick`, which opens the shop for this identity.
        if (userEntity.getIdentity() == 1) {
            if (!TextUtils.isEmpty(userEntity.getShopInfo().getName())) {
                tvServiceCenterName.setText(PriceUtils.ellipsize(userEntity.getShopInfo().getName(), 14));
            }
            Drawable drawable = getResources().getDrawable(R.mipmap.right_black_arrows);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvServiceCenterName.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Refreshes the screen every time it becomes visible, but only for a logged-in user whose
     * identity is not 6; for anyone else nothing is requested or changed. A refresh and a
     * message-count request go out on each pass. Menus, header, help banner and the shop hint are
     * redone only when identity or user id has changed, so on other passes the existing items keep
     * their counts until the next `showWorkBenchMessage`.
     */
    @Override
    public void onResume() {
        super.onResume();

        UserEntity entity = AppCacheManager.getInstance().getUser();
        if (entity.isLogin() && entity.getIdentity() != 6) {
            ((WorkBenchContract.WorkBenchPresenter) presenter).requestWorkBenchRefresh();
            // Only identity 1 gets the phone row. Every other identity that reaches this point has
            // it hidden, including after an account switch.
            if (entity.getIdentity() == 1) {
                lyPhone.setVisibility(View.VISIBLE);
            } else {
                lyPhone.setVisibility(View.GONE);
            }
            // Both fields are updated before `buildMenus` runs, because `buildMenus` chooses
            // groups by reading the `identity` field rather than the user object.
            if (identity != entity.getIdentity() || !TextUtils.equals(userId, entity.getId())) {
                identity = entity.getIdentity();
                userId = entity.getId();
                buildMenus();
                // Must run before the help request below, because that request reads the center
                // this call stores in the cache.
                updateServiceCenter(entity);
                // Only identity 2 requests help entries. For other identities the banner card
                // keeps whatever visibility it last had.
                if (entity.getIdentity() == 2) {
                    ((WorkBenchContract.WorkBenchPresenter) presenter).requestWorkBenchHelp(AppCacheManager.getInstance().getEscOrg().getEscOrgId());
                }
                // The hint is shown only when `getCheckShopInfo` is exactly "0"; null, empty or
                // any other value shows nothing. It is checked only on an identity or user change,
                // not on every resume.
                if (entity.getIdentity() == 1 && !TextUtils.isEmpty(entity.getCheckShopInfo()) && TextUtils.equals("0", entity.getCheckShopInfo())) {
                    hintLayout.setHintContent(context.getResources().getString(R.string.dialog_content14), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tag of the tapped view is converted with `toString`, so every
                            // view that reaches this handler must carry a non-null tag. Any tag
                            // other than "0" opens shop info settings.
                            String tag = v.getTag().toString();
                            if (!TextUtils.equals(tag, "0")) {
                                MerchantShopInfoSettingActivity.start(context);
                            }
                        }
                    });
                    hintLayout.attachTo((Activity) context);
                }
            }
            // Reads message counts stored under the "message_index" preference key rather than
            // from the network. If nothing is stored, the badge is left as it was.
            MessageIndexEntity entity1 = PreferenceUtils.getObject("message_index", MessageIndexEntity.class);
            if (null != entity1) {
                int hasSysNotice = DecimalUtils.parseInt(entity1.getHasSysNotice());
                int order = DecimalUtils.parseInt(entity1.getHasOrderNotice());
                int logistics = DecimalUtils.parseInt(entity1.getHasLogistics());
                // The badge total is the sum of the three parsed counts. For example, values "2",
                // "1" and "0" give a badge of 3.
                int noticeNum = hasSysNotice + order + logistics;
                badgeView.setVisibility(View.VISIBLE);
                badgeView.setTargetView(tvRedDotMessage);
                badgeView.setBadgeCount(noticeNum);
                // The width and height are converted from 16dp to pixels for the current screen
                // density before being applied to the badge.
                badgeView.setWidth(DensityUtils.dp2px(context, 16.0F));
                badgeView.setHeight(DensityUtils.dp2px(context, 16.0F));
                badgeView.setTextColor(context.getResources().getColor(R.color.app_white));
                badgeView.setBadgeMargin(0, 0, 0, 0);
            }
            // Requested on every resume with the cached center's id. The response arrives in
            // `showWorkBenchMessage` and updates the per-item counts in place.
            UserEntity.EscOrgList escOrg = AppCacheManager.getInstance().getEscOrg();
            ((WorkBenchContract.WorkBenchPresenter) presenter).requestWorkBenchMessage(escOrg.getEscOrgId());
        }

    }

    /**
     * Replaces the adapter's data with the menu groups for the current `identity` field.
     * Identities 7, 2, 3, 4, 5 and 1 each get a fixed set of groups, and any other value yields an
     * empty list. The position of each item defines the index pair that `onSingleRangeChanged`
     * receives, so reordering items changes what each index opens. The same flag can appear under
     * several identities; the target screen is decided at tap time.
     */
    private void buildMenus() {
        // The message entry is made visible on every rebuild, whatever the identity.
        rlMessage.setVisibility(View.VISIBLE);
        List<WorkBenchParentEntity> items = new ArrayList<>();
        // Identity 7 gets two groups with four and three items. It is the only identity here whose
        // menus include `FLAG_OWNER_INFO` and `FLAG_STYLE_LIST_INFO`.
        if (identity == 7) {
            WorkBenchParentEntity parentEntity = new WorkBenchParentEntity();
            parentEntity.setTitleName(context.getResources().getString(R.string.work_bench4));
            List<WorkBenchEntity> workBenchEntityList = new ArrayList<>();
            workBenchEntityList.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench42), R.mipmap.work_owner, FLAG_OWNER_INFO));
            workBenchEntityList.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench43), R.mipmap.work_info_manager, FLAG_STYLE_LIST_INFO));
            workBenchEntityList.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench33), R.mipmap.marketing_manager, FLAG_MARKETING_MANAGER));
            workBenchEntityList.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench24), R.mipmap.work_bench_qr_code, FLAG_QR_CODE));
            parentEntity.setWorkBenchEntityList(workBenchEntityList);
            items.add(parentEntity);

            // The asset group for identity 7 has account, payment management and transaction
            // record. It has no statistics item, unlike identity 2.
            WorkBenchParentEntity parentEntityAsset = new WorkBenchParentEntity();
            parentEntityAsset.setTitleName(context.getResources().getString(R.string.work_bench19));
            List<WorkBenchEntity> workBenchEntityAsset = new ArrayList<>();
            workBenchEntityAsset.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench21), R.mipmap.work_withdraw_deposit, FLAG_MY_ACCOUNT));
            workBenchEntityAsset.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench22), R.mipmap.work_pay_manager, FLAG_PAY_MANAGER));
            workBenchEntityAsset.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench23), R.mipmap.work_transaction_record, FLAG_ASSET_TRANSACTION_RECORD));
            parentEntityAsset.setWorkBenchEntityList(workBenchEntityAsset);
            items.add(parentEntityAsset);


        } else if (identity == 2) {
            // Identity 2 gets six groups, the most of any identity. It is the only one whose menus
            // include audit, order confirmation and the experience-center settings.
            // `FLAG_COMMODITY_MARKET`, `FLAG_TEAM`, `FLAG_COMMODITY_MANAGE` and
            // `FLAG_SCALE_SETTING` open identity-2-specific screens when tapped.
            WorkBenchParentEntity parentEntity = new WorkBenchParentEntity();
            parentEntity.setTitleName(context.getResources().getString(R.string.work_bench4));
            List<WorkBenchEntity> workBenchEntityList = new ArrayList<>();
            workBenchEntityList.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench1), R.mipmap.work_bench_audit, FLAG_AUDIT));
            workBenchEntityList.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench38), R.mipmap.work_bench_client, FLAG_WORK_CLIENT));
            workBenchEntityList.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench2), R.mipmap.work_bench_team, FLAG_TEAM));
            workBenchEntityList.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench46), R.mipmap.work_style_list, FLAG_STYLE_LIST));
            parentEntity.setWorkBenchEntityList(workBenchEntityList);
            items.add(parentEntity);

            WorkBenchParentEntity parentEntityOrder = new WorkBenchParentEntity();
            parentEntityOrder.setTitleName(context.getResources().getString(R.string.work_bench5));
            List<WorkBenchEntity> workBenchEntityOrder = new ArrayList<>();
            workBenchEntityOrder.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench6), R.mipmap.work_bench_order_market_tail_after, FLAG_COMMODITY_MARKET));
            workBenchEntityOrder.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench7), R.mipmap.order_affirm, FLAG_ORDER_AFFIRM));
            workBenchEntityOrder.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench8), R.mipmap.examine_cargo, FLAG_ORDER_TAIL_AFTER));
            workBenchEntityOrder.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench9), R.mipmap.work_send_orders, FLAG_SEND_SINGLE));
            workBenchEntityOrder.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench10), R.mipmap.after_sale, FLAG_AFTER_SALE));
            workBenchEntityOrder.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench11), R.mipmap.work_all_order, FLAG_PLATFORM_ORDERS));
            parentEntityOrder.setWorkBenchEntityList(workBenchEntityOrder);
            items.add(parentEntityOrder);

            // `FLAG_MARKETING_MANAGER` is used here, while identities 3, 4, 5 and 1 use
            // `FLAG_OTHER_MARKETING` under the same label. The two flags open different screens.
            WorkBenchParentEntity parentEntityManager = new WorkBenchParentEntity();
            parentEntityManager.setTitleName(context.getResources().getString(R.string.work_bench12));
            List<WorkBenchEntity> workBenchEntityManager = new ArrayList<>();
            workBenchEntityManager.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench13), R.mipmap.service_center_info, FLAG_EXPERIENCE_CENTER_INFO));
            workBenchEntityManager.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench16), R.mipmap.work_logistics_site, FLAG_EXPERIENCE_STORE_LOGISTICS));
            workBenchEntityManager.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench15), R.mipmap.work_logistic_fee, FLAG_PHYSICAL_DISTRIBUTION_EXPENSES));
            workBenchEntityManager.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench28), R.mipmap.work_commotiy_manager, FLAG_COMMODITY_MANAGE));
            workBenchEntityManager.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench33), R.mipmap.marketing_manager, FLAG_MARKETING_MANAGER));
            parentEntityManager.setWorkBenchEntityList(workBenchEntityManager);
            items.add(parentEntityManager);

            WorkBenchParentEntity parentEntityOathers = new WorkBenchParentEntity();
            parentEntityOathers.setTitleName(context.getResources().getString(R.string.work_bench39));
            List<WorkBenchEntity> workBenchEntityOathers = new ArrayList<>();
            workBenchEntityOathers.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench3), R.mipmap.home_decorate_personnel, FLAG_DECORATE_PERSONNEL));
            workBenchEntityOathers.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench40), R.mipmap.work_special_offer, FLAG_PREFERENTIAL_MODEL));
            workBenchEntityOathers.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench41), R.mipmap.work_recommended_shop, FLAG_HOT_STORE));
            parentEntityOathers.setWorkBenchEntityList(workBenchEntityOathers);
            items.add(parentEntityOathers);

            // The group title is built from `AppCacheManager.getUserTypeName(1)` plus a fixed
            // literal suffix. The first item's label is built the same way with a different
            // suffix, so both change with that cached type name.
            WorkBenchParentEntity parentEntityShopSetting = new WorkBenchParentEntity();
            String shopTypeName = AppCacheManager.getInstance().getUserTypeName(1);
            parentEntityShopSetting.setTitleName(shopTypeName + "管理");
            List<WorkBenchEntity> workBenchEntityShopSetting = new ArrayList<>();
            workBenchEntityShopSetting.add(new WorkBenchEntity(shopTypeName + "首付款", R.mipmap.merchant_down, FLAG_MERCHANT_MONEY_SCALE));
            workBenchEntityShopSetting.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench32), R.mipmap.shop_proportion, FLAG_SCALE_SETTING));
            workBenchEntityShopSetting.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench35), R.mipmap.work_merchant_order, FLAG_SHOP_MERCHANT_ORDER));
            parentEntityShopSetting.setWorkBenchEntityList(workBenchEntityShopSetting);
            items.add(parentEntityShopSetting);

            // For identity 2 the asset group begins with statistics and has no payment management
            // item, unlike the other identities.
            WorkBenchParentEntity parentEntityAsset = new WorkBenchParentEntity();
            parentEntityAsset.setTitleName(context.getResources().getString(R.string.work_bench19));
            List<WorkBenchEntity> workBenchEntityAsset = new ArrayList<>();
            workBenchEntityAsset.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench20), R.mipmap.work_statistics, FLAG_ASSET_STATISTICS));
            workBenchEntityAsset.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench21), R.mipmap.work_withdraw_deposit, FLAG_MY_ACCOUNT));
            workBenchEntityAsset.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench23), R.mipmap.work_transaction_record, FLAG_ASSET_TRANSACTION_RECORD));
            parentEntityAsset.setWorkBenchEntityList(workBenchEntityAsset);
            items.add(parentEntityAsset);

        } else if (identity == 3) {
            // Identity 3 gets three groups. Its team item opens the assistant store manager team
            // screen, because `onSingleRangeChanged` checks for identity 3.
            WorkBenchParentEntity parentEntity = new WorkBenchParentEntity();
            parentEntity.setTitleName(context.getResources().getString(R.string.work_bench4));
            List<WorkBenchEntity> workBenchEntityList = new ArrayList<>();
            workBenchEntityList.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench38), R.mipmap.work_bench_client, FLAG_WORK_CLIENT));
            workBenchEntityList.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench2), R.mipmap.work_bench_team, FLAG_TEAM));
            workBenchEntityList.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench3), R.mipmap.decorate_personnel, FLAG_DECORATE_PERSONNEL));
            workBenchEntityList.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench33), R.mipmap.marketing_manager, FLAG_OTHER_MARKETING));
            workBenchEntityList.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench24), R.mipmap.work_bench_qr_code, FLAG_QR_CODE));
            workBenchEntityList.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench46), R.mipmap.work_style_list, FLAG_STYLE_LIST));
            parentEntity.setWorkBenchEntityList(workBenchEntityList);
            items.add(parentEntity);

            // The merchant-order item sits in identity 3's order group, whereas identity 2 has it
            // under the shop settings group. Its count comes from the same field either way.
            WorkBenchParentEntity parentEntityOrder = new WorkBenchParentEntity();
            parentEntityOrder.setTitleName(context.getResources().getString(R.string.work_bench5));
            List<WorkBenchEntity> workBenchEntityOrder = new ArrayList<>();
            workBenchEntityOrder.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench6), R.mipmap.work_bench_order_market_tail_after, FLAG_COMMODITY_MARKET));
            workBenchEntityOrder.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench8), R.mipmap.examine_cargo, FLAG_ORDER_TAIL_AFTER));
            workBenchEntityOrder.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench9), R.mipmap.work_send_orders, FLAG_SEND_SINGLE));
            workBenchEntityOrder.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench10), R.mipmap.after_sale, FLAG_AFTER_SALE));
            workBenchEntityOrder.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench11), R.mipmap.work_all_order, FLAG_PLATFORM_ORDERS));
            workBenchEntityOrder.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench35), R.mipmap.work_merchant_order, FLAG_SHOP_MERCHANT_ORDER));
            parentEntityOrder.setWorkBenchEntityList(workBenchEntityOrder);
            items.add(parentEntityOrder);

            WorkBenchParentEntity parentEntityAsset = new WorkBenchParentEntity();
            parentEntityAsset.setTitleName(context.getResources().getString(R.string.work_bench19));
            List<WorkBenchEntity> workBenchEntityAsset = new ArrayList<>();
            workBenchEntityAsset.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench21), R.mipmap.work_withdraw_deposit, FLAG_MY_ACCOUNT));
            workBenchEntityAsset.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench22), R.mipmap.work_pay_manager, FLAG_PAY_MANAGER));
            workBenchEntityAsset.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench23), R.mipmap.work_transaction_record, FLAG_ASSET_TRANSACTION_RECORD));
            parentEntityAsset.setWorkBenchEntityList(workBenchEntityAsset);
            items.add(parentEntityAsset);

        } else if (identity == 4) {
            // Identity 4 gets only a general group and an asset group, with no order group. Its
            // team item falls through to `TeamMemberActivity`.
            WorkBenchParentEntity parentEntity = new WorkBenchParentEntity();
            parentEntity.setTitleName(context.getResources().getString(R.string.work_bench4));
            List<WorkBenchEntity> workBenchEntityList = new ArrayList<>();
            workBenchEntityList.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench2), R.mipmap.work_bench_team, FLAG_TEAM));
            workBenchEntityList.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench33), R.mipmap.marketing_manager, FLAG_OTHER_MARKETING));
            workBenchEntityList.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench24), R.mipmap.work_bench_qr_code, FLAG_QR_CODE));
            parentEntity.setWorkBenchEntityList(workBenchEntityList);
            items.add(parentEntity);

            WorkBenchParentEntity parentEntityAsset = new WorkBenchParentEntity();
            parentEntityAsset.setTitleName(context.getResources().getString(R.string.work_bench19));
            List<WorkBenchEntity> workBenchEntityAsset = new ArrayList<>();
            workBenchEntityAsset.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench21), R.mipmap.work_withdraw_deposit, FLAG_MY_ACCOUNT));
            workBenchEntityAsset.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench22), R.mipmap.work_pay_manager, FLAG_PAY_MANAGER));
            workBenchEntityAsset.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench23), R.mipmap.work_transaction_record, FLAG_ASSET_TRANSACTION_RECORD));
            parentEntityAsset.setWorkBenchEntityList(workBenchEntityAsset);
            items.add(parentEntityAsset);

        } else if (identity == 5) {
            // Identity 5 gets three groups. Its order group holds only the installer order item,
            // whose count comes from the make-order number.
            WorkBenchParentEntity parentEntity = new WorkBenchParentEntity();
            parentEntity.setTitleName(context.getResources().getString(R.string.work_bench4));
            List<WorkBenchEntity> workBenchEntityList = new ArrayList<>();
            workBenchEntityList.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench2), R.mipmap.work_bench_team, FLAG_TEAM));
            workBenchEntityList.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench33), R.mipmap.marketing_manager, FLAG_OTHER_MARKETING));
            workBenchEntityList.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench24), R.mipmap.work_bench_qr_code, FLAG_QR_CODE));
            parentEntity.setWorkBenchEntityList(workBenchEntityList);
            items.add(parentEntity);

            WorkBenchParentEntity parentEntityOrder = new WorkBenchParentEntity();
            parentEntityOrder.setTitleName(context.getResources().getString(R.string.work_bench5));
            List<WorkBenchEntity> workBenchEntityOrder = new ArrayList<>();
            workBenchEntityOrder.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench25), R.mipmap.the_installation_order, FLAG_INSTALLER_ORDER));
            parentEntityOrder.setWorkBenchEntityList(workBenchEntityOrder);
            items.add(parentEntityOrder);

            WorkBenchParentEntity parentEntityAsset = new WorkBenchParentEntity();
            parentEntityAsset.setTitleName(context.getResources().getString(R.string.work_bench19));
            List<WorkBenchEntity> workBenchEntityAsset = new ArrayList<>();
            workBenchEntityAsset.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench21), R.mipmap.work_withdraw_deposit, FLAG_MY_ACCOUNT));
            workBenchEntityAsset.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench22), R.mipmap.work_pay_manager, FLAG_PAY_MANAGER));
            workBenchEntityAsset.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench23), R.mipmap.work_transaction_record, FLAG_ASSET_TRANSACTION_RECORD));
            parentEntityAsset.setWorkBenchEntityList(workBenchEntityAsset);
            items.add(parentEntityAsset);

        } else if (identity == 1) {
            // Identity 1 gets four groups. Its commodity-market item opens the subscribe-order
            // screen, because only identity 2 gets the market screen.
            WorkBenchParentEntity parentEntity = new WorkBenchParentEntity();
            parentEntity.setTitleName(context.getResources().getString(R.string.work_bench4));
            List<WorkBenchEntity> workBenchEntityList = new ArrayList<>();
            workBenchEntityList.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench2), R.mipmap.work_bench_team, FLAG_TEAM));
            workBenchEntityList.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench33), R.mipmap.marketing_manager, FLAG_OTHER_MARKETING));
            workBenchEntityList.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench24), R.mipmap.work_bench_qr_code, FLAG_QR_CODE));
            parentEntity.setWorkBenchEntityList(workBenchEntityList);
            items.add(parentEntity);

            WorkBenchParentEntity parentEntityOrder = new WorkBenchParentEntity();
            parentEntityOrder.setTitleName(context.getResources().getString(R.string.work_bench5));
            List<WorkBenchEntity> workBenchEntityOrder = new ArrayList<>();
            workBenchEntityOrder.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench6), R.mipmap.work_bench_order_market_tail_after, FLAG_COMMODITY_MARKET));
            // `FLAG_MERCHANT_ORDER_RECEIVING`, `FLAG_ALL_ORDER` and `FLAG_SWEEP_PAYMENT_CODE`
            // appear only for identity 1 in this method.
            workBenchEntityOrder.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench26), R.mipmap.the_installation_order, FLAG_MERCHANT_ORDER_RECEIVING));
            workBenchEntityOrder.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench10), R.mipmap.after_sale, FLAG_AFTER_SALE));
            workBenchEntityOrder.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench36), R.mipmap.work_all_order, FLAG_ALL_ORDER));
            workBenchEntityOrder.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench37), R.mipmap.work_sweep_line_code, FLAG_SWEEP_PAYMENT_CODE));
            parentEntityOrder.setWorkBenchEntityList(workBenchEntityOrder);
            items.add(parentEntityOrder);

            WorkBenchParentEntity parentEntityManager = new WorkBenchParentEntity();
            parentEntityManager.setTitleName(context.getResources().getString(R.string.work_bench27));
            List<WorkBenchEntity> workBenchEntityManager = new ArrayList<>();
            // `FLAG_COMMODITY_MANAGE` and `FLAG_SCALE_SETTING` here resolve to the non-identity-2
            // screens at tap time: the current store commodity screen and the store overview.
            workBenchEntityManager.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench30), R.mipmap.service_center_info, FLAG_SHOP_INFO_SETTING));
            workBenchEntityManager.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench34), R.mipmap.work_commotiy_manager, FLAG_COMMODITY_MANAGE));
            workBenchEntityManager.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench31), R.mipmap.work_commotiy_price, FLAG_SCALE_SETTING));
            parentEntityManager.setWorkBenchEntityList(workBenchEntityManager);
            items.add(parentEntityManager);

            WorkBenchParentEntity parentEntityAsset = new WorkBenchParentEntity();
            parentEntityAsset.setTitleName(context.getResources().getString(R.string.work_bench19));
            List<WorkBenchEntity> workBenchEntityAsset = new ArrayList<>();
            workBenchEntityAsset.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench21), R.mipmap.work_withdraw_deposit, FLAG_MY_ACCOUNT));
            workBenchEntityAsset.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench22), R.mipmap.work_pay_manager, FLAG_PAY_MANAGER));
            workBenchEntityAsset.add(new WorkBenchEntity(context.getResources().getString(R.string.work_bench23), R.mipmap.work_transaction_record, FLAG_ASSET_TRANSACTION_RECORD));
            parentEntityAsset.setWorkBenchEntityList(workBenchEntityAsset);
            items.add(parentEntityAsset);

        }
        // The freshly built groups replace whatever the adapter held. Any counts set on the
        // previous items are therefore not carried over until the next message response.
        adapter.setData(items);

    }

    /**
     * Left empty; all loading is triggered from `onResume`, so it repeats each time the screen
     * returns.
     */
    @Override
    protected void initData() {

    }

    /**
     * Handles the three header targets bound by ButterKnife. The phone button calls the cached
     * center's mobile number. The message entry opens the message screen. The center name either
     * opens identity 1's shop or offers a chooser when there are two or more centers. With one
     * center or none, tapping the name does nothing for other identities.
     */
    @OnClick({R.id.rl_message, R.id.rl_service_center_list, R.id.img_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_phone:
                UserEntity.EscOrgList escOrg = AppCacheManager.getInstance().getEscOrg();
                PhoneUtils.callPhone(context, escOrg.getEscOrgMobile());
                break;
            case R.id.rl_message:
                MessageActivity.start(context);
                break;
            case R.id.rl_service_center_list:
                UserEntity.ShopInfo shopInfo;
                // The identity is read from the cached user at tap time, not from the `identity`
                // field set in `onResume`.
                UserEntity userEntity = AppCacheManager.getInstance().getUser();
                if (userEntity.getIdentity() == 1) {
                    shopInfo = userEntity.getShopInfo();
                    MerchantShopActivity.start(context, shopInfo.getId(), shopInfo.getName());
                } else if (null != escOrgList && escOrgList.size() > 1) {
                    // 弹出列表
                    new ServiceCenterListDialog(context, escOrgList, new DismissListener() {
                        @Override
                        public void onDismissed(int id) {
                            // The dialog reports the index of the chosen entry in `escOrgList`.
                            // The same list instance is passed to the dialog and indexed here, so
                            // the two positions agree. The name, cached center and counts are
                            // updated, but the menus and help banner are not rebuilt for the new
                            // center.
                            UserEntity.EscOrgList org = escOrgList.get(id);
                            tvServiceCenterName.setText(PriceUtils.ellipsize(org.getEscOrgName(), 14));
                            AppCacheManager.getInstance().setEscOrg(org);
                            ((WorkBenchContract.WorkBenchPresenter) presenter).requestWorkBenchMessage(org.getEscOrgId());
                        }
                    }).show();
                }
                break;
        }
    }


    /**
     * Resolves a tap from the adapter's group index and item index to the flag stored on that
     * item, then opens a screen. Some flags pick their screen from the user's identity, read fresh
     * from the cache. For example, identity 2 tapping group 0, item 2 finds `FLAG_TEAM` and opens
     * `ExperienceCenterTeamActivity`. Both indices must be within the adapter's current data.
     */
    @Override
    public void onSingleRangeChanged(int fatherId, int secondId) {
        UserEntity entity = AppCacheManager.getInstance().getUser();
        int identityType = entity.getIdentity();
        switch (adapter.getData().get(fatherId).getWorkBenchEntityList().get(secondId).getFlag()) {
            // Identity 2 opens the commodity market screen. Identities 3 and 1, which also carry
            // this flag, open the subscribe-order screen.
            case FLAG_COMMODITY_MARKET:
                if (identityType == 2) {
                    CommodityMarketActivity.start(context);
                } else {
                    MerchantSubscribeOrderActivity.start(context);
                }

                break;
            // Identity 2 and identity 3 each have their own team screen. Identities 4, 5 and 1
            // share `TeamMemberActivity`.
            case FLAG_TEAM:
                if (identityType == 2) {
                    ExperienceCenterTeamActivity.start(context);
                } else if (identityType == 3) {
                    AssistantStoreManagerTeamMemberActivity.start(context);
                } else {
                    TeamMemberActivity.start(context);
                }
                break;
            case FLAG_AUDIT:
                InTheAuditActivity.start(context);
                break;
            case FLAG_QR_CODE:
                QrCodeActivity.start(context);
                break;
            case FLAG_ORDER_AFFIRM:
                StoreManagerOrderAffirmActivity.start(context);
                break;
            case FLAG_DECORATE_PERSONNEL:
                DecoratePersonnelTeamActivity.start(context);
                break;
            case FLAG_ORDER_TAIL_AFTER:
                OrderTailAfterClientActivity.start(context);
                break;
            case FLAG_SEND_SINGLE:
                SendASingleActivity.start(context);
                break;
            case FLAG_AFTER_SALE:
                AfterSaleActivity.start(context);
                break;
            case FLAG_PLATFORM_ORDERS:
                PlatformOrdersActivity.start(context);
                break;
            case FLAG_EXPERIENCE_CENTER_INFO:
                ExperienceCenterInfoActivity.start(context);
                break;
            case FLAG_PHYSICAL_DISTRIBUTION_EXPENSES:
                PhysicalDistributionExpensesInfoSeeActivity.start(context);
                break;
            case FLAG_EXPERIENCE_STORE_LOGISTICS:
                // The context is cast to `Activity` here, so it must be one. The call passes
                // `true` and an empty string to that screen's start method.
                ExperienceStoreLogisticsActivity.start((Activity) context,true,"");
                break;
            case FLAG_MERCHANT_MONEY_SCALE:
                MerchantMoneyScaleActivity.start(context);
                break;
            case FLAG_ASSET_STATISTICS:
                AssetStatisticsActivity.start(context);
                break;
            case FLAG_MY_ACCOUNT:
                MyAccountActivity.start(context);
                break;
            case FLAG_PAY_MANAGER:
                PayManagerActivity.start(context);
                break;
            case FLAG_ASSET_TRANSACTION_RECORD:
                AssetDetailsOrTransactionRecordActivity.start(context);
                break;
            case FLAG_INSTALLER_ORDER:
                TheInstallerReceivesTheOrderActivity.start(context);
                break;
            case FLAG_MERCHANT_ORDER_RECEIVING:
                MerchantOrderReceivingActivity.start(context);
                break;
            // This flag appears for identities 2 and 1 only. Identity 1 goes to the else branch.
            case FLAG_COMMODITY_MANAGE:
                if (identityType == 2) {
                    ProportionIntegralCommodityPriceManageActivity.start(context);
                } else {
                    NewMerchantCurrentStoreCommodityActivity.start(context);
                }
                break;
            case FLAG_SHOP_INFO_SETTING:
                MerchantShopInfoSettingActivity.start(context);
                break;
            // This flag appears for identities 2 and 1 only. Identity 1 gets the store overview
            // screen.
            case FLAG_SCALE_SETTING:
                if (identityType == 2) {
                    MerchantScanAQrCodeScaleSettingActivity.start(context);
                } else {
                    MerchantStoreAnOverViewOfActivity.start(context);
                }
                break;
            case FLAG_MARKETING_MANAGER:
                MarketingManagerActivity.start(context);
                break;
            case FLAG_SHOP_MERCHANT_ORDER:
                ShopManagerMerchantOrderActivity.start(context);
                break;
            case FLAG_ALL_ORDER:
                MerchantOrderActivity.start(context);
                break;
            case FLAG_SWEEP_PAYMENT_CODE:
                SweepThePaymentCodeActivity.start(context);
                break;
            case FLAG_OTHER_MARKETING:
                OtherMarketingManagerActivity.start(context);
                break;
            case FLAG_WORK_CLIENT:
                WorkClientActivity.start(context);
                break;
            case FLAG_PREFERENTIAL_MODEL:
                PreferentialDetonationModelActivity.start(context);
                break;
            case FLAG_HOT_STORE:
                SettingHotStoreActivity.start(context);
                break;
            // Opens owner info for the id of the user cached at tap time.
            case FLAG_OWNER_INFO:
                OwnerInfoActivity.start(context, AppCacheManager.getInstance().getUser().getId());
                break;
            case FLAG_STYLE_LIST_INFO:
                StyleListInfoManagerActivity.start(context);
                break;
            case FLAG_STYLE_LIST:
                StyleListActivity.start(context);
                break;
            // Flags with no case, including any not built by `buildMenus`, are ignored.
            default:
                break;
        }
    }

    /**
     * A protected hook behind `createPresenter`. The casts throughout this class require the
     * returned object to implement `WorkBenchContract.WorkBenchPresenter`.
     */
    protected WorkBenchContract.WorkBenchPresenter newPresenter() {
        return new WorkBenchPresenter();
    }

    /**
     * Writes a count onto each menu item whose flag has a matching field in the response, parsing
     * each field with `DecimalUtils.parseInt`. Items whose flag has no case keep their earlier
     * count. For example, a service number of "4" sets 4 on the after-sale item in every group
     * that contains it. `FLAG_SWEEP_PAYMENT_CODE` and `FLAG_SHOP_MERCHANT_ORDER` both take the
     * virtual-order number.
     */
    @Override
    public void showWorkBenchMessage(WorkBenchMessageEntity entity) {
        // Only the outer list is copied. The item objects are shared and updated in place. A new
        // list is handed to setData so the adapter receives a different instance.
        List<WorkBenchParentEntity> lists = adapter.getData();
        List<WorkBenchParentEntity> items = new ArrayList<>();
        items.addAll(lists);
        int size = lists.size();
        // The outer list and its copy hold the same number of groups, so `size` taken from `lists`
        // bounds `items` too.
        for (int i = 0; i < size; i++) {
            WorkBenchParentEntity parentEntity = items.get(i);
            List<WorkBenchEntity> workBenchEntityList = parentEntity.getWorkBenchEntityList();
            //子类
            int cSize = workBenchEntityList.size();
            for (int j = 0; j < cSize; j++) {
                WorkBenchEntity childEntity = workBenchEntityList.get(j);
                switch (childEntity.getFlag()) {
                    case FLAG_COMMODITY_MARKET:
                        childEntity.setMessageIndex(DecimalUtils.parseInt(entity.getReservationOrderNum()));
                        break;
                    case FLAG_AUDIT:
                        childEntity.setMessageIndex(DecimalUtils.parseInt(entity.getMemberCheckNum()));
                        break;
                    case FLAG_ORDER_AFFIRM:
                        childEntity.setMessageIndex(DecimalUtils.parseInt(entity.getOrderSureNum()));
                        break;
                    case FLAG_ORDER_TAIL_AFTER:
                        childEntity.setMessageIndex(DecimalUtils.parseInt(entity.getCheckGoodsNum()));
                        break;
                    case FLAG_SEND_SINGLE:
                        childEntity.setMessageIndex(DecimalUtils.parseInt(entity.getDispatchOrderNum()));
                        break;
                    case FLAG_AFTER_SALE:
                        childEntity.setMessageIndex(DecimalUtils.parseInt(entity.getServiceNum()));
                        break;
                    case FLAG_SWEEP_PAYMENT_CODE:
                        childEntity.setMessageIndex(DecimalUtils.parseInt(entity.getVirtualOrderNum()));
                        break;
                    case FLAG_INSTALLER_ORDER:
                        childEntity.setMessageIndex(DecimalUtils.parseInt(entity.getMakeOrderNum()));
                        break;
                    case FLAG_MERCHANT_ORDER_RECEIVING:
                        childEntity.setMessageIndex(DecimalUtils.parseInt(entity.getReviceOrderNum()));
                        break;
                    case FLAG_SHOP_MERCHANT_ORDER:
                        childEntity.setMessageIndex(DecimalUtils.parseInt(entity.getVirtualOrderNum()));
                        break;
                }
            }
        }
        adapter.setData(items);
    }

    /**
     * Fills the help banner from the entries returned for identity 2. A null or empty list hides
     * the card and leaves the banner as it was. Each entry's `imgUrl` is parsed as a JSON array of
     * strings, and only the first URL is used. Entries whose JSON fails to parse or yields nothing
     * add no image.
     */
    @Override
    public void showWorkBenchHelp(final List<WorkBenchHelpEntity> helpEntities) {
        if (helpEntities == null || helpEntities.size() == 0) {
            cardView.setVisibility(View.GONE);
            return;
        }
        cardView.setVisibility(View.VISIBLE);
        banner.setImageLoader(new CircularGlideImageLoader());
        // The click handler captures the entries that added an image and opens the tapped entry's
        // link and title in a web view.
        final List<WorkBenchHelpEntity> shownEntities = new ArrayList<>();
        // Positions come from the banner and index into `shownEntities`. That list grows in step
        // with `images`, so position N opens the entry that supplied image N. For example, with
        // three entries where the second has bad JSON, `images` and `shownEntities` both hold two
        // items, and position 1 opens the third entry.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                WorkBenchHelpEntity item = shownEntities.get(position);
                SimpleWebViewActivity.start(context, item.getLinkUrl(), item.getTitle());
            }
        });
        List<String> images = new ArrayList<>();
        int size = helpEntities.size();
        for (int i = 0; i < size; i++) {
            WorkBenchHelpEntity entity = helpEntities.get(i);
            // Only the first image of each entry is shown
            try {
                String imgUrlJsonArray = entity.getImgUrl();
                List<String> urlList = new ArrayList<>();
                Gson gson = new Gson();
                // Gson returns null for a null input string, so the following loop then throws and
                // the catch below skips that entry. An empty array yields no iteration, so that
                // entry is skipped as well.
                urlList = gson.fromJson(imgUrlJsonArray, new TypeToken<List<String>>() {
                }.getType());
                for (String urlStr : urlList) {
                    images.add(urlStr);
                    // The entry is added together with its image, which keeps the two lists the
                    // same length. The `break` stops after the first URL.
                    shownEntities.add(entity);
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The images are set before `start`, so the banner begins paging over the full list.
        banner.setImages(images);
        banner.start();
    }

    /**
     * Shows the hint only when the result's string form is exactly "0" or "0.0". A null result
     * becomes an empty string and shows nothing, and so does "0.00" or any other value.
     */
    @Override
    public void showResult(Object obj) {
        String data = obj == null ? "" : obj.toString();
        if (!TextUtils.isEmpty(data) && (TextUtils.equals("0", data) || TextUtils.equals("0.0", data))) {
            hintLayout.setHintContent(context.getResources().getString(R.string.dialog_content17), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As with the shop-info hint, the tapped view's tag must be non-null. Any tag
                    // other than "0" opens the logistics fee screen.
                    String tag = v.getTag().toString();
                    if (!TextUtils.equals(tag, "0")) {
                        PhysicalDistributionExpensesInfoSeeActivity.start(context);
                    }
                }
            });
            // Attaches to the host, cast to `Activity`, using the same shared `hintLayout` as
            // `onResume`, after replacing its content and click handler.
            hintLayout.attachTo((Activity) context);
        }
    }
}
