/*
 * Read-only record of ten string fields: two type codes, four order-related ids, a status, a user
 * id, a member type and a member id; no code here assigns them.
 */
package com.velvevia.mall.android.entity;

public class PushReceiverEntity {

    /**
     * Every field here, ids included, is a string, so numeric comparisons need parsing first.
     */
    private String ptype;
    private String type;
    private String orderId;
    private String dispatchId;
    private String orderAfterServiceId;
    private String orderFactoryId;
    private String status;
    private String userId;
    private String memberType;
    private String memberId;

    public String getPtype() {
        return ptype;
    }

    public String getType() {
        return type;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public String getOrderAfterServiceId() {
        return orderAfterServiceId;
    }

    public String getOrderFactoryId() {
        return orderFactoryId;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getMemberId() {
        return memberId;
    }
}
