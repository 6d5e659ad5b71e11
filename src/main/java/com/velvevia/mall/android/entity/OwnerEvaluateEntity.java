/*
 * Read-only holder for five string values about an evaluation, all kept as text, with nothing in
 * this class assigning them.
 */
package com.velvevia.mall.android.entity;

public class OwnerEvaluateEntity {

    private String firstProgressCateName;
    /**
     * The score is a string, so callers must parse it before any numeric use.
     */
    private String score;
    private String description;
    private String created;
    private String imageSrc;

    public String getFirstProgressCateName() {
        return firstProgressCateName;
    }

    public String getScore() {
        return score;
    }

    public String getDescription() {
        return description;
    }

    public String getCreated() {
        return created;
    }

    public String getImageSrc() {
        return imageSrc;
    }
}
