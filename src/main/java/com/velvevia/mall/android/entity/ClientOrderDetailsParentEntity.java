/*
 * Groups a list of ClientOrderDetailsEntity rows with the order's created value, order number and
 * the user's name and mobile, all held with plain accessors.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class ClientOrderDetailsParentEntity {

    /**
     * Declared ahead of the scalar fields but otherwise unrelated to them; null until
     * setOrderDetailList is called.
     */
    private List<ClientOrderDetailsEntity> orderDetailList;

    public List<ClientOrderDetailsEntity> getOrderDetailList() {
        return orderDetailList;
    }

    public void setOrderDetailList(List<ClientOrderDetailsEntity> orderDetailList) {
        this.orderDetailList = orderDetailList;
    }

    /**
     * Kept as an unparsed string.
     */
    private String created;
    private String orderSn;
    private String userMobile;
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
}
