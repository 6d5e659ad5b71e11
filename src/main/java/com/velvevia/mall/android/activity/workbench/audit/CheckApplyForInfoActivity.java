/*
 * Shows one membership application for review and lets the reviewer approve it with a remark or
 * reject it with a reason. start() passes check state, user id, member type and member id as
 * extras under request code 1019, and initView() reads them back. initListener() sets section
 * visibility by member type and asks the presenter for the detail, which arrives in
 * showCheckApply(). Pass sends the remark through submitCheckApply. Reject opens
 * ApplyForErrorCauseActivity, and onActivityResult forwards the returned reason to
 * cancelCheckApply. The presenter's submit and status callbacks close the screen.
 */
package com.velvevia.mall.android.activity.workbench.audit;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ThreePhotoAdapter;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.activity.workbench.SettingRemarkActivity;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.CheckApplyContract;
import com.velvevia.mall.android.entity.CheckApplyForInfoEntity;
import com.velvevia.mall.android.entity.GetDictEntity;
import com.velvevia.mall.android.entity.InTheAuditEntity;
import com.velvevia.mall.android.entity.ShopTypeJsonEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.entity.ValueNameEntity;
import com.velvevia.mall.android.presenter.CheckApplyPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 描述 :审核申请信息
 */
public class CheckApplyForInfoActivity extends MvpBaseActivity<CheckApplyContract.Presenter> implements CheckApplyContract.View2 {
    /**
     * Extra keys shared by start() and initView(); both must use these constants for the values to
     * round-trip.
     */
    private static final String USER_ID = "userId";
    private static final String MEMBER_TYPE="memberType";
    private static final String CHECK_STATE="checkState";
    private static final String MEMBER_ID="memberId";

