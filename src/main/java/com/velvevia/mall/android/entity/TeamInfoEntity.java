/*
 * Holds a detail record made of string fields, three nested Parcelable records (shop, case images,
 * case house) and a list of brand summaries, and carries it between Android components through a
 * Parcel. Each Parcelable type flattens itself in writeToParcel and rebuilds itself in a protected
 * Parcel constructor that its CREATOR calls, so in every pair the read sequence must match the
 * write sequence field for field. The outer writeToParcel delegates to the nested types through
 * writeParcelable and writeList and passes its flags through unchanged. Nothing here parses or
 * validates a value, and any field may be null.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 工长详情
 */
public class TeamInfoEntity implements Parcelable {

    /**
     * Scalar fields are kept as raw strings, flag-like ones such as isChecking included, so
     * callers do their own conversion and null checks.
     */
    private String headThumb;
    private String id;
    private String identity;
    private String isChecking;
    private String mobile;
    private String name;
    private String nickname;
    private String remark;
    private String tag;
    /**
     * Nested shop record; it may be null, and writeParcelable and readParcelable carry a null
     * through as a null marker without shifting later fields.
     */
    private ShopEntity shopInfo;
    //案例
    private ProgressHouseImages progressHouseImages;
    /**
     * After a Parcel round trip this list is never null: the reading constructor always allocates
     * a fresh ArrayList, so a list that was null when written comes back empty.
     */
    private List<GroupShopDetail> groupShopDetailVOList;
    /**
     * Nested case house record; like shopInfo it may be null and round-trips as null.
     */
    private ProgressHouse progressHouse;

    public ProgressHouseImages getProgressHouseImages() {
        return progressHouseImages;
    }

    public void setProgressHouseImages(ProgressHouseImages progressHouseImages) {
        this.progressHouseImages = progressHouseImages;
    }

    public ProgressHouse getProgressHouse() {
        return progressHouse;
    }

    public void setProgressHouse(ProgressHouse progressHouse) {
        this.progressHouse = progressHouse;
    }

    /**
     * getNickname and getNickName are two names for the same field, so either accessor pair reads
     * or overwrites the one nickname value.
     */
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<GroupShopDetail> getGroupShopDetailVOList() {
        return groupShopDetailVOList;
    }

    public void setGroupShopDetailVOList(List<GroupShopDetail> groupShopDetailVOList) {
        this.groupShopDetailVOList = groupShopDetailVOList;
    }

