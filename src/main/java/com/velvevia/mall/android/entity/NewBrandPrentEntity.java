/*
 * Groups a list of NewBrandEntity objects under one escOrgId string; both start null, and the
 * setter stores the list reference it receives.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class NewBrandPrentEntity {
    private String escOrgId;
    private List<NewBrandEntity> brandList;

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
