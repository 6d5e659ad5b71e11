/*
 * Holds one name string, read through its only getter.
 */
package com.velvevia.mall.android.entity;

public class MerchantBusinessEntity {

    private String name;

    public String getName() {
        return name;
    }
}
