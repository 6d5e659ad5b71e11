/*
 * Reserves headerHeightDp of space above rows of the asset list and paints a grey band there. The
 * band shows the row's month on the left and its withdrawal or income figure on the right.
 * getItemOffsets and onDraw apply the same bounds check, so every row whose adapter position lies
 * inside items gets both the gap and the band. Views with no adapter position, or with a position
 * past the list, get neither.
 */
package com.velvevia.mall.android.ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvevia.mall.android.entity.AssetDetailsEntity;

import java.util.List;

/**
 * 月份标题: a header of headerHeightDp above each month of the asset list, with the month on the
 * left and, on the right, its withdrawals (showWithdraw) or its income. The list must hold the rows
 * in the adapter's order.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final List<AssetDetailsEntity> items;
    private final int headerHeight;
    private final boolean showWithdraw;
    private final int textPadding;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpacingItemDecoration(Context context, List<AssetDetailsEntity> items, int headerHeightDp, boolean showWithdraw) {
        this.items = items;
        this.showWithdraw = showWithdraw;
        float density = context.getResources().getDisplayMetrics().density;
        // headerHeightDp is in dp, so 40 at density 2.5 gives 100 px.
        headerHeight = (int) (headerHeightDp * density);
        textPadding = (int) (15 * density);
        backgroundPaint.setColor(Color.parseColor("#F5F5F5"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position >= 0 && position < items.size()) {
            outRect.top = headerHeight;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position >= items.size()) {
                continue;
            }
            AssetDetailsEntity item = items.get(position);
            // The band ends at the row's top less its top margin, which is the bottom of the gap
            // reserved in getItemOffsets.
            int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            canvas.drawRect(left, bottom - headerHeight, right, bottom, backgroundPaint);
            // With a 100 px band, ascent -40 and descent 10, the baseline is bottom - 50 + 15,
            // i.e. 65 px below the band's top.
            float baseline = bottom - headerHeight / 2f - (metrics.ascent + metrics.descent) / 2;
            // Both texts share one paint, so the alignment is set before each draw. With LEFT the
            // text starts at the given x; with RIGHT it ends there.
            textPaint.setTextAlign(Paint.Align.LEFT);
            // A null month is drawn as an empty string.
            canvas.drawText(item.getMonthCn() == null ? "" : item.getMonthCn(), left + textPadding, baseline, textPaint);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            // With RIGHT alignment the amount ends textPadding inside the list's right padding
            // edge.
            canvas.drawText(showWithdraw ? item.getWithdrawDeposit() : item.getIncome(), right - textPadding, baseline, textPaint);
        }
    }
}
