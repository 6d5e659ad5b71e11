/*
 * Connects the activity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view, stores it on the target, and attaches a debouncing
 * listener that forwards to target.onClick for the back and brand manager views. The clickable
 * views are kept here so unbind can detach their listeners and clear every field, and a second
 * unbind throws.
 */
package com.velvevia.mall.android.activity.workbench.proportionintegral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class ProportionIntegralCommodityPriceManageActivity_ViewBinding implements Unbinder {
	private ProportionIntegralCommodityPriceManageActivity target;
	private View viewRlBack;
	private View viewBtnBrandManager;

	@UiThread
	public ProportionIntegralCommodityPriceManageActivity_ViewBinding(
			ProportionIntegralCommodityPriceManageActivity target) {
		// Uses the window's decor view as the search root, so the views are found only once the
		// activity's content view is set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ProportionIntegralCommodityPriceManageActivity_ViewBinding(
			final ProportionIntegralCommodityPriceManageActivity target, View source) {
		this.target = target;

		View view;
		target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView,
				"field 'recycleView'", RecyclerView.class);
		target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView,
				"field 'pullToRefreshView'", PullToRefreshView.class);
		// findRequiredView throws if the id is absent, and the description names both the field
		// and the method so the message points at what needs the view.
		view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
		target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
		viewRlBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		target.lyTitle = Utils.findRequiredViewAsType(source, R.id.ly_title, "field 'lyTitle'",
				LinearLayout.class);
		// This button has no field on the activity, only the click handler, so only the view
		// reference for its listener is kept.
		view = Utils.findRequiredView(source, R.id.btn_brand_manager, "method 'onClick'");
		viewBtnBrandManager = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ProportionIntegralCommodityPriceManageActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recycleView = null;
		target.pullToRefreshView = null;
		target.rlBack = null;
		target.lyTitle = null;

		// Removing the listeners drops the anonymous callbacks that hold a reference to the
		// activity.
		viewRlBack.setOnClickListener(null);
		viewRlBack = null;
		viewBtnBrandManager.setOnClickListener(null);
		viewBtnBrandManager = null;
	}
}
