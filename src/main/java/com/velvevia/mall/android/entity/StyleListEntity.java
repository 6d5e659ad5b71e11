/*
 * Holds one person's listing: user id, name, phone, remark, head image, earnestMoney, score,
 * ownerNum and clinchOwnerNum, all as strings with getters only. Numeric-looking values such as
 * score must be parsed by callers before sorting or arithmetic.
 */
package com.velvevia.mall.android.entity;

public class StyleListEntity {

    private String userId;
    private String name;
    private String mobile;
    private String remark;
    private String earnestMoney;
    private String score;
    private String ownerNum;
    private String clinchOwnerNum;
    private String headThumb;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRemark() {
        return remark;
    }

    public String getEarnestMoney() {
        return earnestMoney;
    }

    public String getScore() {
        return score;
    }

    public String getOwnerNum() {
        return ownerNum;
    }

    public String getClinchOwnerNum() {
        return clinchOwnerNum;
    }

    public String getHeadThumb() {
        return headThumb;
    }
}
