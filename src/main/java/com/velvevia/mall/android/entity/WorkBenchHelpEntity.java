/*
 * Holds three read-only strings for one help entry: a link url, a title and an image url.
 */
package com.velvevia.mall.android.entity;

public class WorkBenchHelpEntity {

    private String linkUrl;
    private String title;
    private String imgUrl;

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
