/*
 * Reports taps on the empty part of a RecyclerView, where no item lies under the finger, to a
 * listener. setBlankListener must be called first. It creates the gesture detector that
 * onTouchEvent consults; until then every event goes straight to RecyclerView's own handling.
 */
package com.velvevia.mall.android.ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class BlankRecyclerView extends RecyclerView{
    private OnBlankClickListener blankListener;
    private GestureDetectorCompat gestureDetector;

    public BlankRecyclerView(Context context) {
        super(context);
    }

    public BlankRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlankRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setBlankListener(OnBlankClickListener listener) {
        this.blankListener = listener;
        // The detector returns true only for the up event of a single tap, so drags and flings
        // still fall through to super.
        gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {

            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        boolean b;
        // A tap that lands on no child counts as a click on the blank area
        if (gestureDetector != null
                && gestureDetector.onTouchEvent(e)
                && findChildViewUnder(e.getX(), e.getY()) == null) {
            // A blank tap is consumed here and not passed to super, so RecyclerView never receives
            // that up event.
            blankListener.onBlankClick();
            b = true;
        } else {
            b = super.onTouchEvent(e);
        }
        return b;
    }
    public  interface  OnBlankClickListener{
        void  onBlankClick();
    }
}
