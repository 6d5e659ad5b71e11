/*
 * Holds one store goods entry of ten strings: a goods id, preview, name, shown and factory prices
 * with a unit, a custom price and custom unit, a status and an attribute-params string.
 */
package com.velvevia.mall.android.entity;

public class MerchantStoreCommodityEntity {

    private String goodsId;
    private String preview;
    private String name;
    private String showPrice;
    private String factoryPrice;
    private String unit;
    /**
     * The custom price and unit sit beside the shown and factory prices. No method chooses between
     * them, so any choice is made outside this class.
     */
    private String customPrice;
    private String customUnit;
    private String shopGoodsStatus;
    private String goodsAttributeParams;

    public String getGoodsId() {
        return goodsId;
    }

    public String getPreview() {
        return preview;
    }

    public String getName() {
        return name;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public String getFactoryPrice() {
        return factoryPrice;
    }

    public String getUnit() {
        return unit;
    }

    public String getCustomPrice() {
        return customPrice;
    }

    public String getCustomUnit() {
        return customUnit;
    }

    public String getShopGoodsStatus() {
        return shopGoodsStatus;
    }

    public String getGoodsAttributeParams() {
        return goodsAttributeParams;
    }
}
