/*
 * A brand id and name plus a select flag that starts false and is the only field with a setter.
 */
package com.velvevia.mall.android.entity;

public class SearchBrandEntity {

    private String brandId;
    private boolean select;
    private String brandName;

    public String getBrandId() {
        return brandId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getBrandName() {
        return brandName;
    }
}
