/*
 * Keeps four strings, headimgurl, nickname, openid and unionid, each exposed by a getter with no
 * setter to change it.
 */
package com.velvevia.mall.android.entity;

public class LoginWxUserInfo {

    private String headimgurl;
    private String nickname;
    private String openid;
    private String unionid;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
