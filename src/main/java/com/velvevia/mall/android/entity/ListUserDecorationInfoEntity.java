/*
 * A record of thirteen String fields describing one user decoration-info entry, able to travel
 * between Android components as a Parcel. writeToParcel and the Parcel constructor, reached
 * through CREATOR, must handle the fields in the same order, because position alone decides which
 * value lands in which field. That order is not the declaration order: pUserMobile is written and
 * read before type.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ListUserDecorationInfoEntity implements Parcelable {

    /**
     * All fields are Strings, including the quote values, day counts and times. They are stored
     * exactly as set, and nothing here parses or checks them.
     */
    private String quoteDay;
    private String quoteSquare;
    private String decorationAreaId;
    private String degree;
    private String employmentTime;
    private String id;
    private String image;
    private String imageDetail;
    private String mobile;
    private String name;
    private String remark;
    private String type;
    private String pUserMobile;

    public String getQuoteDay() {
        return quoteDay;
    }

    public void setQuoteDay(String quoteDay) {
        this.quoteDay = quoteDay;
    }

    public String getQuoteSquare() {
        return quoteSquare;
    }

    public void setQuoteSquare(String quoteSquare) {
        this.quoteSquare = quoteSquare;
    }

    public String getDecorationAreaId() {
        return decorationAreaId;
    }

    /**
     * Accessors for pUserMobile use the field name as it stands, with a lowercase p after get and
     * set.
     */
    public String getpUserMobile() {
        return pUserMobile;
    }

    public void setpUserMobile(String pUserMobile) {
        this.pUserMobile = pUserMobile;
    }

    public void setDecorationAreaId(String decorationAreaId) {
        this.decorationAreaId = decorationAreaId;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getEmploymentTime() {
        return employmentTime;
    }

    public void setEmploymentTime(String employmentTime) {
        this.employmentTime = employmentTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageDetail() {
        return imageDetail;
    }

    public void setImageDetail(String imageDetail) {
        this.imageDetail = imageDetail;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Leaves every field null until the setters fill it. A null string survives a parcel round
     * trip as null.
     */
    public ListUserDecorationInfoEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.quoteDay);
        dest.writeString(this.quoteSquare);
        dest.writeString(this.decorationAreaId);
        dest.writeString(this.degree);
        dest.writeString(this.employmentTime);
        dest.writeString(this.id);
        dest.writeString(this.image);
        dest.writeString(this.imageDetail);
        dest.writeString(this.mobile);
        dest.writeString(this.name);
        dest.writeString(this.remark);
        // pUserMobile goes before type here, and the Parcel constructor reads them in that same
        // order. Both sides must change together.
        dest.writeString(this.pUserMobile);
        dest.writeString(this.type);
    }

    /**
     * Mirrors writeToParcel step for step. A new field must be read at the same position where it
     * is written.
     */
    protected ListUserDecorationInfoEntity(Parcel in) {
        this.quoteDay = in.readString();
        this.quoteSquare = in.readString();
        this.decorationAreaId = in.readString();
        this.degree = in.readString();
        this.employmentTime = in.readString();
        this.id = in.readString();
        this.image = in.readString();
        this.imageDetail = in.readString();
        this.mobile = in.readString();
        this.name = in.readString();
        this.remark = in.readString();
        this.pUserMobile = in.readString();
        this.type = in.readString();
    }

    /**
     * Android rebuilds this type from a parcel through this static CREATOR field, and newArray
     * supplies typed arrays of it.
     */
    public static final Parcelable.Creator<ListUserDecorationInfoEntity> CREATOR = new Parcelable.Creator<ListUserDecorationInfoEntity>() {
        @Override
        public ListUserDecorationInfoEntity createFromParcel(Parcel source) {
            return new ListUserDecorationInfoEntity(source);
        }

        @Override
        public ListUserDecorationInfoEntity[] newArray(int size) {
            return new ListUserDecorationInfoEntity[size];
        }
    };
}
