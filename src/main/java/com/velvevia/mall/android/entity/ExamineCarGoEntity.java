/*
 * Read-only record of one order entry: order factory id, brand, factory owner, order number,
 * logistics name, count, service user, origin and destination areas, and creation time, all held
 * as strings. The class has no setters or constructor arguments, so on an instance made with new
 * each getter returns null.
 */
package com.velvevia.mall.android.entity;

public class ExamineCarGoEntity {

    private String orderFactoryId;
    private String brandName;
    private String factoryOwner;
    private String orderSn;
    private String logisticsName;
    private String num;
    private String serviceUserName;
    private String fromArea;
    private String toArea;
    private String created;

    public String getOrderFactoryId() {
        return orderFactoryId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getFactoryOwner() {
        return factoryOwner;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getNum() {
        return num;
    }

    public String getServiceUserName() {
        return serviceUserName;
    }

    public String getFromArea() {
        return fromArea;
    }

    public String getToArea() {
        return toArea;
    }

    public String getCreated() {
        return created;
    }
}
