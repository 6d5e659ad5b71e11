/*
 * Wraps a list of BrandSortEntity items on top of BaseRequest and makes the whole object
 * Parcelable, so it can be passed between Android components.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PlatformSortEntity extends BaseRequest {
    private List<BrandSortEntity> brandsSortList;

    /**
     * getList and setList expose brandsSortList under a shorter name; the field itself has no
     * other accessors.
     */
    public List<BrandSortEntity> getList() {
        return brandsSortList;
    }

    public void setList(List<BrandSortEntity> brandsSortList) {
        this.brandsSortList = brandsSortList;
    }


    public PlatformSortEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data is written first and the list after it. The Parcel constructor reads
        // in that same order, so changing one side without the other would misread the parcel.
        super.writeToParcel(dest, flags);
        dest.writeList(this.brandsSortList);
    }

    protected PlatformSortEntity(Parcel in) {
        super(in);
        // readList fills a list it is given rather than returning a new one, so the list is
        // created before reading.
        this.brandsSortList = new ArrayList<BrandSortEntity>();
        in.readList(this.brandsSortList, BrandSortEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<PlatformSortEntity> CREATOR = new Parcelable.Creator<PlatformSortEntity>() {
        @Override
        public PlatformSortEntity createFromParcel(Parcel source) {
            return new PlatformSortEntity(source);
        }

        @Override
        public PlatformSortEntity[] newArray(int size) {
            return new PlatformSortEntity[size];
        }
    };
}
