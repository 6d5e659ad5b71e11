/*
 * Collects one application's details as 21 nullable strings and lets them travel between Android
 * components as a Parcelable. writeToParcel writes every field in declaration order, and the
 * Parcel constructor reads them back in that same order. CREATOR is the hook Android uses to
 * rebuild instances. Most values are set one by one through setters on a no-arg instance. Four
 * profile fields have only getters, and memberType has only a setter.
 */
package com.velvevia.mall.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyForInfoReqeustEntity implements Parcelable {

    private String escOrgId;
    private String mobile;
    private String name;
    private String sex;
    private String tag;
    private String escOrgName;
    private String shopName;
    private String businessLicenseImgUrl;
    /**
     * Held as a single string; nothing here parses or checks its contents, so it reaches the
     * parcel exactly as set.
     */
    private String brandsJson;
    private String shopAddress;
    private String mainBusiness;
    private String factoryRegion;
    /**
     * latRat and lngRat are strings, not numbers, so no range or format is checked before they are
     * parcelled.
     */
    private String latRat;
    private String lngRat;
    private String idCardFrontImgUrl;
    private String idCardReverseImgUrl;
    /**
     * The four fields from here to certificate have getters but no setters in this class. On an
     * instance built with the no-arg constructor they stay null, and they only gain values when
     * restored from a parcel that carried them.
     */
    private String workingYears;
    private String synopsis;
    private String specialty;
    private String certificate;
    /**
     * Write-only here: setMemberType stores it and writeToParcel sends it, but no getter reads it
     * back.
     */
    private String memberType;

    public String getEscOrgId() {
        return escOrgId;
    }

    public void setEscOrgId(String escOrgId) {
        this.escOrgId = escOrgId;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getEscOrgName() {
        return escOrgName;
    }

    public void setEscOrgName(String escOrgName) {
        this.escOrgName = escOrgName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getBusinessLicenseImgUrl() {
        return businessLicenseImgUrl;
    }

    public void setBusinessLicenseImgUrl(String businessLicenseImgUrl) {
        this.businessLicenseImgUrl = businessLicenseImgUrl;
    }

    public String getBrandsJson() {
        return brandsJson;
    }

    public void setBrandsJson(String brandsJson) {
        this.brandsJson = brandsJson;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getMainBusiness() {
        return mainBusiness;
    }

    public void setMainBusiness(String mainBusiness) {
        this.mainBusiness = mainBusiness;
    }

    public String getFactoryRegion() {
        return factoryRegion;
    }

    public void setFactoryRegion(String factoryRegion) {
        this.factoryRegion = factoryRegion;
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

    public String getIdCardFrontImgUrl() {
        return idCardFrontImgUrl;
    }

    public void setIdCardFrontImgUrl(String idCardFrontImgUrl) {
        this.idCardFrontImgUrl = idCardFrontImgUrl;
    }

    public String getIdCardReverseImgUrl() {
        return idCardReverseImgUrl;
    }

    public void setIdCardReverseImgUrl(String idCardReverseImgUrl) {
        this.idCardReverseImgUrl = idCardReverseImgUrl;
    }

    public String getWorkingYears() {
        return workingYears;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getSpecialty() {
        return specialty;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    /**
     * Starts with every field null; callers fill it through setters before it is parcelled.
     */
    public ApplyForInfoReqeustEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel has no field names, so fields are written strictly in declaration order. The
        // Parcel constructor below must read them in the identical sequence; an inserted, removed
        // or reordered line would shift every later value into the wrong field. writeString
        // accepts null, so unset fields round-trip as null.
        dest.writeString(this.escOrgId);
        dest.writeString(this.mobile);
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.tag);
        dest.writeString(this.escOrgName);
        dest.writeString(this.shopName);
        dest.writeString(this.businessLicenseImgUrl);
        dest.writeString(this.brandsJson);
        dest.writeString(this.shopAddress);
        dest.writeString(this.mainBusiness);
        dest.writeString(this.factoryRegion);
        dest.writeString(this.latRat);
        dest.writeString(this.lngRat);
        dest.writeString(this.idCardFrontImgUrl);
        dest.writeString(this.idCardReverseImgUrl);
        dest.writeString(this.workingYears);
        dest.writeString(this.synopsis);
        dest.writeString(this.specialty);
        dest.writeString(this.certificate);
        dest.writeString(this.memberType);
    }

    /**
     * Mirror of writeToParcel: each readString consumes the next value in the order written. For
     * example, the third read yields what was written from name.
     */
    protected ApplyForInfoReqeustEntity(Parcel in) {
        this.escOrgId = in.readString();
        this.mobile = in.readString();
        this.name = in.readString();
        this.sex = in.readString();
        this.tag = in.readString();
        this.escOrgName = in.readString();
        this.shopName = in.readString();
        this.businessLicenseImgUrl = in.readString();
        this.brandsJson = in.readString();
        this.shopAddress = in.readString();
        this.mainBusiness = in.readString();
        this.factoryRegion = in.readString();
        this.latRat = in.readString();
        this.lngRat = in.readString();
        this.idCardFrontImgUrl = in.readString();
        this.idCardReverseImgUrl = in.readString();
        this.workingYears = in.readString();
        this.synopsis = in.readString();
        this.specialty = in.readString();
        this.certificate = in.readString();
        this.memberType = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR by reflection to unparcel instances,
     * so its name and modifiers must not change. createFromParcel delegates to the protected
     * constructor.
     */
    public static final Creator<ApplyForInfoReqeustEntity> CREATOR = new Creator<ApplyForInfoReqeustEntity>() {
        @Override
        public ApplyForInfoReqeustEntity createFromParcel(Parcel source) {
            return new ApplyForInfoReqeustEntity(source);
        }

        @Override
        public ApplyForInfoReqeustEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel uses when reading
            // typed arrays.
            return new ApplyForInfoReqeustEntity[size];
        }
    };
}
