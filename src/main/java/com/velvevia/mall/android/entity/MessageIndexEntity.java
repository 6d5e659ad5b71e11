/*
 * Holds three message flags, for logistics, order notices and system notices, each kept as a
 * string that this class never interprets.
 */
package com.velvevia.mall.android.entity;

public class MessageIndexEntity {

    /**
     * Callers check each value themselves; null means the flag was never set.
     */
    private String hasLogistics;
    private String hasOrderNotice;
    private String hasSysNotice;

    public String getHasLogistics() {
        return hasLogistics;
    }

    public String getHasOrderNotice() {
        return hasOrderNotice;
    }

    public void setHasOrderNotice(String hasOrderNotice) {
        this.hasOrderNotice = hasOrderNotice;
    }

    public void setHasLogistics(String hasLogistics) {
        this.hasLogistics = hasLogistics;
    }

    public String getHasSysNotice() {
        return hasSysNotice;
    }

    public void setHasSysNotice(String hasSysNotice) {
        this.hasSysNotice = hasSysNotice;
    }
}
