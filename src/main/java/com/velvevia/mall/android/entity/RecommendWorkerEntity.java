/*
 * Holds nine read-only strings and one mutable boolean flag, and implements Parcelable so an
 * instance can pass between Android components. writeToParcel and the Parcel constructor handle
 * the ten fields in the same order. CREATOR calls that constructor to rebuild instances.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendWorkerEntity implements Parcelable {

    private String isRecommend;
    private String id;
    private String image;
    private String name;
    private String mobile;
    private String quoteDay;
    private String quoteSquare;
    private String totalHourQuotation;
    private String hourQuotationType;
    /**
     * The only field with a setter, so eanable can be flipped after loading while the nine strings
     * stay as they were read.
     */
    private boolean eanable;

    public String getIsRecommend() {
        return isRecommend;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getQuoteDay() {
        return quoteDay;
    }

    public String getQuoteSquare() {
        return quoteSquare;
    }

    public String getTotalHourQuotation() {
        return totalHourQuotation;
    }

    public String getHourQuotationType() {
        return hourQuotationType;
    }

    public boolean isEanable() {
        return eanable;
    }

    public void setEanable(boolean eanable) {
        this.eanable = eanable;
    }

    public RecommendWorkerEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the reads in RecommendWorkerEntity(Parcel): nine strings first,
        // then the flag byte. Changing one side alone shifts every later field.
        dest.writeString(this.isRecommend);
        dest.writeString(this.id);
        dest.writeString(this.image);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeString(this.quoteDay);
        dest.writeString(this.quoteSquare);
        dest.writeString(this.totalHourQuotation);
        dest.writeString(this.hourQuotationType);
        // The flag is written as a byte: true becomes 1, false becomes 0.
        dest.writeByte(this.eanable ? (byte) 1 : (byte) 0);
    }

    protected RecommendWorkerEntity(Parcel in) {
        this.isRecommend = in.readString();
        this.id = in.readString();
        this.image = in.readString();
        this.name = in.readString();
        this.mobile = in.readString();
        this.quoteDay = in.readString();
        this.quoteSquare = in.readString();
        this.totalHourQuotation = in.readString();
        this.hourQuotationType = in.readString();
        // Any nonzero byte reads back as true, so the 1 written above restores true and the 0
        // restores false.
        this.eanable = in.readByte() != 0;
    }

    /**
     * Lets Parcel code rebuild instances; newArray only sizes an array filled with nulls.
     */
    public static final Creator<RecommendWorkerEntity> CREATOR = new Creator<RecommendWorkerEntity>() {
        @Override
        public RecommendWorkerEntity createFromParcel(Parcel source) {
            return new RecommendWorkerEntity(source);
        }

        @Override
        public RecommendWorkerEntity[] newArray(int size) {
            return new RecommendWorkerEntity[size];
        }
    };
}
