package com.velvevia.mall.android.ui.recycleview.itemtouch;

/**
 * A row told when its drag starts and ends.
 */
public interface ItemTouchViewHolder {
    void onItemSelected();

    void onItemFinish();
}
