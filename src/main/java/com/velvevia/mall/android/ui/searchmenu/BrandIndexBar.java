/*
 * Vertical bar of index letters, drawn in equal slots. Touching or sliding over it scrolls a
 * LinearLayoutManager to the first item of the letter under the finger, and tells the listener.
 * setSourceData must be called first: it sorts the items, moves the "#" items into otherSourceData
 * and builds the letters to show. The adapter is expected to list the sorted items followed by
 * otherSourceData.
 */
package com.velvevia.mall.android.ui.searchmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 字母索引条: a column of letters beside a list; touching a letter scrolls the list to the first
 * item filed under it.
 */
public class BrandIndexBar extends View {
    private static final String[] ALL_INDEXES = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> indexes = new ArrayList<>();
    /**
     * true: only the letters the list has; false: all of A-Z and #.
     */
    private boolean customIndexEnabled = true;
    private LinearLayoutManager layoutManager;
    private List<? extends IndexableItem> sourceData = new ArrayList<>();
    private final List<IndexableItem> otherSourceData = new ArrayList<>();
    private OnIndexPressedListener listener;

    public BrandIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 12);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setmOnIndexPressedListener(OnIndexPressedListener listener) {
        this.listener = listener;
    }

    public BrandIndexBar setCustomIndexEnabled(boolean customIndexEnabled) {
        this.customIndexEnabled = customIndexEnabled;
        return this;
    }

    public BrandIndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /**
     * Sorts data by letter, in place. Items filed under "#" are taken out of data and kept as the
     * other source data, for the caller to put after the rest.
     */
    public void setSourceData(List<? extends IndexableItem> data) {
        otherSourceData.clear();
        // Walking backwards keeps the indices valid while removing, and inserting at 0 keeps the
        // "#" items in their original order. data must therefore be modifiable.
        for (int i = data.size() - 1; i >= 0; i--) {
            if ("#".equals(data.get(i).getIndexTag())) {
                otherSourceData.add(0, data.remove(i));
            }
        }
        // Collections.sort is stable, so items under the same letter keep their relative order.
        Collections.sort(data, new Comparator<IndexableItem>() {
            @Override
            public int compare(IndexableItem a, IndexableItem b) {
                return a.getIndexTag().compareTo(b.getIndexTag());
            }
        });
        sourceData = data;
        indexes = new ArrayList<>();
        // The letters come from the sorted data, so they are unique and in order, with "#" last if
        // any "#" items exist.
        if (customIndexEnabled) {
            for (IndexableItem item : data) {
                if (!indexes.contains(item.getIndexTag())) {
                    indexes.add(item.getIndexTag());
                }
            }
            if (!otherSourceData.isEmpty()) {
                indexes.add("#");
            }
        } else {
            Collections.addAll(indexes, ALL_INDEXES);
        }
        requestLayout();
        invalidate();
    }

    public List<IndexableItem> getOtherSourceData() {
        return otherSourceData;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexes.isEmpty()) {
            return;
        }
        // Example: 540 px of height and 27 letters give 20 px slots.
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < indexes.size(); i++) {
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            canvas.drawText(indexes.get(i), getWidth() / 2f, centerY - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) {
            // With no letters the touch is not consumed.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
                // With 20 px slots, y = 65 gives slot 3, which is "D" in the full alphabet. The
                // clamp maps touches above or below the bar to the first or last letter.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(index, indexes.size() - 1));
                scrollToIndex(indexes.get(index));
                if (listener != null) {
                    listener.onIndexSelected(index, indexes.get(index));
                }
                // Returning true on DOWN keeps the MOVE events coming.
                return true;
            default:
                // UP, CANCEL and any other action end the touch.
                if (listener != null) {
                    listener.onTouchReleased();
                }
                return true;
        }
    }

    /**
     * Scrolls to the first item filed under tag; "#" items come after the sorted ones.
     */
    private void scrollToIndex(String tag) {
        // Without a layout manager, a touch only reaches the listener.
        if (layoutManager == null) {
            return;
        }
        if ("#".equals(tag) && !otherSourceData.isEmpty()) {
            // Scrolls to the position just past the sorted items, where the "#" items are
            // expected.
            layoutManager.scrollToPositionWithOffset(sourceData.size(), 0);
            return;
        }
        // A letter with no items, which can happen when all of A-Z are shown, leaves the list
        // where it is.
        for (int i = 0; i < sourceData.size(); i++) {
            if (tag.equals(sourceData.get(i).getIndexTag())) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    public interface OnIndexPressedListener {
        void onIndexSelected(int index, String text);

        void onTouchReleased();
    }
}
