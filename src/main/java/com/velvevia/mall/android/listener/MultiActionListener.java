/*
 * Callback with ten methods: one passes a state, one passes an old and a new value, and eight pass
 * only an item position, for add, remove, move, select, deselect, expand, collapse and check.
 */
package com.velvevia.mall.android.listener;

public interface MultiActionListener {
    void onStateChanged(int state);
    void onValueChanged(int oldVal, int newVal);
    void onItemAdded(int position);
    void onItemRemoved(int position);
    void onItemMoved(int position);
    void onItemSelected(int position);
    void onItemDeselected(int position);
    void onItemExpanded(int position);
    void onItemCollapsed(int position);
    void onItemChecked(int position);
}
