/*
 * A location entry with latitude, longitude, adCode, two address names and a select flag, all
 * settable. It implements Parcelable so it can pass between Android components. writeToParcel
 * writes the two doubles, three strings and a flag byte in that order, the Parcel constructor
 * reads them back the same way, and CREATOR calls that constructor.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchInfoEntity implements Parcelable {

    /**
     * Both coordinates default to 0.0 when unset, which is a real position, so a fresh instance
     * cannot be told apart from one placed there.
     */
    private double latitude;
    private double longitude;
    private String adCode;
    private String addressName;
    private String detailsAddressName;
    private boolean select;

    public SearchInfoEntity() {
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getDetailsAddressName() {
        return detailsAddressName;
    }

    public void setDetailsAddressName(String detailsAddressName) {
        this.detailsAddressName = detailsAddressName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the constructor below reads the doubles first, then the strings, then the
        // byte. Changing one side alone misreads every later value.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.adCode);
        dest.writeString(this.addressName);
        dest.writeString(this.detailsAddressName);
        // The flag is written as byte 1 for true and 0 for false.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    protected SearchInfoEntity(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.adCode = in.readString();
        this.addressName = in.readString();
        this.detailsAddressName = in.readString();
        // Any nonzero byte becomes true, so the 1 written for true restores true.
        this.select = in.readByte() != 0;
    }

    /**
     * Parcel code finds this public static final CREATOR by name to rebuild instances; newArray
     * only sizes an array filled with nulls.
     */
    public static final Creator<SearchInfoEntity> CREATOR = new Creator<SearchInfoEntity>() {
        @Override
        public SearchInfoEntity createFromParcel(Parcel source) {
            return new SearchInfoEntity(source);
        }

        @Override
        public SearchInfoEntity[] newArray(int size) {
            return new SearchInfoEntity[size];
        }
    };
}
