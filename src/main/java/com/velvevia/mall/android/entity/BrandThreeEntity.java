/*
 * Wraps a single name string with a getter and no setter.
 */
package com.velvevia.mall.android.entity;

public class BrandThreeEntity {

    private String name;

    public String getName() {
        return name;
    }
}
