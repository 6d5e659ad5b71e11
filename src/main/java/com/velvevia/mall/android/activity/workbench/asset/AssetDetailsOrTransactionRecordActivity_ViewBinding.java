/*
 * Connects an asset activity's sliding tab strip and view pager to the activity's fields and sends
 * clicks on the back row to its onClick. The constructor finds every view by id in the given root.
 * unbind undoes each step once: it clears both fields and takes the listener off the back row.
 */
package com.velvevia.mall.android.activity.workbench.asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;

public class AssetDetailsOrTransactionRecordActivity_ViewBinding implements Unbinder {
    private AssetDetailsOrTransactionRecordActivity target;

    private View rlBackView;

    @UiThread
    public AssetDetailsOrTransactionRecordActivity_ViewBinding(AssetDetailsOrTransactionRecordActivity target) {
        // With only the activity given, its window's decor view is the search root, so the
        // activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssetDetailsOrTransactionRecordActivity_ViewBinding(final AssetDetailsOrTransactionRecordActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayoutAsset = Utils.findRequiredViewAsType(source, R.id.tabLayout_asset, "field 'tabLayoutAsset'", SlidingTabLayout.class);
        target.vpAsset = Utils.findRequiredViewAsType(source, R.id.vp_asset, "field 'vpAsset'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AssetDetailsOrTransactionRecordActivity target = this.target;
        // target doubles as the bound flag, so a second unbind stops here rather than touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayoutAsset = null;
        target.vpAsset = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
