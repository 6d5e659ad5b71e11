/*
 * Holds the string fields of an after-sales application for an order, on top of what BaseRequest
 * supplies: a details text, an image source, an order id, a type and an order detail id. It can be
 * built empty and filled through the setters, or filled in part through the four-argument
 * constructor.
 */
package com.velvevia.mall.android.entity;

public class ApplyForAfterSalesRequest  extends  BaseRequest{
   private String details;
    private String imageSrc;
    private String orderId;
    private String type;
    private  String orderDetailId;

    public String getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ApplyForAfterSalesRequest() {
    }

    /**
     * orderDetailId is not among the arguments, so it stays null until setOrderDetailId is called.
     */
    public ApplyForAfterSalesRequest(String details, String imageSrc, String orderId, String type) {
        this.details = details;
        this.imageSrc = imageSrc;
        this.orderId = orderId;
        this.type = type;
    }
}