    @BindView(R.id.rl_back)  RelativeLayout rlBack;
    @BindView(R.id.img_start_user)CircleImageView imgStartUser;
    @BindView(R.id.tv_start_user_name)TextView tvStartUserName;
    @BindView(R.id.tv_start_user_audit_type)TextView tvStartUserAuditType;
    @BindView(R.id.tv_start_user_status)TextView tvStartUserStatus;
    @BindView(R.id.tv_start_user_time) TextView tvStartUserTime;
    @BindView(R.id.img_end_user)CircleImageView imgEndUser;
    @BindView(R.id.tv_end_user_name) TextView tvEndUserName;
    @BindView(R.id.tv_end_user_audit_type) TextView tvEndUserAuditType;
    @BindView(R.id.tv_end_user_status)TextView tvEndUserStatus;
    @BindView(R.id.tv_end_user_time) TextView tvEndUserTime;
    @BindView(R.id.tv_start_user_hint1)TextView tvStartUserHint1;
    @BindView(R.id.tv_end_user_hint1)TextView tvEndUserHint1;
    @BindView(R.id.tv_apply_for_error)TextView tvApplyForError;
    @BindView(R.id.img_apply_for_progress)ImageView imgApplyForProgress;
    @BindView(R.id.btn_reject)Button btnReject;
    @BindView(R.id.tv_username)TextView tvUsername;
    @BindView(R.id.tv_user_sex)TextView tvUserSex;
    @BindView(R.id.tv_user_phone)TextView tvUserPhone;
    @BindView(R.id.tv_user_address)TextView tvUserAddress;
    @BindView(R.id.tv_user_merchant_name)TextView tvUserMerchantName;
    @BindView(R.id.tv_user_merchant_business)TextView tvUserMerchantBusiness;
    @BindView(R.id.tv_user_be_skilled_in)TextView tvUserBeSkilledIn;
    @BindView(R.id.tv_merchant_brand)TextView tvMerchantBrand ;
    @BindView(R.id.img_business_license)ImageView imgBusinessLicense;
    @BindView(R.id.tv_service_center)TextView tvServiceCenter;
    @BindView(R.id.tv_referrer)TextView tvReferrer ;
    @BindView(R.id.tv_remark)TextView tvRemark;
    @BindView(R.id.btn_pass)Button btnPass;
    @BindView(R.id.ly_identity_card)LinearLayout lyIdentityCard;
    @BindView(R.id.img_identity_card_front)ImageView imgIdentityCardFront;
    @BindView(R.id.img_identity_card_reverse)ImageView imgIdentityCardReverse;
    @BindView(R.id.tv_identity_card)TextView tvIdentityCard;
    @BindView(R.id.view_gray2)View viewGray2;
    @BindView(R.id.ly_edit_remark)LinearLayout lyEditRemark;
    @BindView(R.id.ly_territory)LinearLayout lyTerritory;
    @BindView(R.id.ly_merache_1)LinearLayout lyMerache1;
    @BindView(R.id.ly_merache_2)LinearLayout lyMerache2;
    @BindView(R.id.ly_merache_3)LinearLayout lyMerache3;
    @BindView(R.id.ly_merache_4)LinearLayout lyMerache4;
    @BindView(R.id.ly_merache_5)TextView lyMerache5;
    @BindView(R.id.view_line2)View viewLine2;  //审核进度线的view
    @BindView(R.id.rl_apply_for_operation)RelativeLayout rlApplyForOperation;
    @BindView(R.id.rl_start_user)RelativeLayout rlStartUser;
    @BindView(R.id.rl_end_user) RelativeLayout rlEndUser;
    @BindView(R.id.rl_start_user_name)RelativeLayout rlStartUserName;
    @BindView(R.id.rl_end_user_name)RelativeLayout rlEndUserName;
    //累计工作时长
    @BindView(R.id.tv_work_time)TextView tvWorkTime;
    //所有的风格
    @BindView(R.id.tv_style)TextView tvStyle;
    //个人简介
    @BindView(R.id.tv_synopsis)TextView tvSynopsis;
    @BindView(R.id.recycleView_certificate)RecyclerView recycleViewCertificate;
    /**
     * Created only when the detail carries a non-empty certificate list, so it stays null
     * otherwise.
     */
    private ThreePhotoAdapter certificateAdapter;
    @BindView(R.id.ly_work_time)LinearLayout lyWorkTime;
    @BindView(R.id.ly_style)LinearLayout lyStyle;
    @BindView(R.id.ly_synopsis)LinearLayout  lySynopsis;
    @BindView(R.id.rl_top)RelativeLayout rlTop;


    private String userId;
    /**
     * Defaults to 0 when the extra is absent. No branch in initListener matches 0, so only the
     * four sections hidden at its start change from the layout defaults.
     */
    private int memberType;
    private String checkState;
    private String memberId;
    /**
     * Null until showCheckApply runs; the image click cases check it so that taps before loading
     * do nothing.
     */
    private CheckApplyForInfoEntity infoEntity;

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected CheckApplyContract.Presenter createPresenter() {
        return new CheckApplyPresenter();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_apply_for_info;
    }

    public static void start(String checkState,Activity activity,String userId,int memberType,String memberId){
        Intent intent=new Intent(activity,CheckApplyForInfoActivity.class);
        intent.putExtra(USER_ID,userId);
        intent.putExtra(MEMBER_TYPE,memberType);
        intent.putExtra(CHECK_STATE,checkState);
        intent.putExtra(MEMBER_ID,memberId);
        activity.startActivityForResult(intent,1019);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        userId=intent.getStringExtra(USER_ID);
        memberType = intent.getIntExtra(MEMBER_TYPE, 0);
        checkState=intent.getStringExtra(CHECK_STATE);
        memberId=intent.getStringExtra(MEMBER_ID);
    }

