/*
 * Holds three string credential fields behind getters; nothing in this class assigns them, so each
 * starts as null.
 */
package com.velvevia.mall.android.entity;

public class OssTokenEntity {

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
