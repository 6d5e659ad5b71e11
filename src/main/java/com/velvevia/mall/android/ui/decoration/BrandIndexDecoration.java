/*
 * Draws a letter header above the first row of each run of rows that share an index tag.
 * getItemOffsets and onDraw both ask startsGroup whether an adapter position opens a group, so the
 * gap that is reserved and the header that is painted always match. Both read items by adapter
 * position, so the list has to change together with the adapter.
 */
package com.velvevia.mall.android.ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvevia.mall.android.ui.searchmenu.IndexableItem;

import java.util.List;

/**
 * 字母分组标题: a letter header above the first row of each letter group. The list must hold the
 * rows in the adapter's order.
 */
public class BrandIndexDecoration extends RecyclerView.ItemDecoration {
    private final List<? extends IndexableItem> items;
    private final int headerHeight;
    private final int textPadding;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BrandIndexDecoration(Context context, List<? extends IndexableItem> items) {
        this.items = items;
        float density = context.getResources().getDisplayMetrics().density;
        // Dp are converted to pixels here, so at density 3 the header is 90 px high.
        headerHeight = (int) (30 * density);
        textPadding = (int) (15 * density);
        backgroundPaint.setColor(Color.parseColor("#F5F5F5"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Out-of-range positions, including NO_POSITION (-1) for a view being removed, get no header.
     * Position 0 always starts a group; any other row starts one when its tag differs from the
     * previous row's, e.g. "B" after "A".
     */
    private boolean startsGroup(int position) {
        return position >= 0 && position < items.size()
                && (position == 0 || !items.get(position).getIndexTag().equals(items.get(position - 1).getIndexTag()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (startsGroup(parent.getChildAdapterPosition(view))) {
            outRect.top = headerHeight;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!startsGroup(position)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The header's lower edge is the row's top less its top margin, which is the bottom of
            // the gap left by getItemOffsets.
            int bottom = child.getTop() - params.topMargin;
            canvas.drawRect(parent.getPaddingLeft(), bottom - headerHeight, parent.getWidth() - parent.getPaddingRight(), bottom, backgroundPaint);
            // Centres the text vertically. With a 90 px header, ascent -40 and descent 10, the
            // baseline is bottom - 45 + 15, that is 30 px above bottom.
            float baseline = bottom - headerHeight / 2f - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(items.get(position).getIndexTag(), parent.getPaddingLeft() + textPadding, baseline, textPaint);
        }
    }
}
