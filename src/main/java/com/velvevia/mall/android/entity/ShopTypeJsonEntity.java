/*
 * Holds one first-level category with its name and a list of ChildBean second-level entries, each
 * carrying only a value string. All fields are read through getters only.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class ShopTypeJsonEntity {

    private String firstCate;
    private String name;
    private List<ChildBean> secondCate;

    public String getFirstCate() {
        return firstCate;
    }

    public String getName() {
        return name;
    }

    public List<ChildBean> getSecondCate() {
        return secondCate;
    }

    public static class ChildBean {

        private String value;

        public String getValue() {
            return value;
        }
    }
}
