/*
 * Holds a flag, a ponits string and a url, all read through getters only.
 */
package com.velvevia.mall.android.entity;

public class UserIntegralEntity {

    private String flag;
    private String ponits;
    private String url;

    public String getFlag() {
        return flag;
    }

    public String getPonits() {
        return ponits;
    }

    public String getUrl() {
        return url;
    }
}
