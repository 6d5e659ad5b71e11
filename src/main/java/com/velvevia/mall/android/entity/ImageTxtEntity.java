package com.velvevia.mall.android.entity;

/**
 * Immutable pair of a text and an int image value, both set by the constructor with no setters.
 */
public class ImageTxtEntity {

    private int image;
    private String txt;

    public ImageTxtEntity(String txt, int image) {
        this.txt = txt;
        this.image = image;
    }

    public int getImage() {
        return image;
    }

    public String getTxt() {
        return txt;
    }
}
