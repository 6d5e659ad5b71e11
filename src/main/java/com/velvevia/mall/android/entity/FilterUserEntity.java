package com.velvevia.mall.android.entity;

/**
 * Holds a name and a selection flag; select has no setter and defaults to false.
 */
public class FilterUserEntity {

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }
}
