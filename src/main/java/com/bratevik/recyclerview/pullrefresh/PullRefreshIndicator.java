package com.bratevik.recyclerview.pullrefresh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Header or footer of a PullToRefreshView: makes its view and shows each pull state.
 */
public abstract class PullRefreshIndicator {

    /**
     * Adds the indicator's view to container and returns it.
     */
    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    /**
     * Pulled past the threshold: releasing now starts the refresh.
     */
    public abstract void showReleaseHint();

    /**
     * Pulled, but not yet past the threshold.
     */
    public abstract void showPullHint();

    /**
     * A new pull begins.
     */
    public abstract void showLoading();

    /**
     * Released past the threshold: the refresh or load is running.
     */
    public abstract void showRefreshing();
}
