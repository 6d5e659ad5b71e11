/*
 * Holds a list of NewBrandEntity next to a shopId string; both start null and are set and read
 * only through their accessors.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class StoreBrandEntity {
    private List<NewBrandEntity> brandList;
    private String shopId;

    public List<NewBrandEntity> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<NewBrandEntity> brandList) {
        this.brandList = brandList;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
