/*
 * Pairs a location-enabled flag, false until set, with an error message string, null until set;
 * nothing here links the two values.
 */
package com.velvevia.mall.android.entity;

public class NavigationEntity {
    private boolean isLocationEnable;
    private String errorMsg;

    public boolean isLocationEnable() {
        return isLocationEnable;
    }

    public void setLocationEnable(boolean locationEnable) {
        isLocationEnable = locationEnable;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
