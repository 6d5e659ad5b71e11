/*
 * Request object built on BaseRequest that carries a list of integer ids, brand, org and shop
 * identifiers, a type, and six rate and percentage strings, and passes them through Parcel. The
 * base class's share of the parcel is written and read first, then this class's fields in one
 * fixed order, so both methods must change together.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MerchantMoneyScaleUpdatePrepayRateEntity extends BaseRequest {
    /**
     * The ids travel through writeList and readList, so each element is written as a tagged
     * generic value rather than a raw int.
     */
    private List<Integer> ids;
    private String brandId;
    private String escOrgId;
    private String shopId;
    private String type;
    private String receivableIntegrateRate;
    private String salePercentage1;
    private String salePercentage2;
    private String userIntegralRate;
    private String designerServiceRate;
    private String rate;

    public String getDesignerServiceRate() {
        return designerServiceRate;
    }

    public void setDesignerServiceRate(String designerServiceRate) {
        this.designerServiceRate = designerServiceRate;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object and in
     * the next parcel.
     */
    public List<Integer> getIds() {
        return ids;
    }

    public String getReceivableIntegrateRate() {
        return receivableIntegrateRate;
    }

    public void setReceivableIntegrateRate(String receivableIntegrateRate) {
        this.receivableIntegrateRate = receivableIntegrateRate;
    }

    public String getSalePercentage1() {
        return salePercentage1;
    }

    public void setSalePercentage1(String salePercentage1) {
        this.salePercentage1 = salePercentage1;
    }

    public String getSalePercentage2() {
        return salePercentage2;
    }

    public void setSalePercentage2(String salePercentage2) {
        this.salePercentage2 = salePercentage2;
    }

    public String getUserIntegralRate() {
        return userIntegralRate;
    }

    public void setUserIntegralRate(String userIntegralRate) {
        this.userIntegralRate = userIntegralRate;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getEscOrgId() {
        return escOrgId;
    }

    public void setEscOrgId(String escOrgId) {
        this.escOrgId = escOrgId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    /**
     * Returns 0 as an override of the base, so no file descriptors are declared for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must come first: the Parcel constructor calls super(in) before reading anything, so
        // the base fields have to lead the stream.
        super.writeToParcel(dest, flags);
        dest.writeList(this.ids);
        dest.writeString(this.brandId);
        dest.writeString(this.escOrgId);
        dest.writeString(this.shopId);
        dest.writeString(this.type);
        dest.writeString(this.receivableIntegrateRate);
        dest.writeString(this.salePercentage1);
        dest.writeString(this.salePercentage2);
        dest.writeString(this.userIntegralRate);
        dest.writeString(this.designerServiceRate);
        dest.writeString(this.rate);
    }

    public MerchantMoneyScaleUpdatePrepayRateEntity() {
    }

    protected MerchantMoneyScaleUpdatePrepayRateEntity(Parcel in) {
        super(in);
        // A fresh ArrayList is created before readList fills it, so ids is non-null once this
        // constructor returns.
        this.ids = new ArrayList<>();
        // Integer's class loader is passed so that readList can rebuild the boxed values.
        in.readList(this.ids, Integer.class.getClassLoader());
        // The strings follow in write order: brandId, escOrgId, shopId and type, then the rates,
        // ending with designerServiceRate and rate.
        this.brandId = in.readString();
        this.escOrgId = in.readString();
        this.shopId = in.readString();
        this.type = in.readString();
        this.receivableIntegrateRate = in.readString();
        this.salePercentage1 = in.readString();
        this.salePercentage2 = in.readString();
        this.userIntegralRate = in.readString();
        this.designerServiceRate = in.readString();
        this.rate = in.readString();
    }

    /**
     * A subclass needs its own CREATOR so that unparceling builds this type rather than the base
     * type.
     */
    public static final Parcelable.Creator<MerchantMoneyScaleUpdatePrepayRateEntity> CREATOR = new Parcelable.Creator<MerchantMoneyScaleUpdatePrepayRateEntity>() {
        @Override
        public MerchantMoneyScaleUpdatePrepayRateEntity createFromParcel(Parcel source) {
            return new MerchantMoneyScaleUpdatePrepayRateEntity(source);
        }

        @Override
        public MerchantMoneyScaleUpdatePrepayRateEntity[] newArray(int size) {
            return new MerchantMoneyScaleUpdatePrepayRateEntity[size];
        }
    };
}
