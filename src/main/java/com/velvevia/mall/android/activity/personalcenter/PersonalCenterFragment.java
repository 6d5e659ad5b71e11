/*
 * Drives the personal center screen. On each resume it reads the cached user from AppCacheManager
 * and either binds a logged-in header and function list or resets the view to the logged-out
 * layout. For a logged-in user it asks the presenter for order counts and user data, and the View2
 * callbacks (showUser, showUserUpdate, showOrderNotice) re-bind the header, rebuild the shared
 * functionList and size the four order badges. Taps on list rows and header views open other
 * activities, and most of them send a logged-out user to LoginActivity first. initViews must run
 * before onResume, because it creates the badges and the adapter that onResume uses.
 */
package com.velvevia.mall.android.activity.personalcenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.PersonalFunctionAdapter;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.order.mallorder.OrderActivity;
import com.velvevia.mall.android.activity.personalcenter.attention.AttentionActivity;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.NewsEnterApplyForActivity;
import com.velvevia.mall.android.activity.personalcenter.integral.IntegralDetailsActivity;
import com.velvevia.mall.android.activity.personalcenter.login.LoginActivity;
import com.velvevia.mall.android.activity.personalcenter.my_qr_code.QrCodeActivity;
import com.velvevia.mall.android.activity.personalcenter.redpacket.RedPacketActivity;
import com.velvevia.mall.android.activity.personalcenter.refundaftersale.RefundAfterSaleActivity;
import com.velvevia.mall.android.activity.personalcenter.servicecenter.ServiceCenterActivity;
import com.velvevia.mall.android.activity.personalcenter.setting.AccountSettingActivity;
import com.velvevia.mall.android.activity.personalcenter.setting.ChangeIpActivity;
import com.velvevia.mall.android.activity.personalcenter.setting.EditProfileActivity;
import com.velvevia.mall.android.activity.personalcenter.setting.message.MessageActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.entity.CountOrderNoticeEntity;
import com.velvevia.mall.android.entity.PersonalCenterFunctionEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.contract.OrderNoticeContract;
import com.velvevia.mall.android.presenter.UserInfoPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.ui.bottomnavigation.BadgeView;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.StatusBarUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心
 */
