/*
 * Holds nine strings for one order: unit price, square, total price, order number, creation value,
 * tail and down payments, an isFinish flag and a secondary mobile.
 */
package com.velvevia.mall.android.entity;

public class MealOrderDetailsEntity {

    private String unitPrice;
    private String square;
    private String totalPrice;
    private String orderSn;
    private String created;
    private String tailPayment;
    /**
     * isFinish is text, not a boolean, so a check on it compares strings.
     */
    private String isFinish;
    private String secondaryMobile;
    private String downPayment;

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getSquare() {
        return square;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getCreated() {
        return created;
    }

    public String getTailPayment() {
        return tailPayment;
    }

    public String getIsFinish() {
        return isFinish;
    }

    public String getSecondaryMobile() {
        return secondaryMobile;
    }

    public String getDownPayment() {
        return downPayment;
    }
}
