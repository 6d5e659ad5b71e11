/*
 * Pairs a name with an id string; both have getters only and no setters.
 */
package com.velvevia.mall.android.entity;

public class DecorateionProgressAllEntity {

    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
