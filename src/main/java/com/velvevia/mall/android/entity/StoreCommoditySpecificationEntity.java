/*
 * Pairs one specification key with a list of its string values, both read through getters only.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class StoreCommoditySpecificationEntity {

    private String key;
    private List<String> value;

    public String getKey() {
        return key;
    }

    public List<String> getValue() {
        return value;
    }
}
