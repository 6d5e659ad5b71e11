/*
 * Wraps one int index set only by its constructor; no range check is made.
 */
package com.velvevia.mall.android.entity;

public class DeleteImgEntity {

    private int index;

    public DeleteImgEntity(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
