/*
 * Carries six text properties of a style-list entry and makes the object Parcelable, so it can be
 * flattened into an Android Parcel and rebuilt from one. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor, which CREATOR calls, reads them back in that same
 * order. The two sequences must stay aligned.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StyleListProductionEntity implements  Parcelable{

    private String villageName;
    private String houseFloorage;
    private String budget;
    private String imageSrc;
    private String style;
    private String styleName;

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getHouseFloorage() {
        return houseFloorage;
    }

    public void setHouseFloorage(String houseFloorage) {
        this.houseFloorage = houseFloorage;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special contents, such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; adding a field
        // needs a write here and a read at the same position there, otherwise values shift into
        // the wrong fields.
        dest.writeString(this.villageName);
        dest.writeString(this.houseFloorage);
        dest.writeString(this.budget);
        dest.writeString(this.imageSrc);
        dest.writeString(this.style);
        dest.writeString(this.styleName);
    }

    /**
     * Leaves every field null, for callers that build the object and then use the setters.
     */
    public StyleListProductionEntity() {
    }

    /**
     * Reads the strings in the exact order writeToParcel wrote them; a null written there comes
     * back as null here.
     */
    protected StyleListProductionEntity(Parcel in) {
        this.villageName = in.readString();
        this.houseFloorage = in.readString();
        this.budget = in.readString();
        this.imageSrc = in.readString();
        this.style = in.readString();
        this.styleName = in.readString();
    }

    /**
     * Parcelable requires a public static field named CREATOR so the object can be unparceled.
     */
    public static final Creator<StyleListProductionEntity> CREATOR = new Creator<StyleListProductionEntity>() {
        @Override
        public StyleListProductionEntity createFromParcel(Parcel source) {
            return new StyleListProductionEntity(source);
        }

        @Override
        public StyleListProductionEntity[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new StyleListProductionEntity[size];
        }
    };
}
