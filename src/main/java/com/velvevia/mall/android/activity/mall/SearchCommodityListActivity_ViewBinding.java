/*
 * Looks up the search list screen's views in a given root and stores each one in the activity's
 * fields. It also sends clicks on eight of those views to the activity's single onClick method.
 * The constructor does all lookups and listener wiring at once, so the layout must already be
 * inflated when it runs. The eight clickable views are also kept in this object's own fields, so
 * unbind can detach their listeners after it clears the activity's references. Unbind may succeed
 * only once per instance.
 */
package com.velvevia.mall.android.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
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
 * 搜索商品列表页的视图绑定
 */

public class SearchCommodityListActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It becomes null in unbind, which is how a second
     * unbind call is detected.
     */
    private SearchCommodityListActivity target;

    /**
     * Clickable views are held here, apart from the activity's fields, so unbind can still reach
     * them to remove listeners after it has nulled the activity's references.
     */
    private View viewLyFilter;
    private View viewImgSean;
    private View viewRlBack;
    private View viewTvPrice;
    private View viewTvSalesVolume;
    private View viewRlSearch;
    private View viewLySearchType;
    private View viewLySynthesize;

    /**
     * Uses the window's decor view as the root, so an id anywhere in the activity's window can be
     * found. The activity must have its content view set first, or the required lookups throw.
     */
    @UiThread
    public SearchCommodityListActivity_ViewBinding(SearchCommodityListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is absent from source, and the quoted description
     * names the field in the message. castView throws likewise if the found view is not of the
     * stated class. Lookups run in order, so a missing view leaves the earlier fields and
     * listeners already set.
     */
    @UiThread
    public SearchCommodityListActivity_ViewBinding(final SearchCommodityListActivity target, View source) {
        this.target = target;

        target.tvSearchCommodity = Utils.findRequiredViewAsType(source, R.id.tv_search_commodity, "field 'tvSearchCommodity'", TextView.class);
        // Reused for each clickable view: the view is found once as a plain View, cast for the
        // activity's field, then kept so its listener can be removed later.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        viewRlBack = view;
        // Every clickable view calls the same target.onClick, so the activity must tell them apart
        // by v's id. The debouncing listener drops a click that arrives while an earlier click
        // from any such listener is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_sean, "field 'imgSean' and method 'onClick'");
        target.imgSean = Utils.castView(view, R.id.img_sean, "field 'imgSean'", ImageView.class);
        viewImgSean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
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
        // The views from here down to the search type label are only stored and get no listener,
        // so unbind has no listener to remove for them.
        target.recycleViewSearchCommodity = Utils.findRequiredViewAsType(source, R.id.recycleView_search_commodity, "field 'recycleViewSearchCommodity'", RecyclerView.class);
        target.tvSynthesize = Utils.findRequiredViewAsType(source, R.id.tv_synthesize, "field 'tvSynthesize'", TextView.class);
        target.rlSearchCommondity = Utils.findRequiredViewAsType(source, R.id.rl_search_commondity, "field 'rlSearchCommondity'", SearchCommodityFilterLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        target.imgPriceTop = Utils.findRequiredViewAsType(source, R.id.img_price_top, "field 'imgPriceTop'", ImageView.class);
        target.imgPriceBottom = Utils.findRequiredViewAsType(source, R.id.img_price_bottom, "field 'imgPriceBottom'", ImageView.class);
        target.lyPrice = Utils.findRequiredViewAsType(source, R.id.ly_price, "field 'lyPrice'", LinearLayout.class);
        target.lyLocation = Utils.findRequiredViewAsType(source, R.id.ly_location, "field 'lyLocation'", LinearLayout.class);
        target.lyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'lyTop'", LinearLayout.class);
        target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_search_type, "field 'lySearchType' and method 'onClick'");
        target.lySearchType = Utils.castView(view, R.id.ly_search_type, "field 'lySearchType'", LinearLayout.class);
        viewLySearchType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onClick'");
        target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        viewRlSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_filter, "field 'lyFilter' and method 'onClick'");
        target.lyFilter = Utils.castView(view, R.id.ly_filter, "field 'lyFilter'", LinearLayout.class);
        viewLyFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Marked CallSuper so a subclass that overrides this must still call it to release the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        SearchCommodityListActivity target = this.target;
                // target is nulled before any other work, so a repeat call throws here instead of
                // running the field clearing again.
                if (target == null) throw new IllegalStateException("Bindings already cleared.");
                        this.target = null;

        // Nulling the activity's fields means the activity no longer holds references into the
        // view tree after unbinding.
        target.tvSearchCommodity = null;
        target.rlBack = null;
        target.imgSean = null;
        target.imgBottomTriangle = null;
        target.lySynthesize = null;
        target.tvSalesVolume = null;
        target.tvPrice = null;
        target.recycleViewSearchCommodity = null;
        target.tvSynthesize = null;
        target.rlSearchCommondity = null;
        target.appBarLayout = null;
        target.coordinator = null;
        target.imgPriceTop = null;
        target.imgPriceBottom = null;
        target.lyPrice = null;
        target.lyLocation = null;
        target.lyTop = null;
        target.tvSearchType = null;
        target.lySearchType = null;
        target.rlSearch = null;
        target.lyFilter = null;

        // Each listener captured the final target from the constructor, so it must be removed, not
        // just have its holder field nulled, for the view to stop calling into the activity.
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewImgSean.setOnClickListener(null);
        viewImgSean = null;
        viewLySynthesize.setOnClickListener(null);
        viewLySynthesize = null;
        viewTvSalesVolume.setOnClickListener(null);
        viewTvSalesVolume = null;
        viewTvPrice.setOnClickListener(null);
        viewTvPrice = null;
        viewLySearchType.setOnClickListener(null);
        viewLySearchType = null;
        viewRlSearch.setOnClickListener(null);
        viewRlSearch = null;
        viewLyFilter.setOnClickListener(null);
        viewLyFilter = null;
    }
}
