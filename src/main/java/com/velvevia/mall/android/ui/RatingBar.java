/*
 * Draws five ten-point star paths and fills the first star of them in the lit colour. A touch maps
 * its x position to a count from 1 to 5, applies it through setStar, and calls the listener only
 * when the count changes. Calling setStar from code redraws the view but does not call the
 * listener.
 */
package com.velvevia.mall.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 评分星星: five stars in a row; a tap or a drag sets how many are lit and tells the listener.
 */
public class RatingBar extends View {
    private static final int STAR_COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * Number of lit stars, kept within 0..5 by setStar. Touch only sets values from 1 to 5, so 0
     * comes only from code.
     */
    private int star;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(int star) {
        // Clamps out-of-range input: 7 becomes 5 and -2 becomes 0.
        this.star = Math.max(0, Math.min(star, STAR_COUNT));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each star asks for 24dp, so wrap_content gives 5 x 24dp plus padding, e.g. 360px wide at
        // density 3.
        int starSize = (int) (getResources().getDisplayMetrics().density * 24);
        setMeasuredDimension(resolveSize(starSize * STAR_COUNT + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
        // The radius is 90% of half the smaller of the cell width and the content height, so each
        // star fits its cell with a small gap.
        float radius = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom()) / 2 * 0.9f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            paint.setColor(i < star ? Color.parseColor("#FF7F24") : Color.parseColor("#DDDDDD"));
            float centerX = getPaddingLeft() + cell * i + cell / 2;
            starPath.reset();
            // The ten points alternate between the full radius and 40% of it, 36 degrees apart,
            // starting straight up at -90 degrees.
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? radius : radius * 0.4f;
                float x = centerX + (float) (r * Math.cos(angle));
                float y = centerY + (float) (r * Math.sin(angle));
                if (p == 0) {
                    starPath.moveTo(x, y);
                } else {
                    starPath.lineTo(x, y);
                }
            }
            starPath.close();
            canvas.drawPath(starPath, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
            // Taking the ceiling of x over the cell width picks the star under the finger. With
            // 100px cells and no padding, x = 150 gives 2, and x = 0 gives 0, which is then raised
            // to 1.
            int touched = (int) Math.ceil((event.getX() - getPaddingLeft()) / cell);
            // Clamping also handles drags left of or beyond the row, giving 1 or 5.
            touched = Math.max(1, Math.min(touched, STAR_COUNT));
            if (touched != star) {
                setStar(touched);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChanged(touched);
                }
            }
            // Consuming DOWN is needed for the MOVE and UP events of the same gesture to keep
            // arriving.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnRatingChangeListener {
        /**
         * Declared as float, but the value passed is always a whole number from 1 to 5.
         */
        void onRatingChanged(float ratingCount);
    }
}
