/*
 * Holds one commodity entry of a search result: goods, brand, price and shop details as strings,
 * plus a nested ShopLocationBean with lat and lon. It can be passed between Android components as
 * a Parcel. Values are filled through setters after the no-arg constructor and read back through
 * getters. writeToParcel and the protected Parcel constructor handle thirty strings and the one
 * nested object in a single fixed order, and the two CREATOR fields rebuild the outer and nested
 * objects from that stream. Adding or removing a field means editing both methods at the same
 * position.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchCommodityEntity implements Parcelable {

    /**
     * Every scalar value is held as a String, including discountPrice, salePrice, showPrice, isHot
     * and volume. No method here parses or validates them, so code that compares or computes with
     * them must convert the text itself and decide how to handle null or malformed values.
     */
    private String brandId;
    private String brandName;
    private String created;
    private String discountPrice;
    private String escOrgId;
    private String escOrgRegion;
    private String firstCate;
    private String goodsCateId;
    private String goodsId;
    private String goodsName;
    private String goodsSn;
    private String isHot;
    private String isNew;
    private String isPrivilege;
    private String label;
    private String maxPayStringegrateRate;
    private String salePercentage1;
    private String salePrice;
    private String shopAddress;
    private String shopGoodsId;
    private String shopId;
    /**
     * This is the only field that is not a String. It is serialised as a nested Parcelable, so it
     * can be null independently of the strings, and getShopLocation returns null when the Parcel
     * carried no location.
     */
    private ShopLocationBean shopLocation;
    private String shopLogo;
    private String shopName;
    private String shopNum;
    private String shopRegion;
    private String shopType;
    private String showPrice;
    private String unit;
    private String volume;




    public void setPreview(String preview) {
        this.preview = preview;
    }

    /**
     * preview is declared apart from the other fields, but it is the last value written and read,
     * after volume. Its getter sits at the end of the accessors.
     */
    private String preview;
    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getEscOrgId() {
        return escOrgId;
    }

    public void setEscOrgId(String escOrgId) {
        this.escOrgId = escOrgId;
    }

    public String getEscOrgRegion() {
        return escOrgRegion;
    }

    public void setEscOrgRegion(String escOrgRegion) {
        this.escOrgRegion = escOrgRegion;
    }

    public String getFirstCate() {
        return firstCate;
    }

    public void setFirstCate(String firstCate) {
        this.firstCate = firstCate;
    }

    public String getGoodsCateId() {
        return goodsCateId;
    }

    public void setGoodsCateId(String goodsCateId) {
        this.goodsCateId = goodsCateId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsSn() {
        return goodsSn;
    }

    public void setGoodsSn(String goodsSn) {
        this.goodsSn = goodsSn;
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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getMaxPayStringegrateRate() {
        return maxPayStringegrateRate;
    }

    public void setMaxPayStringegrateRate(String maxPayStringegrateRate) {
        this.maxPayStringegrateRate = maxPayStringegrateRate;
    }

    public String getSalePercentage1() {
        return salePercentage1;
    }

    public void setSalePercentage1(String salePercentage1) {
        this.salePercentage1 = salePercentage1;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopGoodsId() {
        return shopGoodsId;
    }

    public void setShopGoodsId(String shopGoodsId) {
        this.shopGoodsId = shopGoodsId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public ShopLocationBean getShopLocation() {
        return shopLocation;
    }

    public void setShopLocation(ShopLocationBean shopLocation) {
        this.shopLocation = shopLocation;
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

    public String getShopNum() {
        return shopNum;
    }

    public void setShopNum(String shopNum) {
        this.shopNum = shopNum;
    }

    public String getShopRegion() {
        return shopRegion;
    }

    public void setShopRegion(String shopRegion) {
        this.shopRegion = shopRegion;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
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

    public String getPreview() {
        return preview;
    }

    /**
     * Leaves all thirty-one fields null; each value has to be supplied through its setter.
     */
    public SearchCommodityEntity() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the values one after another with no names or tags, so the Parcel constructor
     * recovers each value only by its position. Swapping brandId and brandName here without
     * swapping them there would put the brand name into brandId and the id into brandName.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.created);
        dest.writeString(this.discountPrice);
        dest.writeString(this.escOrgId);
        dest.writeString(this.escOrgRegion);
        dest.writeString(this.firstCate);
        dest.writeString(this.goodsCateId);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsSn);
        dest.writeString(this.isHot);
        dest.writeString(this.isNew);
        dest.writeString(this.isPrivilege);
        dest.writeString(this.label);
        dest.writeString(this.maxPayStringegrateRate);
        dest.writeString(this.salePercentage1);
        dest.writeString(this.salePrice);
        dest.writeString(this.shopAddress);
        dest.writeString(this.shopGoodsId);
        dest.writeString(this.shopId);
        // writeParcelable records the class name before the nested object's own strings, or a null
        // marker when shopLocation is null, so a missing location comes back as null.
        dest.writeParcelable(this.shopLocation, flags);
        dest.writeString(this.shopLogo);
        dest.writeString(this.shopName);
        dest.writeString(this.shopNum);
        dest.writeString(this.shopRegion);
        dest.writeString(this.shopType);
        dest.writeString(this.showPrice);
        dest.writeString(this.unit);
        dest.writeString(this.volume);
        dest.writeString(this.preview);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote, ending with preview. The nested
     * location must be read at position twenty-two, between shopId and shopLogo, or every later
     * string shifts.
     */
    protected SearchCommodityEntity(Parcel in) {
        this.brandId = in.readString();
        this.brandName = in.readString();
        this.created = in.readString();
        this.discountPrice = in.readString();
        this.escOrgId = in.readString();
        this.escOrgRegion = in.readString();
        this.firstCate = in.readString();
        this.goodsCateId = in.readString();
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.goodsSn = in.readString();
        this.isHot = in.readString();
        this.isNew = in.readString();
        this.isPrivilege = in.readString();
        this.label = in.readString();
        this.maxPayStringegrateRate = in.readString();
        this.salePercentage1 = in.readString();
        this.salePrice = in.readString();
        this.shopAddress = in.readString();
        this.shopGoodsId = in.readString();
        this.shopId = in.readString();
        // The ShopLocationBean class loader lets readParcelable resolve the class name written by
        // writeParcelable and build the object through ShopLocationBean.CREATOR.
        this.shopLocation = in.readParcelable(ShopLocationBean.class.getClassLoader());
        this.shopLogo = in.readString();
        this.shopName = in.readString();
        this.shopNum = in.readString();
        this.shopRegion = in.readString();
        this.shopType = in.readString();
        this.showPrice = in.readString();
        this.unit = in.readString();
        this.volume = in.readString();
        this.preview = in.readString();
    }

    /**
     * The Parcelable contract needs this static field to rebuild a SearchCommodityEntity through
     * the protected constructor. newArray returns a typed array whose slots are all null.
     */
    public static final Creator<SearchCommodityEntity> CREATOR = new Creator<SearchCommodityEntity>() {
        @Override
        public SearchCommodityEntity createFromParcel(Parcel source) {
            return new SearchCommodityEntity(source);
        }

        @Override
        public SearchCommodityEntity[] newArray(int size) {
            return new SearchCommodityEntity[size];
        }
    };

    /**
     * Holds the shop's lat and lon as strings. It is Parcelable itself so the outer writeToParcel
     * can embed it, and on both sides its own order is lat, then lon.
     */
    public static class ShopLocationBean implements Parcelable {

        private String lat;
        private String lon;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.lat);
            dest.writeString(this.lon);
        }

        /**
         * Leaves lat and lon null until their setters are called.
         */
        public ShopLocationBean() {
        }

        protected ShopLocationBean(Parcel in) {
            this.lat = in.readString();
            this.lon = in.readString();
        }

        /**
         * readParcelable in the outer constructor uses this to rebuild the location from the
         * stream.
         */
        public static final Creator<ShopLocationBean> CREATOR = new Creator<ShopLocationBean>() {
            @Override
            public ShopLocationBean createFromParcel(Parcel source) {
                return new ShopLocationBean(source);
            }

            @Override
            public ShopLocationBean[] newArray(int size) {
                return new ShopLocationBean[size];
            }
        };
    }
}
