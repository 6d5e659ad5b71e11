/*
 * Holds two separate result lists, SearchBrandEntity items in goodbrandsearch and SearchCateEntity
 * items in goodssecondcatesearch, each with its own getter and setter and null until set.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class SearchAllEntity {
    private List<SearchBrandEntity> goodbrandsearch;
    private List<SearchCateEntity> goodssecondcatesearch;

    public List<SearchBrandEntity> getGoodbrandsearch() {
        return goodbrandsearch;
    }

    public void setGoodbrandsearch(List<SearchBrandEntity> goodbrandsearch) {
        this.goodbrandsearch = goodbrandsearch;
    }

    public List<SearchCateEntity> getGoodssecondcatesearch() {
        return goodssecondcatesearch;
    }

    public void setGoodssecondcatesearch(List<SearchCateEntity> goodssecondcatesearch) {
        this.goodssecondcatesearch = goodssecondcatesearch;
    }
}
