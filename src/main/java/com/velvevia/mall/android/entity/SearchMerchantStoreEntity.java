/*
 * Holds two lists of MerchantAlianceHomeEntity.ShopListBean, recommendList and searchList, which
 * are read and replaced through getters and setters. Both start null, and nothing here copies or
 * checks them.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class SearchMerchantStoreEntity {

    private List<MerchantAlianceHomeEntity.ShopListBean> recommendList;
    /**
     * Same element type as recommendList, written with the full package name.
     */
    private java.util.List<com.velvevia.mall.android.entity.MerchantAlianceHomeEntity.ShopListBean> searchList;

    public SearchMerchantStoreEntity() {
    }

    public List<MerchantAlianceHomeEntity.ShopListBean> getRecommendList() {
        return recommendList;
    }

    public List<com.velvevia.mall.android.entity.MerchantAlianceHomeEntity.ShopListBean> getSearchList() {
        return searchList;
    }

    public void setSearchList(List<MerchantAlianceHomeEntity.ShopListBean> searchList) {
        this.searchList = searchList;
    }

    public void setRecommendList(List<MerchantAlianceHomeEntity.ShopListBean> recommendList) {
        this.recommendList = recommendList;
    }


}
