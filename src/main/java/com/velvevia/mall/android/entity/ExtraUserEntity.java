package com.velvevia.mall.android.entity;

/**
 * Read-only record of a user linked to an order: order id, head thumb, name, mobile, real price
 * and creation time, all strings. Without setters, a new instance returns null from every getter.
 */
public class ExtraUserEntity {

    private String orderId;
    private String headThumb;
    private String name;
    private String mobile;
    private String realPrice;
    private String created;

    public String getOrderId() {
        return orderId;
    }

    public String getHeadThumb() {
        return headThumb;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public String getCreated() {
        return created;
    }
}
