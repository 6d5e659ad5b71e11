package com.velvevia.mall.android.entity;

/**
 * Read-only summary of one service order: order and dispatch ids, address, user name and mobile,
 * service fee, order number, creation time and remark, all strings. With no setters or constructor
 * arguments, each getter returns null on an instance made with new.
 */
public class InstallMasterServiceOrderEntity {

    private String orderId;
    private String dispatchId;
    private String address;
    private String userName;
    private String userMobile;
    private String serviceFee;
    private String orderSn;
    private String created;
    private String remark;

    public String getOrderId() {
        return orderId;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public String getAddress() {
        return address;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getCreated() {
        return created;
    }

    public String getRemark() {
        return remark;
    }
}
