/*
 * Pairs a mode name with a hint text and lets the pair be passed between Android components as a
 * Parcel. It can be built empty and filled through setters, or built with both values at once.
 * writeToParcel writes modeName and then modeHint, and the Parcel constructor, reached through
 * CREATOR, reads them in the same order. Swapping either side would exchange the two values.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectToTheAccountModeEntity implements Parcelable{
    private String modeName;
    private String modeHint;

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public String getModeHint() {
        return modeHint;
    }

    public void setModeHint(String modeHint) {
        this.modeHint = modeHint;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.modeName);
        dest.writeString(this.modeHint);
    }

    public SelectToTheAccountModeEntity(String modeName, String modeHint) {
        this.modeName = modeName;
        this.modeHint = modeHint;
    }

    /**
     * Leaves both modeName and modeHint null.
     */
    public SelectToTheAccountModeEntity() {
    }

    protected SelectToTheAccountModeEntity(Parcel in) {
        this.modeName = in.readString();
        this.modeHint = in.readString();
    }

    public static final Creator<SelectToTheAccountModeEntity> CREATOR = new Creator<SelectToTheAccountModeEntity>() {
        @Override
        public SelectToTheAccountModeEntity createFromParcel(Parcel source) {
            return new SelectToTheAccountModeEntity(source);
        }

        @Override
        public SelectToTheAccountModeEntity[] newArray(int size) {
            return new SelectToTheAccountModeEntity[size];
        }
    };
}
