/*
 * Carries one int pay type, fixed at construction because no setter exists.
 */
package com.velvevia.mall.android.entity;

public class PayEvent {

    private int payType;

    public PayEvent(int payType) {
        this.payType = payType;
    }

    public int getPayType() {
        return payType;
    }
}
