package com.velvevia.mall.android.entity;

/**
 * Immutable grid cell description holding a text, an int img, an int flag and an enabled state.
 */
public class GridImgTxtEntity {

    private int flag;
    private String text;
    private boolean enable;
    private int img;

    /**
     * This three-argument form sets enable to true, so only the four-argument constructor can
     * create a disabled cell.
     */
    public GridImgTxtEntity(String text, int img, int flag) {
        this.text = text;
        this.img = img;
        this.flag = flag;
        this.enable = true;
    }

    public GridImgTxtEntity(String text, int img, int flag, boolean enable) {
        this.text = text;
        this.img = img;
        this.flag = flag;
        this.enable = enable;
    }

    public int getFlag() {
        return flag;
    }

    public String getText() {
        return text;
    }

    public boolean isEnable() {
        return enable;
    }

    public int getImg() {
        return img;
    }
}