    @Override
    protected void initListener() {
        //默认都隐藏
        lyWorkTime.setVisibility(View.GONE);
        lyStyle.setVisibility(View.GONE);
        lySynopsis.setVisibility(View.GONE);
        recycleViewCertificate.setVisibility(View.GONE);

        // Three columns match the cap of three certificate thumbnails applied in showCheckApply.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        recycleViewCertificate.setHasFixedSize(true);
        recycleViewCertificate.setLayoutManager(layoutManager);
        recycleViewCertificate.addItemDecoration(new SpaceItemDecoration(3, DensityUtils.dp2px(context, 14.0F), false));
        // memberType travels as a string, for example 7 becomes "7". The loaded detail comes back
        // through showCheckApply, which changes visibility again for the review state and the
        // certificates.
        presenter.loadCheckApplyDetail(checkState, memberId, memberType+"");

        // Only types 1, 4, 5 and 7 are handled. Type 1 shows the merchant rows and business
        // license, 5 shows the identity card section, 4 hides both, and 7 also hides territory and
        // shows work time, style, synopsis and certificates.
        if (memberType==1){
            lyMerache1.setVisibility(View.VISIBLE);
            lyMerache2.setVisibility(View.VISIBLE);
            lyMerache3.setVisibility(View.VISIBLE);
            lyMerache4.setVisibility(View.VISIBLE);
            lyMerache5.setVisibility(View.VISIBLE);
            imgBusinessLicense.setVisibility(View.VISIBLE);
            tvIdentityCard.setVisibility(View.GONE);
            lyIdentityCard.setVisibility(View.GONE);
        }else  if (memberType==4){
            lyMerache1.setVisibility(View.GONE);
            lyMerache2.setVisibility(View.GONE);
            lyMerache3.setVisibility(View.GONE);
            lyMerache4.setVisibility(View.GONE);
            lyMerache5.setVisibility(View.GONE);
            imgBusinessLicense.setVisibility(View.GONE);
            tvIdentityCard.setVisibility(View.GONE);
            lyIdentityCard.setVisibility(View.GONE);
        } else if (memberType==5){
            lyMerache1.setVisibility(View.GONE);
            lyMerache2.setVisibility(View.GONE);
            lyMerache3.setVisibility(View.GONE);
            lyMerache4.setVisibility(View.GONE);
            lyMerache5.setVisibility(View.GONE);
            imgBusinessLicense.setVisibility(View.GONE);
            tvIdentityCard.setVisibility(View.VISIBLE);
            lyIdentityCard.setVisibility(View.VISIBLE);
        } else  if (memberType==7){
            lyTerritory.setVisibility(View.GONE);
            imgBusinessLicense.setVisibility(View.GONE);
            lyMerache1.setVisibility(View.GONE);
            lyMerache2.setVisibility(View.GONE);
            lyMerache3.setVisibility(View.GONE);
            lyMerache4.setVisibility(View.GONE);
            lyMerache5.setVisibility(View.GONE);
            lyIdentityCard.setVisibility(View.GONE);
            tvIdentityCard.setVisibility(View.GONE);
            lyWorkTime.setVisibility(View.VISIBLE);
            lyStyle.setVisibility(View.VISIBLE);
            lySynopsis.setVisibility(View.VISIBLE);
            recycleViewCertificate.setVisibility(View.VISIBLE);

        }

    }

