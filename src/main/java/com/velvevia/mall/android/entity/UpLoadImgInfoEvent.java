/*
 * Describes one uploaded image by directory, source and type, plus a flag string that starts as
 * "0". It is Serializable so instances can be stored or passed as a whole.
 */
package com.velvevia.mall.android.entity;

import java.io.Serializable;

public class UpLoadImgInfoEvent implements Serializable {

    private String dir;
    private String imageSrc;
    private String imageType;
    /**
     * The initializer runs before either constructor body, so both constructors leave this at "0"
     * until setIsRSA changes it.
     */
    private String isRSA = "0";

    public UpLoadImgInfoEvent() {
    }

    public UpLoadImgInfoEvent(String dir, String imageSrc, String imageType) {
        this.dir = dir;
        this.imageSrc = imageSrc;
        this.imageType = imageType;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getIsRSA() {
        return isRSA;
    }

    public void setIsRSA(String isRSA) {
        this.isRSA = isRSA;
    }
}
