/*
 * Header counterpart of the footer: createView caches views and the rim colour; the show methods
 * then swap text and start or stop the wheel.
 */
package com.bratevik.recyclerview.pullrefresh;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.bratevik.recyclerview.R;

public class PullRefreshHeader extends PullRefreshIndicator {
    private TextView statusText;
    private ProgressWheel progressWheel;
    private int rimColor;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // inflate returns container here, so the header is read back as its last child.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.prj_ptr_header_default, container, true);
        // the inflated header is the last child of rootView
        View headerView = rootView.getChildAt(rootView.getChildCount() - 1);
        statusText = headerView.findViewById(R.id.tv_header);
        // Found via the container, not headerView.
        progressWheel = rootView.findViewById(R.id.progress_wheel);
        // Restored by showLoading once showRefreshing has cleared it.
        rimColor = progressWheel.getRimColor();
        return headerView;
    }

    @Override
    public void showReleaseHint() {
        statusText.setText("松手更新...");
    }

    @Override
    public void showPullHint() {
        statusText.setText("下拉更新...");
    }

    @Override
    public void showLoading() {
        statusText.setText("下拉更新...");
        progressWheel.setRimColor(rimColor);
        progressWheel.stopSpinning();
    }

    @Override
    public void showRefreshing() {
        statusText.setText("更新中...");
        // Alpha-zero colour hides the rim during spinning.
        progressWheel.setRimColor(Color.parseColor("#00000000"));
        progressWheel.spin();
    }
}
