/*
 * Carries a profile (mobile, tag, name, area, synopsis, head image) plus a list of
 * StyleListProductionEntity works, and can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move the seven fields in one fixed order. CREATOR
 * rebuilds instances by calling that constructor.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SecondaryEntity implements Parcelable {

    private String mobile;
    private String tag;
    private String name;
    private String area;
    private String synopsis;
    private String headThumb;
    private List<StyleListProductionEntity> designWorksList;

    public String getMobile() {
        return mobile;
    }

    public String getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }

    public String getArea() {
        return area;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getHeadThumb() {
        return headThumb;
    }

    public List<StyleListProductionEntity> getDesignWorksList() {
        return designWorksList;
    }

    public SecondaryEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mobile);
        dest.writeString(this.tag);
        dest.writeString(this.name);
        dest.writeString(this.area);
        dest.writeString(this.synopsis);
        dest.writeString(this.headThumb);
        // writeTypedList needs StyleListProductionEntity to be Parcelable. A null list is written
        // as a marker, so the reader gets null back, not an empty list.
        dest.writeTypedList(this.designWorksList);
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them. A field added on one side
     * but not the other shifts every later read.
     */
    protected SecondaryEntity(Parcel in) {
        this.mobile = in.readString();
        this.tag = in.readString();
        this.name = in.readString();
        this.area = in.readString();
        this.synopsis = in.readString();
        this.headThumb = in.readString();
        this.designWorksList = in.createTypedArrayList(StyleListProductionEntity.CREATOR);
    }

    public static final Creator<SecondaryEntity> CREATOR = new Creator<SecondaryEntity>() {
        @Override
        public SecondaryEntity createFromParcel(Parcel source) {
            return new SecondaryEntity(source);
        }

        @Override
        public SecondaryEntity[] newArray(int size) {
            return new SecondaryEntity[size];
        }
    };

    /**
     * Nested type holding a single name string; it is not part of what writeToParcel writes.
     */
    public static class TagBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
