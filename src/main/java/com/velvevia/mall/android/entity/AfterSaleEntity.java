/*
 * Read-only record for one after-sale case. It holds the order it belongs to, its state and
 * details, and the customer's name, mobile and address. It also holds the goods line: images,
 * options, size, prices, extra fee and quantity. Every field is a String, including prices, counts
 * and flags, so callers must parse numbers themselves.
 */
package com.velvevia.mall.android.entity;

public class AfterSaleEntity {

    private String id;
    private String orderSn;
    private String orderCreated;
    private String state;
    private String details;
    private String created;
    private String userName;
    private String userMobile;
    private String userAddress;
    private String imageSrc;
    private String preview;
    private String name;
    private String options;
    private String goodsSize;
    private String unitPrice;
    private String extraFee;
    private String extraDesc;
    private String isPlusPrice;
    private String goodsPrice;
    private String num;

    public String getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderCreated() {
        return orderCreated;
    }

    public String getState() {
        return state;
    }

    public String getDetails() {
        return details;
    }

    public String getCreated() {
        return created;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public String getPreview() {
        return preview;
    }

    public String getName() {
        return name;
    }

    public String getOptions() {
        return options;
    }

    public String getGoodsSize() {
        return goodsSize;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getExtraFee() {
        return extraFee;
    }

    public String getExtraDesc() {
        return extraDesc;
    }

    public String getIsPlusPrice() {
        return isPlusPrice;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getNum() {
        return num;
    }
}
