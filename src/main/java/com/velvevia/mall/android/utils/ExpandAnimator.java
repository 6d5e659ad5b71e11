/*
 * Builds a ValueAnimator that changes a view's layout height each frame, expanding when the view
 * is not visible and collapsing otherwise. Listeners show the view at the start, hide it at the
 * end of a collapse, and lock the trigger view in between. The caller must start the returned
 * animator.
 */
package com.velvevia.mall.android.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 展开/收起动画: a hidden view grows from 0 to its height, a shown one shrinks to 0 and hides.
 */
public class ExpandAnimator {
    private static final long DURATION = 300;

    /**
     * trigger stays disabled while the animation runs.
     */
    public static ValueAnimator create(Context context, final View target, final View trigger, int height) {
        // Direction is fixed at creation from the current visibility; INVISIBLE counts as hidden,
        // so it expands.
        final boolean expand = target.getVisibility() != View.VISIBLE;
        // height is the full expanded height in pixels; expanding runs 0 to height, collapsing
        // runs height to 0.
        ValueAnimator animator = expand ? ValueAnimator.ofInt(0, height) : ValueAnimator.ofInt(height, 0);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = target.getLayoutParams();
                params.height = (Integer) animation.getAnimatedValue();
                // Setting the params again is what makes the new height take effect in layout.
                target.setLayoutParams(params);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                trigger.setEnabled(false);
                // Visible from the first frame so an expanding view can be seen growing; a
                // collapsing view is already visible.
                target.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                trigger.setEnabled(true);
                if (!expand) {
                    // Only a collapse hides the view, leaving its height at 0; the next expand
                    // starts from 0 again.
                    target.setVisibility(View.GONE);
                }
            }
        });
        return animator;
    }
}
