/*
 * Connects the commodity recommend list activity to its layout. The constructor finds each view by
 * resource id under a source view, casts it to the type of the activity field that receives it,
 * and sends clicks on seven views to the activity's single onClick method. Every clickable view is
 * also kept in a private field of this binding. unbind then clears the activity's fields and those
 * listeners, and it may succeed only once.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.SearchCommodityFilterLayout;

/**
 * 商品推荐列表.
 */
public class CommodityRecommendListActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that is how a repeated unbind is detected.
     */
    private CommodityRecommendListActivity target;

    /**
     * These views have click listeners and are kept only so unbind can remove them; ly_filter has
     * no activity field, so viewLyFilter is the only reference to it here.
     */
    private View viewRlBack;
    private View viewRlTop;
    private View viewTvPrice;
    private View viewTvSalesVolume;
    private View viewLySynthesize;
    private View viewTvSee;
    private View viewLyFilter;

    @UiThread
    public CommodityRecommendListActivity_ViewBinding(CommodityRecommendListActivity target) {
        // Binding an activity searches its whole window, starting at the decor view, for every id
        // below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommodityRecommendListActivity_ViewBinding(final CommodityRecommendListActivity target, View source) {
        this.target = target;

        // Shared scratch variable: each clickable view is found once, then cast into its field,
        // remembered and given a listener.
        View view;
        // findRequiredView fails with an exception when the id is missing under source; the quoted
        // text names the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        viewRlBack = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven clickable views share the activity's onClick, which must tell them
                // apart by v.getId().
                target.onClick(v);
            }
        });
        // Views without click handling are found and cast in one call.
        target.tvCancelNum = Utils.findRequiredViewAsType(source, R.id.tv_cancel_num, "field 'tvCancelNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_top, "field 'rlTop' and method 'onClick'");
        target.rlTop = Utils.castView(view, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        viewRlTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvSynthesize = Utils.findRequiredViewAsType(source, R.id.tv_synthesize, "field 'tvSynthesize'", TextView.class);
        target.imgBottomTriangle = Utils.findRequiredViewAsType(source, R.id.img_bottom_triangle, "field 'imgBottomTriangle'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ly_synthesize, "field 'lySynthesize' and method 'onClick'");
        target.lySynthesize = Utils.castView(view, R.id.ly_synthesize, "field 'lySynthesize'", LinearLayout.class);
        viewLySynthesize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sales_volume, "field 'tvSalesVolume' and method 'onClick'");
        target.tvSalesVolume = Utils.castView(view, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
        viewTvSalesVolume = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
        target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        viewTvPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imgPriceTop = Utils.findRequiredViewAsType(source, R.id.img_price_top, "field 'imgPriceTop'", ImageView.class);
        target.imgPriceBottom = Utils.findRequiredViewAsType(source, R.id.img_price_bottom, "field 'imgPriceBottom'", ImageView.class);
        target.lyPrice = Utils.findRequiredViewAsType(source, R.id.ly_price, "field 'lyPrice'", LinearLayout.class);
        // viewLine is stored as a plain View with no cast, so any view type in the layout is
        // accepted.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.tvCommodityNum = Utils.findRequiredViewAsType(source, R.id.tv_commodity_num, "field 'tvCommodityNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_see, "field 'tvSee' and method 'onClick'");
        target.tvSee = Utils.castView(view, R.id.tv_see, "field 'tvSee'", TextView.class);
        viewTvSee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlSearchCommondity = Utils.findRequiredViewAsType(source, R.id.rl_search_commondity, "field 'rlSearchCommondity'", SearchCommodityFilterLayout.class);
        // ly_filter is bound only for its click; the chained assignment stores it for unbind
        // without setting any activity field.
        viewLyFilter = view = Utils.findRequiredView(source, R.id.ly_filter, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the null check and all the clearing below work on the same
        // reference.
        CommodityRecommendListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a second unbind call fail the check above.
        this.target = null;
        // Nulling the activity's fields stops it from holding views of a layout that is being torn
        // down.
        target.rlBack = null;
        target.tvCancelNum = null;
        target.rlTop = null;
        target.tvSynthesize = null;
        target.imgBottomTriangle = null;
        target.lySynthesize = null;
        target.tvSalesVolume = null;
        target.tvPrice = null;
        target.imgPriceTop = null;
        target.imgPriceBottom = null;
        target.lyPrice = null;
        target.viewLine = null;
        target.recycleView = null;
        target.tvCommodityNum = null;
        target.tvSee = null;
        target.rlSearchCommondity = null;

        // Each listener captured the final target, so removing it drops that view's hold on the
        // activity.
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewRlTop.setOnClickListener(null);
        viewRlTop = null;
        viewLySynthesize.setOnClickListener(null);
        viewLySynthesize = null;
        viewTvSalesVolume.setOnClickListener(null);
        viewTvSalesVolume = null;
        viewTvPrice.setOnClickListener(null);
        viewTvPrice = null;
        viewTvSee.setOnClickListener(null);
        viewTvSee = null;
        viewLyFilter.setOnClickListener(null);
        viewLyFilter = null;
    }
}
