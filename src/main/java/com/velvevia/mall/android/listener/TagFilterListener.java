/*
 * Single-method callback given a show flag, parent and child positions, the TagFlowLayout, a view,
 * a LinearLayout and a TextView, and returning a boolean to its caller.
 */
package com.velvevia.mall.android.listener;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvevia.mall.android.ui.flowlayout.TagFlowLayout;

public interface TagFilterListener {
    boolean onTagBind(int show,int parentPos,int childPos,  TagFlowLayout parent, View view, LinearLayout linearLayout, TextView item);
}
