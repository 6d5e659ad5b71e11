/*
 * Pairs a shop id with a sort number, both fixed by the constructor.
 */
package com.velvevia.mall.android.entity;

public class HotStoreSortEntity {

    private String shopId;
    private int sortNum;

    public HotStoreSortEntity(String shopId, int sortNum) {
        this.shopId = shopId;
        this.sortNum = sortNum;
    }
}
