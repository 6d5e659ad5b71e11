/*
 * Attaches the inventory fragment's eleven views to its fields from the root view the caller
 * passes in. The top row and the evaluate label are found once, cast, stored and given debounced
 * listeners that both call onViewClicked with the clicked view. The progress texts and bar, the
 * two hint icon and text pairs, the list and the progress block are only stored. unbind nulls all
 * eleven fields and then takes off the two listeners; a second call throws.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.recycleview.VerticalRecycleView;

/**
 * 商品清单-清单.
 */
public class CommodityInventoryFragment_ViewBinding implements Unbinder {
    private CommodityInventoryFragment target;

    /**
     * These two keep the clickable views reachable after unbind has nulled lyTop and tvEvaluate on
     * the fragment.
     */
    private View viewLyTop;

    private View viewTvEvaluate;

    /**
     * There is no one-argument form, so source must be a root view that holds all of these ids.
     */
    @UiThread
    public CommodityInventoryFragment_ViewBinding(final CommodityInventoryFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ly_top, "field 'lyTop' and method 'onViewClicked'");
        target.lyTop = Utils.castView(view, R.id.ly_top, "field 'lyTop'", LinearLayout.class);
        viewLyTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so onViewClicked can tell the top row from the
                // evaluate label by id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
        target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
        viewTvEvaluate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvProgressInfo = Utils.findRequiredViewAsType(source, R.id.tv_progress_info, "field 'tvProgressInfo'", TextView.class);
        target.progressDownload = Utils.findRequiredViewAsType(source, R.id.progressDownload, "field 'progressDownload'", ProgressBar.class);
        target.imgHint1 = Utils.findRequiredViewAsType(source, R.id.img_hint1, "field 'imgHint1'", ImageView.class);
        target.tvProgressName = Utils.findRequiredViewAsType(source, R.id.tv_progress_name, "field 'tvProgressName'", TextView.class);
        target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
        target.imgHint2 = Utils.findRequiredViewAsType(source, R.id.img_hint2, "field 'imgHint2'", ImageView.class);
        target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
        // The list must be the app's VerticalRecycleView or a subclass, or the cast fails with the
        // field named.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", VerticalRecycleView.class);
        target.lyProgress = Utils.findRequiredViewAsType(source, R.id.ly_progress, "field 'lyProgress'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityInventoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // From here on target is null, which is what makes a repeated unbind throw above.
        this.target = null;
        target.lyTop = null;
        target.tvEvaluate = null;
        target.tvProgressInfo = null;
        target.progressDownload = null;
        target.imgHint1 = null;
        target.tvProgressName = null;
        target.tvHint1 = null;
        target.imgHint2 = null;
        target.tvHint2 = null;
        target.recycleView = null;
        target.lyProgress = null;

        viewLyTop.setOnClickListener(null);
        viewLyTop = null;
        viewTvEvaluate.setOnClickListener(null);
        viewTvEvaluate = null;
    }
}
