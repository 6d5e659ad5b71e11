/*
 * Holds six settlement amounts for an order as strings: discount, installation fee, logistics fee,
 * real, should and total price. It also moves them through an Android Parcel. No arithmetic or
 * check ties the amounts together here, and each is returned exactly as set, so any relation
 * between them comes from whoever fills the object.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderSaleDetailSettlementEntity implements Parcelable {
    /**
     * Because they are strings, the amounts keep whatever text they were set with, and a caller
     * that computes with them must parse them and handle null itself.
     */
    private String discountPrice;
    private String installationFee;
    private String logisticsFee;
    private String realPrice;
    private String shouldPrice;
    private String totalPrice;

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getInstallationFee() {
        return installationFee;
    }

    public void setInstallationFee(String installationFee) {
        this.installationFee = installationFee;
    }

    public String getLogisticsFee() {
        return logisticsFee;
    }

    public void setLogisticsFee(String logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public String getShouldPrice() {
        return shouldPrice;
    }

    public void setShouldPrice(String shouldPrice) {
        this.shouldPrice = shouldPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six strings in declaration order, and the Parcel constructor reads them in the
     * same order. Reordering either side would silently swap amounts with no error, for example
     * putting realPrice into shouldPrice.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.discountPrice);
        dest.writeString(this.installationFee);
        dest.writeString(this.logisticsFee);
        dest.writeString(this.realPrice);
        dest.writeString(this.shouldPrice);
        dest.writeString(this.totalPrice);
    }

    public OrderSaleDetailSettlementEntity() {
    }

    protected OrderSaleDetailSettlementEntity(Parcel in) {
        this.discountPrice = in.readString();
        this.installationFee = in.readString();
        this.logisticsFee = in.readString();
        this.realPrice = in.readString();
        this.shouldPrice = in.readString();
        this.totalPrice = in.readString();
    }

    /**
     * Public CREATOR that rebuilds an instance through the protected Parcel constructor; newArray
     * returns an array of null slots.
     */
    public static final Parcelable.Creator<OrderSaleDetailSettlementEntity> CREATOR = new Parcelable.Creator<OrderSaleDetailSettlementEntity>() {
        @Override
        public OrderSaleDetailSettlementEntity createFromParcel(Parcel source) {
            return new OrderSaleDetailSettlementEntity(source);
        }

        @Override
        public OrderSaleDetailSettlementEntity[] newArray(int size) {
            return new OrderSaleDetailSettlementEntity[size];
        }
    };
}
