/*
 * Shipping address record that can be passed between screens as a Parcelable. writeToParcel and
 * the Parcel constructor handle the seven string fields in the same order, and the two must stay
 * in step. Only isDefault has a setter, so it is the one value callers can change after the record
 * is built.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressEntity implements Parcelable {

    private String id;
    private String name;
    private String mobile;
    private String region;
    private String address;
    private String tag;
    private String isDefault;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRegion() {
        return region;
    }

    public String getAddress() {
        return address;
    }

    public String getTag() {
        return tag;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public AddressEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, name, mobile, region, address, tag, isDefault in that order; the reading
        // constructor depends on this exact sequence, so a new field must go at the same position
        // in both.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeString(this.region);
        dest.writeString(this.address);
        dest.writeString(this.tag);
        dest.writeString(this.isDefault);
    }

    protected AddressEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.mobile = in.readString();
        this.region = in.readString();
        this.address = in.readString();
        this.tag = in.readString();
        this.isDefault = in.readString();
    }

    /**
     * Required by the Parcelable contract. It rebuilds single instances and arrays when the record
     * is unparcelled.
     */
    public static final Creator<AddressEntity> CREATOR = new Creator<AddressEntity>() {
        @Override
        public AddressEntity createFromParcel(Parcel source) {
            return new AddressEntity(source);
        }

        @Override
        public AddressEntity[] newArray(int size) {
            return new AddressEntity[size];
        }
    };
}
