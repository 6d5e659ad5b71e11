/*
 * Holds one commodity line of a client order: several price, unit and flag values kept as strings,
 * the commodity's name and image, and a list of ClientOrderDetailsEntity configuration entries.
 * Every accessor stores or returns the field unchanged, with no parsing, defaults or validation,
 * so each getter returns null until its setter runs. Unlike the Parcelable entities nearby, it has
 * no Parcel support.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class ClientOrderCommodityEntity {

    private String isSellMeasure;    //是否销售现场量尺费用
    private String isSellInstall;  //是否销售安装费用
    private String shopGoodsId;
    private String baseGoodsOptions;
    private String lowest;
    private String customUnit;
    /**
     * customPrice, showPrice and price are three separate strings; nothing here derives one from
     * another.
     */
    private String customPrice;
    private String showPrice;
    /**
     * unit and customUnit are independent fields with their own accessors.
     */
    private String unit;
    private String factoryType;     //厂家销售类型
    private String price;
    private String commodityName;
    private String commodityImg;
    /**
     * Same element type as ClientOrderDetailsParentEntity.orderDetailList; the getter returns the
     * stored list itself, so changes a caller makes to it alter this entity.
     */
    private List<ClientOrderDetailsEntity> orderCommodityConfigList;

    public String getIsSellMeasure() {
        return isSellMeasure;
    }

    public void setIsSellMeasure(String isSellMeasure) {
        this.isSellMeasure = isSellMeasure;
    }

    public String getIsSellInstall() {
        return isSellInstall;
    }

    public void setIsSellInstall(String isSellInstall) {
        this.isSellInstall = isSellInstall;
    }

    public String getShopGoodsId() {
        return shopGoodsId;
    }

    public void setShopGoodsId(String shopGoodsId) {
        this.shopGoodsId = shopGoodsId;
    }

    public String getBaseGoodsOptions() {
        return baseGoodsOptions;
    }

    public void setBaseGoodsOptions(String baseGoodsOptions) {
        this.baseGoodsOptions = baseGoodsOptions;
    }

    public String getLowest() {
        return lowest;
    }

    public void setLowest(String lowest) {
        this.lowest = lowest;
    }

    public String getCustomUnit() {
        return customUnit;
    }

    public void setCustomUnit(String customUnit) {
        this.customUnit = customUnit;
    }

    public String getCustomPrice() {
        return customPrice;
    }

    public void setCustomPrice(String customPrice) {
        this.customPrice = customPrice;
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

    public String getFactoryType() {
        return factoryType;
    }

    public void setFactoryType(String factoryType) {
        this.factoryType = factoryType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommodityImg() {
        return commodityImg;
    }

    public void setCommodityImg(String commodityImg) {
        this.commodityImg = commodityImg;
    }

    public List<ClientOrderDetailsEntity> getOrderCommodityConfigList() {
        return orderCommodityConfigList;
    }

    /**
     * Stores the reference passed in, which may be null.
     */
    public void setOrderCommodityConfigList(List<ClientOrderDetailsEntity> orderCommodityConfigList) {
        this.orderCommodityConfigList = orderCommodityConfigList;
    }
}
