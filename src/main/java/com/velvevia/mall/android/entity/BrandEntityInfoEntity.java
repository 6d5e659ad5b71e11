/*
 * Wraps a list of NewBrandEntity objects given at construction; the constructor and setter store
 * the caller's list reference itself, not a copy.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class BrandEntityInfoEntity {

    private List<NewBrandEntity> newBrandEntityList;


    public BrandEntityInfoEntity(List<NewBrandEntity> newBrandEntityList) {
        this.newBrandEntityList = newBrandEntityList;
    }

    public List<NewBrandEntity> getNewBrandEntityList() {
        return newBrandEntityList;
    }

    public void setNewBrandEntityList(List<NewBrandEntity> newBrandEntityList) {
        this.newBrandEntityList = newBrandEntityList;
    }
}
