package com.velvevia.mall.android.entity;

/**
 * Read-only name and value pair of strings, both null on a new instance.
 */
public class GetDictEntity {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
