/*
 * Builds the footer of a pull-to-load list and switches its status text and progress wheel between
 * states. createView caches the status text, the wheel and its rim colour, so it must run before
 * any show method.
 */
package com.bratevik.recyclerview.pullrefresh;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.bratevik.recyclerview.R;

public class PullRefreshFooter extends PullRefreshIndicator {
    private TextView statusText;
    private ProgressWheel progressWheel;
    private int rimColor;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot true, inflate returns container itself, so the new footer is taken as
        // its last child.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.prj_ptr_footer_default, container, true);
        // the inflated footer is the last child of rootView
        View footerView = rootView.getChildAt(rootView.getChildCount() - 1);
        statusText = footerView.findViewById(R.id.tv_footer);
        // Searched in the whole container rather than the footer view.
        progressWheel = rootView.findViewById(R.id.progress_wheell);
        // Kept so showLoading can restore the rim after showRefreshing hides it.
        rimColor = progressWheel.getRimColor();
        return footerView;
    }

    @Override
    public void showReleaseHint() {
        statusText.setText("松手加载更多");
    }

    @Override
    public void showPullHint() {
        statusText.setText("上拉加载更多");
    }

    @Override
    public void showLoading() {
        statusText.setText("上拉加载更多");
        progressWheel.setRimColor(rimColor);
        progressWheel.stopSpinning();
    }

    @Override
    public void showRefreshing() {
        statusText.setText("更新中...");
        // Alpha zero makes the rim transparent while the wheel spins.
        progressWheel.setRimColor(Color.parseColor("#00000000"));
        progressWheel.spin();
    }
}
