/*
 * Holds one shop entry of six strings: factory type, id, shop name, logo, goods count and
 * collection count, each exposed by a getter only.
 */
package com.velvevia.mall.android.entity;

public class MyShopCollectionsEntity {

    private String factoryType;
    private String id;
    private String shopName;
    private String logo;
    /**
     * Both counts are strings, so sorting or summing them needs a numeric parse first.
     */
    private String goodsNum;
    private String collectionCount;

    public String getFactoryType() {
        return factoryType;
    }

    public String getId() {
        return id;
    }

    public String getShopName() {
        return shopName;
    }

    public String getLogo() {
        return logo;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getCollectionCount() {
        return collectionCount;
    }
}
