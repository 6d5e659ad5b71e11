/*
 * Stores one record of eight string fields, among them a logo, a shop name, a type, a creation
 * value, an integral amount, an order number and a count, each read through a getter.
 */
package com.velvevia.mall.android.entity;

public class IntegralDetailsEntity {

    /**
     * No setter or constructor here assigns these fields, so each getter returns null unless
     * something outside this class's methods fills them.
     */
    private String logo;
    private String shopName;
    private String type;
    private String created;
    private String integral;
    private String orderSn;
    private String orderProperty;
    private String num;

    public String getLogo() {
        return logo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getType() {
        return type;
    }

    public String getCreated() {
        return created;
    }

    public String getIntegral() {
        return integral;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderProperty() {
        return orderProperty;
    }

    public String getNum() {
        return num;
    }
}
