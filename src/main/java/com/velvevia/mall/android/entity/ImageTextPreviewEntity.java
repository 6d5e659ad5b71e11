/*
 * Parcelable pair of a details string and a url string. With no setters, values come in only
 * through the Parcel constructor; on an instance made with new, both are null.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageTextPreviewEntity implements Parcelable {

    private String details;
    private String url;

    public String getDetails() {
        return details;
    }

    public String getUrl() {
        return url;
    }

    public ImageTextPreviewEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the reads in the Parcel constructor (details first, then url);
        // changing the order on one side alone swaps the two values on arrival.
        dest.writeString(this.details);
        dest.writeString(this.url);
    }

    protected ImageTextPreviewEntity(Parcel in) {
        this.details = in.readString();
        this.url = in.readString();
    }

    public static final Creator<ImageTextPreviewEntity> CREATOR = new Creator<ImageTextPreviewEntity>() {
        @Override
        public ImageTextPreviewEntity createFromParcel(Parcel source) {
            return new ImageTextPreviewEntity(source);
        }

        @Override
        public ImageTextPreviewEntity[] newArray(int size) {
            return new ImageTextPreviewEntity[size];
        }
    };
}
