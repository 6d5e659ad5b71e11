/*
 * Caches the child views of one row's itemView by id, so repeated binding of a recycled row skips
 * findViewById. Every typed getter and setter goes through getView.
 */
package com.velvevia.mall.android.utils.recycleviewutils;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder of one list row; looks each child view up once and keeps it by id.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Keyed by view id. A null from findViewById is stored too, but it reads back as missing, so
     * that lookup is repeated on each call.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong type throws ClassCastException where the result is
        // assigned, and an id absent from the row gives null.
        return (V) view;
    }

    public TextView getTextView(int viewId) {
        return getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    public EditText getEditText(int viewId) {
        return getView(viewId);
    }

    public void setText(int viewId, String text) {
        // Throws NullPointerException when viewId is not in this row; the other setters below do
        // the same.
        getTextView(viewId).setText(text);
    }

    public void setTextColor(int viewId, int color) {
        getTextView(viewId).setTextColor(color);
    }

    public void setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
    }

    public void setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
