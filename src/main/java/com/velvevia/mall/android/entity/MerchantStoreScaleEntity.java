/*
 * Request object, extending BaseRequest, that carries a list of shop ids together with four rate
 * values whose names match the rate fields of MerchantStoreEntity.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class MerchantStoreScaleEntity extends BaseRequest  {
    /**
     * Ids are Integer here, while MerchantStoreEntity keeps its id as a String, so a list built
     * from stores needs each id parsed. The setter keeps the very list reference it is given.
     */
    private List<Integer> shopIds;
    private String receivableIntegrateRate;
    private String salePercentage1;
    private String salePercentage2;
    private String userIntegralRate;

    public List<Integer> getShopIds() {
        return shopIds;
    }

    public void setShopIds(List<Integer> shopIds) {
        this.shopIds = shopIds;
    }

    public String getReceivableIntegrateRate() {
        return receivableIntegrateRate;
    }

    public void setReceivableIntegrateRate(String receivableIntegrateRate) {
        this.receivableIntegrateRate = receivableIntegrateRate;
    }

    public String getSalePercentage1() {
        return salePercentage1;
    }

    public void setSalePercentage1(String salePercentage1) {
        this.salePercentage1 = salePercentage1;
    }

    public String getSalePercentage2() {
        return salePercentage2;
    }

    public void setSalePercentage2(String salePercentage2) {
        this.salePercentage2 = salePercentage2;
    }

    public String getUserIntegralRate() {
        return userIntegralRate;
    }

    public void setUserIntegralRate(String userIntegralRate) {
        this.userIntegralRate = userIntegralRate;
    }
}
