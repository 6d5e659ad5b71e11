/*
 * onMeasure splits the text into lines with Paint.breakText and stores them. onDraw paints the
 * stored lines one font height apart, so measuring must happen before drawing. Both setters call
 * requestLayout because colour and typeface changes come with new text or new glyph widths, which
 * change where lines break.
 */
package com.velvevia.mall.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动换行文字: wraps at any character, not only between words, so mixed Chinese, Latin and digit
 * names fill each line. android:textSize and android:maxLines are read from the layout; a text cut
 * by maxLines ends in "...".
 */
public class LineFeedTextView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Read from android:maxLines; when the attribute is absent, Integer.MAX_VALUE leaves the line
     * count unlimited.
     */
    private final int maxLines;
    private String text = "";
    private final List<String> lines = new ArrayList<>();

    public LineFeedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.maxLines});
        // Without android:textSize the size is 14sp, converted with scaledDensity so it follows
        // the user's font scale.
        paint.setTextSize(array.getDimension(0, 14 * getResources().getDisplayMetrics().scaledDensity));
        maxLines = array.getInt(1, Integer.MAX_VALUE);
        array.recycle();
    }

    public void setTextWithColor(String text, int color) {
        this.text = text == null ? "" : text;
        paint.setColor(color);
        requestLayout();
        invalidate();
    }

    public void setBold(boolean bold) {
        paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        requestLayout();
        invalidate();
    }

    private void breakLines(int width) {
        lines.clear();
        int start = 0;
        // The width > 0 condition ends the loop when padding leaves no room, giving zero lines.
        while (start < text.length() && width > 0) {
            int count = paint.breakText(text, start, text.length(), true, width, null);
            // Forces at least one character per line, so a glyph wider than the whole line still
            // advances and the loop cannot stall.
            count = Math.max(count, 1);
            // Applies only on the last allowed line, and only when text remains after it. For
            // example, with maxLines 2 and 12 of 30 characters fitting per line, line two is
            // refitted into the width minus the width of "..." and the rest is dropped.
            if (lines.size() == maxLines - 1 && start + count < text.length()) {
                // the last allowed line ends in an ellipsis
                int fit = paint.breakText(text, start, text.length(), true, width - paint.measureText("..."), null);
                lines.add(text.substring(start, start + fit) + "...");
                return;
            }
            lines.add(text.substring(start, start + count));
            start += count;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        breakLines(width - getPaddingLeft() - getPaddingRight());
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Height is the line count times the ascent-to-descent span, rounded up, plus vertical
        // padding. resolveSize then applies the parent's limit.
        int height = (int) Math.ceil(lines.size() * (metrics.descent - metrics.ascent)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        for (int i = 0; i < lines.size(); i++) {
            // Each baseline is the line's top minus ascent (ascent is negative), so the glyphs sit
            // fully inside their slot.
            canvas.drawText(lines.get(i), getPaddingLeft(), getPaddingTop() + lineHeight * i - metrics.ascent, paint);
        }
    }
}
