/*
 * Base Parcelable request carrying one string flag, isRSA, that starts as "0". The flag is written
 * and read first, so subclasses can append their own fields after it.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseRequest implements Parcelable {

    private String isRSA = "0";

    public BaseRequest() {
    }

    protected BaseRequest(Parcel in) {
        isRSA = in.readString();
    }


    public String getIsRSA() {
        return isRSA;
    }

    public void setIsRSA(String isRSA) {
        this.isRSA = isRSA;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isRSA);
    }
}
