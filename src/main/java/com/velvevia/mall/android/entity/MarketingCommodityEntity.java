/*
 * Holds one goods item of eleven strings: ids, the flags isListTop, isShowIndex and isHot, names,
 * a preview, factory and sale prices, and a unit.
 */
package com.velvevia.mall.android.entity;

public class MarketingCommodityEntity {

    private String brandId;
    private String isListTop;
    /**
     * The is-prefixed flags are strings, not booleans, so any test on them compares text.
     */
    private String isShowIndex;
    private String id;
    private String isHot;
    private String goodsName;
    private String preview;
    private String factoryPrice;
    private String salePrice;
    private String unit;
    private String name;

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

    public String getIsHot() {
        return isHot;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPreview() {
        return preview;
    }

    public String getFactoryPrice() {
        return factoryPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getUnit() {
        return unit;
    }

    public String getName() {
        return name;
    }
}
