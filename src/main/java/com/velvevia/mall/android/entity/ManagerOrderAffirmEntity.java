/*
 * Holds one order row of thirteen strings: order id and number, factory status and cancel reason,
 * discount, factory, should and net profit values, user and service user names, a brand name, a
 * count and a creation value.
 */
package com.velvevia.mall.android.entity;

public class ManagerOrderAffirmEntity {

    /**
     * No setter or constructor assigns these fields, so each getter returns null until they are
     * filled from outside this class's methods. Prices stay text and need parsing before any
     * arithmetic.
     */
    private String orderId;
    private String factoryStatus;
    private String discountPrice;
    private String serviceUserName;
    private String userName;
    private String netProfitFee;
    private String factoryPrice;
    private String factoryCancelReason;
    private String shouldPrice;
    private String brandName;
    private String num;
    private String orderSn;
    private String created;

    public String getOrderId() {
        return orderId;
    }

    public String getFactoryStatus() {
        return factoryStatus;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getServiceUserName() {
        return serviceUserName;
    }

    public String getUserName() {
        return userName;
    }

    public String getNetProfitFee() {
        return netProfitFee;
    }

    public String getFactoryPrice() {
        return factoryPrice;
    }

    public String getFactoryCancelReason() {
        return factoryCancelReason;
    }

    public String getShouldPrice() {
        return shouldPrice;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getNum() {
        return num;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getCreated() {
        return created;
    }
}
