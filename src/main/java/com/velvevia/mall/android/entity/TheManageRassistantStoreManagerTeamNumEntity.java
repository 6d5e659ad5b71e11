/*
 * Holds six string values under the numbered keys type_1, type_3, type_4, type_5, type_6 and
 * type_7. Each is read through its own getter and is null until assigned.
 */
package com.velvevia.mall.android.entity;

public class TheManageRassistantStoreManagerTeamNumEntity {

    private String type_7;
    private String type_4;
    private String type_1;
    private String type_5;
    private String type_3;
    private String type_6;

    public String getType_7() {
        return type_7;
    }

    public String getType_4() {
        return type_4;
    }

    public String getType_1() {
        return type_1;
    }

    public String getType_5() {
        return type_5;
    }

    public String getType_3() {
        return type_3;
    }

    public String getType_6() {
        return type_6;
    }
}
