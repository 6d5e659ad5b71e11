/*
 * Holder that can be set as a marker's object: MarkerInfoWindowAdapter shows its view as the info
 * window, while priority and tag are carried along but not read by that adapter.
 */
package com.velvevia.mall.android.utils.infowindow;

import android.view.View;

public class InfoWindowTag {
    private View view;
    private int priority;
    private Object tag;

    public InfoWindowTag() {
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
