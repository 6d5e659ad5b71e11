/*
 * Hosts the account settings menu: avatar, links to the profile, security, message, address and
 * about screens, and logout. Logout goes through a confirmation dialog whose confirm button calls
 * the presenter's cancel(). Either answer, showResult() or showError(), clears the cached user,
 * marks the session logged out, posts login and location change events on the bus and closes the
 * screen. initView() also subscribes to FinishEvent, so posting that event closes this screen.
 */
package com.velvevia.mall.android.activity.personalcenter.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.personalcenter.setting.message.MessageSettingActivity;
import com.velvevia.mall.android.activity.personalcenter.setting.security.AccountSecurityActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.SimpleCallContract;
import com.velvevia.mall.android.entity.FinishEvent;
import com.velvevia.mall.android.entity.LocationStatusChangeEvent;
import com.velvevia.mall.android.entity.LoginEvent;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.presenter.DevicePresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.ui.CommonDialog;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

public class AccountSettingActivity extends MvpBaseActivity implements SimpleCallContract.View2 {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.img_user)
    CircleImageView imgUser;
    @BindView(R.id.ly_user_homepage)
    LinearLayout lyUserHomepage;
    @BindView(R.id.rl_account_safety)
    RelativeLayout rlAccountSafety;
    @BindView(R.id.rl_message_setting)
    RelativeLayout rlMessageSetting;
    @BindView(R.id.btn_out_login)
    Button btnOutLogin;
    @BindView(R.id.rl_user_address)
    RelativeLayout rlUserAddress;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;

    @Override
    protected Presenter createPresenter() {
        // The presenter is cast to SimpleCallContract.Presenter when logout is confirmed, so it
        // must implement that contract.
        return createAccountPresenter();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_setting;
    }

    @Override
    protected void initView() {
        // Any FinishEvent received while subscribed calls finish(); errors from the subscription
        // are ignored.
        requestNetwork(FinishEvent.class, new BusCallback<FinishEvent>() {
            @Override
            public void onSuccess(FinishEvent finishEvent) {
                finish();
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so an avatar changed on the profile screen is shown when the user
        // comes back; a default image resource is passed along with the thumbnail.
        ImageLoader2.load(context, AppCacheManager.getInstance().getUser().getHeadThumb(), imgUser, R.mipmap.user_login_default);
    }

    @Override
    protected void initListener() {


    }


    @OnClick({R.id.rl_back, R.id.btn_out_login, R.id.ly_user_homepage, R.id.rl_message_setting, R.id.rl_account_safety, R.id.rl_user_address, R.id.rl_about})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_out_login:
                CommonDialog dialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
                dialog.setShowTitle(false)
                        .setContentGravity(Gravity.CENTER)
                        .widthScale(0.5f)
                        .setContentText("确定退出登录？")
                        .setBtnTexts("取消", "确定")
                        .dismissAnim(null).show();
                // With cancel-on-outside-touch and cancelable both off, neither a tap outside the
                // dialog nor the back key cancels it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                // The first button adds no action of its own; only the second starts the logout
                // request.
                dialog.setOnBtnClickListeners(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {

                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        ((SimpleCallContract.Presenter) presenter).cancel();
                    }
                });
                break;

            case R.id.ly_user_homepage: //个人信息
                EditProfileActivity.start(context);
                break;
            case R.id.rl_account_safety: //账号安全
                AccountSecurityActivity.start(context);

                break;
            case R.id.rl_message_setting: //消息设置
                MessageSettingActivity.start(context);
                break;
            case R.id.rl_user_address://地址管理
                // The address screen's start() takes an Activity, so context is cast, and the cast
                // requires it to be one.
                AddressMangerActivity.start((Activity) context, true, "");
                break;
            case R.id.rl_about://关于我们
                AboutAndHelpActivity.start(context);
                break;

        }
    }

    @Override
    public void showResult(Object o) {
        // Local logout order: clear the user, mark the session logged out, notify subscribers with
        // LoginEvent(-1) and a location change event, then close.
        AppCacheManager.getInstance().getUser().loginOut();
        AppCacheManager.getInstance().setLoggedIn(false);
        RxBusUtils.post(new LoginEvent(-1));
        RxBusUtils.post(new LocationStatusChangeEvent());
        showEmpty("退出成功");
        finish();
    }

    /******************************
     * 创建presenter
     ******************************/
    protected SimpleCallContract.Presenter createAccountPresenter() {
        // DevicePresenter fills the SimpleCallContract.Presenter role here; a subclass may
        // override this factory.
        return new DevicePresenter();
    }

    @Override
    public void showError(Throwable e) {
        // After the base error handling, the same local logout as showResult() runs, so a failed
        // request still ends the session on this device.
        super.showError(e);
        AppCacheManager.getInstance().getUser().loginOut();
        AppCacheManager.getInstance().setLoggedIn(false);
        RxBusUtils.post(new LoginEvent(-1));
        RxBusUtils.post(new LocationStatusChangeEvent());
        showEmpty("退出成功");
        finish();
    }

}
