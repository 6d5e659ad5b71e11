/*
 * Holds one dispatch record of an order as nine string fields with getters only: the ordering
 * user, creation date, order number, address, installation fee, a dispatch remark and a service
 * user name. Fees and dates stay strings, so callers parse them before comparing or summing.
 */
package com.velvevia.mall.android.entity;

public class SendOrderListEntity {

    private String id;
    private String userName;
    private String userMobile;
    private String created;
    private String orderSn;
    private String address;
    private String installationFee;
    private String dispatchRemark;
    private String serviceUserName;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getCreated() {
        return created;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getAddress() {
        return address;
    }

    public String getInstallationFee() {
        return installationFee;
    }

    public String getDispatchRemark() {
        return dispatchRemark;
    }

    public String getServiceUserName() {
        return serviceUserName;
    }
}
