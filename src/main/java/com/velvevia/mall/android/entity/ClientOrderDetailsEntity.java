/*
 * Describes one order line item with 25 string fields: identifiers, name, preview, price-named and
 * fee fields, size and option texts, quantity and several is-prefixed flags. Every value, numeric
 * or flag, stays text, so callers must parse amounts and compare flag strings themselves. Nothing
 * here assigns or validates a field.
 */
package com.velvevia.mall.android.entity;

public class ClientOrderDetailsEntity {

    /**
     * baseGoodsOptions, goodsOption and options are three separate strings; nothing here derives
     * one from another.
     */
    private String baseGoodsOptions;
    private String price;
    private String unit;
    private String preview;
    private String showPrice;
    private String customPrice;
    private String customUnit;
    private String lowest;
    private String goodsOption;
    /**
     * num is text, so a missing quantity reads as null, not zero.
     */
    private String num;
    private String isSellMeasure;
    private String isSellInstall;
    private String id;
    private String isEdit;
    private String goodsName;
    private String shopGoodsId;
    private String orderId;
    private String options;
    private String goodsSize;
    /**
     * goodsFee, extraFee and extraDesc are independent values; no total is computed in this class.
     */
    private String goodsFee;
    private String extraFee;
    private String extraDesc;
    /**
     * The is-prefixed fields, like isPlusPrice, are strings rather than booleans.
     */
    private String isPlusPrice;
    private String unitPrice;
    private String deposit;

    public String getBaseGoodsOptions() {
        return baseGoodsOptions;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public String getPreview() {
        return preview;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public String getCustomPrice() {
        return customPrice;
    }

    public String getCustomUnit() {
        return customUnit;
    }

    public String getLowest() {
        return lowest;
    }

    public String getGoodsOption() {
        return goodsOption;
    }

    public String getNum() {
        return num;
    }

    public String getIsSellMeasure() {
        return isSellMeasure;
    }

    public String getIsSellInstall() {
        return isSellInstall;
    }

    public String getId() {
        return id;
    }

    public String getIsEdit() {
        return isEdit;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getShopGoodsId() {
        return shopGoodsId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOptions() {
        return options;
    }

    public String getGoodsSize() {
        return goodsSize;
    }

    public String getGoodsFee() {
        return goodsFee;
    }

    public String getExtraFee() {
        return extraFee;
    }

    public String getExtraDesc() {
        return extraDesc;
    }

    public String getIsPlusPrice() {
        return isPlusPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getDeposit() {
        return deposit;
    }
}
