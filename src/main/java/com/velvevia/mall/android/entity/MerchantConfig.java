/*
 * Holds a merchant configuration record as twenty-nine String fields with getters and setters and
 * no other behavior. Every field starts null, and every setter stores its argument as is, null or
 * empty included, so callers must handle missing values when reading. Unlike the parcelable
 * entities nearby, it implements neither Parcelable nor Serializable, so it cannot be put into a
 * Parcel or Bundle directly.
 */
package com.velvevia.mall.android.entity;

public class MerchantConfig {

    private String address;
    /**
     * brandsJson is stored as an unparsed string, and nothing here parses it.
     */
    private String brandsJson;
    /**
     * collectionCount and goodsCount are counts held as text; they must be parsed before
     * comparison or arithmetic, and nothing here parses them.
     */
    private String collectionCount;
    /**
     * created and modified are plain strings; no date format is applied or checked here.
     */
    private String created;
    private String creator;
    private String detail;
    /**
     * dzMobile is stored without any format checks.
     */
    private String dzMobile;
    private String escOrgId;
    private String goodsCount;
    private String id;
    private String imageSrc;
    /**
     * isDeleted and isEnable are flags held as strings rather than booleans, so this class does
     * not fix their accepted values.
     */
    private String isDeleted;
    private String isEnable;
    /**
     * latRat and lngRat hold coordinates as text, as ShopListBean does, so any conversion to
     * numbers has to happen outside this class.
     */
    private String latRat;
    private String lngRat;
    private String logo;
    private String mainBusiness;
    private String memberId;
    private String modified;
    private String modifier;
    private String name;
    private String preview;
    /**
     * receivableIntegrateRate, salePercentage1, salePercentage2 and userIntegralRate share their
     * names with fields of MerchantMoneyScaleUpdatePrepayRateEntity, but nothing here copies
     * values between the two.
     */
    private String receivableIntegrateRate;
    private String region;
    private String salePercentage1;
    private String salePercentage2;
    /**
     * type is free text; no set of allowed values is defined here.
     */
    private String type;
    private String userIntegralRate;
    /**
     * volume is text as well; no unit or number format is enforced.
     */
    private String volume;

    /**
     * Getters return the stored reference and setters overwrite it without checks; there is no
     * empty-string filter like the one in LocationCityEntity.setArea.
     */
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

    public String getDzMobile() {
        return dzMobile;
    }

    public void setDzMobile(String dzMobile) {
        this.dzMobile = dzMobile;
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
}
