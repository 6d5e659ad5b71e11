/*
 * Holds one filter option: a display name, a feeType value and a select flag that callers toggle
 * with setSelect.
 */
package com.velvevia.mall.android.entity;

public class TransactionRecordFilterEntity {

    private String feeType;
    private String name;
    private boolean select;

    /**
     * Arguments come in the order name, select, feeType, which differs from the field declaration
     * order.
     */
    public TransactionRecordFilterEntity(String name, boolean select, String feeType) {
        this.name = name;
        this.select = select;
        this.feeType = feeType;
    }

    public String getFeeType() {
        return feeType;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
