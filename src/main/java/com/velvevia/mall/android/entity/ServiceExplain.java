/*
 * Holds a service's name, detail text and picture, and is Parcelable so it can travel in an Intent
 * or Bundle. writeToParcel and the Parcel constructor must keep the same three-field order.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceExplain implements Parcelable {

    private String serviceDetail;
    private String name;
    private String servicePic;

    public String getServiceDetail() {
        return serviceDetail;
    }

    public String getName() {
        return name;
    }

    public String getServicePic() {
        return servicePic;
    }

    public ServiceExplain() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serviceDetail);
        dest.writeString(this.name);
        dest.writeString(this.servicePic);
    }

    /**
     * Reads serviceDetail, name and servicePic in that order to mirror writeToParcel. Each comes
     * back null if null was written.
     */
    protected ServiceExplain(Parcel in) {
        this.serviceDetail = in.readString();
        this.name = in.readString();
        this.servicePic = in.readString();
    }

    public static final Creator<ServiceExplain> CREATOR = new Creator<ServiceExplain>() {
        @Override
        public ServiceExplain createFromParcel(Parcel source) {
            return new ServiceExplain(source);
        }

        @Override
        public ServiceExplain[] newArray(int size) {
            return new ServiceExplain[size];
        }
    };
}
