/*
 * Shows the status of a two-part merchant application, personal details and shop details, and
 * submits it once both parts are complete. initView asks the presenter for both parts. Its replies
 * arrive in showApplyForUpdated and showApplyForSaved, which check the required fields, copy them
 * into commonInfo or shopInfo, and swap a success image for an edit button. Tapping either control
 * opens the matching editor with that entity, and the editor's result in onActivityResult replaces
 * the entity and marks the part complete. The visibility of the two success images is the only
 * completion state the submit button reads.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.ApplyForContract;
import com.velvevia.mall.android.entity.ApplyForInfoReqeustEntity;
import com.velvevia.mall.android.entity.EscOrgListEntity;
import com.velvevia.mall.android.entity.GetDictEntity;
import com.velvevia.mall.android.entity.NewClassifyEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.presenter.ShopInfoPresenter;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.List;

public class NewsBusinessApplicationInformationActivity extends MvpBaseActivity<ApplyForContract.ApplyForPresenter
        > implements ApplyForContract.ApplyForView {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.img_success)
    ImageView imgSuccess;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.img_shop_success)
    ImageView imgShopSuccess;
    @BindView(R.id.btn_shop_edit)
    Button btnShopEdit;

    /**
     * Working copy of the personal details, passed to the editor and replaced by what it returns.
     * It starts non-null, so this screen never hands the editor null.
     */
    private ApplyForInfoReqeustEntity commonInfo = new ApplyForInfoReqeustEntity();
    /**
     * Working copy of the shop details, handled the same way through onActivityResult.
     */
    private ApplyForInfoReqeustEntity shopInfo = new ApplyForInfoReqeustEntity();

    public static void start(Context context) {
        Intent intent = new Intent(context, NewsBusinessApplicationInformationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected ApplyForContract.ApplyForPresenter createPresenter() {
        // Delegates to newPresenter, which a subclass can override to supply a different
        // presenter.
        return newPresenter();
    }

    @Override
    public void showApplyForUpdated(ApplyForInfoReqeustEntity entity) {
        // All six fields must be non-empty. For example, an entity whose escOrgName is empty
        // leaves the edit button showing and commonInfo unchanged. A null entity takes the same
        // branch.
        if (entity != null &&
                !TextUtils.isEmpty(entity.getName()) &&
                !TextUtils.isEmpty(entity.getSex()) &&
                !TextUtils.isEmpty(entity.getMobile()) &&
                !TextUtils.isEmpty(entity.getTag()) &&
                !TextUtils.isEmpty(entity.getEscOrgId()) &&
                !TextUtils.isEmpty(entity.getEscOrgName())) {
            imgSuccess.setVisibility(View.VISIBLE);
            btnEdit.setVisibility(View.GONE);
            // Only the six checked fields are copied, so anything else in the reply is not kept.
            commonInfo.setName(entity.getName());
            commonInfo.setSex(entity.getSex());
            commonInfo.setMobile(entity.getMobile());
            commonInfo.setTag(entity.getTag());
            commonInfo.setEscOrgId(entity.getEscOrgId());
            commonInfo.setEscOrgName(entity.getEscOrgName());
        } else {
            imgSuccess.setVisibility(View.GONE);
            btnEdit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This callback and the other empty ones below discard their results on this screen.
     */
    @Override
    public void showApplyForInfo(ApplyForInfoReqeustEntity entity) {

    }


    @Override
    public void showUploadToken(OssTokenEntity entity, String path) {

    }

    @Override
    public void showCompleted(Object result) {

    }

    @Override
    public void showFailure(Object result) {

    }

    @Override
    public void showOrgList(EscOrgListEntity result) {

    }

    @Override
    public void showDictList(List<GetDictEntity> entity) {

    }

    @Override
    public void showOrgChildren(List<EscOrgListEntity.ChildrenBeanXX> result) {

    }

    @Override
    public void showApplyForSaved(ApplyForInfoReqeustEntity entity) {
        // Shop details count as complete when seven fields are non-empty. shopName is copied below
        // but is not required.
        if (entity != null && !TextUtils.isEmpty(entity.getBrandsJson()) && !TextUtils.isEmpty(entity
                .getBusinessLicenseImgUrl()) &&
                !TextUtils.isEmpty(entity.getFactoryRegion()) &&
                !TextUtils.isEmpty(entity.getLatRat()) &&
                !TextUtils.isEmpty(entity.getLngRat()) &&
                !TextUtils.isEmpty(entity.getMainBusiness()) &&
                !TextUtils.isEmpty(entity.getShopAddress())) {
            imgShopSuccess.setVisibility(View.VISIBLE);
            btnShopEdit.setVisibility(View.GONE);
            shopInfo.setBrandsJson(entity.getBrandsJson());
            shopInfo.setBusinessLicenseImgUrl(entity.getBusinessLicenseImgUrl());
            shopInfo.setFactoryRegion(entity.getFactoryRegion());
            shopInfo.setLatRat(entity.getLatRat());
            shopInfo.setLngRat(entity.getLngRat());
            shopInfo.setMainBusiness(entity.getMainBusiness());
            shopInfo.setShopName(entity.getShopName());
            shopInfo.setShopAddress(entity.getShopAddress());
        } else {
            imgShopSuccess.setVisibility(View.GONE);
            btnShopEdit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRemoved(Object result) {
        // Shows a success message before updating the cached user.
        showEmpty("提交成功");
        // mark the cached user as under review
        UserEntity entity = AppCacheManager.getInstance().getUser();
        // getUser's result is used directly, so a user must already be cached when this runs.
        entity.setIsChecking("1");
        AppCacheManager.getInstance().setUser(entity);
        // Closes this screen first, then opens the main screen from the same context.
        finish();
        MainActivity.start(context);
    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_business_application_information;
    }

    @Override
    protected void initView() {
        // The title is the cached name for user type code 1 followed by a fixed suffix.
        tvTitle.setText(AppCacheManager.getInstance().getUserTypeName(1) + "入驻申请");

        // Both requests pass "1". Until their replies set the two sections, neither part counts as
        // complete.
        presenter.requestApplyForIdentityInfo("1");
        presenter.requestApplyForShopInfo("1");
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_back, R.id.btn_edit, R.id.img_success, R.id.btn_shop_edit, R.id.img_shop_success, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_edit:
            case R.id.img_success:
                ApplyForInfoCommonInfoActivity.start((Activity) context,
                        "APPLY_FOR_MERCHANT", commonInfo);
                break;
            case R.id.btn_shop_edit:
            case R.id.img_shop_success:
                BusinessApplicationInformationActivity.launch((Activity) context, shopInfo);
                break;
            case R.id.btn_submit:
                // Submission needs both success images visible. Otherwise the hint string is shown
                // and no request is sent.
                if (imgSuccess.getVisibility() == View.VISIBLE && imgShopSuccess.getVisibility() == View.VISIBLE) {
                    presenter.requestApplyForClassify();
                } else {
                    showEmpty(context.getResources().getString(R.string.hint19));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave both sections as they were.
        if (resultCode == RESULT_OK) {
            // Only request codes 1023 and 1026 are handled. A result with any other code is
            // ignored.
            switch (requestCode) {
                // common info edited
                case 1023:
                    imgSuccess.setVisibility(View.VISIBLE);
                    btnEdit.setVisibility(View.GONE);
                    // The returned entity replaces commonInfo outright, and the section is marked
                    // complete without rechecking its fields.
                    commonInfo = data.getParcelableExtra("ApplyForInfoReqeustEntity");
                    break;
                // shop info edited
                case 1026:
                    imgShopSuccess.setVisibility(View.VISIBLE);
                    btnShopEdit.setVisibility(View.GONE);
                    // Same for shopInfo: it is replaced and marked complete without any field
                    // check.
                    shopInfo = data.getParcelableExtra("ApplyForInfoReqeustEntity");
                    break;
            }
        }
    }

    /**
     * Protected factory method that returns a ShopInfoPresenter.
     */
    protected ApplyForContract.ApplyForPresenter newPresenter() {
        return new ShopInfoPresenter();
    }

    @Override
    public void showClassifyList(List<NewClassifyEntity> entity) {

    }
}
