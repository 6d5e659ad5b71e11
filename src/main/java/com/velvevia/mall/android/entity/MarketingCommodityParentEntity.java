/*
 * Groups a list of MarketingCommodityEntity items under one shop, with the shop's id, name and a
 * type string.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class MarketingCommodityParentEntity {

    private String shopId;
    private String type;
    private String shopName;
    private List<MarketingCommodityEntity> goodsList;

    public String getShopId() {
        return shopId;
    }

    public String getType() {
        return type;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Returns the stored list itself, so changes made through it change this entity.
     */
    public List<MarketingCommodityEntity> getGoodsList() {
        return goodsList;
    }
}
