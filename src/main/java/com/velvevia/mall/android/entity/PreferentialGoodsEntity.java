/*
 * Read-only record of thirteen string fields for one goods entry: shop and brand ids, shop name,
 * sort and display flags, name, preview, price and unit; no code here assigns them.
 */
package com.velvevia.mall.android.entity;

public class PreferentialGoodsEntity {

    private String shopId;
    private String type;
    private String shopName;
    private String brandId;
    /**
     * The is-prefixed flags are strings, not booleans, so callers must compare their text rather
     * than use them as conditions.
     */
    private String isListTop;
    private String isShowIndex;
    private String id;
    /**
     * sortId is text, so sorting on it as a string puts "10" before "9".
     */
    private String sortId;
    private String isHot;
    private String goodsName;
    private String preview;
    private String salePrice;
    private String unit;

    public String getShopId() {
        return shopId;
    }

    public String getType() {
        return type;
    }

    public String getShopName() {
        return shopName;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getIsListTop() {
        return isListTop;
    }

    public String getIsShowIndex() {
        return isShowIndex;
    }

    public String getId() {
        return id;
    }

    public String getSortId() {
        return sortId;
    }

    public String getIsHot() {
        return isHot;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPreview() {
        return preview;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getUnit() {
        return unit;
    }
}
