/*
 * Turns vertical drags on one wrapped content view into pull-to-refresh and pull-to-load-more
 * gestures. onFinishInflate takes the first child as the content and creates the header and footer
 * views. onLayout places the header just above the content and the footer just below it, all
 * shifted by offset. The two touch callbacks start a pull in tryStartPull, move every child
 * through setOffset while the finger moves, and let release decide whether to enter REFRESHING.
 * The state field gates each step: a pull starts only from IDLE, and finishRefresh or a release
 * short of the threshold returns to it.
 */
package com.bratevik.recyclerview.pullrefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Wraps one content view (its first child, usually a RecyclerView). Pulling down past the header's
 * height refreshes, pulling up past the footer's height loads more; finishRefresh ends either.
 */
public class PullToRefreshView extends ViewGroup {
    /**
     * Values of state: IDLE until a drag passes the touch slop, then PULL_DOWN or PULL_UP while
     * the finger drags, then REFRESHING after a release past the threshold, until finishRefresh.
     */
    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;
    private static final int REFRESHING = 3;

    private final PullRefreshIndicator header = new PullRefreshHeader();
    private final PullRefreshIndicator footer = new PullRefreshFooter();
    private View headerView;
    private View footerView;
    private View contentView;
    private boolean pullDownEnable = true;
    private boolean pullUpEnable = true;
    private OnPullListener listener;
    private OnStatusListener statusListener;
    private final int touchSlop;
    private int state = IDLE;
    /**
     * How far the content is moved: above 0 the header shows, below 0 the footer.
     */
    private int offset;
    /**
     * Finger y at ACTION_DOWN. startPull moves it so that half the distance from it equals the
     * current offset.
     */
    private float downY;
    /**
     * The running offset animation, if any. animateOffset and startPull cancel it before they take
     * over offset.
     */
    private ValueAnimator animator;

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The view needs at least one child declared in XML, because onLayout and tryStartPull use
        // contentView without a null check.
        contentView = getChildAt(0);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        headerView = header.createView(inflater, this);
        footerView = footer.createView(inflater, this);
        // The status listener is added only when the content is a RecyclerView. It reports only
        // when the layout manager is a LinearLayoutManager, which GridLayoutManager also extends.
        if (contentView instanceof RecyclerView) {
            ((RecyclerView) contentView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (statusListener != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        statusListener.onScrollChanged(newState,
                                ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
                    }
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The content fills this view's own measured height exactly. The other children get an
            // unspecified height, so they take their natural height, which onLayout and the pull
            // thresholds then use.
            int heightSpec = child == contentView
                    ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        // Layout puts children where setOffset would have moved them. With offset 0 the header
        // ends at the top edge and the footer starts at the bottom edge, both outside the view. A
        // relayout during a pull keeps them in place.
        contentView.layout(0, offset, width, offset + height);
        headerView.layout(0, offset - headerView.getMeasuredHeight(), width, offset);
        footerView.layout(0, offset + height, width, offset + height + footerView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The view intercepts from the first move that starts a pull and takes the gesture
                // from the content. While REFRESHING, tryStartPull fails, so moves still go to the
                // content.
                return state == PULL_DOWN || state == PULL_UP || tryStartPull(ev);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Claiming the down event lets this view receive the following moves when no child
                // consumed the down.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE) {
                    // This is reached when no child took the gesture. A successful start changes
                    // state, so the next move drags.
                    tryStartPull(event);
                } else if (state == PULL_DOWN) {
                    // 阻尼: the content follows half of the finger's travel
                    setOffset(Math.max((int) (event.getY() - downY) / 2, 0));
                    // The threshold is the header's full height. Because the content follows half
                    // the finger's travel, a 120px header needs 240px of travel before the release
                    // hint shows.
                    showHint(header, offset >= headerView.getHeight());
                } else if (state == PULL_UP) {
                    // Mirror of the pull-down case. The offset is clamped at 0, so dragging back
                    // past the start stops there instead of exposing the header. A 100px footer
                    // needs 200px of upward travel.
                    setOffset(Math.min((int) (event.getY() - downY) / 2, 0));
                    showHint(footer, -offset >= footerView.getHeight());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release while IDLE or REFRESHING changes nothing, so a running refresh keeps
                // its offset until finishRefresh.
                if (state == PULL_DOWN || state == PULL_UP) {
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Starts a pull once the finger has moved past the touch slop toward an edge the content
     * cannot scroll past.
     */
    private boolean tryStartPull(MotionEvent event) {
        // No pull starts during another pull or while REFRESHING, so a second refresh cannot begin
        // before finishRefresh.
        if (state != IDLE) {
            return false;
        }
        float dy = event.getY() - downY;
        // A positive dy is a downward drag, and canScrollVertically(-1) is false only at the
        // content's top. For example, with a touch slop of 8, a move 10px below the down point at
        // the top starts PULL_DOWN.
        if (dy > touchSlop && pullDownEnable && !contentView.canScrollVertically(-1)) {
            startPull(PULL_DOWN, header, event.getY());
            return true;
        }
        // An upward drag past the slop, when the content cannot scroll further down, starts
        // PULL_UP.
        if (dy < -touchSlop && pullUpEnable && !contentView.canScrollVertically(1)) {
            startPull(PULL_UP, footer, event.getY());
            return true;
        }
        return false;
    }

    /**
     * Enters a pull from the current offset, which is non-zero when a return animation was cut
     * short. With offset 40 and y 500, downY becomes 420, so a move to 520 gives (520 - 420) / 2 =
     * 50.
     */
    private void startPull(int pullState, PullRefreshIndicator indicator, float y) {
        // Cancelling the return animation lets the finger take over from wherever the content
        // stopped.
        if (animator != null) {
            animator.cancel();
        }
        state = pullState;
        // continue from the current offset so the content does not jump
        downY = y - offset * 2;
        // showLoading marks the new pull before the first hint. The next move corrects the hint if
        // the offset is already past the threshold.
        indicator.showLoading();
        indicator.showPullHint();
        // Keeps ancestors, such as a scrolling parent, from intercepting the rest of this gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void showHint(PullRefreshIndicator indicator, boolean pastThreshold) {
        if (pastThreshold) {
            indicator.showReleaseHint();
        } else {
            indicator.showPullHint();
        }
    }

    private void release() {
        // These thresholds match the ones used for the hints in onTouchEvent, so a shown release
        // hint means this branch runs.
        if (state == PULL_DOWN && offset >= headerView.getHeight()) {
            state = REFRESHING;
            header.showRefreshing();
            // The content settles at the header's height, keeping the header fully in view during
            // the refresh. onRefresh is called as this animation starts.
            animateOffset(headerView.getHeight());
            if (listener != null) {
                listener.onRefresh();
            }
        } else if (state == PULL_UP && -offset >= footerView.getHeight()) {
            state = REFRESHING;
            footer.showRefreshing();
            animateOffset(-footerView.getHeight());
            if (listener != null) {
                listener.onLoadMore();
            }
        } else {
            // A release short of the threshold returns to IDLE and offset 0 without calling the
            // listener.
            state = IDLE;
            animateOffset(0);
        }
    }

    /**
     * 结束刷新/加载更多, moving the header or footer back out of sight.
     */
    public void finishRefresh() {
        // State becomes IDLE at once, so a new pull can start while the content is still animating
        // back. startPull cancels that animation.
        state = IDLE;
        animateOffset(0);
    }

    private void animateOffset(int target) {
        if (animator != null) {
            animator.cancel();
        }
        // The animation starts from the current offset, so a cut-short animation continues without
        // a jump. It lasts 200 ms whatever the distance.
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // setOffset applies each frame as a change from the previous frame's value.
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setOffset(int value) {
        // Children are moved by the change instead of being laid out again, so frames skip layout.
        // offset is stored so that a later onLayout puts them in the same place.
        int delta = value - offset;
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetTopAndBottom(delta);
        }
        invalidate();
    }

    /**
     * Only tryStartPull reads these flags, so a change affects the next pull, not a pull in
     * progress or a running refresh.
     */
    public void setPullDownEnable(boolean pullDownEnable) {
        this.pullDownEnable = pullDownEnable;
    }

    public void setPullUpEnable(boolean pullUpEnable) {
        this.pullUpEnable = pullUpEnable;
    }

    public void setListener(OnPullListener listener) {
        this.listener = listener;
    }

    public void setOnPullToRefreshViewStatusListener(OnStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * 下拉刷新、上拉加载更多
     */
    public interface OnPullListener {
        /**
         * Called once per release past the header's threshold. The view stays REFRESHING until
         * finishRefresh is called.
         */
        void onRefresh();

        /**
         * Called once per release past the footer's threshold, with the same REFRESHING rule.
         */
        void onLoadMore();
    }

    /**
     * Scroll state of the content RecyclerView and its first visible position.
     */
    public interface OnStatusListener {
        /**
         * state is the RecyclerView scroll state from onScrollStateChanged. The position is
         * RecyclerView.NO_POSITION (-1) when no item is visible.
         */
        void onScrollChanged(int state, int firstVisiblePosition);
    }
}
