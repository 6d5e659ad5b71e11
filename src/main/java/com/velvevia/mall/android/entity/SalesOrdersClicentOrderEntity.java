/*
 * Read-only record of eleven string fields for one order: ids, names, mobile, total price, created
 * and delivery times, shop name, orderSn and address. No code here assigns them.
 */
package com.velvevia.mall.android.entity;

public class SalesOrdersClicentOrderEntity {

    private String orderId;
    private String shopId;
    private String userName;
    private String serviceUserName;
    private String userMobile;
    /**
     * totalPrice is text, so parse it to a decimal before summing; joining strings would give "10"
     * + "5" = "105".
     */
    private String totalPrice;
    /**
     * This and deliveryTime stay as unparsed strings.
     */
    private String created;
    private String shopName;
    private String orderSn;
    private String address;
    private String deliveryTime;

    public String getOrderId() {
        return orderId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getUserName() {
        return userName;
    }

    public String getServiceUserName() {
        return serviceUserName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getCreated() {
        return created;
    }

    public String getShopName() {
        return shopName;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getAddress() {
        return address;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }
}