    @OnClick({R.id.rl_back,R.id.btn_pass,R.id.btn_reject,R.id.img_business_license,R.id.img_identity_card_front,
            R.id.img_identity_card_reverse, R.id.ly_edit_remark})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_edit_remark:
                // The current remark text is passed as the starting value. onActivityResult's 1027
                // case then writes the returned "remark" extra into tvRemark.
                SettingRemarkActivity.start((Activity) context,tvRemark.getText().toString().trim());
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_pass:
                // Sends whatever tvRemark shows after trimming. When it shows the no_remark_info
                // text set in onActivityResult, an empty remark is sent.
                String remark=tvRemark.getText().toString().trim();
                if (TextUtils.equals(remark,context.getResources().getString(R.string.no_remark_info).trim())){
                    remark="";
                }
                // The application is submitted by userId, not memberId; showSubmitResult then
                // closes the screen.
                presenter.submitCheckApply(userId,remark);
                break;
            case R.id.btn_reject:
                // Opens with an empty prefill, so the reason field always starts blank. The reason
                // comes back under request code 1025.
                ApplyForErrorCauseActivity.start((Activity)context,"");
                break;
            case R.id.img_business_license:
                // Each image opens the viewer with a one-item list at position 0.
                if (infoEntity!=null){
                    List<String> uriList = new ArrayList<>();
                    uriList.add(infoEntity.getBusinessLicenseImgUrl());
                    SeeImgActivity.start(context,uriList,0);
                }
                break;
            case R.id.img_identity_card_front:
                if (infoEntity!=null){
                    List<String> uriList = new ArrayList<>();
                    uriList.add(infoEntity.getIdCardFrontImgUrl());
                    SeeImgActivity.start(context,uriList,0);
                }
                break;
            case R.id.img_identity_card_reverse:
                if (infoEntity!=null){
                    List<String> uriList = new ArrayList<>();
                    uriList.add(infoEntity.getIdCardReverseImgUrl());
                    SeeImgActivity.start(context,uriList,0);
                }
                break;
        }
    }

    @Override
    public void showSubmitResult(Object o) {
        // finish() runs without setResult, so the activity that launched this screen gets
        // RESULT_CANCELED for request 1019.
        finish();
    }

    @Override
    public void showCancelResult(Object o) {
    }

    @Override
    public void showStatusResult(Object o) {
        finish();
    }

    @Override
    public void showInTheAudit(List<InTheAuditEntity> list) {

    }

    //申请信息
    @Override
    public void showCheckApply(CheckApplyForInfoEntity entity) {
        // Kept so that the image click cases can read the full-size URLs later.
        infoEntity=entity;
        tvUsername.setText(infoEntity.getName());
        // Sex "0" shows 男, and any other value shows 女.
        tvUserSex.setText(infoEntity.getSex().equals("0")?"男":"女");
        tvUserPhone.setText(infoEntity.getMobile());
        tvServiceCenter.setText(infoEntity.getEscName());

        // A non-empty isAdopt means the application has already been decided. The approve and
        // reject buttons and the remark editor are hidden, and the applicant and decision rows are
        // shown. An empty isAdopt does the reverse.
        if(!TextUtils.isEmpty(infoEntity.getIsAdopt())){
            rlApplyForOperation.setVisibility(View.GONE);
            rlStartUser.setVisibility(View.VISIBLE);
            rlEndUser.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.VISIBLE);
            imgApplyForProgress.setVisibility(View.VISIBLE);
            lyEditRemark.setVisibility(View.GONE);
            viewGray2.setVisibility(View.GONE);
        }else {
            lyEditRemark.setVisibility(View.VISIBLE);
            viewGray2.setVisibility(View.VISIBLE);
            rlApplyForOperation.setVisibility(View.VISIBLE);
            rlStartUser.setVisibility(View.GONE);
            rlEndUser.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
            imgApplyForProgress.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(infoEntity.getpName())){
            tvReferrer.setText("推荐人/上级：没有推荐人");
        }else {
            // For example, a referrer named A with mobile 123 reads "推荐人/上级：A \t123".
            tvReferrer.setText("推荐人/上级："+infoEntity.getpName()+" \t"+infoEntity.getpMobile());
        }
        //身份证类型时加载身份证图片
        if (memberType==5){
            ImageLoader2.load(
                    context,
                    infoEntity.getIdCardFrontImgUrl(),
                    imgIdentityCardFront,
                    R.mipmap.vertical_default);
            ImageLoader2.load(
                    context,
                    infoEntity.getIdCardReverseImgUrl(),
                    imgIdentityCardReverse,
                    R.mipmap.vertical_default);
        }
        // All the JSON lists in this block share one try. A malformed tag string skips the rest of
        // the block, including every merchant field, but the code after the catch still runs.
        try {
            List<GetDictEntity> justDictEntities = new ArrayList<>();
            Gson gson = new Gson();

            StringBuilder good=new StringBuilder();
    // A null tag string parses to null and leaves the field unchanged. Names are joined with "/",
    // so tags A, B and C show "A/B/C".
    justDictEntities=gson.fromJson(infoEntity.getTag(), new TypeToken<List<GetDictEntity>>(){}.getType());
            if (justDictEntities !=null){
                int size = justDictEntities.size();
                for(int i=0;i<size ;i++){
                    good.append(justDictEntities.get(i).getName());
                    if (i!=size-1){
                        good.append("/");
                    }
                }
                tvUserBeSkilledIn.setText(good.toString());
            }

            //判断是否是商户类型
            if (memberType==1){
                //读取详细地址
                tvUserAddress.setText(infoEntity.getShopAddress());
                //加载商户营业执照
                ImageLoader2.load(
                        context,
                        infoEntity.getBusinessLicenseImgUrl(),
                        imgBusinessLicense,
                        R.mipmap.vertical_default);
                //读取商户名称
                tvUserMerchantName.setText(infoEntity.getShopName());
                //读取品牌
                StringBuilder brands=new StringBuilder();
                List<GetDictEntity> dictEntities = new ArrayList<>();
                // Brands are joined the same way as tags; a null brand string leaves
                // tvMerchantBrand unchanged.
                dictEntities=gson.fromJson(infoEntity.getBrandsJson(), new TypeToken<List<GetDictEntity>>(){}.getType());
                if (dictEntities != null){
                    int size = dictEntities.size();
                    for(int i=0;i<size ;i++){
                        brands.append(dictEntities.get(i).getName());
                        if (i!=size-1){
                            brands.append("/");
                        }
                    }
                    tvMerchantBrand.setText(brands.toString());
                }

                //读取主营业务
                StringBuilder mainBus=new StringBuilder();
                List<ShopTypeJsonEntity> shopTypeJsonEntities = new ArrayList<>();
                shopTypeJsonEntities=gson.fromJson(infoEntity.getMainBusiness(), new TypeToken<List<ShopTypeJsonEntity>>(){}.getType());
                if (shopTypeJsonEntities != null){
                    int size = shopTypeJsonEntities.size();
                    for(int i=0;i<size ;i++){
                        String type = shopTypeJsonEntities.get(i).getName();
                        // Empty names are skipped but their separators are kept, so the names "A",
                        // "" and "C" show "A//C".
                        if (!TextUtils.isEmpty(type))
                            mainBus.append(type);
                        if (i!=size-1){
                            mainBus.append("/");
                        }
                    }
                    tvUserMerchantBusiness.setText(mainBus.toString());
                }

            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if(!TextUtils.isEmpty(infoEntity.getIsAdopt())){
            //加载发启申请人头像
            ImageLoader2.load(
                    context,
                    infoEntity.getHeadThumb(),
                    imgStartUser,
                    R.mipmap.user_login_default);
            //读取名字
            tvStartUserName.setText(infoEntity.getName());
            //读取审核类型
            String memberType1=infoEntity.getMemberType();
            // The type name comes from the entity's own memberType string, not from the launch
            // extra.
            int type = DecimalUtils.parseInt(memberType1);
            String typeName = AppCacheManager.getInstance().getUserTypeName(type);
            tvStartUserAuditType.setText(typeName+"申请");
            tvStartUserStatus.setText("发起申请");
            tvStartUserTime.setText(infoEntity.getCreated());

            //读取当前登录的用户信息
            UserEntity user = AppCacheManager.getInstance().getUser();
            ImageLoader2.load(
                    context,
                    user.getHeadThumb(),
                    imgEndUser,
                    R.mipmap.user_login_default);
            // Falls back to the nickname when the user's name is empty.
            tvEndUserName.setText(TextUtils.isEmpty(user.getName())?user.getNickname():user.getName());
            int userType=2;
            tvEndUserAuditType.setText(AppCacheManager.getInstance().getUserTypeName(userType));
            tvEndUserTime.setText(infoEntity.getModified());
            // Only "0" counts as a failure, shown in orange with the entity's remark as the
            // reason. Any other non-empty value shows success.
            if (TextUtils.equals(infoEntity.getIsAdopt(),"0")){
                tvApplyForError.setText("原因："+infoEntity.getRemark());
                tvEndUserStatus.setText("审核失败");
                tvEndUserStatus.setTextColor(context.getResources().getColor(R.color.app_orange));
            }else {
                tvEndUserStatus.setText("审核成功");
                tvEndUserStatus.setTextColor(context.getResources().getColor(R.color.common_color_assistant));
            }
        }
        // Runs for every member type, although initListener shows this section only for type 7;
        // for example, 3 working years shows "3年".
        tvWorkTime.setText(infoEntity.getWorkingYears() + "年");
        String specialty = infoEntity.getSpecialty();
        List<ValueNameEntity> valueNameEntities = new Gson().fromJson(specialty, new TypeToken<List<ValueNameEntity>>() {
        }.getType());
        // A null or empty specialty list leaves tvStyle unchanged. Otherwise names are joined with
        // "/", the same way as the tags.
        if (valueNameEntities != null && valueNameEntities.size() > 0) {
            int size = valueNameEntities.size();
            StringBuilder style = new StringBuilder();
            for (int i = 0; i < size; i++) {
                style.append(valueNameEntities.get(i).getName());
                if (i != size - 1) {
                    style.append("/");
                }
            }
            tvStyle.setText(style.toString());
        }
        tvSynopsis.setText(infoEntity.getSynopsis());

        // This overrides the visibility set in initListener for every member type, so any entity
        // with certificate data shows the grid.
        if (TextUtils.isEmpty(infoEntity.getCertificate())) {
            recycleViewCertificate.setVisibility(View.GONE);
        } else {
            recycleViewCertificate.setVisibility(View.VISIBLE);
            final List<String> uriArray = new Gson().fromJson(infoEntity.getCertificate(), new TypeToken<List<String>>() {}.getType());
            if (uriArray != null && uriArray.size() > 0) {
                List<String> uriList = new ArrayList<>();
                // At most three thumbnails are shown, but a tap passes the full list. With five
                // URLs the adapter gets the first three, and the viewer receives all five plus the
                // tapped position.
                int adapterSize = uriArray.size() < 3 ? uriArray.size() : 3;
                for (int i = 0; i < adapterSize; i++) {
                    uriList.add(uriArray.get(i));
                }
                certificateAdapter = new ThreePhotoAdapter(context, uriList);
                certificateAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        SeeImgActivity.start(context, uriArray, position,false);
                    }
                });
                recycleViewCertificate.setAdapter(certificateAdapter);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String msg="";
        // Only RESULT_OK with non-null data is handled. A cancelled reject or remark edit changes
        // nothing.
        if(resultCode== Activity.RESULT_OK){
            if (data != null)  // 正常回传的时候拿着这个值
                switch (requestCode){
                    case 1025:
                        String introduce=data.getStringExtra(ApplyForErrorCauseActivity.INTRODUCE_INFO);
                        // The returned reason goes with userId to the presenter, whose reply
                        // arrives in showCancelResult.
                        presenter.cancelCheckApply(introduce,userId);
                        break;
                    case 1027:
                        msg=data.getStringExtra("remark");
                        if(!TextUtils.isEmpty(msg)){
                            tvRemark.setText(msg);
                        }else {
                            // A blank remark shows the no_remark_info text, which the pass button
                            // turns back into "" before submitting.
                            tvRemark.setText(context.getResources().getString(R.string.no_remark_info));
                        }
                        break;
                }
        }
    }
}