    public String getHeadThumb() {
        return headThumb;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setHeadThumb(String headThumb) {
        this.headThumb = headThumb;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getIsChecking() {
        return isChecking;
    }

    public void setIsChecking(String isChecking) {
        this.isChecking = isChecking;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Alias of getNickname; both return the same field.
     */
    public String getNickName() {
        return nickname;
    }

    /**
     * Writes the same field as setNickname, so whichever setter runs last wins.
     */
    public void setNickName(String nickname) {
        this.nickname = nickname;
    }

    public String getRemark() {
        return remark;
    }

    public ShopEntity getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopEntity shopInfo) {
        this.shopInfo = shopInfo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    // Serializable so that Parcel.writeList can marshal the list entries
    public static class GroupShopDetail implements Serializable {

        /**
         * Goods counts are held as strings, not numbers; comparing or summing them needs parsing
         * by the caller.
         */
        private String allGoodsCount;//全部商品
        private String brandId;//品牌id
        private String brandName;//品牌名称
        private String upGoodsCount;//上架商品

        public String getAllGoodsCount() {
            return allGoodsCount;
        }

        public void setAllGoodsCount(String allGoodsCount) {
            this.allGoodsCount = allGoodsCount;
        }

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

        public String getUpGoodsCount() {
            return upGoodsCount;
        }

        public void setUpGoodsCount(String upGoodsCount) {
            this.upGoodsCount = upGoodsCount;
        }
    }

    /**
     * Leaves every field null until setters run; the protected Parcel constructor is the other way
     * an instance gets its values.
     */
    public TeamInfoEntity() {
    }


    /**
     * Shop record nested in the outer object; its fields are flattened as plain strings, in the
     * fixed sequence that writeToParcel and the Parcel constructor share.
     */
    public static class ShopEntity implements Parcelable {

        /**
         * These prepayRate accessors sit above the field declarations, but declaration position
         * plays no part in parceling; only the write and read sequences do.
         */
        public String getPrepayRate() {
            return prepayRate;
        }

        public void setPrepayRate(String prepayRate) {
            this.prepayRate = prepayRate;
        }

        /**
         * Coordinates, counts, rates and flags in this block are all strings, so a value such as
         * latRat reaches callers exactly as it was set, and numeric handling is theirs.
         */
        private String address;//		商铺地址
        private String brandsJson;//		商铺品牌
        private String collectionCount;//		收藏数量
        private String created;
        private String creator;
        private String detail;
        private String escOrgId;//		店铺对应机构的id
        private String goodsCount;
        private String id;
        private String imageSrc;
        private String isDeleted;
        private String isEnable;
        private String latRat;//		店铺经纬度
        private String lngRat;//		店铺经纬度
        private String logo;
        private String mainBusiness;
        private String memberId;//		对应的商家编号
        private String modified;
        private String modifier;
        private String name;//		店铺名称
        private String preview;//		商铺logo
        private String receivableIntegrateRate;
        private String region;
        private String salePercentage1;//		让利比例
        private String salePercentage2;//		提点比例
        private String type;
        private String userIntegralRate;
        private String volume;
        private String distributionFee;
        private String isDistribution;
        /**
         * prepayRate is the last value written and the last read, after distributionFee and
         * isDistribution.
         */
        private String prepayRate;//工长支付比例


        public String getIsDistribution() {
            return isDistribution;
        }

        public void setIsDistribution(String isDistribution) {
            this.isDistribution = isDistribution;
        }

        public String getDistributionFee() {
            return distributionFee;
        }

        public void setDistributionFee(String distributionFee) {
            this.distributionFee = distributionFee;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBrandsJson() {
            return brandsJson;
        }

        public void setBrandsJson(String brandsJson) {
            this.brandsJson = brandsJson;
        }

        public String getCollectionCount() {
            return collectionCount;
        }

        public void setCollectionCount(String collectionCount) {
            this.collectionCount = collectionCount;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getEscOrgId() {
            return escOrgId;
        }

        public void setEscOrgId(String escOrgId) {
            this.escOrgId = escOrgId;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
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

        public String getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getIsEnable() {
            return isEnable;
        }

        public void setIsEnable(String isEnable) {
            this.isEnable = isEnable;
        }

        public String getLatRat() {
            return latRat;
        }

        public void setLatRat(String latRat) {
            this.latRat = latRat;
        }

        public String getLngRat() {
            return lngRat;
        }

        public void setLngRat(String lngRat) {
            this.lngRat = lngRat;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getMainBusiness() {
            return mainBusiness;
        }

        public void setMainBusiness(String mainBusiness) {
            this.mainBusiness = mainBusiness;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getModified() {
            return modified;
        }

        public void setModified(String modified) {
            this.modified = modified;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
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

        public String getReceivableIntegrateRate() {
            return receivableIntegrateRate;
        }

        public void setReceivableIntegrateRate(String receivableIntegrateRate) {
            this.receivableIntegrateRate = receivableIntegrateRate;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getSalePercentage1() {
            return salePercentage1;
        }

        public void setSalePercentage1(String salePercentage1) {
            this.salePercentage1 = salePercentage1;
        }

        public String getSalePercentage2() {
            return salePercentage2;
        }

        public void setSalePercentage2(String salePercentage2) {
            this.salePercentage2 = salePercentage2;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUserIntegralRate() {
            return userIntegralRate;
        }

        public void setUserIntegralRate(String userIntegralRate) {
            this.userIntegralRate = userIntegralRate;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        @Override
        public int describeContents() {
            // None of these records holds a file descriptor, so the contents mask is 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Thirty-one strings are written in this exact sequence; the Parcel constructor reads
            // them back in the same sequence. writeString stores a length marker for null, so a
            // null field costs one slot and comes back null rather than shifting later values.
            dest.writeString(this.address);
            dest.writeString(this.brandsJson);
            dest.writeString(this.collectionCount);
            dest.writeString(this.created);
            dest.writeString(this.creator);
            dest.writeString(this.detail);
            dest.writeString(this.escOrgId);
            dest.writeString(this.goodsCount);
            dest.writeString(this.id);
            dest.writeString(this.imageSrc);
            dest.writeString(this.isDeleted);
            dest.writeString(this.isEnable);
            dest.writeString(this.latRat);
            dest.writeString(this.lngRat);
            dest.writeString(this.logo);
            dest.writeString(this.mainBusiness);
            dest.writeString(this.memberId);
            dest.writeString(this.modified);
            dest.writeString(this.modifier);
            dest.writeString(this.name);
            dest.writeString(this.preview);
            dest.writeString(this.receivableIntegrateRate);
            dest.writeString(this.region);
            dest.writeString(this.salePercentage1);
            dest.writeString(this.salePercentage2);
            dest.writeString(this.type);
            dest.writeString(this.userIntegralRate);
            dest.writeString(this.volume);
            // distributionFee, isDistribution and prepayRate follow the older fields in both the
            // write and the read; a new field has to go at the same position in both methods,
            // because an extra or missing read makes every later readString take the bytes of the
            // next field.
            dest.writeString(this.distributionFee);
            dest.writeString(this.isDistribution);
            dest.writeString(this.prepayRate);
        }

        /**
         * Every field stays null until the setters run.
         */
        public ShopEntity() {
        }

        protected ShopEntity(Parcel in) {
            // Reads mirror writeToParcel one for one; for example, if address was written as null,
            // readString returns null here and brandsJson still gets its own value next.
            this.address = in.readString();
            this.brandsJson = in.readString();
            this.collectionCount = in.readString();
            this.created = in.readString();
            this.creator = in.readString();
            this.detail = in.readString();
            this.escOrgId = in.readString();
            this.goodsCount = in.readString();
            this.id = in.readString();
            this.imageSrc = in.readString();
            this.isDeleted = in.readString();
            this.isEnable = in.readString();
            this.latRat = in.readString();
            this.lngRat = in.readString();
            this.logo = in.readString();
            this.mainBusiness = in.readString();
            this.memberId = in.readString();
            this.modified = in.readString();
            this.modifier = in.readString();
            this.name = in.readString();
            this.preview = in.readString();
            this.receivableIntegrateRate = in.readString();
            this.region = in.readString();
            this.salePercentage1 = in.readString();
            this.salePercentage2 = in.readString();
            this.type = in.readString();
            this.userIntegralRate = in.readString();
            this.volume = in.readString();
            this.distributionFee = in.readString();
            this.isDistribution = in.readString();
            this.prepayRate = in.readString();
        }


        /**
         * The Parcelable contract needs a public static field named CREATOR; readParcelable in the
         * outer reading constructor uses it to rebuild shopInfo.
         */
        public static final Creator<ShopEntity> CREATOR = new Creator<ShopEntity>() {


            @Override
            public ShopEntity createFromParcel(Parcel source) {
                // Delegates to the protected constructor, which consumes exactly the strings
                // writeToParcel produced.
                return new ShopEntity(source);
            }

            @Override
            public ShopEntity[] newArray(int size) {
                // Returns an array of nulls of the requested size, as Parcel needs when it unpacks
                // arrays of this type.
                return new ShopEntity[size];
            }
        };
    }


    @Override
    public int describeContents() {
        // The outer object holds no file descriptors either, and its nested records report 0 as
        // well, so 0 covers the whole tree.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The outer write sequence is eight strings, shopInfo, tag, progressHouseImages, the brand
        // list, then progressHouse; the protected constructor below must consume them in that same
        // sequence.
        dest.writeString(this.headThumb);
        dest.writeString(this.id);
        dest.writeString(this.identity);
        dest.writeString(this.isChecking);
        dest.writeString(this.mobile);
        dest.writeString(this.name);
        dest.writeString(this.nickname);
        dest.writeString(this.remark);
        // writeParcelable stores the concrete class name before the record's own fields, which
        // lets readParcelable find ShopEntity.CREATOR on the way back; null is written as a bare
        // marker.
        dest.writeParcelable(this.shopInfo, flags);
        // tag is declared before shopInfo but written after it; the reading constructor keeps this
        // placement, and moving either side alone would misalign every later value.
        dest.writeString(this.tag);
        dest.writeParcelable(this.progressHouseImages, flags);
        // writeList stores an element count followed by each entry; for two brand summaries the
        // reader sees count 2 and appends two entries, and for a null list the count is negative
        // and nothing is appended.
        dest.writeList(this.groupShopDetailVOList);
        dest.writeParcelable(this.progressHouse, flags);
    }


    /**
     * Rebuilds the outer object in writeToParcel's sequence; each nested record is restored
     * through its own CREATOR.
     */
    protected TeamInfoEntity(Parcel in) {
        this.headThumb = in.readString();
        this.id = in.readString();
        this.identity = in.readString();
        this.isChecking = in.readString();
        this.mobile = in.readString();
        this.name = in.readString();
        this.nickname = in.readString();
        this.remark = in.readString();
        // The class loader is used to resolve the class name that writeParcelable stored, so
        // readParcelable can locate ShopEntity and call its CREATOR.
        this.shopInfo = in.readParcelable(ShopEntity.class.getClassLoader());
        this.tag = in.readString();
        // Restores the case images record the same way; a null written here reads back as null.
        this.progressHouseImages = in.readParcelable(ProgressHouseImages.class.getClassLoader());
        // The list is created before readList because readList only appends into the list it is
        // given and never allocates one.
        this.groupShopDetailVOList = new ArrayList<GroupShopDetail>();
        // Entries are restored with the given class loader; since the list was just created, it
        // holds exactly the entries read here.
        in.readList(this.groupShopDetailVOList, GroupShopDetail.class.getClassLoader());
        // Last value in the parcel; reading it consumes all of the bytes writeToParcel produced
        // for this object.
        this.progressHouse = in.readParcelable(ProgressHouse.class.getClassLoader());
    }

    /**
     * Required static CREATOR through which the system rebuilds this object from a Parcel.
     */
    public static final Parcelable.Creator<TeamInfoEntity> CREATOR = new Parcelable.Creator<TeamInfoEntity>() {
        @Override
        public TeamInfoEntity createFromParcel(Parcel source) {
            return new TeamInfoEntity(source);
        }

        @Override
        public TeamInfoEntity[] newArray(int size) {
            // Array of nulls sized for Parcel when it unpacks arrays of this type.
            return new TeamInfoEntity[size];
        }
    };

    /**
     * Case image record nested in the outer object: fixed image slots plus a video field,
     * flattened as strings in one shared sequence.
     */
    public static class ProgressHouseImages implements Parcelable {

        private String created;
        private String creator;
        private String houseId;
        private String id;
        /**
         * Images sit in eight fixed slots rather than a list, so callers check each slot for null
         * themselves, and an unset slot round-trips as null.
         */
        private String imageSrc1;
        private String imageSrc2;
        private String imageSrc3;
        private String imageSrc4;
        private String imageSrc5;
        private String imageSrc6;
        private String imageSrc7;
        private String imageSrc8;
        private String isDeleted;
        private String isEnable;
        private String modified;
        private String modifier;
        /**
         * Spelled vedio in the field, accessors and parcel methods alike; renaming it in one place
         * only would break the others.
         */
        private String vedio;

        /**
         * Accessor order here differs from the declaration order; only the write and read
         * sequences below fix the parcel layout.
         */
        public String getCreated() {
            return created;
        }

        public String getImageSrc1() {
            return imageSrc1;
        }

        public void setImageSrc1(String imageSrc1) {
            this.imageSrc1 = imageSrc1;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImageSrc2() {
            return imageSrc2;
        }

        public void setImageSrc2(String imageSrc2) {
            this.imageSrc2 = imageSrc2;
        }

        public String getImageSrc3() {
            return imageSrc3;
        }

        public void setImageSrc3(String imageSrc3) {
            this.imageSrc3 = imageSrc3;
        }

        public String getImageSrc4() {
            return imageSrc4;
        }

        public void setImageSrc4(String imageSrc4) {
            this.imageSrc4 = imageSrc4;
        }

        public String getImageSrc5() {
            return imageSrc5;
        }

        public void setImageSrc5(String imageSrc5) {
            this.imageSrc5 = imageSrc5;
        }

        public String getImageSrc6() {
            return imageSrc6;
        }

        public void setImageSrc6(String imageSrc6) {
            this.imageSrc6 = imageSrc6;
        }

        public String getImageSrc7() {
            return imageSrc7;
        }

        public void setImageSrc7(String imageSrc7) {
            this.imageSrc7 = imageSrc7;
        }

        public String getImageSrc8() {
            return imageSrc8;
        }

        public void setImageSrc8(String imageSrc8) {
            this.imageSrc8 = imageSrc8;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getIsEnable() {
            return isEnable;
        }

        public void setIsEnable(String isEnable) {
            this.isEnable = isEnable;
        }

        public String getModified() {
            return modified;
        }

        public void setModified(String modified) {
            this.modified = modified;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public String getVedio() {
            return vedio;
        }

        public void setVedio(String vedio) {
            this.vedio = vedio;
        }

        /**
         * Every slot stays null until a setter runs.
         */
        public ProgressHouseImages() {
        }


        @Override
        public int describeContents() {
            // No file descriptors are held, so the mask is 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Seventeen strings are written in declaration order: metadata, image slots one to
            // eight, flags, then vedio.
            dest.writeString(this.created);
            dest.writeString(this.creator);
            dest.writeString(this.houseId);
            dest.writeString(this.id);
            dest.writeString(this.imageSrc1);
            dest.writeString(this.imageSrc2);
            dest.writeString(this.imageSrc3);
            dest.writeString(this.imageSrc4);
            dest.writeString(this.imageSrc5);
            dest.writeString(this.imageSrc6);
            dest.writeString(this.imageSrc7);
            dest.writeString(this.imageSrc8);
            dest.writeString(this.isDeleted);
            dest.writeString(this.isEnable);
            dest.writeString(this.modified);
            dest.writeString(this.modifier);
            dest.writeString(this.vedio);
        }

        /**
         * Reads the seventeen strings back in writeToParcel's sequence, so each image slot lands
         * in the slot it came from.
         */
        protected ProgressHouseImages(Parcel in) {
            this.created = in.readString();
            this.creator = in.readString();
            this.houseId = in.readString();
            this.id = in.readString();
            this.imageSrc1 = in.readString();
            this.imageSrc2 = in.readString();
            this.imageSrc3 = in.readString();
            this.imageSrc4 = in.readString();
            this.imageSrc5 = in.readString();
            this.imageSrc6 = in.readString();
            this.imageSrc7 = in.readString();
            this.imageSrc8 = in.readString();
            this.isDeleted = in.readString();
            this.isEnable = in.readString();
            this.modified = in.readString();
            this.modifier = in.readString();
            this.vedio = in.readString();
        }

        /**
         * CREATOR that the outer reading constructor reaches through readParcelable to rebuild
         * progressHouseImages.
         */
        public static final Creator<ProgressHouseImages> CREATOR = new Creator<ProgressHouseImages>() {
            @Override
            public ProgressHouseImages createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor, which consumes exactly seventeen strings.
                return new ProgressHouseImages(source);
            }

            @Override
            public ProgressHouseImages[] newArray(int size) {
                return new ProgressHouseImages[size];
            }
        };
    }

    /**
     * Case house record nested in the outer object; all of its fields are strings flattened in one
     * shared sequence.
     */
    public static class ProgressHouse implements Parcelable {

        private String areaCode;
        private String areaName;
        /**
         * budget, houseFloorage and peopleNum are stored as strings, so any arithmetic on them
         * needs parsing by the caller.
         */
        private String budget;
        private String created;
        private String creator;
        private String houseFloorage;
        private String houseImageSrc;
        private String houseType;
        private String id;
        private String isDeleted;
        private String isEnable;
        private String modified;
        private String modifier;
        private String peopleNum;
        private String status;
        private String style;
        private String styleName;
        /**
         * statusName and styleName are set separately from status and style; nothing in this class
         * keeps the pairs consistent.
         */
        private String statusName;
        private String userId;
        private String villageName;
        private String houseDesignImageSrc;
        private String address;
        /**
         * Coordinates are strings here as they are in the shop record, and the two records keep
         * separate copies.
         */
        private String latRat;
        private String lngRat;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLatRat() {
            return latRat;
        }

        public void setLatRat(String latRat) {
            this.latRat = latRat;
        }

        public String getLngRat() {
            return lngRat;
        }

        public void setLngRat(String lngRat) {
            this.lngRat = lngRat;
        }

        public String getHouseDesignImageSrc() {
            return houseDesignImageSrc;
        }

        public void setHouseDesignImageSrc(String houseDesignImageSrc) {
            this.houseDesignImageSrc = houseDesignImageSrc;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getStyleName() {
            return styleName;
        }

        public void setStyleName(String styleName) {
            this.styleName = styleName;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getBudget() {
            return budget;
        }

        public void setBudget(String budget) {
            this.budget = budget;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getHouseFloorage() {
            return houseFloorage;
        }

        public void setHouseFloorage(String houseFloorage) {
            this.houseFloorage = houseFloorage;
        }

        public String getHouseImageSrc() {
            return houseImageSrc;
        }

        public void setHouseImageSrc(String houseImageSrc) {
            this.houseImageSrc = houseImageSrc;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getIsEnable() {
            return isEnable;
        }

        public void setIsEnable(String isEnable) {
            this.isEnable = isEnable;
        }

        public String getModified() {
            return modified;
        }

        public void setModified(String modified) {
            this.modified = modified;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public String getPeopleNum() {
            return peopleNum;
        }

        public void setPeopleNum(String peopleNum) {
            this.peopleNum = peopleNum;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getVillageName() {
            return villageName;
        }

        public void setVillageName(String villageName) {
            this.villageName = villageName;
        }

        /**
         * Every field stays null until setters run.
         */
        public ProgressHouse() {
        }


        @Override
        public int describeContents() {
            // No file descriptors are held, so the mask is 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Twenty-four strings in a fixed sequence; the Parcel constructor below must read them
            // in exactly this order.
            dest.writeString(this.areaCode);
            dest.writeString(this.areaName);
            dest.writeString(this.budget);
            dest.writeString(this.created);
            dest.writeString(this.creator);
            dest.writeString(this.houseFloorage);
            dest.writeString(this.houseImageSrc);
            dest.writeString(this.houseType);
            dest.writeString(this.id);
            dest.writeString(this.isDeleted);
            dest.writeString(this.isEnable);
            dest.writeString(this.modified);
            dest.writeString(this.modifier);
            dest.writeString(this.peopleNum);
            dest.writeString(this.status);
            dest.writeString(this.style);
            dest.writeString(this.styleName);
            dest.writeString(this.statusName);
            dest.writeString(this.userId);
            dest.writeString(this.villageName);
            // houseDesignImageSrc, address, latRat and lngRat come after the older fields in both
            // the write and the read, and a new field must take the same position in both methods.
            dest.writeString(this.houseDesignImageSrc);
            dest.writeString(this.address);
            dest.writeString(this.latRat);
            dest.writeString(this.lngRat);
        }

        /**
         * Mirrors writeToParcel; for example, a null address was written as a null marker and
         * reads back as null, so latRat and lngRat still get their own values.
         */
        protected ProgressHouse(Parcel in) {
            this.areaCode = in.readString();
            this.areaName = in.readString();
            this.budget = in.readString();
            this.created = in.readString();
            this.creator = in.readString();
            this.houseFloorage = in.readString();
            this.houseImageSrc = in.readString();
            this.houseType = in.readString();
            this.id = in.readString();
            this.isDeleted = in.readString();
            this.isEnable = in.readString();
            this.modified = in.readString();
            this.modifier = in.readString();
            this.peopleNum = in.readString();
            this.status = in.readString();
            this.style = in.readString();
            this.styleName = in.readString();
            this.statusName = in.readString();
            this.userId = in.readString();
            this.villageName = in.readString();
            this.houseDesignImageSrc = in.readString();
            this.address = in.readString();
            this.latRat = in.readString();
            this.lngRat = in.readString();
        }

        /**
         * CREATOR that readParcelable uses to rebuild progressHouse, the final value in the outer
         * parcel.
         */
        public static final Creator<ProgressHouse> CREATOR = new Creator<ProgressHouse>() {
            @Override
            public ProgressHouse createFromParcel(Parcel source) {
                return new ProgressHouse(source);
            }

            @Override
            public ProgressHouse[] newArray(int size) {
                // Array of nulls sized for Parcel when it unpacks arrays of this type.
                return new ProgressHouse[size];
            }
        };
    }

}
