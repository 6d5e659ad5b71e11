/*
 * Single-method callback passing two strings and a list of integer indices when a selection is
 * confirmed.
 */
package com.velvevia.mall.android.listener;

import java.util.List;

public interface ListSelectionListener {
    void onSelectionConfirmed(String first, String second, List<Integer> selectedIndices);
}
