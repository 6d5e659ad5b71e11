/*
 * Holds three is-prefixed settings as strings rather than booleans; nothing in this class assigns
 * them.
 */
package com.velvevia.mall.android.entity;

public class PushSettingEntity {

    private String isLogistics;
    private String isOrder;
    private String isSys;

    public String getIsLogistics() {
        return isLogistics;
    }

    public String getIsOrder() {
        return isOrder;
    }

    public String getIsSys() {
        return isSys;
    }
}
