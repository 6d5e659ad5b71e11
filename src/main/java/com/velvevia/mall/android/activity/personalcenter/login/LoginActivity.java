/*
 * Offers the WeChat and phone login entries and completes WeChat login. Tapping the WeChat area
 * sends an authorization request through the WeChat SDK. The answer comes back as a WxResult to
 * the callback registered in initView. For type 1 that callback requests an access token, then the
 * user info, on wxLoginHelper, and finally calls presenter.loadUserDetail. The presenter answers
 * with showUser, which records the login, posts bus events and closes with RESULT_OK, or with
 * showUserUpdate, which opens WxLoginActivity.
 */
package com.velvevia.mall.android.activity.personalcenter.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.LocationStatusChangeEvent;
import com.velvevia.mall.android.entity.LoginEvent;
import com.velvevia.mall.android.entity.LoginWxEntity;
import com.velvevia.mall.android.entity.LoginWxUserInfo;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.listener.WxLoginListener;
import com.velvevia.mall.android.listener.WxUserInfoListener;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.UserInfoContract;
import com.velvevia.mall.android.presenter.LoginPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DeviceUtils;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.wxapi.WxLoginHelper;
import com.velvevia.mall.android.wxapi.WxResult;

public class LoginActivity extends MvpBaseActivity implements UserInfoContract.View2 {

    @BindView(R.id.rl_wx_login)
    RelativeLayout rlWxLogin;
    @BindView(R.id.rl_phone_login)
    RelativeLayout rlPhoneLogin;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    private WxLoginHelper wxLoginHelper;

    {
        // Built in an instance initializer, so the helper exists before initView registers the
        // callbacks that use it.
        wxLoginHelper = new WxLoginHelper();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Registers for WxResult values. The error branch is empty, so failures are dropped
        // without any message.
        requestNetwork(WxResult.class, new BusCallback<WxResult>() {
            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onSuccess(WxResult wxResult) {
                if (wxResult != null) {
                    // Only types 1, 2 and 5 are handled. Any other type, and a null result, does
                    // nothing.
                    switch (wxResult.getType()) {
                        case 1:
                            if (wxResult.isSuccess()){
                                // The user-info request needs the access token and openid from
                                // this first response, which is why the two requests are nested
                                // instead of issued together.
                                wxLoginHelper.requestAccessToken(wxResult.getCode(), LoginActivity.this, new WxLoginListener() {
                                    @Override
                                    public void onWxLoginResult(LoginWxEntity loginWxEntity) {
                                        // The user-info response supplies the avatar URL,
                                        // nickname, openid and unionid. These go to loadUserDetail
                                        // together with the device id and the fixed value "3".
                                        wxLoginHelper.requestUserInfo(loginWxEntity.getAccess_token(), loginWxEntity.getOpenid(), LoginActivity.this, new WxUserInfoListener() {
                                            @Override
                                            public void onWxUserInfoResult(LoginWxUserInfo loginWxUserInfo) {
                                                ((UserInfoContract.Presenter) presenter).loadUserDetail(DeviceUtils.getDeviceId(), loginWxUserInfo.getHeadimgurl(), loginWxUserInfo.getNickname(), loginWxUserInfo.getOpenid(), "3",loginWxUserInfo.getUnionid());
                                            }
                                        });
                                    }
                                });
                            }else{
                                // A type-1 result that is not a success shows a message and ends
                                // the chain before any token request.
                                LoginActivity.this.showEmpty("用户取消登录");
                            }
                            break;
                        case 2:
                            if (wxResult.isSuccess()) {
                                LoginActivity.this.showEmpty("分享成功");
                            } else {
                                LoginActivity.this.showEmpty("用户取消分享");
                            }
                            break;
                        case 5:
                            // For type 5 only a failure produces a message; a success stays
                            // silent.
                            if (!wxResult.isSuccess()) {
                                LoginActivity.this.showEmpty("用户取消支付");
                            }
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_wx_login, R.id.rl_phone_login, R.id.rl_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_wx_login:
                // The third argument turns on signature checking in the SDK. registerApp's return
                // value is only logged and does not stop the flow.
                IWXAPI weixinAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
                boolean isReisterSuccess = weixinAPI.registerApp("YOUR_WX_APP_ID");
                LogUtils.log("registToWX:" + isReisterSuccess);
                // If the WeChat client is not installed, a toast is shown and no request is sent.
                if (!weixinAPI.isWXAppInstalled()) {
                    Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo asks for access to the user's profile, which the later user-info
                // request relies on. state is returned by WeChat with the response.
                req.scope = "snsapi_userinfo";
                req.state = "login_state";
                weixinAPI.sendReq(req);
                break;
            case R.id.rl_phone_login:
                PhoneLoginOrPasswordLoginActivity.start((Activity) context);
                break;
            case R.id.rl_close:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK together with request code 1008 closes this screen. Any other result
        // leaves it open.
        if(resultCode == RESULT_OK && 1008 == requestCode){
           finish();
        }
    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showUser(UserEntity userEntity) {
        // The login is recorded first. Then LoginEvent with the user's identity and
        // LocationStatusChangeEvent are posted. setResult runs before finish so the caller
        // receives RESULT_OK.
        new UserEntity().loginIn(userEntity);
        RxBusUtils.post(new LoginEvent(userEntity.getIdentity()));
        RxBusUtils.post(new LocationStatusChangeEvent());
        setResult(RESULT_OK);
        finish();
    }


    @Override
    protected Presenter createPresenter() {
        return createLoginPresenter();
    }

    /**
     * Protected, so a subclass can override it. createPresenter only delegates here.
     */
    protected UserInfoContract.Presenter createLoginPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void showUserUpdate(UserEntity userEntity) {
        // The returned id is copied onto the cached user before WxLoginActivity opens with the
        // full entity.
        AppCacheManager.getInstance().getUser().setId(userEntity.getId());
        WxLoginActivity.start((Activity) context, userEntity);
    }

    @Override
    protected void onDestroy() {
        // Asks the helper to cancel its outstanding requests before the activity is torn down.
        if (wxLoginHelper != null) {
            wxLoginHelper.cancelRequests();
        }
        super.onDestroy();
    }
}
