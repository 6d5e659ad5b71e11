/*
 * Groups a list of NewBrandEntity items with an escOrgId string. Neither field has a default, so
 * getBrandList returns null until a list is set.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class PlatformBrandEntity {
    private List<NewBrandEntity> brandList;

    private String escOrgId;

    public List<NewBrandEntity> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<NewBrandEntity> brandList) {
        this.brandList = brandList;
    }

    public String getEscOrgId() {
        return escOrgId;
    }

    public void setEscOrgId(String escOrgId) {
        this.escOrgId = escOrgId;
    }

}
