/*
 * Pairs an image URL and image type with an optional details string, and makes the three values
 * Parcelable. The two-argument constructor fixes the URL and type. Details can only be added
 * afterward through setImgDetails. All three fields are written and read in the same order.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessApplicationInformationEntity implements Parcelable {

    private String imgUrl;
    private String imgDetails;
    private String imgType;

    /**
     * imgDetails is left null here until setImgDetails is called.
     */
    public BusinessApplicationInformationEntity(String imgUrl, String imgType) {
        this.imgUrl = imgUrl;
        this.imgType = imgType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgDetails() {
        return imgDetails;
    }

    public void setImgDetails(String imgDetails) {
        this.imgDetails = imgDetails;
    }

    public String getImgType() {
        return imgType;
    }

    /**
     * The no-arg form leaves all three fields null, and nothing in this class can later set the
     * URL or type on such an instance.
     */
    public BusinessApplicationInformationEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgUrl);
        dest.writeString(this.imgDetails);
        dest.writeString(this.imgType);
    }

    protected BusinessApplicationInformationEntity(Parcel in) {
        this.imgUrl = in.readString();
        this.imgDetails = in.readString();
        this.imgType = in.readString();
    }

    public static final Creator<BusinessApplicationInformationEntity> CREATOR = new Creator<BusinessApplicationInformationEntity>() {
        @Override
        public BusinessApplicationInformationEntity createFromParcel(Parcel source) {
            return new BusinessApplicationInformationEntity(source);
        }

        @Override
        public BusinessApplicationInformationEntity[] newArray(int size) {
            return new BusinessApplicationInformationEntity[size];
        }
    };
}
