/*
 * Carries four read-only strings for a version update: download url, remark text, version name and
 * forceUpdate, which is kept as a string rather than a boolean.
 */
package com.velvevia.mall.android.entity;

public class VersionUpdateEntity {

    private String url;
    private String forceUpdate;
    private String remark;
    private String versionName;

    public String getUrl() {
        return url;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getRemark() {
        return remark;
    }

    public String getVersionName() {
        return versionName;
    }
}
