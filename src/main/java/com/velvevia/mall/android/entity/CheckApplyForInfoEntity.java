/*
 * Carries a read-back of an application as 24 string fields with getters only. It shares many
 * field names with ApplyForInfoReqeustEntity and adds escName, isAdopt, headThumb, created,
 * modified, remark, pName and pMobile. No field is assigned in this class, so every value is null
 * unless set from outside, and none is converted from text.
 */
package com.velvevia.mall.android.entity;

public class CheckApplyForInfoEntity {

    private String businessLicenseImgUrl;
    private String idCardFrontImgUrl;
    private String idCardReverseImgUrl;
    private String name;
    private String sex;
    private String mobile;
    private String escName;
    /**
     * isAdopt is a string, so callers compare text rather than test a boolean; no default value is
     * supplied.
     */
    private String isAdopt;
    private String tag;
    private String shopAddress;
    private String shopName;
    private String brandsJson;
    private String mainBusiness;
    private String headThumb;
    private String memberType;
    /**
     * created and modified stay as raw strings; no date parsing or format check happens here.
     */
    private String created;
    private String modified;
    private String remark;
    private String workingYears;
    private String specialty;
    private String synopsis;
    private String certificate;
    private String pName;
    private String pMobile;

    public String getBusinessLicenseImgUrl() {
        return businessLicenseImgUrl;
    }

    public String getIdCardFrontImgUrl() {
        return idCardFrontImgUrl;
    }

    public String getIdCardReverseImgUrl() {
        return idCardReverseImgUrl;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEscName() {
        return escName;
    }

    public String getIsAdopt() {
        return isAdopt;
    }

    public String getTag() {
        return tag;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getShopName() {
        return shopName;
    }

    public String getBrandsJson() {
        return brandsJson;
    }

    public String getMainBusiness() {
        return mainBusiness;
    }

    public String getHeadThumb() {
        return headThumb;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getCreated() {
        return created;
    }

    public String getModified() {
        return modified;
    }

    public String getRemark() {
        return remark;
    }

    public String getWorkingYears() {
        return workingYears;
    }

    public String getSpecialty() {
        return specialty;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getCertificate() {
        return certificate;
    }

    /**
     * These getter names keep the lowercase p of the field names.
     */
    public String getpName() {
        return pName;
    }

    public String getpMobile() {
        return pMobile;
    }
}
