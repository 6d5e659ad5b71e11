/*
 * Holds one recommended product entry: shop-goods and goods ids, preview, goods name, shop name,
 * unit and several price and percentage values. All are strings read through getters that nothing
 * here sets.
 */
package com.velvevia.mall.android.entity;

public class CommodityRecommendEntity {

    private String shopGoodsId;
    private String goodsId;
    private String preview;
    private String goodsName;
    private String salePrice;
    /**
     * salePercentage1 and salePercentage2 are kept apart; nothing here combines them or the sale
     * and discount prices.
     */
    private String salePercentage1;
    private String salePercentage2;
    private String unit;
    private String discountPrice;
    private String shopName;

    public String getShopGoodsId() {
        return shopGoodsId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getPreview() {
        return preview;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSalePercentage1() {
        return salePercentage1;
    }

    public String getSalePercentage2() {
        return salePercentage2;
    }

    public String getUnit() {
        return unit;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getShopName() {
        return shopName;
    }
}
