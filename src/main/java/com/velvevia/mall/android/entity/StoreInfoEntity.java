/*
 * Holds a store's profile: names, address, two double coordinates, phone, images, a brandsJson
 * string, business details, region, creation date, collection and goods counts, and a collection
 * flag. It is Parcelable: writeToParcel and the Parcel constructor transfer all eighteen fields in
 * one fixed order, with the two doubles at the third and fourth positions. Only isCollection has a
 * setter, so it is the one value other classes can change on an existing instance. The nested
 * GoodsListBean is a separate read-only type and is not written to the parcel.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreInfoEntity implements Parcelable {

    private String name;
    private String address;
    /**
     * Primitive doubles, so they are never null and default to 0.0. They go through writeDouble
     * and readDouble rather than the string methods; a mismatch there would misread every later
     * field.
     */
    private double latRat;
    private double lngRat;
    private String mobile;
    private String businessLicenseImgUrl;
    private String shopName;
    private String brandCover;
    /**
     * Held as raw text. Nothing in this class parses it, so readers decode it themselves.
     */
    private String brandsJson;
    private String mainBusiness;
    private String imageSrc;
    /**
     * A string rather than a boolean, and the one field with a setter. Code elsewhere can update
     * it in place without rebuilding the store, and whatever string is set here is what
     * writeToParcel passes on.
     */
    private String isCollection;
    private String details;
    private String region;
    private String created;
    /**
     * Counts are strings, so a caller that shows or adjusts them has to parse and reformat them.
     * Changing isCollection through its setter leaves collectionCount as it was.
     */
    private String collectionCount;
    private String goodsCount;
    private String logo;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLatRat() {
        return latRat;
    }

    public double getLngRat() {
        return lngRat;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBusinessLicenseImgUrl() {
        return businessLicenseImgUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public String getBrandCover() {
        return brandCover;
    }

    public String getBrandsJson() {
        return brandsJson;
    }

    public String getMainBusiness() {
        return mainBusiness;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getDetails() {
        return details;
    }

    public String getRegion() {
        return region;
    }

    public String getCreated() {
        return created;
    }

    public String getCollectionCount() {
        return collectionCount;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public String getLogo() {
        return logo;
    }

    public StoreInfoEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in declaration order. The Parcel constructor must read the same eighteen in
     * the same sequence, because a Parcel stores values without names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeDouble(this.latRat);
        dest.writeDouble(this.lngRat);
        dest.writeString(this.mobile);
        dest.writeString(this.businessLicenseImgUrl);
        dest.writeString(this.shopName);
        dest.writeString(this.brandCover);
        dest.writeString(this.brandsJson);
        dest.writeString(this.mainBusiness);
        dest.writeString(this.imageSrc);
        dest.writeString(this.isCollection);
        dest.writeString(this.details);
        dest.writeString(this.region);
        dest.writeString(this.created);
        dest.writeString(this.collectionCount);
        dest.writeString(this.goodsCount);
        dest.writeString(this.logo);
    }

    /**
     * Mirror of writeToParcel. A new field needs a write and a read at matching positions; for
     * example, appending it after logo on both sides keeps every earlier field aligned.
     */
    protected StoreInfoEntity(Parcel in) {
        this.name = in.readString();
        this.address = in.readString();
        this.latRat = in.readDouble();
        this.lngRat = in.readDouble();
        this.mobile = in.readString();
        this.businessLicenseImgUrl = in.readString();
        this.shopName = in.readString();
        this.brandCover = in.readString();
        this.brandsJson = in.readString();
        this.mainBusiness = in.readString();
        this.imageSrc = in.readString();
        this.isCollection = in.readString();
        this.details = in.readString();
        this.region = in.readString();
        this.created = in.readString();
        this.collectionCount = in.readString();
        this.goodsCount = in.readString();
        this.logo = in.readString();
    }

    public static final Creator<StoreInfoEntity> CREATOR = new Creator<StoreInfoEntity>() {
        @Override
        public StoreInfoEntity createFromParcel(Parcel source) {
            return new StoreInfoEntity(source);
        }

        @Override
        public StoreInfoEntity[] newArray(int size) {
            return new StoreInfoEntity[size];
        }
    };

    /**
     * Product summary type with twelve string fields and getters only. Flags such as isHot, isNew
     * and isPrivilege are strings, not booleans, and none of this type is part of the outer
     * class's parcel data.
     */
    public static class GoodsListBean {

        private String id;
        private String brandId;
        private String name;
        private String volume;
        private String isListTop;
        private String salePrice;
        private String factoryPrice;
        private String isHot;
        private String isNew;
        private String isPrivilege;
        private String unit;
        private String preview;

        public String getId() {
            return id;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getName() {
            return name;
        }

        public String getVolume() {
            return volume;
        }

        public String getIsListTop() {
            return isListTop;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getFactoryPrice() {
            return factoryPrice;
        }

        public String getIsHot() {
            return isHot;
        }

        public String getIsNew() {
            return isNew;
        }

        public String getIsPrivilege() {
            return isPrivilege;
        }

        public String getUnit() {
            return unit;
        }

        public String getPreview() {
            return preview;
        }
    }
}
