/*
 * Holds an after-sales record: an int state, an order serial and creation string, and a list of
 * detail items whose type is nested in ServiceDetailsEntity; nothing here assigns the fields.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class AfterSalesEntity {

    private List<ServiceDetailsEntity.DatasBean> datas;
    private int state;
    private String orderSn;
    private String orderCreated;

    public List<ServiceDetailsEntity.DatasBean> getDatas() {
        return datas;
    }

    public int getState() {
        return state;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderCreated() {
        return orderCreated;
    }
}
