/*
 * Callback with six methods, each passing only an item position: click, long click, delete, edit,
 * show and hide.
 */
package com.velvevia.mall.android.listener;

public interface ItemActionListener {
    void onItemClick(int position);
    void onItemLongClick(int position);
    void onItemDelete(int position);
    void onItemEdit(int position);
    void onItemShow(int position);
    void onItemHide(int position);
}
