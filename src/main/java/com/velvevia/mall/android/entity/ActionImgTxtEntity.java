/*
 * Read-only holder for one activity entry: title, creation time, content, image source and id. All
 * are exposed through getters, and there are no setters.
 */
package com.velvevia.mall.android.entity;

public class ActionImgTxtEntity {

    private String title;
    private String created;
    private String content;
    private String imageSrc;
    private String id;

    public String getTitle() {
        return title;
    }

    public String getCreated() {
        return created;
    }

    public String getContent() {
        return content;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public String getId() {
        return id;
    }
}
