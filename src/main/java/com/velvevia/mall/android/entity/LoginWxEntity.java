/*
 * Keeps an access_token and an openid string, readable only through getters.
 */
package com.velvevia.mall.android.entity;

public class LoginWxEntity {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
