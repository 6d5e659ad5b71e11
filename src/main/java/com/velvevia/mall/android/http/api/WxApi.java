/*
 * Retrofit calls for an OAuth login: getAccessToken exchanges an app id, secret and authorization
 * code for a token, and getUserInfo passes a token with an openid to fetch the user profile. Both
 * paths are relative, so the Retrofit base URL decides the host.
 */
package com.velvevia.mall.android.http.api;

import com.velvevia.mall.android.entity.LoginWxEntity;
import com.velvevia.mall.android.entity.LoginWxUserInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WxApi {

    @GET("userinfo")
    Call<LoginWxUserInfo> getUserInfo(@Query("access_token") String access_token,
                                      @Query("openid") String openId);

    @GET("oauth2/access_token")
    Call<LoginWxEntity> getAccessToken(@Query("appid") String appId,
                                       @Query("secret") String secret,
                                       @Query("code") String code,
                                       @Query("grant_type") String grantType);
}