public class PersonalCenterFragment extends BasePresenterFragment implements OrderNoticeContract.View2, BaseRecyclerAdapter.OnItemClickListener {
    /**
     * Static, so every instance of this fragment shares one flag. When it is true, onResume calls
     * loadUserNotice instead of loadOrderNotice (through loadData). showUserUpdate sets it back to
     * false. The loadNoticeCount call runs in both cases.
     */
    public static boolean needRefresh =false;
    /**
     * ButterKnife fills these fields from the inflated layout. A required binding whose id is
     * missing from fragment_personal_center makes binding fail, so removing a view from the layout
     * means removing its field here as well.
     */
    @BindView(R.id.rl_order_top)
    RelativeLayout rlOrderTop;
    @BindView(R.id.tv_my_order)
    TextView tvMyOrder;
    @BindView(R.id.ly_obligation)
    LinearLayout lyObligation;
    @BindView(R.id.tv_obligation_message)
    TextView tvObligationMessage;
    @BindView(R.id.ly_remain_to_be_evaluated)
    LinearLayout lyRemainToBeEvaluated;
    @BindView(R.id.tv_remain_to_be_evaluated_message)
    TextView tvRemainToBeEvaluatedMessage;
    @BindView(R.id.ly_wait_for_receiving)
    LinearLayout lyWaitForReceiving;
    @BindView(R.id.tv_wait_for_receiving_message)
    TextView tvWaitForReceivingMessage;
    @BindView(R.id.ly_after_sale)
    LinearLayout lyAfterSale;
    @BindView(R.id.tv_after_sale_message)
    TextView tvAfterSaleMessage;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * The header exists in two variants: plain fields (imgUserIcon, tvUsername, tvUserTag,
     * rlMessage) and "lead" fields (imgLeadUserIcon, tvLeadUsername, tvLeadUserTag,
     * rlLeadMessage). bindUserInfo fills both variants every time, and identity only decides which
     * container is visible, so a change of identity needs no re-fill.
     */
    @BindView(R.id.img_user_icon)
    CircleImageView imgUserIcon;
    @BindView(R.id.img_lead_user_icon)
    CircleImageView imgLeadUserIcon;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_lead_username)
    TextView tvLeadUsername;
    @BindView(R.id.tv_user_tag)
    TextView tvUserTag;
    @BindView(R.id.tv_lead_user_tag)
    TextView tvLeadUserTag;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.img_function)
    ImageView imgFunction;
    @BindView(R.id.rl_user_qr_code)
    RelativeLayout rlUserQrCode;
    @BindView(R.id.ly_no_login)
    LinearLayout lyNoLogin;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.rl_lead_message)
    RelativeLayout rlLeadMessage;
    @BindView(R.id.rl_in_the_application)
    RelativeLayout rlInTheApplication;
    @BindView(R.id.img_audit_status)
    ImageView imgAuditStatus;
    @BindView(R.id.tv_audit_error_info)
    TextView tvAuditErrorInfo;
    @BindView(R.id.ly_1)
    RelativeLayout ly1;
    @BindView(R.id.rl_lead_user_qr_code)
    RelativeLayout rlLeadUserQrCode;
    @BindView(R.id.ly_login_parent)
    RelativeLayout lyLoginParent;
    @BindView(R.id.rl_order_info)
    RelativeLayout rlOrderInfo;
    @BindView(R.id.ly_lead_layout)
    RelativeLayout lyLeadLayout;
    @BindView(R.id.view_my_status_bar)
    View viewMyStatusBar;
    @BindView(R.id.rl_hint)
    RelativeLayout rlHint;
    @BindView(R.id.ly_hint2)
    LinearLayout lyHint2;
    @BindView(R.id.rl_referrer)
    RelativeLayout rlReferrer;
    @BindView(R.id.tv_referrer)
    TextView tvReferrer;

    /**
     * The four order-count badges are created empty in initViews. showOrderNotice attaches each
     * one to its target TextView through setTargetView only when its count is positive. The
     * logged-out branch of onResume hides all four, so they must exist before the first resume.
     */
    private BadgeView paymentBadge;
    private BadgeView evaluateBadge;
    private BadgeView receiveBadge;
    private BadgeView afterSaleBadge;
    /**
     * Built in initViews. onItemClick reads rows back from it with adapter.getData(), so a tapped
     * position is resolved against whatever list was last passed to setData.
     */
    private PersonalFunctionAdapter adapter;
    /**
     * A single list that is reused. Both the logged-out branch of onResume and bindUserInfo clear
     * and refill it before passing it to adapter.setData, so rows from an earlier identity never
     * stay behind.
     */
    private List<PersonalCenterFunctionEntity> functionList=new ArrayList<>();

    @Override
    protected Presenter createPresenter() {
        return createPresenterImpl();
    }

    /**
     * Attaches an empty Bundle. The fragment reads no arguments, so this only gives callers one
     * creation path.
     */
    public static PersonalCenterFragment newInstance() {
        Bundle args = new Bundle();
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_center;
    }

    /**
     * Creates the badges and the function-list adapter. onResume dereferences both without null
     * checks, so this must run before the first resume.
     */
    @Override
    protected void initViews() {
        paymentBadge = new BadgeView(context);
        evaluateBadge = new BadgeView(context);
        receiveBadge = new BadgeView(context);
        afterSaleBadge = new BadgeView(context);
        // The status-bar spacer gets its height later, through post, once the view is attached.
        // The height comes from StatusBarUtils at run time, so the spacer matches the device's
        // real status bar height, not a fixed value.
        viewMyStatusBar.post(new Runnable() {
            @Override
            public void run() {
                viewMyStatusBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtils.getStatusBarHeight(context)));
            }
        });
        // The list keeps its size when the adapter contents change, so RecyclerView can skip
        // re-measuring itself on every setData.
        recycleView.setHasFixedSize(true);
        //创建默认的线性LayoutManager
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PersonalFunctionAdapter(context);
        // This fragment registers itself as the row click listener, so onItemClick below handles
        // every row tap.
        adapter.setOnItemClickListener(this);
        recycleView.setAdapter(adapter);
    }

    /**
     * Left empty. All loading happens in onResume, so the screen refreshes each time it comes back
     * to the foreground and not only when it is first created.
     */
    @Override
    protected void initData() {
    }

    /**
     * Runs on every return to this screen, so login and logout done in other activities show up
     * here without extra wiring. The user comes from AppCacheManager, and getUser() is
     * dereferenced directly.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserEntity user = AppCacheManager.getInstance().getUser();
        // For a logged-in user, the cached data is bound at once so the header is not blank. The
        // presenter requests that follow then refresh it through the View2 callbacks.
        if (user.isLogin()) {
            bindUserInfo(user);
            // needRefresh picks which presenter request runs. For example, after needRefresh is
            // set to true, this branch skips loadOrderNotice and calls loadUserNotice; the
            // resulting showUserUpdate callback clears the flag again.
            if(!needRefresh) {
                loadData();  //接口请求
            }else{
                ((OrderNoticeContract.Presenter) presenter).loadUserNotice();
            }
            ((OrderNoticeContract.Presenter) presenter).loadNoticeCount();   //重新强求显示信息
        } else if (!user.isLogin()) {
            // The logged-out branch undoes anything an earlier login showed. It hides all badges
            // and the referrer row, shows the plain (non-lead) header with the no-login block, and
            // lists three rows: attention, service center and settings.
            paymentBadge.setVisibility(View.GONE);
            evaluateBadge.setVisibility(View.GONE);
            receiveBadge.setVisibility(View.GONE);
            afterSaleBadge.setVisibility(View.GONE);
            rlReferrer.setVisibility(View.GONE);
            viewMyStatusBar.setVisibility(View.VISIBLE);
            lyNoLogin.setVisibility(View.VISIBLE);
            rlMessage.setVisibility(View.VISIBLE);
            lyLoginParent.setVisibility(View.VISIBLE);
            rlOrderInfo.setVisibility(View.VISIBLE);
            lyLeadLayout.setVisibility(View.GONE);
            rlLogin.setVisibility(View.GONE);
            // The rows here match identity 2 and 3 in bindUserInfo. There is no integral row,
            // because integral needs a logged-in account.
            functionList.clear();
            functionList.add(new PersonalCenterFunctionEntity(R.mipmap.my_store_attention, "关注", ""));
            functionList.add(new PersonalCenterFunctionEntity(R.mipmap.my_experience_center, "体验服务中心", "", true));
            functionList.add(new PersonalCenterFunctionEntity(R.mipmap.personal_center_setting, "设置", ""));
            adapter.setData(functionList);
        }
    }

    /**
     * Public entry point for the order-count request. onResume calls it when needRefresh is false.
     */
    public void loadData() {
        ((OrderNoticeContract.Presenter) presenter).loadOrderNotice();
    }

    /**
     * Makes the header, the audit status and the function list match one UserEntity. It is called
     * from onResume with the cached user and from both user callbacks. Every visibility it depends
     * on is set explicitly on each call, so the result does not depend on which identity was bound
     * before.
     */
    private void bindUserInfo(UserEntity userInfo) {
        lyNoLogin.setVisibility(View.GONE);
        rlLogin.setVisibility(View.VISIBLE);
        // Identity controls three separate things below: the header variant (2 and 3 are lead),
        // the function rows (1 to 7) and the QR and application views (6).
        int identity = userInfo.getIdentity();
        String pNmae = userInfo.getpName();
        // The referrer row is shown only when pName is non-empty; otherwise it is hidden so no
        // stale referrer name remains.
        if (!TextUtils.isEmpty(pNmae)) {
            tvReferrer.setText(pNmae);
            rlReferrer.setVisibility(View.VISIBLE);
        } else {
            rlReferrer.setVisibility(View.GONE);
        }
        // Identities 2 and 3 both switch to the lead header and hide the plain header, message
        // entry, order block and status-bar spacer. The only difference is the lead QR entry:
        // identity 2 makes it INVISIBLE, which keeps its space, and identity 3 makes it VISIBLE.
        if (identity == 2) {
            lyLeadLayout.setVisibility(View.VISIBLE);
            rlLeadUserQrCode.setVisibility(View.INVISIBLE);
            rlMessage.setVisibility(View.GONE);
            lyLoginParent.setVisibility(View.GONE);
            rlOrderInfo.setVisibility(View.GONE);
            viewMyStatusBar.setVisibility(View.GONE);
        } else if (identity == 3) {
            lyLeadLayout.setVisibility(View.VISIBLE);
            rlLeadUserQrCode.setVisibility(View.VISIBLE);
            rlMessage.setVisibility(View.GONE);
            lyLoginParent.setVisibility(View.GONE);
            rlOrderInfo.setVisibility(View.GONE);
            viewMyStatusBar.setVisibility(View.GONE);
        } else {
            // Any identity other than 2 or 3, including ones the row switch does not list, gets
            // the plain header with the order block and the status-bar spacer.
            rlMessage.setVisibility(View.VISIBLE);
            lyLoginParent.setVisibility(View.VISIBLE);
            rlOrderInfo.setVisibility(View.VISIBLE);
            lyLeadLayout.setVisibility(View.GONE);
            viewMyStatusBar.setVisibility(View.VISIBLE);
        }

        // Falls back to the nickname when the real name is empty, and to the string R.string.my2
        // when both are empty.
        String name = TextUtils.isEmpty(userInfo.getName()) ? userInfo.getNickname() : userInfo.getName();
        if (TextUtils.isEmpty(name)) {
            tvUsername.setText(context.getResources().getString(R.string.my2));
            tvLeadUsername.setText(context.getResources().getString(R.string.my2));
        } else {
            // Names longer than five characters are cut to five plus an ellipsis. For example,
            // "ABCDEFG" (7 chars) becomes "ABCDE...", while "ABCDE" stays as it is.
            if (name.length() > 5) {
                name = name.substring(0, 5) + "...";
            }
            tvUsername.setText(name);
            tvLeadUsername.setText(name);
        }

        // Audit status values "0", "1" and "2" each pick an icon. Any other value, including null,
        // leaves imgAuditStatus with whatever image it had before.
        String isChecking = userInfo.getIsChecking();
        // Hidden first so that an error text from an earlier "2" binding does not stay visible
        // after the status changes.
        tvAuditErrorInfo.setVisibility(View.GONE);
        if (TextUtils.equals("0", isChecking)) {
            imgAuditStatus.setImageResource(R.mipmap.apply_for);
        } else if (TextUtils.equals("1", isChecking)) {
            imgAuditStatus.setImageResource(R.mipmap.audit_loading);
        } else if (TextUtils.equals("2", isChecking)) {
            imgAuditStatus.setImageResource(R.mipmap.audit_error);
            tvAuditErrorInfo.setVisibility(View.VISIBLE);
            // When the status is "2" but the remark is empty, the error view is shown and keeps
            // whatever text it already had.
            String reMark = userInfo.getAuditLogreMark();
            if (!TextUtils.isEmpty(reMark)) {
                tvAuditErrorInfo.setText("原因:" + reMark);
            }
        }
        // Both avatar variants load the same thumbnail, and both fall back to user_login_default.
        ImageLoader2.load(context, userInfo.getHeadThumb(), imgUserIcon, R.mipmap.user_login_default);
        ImageLoader2.load(context, userInfo.getHeadThumb(), imgLeadUserIcon, R.mipmap.user_login_default);

        // The cache is marked logged in on every bind, including binds from cached data in
        // onResume.
        AppCacheManager.getInstance().setLoggedIn(true);
        functionList.clear();
        // Reset to visible before the switch, because identity 6 hides it. Without this reset, the
        // QR entry would stay hidden after the user's identity changes away from 6.
        rlUserQrCode.setVisibility(View.VISIBLE);
        // Identities 1, 4, 5, 6 and 7 get the integral row, which shows getIntegral() as its
        // value, plus attention, service center and settings. Identities 2 and 3 get the last
        // three rows only. Any other value matches no case, so the list stays empty and the
        // RecyclerView shows no rows.
        switch (identity) {
            case 1:
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.personal_center_integral, "积分", userInfo.getIntegral()));
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.my_store_attention, "关注", ""));
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.my_experience_center, "体验服务中心", "", true));
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.personal_center_setting, "设置", ""));
                break;
            case 2:
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.my_store_attention, "关注", ""));
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.my_experience_center, "体验服务中心", "", true));
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.personal_center_setting, "设置", ""));
                break;
            case 3:
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.my_store_attention, "关注", ""));
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.my_experience_center, "体验服务中心", "", true));
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.personal_center_setting, "设置", ""));
                break;
            case 4:
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.personal_center_integral, "积分", userInfo.getIntegral()));
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.my_store_attention, "关注", ""));
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.my_experience_center, "体验服务中心", "", true));
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.personal_center_setting, "设置", ""));
                break;
            case 5:
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.personal_center_integral, "积分", userInfo.getIntegral()));
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.my_store_attention, "关注", ""));
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.my_experience_center, "体验服务中心", "", true));
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.personal_center_setting, "设置", ""));
                break;
            case 6:
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.personal_center_integral, "积分", userInfo.getIntegral()));
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.my_store_attention, "关注", ""));
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.my_experience_center, "体验服务中心", "", true));
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.personal_center_setting, "设置", ""));
                // Identity 6 is the only case that hides the user QR entry.
                rlUserQrCode.setVisibility(View.GONE);
                break;
            case 7:
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.personal_center_integral, "积分", userInfo.getIntegral()));
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.my_store_attention, "关注", ""));
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.my_experience_center, "体验服务中心", "", true));
                functionList.add(new PersonalCenterFunctionEntity(R.mipmap.personal_center_setting, "设置", ""));
                break;
        }
        // The application entry is visible only for identity 6. For other identities it is
        // INVISIBLE, so it still takes its space in the header.
        rlInTheApplication.setVisibility(identity == 6 ? View.VISIBLE : View.INVISIBLE);
        tvUserTag.setText(AppCacheManager.getInstance().getUserTypeName(userInfo.getIdentity()));
        // The lead tag copies the plain tag's trimmed text, so both header variants show the same
        // type name from getUserTypeName.
        tvLeadUserTag.setText(tvUserTag.getText().toString().trim());
        adapter.setData(functionList);
    }

    /**
     * Returns a fresh UserInfoPresenter. It is protected so a subclass can supply another
     * OrderNoticeContract.Presenter.
     */
    protected OrderNoticeContract.Presenter createPresenterImpl() {
        return new UserInfoPresenter();
    }

    @Override
    public void showUser(UserEntity userInfo) {
        // The cache is updated before binding, so later AppCacheManager.getUser() reads (the login
        // checks in both click handlers, and the next onResume) see the new data.
        AppCacheManager.getInstance().setUser(userInfo);
        bindUserInfo(userInfo);
        // The bottom tabs are refreshed for every identity except 6, and only when the hosting
        // context is MainActivity; other hosts skip the refresh.
        if (userInfo.getIdentity() != 6) {
            MainActivity mainActivity;
            if (context instanceof MainActivity) {
                mainActivity = (MainActivity) context;
                mainActivity.mainBottomNavigation.refreshTabs();
            }
        }
    }

    //用户信息修改
    @Override
    public void showUserUpdate(UserEntity userEntity) {
        // Clearing the flag here means the next onResume goes back to the loadOrderNotice path.
        needRefresh=false;
        AppCacheManager.getInstance().setUser(userEntity);
        bindUserInfo(userEntity);
    }

    @Override
    public void showOrderNotice(CountOrderNoticeEntity notice) {
        //待付款
        int payCount = DecimalUtils.parseInt(notice.getReadyPaymentNum());
        // Only a positive count shows and attaches the badge. Zero or a negative result from
        // DecimalUtils.parseInt hides it. The same pattern repeats for the other three counts
        // below.
        if (payCount > 0) {
            paymentBadge.setVisibility(View.VISIBLE);
            paymentBadge.setTargetView(tvObligationMessage);
            paymentBadge.setBadgeCount(payCount);
            // Width grows with the number of digits while height stays at 17dp. For example, 7
            // gives 17x17 dp, 42 gives 22x17 dp, and 150 or more gives 29x17 dp.
            if (payCount < 10) {
                paymentBadge.setWidth(DensityUtils.dp2px(context, 17f));
                paymentBadge.setHeight(DensityUtils.dp2px(context, 17f));
            } else if (payCount < 100) {
                paymentBadge.setWidth(DensityUtils.dp2px(context, 22f));
                paymentBadge.setHeight(DensityUtils.dp2px(context, 17f));
            } else {
                paymentBadge.setWidth(DensityUtils.dp2px(context, 29f));
                paymentBadge.setHeight(DensityUtils.dp2px(context, 17f));
            }
            paymentBadge.setTextColor(context.getResources().getColor(R.color.app_white));
            paymentBadge.setBadgeMargin(0, 0, 0, 0);
        } else {
            paymentBadge.setVisibility(View.GONE);
        }

        //待尾款
        int retCount = DecimalUtils.parseInt(notice.getEndPaymentNum());
        // The final-payment count drives evaluateBadge, which is attached to
        // tvRemainToBeEvaluatedMessage. It uses the same digit-based sizing as the payment badge.
        if (retCount > 0) {
            evaluateBadge.setVisibility(View.VISIBLE);
            evaluateBadge.setTargetView(tvRemainToBeEvaluatedMessage);
            evaluateBadge.setBadgeCount(retCount);
            if (retCount < 10) {
                evaluateBadge.setWidth(DensityUtils.dp2px(context, 17f));
                evaluateBadge.setHeight(DensityUtils.dp2px(context, 17f));
            } else if (retCount < 100) {
                evaluateBadge.setWidth(DensityUtils.dp2px(context, 22f));
                evaluateBadge.setHeight(DensityUtils.dp2px(context, 17f));
            } else {
                evaluateBadge.setWidth(DensityUtils.dp2px(context, 29f));
                evaluateBadge.setHeight(DensityUtils.dp2px(context, 17f));
            }
            evaluateBadge.setTextColor(context.getResources().getColor(R.color.app_white));
            evaluateBadge.setBadgeMargin(0, 0, 0, 0);
        } else {
            evaluateBadge.setVisibility(View.GONE);
        }

        //待收货
        int deliCount = DecimalUtils.parseInt(notice.getReadyReceivedNum());
        // The awaiting-receipt count drives receiveBadge on tvWaitForReceivingMessage. It uses the
        // same thresholds: below 10, below 100, otherwise the widest size.
        if (deliCount > 0) {
            receiveBadge.setVisibility(View.VISIBLE);
            receiveBadge.setTargetView(tvWaitForReceivingMessage);
            receiveBadge.setBadgeCount(deliCount);
            if (deliCount < 10) {
                receiveBadge.setWidth(DensityUtils.dp2px(context, 17f));
                receiveBadge.setHeight(DensityUtils.dp2px(context, 17f));
            } else if (deliCount < 100) {
                receiveBadge.setWidth(DensityUtils.dp2px(context, 22f));
                receiveBadge.setHeight(DensityUtils.dp2px(context, 17f));
            } else {
                receiveBadge.setWidth(DensityUtils.dp2px(context, 29f));
                receiveBadge.setHeight(DensityUtils.dp2px(context, 17f));
            }
            receiveBadge.setTextColor(context.getResources().getColor(R.color.app_white));
            receiveBadge.setBadgeMargin(0, 0, 0, 0);
        } else {
            receiveBadge.setVisibility(View.GONE);
        }

        //售后
        int afterSaleCount = DecimalUtils.parseInt(notice.getUserServiceNum());
        // The after-sale count drives afterSaleBadge on tvAfterSaleMessage. It uses the same
        // thresholds and white text as the other three badges.
        if (afterSaleCount > 0) {
            afterSaleBadge.setVisibility(View.VISIBLE);
            afterSaleBadge.setTargetView(tvAfterSaleMessage);
            afterSaleBadge.setBadgeCount(afterSaleCount);
            if (afterSaleCount < 10) {
                afterSaleBadge.setWidth(DensityUtils.dp2px(context, 17f));
                afterSaleBadge.setHeight(DensityUtils.dp2px(context, 17f));
            } else if (afterSaleCount < 100) {
                afterSaleBadge.setWidth(DensityUtils.dp2px(context, 22f));
                afterSaleBadge.setHeight(DensityUtils.dp2px(context, 17f));
            } else {
                afterSaleBadge.setWidth(DensityUtils.dp2px(context, 29f));
                afterSaleBadge.setHeight(DensityUtils.dp2px(context, 17f));
            }
            afterSaleBadge.setTextColor(context.getResources().getColor(R.color.app_white));
            afterSaleBadge.setBadgeMargin(0, 0, 0, 0);
        } else {
            afterSaleBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Routes a row tap by the row's icon resource id, not by its position or title. The action
     * depends on which image the row was built with in bindUserInfo or onResume, so two rows that
     * share an icon would open the same screen.
     */
    @Override
    public void onItemClick(View v, int postion) {
        PersonalCenterFunctionEntity entity = adapter.getData().get(postion);
        // The red_packet, my_service and ic_launcher cases handle rows that neither list builder
        // here adds. They only run if the adapter receives such rows from elsewhere.
        switch (entity.getImgRes()) {
            case R.mipmap.personal_center_integral://积分
                // Integral, attention, red packet and settings send a logged-out user to
                // LoginActivity. The return and the break in these cases both leave the method, so
                // they behave the same way.
                if (!AppCacheManager.getInstance().getUser().isLogin()) {
                    LoginActivity.start(context);
                    return;
                } else {
                    //积分
                    IntegralDetailsActivity.start(context);
                }
                break;
            case R.mipmap.my_store_attention://关注
                if (!AppCacheManager.getInstance().getUser().isLogin()) {
                    LoginActivity.start(context);
                    return;
                } else {
                    AttentionActivity.start(context, "COMMODITY");
                }

                break;
            case R.mipmap.red_packet://红包
                if (!AppCacheManager.getInstance().getUser().isLogin()) {
                    LoginActivity.start(context);
                } else {
                    RedPacketActivity.start(context);
                }
                break;
            // The service center opens without a login check, which matches its presence in the
            // logged-out list.
            case R.mipmap.my_experience_center://体验服务中心
                ServiceCenterActivity.start(context);
                break;
            // Shows the R.string.no_open message through showEmpty instead of opening a screen.
            case R.mipmap.my_service:
                showEmpty(context.getResources().getString(R.string.no_open));
                break;
            case R.mipmap.personal_center_setting://设置
                if (!AppCacheManager.getInstance().getUser().isLogin()) {
                    LoginActivity.start(context);
                } else {
                    AccountSettingActivity.start(context);
                }
                break;
            // Opens the screen for changing the server address. It is reached only through a row
            // that uses the ic_launcher icon.
            case R.mipmap.ic_launcher://ip设置
                ChangeIpActivity.start(context);
                break;
        }
    }

    /**
     * ButterKnife routes clicks on all listed ids here. Each id must exist in the layout;
     * tv_red_packet has no bound field and is used only as a click target.
     */
    @OnClick({R.id.ly_no_login, R.id.btn_login, R.id.tv_my_order, R.id.ly_obligation, R.id.ly_remain_to_be_evaluated, R.id.ly_wait_for_receiving, R.id.ly_after_sale, R.id.rl_login, R.id.rl_user_qr_code, R.id.rl_lead_user_qr_code, R.id.rl_message, R.id.rl_lead_message, R.id.rl_in_the_application, R.id.ly_lead_layout, R.id.tv_red_packet})
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping either header container opens profile editing. Unlike most other entries, it
            // does not check login, because these containers are shown only after bindUserInfo.
            case R.id.ly_lead_layout:
            case R.id.rl_login://进入个人信息页面
                EditProfileActivity.start(context);// 编辑个人信息页面
                break;
            // Both QR entries open the same screen without a login check.
            case R.id.rl_user_qr_code://二维码
            case R.id.rl_lead_user_qr_code:
                QrCodeActivity.start(context);
                break;
            case R.id.rl_message://消息中心
            case R.id.rl_lead_message:
                if (!AppCacheManager.getInstance().getUser().isLogin()) {
                    LoginActivity.start(context);
                } else {
                    MessageActivity.start(context);
                }
                break;
            case R.id.tv_my_order://所有
                if (!AppCacheManager.getInstance().getUser().isLogin()) {
                    LoginActivity.start(context);
                } else {
                    OrderActivity.start(context, OrderActivity.TYPE_ALL);
                }
                break;
            case R.id.ly_obligation://待付款
                if (!AppCacheManager.getInstance().getUser().isLogin()) {
                    LoginActivity.start(context);
                } else {
                    OrderActivity.start(context, OrderActivity.TYPE_PENDING_PAY);
                }
                break;
            case R.id.ly_remain_to_be_evaluated://待尾款
                if (!AppCacheManager.getInstance().getUser().isLogin()) {
                    LoginActivity.start(context);
                } else {
                    OrderActivity.start(context, OrderActivity.TYPE_PENDING_TAIL);
                }
                break;
            case R.id.ly_wait_for_receiving://待收货
                if (!AppCacheManager.getInstance().getUser().isLogin()) {
                    LoginActivity.start(context);
                } else {
                    OrderActivity.start(context, OrderActivity.TYPE_PENDING_RECEIVE);
                }
                break;
            case R.id.ly_after_sale://售后
                if (!AppCacheManager.getInstance().getUser().isLogin()) {
                    LoginActivity.start(context);
                } else {
                    RefundAfterSaleActivity.start(context);
                }
                break;
            case R.id.rl_in_the_application://申请
                if (!AppCacheManager.getInstance().getUser().isLogin()) {
                    LoginActivity.start(context);
                } else {
                    // When the cached audit status is "1", a hint from R.string.hint18 is shown
                    // instead of opening the application form. Any other status, including "2"
                    // after a rejection, opens the form again.
                    if (TextUtils.equals(AppCacheManager.getInstance().getUser().getIsChecking(), "1") && !TextUtils.isEmpty(AppCacheManager.getInstance().getUser().getIsChecking())) {
                        showEmpty(context.getResources().getString(R.string.hint18));
                    } else {
                        NewsEnterApplyForActivity.start(context);
                    }
                }
                break;
            case R.id.tv_red_packet:
                if (!AppCacheManager.getInstance().getUser().isLogin()) {
                    LoginActivity.start(context);
                } else {
                    RedPacketActivity.start(context);
                }
                break;
            // Both the login button and the whole no-login block open LoginActivity
            // unconditionally.
            case R.id.btn_login://登陆
            case R.id.ly_no_login:
                LoginActivity.start(context);
                break;
        }
    }

}
