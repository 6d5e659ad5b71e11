/*
 * Models a named entry with an id, a goodsGallery string, a flag and a list of Charge rows, and
 * lets both levels pass through an Android Parcel. The outer writeToParcel writes the Charge list
 * with writeTypedList and then four strings. The Parcel constructor reads them back in that same
 * order and rebuilds each Charge through Charge.CREATOR. Charge follows the same pattern for its
 * own four strings, and only its type and logisticsFee can change after creation.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LogisticsMoneyCateEntity implements Parcelable {

    private List<Charge> chargeList;
    private String id;
    private String goodsGallery;
    private String name;
    private String flag;

    public List<Charge> getChargeList() {
        return chargeList;
    }

    public String getId() {
        return id;
    }

    public String getGoodsGallery() {
        return goodsGallery;
    }

    public String getName() {
        return name;
    }

    public String getFlag() {
        return flag;
    }

    public LogisticsMoneyCateEntity() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written first and read first, so moving either call would shift every later
        // string by one slot.
        dest.writeTypedList(this.chargeList);
        dest.writeString(this.id);
        dest.writeString(this.goodsGallery);
        dest.writeString(this.name);
        dest.writeString(this.flag);
    }

    /**
     * Reads must keep the exact order writeToParcel used, because a Parcel stores values by
     * position, not by name.
     */
    protected LogisticsMoneyCateEntity(Parcel in) {
        this.chargeList = in.createTypedArrayList(Charge.CREATOR);
        this.id = in.readString();
        this.goodsGallery = in.readString();
        this.name = in.readString();
        this.flag = in.readString();
    }

    /**
     * Android finds this Creator by the name CREATOR. newArray only allocates an empty array of
     * the requested size.
     */
    public static final Creator<LogisticsMoneyCateEntity> CREATOR = new Creator<LogisticsMoneyCateEntity>() {
        @Override
        public LogisticsMoneyCateEntity createFromParcel(Parcel source) {
            return new LogisticsMoneyCateEntity(source);
        }

        @Override
        public LogisticsMoneyCateEntity[] newArray(int size) {
            return new LogisticsMoneyCateEntity[size];
        }
    };

    public static class Charge implements Parcelable {

        private String fromRegionName;
        private String fromRegion;
        private String type;
        private String logisticsFee;

        public String getFromRegionName() {
            return fromRegionName;
        }

        public String getFromRegion() {
            return fromRegion;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLogisticsFee() {
            return logisticsFee;
        }

        public void setLogisticsFee(String logisticsFee) {
            this.logisticsFee = logisticsFee;
        }

        public Charge() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.fromRegionName);
            dest.writeString(this.fromRegion);
            dest.writeString(this.type);
            dest.writeString(this.logisticsFee);
        }

        /**
         * Reads the four strings in write order. A mismatch here would also misalign the outer
         * entity's reads that come after the list.
         */
        protected Charge(Parcel in) {
            this.fromRegionName = in.readString();
            this.fromRegion = in.readString();
            this.type = in.readString();
            this.logisticsFee = in.readString();
        }

        public static final Creator<Charge> CREATOR = new Creator<Charge>() {
            @Override
            public Charge createFromParcel(Parcel source) {
                return new Charge(source);
            }

            @Override
            public Charge[] newArray(int size) {
                return new Charge[size];
            }
        };
    }
}
