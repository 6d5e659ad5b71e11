/*
 * Runs the two network steps of a WeChat login through the shared Retrofit client. The first
 * exchanges an authorization code for an access token, and the second fetches the user's profile
 * with that token and openid. Each step shows a message on the given view and enqueues an
 * asynchronous call. Its callback either forwards the response body to the listener or shows an
 * error, and hides loading in every outcome. The latest call of each kind is kept in a field so
 * cancelRequests can stop it, for instance when the view goes away.
 */
package com.velvevia.mall.android.wxapi;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.listener.WxLoginListener;
import com.velvevia.mall.android.listener.WxUserInfoListener;
import com.velvevia.mall.android.entity.LoginWxEntity;
import com.velvevia.mall.android.entity.LoginWxUserInfo;
import com.velvevia.mall.android.http.rxhttp.ApiRetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class WxLoginHelper {

    protected ApiRetrofitClient apiService = ApiRetrofitClient.getInstance();

    private Call<LoginWxEntity> loginCall;
    private Call<LoginWxUserInfo> userInfoCall;

    /**
     * Each request overwrites its field, so only the most recent call of each kind is cancelled.
     * Either field may still be null if its step never ran.
     */
    public void cancelRequests() {
        if (loginCall != null) {
            loginCall.cancel();
        }
        if (userInfoCall != null) {
            userInfoCall.cancel();
        }

    }

    public void requestAccessToken(String code, final BaseView v, final WxLoginListener listener) {

        // Unlike in requestUserInfo, the message is shown only while the view is active, and an
        // exception from showing it is printed rather than stopping the request.
        if (v.isActive()) {
            try {
                v.showMessage("");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        loginCall = apiService.getAccessToken("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", code, "authorization_code");

        try {
            loginCall.enqueue(new Callback<LoginWxEntity>() {
                @Override
                public void onResponse(Call<LoginWxEntity> call, Response<LoginWxEntity> response) {
                    // A non-2xx status is wrapped in an HttpException so the view handles it like
                    // a transport failure, and the listener is not called.
                    if (!response.isSuccessful()) {
                        v.hideLoading();
                        v.showError(new HttpException(response));
                        return;
                    }
                    if (listener != null) {
                        listener.onWxLoginResult(response.body());
                    }
                    v.hideLoading();
                }

                @Override
                public void onFailure(Call<LoginWxEntity> call, Throwable t) {
                    v.hideLoading();
                    v.showError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void requestUserInfo(String token, String openid, final BaseView v, final WxUserInfoListener listener) {

        v.showMessage("");

        userInfoCall = apiService.getWxUserInfo(token, openid);

        try {
            userInfoCall.enqueue(new Callback<LoginWxUserInfo>() {
                @Override
                public void onResponse(Call<LoginWxUserInfo> call, Response<LoginWxUserInfo> response) {
                    if (!response.isSuccessful()) {
                        v.hideLoading();
                        v.showError(new HttpException(response));
                        return;
                    }
                    if (listener != null) {
                        listener.onWxUserInfoResult(response.body());
                    }
                    v.hideLoading();
                }

                @Override
                public void onFailure(Call<LoginWxUserInfo> call, Throwable t) {
                    v.hideLoading();
                    v.showError(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
