/*
 * Holds eleven strings for one poster: a head image and name, an order's total price,
 * salePercentage1Fee, shop name, order number and creation date, a user name and phone, and pName
 * and pMobile. It is Parcelable. writeToParcel writes the fields in declaration order, the Parcel
 * constructor reads them back in the same order, and CREATOR calls that constructor.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SharePosterEntity implements Parcelable {

    private String headThumb;
    private String name;
    private String totalPrice;
    private String salePercentage1Fee;
    private String shopName;
    private String orderSn;
    private String created;
    private String userName;
    private String userMobile;
    private String pName;
    private String pMobile;

    public String getHeadThumb() {
        return headThumb;
    }

    public String getName() {
        return name;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getSalePercentage1Fee() {
        return salePercentage1Fee;
    }

    public String getShopName() {
        return shopName;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getCreated() {
        return created;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getpName() {
        return pName;
    }

    public String getpMobile() {
        return pMobile;
    }

    public SharePosterEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor. The eleven writes must
        // line up one for one with the eleven reads.
        dest.writeString(this.headThumb);
        dest.writeString(this.name);
        dest.writeString(this.totalPrice);
        dest.writeString(this.salePercentage1Fee);
        dest.writeString(this.shopName);
        dest.writeString(this.orderSn);
        dest.writeString(this.created);
        dest.writeString(this.userName);
        dest.writeString(this.userMobile);
        dest.writeString(this.pName);
        dest.writeString(this.pMobile);
    }

    /**
     * Reads every field in the writer's order. Reordering either list silently swaps values
     * between fields, because all eleven are strings and no error is raised.
     */
    protected SharePosterEntity(Parcel in) {
        this.headThumb = in.readString();
        this.name = in.readString();
        this.totalPrice = in.readString();
        this.salePercentage1Fee = in.readString();
        this.shopName = in.readString();
        this.orderSn = in.readString();
        this.created = in.readString();
        this.userName = in.readString();
        this.userMobile = in.readString();
        this.pName = in.readString();
        this.pMobile = in.readString();
    }

    /**
     * CREATOR is the static field the Parcelable mechanism looks up by name. newArray only
     * allocates the array, leaving its entries null.
     */
    public static final Creator<SharePosterEntity> CREATOR = new Creator<SharePosterEntity>() {
        @Override
        public SharePosterEntity createFromParcel(Parcel source) {
            return new SharePosterEntity(source);
        }

        @Override
        public SharePosterEntity[] newArray(int size) {
            return new SharePosterEntity[size];
        }
    };
}
