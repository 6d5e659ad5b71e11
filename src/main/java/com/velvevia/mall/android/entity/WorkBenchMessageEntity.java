/*
 * Holds pending counts for the workbench categories as a plain bean, with one String per category
 * and a getter and setter for each. The counts are not parsed or checked here, and every field
 * starts as null. Callers must therefore handle null and convert the text to a number before
 * comparing or adding counts.
 */
package com.velvevia.mall.android.entity;

public class WorkBenchMessageEntity {

    /**
     * Counts are text, so "0", "" and null are all possible values and are not equal to each other
     * in a string comparison.
     */
    private String checkGoodsNum;//商品领用
    private String dispatchOrderNum;//配送发货
    private String makeOrderNum;//制单
    private String memberCheckNum;//会员身份认证
    private String orderSureNum;//预约行程确认
    private String reservationOrderNum;//预约订单确认
    private String reviceOrderNum;//配送接货
    private String serviceNum;//服务申请
    private String virtualOrderNum;//虚拟订单核销确认
    public String getCheckGoodsNum() {
        return checkGoodsNum;
    }

    public String getVirtualOrderNum() {
        return virtualOrderNum;
    }

    public void setVirtualOrderNum(String virtualOrderNum) {
        this.virtualOrderNum = virtualOrderNum;
    }

    public void setCheckGoodsNum(String checkGoodsNum) {
        this.checkGoodsNum = checkGoodsNum;
    }

    public String getDispatchOrderNum() {
        return dispatchOrderNum;
    }

    public void setDispatchOrderNum(String dispatchOrderNum) {
        this.dispatchOrderNum = dispatchOrderNum;
    }

    public String getMakeOrderNum() {
        return makeOrderNum;
    }

    public void setMakeOrderNum(String makeOrderNum) {
        this.makeOrderNum = makeOrderNum;
    }

    public String getMemberCheckNum() {
        return memberCheckNum;
    }

    public void setMemberCheckNum(String memberCheckNum) {
        this.memberCheckNum = memberCheckNum;
    }

    public String getOrderSureNum() {
        return orderSureNum;
    }

    public void setOrderSureNum(String orderSureNum) {
        this.orderSureNum = orderSureNum;
    }

    public String getReservationOrderNum() {
        return reservationOrderNum;
    }

    public void setReservationOrderNum(String reservationOrderNum) {
        this.reservationOrderNum = reservationOrderNum;
    }

    public String getReviceOrderNum() {
        return reviceOrderNum;
    }

    public void setReviceOrderNum(String reviceOrderNum) {
        this.reviceOrderNum = reviceOrderNum;
    }

    public String getServiceNum() {
        return serviceNum;
    }

    public void setServiceNum(String serviceNum) {
        this.serviceNum = serviceNum;
    }
}
