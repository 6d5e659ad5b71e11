/*
 * Models a brand entry of eleven strings and two booleans, supplies its name to IndexableItem as
 * the target, and can pass through an Android Parcel. Only id, select and recommend have setters,
 * so those are the only values a caller can change after creation. writeToParcel writes all
 * thirteen fields in declaration order, storing each boolean as one byte. The Parcel constructor
 * reads them back in the same sequence.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvevia.mall.android.ui.searchmenu.IndexableItem;

public class NewBrandEntity extends IndexableItem implements Parcelable {

    private String name;
    private String id;
    private String value;
    private boolean select;
    private String type;
    private String brandId;
    private String shopId;
    private String url;
    private String brandShopId;
    private String logo;
    private boolean recommend;
    private String num;
    private String goodsCount;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getType() {
        return type;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getUrl() {
        return url;
    }

    public String getBrandShopId() {
        return brandShopId;
    }

    public String getLogo() {
        return logo;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public String getNum() {
        return num;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    /**
     * The target is the name, so two entries with the same name give the same target, and an unset
     * name gives null.
     */
    @Override
    public String getTarget() {
        return name;
    }

    public NewBrandEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.id);
        dest.writeString(this.value);
        // No boolean writer is used here, so select becomes byte 1 for true and 0 for false.
        // recommend is written the same way further down.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeString(this.type);
        dest.writeString(this.brandId);
        dest.writeString(this.shopId);
        dest.writeString(this.url);
        dest.writeString(this.brandShopId);
        dest.writeString(this.logo);
        dest.writeByte(this.recommend ? (byte) 1 : (byte) 0);
        dest.writeString(this.num);
        dest.writeString(this.goodsCount);
    }

    /**
     * Reads must mirror writeToParcel one for one. The two readByte calls sit at positions four
     * and eleven, which is where select and recommend were written.
     */
    protected NewBrandEntity(Parcel in) {
        this.name = in.readString();
        this.id = in.readString();
        this.value = in.readString();
        // Any nonzero byte counts as true, so a written 1 comes back true and a 0 comes back
        // false.
        this.select = in.readByte() != 0;
        this.type = in.readString();
        this.brandId = in.readString();
        this.shopId = in.readString();
        this.url = in.readString();
        this.brandShopId = in.readString();
        this.logo = in.readString();
        this.recommend = in.readByte() != 0;
        this.num = in.readString();
        this.goodsCount = in.readString();
    }

    public static final Creator<NewBrandEntity> CREATOR = new Creator<NewBrandEntity>() {
        @Override
        public NewBrandEntity createFromParcel(Parcel source) {
            return new NewBrandEntity(source);
        }

        @Override
        public NewBrandEntity[] newArray(int size) {
            return new NewBrandEntity[size];
        }
    };
}
