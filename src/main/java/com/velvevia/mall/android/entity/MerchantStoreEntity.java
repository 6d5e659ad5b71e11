/*
 * Holds one merchant store's details as plain strings plus a local isSelect flag, and lets a store
 * be passed between Android components as a Parcelable while also serving as an IndexableItem.
 * Callers fill an instance through the setters after the public no-arg constructor. writeToParcel
 * flattens the 31 string fields and then the flag in one fixed order, and the protected Parcel
 * constructor reads them back in that same order when CREATOR rebuilds an instance. getTarget
 * gives the base class the store name. No method here parses, checks or converts any value.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvevia.mall.android.ui.searchmenu.IndexableItem;

public class MerchantStoreEntity extends IndexableItem implements Parcelable {
    /**
     * Every field below, counts and rates included, is kept as raw text and returned exactly as
     * set, so parsing a number such as goodsCount or prepayRate, and handling null or non-numeric
     * text, is left to the caller.
     */
    private String address;
    private String brandsJson;
    private String collectionCount;
    private String created;
    private String creator;
    private String detail;
    private String escOrgId;
    private String goodsCount;
    private String id;
    private String imageSrc;
    /**
     * isDeleted and isEnable are strings, not booleans, and this class never interprets them, so
     * deciding which values mean yes or no is up to the caller.
     */
    private String isDeleted;
    private String isEnable;
    private String latRat;
    private String lngRat;
    private String logo;
    private String mainBusiness;
    private String memberId;
    private String modified;
    private String modifier;
    private String name;
    private String prepayRate;
    private String preview;
    private String region;
    private String type;
    private String url;
    private String volume;

    /**
     * These four rate fields share their names with MerchantStoreScaleEntity's fields; together
     * with isRecommend they sit after volume in the parcel layout, so they are the last strings
     * written and read.
     */
    private String receivableIntegrateRate;
    private String salePercentage1;
    private String salePercentage2;
    private String userIntegralRate;
    private String isRecommend;

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    /**
     * Local selection state that starts as false; it is the only non-string field and is carried
     * through the parcel as a single trailing byte.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
    public String getReceivableIntegrateRate() {
        return receivableIntegrateRate;
    }

    public void setReceivableIntegrateRate(String receivableIntegrateRate) {
        this.receivableIntegrateRate = receivableIntegrateRate;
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

    public String getUserIntegralRate() {
        return userIntegralRate;
    }

    public void setUserIntegralRate(String userIntegralRate) {
        this.userIntegralRate = userIntegralRate;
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

    public String getPrepayRate() {
        return prepayRate;
    }

    public void setPrepayRate(String prepayRate) {
        this.prepayRate = prepayRate;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * Overrides the base class's getTarget with the store name, so a store whose name was never
     * set returns null here, and a later setName changes this result immediately.
     */
    @Override
    public String getTarget() {
        return name;
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object that would need a
     * Parcelable content flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 31 strings in a fixed sequence and then isSelect as one byte, 1 for true and 0 for
     * false; the flags argument is not used. The Parcel constructor must read in exactly this
     * order, so adding, removing or moving a field means changing both methods together. For
     * example, dropping the write of brandsJson would shift every later value by one field, and
     * collectionCount would land in brandsJson. Null strings are written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeString(this.prepayRate);
        dest.writeString(this.preview);
        dest.writeString(this.region);
        dest.writeString(this.type);
        dest.writeString(this.url);
        dest.writeString(this.volume);
        dest.writeString(this.receivableIntegrateRate);
        dest.writeString(this.salePercentage1);
        dest.writeString(this.salePercentage2);
        dest.writeString(this.userIntegralRate);
        dest.writeString(this.isRecommend);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every string null and isSelect false; the setters fill the fields afterwards.
     */
    public MerchantStoreEntity() {
    }

    /**
     * Rebuilds a store by reading the fields in the same order that writeToParcel wrote them. The
     * final byte is read as true whenever it is not 0, so a written 1 gives true and a written 0
     * gives false. This constructor is protected and is reached through CREATOR.
     */
    protected MerchantStoreEntity(Parcel in) {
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
        this.prepayRate = in.readString();
        this.preview = in.readString();
        this.region = in.readString();
        this.type = in.readString();
        this.url = in.readString();
        this.volume = in.readString();
        this.receivableIntegrateRate = in.readString();
        this.salePercentage1 = in.readString();
        this.salePercentage2 = in.readString();
        this.userIntegralRate = in.readString();
        this.isRecommend = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Android looks up this public static final field named CREATOR when unparceling.
     * createFromParcel delegates to the protected Parcel constructor, and newArray returns an
     * array of the requested size whose slots are all null.
     */
    public static final Parcelable.Creator<MerchantStoreEntity> CREATOR = new Parcelable.Creator<MerchantStoreEntity>() {
        @Override
        public MerchantStoreEntity createFromParcel(Parcel source) {
            return new MerchantStoreEntity(source);
        }

        @Override
        public MerchantStoreEntity[] newArray(int size) {
            return new MerchantStoreEntity[size];
        }
    };
}
