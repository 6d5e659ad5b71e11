/*
 * Connects the activity's annotated fields to the views in its layout and routes six clickable
 * views to the activity's single onClick. The constructor looks each id up in the source view,
 * assigns typed fields and attaches listeners that drop rapid repeat clicks. unbind reverses this:
 * it clears every field and listener and can run only once.
 */
package com.velvevia.mall.android.activity.workbench.proportionintegral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;

public class ProportionIntegralCommodityPriceSettingActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value means the bindings were already cleared.
     */
    private ProportionIntegralCommodityPriceSettingActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the activity's
     * fields are nulled.
     */
    private View rlLeftView;
    private View rlBackView;
    private View rlRightView;
    private View btnSubmitView;
    private View imgDeleteTxtView;
    private View tvSearchView;

    @UiThread
    public ProportionIntegralCommodityPriceSettingActivity_ViewBinding(ProportionIntegralCommodityPriceSettingActivity target) {
        // Binds against the window's decor view, so every id must be in the activity's content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProportionIntegralCommodityPriceSettingActivity_ViewBinding(final ProportionIntegralCommodityPriceSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time, naming the field in its message, when the id
        // is missing or the view has another type.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshView.class);
        target.tvLeftTxt = Utils.findRequiredViewAsType(source, R.id.tv_left_txt, "field 'tvLeftTxt'", TextView.class);
        // For clickable views the lookup and cast are split so the raw view can be stored and
        // given a listener; the message names both the field and the onClick method.
        view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onClick'");
        target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
        rlLeftView = view;
        // The debouncing listener forwards to target.onClick, which switches on the view id, so
        // all six clicks go through one method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightTxt = Utils.findRequiredViewAsType(source, R.id.tv_right_txt, "field 'tvRightTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
        target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
        rlRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lyTitle = Utils.findRequiredViewAsType(source, R.id.ly_title, "field 'lyTitle'", LinearLayout.class);
        target.etSearchCommodity = Utils.findRequiredViewAsType(source, R.id.et_search_commodity, "field 'etSearchCommodity'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_delete_txt, "field 'imgDeleteTxt' and method 'onClick'");
        target.imgDeleteTxt = Utils.castView(view, R.id.img_delete_txt, "field 'imgDeleteTxt'", ImageView.class);
        imgDeleteTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProportionIntegralCommodityPriceSettingActivity target = this.target;
        // A second unbind throws rather than clearing silently, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so any later unbind fails the check above.
        this.target = null;

        // Every bound field is reset to null, so activity code that runs after unbind sees null
        // views.
        target.recycleView = null;
        target.pullToRefreshView = null;
        target.tvLeftTxt = null;
        target.rlLeft = null;
        target.rlBack = null;
        target.tvTitle = null;
        target.tvRightTxt = null;
        target.rlRight = null;
        target.rlTop = null;
        target.btnSubmit = null;
        target.lyTitle = null;
        target.etSearchCommodity = null;
        target.imgDeleteTxt = null;
        target.tvSearch = null;
        target.rlSearch = null;

        // Listeners are removed before the stored views are released, so the views no longer hold
        // a reference back to the activity.
        rlLeftView.setOnClickListener(null);
        rlLeftView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        rlRightView.setOnClickListener(null);
        rlRightView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        imgDeleteTxtView.setOnClickListener(null);
        imgDeleteTxtView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
