/*
 * Read-only record of five strings, among them a coupon value, an end time and a state. Nothing in
 * this class assigns them, and the value needs parsing before any arithmetic.
 */
package com.velvevia.mall.android.entity;

public class RedPacketEntity {

    private String couponValue;
    private String full;
    private String isPerm;
    private String useEndTime;
    private String state;

    public String getCouponValue() {
        return couponValue;
    }

    public String getFull() {
        return full;
    }

    public String getIsPerm() {
        return isPerm;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public String getState() {
        return state;
    }
}
