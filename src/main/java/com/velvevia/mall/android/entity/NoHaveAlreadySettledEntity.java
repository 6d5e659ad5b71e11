/*
 * Holds one settlement row of ten strings: shop name, status, order type, money, order number,
 * user name and mobile, fee type, and a service user's name and mobile.
 */
package com.velvevia.mall.android.entity;

public class NoHaveAlreadySettledEntity {

    private String shopName;
    private String status;
    private String orderType;
    private String money;
    private String orderSn;
    private String userName;
    private String userMobile;
    /**
     * status, orderType and feeType are plain strings with no enum or check here, so this class
     * accepts any text for them.
     */
    private String feeType;
    private String serviceUserName;
    private String serviceUserMobile;

    public String getShopName() {
        return shopName;
    }

    public String getStatus() {
        return status;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getMoney() {
        return money;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getFeeType() {
        return feeType;
    }

    public String getServiceUserName() {
        return serviceUserName;
    }

    public String getServiceUserMobile() {
        return serviceUserMobile;
    }
}
