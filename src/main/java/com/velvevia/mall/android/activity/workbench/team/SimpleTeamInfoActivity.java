/*
 * Shows a team member's profile, loaded by user id through a TeamInfoContract presenter. initView
 * sizes the status-bar spacer, wires the zooming scroll view and asks the presenter to load the
 * member. The presenter then calls showTeamInfo, which fills name, role, phone, remark, store row,
 * avatar, a blurred header image and, for identity 5, a tag list. Scrolling cross-fades two top
 * bars through onScrollChanged2. Editing the remark opens SettingRemarkActivity. A RESULT_OK reply
 * with request code 1027 makes onActivityResult send the new remark to the presenter and update
 * the view.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.merchant.MerchantShopActivity;
import com.velvevia.mall.android.activity.workbench.SettingRemarkActivity;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.TeamInfoContract;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.entity.GetDictEntity;
import com.velvevia.mall.android.entity.TeamInfoEntity;
import com.velvevia.mall.android.presenter.TeamInfoPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.ui.transformation.BlurTransformation;
import com.velvevia.mall.android.ui.flowlayout.FlowLayout;
import com.velvevia.mall.android.ui.flowlayout.TagAdapter;
import com.velvevia.mall.android.ui.flowlayout.TagFlowLayout;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.StatusBarUtils;
import com.velvevia.mall.android.utils.ZoomScrollView;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队服务的用户详情
 */
public class SimpleTeamInfoActivity extends MvpBaseActivity implements TeamInfoContract.TeamInfoView, ZoomScrollView.OnScrollListener {

