/*
 * Carries order counts by status: awaiting receipt, awaiting payment, completed and after-sales.
 * Each count is held as a String rather than a number, so a caller must parse it before comparing
 * or adding. A count is null until its setter runs, so a caller should check for null before
 * parsing.
 */
package com.velvevia.mall.android.entity;

/**
 * 各种状态订单的数量
 */
public class CountOrderNoticeEntity {

    /** 待收货订单数量*/
    private String readyReceivedNum;
    /** 待付款订单数量*/
    private String readyPaymentNum;
    /** 完成订单数量*/
    private String endPaymentNum;
    /** 售后订单数量*/
    private String userServiceNum;

    public String getEndPaymentNum() {
        return endPaymentNum;
    }

    public void setEndPaymentNum(String endPaymentNum) {
        this.endPaymentNum = endPaymentNum;
    }

    public String getReadyPaymentNum() {
        return readyPaymentNum;
    }

    public void setReadyPaymentNum(String readyPaymentNum) {
        this.readyPaymentNum = readyPaymentNum;
    }

    public String getReadyReceivedNum() {
        return readyReceivedNum;
    }

    public void setReadyReceivedNum(String readyReceivedNum) {
        this.readyReceivedNum = readyReceivedNum;
    }

    public String getUserServiceNum() {
        return userServiceNum;
    }

    public void setUserServiceNum(String userServiceNum) {
        this.userServiceNum = userServiceNum;
    }
}
