package com.velvevia.mall.android.entity;

public class UserInfoBean {

    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
