/*
 * Swaps a target view for a state view without changing the layout. On first use a FrameLayout is
 * inserted into the target's parent, right after the target and with its layout params. From then
 * on, each show call fills that frame and sets the target to GONE. showLoading, showEmpty and
 * showError build a vertical column of an optional image and a grey message and route it through
 * showCustomView. A tap on the error column or on the empty-state button goes through
 * ClickUtils.throttleClick.
 */
package com.velvevia.mall.android.utils.state;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvevia.mall.android.http.click.ClickUtils;

/**
 * Shows a loading, empty or error state in place of a content view. The state views sit in a frame
 * put beside the target in the target's parent, with the target's layout params; showContent
 * brings the target back.
 */
public class LoadStateHelper {
    private final Context context;
    private final View target;
    /**
     * May be null; showError then shows a column that does not react to taps.
     */
    private final ClickUtils.ClickAction retryAction;
    private ClickUtils.ClickAction emptyAction;
    /**
     * Created lazily by showCustomView and reused for every later state; showContent copes with it
     * still being null.
     */
    private FrameLayout stateLayout;

    public LoadStateHelper(Context context, View target, ClickUtils.ClickAction retryAction) {
        this.context = context;
        this.target = target;
        this.retryAction = retryAction;
    }

    /**
     * emptyAction runs from the button of showEmpty(String, String).
     */
    public LoadStateHelper(Context context, View target, ClickUtils.ClickAction retryAction, ClickUtils.ClickAction emptyAction) {
        this(context, target, retryAction);
        this.emptyAction = emptyAction;
    }

    /**
     * 显示内容
     */
    public void showContent() {
        target.setVisibility(View.VISIBLE);
        if (stateLayout != null) {
            stateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 加载中
     */
    public void showLoading() {
        LinearLayout layout = createStateView(0, "加载中...");
        // Index 0 puts the spinner above the message.
        layout.addView(new ProgressBar(context), 0);
        showCustomView(layout);
    }

    /**
     * 暂无数据
     */
    public void showEmpty() {
        // imageRes 0 means no image, since createStateView skips it.
        showEmpty(0, "暂无数据");
    }

    public void showEmpty(String message) {
        showEmpty(0, message);
    }

    public void showEmpty(int imageRes, String message) {
        showCustomView(createStateView(imageRes, message));
    }

    /**
     * Empty state with a button that runs the emptyAction of the constructor.
     */
    public void showEmpty(String message, String buttonText) {
        LinearLayout layout = createStateView(0, message);
        TextView button = new TextView(context);
        button.setText(buttonText);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.parseColor("#FF7F24"));
        // Scaled by density: 10dp vertically and 20dp horizontally, e.g. 20 and 40 pixels at
        // density 2.
        int padding = (int) (context.getResources().getDisplayMetrics().density * 10);
        button.setPadding(padding * 2, padding, padding * 2, padding);
        // Without an emptyAction the button still shows but does nothing on a tap.
        if (emptyAction != null) {
            ClickUtils.throttleClick(button, emptyAction);
        }
        layout.addView(button);
        showCustomView(layout);
    }

    /**
     * 加载失败，点击重试
     */
    public void showError() {
        LinearLayout layout = createStateView(0, "加载失败，点击重试");
        if (retryAction != null) {
            // The whole column is the tap target, not just the text.
            ClickUtils.throttleClick(layout, retryAction);
        }
        showCustomView(layout);
    }

    /**
     * Shows the caller's own view in place of the target.
     */
    public void showCustomView(View view) {
        if (stateLayout == null) {
            // The target must already be attached to a ViewGroup; otherwise the parent is null and
            // addView throws NullPointerException.
            ViewGroup parent = (ViewGroup) target.getParent();
            stateLayout = new FrameLayout(context);
            // Placed at the target's index plus one with the target's own layout params, so the
            // frame takes the target's slot once the target is GONE.
            parent.addView(stateLayout, parent.indexOfChild(target) + 1, target.getLayoutParams());
        }
        // A view can have only one parent, so a view reused across calls is detached first;
        // addView would otherwise throw IllegalStateException.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Only one state view shows at a time; the previous one is dropped.
        stateLayout.removeAllViews();
        stateLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // GONE rather than INVISIBLE, so the target gives up its space to the frame.
        target.setVisibility(View.GONE);
        stateLayout.setVisibility(View.VISIBLE);
    }

    private LinearLayout createStateView(int imageRes, String message) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 0 skips the image; every built-in state passes 0.
        if (imageRes != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(imageRes);
            layout.addView(image);
        }
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.parseColor("#999999"));
        text.setGravity(Gravity.CENTER);
        int padding = (int) (context.getResources().getDisplayMetrics().density * 12);
        text.setPadding(padding, padding, padding, padding);
        layout.addView(text);
        return layout;
    }
}
