/*
 * Connects the search activity's annotated fields to views in its layout and routes the back,
 * clear and search buttons to the activity's single onClick, which tells them apart by view id.
 * Built with only the activity, it searches the window's decor view, so the content view must be
 * set first. unbind clears every bound field, detaches the three listeners, and throws if called a
 * second time.
 */
package com.velvevia.mall.android.activity.workbench.hot_store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class SearchAndSettingHotStoreActivity_ViewBinding implements Unbinder {
    private SearchAndSettingHotStoreActivity target;

    /**
     * The three views that got click listeners are kept so unbind can detach them.
     */
    private View rlBackView;
    private View imgDeleteView;
    private View tvSearchView;

    @UiThread
    public SearchAndSettingHotStoreActivity_ViewBinding(SearchAndSettingHotStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchAndSettingHotStoreActivity_ViewBinding(final SearchAndSettingHotStoreActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType finds the view and casts it, throwing if the id is missing or the
        // type differs; here rl_top must be a LinearLayout.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // The clear icon and the search text get the same debounced handler, so the switch on view
        // id in onClick picks the action.
        view = Utils.findRequiredView(source, R.id.img_delete_txt, "field 'imgDeleteTxt' and method 'onClick'");
        target.imgDeleteTxt = Utils.castView(view, R.id.img_delete_txt, "field 'imgDeleteTxt'", ImageView.class);
        imgDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", LinearLayout.class);
        target.recycleViewMerchantBrand = Utils.findRequiredViewAsType(source, R.id.recycleView_merchant_brand, "field 'recycleViewMerchantBrand'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAndSettingHotStoreActivity target = this.target;
        // Bindings can be cleared only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.etSearch = null;
        target.imgDeleteTxt = null;
        target.tvSearch = null;
        target.rlTop = null;
        target.recycleViewMerchantBrand = null;

        // Detaching the listeners means the views no longer hold the activity through the
        // anonymous handlers.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        imgDeleteView.setOnClickListener(null);
        imgDeleteView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
