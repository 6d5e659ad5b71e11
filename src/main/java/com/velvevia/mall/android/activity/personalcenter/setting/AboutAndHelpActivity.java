/*
 * Shows the about screen: app version, cache size, a share entry, and an update check driven by
 * version data that the presenter loads. initListener() asks the presenter for version info, and
 * showVersionUpdate() stores the reply in versionUpdate. That one field then decides whether the
 * check-update row opens the update dialog and whether the back key is honored. The other
 * callbacks required by UploadImgContract.View2 are empty here.
 */
package com.velvevia.mall.android.activity.personalcenter.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.CheckUpdateLayout;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.UploadImgContract;
import com.velvevia.mall.android.entity.AreaCityListEntity;
import com.velvevia.mall.android.entity.UserTypeEntity;
import com.velvevia.mall.android.entity.VersionUpdateEntity;
import com.velvevia.mall.android.presenter.StartupPresenter;
import com.velvevia.mall.android.utils.cache.CacheUtils;
import com.velvevia.mall.android.utils.PhoneUtils;

import java.util.List;

public class AboutAndHelpActivity extends MvpBaseActivity implements UploadImgContract.View2 {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_versions_hint)
    TextView tvVersionsHint;
    @BindView(R.id.rl_check_update)
    RelativeLayout rlCheckUpdate;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.tv_cancel_num)
    TextView tvCancelNum;//缓存数据
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rl_clear_cache_data)
    RelativeLayout rlClearCacheData;
    @BindView(R.id.tv_new_app)
    TextView tvNewApp;//最新版本
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;//版本号
    /**
     * Created on the first check-update tap and reused for later taps.
     */
    private CheckUpdateLayout checkUpdateLayout;
    /**
     * Null until the presenter replies; a null value or an empty forceUpdate means no update is
     * offered.
     */
    private VersionUpdateEntity versionUpdate;

    @Override
    protected Presenter createPresenter() {
        return createAboutPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutAndHelpActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_and_help;
    }

    @Override
    protected void initView() {
        // Cache size is read once at creation and shown as text; clearing the cache does not
        // measure it again.
        String cache = CacheUtils.getInstance().getCacheSize(MyApplication.getContext());
        tvCancelNum.setText(cache);
        String verison = PhoneUtils.getVersionName(context);//当前版本号
        tvVersionName.setText("版本号:"+verison);

    }

    /**
     * Requests version info as soon as listeners are set up; the answer arrives in
     * showVersionUpdate().
     */
    @Override
    protected void initListener() {
        ((UploadImgContract.Presenter) presenter).loadVersionUpdate();
    }

    @OnClick({R.id.rl_back, R.id.rl_check_update, R.id.rl_clear_cache_data, R.id.rl_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_check_update://应用更新
                // A tap before the reply arrives, or when no update is flagged, does nothing.
                if (versionUpdate == null || TextUtils.isEmpty(versionUpdate.getForceUpdate())) {
                    return;
                }
                if (checkUpdateLayout == null) {
                    checkUpdateLayout = new CheckUpdateLayout(context);
                }
                // Each tap passes the latest stored version data to the reused dialog before
                // showing it.
                checkUpdateLayout.setData(versionUpdate);
                checkUpdateLayout.show2(this);
                break;
            case R.id.rl_clear_cache_data:
                CacheUtils.getInstance().clearCache(context);
                // The label is set to a fixed "0.0k" rather than measured again after clearing.
                tvCancelNum.setText("0.0k");
                break;
            case R.id.rl_share: //分享
                AppShareActivity.start(context);
                break;

        }
    }

    /******************************
     * 创建presenter
     ******************************/
    protected UploadImgContract.Presenter createAboutPresenter() {
        // StartupPresenter serves as the UploadImgContract.Presenter; createPresenter() delegates
        // here so a subclass can supply another.
        return new StartupPresenter();
    }

    @Override
    public void showUploadResult(Object o) {

    }

    @Override
    public void showCityList(List<AreaCityListEntity> list) {

    }

    @Override
    public void showSaveResult(Object o) {

    }

    @Override
    public void showAreaCityList(List<AreaCityListEntity> list) {


    }


    @Override
    public void showVersionUpdate(VersionUpdateEntity versionUpdate) {
        // Stored before the check, so onBackPressed() and the check-update tap see even an empty
        // reply.
        this.versionUpdate = versionUpdate;
        if (versionUpdate == null || TextUtils.isEmpty(versionUpdate.getForceUpdate())) {
            return;
        }
        // Any non-empty forceUpdate value shows the new-version marker, whether the update is
        // forced or not.
        tvNewApp.setVisibility(View.VISIBLE);
        tvVersionsHint.setText("有新版本可用");

    }

    @Override
    public void onBackPressed() {
        // a forced update ("1") keeps the user on this screen
        if (versionUpdate == null || TextUtils.isEmpty(versionUpdate.getForceUpdate())
                || !TextUtils.equals(versionUpdate.getForceUpdate(), "1")) {
            // Back works unless forceUpdate is exactly "1": "0" or an empty value lets the user
            // leave.
            super.onBackPressed();
        }
    }

    @Override
    public void showUserTypes(List<UserTypeEntity> list) {
    }

}
