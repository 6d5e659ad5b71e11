/*
 * Groups a list of CommodityRecommendEntity items under a level value held as a string. Both
 * fields are null until their setters are called, and the class adds no logic beyond plain access.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

/**
 * 商品排行-服务商品排行
 */
public class CommodityRecommendParentEntity {

    private String level;
    private List<CommodityRecommendEntity> esShopGoodsSearchLists;

    public List<CommodityRecommendEntity> getEsShopGoodsSearchLists() {
        return esShopGoodsSearchLists;
    }

    public void setEsShopGoodsSearchLists(List<CommodityRecommendEntity> esShopGoodsSearchLists) {
        this.esShopGoodsSearchLists = esShopGoodsSearchLists;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

}
