/*
 * Holds one store commodity record as plain mutable properties, all of them Strings except the
 * boolean selection flag. Each field has a getter and a setter that copy the reference straight
 * through, with no validation, trimming or type conversion, so a field stays null until it is set.
 * Callers fill the object and read it back; nothing is computed or derived inside it. The one
 * shared piece of state is the Stringro field, which two accessor pairs read and write, so an
 * intro set through either pair is seen through both.
 */
package com.velvevia.mall.android.entity;

public class StoreCommodityTheShelvesOperationEntity {

    private String shopId;
    /**
     * Every "is"-prefixed field except isSelect is a String, not a boolean, so its accessors are
     * getIsX/setIsX and it keeps whatever text was stored; any truth test has to compare the text
     * in the caller.
     */
    private String isSetFactoryPrice;
    /**
     * Prices, rates and percentages are held as text, so arithmetic needs parsing by the caller,
     * and a field never set is null rather than zero.
     */
    private String profitPrice;
    private String goodsId;
    private String escOrgGoodsStatus;
    private String goodsAttributeParams;
    private String maxPayIntegrateRate;
    private String factoryPrice;
    private String designerServiceRate;
    private String goodsName;
    // Backs both getStringro/setStringro and getIntro/setIntro
    private String Stringro;
    /**
     * The only primitive field, so it starts as false instead of null; it is the one flag here
     * that can be tested directly without parsing.
     */
    private boolean isSelect;
    private String salePrice;
    private String goodsAttribute;
    private String brandName;
    private String lowest;
    private String imageSrc;
    private String parameter;
    private String serviceDetails;
    private String brandId;
    private String collectionCount;
    private String created;
    private String creator;
    private String factoryId;
    private String goodsCateId;
    private String goodsDesc;
    private String goodsGroupId;
    private String goodsSn;
    private String id;
    private String isCustom;
    private String isDeleted;
    private String isEnable;
    private String isHot;
    private String isNew;
    private String isPrivilege;
    private String isShowVolume;
    private String label;
    private String modified;
    private String modifier;
    private String name;
    private String prepayRate;
    private String preview;
    private String pv;
    private String receivableIntegrateRate;
    private String remark;
    private String salePercentage1;
    private String salePercentage2;
    private String sortNum;
    private String status;
    private String unit;
    private String volume;

    /**
     * Returns the stored text as is; no rate or percentage conversion happens here.
     */
    public String getDesignerServiceRate() {
        return designerServiceRate;
    }

    public void setDesignerServiceRate(String designerServiceRate) {
        this.designerServiceRate = designerServiceRate;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getIsSetFactoryPrice() {
        return isSetFactoryPrice;
    }

    public void setIsSetFactoryPrice(String isSetFactoryPrice) {
        this.isSetFactoryPrice = isSetFactoryPrice;
    }

    public String getProfitPrice() {
        return profitPrice;
    }

    public void setProfitPrice(String profitPrice) {
        this.profitPrice = profitPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getEscOrgGoodsStatus() {
        return escOrgGoodsStatus;
    }

    public void setEscOrgGoodsStatus(String escOrgGoodsStatus) {
        this.escOrgGoodsStatus = escOrgGoodsStatus;
    }

    public String getGoodsAttributeParams() {
        return goodsAttributeParams;
    }

    public void setGoodsAttributeParams(String goodsAttributeParams) {
        this.goodsAttributeParams = goodsAttributeParams;
    }

    public String getMaxPayIntegrateRate() {
        return maxPayIntegrateRate;
    }

    public void setMaxPayIntegrateRate(String maxPayIntegrateRate) {
        this.maxPayIntegrateRate = maxPayIntegrateRate;
    }

    public String getFactoryPrice() {
        return factoryPrice;
    }

    public void setFactoryPrice(String factoryPrice) {
        this.factoryPrice = factoryPrice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Reads the same field as getIntro, so a value stored through setIntro comes back here
     * unchanged.
     */
    public String getStringro() {
        return Stringro;
    }

    /**
     * The parameter is named intro, but it writes Stringro; whichever of this and setIntro runs
     * last decides what both getters return, for example setIntro("a") then setStringro("b") makes
     * getIntro() return "b".
     */
    public void setStringro(String intro) {
        this.Stringro = intro;
    }

    /**
     * The boolean getter follows the isX/setX naming, so the property reads as select rather than
     * isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Assigns without this. because the parameter name differs from the field, so there is no
     * shadowing.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getGoodsAttribute() {
        return goodsAttribute;
    }

    public void setGoodsAttribute(String goodsAttribute) {
        this.goodsAttribute = goodsAttribute;
    }

    /**
     * The setter for lowest is placed here and its getter further down; they still form one
     * ordinary pair over the same field.
     */
    public void setLowest(String lowest) {
        this.lowest = lowest;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    /**
     * Returns the same field as getStringro, not a separate intro field.
     */
    public String getIntro() {
        return Stringro;
    }

    /**
     * Overwrites the value getStringro also returns.
     */
    public void setIntro(String intro) {
        this.Stringro = intro;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getServiceDetails() {
        return serviceDetails;
    }

    public void setServiceDetails(String serviceDetails) {
        this.serviceDetails = serviceDetails;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getCollectionCount() {
        return collectionCount;
    }

    /**
     * The count is text, so incrementing it needs parsing and re-storing by the caller.
     */
    public void setCollectionCount(String collectionCount) {
        this.collectionCount = collectionCount;
    }

    public String getCreated() {
        return created;
    }

    /**
     * The timestamp is stored as given, with no date format enforced or checked.
     */
    public void setCreated(String created) {
        this.created = created;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public String getGoodsCateId() {
        return goodsCateId;
    }

    public void setGoodsCateId(String goodsCateId) {
        this.goodsCateId = goodsCateId;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getGoodsGroupId() {
        return goodsGroupId;
    }

    public void setGoodsGroupId(String goodsGroupId) {
        this.goodsGroupId = goodsGroupId;
    }

    public String getGoodsSn() {
        return goodsSn;
    }

    public void setGoodsSn(String goodsSn) {
        this.goodsSn = goodsSn;
    }

    /**
     * id and goodsId are separate fields, and neither setter updates the other, so a caller that
     * needs them to match must set both.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsCustom() {
        return isCustom;
    }

    public void setIsCustom(String isCustom) {
        this.isCustom = isCustom;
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

    public String getLowest() {
        return lowest;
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

    /**
     * name and goodsName are also independent fields, each kept only by its own setter.
     */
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

    public String getPv() {
        return pv;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }

    public String getReceivableIntegrateRate() {
        return receivableIntegrateRate;
    }

    public void setReceivableIntegrateRate(String receivableIntegrateRate) {
        this.receivableIntegrateRate = receivableIntegrateRate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSalePercentage1() {
        return salePercentage1;
    }

    /**
     * salePercentage1 and salePercentage2 are kept separately, and nothing here checks their
     * values against each other or against any range.
     */
    public void setSalePercentage1(String salePercentage1) {
        this.salePercentage1 = salePercentage1;
    }

    public String getSalePercentage2() {
        return salePercentage2;
    }

    public void setSalePercentage2(String salePercentage2) {
        this.salePercentage2 = salePercentage2;
    }

    /**
     * sortNum is a String, so comparing it as text orders "10" before "9"; a numeric order needs
     * parsing first.
     */
    public String getSortNum() {
        return sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Volume is returned as stored text; whether it is shown is a separate field, isShowVolume,
     * which this getter does not consult.
     */
    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }
}
