/*
 * Pairs a brand shop id with an integer sort number, both set in the constructor and replaceable
 * through setters; there is no no-arg constructor, so both values are needed up front.
 */
package com.velvevia.mall.android.entity;

public class BrandSortEntity {


    private String brandShopId;
    private int sortNum;

    public BrandSortEntity(String brandShopId, int sortNum) {
        this.brandShopId = brandShopId;
        this.sortNum = sortNum;
    }

    public String getBrandShopId() {
        return brandShopId;
    }

    public void setBrandShopId(String brandShopId) {
        this.brandShopId = brandShopId;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }
}
