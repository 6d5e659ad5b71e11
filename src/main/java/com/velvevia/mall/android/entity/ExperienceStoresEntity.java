package com.velvevia.mall.android.entity;

/**
 * Read-only holder of three strings (an icon, office hours and a remark), each of them null on an
 * instance made with new.
 */
public class ExperienceStoresEntity {

    private String icon;
    private String officeHours;
    private String remark;

    public String getIcon() {
        return icon;
    }

    public String getOfficeHours() {
        return officeHours;
    }

    public String getRemark() {
        return remark;
    }
}
