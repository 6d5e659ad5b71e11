/*
 * Pairs a cancellation reason text with a selected flag; the no-arg constructor leaves the flag
 * false and the text null, and isSelect/setSelect read and write the flag.
 */
package com.velvevia.mall.android.entity;

public class CancelCauseEntity {

    private boolean isSelect;
    private String causeInfo;

    public CancelCauseEntity(boolean isSelect, String causeInfo) {
        this.isSelect = isSelect;
        this.causeInfo = causeInfo;
    }

    public CancelCauseEntity() {
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getCauseInfo() {
        return causeInfo;
    }

    public void setCauseInfo(String causeInfo) {
        this.causeInfo = causeInfo;
    }
}
