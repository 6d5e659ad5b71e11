/*
 * Pairs a filter label with a selected flag. Both are fixed at construction since there are no
 * setters, so changing the selection needs a new instance.
 */
package com.velvevia.mall.android.entity;

public class CommodityFilterEntity {

    private String filterName;
    private boolean select;

    public CommodityFilterEntity(String filterName, boolean select) {
        this.filterName = filterName;
        this.select = select;
    }

    public String getFilterName() {
        return filterName;
    }

    public boolean isSelect() {
        return select;
    }
}
