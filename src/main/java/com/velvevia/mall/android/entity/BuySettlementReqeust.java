/*
 * Request holding area, goods id, goods option and quantity as strings, on top of the isRSA flag
 * from BaseRequest. Its Parcel form is the base class's data followed by these four fields, so
 * parent and child must be written and read in that order.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;

public class BuySettlementReqeust extends BaseRequest {

    private String area;
    private String goodsId;
    private String goodsOption;
    /**
     * Quantity kept as text.
     */
    private String num;


    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsOption() {
        return goodsOption;
    }

    public void setGoodsOption(String goodsOption) {
        this.goodsOption = goodsOption;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public BuySettlementReqeust() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent goes first so the isRSA string comes before this class's fields, matching
        // super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.area);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsOption);
        dest.writeString(this.num);
    }

    protected BuySettlementReqeust(Parcel in) {
        // Must run before the reads below so the base flag is consumed first.
        super(in);
        this.area = in.readString();
        this.goodsId = in.readString();
        this.goodsOption = in.readString();
        this.num = in.readString();
    }

    /**
     * Without this factory the framework cannot rebuild a BuySettlementReqeust; the protected
     * constructor chains to the base class to read isRSA.
     */
    public static final Creator<BuySettlementReqeust> CREATOR = new Creator<BuySettlementReqeust>() {
        @Override
        public BuySettlementReqeust createFromParcel(Parcel source) {
            return new BuySettlementReqeust(source);
        }

        @Override
        public BuySettlementReqeust[] newArray(int size) {
            return new BuySettlementReqeust[size];
        }
    };
}
