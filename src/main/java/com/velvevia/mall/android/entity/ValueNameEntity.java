/*
 * Holds one name string that is read through getName and set by nothing shown here.
 */
package com.velvevia.mall.android.entity;

public class ValueNameEntity {

    private String name;

    public String getName() {
        return name;
    }
}
