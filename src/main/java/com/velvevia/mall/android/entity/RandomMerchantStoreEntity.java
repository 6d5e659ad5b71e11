/*
 * Read-only pair of a brand id and a shop name, both strings.
 */
package com.velvevia.mall.android.entity;

public class RandomMerchantStoreEntity {

    private String brandId;
    private String shopName;

    public String getBrandId() {
        return brandId;
    }

    public String getShopName() {
        return shopName;
    }
}
