/*
 * A flat record of one goods-and-shop search result, with thirty String fields. Apart from
 * Parcelable support, all it does is store and return values. writeToParcel writes every field in
 * one fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back in
 * exactly that sequence. The parcel holds no field names, so position alone decides which value
 * lands in which field. The no-arg constructor leaves every field null until the setters fill it.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodSearchShopEntity implements Parcelable {

    /**
     * These accessors come before the field declarations they use, which Java allows inside a
     * class body. Like every other accessor here, they pass values through unchanged.
     */
    public String getShopGoodsId() {
        return shopGoodsId;
    }

    public void setShopGoodsId(String shopGoodsId) {
        this.shopGoodsId = shopGoodsId;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Every field is a String, including prices, counts, distance and the is* flags. Values are
     * kept as text exactly as set, so any parsing or comparison as numbers or booleans has to
     * happen in the code that reads them.
     */
    private String address;
    private String brandId;
    private String cateName;
    private String collectionCount;
    private String distance;
    private String factoryPrice;
    private String goodsCateId;
    private String goodsSn;
    private String id;
    private String imageSrc;
    private String isCustom;
    private String isHot;
    private String isNew;
    private String isPrivilege;
    private String isShowVolume;
    private String label;
    private String name;
    private String preview;
    private String pv;
    private String salePrice;
    private String shopLogo;
    private String shopName;
    private String unit;
    private String volume;
    /**
     * type, shopGoodsId, shopId, discountPrice, shopAddress and shopType are declared last and
     * also parcelled last. This keeps the earlier positions unchanged.
     */
    private String type;
    private String shopGoodsId;
    private String shopId;
    private String discountPrice;
    private String shopAddress;
    private String shopType;

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(String collectionCount) {
        this.collectionCount = collectionCount;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getFactoryPrice() {
        return factoryPrice;
    }

    public void setFactoryPrice(String factoryPrice) {
        this.factoryPrice = factoryPrice;
    }

    public String getGoodsCateId() {
        return goodsCateId;
    }

    public void setGoodsCateId(String goodsCateId) {
        this.goodsCateId = goodsCateId;
    }

    public String getGoodsSn() {
        return goodsSn;
    }

    public void setGoodsSn(String goodsSn) {
        this.goodsSn = goodsSn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getIsCustom() {
        return isCustom;
    }

    public void setIsCustom(String isCustom) {
        this.isCustom = isCustom;
    }

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public String getIsPrivilege() {
        return isPrivilege;
    }

    public void setIsPrivilege(String isPrivilege) {
        this.isPrivilege = isPrivilege;
    }

    public String getIsShowVolume() {
        return isShowVolume;
    }

    public void setIsShowVolume(String isShowVolume) {
        this.isShowVolume = isShowVolume;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getPv() {
        return pv;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * All thirty fields stay null until set. A null string survives a parcel round trip as null.
     */
    public GoodSearchShopEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.brandId);
        dest.writeString(this.cateName);
        dest.writeString(this.collectionCount);
        dest.writeString(this.distance);
        dest.writeString(this.factoryPrice);
        dest.writeString(this.goodsCateId);
        dest.writeString(this.goodsSn);
        dest.writeString(this.id);
        dest.writeString(this.imageSrc);
        dest.writeString(this.isCustom);
        dest.writeString(this.isHot);
        dest.writeString(this.isNew);
        dest.writeString(this.isPrivilege);
        dest.writeString(this.isShowVolume);
        dest.writeString(this.label);
        dest.writeString(this.name);
        dest.writeString(this.preview);
        dest.writeString(this.pv);
        dest.writeString(this.salePrice);
        dest.writeString(this.shopLogo);
        dest.writeString(this.shopName);
        dest.writeString(this.unit);
        dest.writeString(this.volume);
        // The last six writes must stay in step with the last six reads. A new field has to be
        // added at the same position on both sides, usually at the end of each sequence.
        dest.writeString(this.type);
        dest.writeString(this.shopGoodsId);
        dest.writeString(this.shopId);
        dest.writeString(this.discountPrice);
        dest.writeString(this.shopAddress);
        dest.writeString(this.shopType);
    }

    /**
     * Reads the thirty strings in the same order writeToParcel wrote them. Reading fewer or more
     * than were written would misalign the remaining fields.
     */
    protected GoodSearchShopEntity(Parcel in) {
        this.address = in.readString();
        this.brandId = in.readString();
        this.cateName = in.readString();
        this.collectionCount = in.readString();
        this.distance = in.readString();
        this.factoryPrice = in.readString();
        this.goodsCateId = in.readString();
        this.goodsSn = in.readString();
        this.id = in.readString();
        this.imageSrc = in.readString();
        this.isCustom = in.readString();
        this.isHot = in.readString();
        this.isNew = in.readString();
        this.isPrivilege = in.readString();
        this.isShowVolume = in.readString();
        this.label = in.readString();
        this.name = in.readString();
        this.preview = in.readString();
        this.pv = in.readString();
        this.salePrice = in.readString();
        this.shopLogo = in.readString();
        this.shopName = in.readString();
        this.unit = in.readString();
        this.volume = in.readString();
        this.type = in.readString();
        this.shopGoodsId = in.readString();
        this.shopId = in.readString();
        this.discountPrice = in.readString();
        this.shopAddress = in.readString();
        this.shopType = in.readString();
    }

    /**
     * Android rebuilds this type from a parcel through this static CREATOR field, which calls the
     * Parcel constructor. newArray supplies typed arrays for lists and arrays of results.
     */
    public static final Parcelable.Creator<GoodSearchShopEntity> CREATOR = new Parcelable.Creator<GoodSearchShopEntity>() {
        @Override
        public GoodSearchShopEntity createFromParcel(Parcel source) {
            return new GoodSearchShopEntity(source);
        }

        @Override
        public GoodSearchShopEntity[] newArray(int size) {
            return new GoodSearchShopEntity[size];
        }
    };
}
