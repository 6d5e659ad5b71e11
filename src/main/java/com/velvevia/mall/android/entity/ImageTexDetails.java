/*
 * Parcelable holder for a details string and a list of URL strings, both mutable through setters.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ImageTexDetails implements Parcelable {

    private String details;
    private List<String> urlList;

    public ImageTexDetails() {
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.details);
        // writeStringList accepts null and records it, so the read side gets null back, not an
        // empty list.
        dest.writeStringList(this.urlList);
    }

    protected ImageTexDetails(Parcel in) {
        this.details = in.readString();
        // createStringArrayList builds a new ArrayList, or returns null if null was written, so
        // urlList may be null after unparceling.
        this.urlList = in.createStringArrayList();
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the protected constructor, and
     * newArray to supply typed arrays.
     */
    public static final Creator<ImageTexDetails> CREATOR = new Creator<ImageTexDetails>() {
        @Override
        public ImageTexDetails createFromParcel(Parcel source) {
            return new ImageTexDetails(source);
        }

        @Override
        public ImageTexDetails[] newArray(int size) {
            return new ImageTexDetails[size];
        }
    };
}
