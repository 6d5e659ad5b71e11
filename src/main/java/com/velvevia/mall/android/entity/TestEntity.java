/*
 * Holds a single imageUrl string, exposed through a getter only.
 */
package com.velvevia.mall.android.entity;

public class TestEntity {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
