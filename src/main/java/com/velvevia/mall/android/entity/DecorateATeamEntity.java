/*
 * Holds one team entry (id, image, name, remark, quoteDay, quoteSquare) plus a moreLoad flag, and
 * makes it Parcelable. moreLoad is the only mutable field and the only boolean. writeToParcel
 * stores it as one byte and the Parcel constructor turns it back into a boolean. The strings are
 * written and read in the same order.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DecorateATeamEntity implements Parcelable {

    private String id;
    /**
     * moreLoad is the one field with a setter, so callers can flip it on an existing instance.
     */
    private boolean moreLoad;
    private String image;
    private String name;
    private String remark;
    private String quoteDay;
    private String quoteSquare;

    public DecorateATeamEntity() {
    }

    public String getId() {
        return id;
    }

    public boolean isMoreLoad() {
        return moreLoad;
    }

    public void setMoreLoad(boolean moreLoad) {
        this.moreLoad = moreLoad;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getQuoteDay() {
        return quoteDay;
    }

    public String getQuoteSquare() {
        return quoteSquare;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // true is written as byte 1 and false as byte 0, in second position to match the read
        // order.
        dest.writeByte(this.moreLoad ? (byte) 1 : (byte) 0);
        dest.writeString(this.image);
        dest.writeString(this.name);
        dest.writeString(this.remark);
        dest.writeString(this.quoteDay);
        dest.writeString(this.quoteSquare);
    }

    protected DecorateATeamEntity(Parcel in) {
        this.id = in.readString();
        // Any nonzero byte reads as true, so 1 gives true and 0 gives false.
        this.moreLoad = in.readByte() != 0;
        this.image = in.readString();
        this.name = in.readString();
        this.remark = in.readString();
        this.quoteDay = in.readString();
        this.quoteSquare = in.readString();
    }

    public static final Creator<DecorateATeamEntity> CREATOR = new Creator<DecorateATeamEntity>() {
        @Override
        public DecorateATeamEntity createFromParcel(Parcel source) {
            return new DecorateATeamEntity(source);
        }

        @Override
        public DecorateATeamEntity[] newArray(int size) {
            return new DecorateATeamEntity[size];
        }
    };
}
