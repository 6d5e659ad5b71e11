/*
 * Holds a product review for one order detail: the review text, an image address, the product
 * attribute, three integer scores (product, install, service), the installer organisation id and
 * objectId. It extends BaseRequest and overrides its parcel methods. A caller builds it with the
 * no-argument constructor and fills it through setters, and it is rebuilt from a Parcel through
 * CREATOR. Every int field is 0 and every string null until it is set.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentRequest extends BaseRequest {

    /**评论内容*/
    private String details;
    /**安装师傅*/
    private int escOrgId;
    /**产品属性*/
    private String goodsOption;
    /**产品评分*/
    private int goodsScore;
    /**评论图片地址*/
    private String imageSrc;
    /**安装评分*/
    private int installScore;
    /**
     * Has no field comment of its own. It travels as an int between installScore and orderDetailId
     * in the parcel stream.
     */
    private int objectId;
    /**订单详情ID*/
    private int orderDetailId;
    /**服务评分*/
    private int serviceScore;

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getEscOrgId() {
        return escOrgId;
    }

    public void setEscOrgId(int escOrgId) {
        this.escOrgId = escOrgId;
    }

    public String getGoodsOption() {
        return goodsOption;
    }

    public void setGoodsOption(String goodsOption) {
        this.goodsOption = goodsOption;
    }

    public int getGoodsScore() {
        return goodsScore;
    }

    public void setGoodsScore(int goodsScore) {
        this.goodsScore = goodsScore;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public int getInstallScore() {
        return installScore;
    }

    public void setInstallScore(int installScore) {
        this.installScore = installScore;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public int getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public int getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(int serviceScore) {
        this.serviceScore = serviceScore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first so that super(in) in the Parcel constructor reads them
        // before this class's own fields.
        super.writeToParcel(dest,flags);
        dest.writeString(this.details);
        dest.writeInt(this.escOrgId);
        dest.writeString(this.goodsOption);
        dest.writeInt(this.goodsScore);
        dest.writeString(this.imageSrc);
        dest.writeInt(this.installScore);
        // The write order here must match the read order in the Parcel constructor field for
        // field: details, escOrgId, goodsOption, goodsScore, imageSrc, installScore, objectId,
        // orderDetailId, serviceScore. Swapping two ints on only one side would silently put each
        // value into the other's field.
        dest.writeInt(this.objectId);
        dest.writeInt(this.orderDetailId);
        dest.writeInt(this.serviceScore);
    }
    /**
     * Empty constructor for building a request step by step through the setters.
     */
    public CommentRequest(){

    }

    /**
     * Reads the base fields through super(in), then each field in exactly the order writeToParcel
     * wrote it.
     */
    protected CommentRequest(Parcel in){
        super(in);
        this.details = in.readString();
        this.escOrgId = in.readInt();
        this.goodsOption = in.readString();
        this.goodsScore = in.readInt();
        this.imageSrc = in.readString();
        this.installScore = in.readInt();
        this.objectId = in.readInt();
        this.orderDetailId = in.readInt();
        this.serviceScore = in.readInt();
    }

    /**
     * Static CREATOR that Android uses to rebuild instances; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<CommentRequest> CREATOR = new Parcelable.Creator<CommentRequest>() {
        @Override
        public CommentRequest createFromParcel(Parcel in) {
            return new CommentRequest(in);
        }

        @Override
        public CommentRequest[] newArray(int size) {
            return new CommentRequest[size];
        }
    };
}