    @BindView(R.id.view_bar_height)
    View viewBarHeight;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_default_top)
    RelativeLayout rlDefaultTop;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.scrollView)
    ZoomScrollView scrollView;
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.img_hint1)
    ImageView imgHint1;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.img_user_icon)
    CircleImageView imgUserIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rl_remark)
    RelativeLayout rlRemark;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.rl_store_info)
    RelativeLayout rlStoreInfo;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.ly_be_good_at)
    LinearLayout lyBeGoodAt;
    @BindView(R.id.rl_call_phone)
    RelativeLayout rlCallPhone;
    @BindView(R.id.img_hint2)
    ImageView imgHint2;
    /**
     * Null until the presenter delivers showTeamInfo; the phone and store clicks check it before
     * use.
     */
    private TeamInfoEntity teamInfo;
    /**
     * Taken from the launch intent and reused when the remark update is sent.
     */
    private String userId;

    /**
     * 启动页面
     *
     * @param context 上下文
     */
    public static void start(Context context, String userId) {
        // Started with plain startActivity, so no result goes back to the caller.
        Intent intent = new Intent(context, SimpleTeamInfoActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected Presenter createPresenter() {
        // Delegates to newPresenter so a subclass can override that one method to supply a
        // different presenter.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stylist_info;
    }


    @Override
    protected void initView() {
        StatusBarUtils.setTranslucent(this);
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        // Posting defers the work until the view is attached, then gives the spacer view the
        // status bar's height. The spacer is needed because setTranslucent lets content draw under
        // the status bar.
        imgBack.post(new Runnable() {
            @Override
            public void run() {
                int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                viewBarHeight.setLayoutParams(layoutParams);
            }
        });
        // imgBg is the view the ZoomScrollView enlarges, and this activity gets its scroll
        // callbacks. The team info load is requested right after.
        scrollView.setZoomView(imgBg);
        scrollView.setOnScrollListener(this);
        ((TeamInfoContract.TeamInfoPresenter) presenter).loadTeamInfo(userId);
    }

    @Override
    protected void initListener() {

    }

    //  返回一个P层的子类对象
    protected TeamInfoContract.TeamInfoPresenter newPresenter() {
        return new TeamInfoPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    public void onScrollChanged2(int l, int t, int oldl, int oldt) {

        // Progress runs from 0 at the top to 1 after a third of the header image. For example, a
        // 600 px image gives a 200 px threshold, so t = 100 gives guideT 0.5 and both bars half
        // opaque. The division is integer, so an image under 3 px gives a zero divisor: guideT
        // becomes Infinity once scrolled, or NaN at t = 0, where neither branch runs.
        float guideT = ((float) t / (float) (imgBg.getHeight() / 3));
        if (guideT <= 1) {
            rlDefaultTop.setAlpha(1 - guideT);
            rlTop.setAlpha(guideT);
            viewBarHeight.setAlpha(guideT);
        } else {
            // Past the threshold the bars snap to fully swapped once; later scrolls skip this
            // while rlTop is already opaque.
            if (guideT > 1 && rlTop.getAlpha() < 1) {
                rlDefaultTop.setAlpha(0);
                rlTop.setAlpha(1);
                viewBarHeight.setAlpha(1);
            }
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_phone, R.id.rl_call_phone, R.id.rl_remark, R.id.rl_store_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // The phone row and the phone text both dial teamInfo's mobile, not the displayed
            // text, and do nothing before data arrives.
            case R.id.rl_call_phone:
            case R.id.tv_phone:
                if (teamInfo != null) {
                    PhoneUtils.callPhone(context, teamInfo.getMobile());
                }
                break;
            case R.id.rl_remark:
                // Casts context to Activity and passes the current remark text for editing; the
                // edited remark comes back through onActivityResult.
                SettingRemarkActivity.start((Activity) context, tvRemark.getText().toString());
                break;
            case R.id.rl_store_info:
                // Requires shopInfo to be present as well as teamInfo, since its id and name are
                // read directly.
                if (teamInfo != null)
                    MerchantShopActivity.start(context, teamInfo.getShopInfo().getId(), teamInfo.getShopInfo().getName());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1027:
                    // Sends the remark to the presenter along with the cached org id and this
                    // member's userId. The label is updated right away, without waiting for the
                    // presenter.
                    String remark = data.getStringExtra("remark");
                    ((TeamInfoContract.TeamInfoPresenter) presenter).updateTeamInfo(AppCacheManager.getInstance().getEscOrg().getEscOrgId(), remark, userId);
                    if (!TextUtils.isEmpty(remark)) {
                        tvRemark.setText(remark);
                    } else {
                        // An empty remark clears the text and shows the no-remark hint from
                        // resources.
                        tvRemark.setText("");
                        tvRemark.setHint(context.getResources().getString(R.string.no_remark_info));
                    }
                    break;
            }
        }
    }

    @Override
    public void showTeamInfo(TeamInfoEntity teamInfo) {
        this.teamInfo = teamInfo;
        // Falls back to the nickname when the name is empty.
        tvName.setText(TextUtils.isEmpty(teamInfo.getName()) ? teamInfo.getNickName() : teamInfo.getName());
        // The identity string is parsed to an int that selects the role label, shows the store row
        // (1) and enables the tag list (5).
        int userType = DecimalUtils.parseInt(teamInfo.getIdentity());
        tvUserType.setText(AppCacheManager.getInstance().getUserTypeName(userType));
        tvPhone.setText(teamInfo.getMobile());
        if (!TextUtils.isEmpty(teamInfo.getRemark())) {
            tvRemark.setText(teamInfo.getRemark());
        } else {
            tvRemark.setHint("请输入备注信息");
        }

        // The shopInfo null check below runs last, so it alone decides the store row's final
        // visibility. The userType branch only affects whether the store name is filled in.
        if (userType == 1) {
            rlStoreInfo.setVisibility(View.VISIBLE);
            if (teamInfo.getShopInfo() != null && !TextUtils.isEmpty(teamInfo.getShopInfo().getName())) {
                tvStoreName.setText(teamInfo.getShopInfo().getName());
            }
        } else {
            rlStoreInfo.setVisibility(View.GONE);
        }
        if (teamInfo.getShopInfo() == null) {
            rlStoreInfo.setVisibility(View.GONE);
        } else {
            rlStoreInfo.setVisibility(View.VISIBLE);
        }
        // The same head image is used twice: as the round avatar and, blurred with radius 90 and
        // center-cropped, as the header background.
        ImageLoader2.load(context, teamInfo.getHeadThumb(), imgUserIcon, R.mipmap.user_login_default);
        try {
            Glide.with(context)
                    .load(teamInfo.getHeadThumb())
                    .centerCrop()
                    .transform(new BitmapTransformation[]{new BlurTransformation(MyApplication.getInstance(), 90.0F)})
                    .error(R.mipmap.max_default)
                    .crossFade()
                    .into(imgBg);
            // For identity 5, the tag field is a JSON list of dictionary entries whose names
            // become chips. Malformed JSON throws into the catch below, which reloads the header
            // background without blur.
            if (userType == 5) {
                String tag = teamInfo.getTag();
                List<GetDictEntity> beGoodAts = new ArrayList<>();
                beGoodAts = new Gson().fromJson(tag, new TypeToken<List<GetDictEntity>>() {
                }.getType());
                if (!TextUtils.isEmpty(tag) && beGoodAts != null && beGoodAts.size() > 0) {
                    lyBeGoodAt.setVisibility(View.VISIBLE);
                    int length = beGoodAts.size();
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < length; i++) {
                        list.add(beGoodAts.get(i).getName());
                    }
                    // The adapter inflates one team_info_be_good_at_item TextView per tag name.
                    TagAdapter tagAdapter = new TagAdapter<String>(list) {
                        @Override
                        public View getView(FlowLayout parent, int position, String o) {
                            TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.team_info_be_good_at_item, flowlayout, false);
                            tv.setText(o);
                            return tv;
                        }
                    };
                    flowlayout.setAdapter(tagAdapter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in the Glide chain or tag parsing ends here, and the background is
            // reloaded plainly with the default image on error.
            ImageLoader2.load(context, teamInfo.getHeadThumb(), imgBg, R.mipmap.max_default);
        }
    }

    /**
     * Generic presenter results are ignored by this screen.
     */
    @Override
    public void showResult(Object result) {

    }
}
