/*
 * Shows a detail page for one user identified by the "userId" extra. initView reads the id and
 * wires the zooming scroll view, and initListener asks the presenter to load the detail for the
 * cached organization. The presenter answers through showStyle, which fills in the name, phone,
 * remark, deposit state and three counters. Scrolling fades the default header out and the titled
 * header in over the first third of the background image height. Edits go back through the
 * presenter: a remark returned from SettingRemarkActivity is saved and shown at once, and a
 * deposit value picked in the dialog is sent with deleteStyle, whose showDeleteResult callback
 * reloads the page.
 */
package com.velvevia.mall.android.activity.workbench.style_list_info_manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.SettingCashDepositDialogFragment;
import com.velvevia.mall.android.activity.workbench.SettingRemarkActivity;
import com.velvevia.mall.android.activity.workbench.owner_info.OwnerInfoActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.StyleContract;
import com.velvevia.mall.android.entity.StyleListEntity;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.presenter.EarnestMoneyPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.StatusBarUtils;
import com.velvevia.mall.android.utils.ZoomScrollView;

/**
 * Acts as the view side of StyleContract and as the scroll listener for its own ZoomScrollView;
 * the presenter comes from newPresenter, so a subclass can supply another one.
 */
public class StyleListInfoActivity extends MvpBaseActivity implements StyleContract.StyleView, ZoomScrollView.OnScrollListener {


    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.img_user_icon)
    CircleImageView imgUserIcon;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.img_hint1)
    ImageView imgHint1;
    @BindView(R.id.rl_remark)
    RelativeLayout rlRemark;
    @BindView(R.id.tv_one_value)
    TextView tvOneValue;
    @BindView(R.id.tv_two_value)
    TextView tvTwoValue;
    @BindView(R.id.ly_two)
    LinearLayout lyTwo;
    @BindView(R.id.tv_three_value)
    TextView tvThreeValue;
    @BindView(R.id.scrollView)
    ZoomScrollView scrollView;
    @BindView(R.id.view_bar_height)
    View viewBarHeight;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_default_top)
    RelativeLayout rlDefaultTop;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_hint3)
    TextView tvHint3;
    @BindView(R.id.img_cash_deposit_state)
    ImageView imgCashDepositState;
    @BindView(R.id.tv_cash_deposit)
    TextView tvCashDeposit;
    @BindView(R.id.tv_cash_deposit_setting)
    TextView tvCashDepositSetting;


    /**
     * Deposit amount from the last showStyle call; null or empty means none has been paid, and it
     * is passed to the deposit dialog as that dialog's starting value.
     */
    private String earnestMoney;

    /**
     * Read from the intent in initView and sent with every presenter request; it is null if the
     * activity was started without the extra.
     */
    private String userId;

    /**
     * Launches the page for the given user; the "userId" key must match the one read in initView.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, StyleListInfoActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_style_list_info;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setTranslucent(this);
        // Runs after the view is attached, then sizes the spacer view to exactly the status bar
        // height so it fills the area left by the translucent bar set just above.
        imgBack.post(new Runnable() {
            @Override
            public void run() {
                int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                viewBarHeight.setLayoutParams(params);
            }
        });
        // The background image is the view the scroll view zooms, and this activity receives the
        // scroll offsets in onScrollChanged2.
        scrollView.setZoomView(imgBg);
        scrollView.setOnScrollListener(this);
        userId = getIntent().getStringExtra("userId");

    }

    /**
     * Requests the detail for the current organization and user; showDeleteResult calls it again
     * to refresh the page after a deposit change.
     */
    @Override
    protected void initListener() {
        ((StyleContract.StylePresenter) presenter).loadDesignerDetail(AppCacheManager.getInstance().getEscOrg().getEscOrgId(),userId);
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Supplies the presenter used by createPresenter; the casts to StyleContract.StylePresenter
     * elsewhere rely on it implementing that interface.
     */
    protected StyleContract.StylePresenter newPresenter() {
        return new EarnestMoneyPresenter();
    }

    @Override
    public void showStyle(StyleListEntity styleListEntity) {
        // Name and phone keep their layout text when the entity leaves them empty.
        if (!TextUtils.isEmpty(styleListEntity.getName())){
            tvName.setText(styleListEntity.getName());
            tvTitle.setText(styleListEntity.getName());
        }
        if (!TextUtils.isEmpty(styleListEntity.getMobile())){
            tvUserPhone.setText(styleListEntity.getMobile());
        }
        // The role label comes from the cached type names with the fixed key 7, not from the
        // entity.
        tvUserType.setText(AppCacheManager.getInstance().getUserTypeName(7));
        if (!TextUtils.isEmpty(styleListEntity.getRemark())){
            tvRemark.setText(styleListEntity.getRemark());
        }else{
            tvRemark.setText("");
            tvRemark.setHint(context.getResources().getString(R.string.no_remark_info));
        }
        //保证金
        earnestMoney = styleListEntity.getEarnestMoney();
        // An empty amount shows the unpaid state and leaves the setting link as it is; a paid
        // amount shows the value and hides the link, so "500" gives text ending in ¥500.
        if (TextUtils.isEmpty(earnestMoney)){
            tvCashDeposit.setText("未缴纳装修保证金");
            imgCashDepositState.setImageResource(R.mipmap.cash_deposit_error);
        }else {
            tvCashDeposit.setText("已缴纳装修保证金¥"+earnestMoney);
            imgCashDepositState.setImageResource(R.mipmap.cash_deposit_success);
            tvCashDepositSetting.setVisibility(View.GONE);
        }
        // Missing counters show "0" instead of staying blank.
        tvOneValue.setText(TextUtils.isEmpty(styleListEntity.getScore())?"0":styleListEntity.getScore());
        tvTwoValue.setText(TextUtils.isEmpty(styleListEntity.getOwnerNum())?"0":styleListEntity.getOwnerNum());
        tvThreeValue.setText(TextUtils.isEmpty(styleListEntity.getClinchOwnerNum())?"0":styleListEntity.getClinchOwnerNum());
    }

    @Override
    public void showResult(Object obj) {
    }

    /**
     * Reloads the whole page from the presenter once it reports that the deposit change is done.
     */
    @Override
    public void showDeleteResult(Object obj) {
        initListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode != RESULT_OK || data == null){
            return;
        }
        switch (requestCode){
            case 1027://添加备注
                // The remark is saved through the presenter and shown right away, without waiting
                // for its answer; an empty remark brings the hint back.
                String remark = data.getStringExtra("remark");
                ((StyleContract.StylePresenter) presenter).saveMemberRemark(AppCacheManager.getInstance().getEscOrg().getEscOrgId(),
                        remark,userId);
                if (!TextUtils.isEmpty(remark)){
                    tvRemark.setText(remark);
                }else{
                    tvRemark.setText("");
                    tvRemark.setHint(context.getResources().getString(R.string.no_remark_info));
                }
                break;
        }
    }

    @Override
    public void onScrollChanged2(int l, int t, int oldl, int oldt) {
        // Alpha grows linearly from 0 at the top to 1 at a third of the background height; for a
        // 600 px image, t = 100 gives 100 / 200 = 0.5, so both headers sit at half opacity.
        float alpha = (float) t / ((imgBg.getHeight() / 3));
        if (alpha <= 1) {
            rlDefaultTop.setAlpha(1f - alpha);
            rlTop.setAlpha(alpha);
            viewBarHeight.setAlpha(alpha);
        } else if (alpha > 1 && rlTop.getAlpha() < 1) {
            rlDefaultTop.setAlpha(0);
            rlTop.setAlpha(1);
            viewBarHeight.setAlpha(1);
        }
    }

    @OnClick({R.id.img_back, R.id.rl_remark,R.id.tv_cash_deposit_setting,R.id.ly_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_remark:
                // Passes the current remark text so the editor starts from it; the edited value
                // comes back in onActivityResult under request code 1027.
                SettingRemarkActivity.start(((Activity) context), tvRemark.getText().toString());
                break;
            case R.id.ly_two:
                OwnerInfoActivity.startWithIndex(context,1,userId);
                break;
            case R.id.tv_cash_deposit_setting://保证金设置
                // The dialog starts from the current deposit amount; the chosen int is sent as a
                // string to deleteStyle, whose completion triggers showDeleteResult.
                SettingCashDepositDialogFragment.newInstance(earnestMoney, new IntValueListener() {
                    @Override
                    public void onIntValueChanged(final int Value) {
                        ((StyleContract.StylePresenter) presenter).deleteStyle(Value + "",userId);
                    }
                }).show(getSupportFragmentManager(), SettingCashDepositDialogFragment.class.getSimpleName());
                break;
        }
    }
}
