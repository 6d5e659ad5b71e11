/*
 * Models a shop record of five strings, escOrgId, id, name, region and address, that can pass
 * through an Android Parcel. writeToParcel writes the five strings in declaration order, and the
 * Parcel constructor reads them back in that same order. CREATOR is the entry point Android calls
 * to rebuild the object.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LogisticsShopEntity implements Parcelable {

    private String escOrgId;
    private String id;
    private String name;
    private String region;
    private String address;

    public String getEscOrgId() {
        return escOrgId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRegion() {
        return region;
    }

    public String getAddress() {
        return address;
    }

    public LogisticsShopEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.escOrgId);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.region);
        dest.writeString(this.address);
    }

    /**
     * Read order must match writeToParcel exactly, or swapping two reads would put, say, the name
     * into region without any error.
     */
    protected LogisticsShopEntity(Parcel in) {
        this.escOrgId = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.region = in.readString();
        this.address = in.readString();
    }

    public static final Creator<LogisticsShopEntity> CREATOR = new Creator<LogisticsShopEntity>() {
        @Override
        public LogisticsShopEntity createFromParcel(Parcel source) {
            return new LogisticsShopEntity(source);
        }

        @Override
        public LogisticsShopEntity[] newArray(int size) {
            return new LogisticsShopEntity[size];
        }
    };
}
