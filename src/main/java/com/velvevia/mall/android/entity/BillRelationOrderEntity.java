/*
 * Holds seven string fields for one bill record and makes them Parcelable; every field is plain
 * get/set storage with no parsing, so amounts and rates stay as the text they were given.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BillRelationOrderEntity implements Parcelable {

    private String billNo;
    private String created;
    private String dayMoney;
    private String firstRate;
    private String modified;
    private String tailRate;
    private String tailStatus;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getDayMoney() {
        return dayMoney;
    }

    public void setDayMoney(String dayMoney) {
        this.dayMoney = dayMoney;
    }

    public String getFirstRate() {
        return firstRate;
    }

    public void setFirstRate(String firstRate) {
        this.firstRate = firstRate;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getTailRate() {
        return tailRate;
    }

    public void setTailRate(String tailRate) {
        this.tailRate = tailRate;
    }

    public String getTailStatus() {
        return tailStatus;
    }

    public void setTailStatus(String tailStatus) {
        this.tailStatus = tailStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.billNo);
        dest.writeString(this.created);
        dest.writeString(this.dayMoney);
        dest.writeString(this.firstRate);
        dest.writeString(this.modified);
        dest.writeString(this.tailRate);
        dest.writeString(this.tailStatus);
    }

    /**
     * Leaves every field null.
     */
    public BillRelationOrderEntity() {
    }

    /**
     * Consumes values in exactly the writeToParcel order; a mismatch would, for example, put
     * created's value into dayMoney without any error.
     */
    protected BillRelationOrderEntity(Parcel in) {
        this.billNo = in.readString();
        this.created = in.readString();
        this.dayMoney = in.readString();
        this.firstRate = in.readString();
        this.modified = in.readString();
        this.tailRate = in.readString();
        this.tailStatus = in.readString();
    }

    /**
     * Framework entry point for unparcelling; newArray returns an array whose slots are all null.
     */
    public static final Creator<BillRelationOrderEntity> CREATOR = new Creator<BillRelationOrderEntity>() {
        @Override
        public BillRelationOrderEntity createFromParcel(Parcel source) {
            return new BillRelationOrderEntity(source);
        }

        @Override
        public BillRelationOrderEntity[] newArray(int size) {
            return new BillRelationOrderEntity[size];
        }
    };
}
